// Stand-in for Minecraft (not the game): a kind of structure, one in the registry for each id placed.
package net.minecraft.world.level.levelgen.structure;

public class Structure {
}
