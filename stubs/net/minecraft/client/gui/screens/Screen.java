// Stand-in for Minecraft's Screen: a 427 by 240 GUI with buttons.
package net.minecraft.client.gui.screens;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
	protected Minecraft f_96541_ = Minecraft.m_91087_();
	protected Font f_96547_ = new Font();
	public int f_96543_ = 427, f_96544_ = 240;
	public final List<Button> buttons = new ArrayList<>();

	protected Screen(Component title) {
	}

	public void m_7856_() {
	}

	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		for (Button button : buttons)
			button.render(ms);
	}

	public void m_7333_(PoseStack ms) {
		ms.graphics.setColor(new Color(0x20, 0x20, 0x20));
		ms.graphics.fillRect(0, 0, f_96543_, f_96544_);
	}

	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Always false here, whereas Minecraft's Screen closes itself on Escape and handles Tab
		// focus.
		return false;
	}

	public void m_7379_() {
	}

	protected Button m_142416_(Button button) {
		buttons.add(button);
		return button;
	}
}
