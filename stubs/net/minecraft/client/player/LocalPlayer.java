// Stand-in for Minecraft's LocalPlayer: the client's player; closing its container closes the open screen.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public LocalPlayer(Level level, GameProfile profile) {
		super(level, profile);
	}

	public void m_6915_() {
		Minecraft.m_91087_().m_91152_(null);
	}
}
