package WarontheMobs_EventBlockEvents;

import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.world.World;

public class FireMission{

	// One primed TNT at each corner, 3 blocks out from the target.
	public static void FireMissionTrigger(World world, int x, int y, int z){
		for (int dx = -3; dx <= 3; dx += 6){
			for (int dz = -3; dz <= 3; dz += 6){
				world.func_72838_d(new EntityTNTPrimed(world, x + dx + 0.5D, y, z + dz + 0.5D, null));
			}
		}
	}
}
