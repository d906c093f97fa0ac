// Stand-in for Minecraft's InputConstants.Key: a GLFW key code.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public record Key(int m_84873_) {
	}
}
