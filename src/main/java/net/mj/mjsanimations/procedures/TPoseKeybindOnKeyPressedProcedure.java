/*
 * Sets Do_TPose to true on the entity's player-variables capability and syncs it; it does nothing
 * for a null entity or one without the capability.
 */
package net.mj.mjsanimations.procedures;

import net.minecraft.world.entity.Entity;
import net.mj.mjsanimations.network.MjsAnimationsModVariables;

public class TPoseKeybindOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Do_TPose = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
