// Stand-in for Forge's mod loading: finds the root with META-INF/mods.toml, constructs its @Mod class, registers its subscribers, posts the start-up events and reads the language files.
package net.minecraftforge.fml;

import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ModLoader {
	public static final EventBus MOD_BUS = new EventBus();
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	private static boolean loaded;

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
					String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
					classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
				}
			}
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(Mod.class))
					type.getConstructor().newInstance();
			// Dist values are ignored here, so client-only subscribers register too, while Forge
			// skips those not meant for the running side.
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
			}
			MOD_BUS.post(new RegisterCapabilitiesEvent());
			// Only menu types get a Register event, and its registry just maps names to types;
			// Forge posts one per registry.
			MOD_BUS.post(new RegistryEvent.Register<MenuType<?>>(type -> MenuType.REGISTRY.put(type.getRegistryName(), type)));
			FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
			MOD_BUS.post(clientSetup);
			clientSetup.work.forEach(Runnable::run);
			try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(root.resolve("assets"))) {
				for (Path namespace : namespaces) {
					Path lang = namespace.resolve("lang/en_us.json");
					if (Files.exists(lang)) {
						Matcher entry = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(Files.readString(lang));
						while (entry.find())
							LANGUAGE.put(entry.group(1), entry.group(2));
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("mod loading failed", e);
		}
	}
}
