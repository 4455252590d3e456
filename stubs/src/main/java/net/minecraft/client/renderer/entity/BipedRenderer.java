// Stand-in for Minecraft's BipedRenderer: keeps its layers; draws nothing.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;

public abstract class BipedRenderer extends EntityRenderer {
	private final List<BipedArmorLayer> layers = new ArrayList<>();

	/**
	 * Model and shadow size are ignored here; the game's renderer keeps both.
	 */
	public BipedRenderer(EntityRendererManager renderManager, BipedModel model, float shadowSize) {
		super(renderManager);
	}

	public boolean func_177094_a(BipedArmorLayer layer) {
		return layers.add(layer);
	}

	public List<BipedArmorLayer> getLayers() {
		return layers;
	}
}
