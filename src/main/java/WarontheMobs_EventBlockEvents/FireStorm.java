package WarontheMobs_EventBlockEvents;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FireStorm{

	// Sets fire on the 5 x 5 square around the target, the target's own block included.
	public static void FireStormLaunch(World world, int x, int y, int z){
		for (int dx = -2; dx <= 2; dx++){
			for (int dz = -2; dz <= 2; dz++){
				world.func_175656_a(new BlockPos(x + dx, y, z + dz), Blocks.field_150480_ab.func_176223_P());
			}
		}
	}
}
