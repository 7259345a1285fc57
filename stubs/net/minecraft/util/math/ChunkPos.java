// Stand-in for Minecraft's ChunkPos.
package net.minecraft.util.math;

public class ChunkPos{
	public final int field_77276_a, field_77275_b;
	public ChunkPos(int x, int z){ field_77276_a = x; field_77275_b = z; }
	@Override public boolean equals(Object o){ return o instanceof ChunkPos && ((ChunkPos) o).field_77276_a == field_77276_a && ((ChunkPos) o).field_77275_b == field_77275_b; }
	/**
	 * A simpler hash than Minecraft's; equal positions still hash alike.
	 */
	@Override public int hashCode(){ return field_77276_a * 31 + field_77275_b; }
}
