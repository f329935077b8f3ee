// Stand-in for Minecraft 1.21.1: no AI runs here, so goals are not kept.
package net.minecraft.world.entity.ai.goal;

public class GoalSelector {
    public void addGoal(int priority, Goal goal) {
    }
}
