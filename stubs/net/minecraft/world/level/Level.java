// Stand-in for Minecraft's Level: all air but the solid blocks placed from the console; one for the server, one for the client.
package net.minecraft.world.level;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;

public class Level implements LevelAccessor {
	public final Set<BlockPos> solidBlocks = new HashSet<>();
	private final boolean clientSide;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	@Override
	public boolean m_46859_(BlockPos pos) {
		return !solidBlocks.contains(pos);
	}
}
