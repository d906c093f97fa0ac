/*
 * Client screen for the passive animations menu: four labelled buttons in rows, each paired with a
 * check image that shows one enabled-state procedure for the player. The constructor copies the
 * world, the position and the player from the menu. m_7856_ adds the buttons. m_7286_ asks the
 * procedures again on every call, so a button's effect shows as soon as its procedure reports the
 * new state. Each button sends a message to the server and also runs the same action locally.
 */
package net.mj.mjsanimations.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.mj.mjsanimations.MjsAnimationsMod;
import net.mj.mjsanimations.network.PassiveAnimationsMenuButtonMessage;
import net.mj.mjsanimations.procedures.IsFallEnabledProcedure;
import net.mj.mjsanimations.procedures.IsNarutoRunEnabledProcedure;
import net.mj.mjsanimations.procedures.IsPassiveAnimationsEnabledProcedure;
import net.mj.mjsanimations.procedures.IsSquatEnabledProcedure;
import net.mj.mjsanimations.world.inventory.PassiveAnimationsMenuMenu;

public class PassiveAnimationsMenuScreen extends AbstractContainerScreen<PassiveAnimationsMenuMenu> {
	private final static HashMap<String, Object> guistate = PassiveAnimationsMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public PassiveAnimationsMenuScreen(PassiveAnimationsMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Position and player come from the menu, so every button message built in m_7856_ carries
		// the x, y and z the menu was opened with.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are reused in m_7286_ as both the drawn size and the texture size
		// passed for the background image.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("mjs_animations:textures/screens/passive_animations_menu.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// The background goes at the panel origin f_97735_, f_97736_, taking its whole 176 by 166
		// area from texture coordinate 0, 0.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("mjs_animations:textures/screens/check_off.png"));
		// Each row draws check_off first and then check_on at the same 16 by 16 spot only when its
		// procedure returns true, so the later image covers the earlier one. Rows sit at y offsets
		// 16, 43, 70 and 97, 27 pixels apart, matching the button rows in m_7856_.
		this.m_93133_(ms, this.f_97735_ + 15, this.f_97736_ + 16, 0.0F, 0.0F, 16, 16, 16, 16);
		// The procedure is queried with the player on each call, so the screen keeps no copy of
		// the enabled state.
		if (IsPassiveAnimationsEnabledProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("mjs_animations:textures/screens/check_on.png"));
			this.m_93133_(ms, this.f_97735_ + 15, this.f_97736_ + 16, 0.0F, 0.0F, 16, 16, 16, 16);
		}
		RenderSystem.m_157456_(0, new ResourceLocation("mjs_animations:textures/screens/check_off.png"));
		this.m_93133_(ms, this.f_97735_ + 15, this.f_97736_ + 43, 0.0F, 0.0F, 16, 16, 16, 16);
		if (IsNarutoRunEnabledProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("mjs_animations:textures/screens/check_on.png"));
			this.m_93133_(ms, this.f_97735_ + 15, this.f_97736_ + 43, 0.0F, 0.0F, 16, 16, 16, 16);
		}
		RenderSystem.m_157456_(0, new ResourceLocation("mjs_animations:textures/screens/check_off.png"));
		this.m_93133_(ms, this.f_97735_ + 15, this.f_97736_ + 70, 0.0F, 0.0F, 16, 16, 16, 16);
		if (IsFallEnabledProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("mjs_animations:textures/screens/check_on.png"));
			this.m_93133_(ms, this.f_97735_ + 15, this.f_97736_ + 70, 0.0F, 0.0F, 16, 16, 16, 16);
		}
		RenderSystem.m_157456_(0, new ResourceLocation("mjs_animations:textures/screens/check_off.png"));
		this.m_93133_(ms, this.f_97735_ + 15, this.f_97736_ + 97, 0.0F, 0.0F, 16, 16, 16, 16);
		if (IsSquatEnabledProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("mjs_animations:textures/screens/check_on.png"));
			this.m_93133_(ms, this.f_97735_ + 15, this.f_97736_ + 97, 0.0F, 0.0F, 16, 16, 16, 16);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the menu
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Returning true marks the key as handled, so super never receives Escape.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Any other key falls through to super.
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// The same text is drawn twice, one pixel apart and with different colour arguments; the
		// second call comes later, so it is drawn over the first.
		this.f_96547_.m_92883_(poseStack, "Passive Animations Menu", 25.0F, -19.0F, -12829636);
		this.f_96547_.m_92883_(poseStack, "Passive Animations Menu", 24.0F, -20.0F, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false to the flag that m_7856_ sets to true, keeping the two calls paired over
		// the screen's lifetime.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Buttons start at x offset 42, to the right of the 16-pixel check images at offset 15, on
		// the same four rows; widths 119, 77, 46 and 51 vary with the label.
		this.m_142416_(new Button(this.f_97735_ + 42, this.f_97736_ + 16, 119, 20, new TextComponent("Passive Animations"), e -> {
			// The index 0 to 3 selects the action: the same index and position go to the server in
			// a message and to handleButtonAction directly on the client, so both sides apply it.
			MjsAnimationsMod.PACKET_HANDLER.sendToServer(new PassiveAnimationsMenuButtonMessage(0, x, y, z));
			PassiveAnimationsMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 42, this.f_97736_ + 43, 77, 20, new TextComponent("Naruto Run"), e -> {
			MjsAnimationsMod.PACKET_HANDLER.sendToServer(new PassiveAnimationsMenuButtonMessage(1, x, y, z));
			PassiveAnimationsMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 42, this.f_97736_ + 70, 46, 20, new TextComponent("Fall"), e -> {
			MjsAnimationsMod.PACKET_HANDLER.sendToServer(new PassiveAnimationsMenuButtonMessage(2, x, y, z));
			PassiveAnimationsMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 42, this.f_97736_ + 97, 51, 20, new TextComponent("Squat"), e -> {
			MjsAnimationsMod.PACKET_HANDLER.sendToServer(new PassiveAnimationsMenuButtonMessage(3, x, y, z));
			PassiveAnimationsMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
