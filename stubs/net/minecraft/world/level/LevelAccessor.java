// Stand-in for Minecraft (not the game): a world that procedures are handed.
package net.minecraft.world.level;

public interface LevelAccessor {
}
