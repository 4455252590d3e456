// Stand-in for Minecraft's EntityRendererManager: handed to renderer factories; draws nothing.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
