// Stand-in for NeoForge's mod loading (not the real one): for each mod file on the classpath, the folder that holds a
// META-INF/neoforge.mods.toml, it scans the classes, constructs each @Mod class whose id the file declares, then
// registers each @EventBusSubscriber class on NeoForge.EVENT_BUS. Mods load once a run, as in the game.
package net.neoforged.fml;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

public final class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("\\[\\[mods]][^\\[]*?\\bmodId\\s*=\\s*\"([^\"]+)\"");
	private static boolean loaded;

	public static synchronized void loadMods() {
		if (loaded)
			return;
		loaded = true;
		try {
			for (URL modsToml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/neoforge.mods.toml")))
				loadModFile(Path.of(modsToml.toURI()));
		} catch (Exception e) {
			throw new IllegalStateException("Loading mods failed", e);
		}
	}

	private static void loadModFile(Path modsToml) throws Exception {
		List<String> modIds = new ArrayList<>();
		Matcher matcher = MOD_ID.matcher(Files.readString(modsToml));
		while (matcher.find())
			modIds.add(matcher.group(1));
		Path root = modsToml.getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				if (!name.endsWith("module-info.class"))
					classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
			}
		}
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null) {
				if (!modIds.contains(mod.value()))
					throw new IllegalStateException("@Mod(\"" + mod.value() + "\") is not declared in " + modsToml);
				type.getConstructor().newInstance();
			}
		}
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(EventBusSubscriber.class))
				NeoForge.EVENT_BUS.register(type);
	}
}
