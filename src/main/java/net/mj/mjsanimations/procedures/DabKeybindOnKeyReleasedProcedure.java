/*
 * Clears Do_Dab on the entity's player-variables capability and syncs it. Together with the
 * pressed procedure, Do_Dab is true only between a press call and a release call.
 */
package net.mj.mjsanimations.procedures;

import net.minecraft.world.entity.Entity;
import net.mj.mjsanimations.network.MjsAnimationsModVariables;

public class DabKeybindOnKeyReleasedProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        boolean value = false;
        entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.Do_Dab = value;
            capability.syncPlayerVariables(entity);
        });
    }
}
