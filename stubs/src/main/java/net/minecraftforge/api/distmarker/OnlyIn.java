package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Forge 1.20.1's OnlyIn, written for this project; the host runs as a client, so it changes nothing. */
@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();
}
