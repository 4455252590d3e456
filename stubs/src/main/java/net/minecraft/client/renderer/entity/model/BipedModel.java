// Stand-in for Minecraft's BipedModel: a humanoid model; holds no geometry.
package net.minecraft.client.renderer.entity.model;

public class BipedModel {
	public BipedModel(float modelSize) {
	}
}
