/*
 * Sets Do_TPose to false and syncs it. This is the only shown code that clears the flag
 * TPoseProcedure reads, and it does nothing without the capability.
 */
package net.mj.mjsanimations.procedures;

import net.minecraft.world.entity.Entity;
import net.mj.mjsanimations.network.MjsAnimationsModVariables;

public class TPoseKeybindOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Do_TPose = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
