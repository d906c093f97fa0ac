/*
 * Attaches nine boolean flags to each player entity through a Forge capability and copies the
 * server's flags to that player's client. Each player gets a provider, and the provider creates a
 * PlayerVariables on first lookup. syncPlayerVariables wraps the server's instance in a
 * PlayerVariablesSyncMessage. The message's handler then writes every field into the client
 * player's own instance on the client's main thread.
 */
package net.mj.mjsanimations.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.mj.mjsanimations.MjsAnimationsMod;

/**
 * The per-player flags that the procedures read and write. The server's values are sent to the
 * client's player on every change; nothing is saved.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MjsAnimationsModVariables {
	/**
	 * The capability is found from the token's type and only becomes usable once init has
	 * registered PlayerVariables.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// The event fires on both logical sides, so the client and the server each hold a
			// separate PlayerVariables for the same player; only the sync message brings them into
			// line.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation(MjsAnimationsMod.MODID, "player_variables"), new PlayerVariablesProvider());
		}
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * Built on the first lookup, after which every lookup through this provider returns that
		 * same instance.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PlayerVariables::new);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is not checked, so null or any Direction gets the instance, and
			// any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public boolean Passive_Animations = false;
		public boolean Do_Naruto = false;
		public boolean Do_Fall = false;
		public boolean Do_Squat = false;
		// Nothing in the mod sets Do_Fly, and FlyProcedure needs it, so it starts on.
		public boolean Do_Fly = true;
		public boolean Do_TPose = false;
		public boolean Do_Zombie = false;
		public boolean Do_Dab = false;
		public boolean NearGround = false;

		/**
		 * Sends these values to the client's player; on the client side it sends nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			// PacketDistributor.PLAYER sends to this one player only, so other players' clients
			// never get these flags.
			if (entity instanceof ServerPlayer serverPlayer)
				MjsAnimationsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Holds a reference to the sender's flags rather than a copy.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// The read order must match buffer's write order field for field. For example, reading
			// Do_Fly before Do_Fall would swap the two flags.
			this.data = new PlayerVariables();
			data.Passive_Animations = buffer.readBoolean();
			data.Do_Naruto = buffer.readBoolean();
			data.Do_Fall = buffer.readBoolean();
			data.Do_Squat = buffer.readBoolean();
			data.Do_Fly = buffer.readBoolean();
			data.Do_TPose = buffer.readBoolean();
			data.Do_Zombie = buffer.readBoolean();
			data.Do_Dab = buffer.readBoolean();
			data.NearGround = buffer.readBoolean();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.data.Passive_Animations);
			buffer.writeBoolean(message.data.Do_Naruto);
			buffer.writeBoolean(message.data.Do_Fall);
			buffer.writeBoolean(message.data.Do_Squat);
			buffer.writeBoolean(message.data.Do_Fly);
			buffer.writeBoolean(message.data.Do_TPose);
			buffer.writeBoolean(message.data.Do_Zombie);
			buffer.writeBoolean(message.data.Do_Dab);
			buffer.writeBoolean(message.data.NearGround);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			// The values are copied field by field into the existing client instance, because the
			// provider's instance cannot be replaced. ifPresent skips the update when the
			// capability is absent.
			contextSupplier.get().enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
				variables.Passive_Animations = message.data.Passive_Animations;
				variables.Do_Naruto = message.data.Do_Naruto;
				variables.Do_Fall = message.data.Do_Fall;
				variables.Do_Squat = message.data.Do_Squat;
				variables.Do_Fly = message.data.Do_Fly;
				variables.Do_TPose = message.data.Do_TPose;
				variables.Do_Zombie = message.data.Do_Zombie;
				variables.Do_Dab = message.data.Do_Dab;
				variables.NearGround = message.data.NearGround;
			}));
		}
	}
}
