// Stand-in for Minecraft's Abilities: the walking speed.
package net.minecraft.world.entity.player;

public class Abilities {
	private float walkingSpeed = 0.1F;

	public float m_35947_() {
		return walkingSpeed;
	}
}
