// Stand-in for Minecraft's GuiComponent: blit draws the current shader texture, read from assets/<namespace>/<path>, into the image.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;

import javax.imageio.ImageIO;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;

public abstract class GuiComponent {
	public void m_93133_(PoseStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		ResourceLocation texture = RenderSystem.shaderTexture;
		URL url = GuiComponent.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path());
		// A missing file is only recorded and nothing is drawn, where Minecraft draws its
		// missing-texture pattern instead.
		if (url == null) {
			ms.drawn.add("missing texture " + texture);
			return;
		}
		ms.drawn.add("texture " + texture + " " + x + " " + y + " " + width + " " + height);
		try {
			BufferedImage image = ImageIO.read(url);
			float scaleX = (float) image.getWidth() / textureWidth, scaleY = (float) image.getHeight() / textureHeight;
			ms.graphics.drawImage(image, x, y, x + width, y + height, (int) (u * scaleX), (int) (v * scaleY), (int) ((u + width) * scaleX), (int) ((v + height) * scaleY), null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
