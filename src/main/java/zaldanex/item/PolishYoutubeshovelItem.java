/*
 * Registers a shovel with an inline tool tier of fixed values, repaired by PolandyoutubeItem's
 * item and listed in PolischyoutubeItemGroup's tab.
 */
package zaldanex.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import zaldanex.ZaldaNexModElements;
import zaldanex.itemgroup.PolischyoutubeItemGroup;

@ZaldaNexModElements.ModElement.Tag
public class PolishYoutubeshovelItem extends ZaldaNexModElements.ModElement {
	/**
	 * Forge injects the registered shovel here by this id, so the field is null until
	 * registration; the id must match the registry name set below.
	 */
	@ObjectHolder("polish_youtubers:polish_youtubeshovel")
	public static final Item item = null;
	public PolishYoutubeshovelItem(ZaldaNexModElements instance) {
		super(instance, 123);
	}

	@Override
	public void initElements() {
		// Construction waits until the supplier runs, which is when PolischyoutubeItemGroup.tab is
		// read, so that tab must be set by then.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 2000;
			}

			public float func_200928_b() {
				return 2f;
			}

			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 2;
			}

			// Reads PolandyoutubeItem.item when this method is called, not when the tier is
			// created.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(PolandyoutubeItem.item, 1));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(PolischyoutubeItemGroup.tab)) {
		}.setRegistryName("polish_youtubeshovel"));
	}
}
