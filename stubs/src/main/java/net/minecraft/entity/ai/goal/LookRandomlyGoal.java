// Stand-in for Minecraft's LookRandomlyGoal: only its kind and what it is made with.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class LookRandomlyGoal extends Goal {
	public LookRandomlyGoal(CreatureEntity creature) {
	}
}
