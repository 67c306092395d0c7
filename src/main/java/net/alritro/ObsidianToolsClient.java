/*
 * Handles client-side work each frame and each tick. After entities render each frame, every
 * active forcefield is drawn as a translucent blue cube, and at the end of each client tick block
 * logic and the forcefield manager are advanced. The render callback shifts into camera-relative
 * space, takes a buffer for the forcefield layer and passes each field's position and size to
 * renderBox. It then flushes the buffer and restores render state. renderBox splits a cube into
 * six quads, and the three emitFace helpers each write one quad's four vertices with a shared
 * color, light and face normal.
 */
package net.alritro;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.alritro.registry.ModModelLayers;
import net.alritro.registry.ModRenderLayers;
import net.alritro.util.ClientTickableBlockRegistry;
import net.alritro.util.ObsServer;
import net.alritro.util.client.Forcefield;
import net.alritro.util.client.ForcefieldManager;
import net.alritro.util.client.ParticlePos;

import org.joml.Matrix4f;

public class ObsidianToolsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ModModelLayers.init();
        ObsServer.init();
        WorldRenderEvents.AFTER_ENTITIES.register(ctx -> {
            // Blending lets the 0.25 alpha show the scene through the cube, and culling is off so
            // faces stay visible from inside; both are restored at the end of the callback.
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.disableCull();
            class_4587 matrixStack = ctx.matrixStack();
            class_4184 camera = ctx.camera();
            class_243 cameraPos = camera.method_19326();
            matrixStack.method_22903();
            // Subtracting the camera position lets vertices be given in world coordinates; the
            // matching pop below undoes the shift so later renderers are not offset.
            matrixStack.method_22904(-cameraPos.field_1352, -cameraPos.field_1351, -cameraPos.field_1350);

            class_4597.class_4598 vertexConsumers = class_310.method_1551().method_22940().method_23000();
            class_4588 buffer = vertexConsumers.getBuffer(ModRenderLayers.getForcefieldLayer());
            // The matrix is taken after the translation, so it carries the camera offset into
            // every vertex the emit helpers write.
            Matrix4f matrix = matrixStack.method_23760().method_23761();

            // Looping over a copy keeps this loop unaffected if the manager's list changes while
            // it runs.
            List<Forcefield> copy = new ArrayList<>(ForcefieldManager.FORCEFIELDS);
            for (var field : copy) {
                // Color arguments r=0, g=0, b=1, a=0.25 give a quarter-opaque blue.
                renderBox(buffer, matrix, field.pos, field.size, 0, 0, 1, 0.25f);
            }

            // The buffered quads are drawn here, while the blend and cull settings above are still
            // in effect.
            vertexConsumers.method_22993();
            matrixStack.method_22909();
            RenderSystem.disableBlend();
            RenderSystem.enableCull();
        });

        ClientTickEvents.END_CLIENT_TICK.register(minecraftClient -> {
            ClientTickableBlockRegistry.tick(minecraftClient);
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Forcefields only advance while the game is not paused.
            if (!client.method_1493()) {
                ForcefieldManager.tick();
            }
        });
    }

    /**
     * Builds an axis-aligned cube centered on pos with edge length size, each bound being the
     * center plus or minus size/2 (size is cast to float before halving). For pos (10, 64, -3) and
     * size 5, x spans 7.5 to 12.5, y 61.5 to 66.5 and z -5.5 to -0.5. Opposite faces pass their
     * first pair of bounds swapped, so their vertices run in reverse order.
     */
    public static void renderBox(class_4588 buffer, Matrix4f matrix, ParticlePos pos, double size, float r, float g, float b, float a) {
        float minX = (float) (pos.getX() - (float) size / 2);
        float maxX = (float) (pos.getX() + (float) size / 2);
        float minY = (float) (pos.getY() - (float) size / 2);
        float maxY = (float) (pos.getY() + (float) size / 2);
        float minZ = (float) (pos.getZ() - (float) size / 2);
        float maxZ = (float) (pos.getZ() + (float) size / 2);

        // -Z face
        emitFaceXY(buffer, matrix,
                minX, maxX, minY, maxY, minZ,
                0, 0, -1,                          // normal -Z
                r, g, b, a);

        // +Z face
        emitFaceXY(buffer, matrix,
                maxX, minX, minY, maxY, maxZ,
                0, 0, 1,
                r, g, b, a);

        // -X face
        emitFaceYZ(buffer, matrix,
                maxZ, minZ, minY, maxY, minX,
                -1, 0, 0,
                r, g, b, a);

        // +X face
        emitFaceYZ(buffer, matrix,
                minZ, maxZ, minY, maxY, maxX,
                1, 0, 0,
                r, g, b, a);

        // +Y face
        emitFaceXZ(buffer, matrix,
                minX, maxX, minZ, maxZ, maxY,
                0, 1, 0,
                r, g, b, a);

        // -Y face
        emitFaceXZ(buffer, matrix,
                minX, maxX, maxZ, minZ, minY,
                0, -1, 0,
                r, g, b, a);
    }

    /**
     * Writes one quad in the plane z, visiting corners (x1,y1), (x1,y2), (x2,y2), (x2,y1). Every
     * vertex gets the same color, a zero texture coordinate, the default overlay, the same fixed
     * light value and the given normal.
     */
    private static void emitFaceXY(class_4588 buffer, Matrix4f m,
                                   float x1, float x2, float y1, float y2, float z,
                                   float nx, float ny, float nz,
                                   float r, float g, float b, float a) {

        // Each chain finishes its vertex, so the order of these four calls sets the quad's corner
        // sequence; reordering them changes its outline or winding.
        buffer.method_22918(m, x1, y1, z).method_22915(r, g, b, a)
                .method_22913(0.0f, 0.0f).method_22922(class_4608.field_21444)
                .method_22916(15728880)
                .method_22914(nx, ny, nz).method_1344();
        buffer.method_22918(m, x1, y2, z).method_22915(r, g, b, a)
                .method_22913(0.0f, 0.0f).method_22922(class_4608.field_21444)
                .method_22916(15728880)
                .method_22914(nx, ny, nz).method_1344();
        buffer.method_22918(m, x2, y2, z).method_22915(r, g, b, a)
                .method_22913(0.0f, 0.0f).method_22922(class_4608.field_21444)
                .method_22916(15728880)
                .method_22914(nx, ny, nz).method_1344();
        buffer.method_22918(m, x2, y1, z).method_22915(r, g, b, a)
                .method_22913(0.0f, 0.0f).method_22922(class_4608.field_21444)
                .method_22916(15728880)
                .method_22914(nx, ny, nz).method_1344();
    }

    /**
     * Same pattern in the plane x, with corners (y1,z1), (y2,z1), (y2,z2), (y1,z2); the z bounds
     * come before the y bounds in the parameter list, which renderBox relies on.
     */
    private static void emitFaceYZ(class_4588 buffer, Matrix4f m,
                                   float z1, float z2, float y1, float y2, float x,
                                   float nx, float ny, float nz,
                                   float r, float g, float b, float a) {

        buffer.method_22918(m, x, y1, z1).method_22915(r, g, b, a)
                .method_22913(0.0f, 0.0f).method_22922(class_4608.field_21444)
                .method_22916(15728880)
                .method_22914(nx, ny, nz).method_1344();
        buffer.method_22918(m, x, y2, z1).method_22915(r, g, b, a)
                .method_22913(0.0f, 0.0f).method_22922(class_4608.field_21444)
                .method_22916(15728880)
                .method_22914(nx, ny, nz).method_1344();
        buffer.method_22918(m, x, y2, z2).method_22915(r, g, b, a)
                .method_22913(0.0f, 0.0f).method_22922(class_4608.field_21444)
                .method_22916(15728880)
                .method_22914(nx, ny, nz).method_1344();
        buffer.method_22918(m, x, y1, z2).method_22915(r, g, b, a)
                .method_22913(0.0f, 0.0f).method_22922(class_4608.field_21444)
                .method_22916(15728880)
                .method_22914(nx, ny, nz).method_1344();
    }

    /**
     * Same pattern in the plane y, with corners (x1,z1), (x1,z2), (x2,z2), (x2,z1).
     */
    private static void emitFaceXZ(class_4588 buffer, Matrix4f m,
                                   float x1, float x2, float z1, float z2, float y,
                                   float nx, float ny, float nz,
                                   float r, float g, float b, float a) {

        buffer.method_22918(m, x1, y, z1).method_22915(r, g, b, a)
                .method_22913(0.0f, 0.0f).method_22922(class_4608.field_21444)
                .method_22916(15728880)
                .method_22914(nx, ny, nz).method_1344();
        buffer.method_22918(m, x1, y, z2).method_22915(r, g, b, a)
                .method_22913(0.0f, 0.0f).method_22922(class_4608.field_21444)
                .method_22916(15728880)
                .method_22914(nx, ny, nz).method_1344();
        buffer.method_22918(m, x2, y, z2).method_22915(r, g, b, a)
                .method_22913(0.0f, 0.0f).method_22922(class_4608.field_21444)
                .method_22916(15728880)
                .method_22914(nx, ny, nz).method_1344();
        buffer.method_22918(m, x2, y, z1).method_22915(r, g, b, a)
                .method_22913(0.0f, 0.0f).method_22922(class_4608.field_21444)
                .method_22916(15728880)
                .method_22914(nx, ny, nz).method_1344();
    }

}
