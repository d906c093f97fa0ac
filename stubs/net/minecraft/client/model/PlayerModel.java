// Stand-in for Minecraft's PlayerModel: head, body, right and left arm, right and left leg.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public class PlayerModel {
	public final ModelPart f_102808_ = new ModelPart(), f_102810_ = new ModelPart(), f_102811_ = new ModelPart(), f_102812_ = new ModelPart(), f_102813_ = new ModelPart(), f_102814_ = new ModelPart();
}
