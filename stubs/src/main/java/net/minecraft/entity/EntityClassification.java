// Stand-in for Minecraft's EntityClassification: only the class the mod uses.
package net.minecraft.entity;

public enum EntityClassification {
	CREATURE
}
