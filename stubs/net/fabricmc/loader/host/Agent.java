// Stand-in for Fabric Loader's mixin bootstrap: reads the mixin configs named by every fabric.mod.json
// on the class path, boots the real Mixin library and weaves each class as the JVM loads it.
package net.fabricmc.loader.host;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.Config;

public final class Agent implements ClassFileTransformer {
	private static final List<String> SKIPPED = List.of("java/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
			"org/objectweb/asm/", "com/google/", "org/slf4j/", "net/fabricmc/loader/host/");

	public static void premain(String args, Instrumentation inst) throws Exception {
		Map<String, String> configs = new LinkedHashMap<>(); // config name -> mod id
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				JsonElement mod = JsonParser.parseReader(in), mixins = mod.getAsJsonObject().get("mixins");
				for (JsonElement entry : mixins == null ? List.<JsonElement>of() : mixins.getAsJsonArray()) {
					if (!entry.isJsonObject()) configs.put(entry.getAsString(), string(mod, "id"));
					else if (!"server".equals(string(entry, "environment"))) configs.put(string(entry, "config"), string(mod, "id"));
				}
			}
		}
		System.setProperty("mixin.service", MixinServiceHost.class.getName());
		MixinBootstrap.init();
		configs.keySet().forEach(Mixins::addConfiguration);
		for (Config config : Mixins.getConfigs()) {
			String modId = configs.get(config.getName());
			if (modId != null) config.getConfig().decorate(FabricUtil.KEY_MOD_ID, modId);
		}
		// The side is always client here; Fabric Loader sets it from the launch environment.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		MixinServiceHost.phases.accept(MixinEnvironment.Phase.DEFAULT);
		inst.addTransformer(new Agent());
		System.err.println("[host] mixins: " + configs.size() + " configs");
	}

	private static String string(JsonElement object, String key) {
		JsonElement value = object.getAsJsonObject().get(key);
		return value == null ? null : value.getAsString();
	}

	@Override
	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		if (name == null || redefined != null || SKIPPED.stream().anyMatch(name::startsWith)) return null;
		try {
			byte[] result = MixinServiceHost.transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
			return result == bytes ? null : result;
		} catch (Throwable t) {
			t.printStackTrace();
			return null;
		}
	}
}
