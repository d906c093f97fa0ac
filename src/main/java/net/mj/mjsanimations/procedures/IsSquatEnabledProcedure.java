package net.mj.mjsanimations.procedures;

import net.minecraft.world.entity.Entity;
import net.mj.mjsanimations.network.MjsAnimationsModVariables;

public class IsSquatEnabledProcedure {
	/**
	 * Returns Do_Squat, or false for a null entity; a missing capability reads from a new
	 * PlayerVariables.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double check = 0;
		check = 0;
		if (((entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MjsAnimationsModVariables.PlayerVariables())).Do_Squat == true)
				&& ((entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MjsAnimationsModVariables.PlayerVariables())).Do_Squat))
			check = 1;
		if (check == 1) {
			return (true);
		}
		return (false);
	}
}
