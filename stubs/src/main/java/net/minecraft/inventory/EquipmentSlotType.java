// Stand-in for Minecraft's EquipmentSlotType: only the slots the mod fills.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	FEET, LEGS
}
