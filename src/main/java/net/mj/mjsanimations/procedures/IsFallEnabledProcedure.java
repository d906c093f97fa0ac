/*
 * Returns the entity's Do_Fall flag from the player-variables capability. It returns false for a
 * null entity and a fresh PlayerVariables' default when the capability is absent.
 */
package net.mj.mjsanimations.procedures;

import net.minecraft.world.entity.Entity;
import net.mj.mjsanimations.network.MjsAnimationsModVariables;

public class IsFallEnabledProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MjsAnimationsModVariables.PlayerVariables()).Do_Fall;
	}
}
