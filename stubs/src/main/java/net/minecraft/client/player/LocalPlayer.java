package net.minecraft.client.player;

import host.GameHost;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

/** Stand-in for Minecraft 1.20.1's LocalPlayer, written for this project: closing its menu closes the screen and the server's menu. */
public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level) {
		super(level);
	}

	@Override
	public void m_6915_() {
		GameHost.get().closeContainer();
	}
}
