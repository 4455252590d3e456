/*
 * Builds the mod's creative tab with a search bar, its icon taken from PolandyoutubeItem's item;
 * items read the static tab when they are constructed.
 */
package zaldanex.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import zaldanex.ZaldaNexModElements;
import zaldanex.item.PolandyoutubeItem;

@ZaldaNexModElements.ModElement.Tag
public class PolischyoutubeItemGroup extends ZaldaNexModElements.ModElement {
	public static ItemGroup tab;
	public PolischyoutubeItemGroup(ZaldaNexModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabpolischyoutube") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Reads PolandyoutubeItem.item on each call rather than at tab creation, so the
				// registered item is used.
				return new ItemStack(PolandyoutubeItem.item, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
}
