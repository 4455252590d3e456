/*
 * Adds the polandyoutube item. Tag lets the elements scan build this class with sortid 3. Its
 * supplier builds an Item with PolischyoutubeItemGroup.tab, and Forge fills the ObjectHolder field
 * once registration is done.
 */
package zaldanex.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import zaldanex.ZaldaNexModElements;
import zaldanex.itemgroup.PolischyoutubeItemGroup;

@ZaldaNexModElements.ModElement.Tag
public class PolandyoutubeItem extends ZaldaNexModElements.ModElement {
	@ObjectHolder("polish_youtubers:polandyoutube")
	public static final Item item = null;
	public PolandyoutubeItem(ZaldaNexModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(PolischyoutubeItemGroup.tab)).setRegistryName("polandyoutube"));
	}
}
