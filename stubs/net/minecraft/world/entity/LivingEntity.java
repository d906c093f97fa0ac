// Stand-in for Minecraft's LivingEntity: flies on an elytra when the console says so.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	public LivingEntity(Level level) {
		super(level);
	}

	public boolean m_21255_() {
		return states.contains("fallflying");
	}
}
