// Stand-in for Minecraft's ShovelItem: a tool of a tier, repaired with the tier's material. It
// does not dig, and its attack values are not kept.
package net.minecraft.item;

public class ShovelItem extends Item {
	private final IItemTier tier;

	public ShovelItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(properties.defaultMaxDamage(tier.func_200926_a()));
		this.tier = tier;
	}

	public IItemTier getTier() {
		return tier;
	}

	/** Whether the stack repair mends the stack toRepair: the tier's repair material decides. */
	public boolean getIsRepairable(ItemStack toRepair, ItemStack repair) {
		return tier.func_200924_f().test(repair);
	}
}
