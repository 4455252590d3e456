/*
 * ZaldaNexMod builds this once in its own constructor. When this constructor returns, every tagged
 * element exists, is sorted and has run initElements, so the public items and entities lists are
 * complete before Forge asks for registration.
 */
package zaldanex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Makes one of every class marked ModElement.Tag in the mod's scan data, orders them by sortid and
 * runs their initElements, which fill the item and entity suppliers registered later.
 */
public class ZaldaNexModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public ZaldaNexModElements() {
		try {
			// The scan data of every loaded mod is searched. Each class carrying Tag must have a
			// public constructor taking exactly one ZaldaNexModElements.
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
						elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName())
								.getConstructor(ZaldaNexModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			// A missing class or constructor, or a constructor that throws, stops mod loading with
			// the reflective cause wrapped.
			throw new IllegalStateException(e);
		}
		// Sorting comes before initElements, so suppliers are added, and later registered, in
		// sortid order. The sort is stable, so equal sortids keep scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		public @interface Tag {
		}

		protected final ZaldaNexModElements elements;
		protected final int sortid;

		public ModElement(ZaldaNexModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Both hooks do nothing by default. initElements runs from the constructor above, and init
		 * runs on common setup.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// The result is negative when this sortid is lower: 3 against 5 gives -2, so this
			// element comes first.
			return sortid - other.sortid;
		}
	}
}
