// Stand-in for Minecraft's client: the local player, the open screen, the keyboard and the connection; serverPlayer is the same player on the integrated server.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public ServerPlayer serverPlayer;
	public Screen f_91080_;
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	private final ClientPacketListener connection = new ClientPacketListener();

	public Minecraft() {
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public ClientPacketListener m_91403_() {
		return connection;
	}

	public void m_91152_(Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7379_();
		f_91080_ = screen;
		if (screen != null)
			screen.m_7856_();
	}
}
