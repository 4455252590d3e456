// Stand-in for Minecraft's SwimGoal: only its kind and what it is made with.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class SwimGoal extends Goal {
	public SwimGoal(CreatureEntity creature) {
	}
}
