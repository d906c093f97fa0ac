// Stand-in for Minecraft's ModelPart: position and rotation (radians) of one part of a model.
package net.minecraft.client.model.geom;

public class ModelPart {
	public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
}
