// Stand-in for Minecraft's Font: draws text into the image, y at the top of the line.
package net.minecraft.client.gui;

import java.awt.Color;

import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
	public void m_92883_(PoseStack ms, String text, float x, float y, int color) {
		ms.graphics.setColor(new Color(color, true));
		ms.graphics.drawString(text, x, y + 8);
	}
}
