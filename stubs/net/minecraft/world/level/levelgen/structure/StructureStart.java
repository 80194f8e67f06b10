// Stand-in for Minecraft (not the game): one placed structure and its overall bounding box.
package net.minecraft.world.level.levelgen.structure;

public record StructureStart(Structure structure, BoundingBox boundingBox) {
	public static final StructureStart INVALID_START = new StructureStart(null, null);

	public boolean isValid() {
		return structure != null;
	}
}
