// Stand-in for Minecraft's PoseStack: carries the image that a screen is drawn into, and a line for each texture drawn.
package com.mojang.blaze3d.vertex;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class PoseStack {
	public final Graphics2D graphics;
	public final List<String> drawn = new ArrayList<>();

	public PoseStack(Graphics2D graphics) {
		this.graphics = graphics;
	}
}
