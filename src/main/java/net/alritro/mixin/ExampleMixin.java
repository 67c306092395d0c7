/*
 * Intercepts JSON model loading on the client to build agility gadget models from text instead of
 * reading files. Any identifier in the obsidian-tools namespace whose path contains agility_gadget
 * gets a handheld model. Its base is a stick texture or a long-stick texture, with an optional
 * ender pearl overlay. That model is returned in place of the loader's result. The other static
 * helpers walk the parent chain of block/dirt and swap models for the dirt model, sharing the
 * dirtFamily set and the per-thread loading set.
 */
package net.alritro.mixin;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1088;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_793;

import org.apache.commons.io.IOUtils;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1088.class)
public abstract class ExampleMixin {

   /**
    * Per-thread set of identifiers dirt is currently replacing. An identifier already present
    * makes dirt return at once, and the finally block removes it again.
    */
   private static final ThreadLocal<Set<class_2960>> loading = ThreadLocal.withInitial(HashSet::new);
   /**
    * Null until buildFamily runs, and each buildFamily call replaces it with a fresh set.
    */
   private static Set<class_2960> dirtFamily = null;

   private static class_3300 getResourceManager() {
	  return class_310.method_1551().method_1478();
   }

   private static void buildFamily(class_2960 dirtId) {
	  dirtFamily = new HashSet<>();
	  try {
		 collectParents(dirtId);
		 System.out.println("[ExampleMixin] Dirt family models:");
		 for (class_2960 id : dirtFamily)
			System.out.println(" - " + id);
	  } catch (Exception e) {
		 e.printStackTrace();
	  }
   }

   private static void collectParents(class_2960 modelId) throws Exception {
	  // Stops at an id already collected, which ends cycles in the parent chain and keeps each id
	  // once.
	  if (!dirtFamily.add(modelId))
		 return;

	  class_3300 rm = getResourceManager();
	  // Turns a model id such as minecraft:block/dirt into its file path,
	  // minecraft:models/block/dirt.json.
	  class_2960 modelJsonId = new class_2960(modelId.method_12836(), "models/" + modelId.method_12832() + ".json");
	  Optional<class_3298> resOpt = rm.method_14486(modelJsonId);

	  if (resOpt.isEmpty()) {
		 System.err.println("[collectParents] Missing model resource for: " + modelJsonId);
		 return;
	  }

	  // The recursion runs while this reader is open, so each level of the chain holds one open
	  // stream.
	  try (Reader reader = new InputStreamReader(resOpt.get().method_14482(), StandardCharsets.UTF_8)) {
		 class_793 model = class_793.method_3437(reader);
		 class_2960 parentId = ((ModelAccess) model).parentId();
		 System.out.println("[collectParents] " + modelId + " -> parent: " + parentId);
		 collectParents(parentId);
	  } catch (Exception e) {
		 System.err.println("[collectParents] Error reading model: " + modelJsonId);
		 e.printStackTrace();
	  }
   }

   @Inject(method = "loadModelFromJson", at = @At("HEAD"), cancellable = true)
   @Environment(EnvType.CLIENT)
   private static void replaceGadgetModel(class_2960 identifier, CallbackInfoReturnable<class_793> cir) {
	  // Both checks are substring matches, so a path like
	  // item/agility_gadget_enderlaunch_levitation gets both the pearl layer and the long-stick
	  // base.
	  if (!"obsidian-tools".equals(identifier.method_12836())) return;
	  if (!identifier.method_12832().contains("agility_gadget")) return;

	  String layer1 = null;
	  String layer0 = "minecraft:item/stick";
	  if(identifier.method_12832().contains("_enderlaunch"))
		 layer1="minecraft:item/ender_pearl";
	  if(identifier.method_12832().contains("_levitation"))
		 layer0="obsidian-tools:block/longstick";

	  // A plain gadget yields parent minecraft:item/handheld with only layer0
	  // minecraft:item/stick; layer1 follows a comma only when it is set.
	  StringBuilder json = new StringBuilder();
	  json.append("{\n");
	  json.append("  \"parent\": \"minecraft:item/handheld\",\n");
	  json.append("  \"textures\": {\n");
	  json.append("    \"layer0\": \"").append(layer0).append("\"");

	  if (layer1 != null)
		 json.append(",\n    \"layer1\": \"").append(layer1).append("\"");

	  json.append("\n  }\n}");

	  try {
		 class_793 model = class_793.method_3430(json.toString());
		 // Setting the return value and cancelling skips the loader's own file lookup. If parsing
		 // throws, the loader runs as usual.
		 model.field_4252 = identifier.toString();
		 cir.setReturnValue(model);
		 cir.cancel();
	  } catch (Exception e) {
		 System.err.println("[ExampleMixin] Failed to parse model JSON for: " + identifier);
		 e.printStackTrace();
	  }
   }

   private static void dirt(class_2960 identifier, CallbackInfoReturnable<class_793> cir) {
	  // The dirt parent chain is rebuilt on every call before the check, so models that dirt
	  // inherits from are never replaced by dirt.
	  buildFamily(new class_2960("minecraft", "block/dirt"));
	  System.out.println(dirtFamily);
	  if (dirtFamily.contains(identifier)) {
		 System.out.println("[ExampleMixin] Skipping replacement for " + identifier);
		 return;
	  }

	  if (!loading.get().add(identifier)) return;
	  Reader reader = null;

	  try {
		 // Load dirt model
		 class_2960 dirtJsonId = new class_2960("minecraft", "models/block/dirt.json");
		 Optional<class_3298> dirtResourceOpt = getResourceManager().method_14486(dirtJsonId);

		 if (dirtResourceOpt.isPresent()) {
			reader = new InputStreamReader(dirtResourceOpt.get().method_14482(), StandardCharsets.UTF_8);
			class_793 dirtModel = class_793.method_3437(reader);

			dirtModel.field_4252 = identifier.toString();

			cir.setReturnValue(dirtModel);
			cir.cancel();
			System.out.println("[ExampleMixin] Replaced model " + identifier + " with dirt");
		 } else {
			// dirt not found, fallback to empty model
			class_793 empty = class_793.method_3430("{}");
			empty.field_4252 = identifier.toString();
			cir.setReturnValue(empty);
			cir.cancel();
			System.err.println("[ExampleMixin] Dirt model resource missing!");
		 }
	  } catch (Exception e) {
		 e.printStackTrace();
		 try {
			class_793 empty = class_793.method_3430("{}");
			empty.field_4252 = identifier.toString();
			cir.setReturnValue(empty);
			cir.cancel();
		 } catch (Exception ignored) {}
	  } finally {
		 loading.get().remove(identifier);
		 // The reader is still null if the resource was missing or reading failed early, and
		 // closeQuietly accepts null.
		 IOUtils.closeQuietly(reader);
	  }
   }
}
