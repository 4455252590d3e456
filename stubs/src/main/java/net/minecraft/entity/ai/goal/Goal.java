// Stand-in for Minecraft's Goal: one thing a mob may do; the stand-in never runs it.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
