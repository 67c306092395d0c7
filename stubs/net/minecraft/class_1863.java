// Stand-in for Minecraft 1.20.1: RecipeManager. Reads data/*/recipes/*.json from the class path and makes each recipe with the
// serializer its type names; crafting takes the first recipe that fits the grid and matches.
package net.minecraft;

import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class class_1863 {
	public final List<class_1860<class_8566>> recipes = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public void load() throws Exception {
		for (URI uri : Collections.list(ClassLoader.getSystemResources("data")).stream().map(u -> URI.create(u.toString())).toList()) {
			FileSystem fs = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()) : null;
			try (Stream<Path> files = Files.walk(Path.of(uri))) {
				for (Path file : files.filter(p -> p.getNameCount() >= 3 && p.getParent().getFileName().toString().equals("recipes") && p.toString().endsWith(".json")).toList()) {
					String ns = file.getParent().getParent().getFileName().toString(), name = file.getFileName().toString();
					try (var reader = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
						JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
						class_1865<?> serializer = class_7923.field_41189.method_10223(new class_2960(json.get("type").getAsString()));
						// A type with no registered serializer is skipped silently, whereas
						// Minecraft logs a parsing error for that recipe.
						if (serializer != null) recipes.add((class_1860<class_8566>) serializer.read(new class_2960(ns, name.substring(0, name.length() - 5)), json));
					}
				}
			} finally {
				if (fs != null) fs.close();
			}
		}
	}

	public class_1799 craft(class_8566 grid, class_1937 world) {
		for (class_1860<class_8566> recipe : recipes) {
			// Checks that the recipe fits the grid before matching, and passes null as the
			// registry manager, whereas Minecraft only matches and passes the world's registry
			// manager.
			if (recipe.method_8113(grid.getWidth(), grid.getHeight()) && recipe.matches(grid, world)) return recipe.craft(grid, null);
		}
		return class_1799.EMPTY;
	}
}
