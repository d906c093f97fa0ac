/*
 * Builds the Passive Animations menu on both sides. The server passes pos directly, while the
 * client reads it from the extra data that opened the screen. Both then copy the player, its level
 * and the three coordinates into public final fields.
 */
package net.mj.mjsanimations.world.inventory;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.mj.mjsanimations.init.MjsAnimationsModMenus;

/**
 * The Passive Animations menu: no slots, only the player and the block position it was opened at.
 */
public class PassiveAnimationsMenuMenu extends AbstractContainerMenu {
	/**
	 * Static, so one map is shared by every instance of this menu in the same JVM, including
	 * client and integrated server in single player.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public final int x, y, z;

	public PassiveAnimationsMenuMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(id, inv, extraData.m_130135_());
	}

	public PassiveAnimationsMenuMenu(int id, Inventory inv, BlockPos pos) {
		super(MjsAnimationsModMenus.PASSIVE_ANIMATIONS_MENU, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}
}
