// Stand-in for Minecraft's Button: a box with its label that runs its OnPress when clicked.
package net.minecraft.client.gui.components;

import java.awt.Color;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class Button {
	public final int x, y, width, height;
	public final Component label;
	public final OnPress onPress;

	public Button(int x, int y, int width, int height, Component label, OnPress onPress) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.label = label;
		this.onPress = onPress;
	}

	/**
	 * Draws a plain grey box, where Minecraft's button draws its widget texture and reacts to
	 * hover.
	 */
	public void render(PoseStack ms) {
		ms.graphics.setColor(Color.GRAY);
		ms.graphics.fillRect(x, y, width, height);
		ms.graphics.setColor(Color.WHITE);
		ms.graphics.drawRect(x, y, width - 1, height - 1);
		ms.graphics.drawString(label.getString(), x + 4, y + 14);
	}

	public interface OnPress {
		void onPress(Button button);
	}
}
