// Stand-in for Minecraft (not the game): the structure starts placed in one level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class StructureManager {
	private final List<StructureStart> starts = new ArrayList<>();

	public void addStart(StructureStart start) {
		starts.add(start);
	}

	/**
	 * Scans every placed start, not only those the position's chunk references as the game does.
	 */
	public StructureStart getStructureAt(BlockPos pos, Structure structure) {
		for (StructureStart start : starts)
			if (start.structure() == structure && start.boundingBox().isInside(pos))
				return start;
		return StructureStart.INVALID_START;
	}
}
