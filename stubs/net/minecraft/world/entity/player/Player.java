// Stand-in for Minecraft's Player: a profile, abilities and an inventory.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final GameProfile profile;

	public Player(Level level, GameProfile profile) {
		super(level);
		this.profile = profile;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public GameProfile m_36316_() {
		return profile;
	}
}
