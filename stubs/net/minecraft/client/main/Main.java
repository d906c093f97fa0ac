// Stand-in for the game client's start: loads the mod, makes a server and a client player, and runs console commands from standard input (README.md); queued network work runs after each.
package net.minecraft.client.main;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.lwjgl.glfw.GLFW;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mrcrayfish.posture.api.event.PlayerModelEvent;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkEvent;

/**
 * Unlike the game's Main, which parses launch arguments and opens the game window, this reads text
 * commands and drives a server player and a client player side by side in one process.
 */
public class Main {
	private static final Set<String> STATES = Set.of("sprinting", "sneaking", "onground", "passenger", "fallflying", "nogravity");
	private final PrintStream out;
	private final Minecraft minecraft;
	private final ServerPlayer server;
	private final LocalPlayer client;
	private final PlayerInfo clientInfo = new PlayerInfo();

	public Main(PrintStream out) {
		this.out = out;
		System.setProperty("java.awt.headless", "true");
		ModLoader.load();
		minecraft = new Minecraft();
		GameProfile profile = new GameProfile(UUID.randomUUID(), "Player");
		minecraft.serverPlayer = server = new ServerPlayer(new Level(false), profile);
		minecraft.f_91074_ = client = new LocalPlayer(new Level(true), profile);
		minecraft.m_91403_().players.put(profile.getId(), clientInfo);
	}

	public static void main(String[] args) throws IOException {
		Main main = new Main(System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			main.run(line);
	}

	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		List<Player> players = List.of(server, client);
		try {
			switch (words[0]) {
				case "key" -> key(words[1], words[2]);
				case "tick" -> {
					for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
						for (Player player : players)
							for (TickEvent.Phase phase : TickEvent.Phase.values())
								MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
				}
				case "set" -> {
					if (!STATES.contains(words[1]))
						throw new IllegalArgumentException("no state " + words[1]);
					for (Player player : players)
						if (words[2].equals("on"))
							player.states.add(words[1]);
						else
							player.states.remove(words[1]);
				}
				// Both sides change at once here, while in the game the server's new mode reaches
				// the client's PlayerInfo in a packet.
				case "gamemode" -> clientInfo.gameMode = server.f_8941_.gameType = GameType.valueOf(words[1].toUpperCase(Locale.ROOT));
				case "pos" -> {
					for (Player player : players) {
						player.x = Double.parseDouble(words[1]);
						player.y = Double.parseDouble(words[2]);
						player.z = Double.parseDouble(words[3]);
					}
				}
				case "block" -> {
					BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
					for (Player player : players)
						if (words.length > 4 && words[4].equals("air"))
							player.f_19853_.solidBlocks.remove(pos);
						else
							player.f_19853_.solidBlocks.add(pos);
				}
				case "render" -> render();
				case "screen", "click", "screenshot" -> screen(words);
				case "controls" -> {
					for (KeyMapping mapping : ClientRegistry.KEY_MAPPINGS)
						out.println(translate(mapping.category) + ": " + translate(mapping.name) + " = " + keyName(mapping.getKey().m_84873_()));
				}
				default -> out.println("unknown command: " + line);
			}
			for (Runnable work; (work = NetworkEvent.WORK.poll()) != null;)
				work.run();
		} catch (RuntimeException | IOException e) {
			out.println("error: " + e);
		}
	}

	private void key(String action, String name) {
		int key = name.equals("ESCAPE") ? GLFW.GLFW_KEY_ESCAPE : name.matches("[A-Z]") ? name.charAt(0) : -1;
		int glfwAction = switch (action) {
			case "press" -> GLFW.GLFW_PRESS;
			case "release" -> GLFW.GLFW_RELEASE;
			case "repeat" -> GLFW.GLFW_REPEAT;
			default -> -1;
		};
		if (key < 0 || glfwAction < 0)
			throw new IllegalArgumentException("key press|release|repeat A..Z|ESCAPE");
		Screen screen = minecraft.f_91080_;
		if (screen != null && (glfwAction == GLFW.GLFW_PRESS || glfwAction == GLFW.GLFW_REPEAT && minecraft.f_91068_.sendRepeatsToGui))
			screen.m_7933_(key, 0, 0);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, glfwAction));
	}

	private void render() {
		PlayerModel model = new PlayerModel();
		MinecraftForge.EVENT_BUS.post(new PlayerModelEvent.Pose.Post(client, model));
		String[] names = { "head", "body", "rightArm", "leftArm", "rightLeg", "leftLeg" };
		ModelPart[] parts = { model.f_102808_, model.f_102810_, model.f_102811_, model.f_102812_, model.f_102813_, model.f_102814_ };
		for (int i = 0; i < parts.length; i++) {
			ModelPart part = parts[i];
			out.printf(Locale.ROOT, "%s xRot %.1f yRot %.1f zRot %.1f x %.1f y %.1f z %.1f%n", names[i], Math.toDegrees(part.f_104203_), Math.toDegrees(part.f_104204_),
					Math.toDegrees(part.f_104205_), part.f_104200_, part.f_104201_, part.f_104202_);
		}
	}

	private void screen(String[] words) throws IOException {
		Screen screen = minecraft.f_91080_;
		if (screen == null) {
			out.println("none");
			return;
		}
		if (words[0].equals("click")) {
			int x = Integer.parseInt(words[1]), y = Integer.parseInt(words[2]);
			for (Button button : List.copyOf(screen.buttons))
				if (x >= button.x && x < button.x + button.width && y >= button.y && y < button.y + button.height)
					button.onPress.onPress(button);
			return;
		}
		BufferedImage image = new BufferedImage(screen.f_96543_, screen.f_96544_, BufferedImage.TYPE_INT_RGB);
		PoseStack ms = new PoseStack(image.createGraphics());
		screen.m_6305_(ms, 0, 0, 0);
		if (words[0].equals("screenshot")) {
			ImageIO.write(image, "png", new File(words[1]));
			out.println("saved " + words[1]);
		} else {
			out.println(screen.getClass().getSimpleName());
			for (Button button : screen.buttons)
				out.println("button \"" + button.label.getString() + "\" " + button.x + " " + button.y + " " + button.width + " " + button.height);
		}
		ms.drawn.forEach(out::println);
	}

	private static String translate(String key) {
		return ModLoader.LANGUAGE.getOrDefault(key, key);
	}

	private static String keyName(int key) {
		return key == GLFW.GLFW_KEY_ESCAPE ? "ESCAPE" : String.valueOf((char) key);
	}
}
