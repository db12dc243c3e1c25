/*
 * Provides an execute method whose body is empty, so calling it changes nothing.
 */
package net.mcreator.protectionpixel.procedures;

public class TestProcedure {
	public static void execute() {
	}
}
