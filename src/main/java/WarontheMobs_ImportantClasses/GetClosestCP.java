/*
 * Scans every tile entity in the world for the CommandPostTE, subclasses included, nearest a point
 * by squared distance. On a tie the earlier one is kept, and null means there is none.
 */
package WarontheMobs_ImportantClasses;

import TorviTix.CommandPostTE;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class GetClosestCP{

	public static TileEntity getClosestCP(World world, int x, int y, int z){
		TileEntity closest = null;
		double closestDistance = Double.MAX_VALUE;
		for (TileEntity te : world.field_147482_g){
			double distance = te.func_174877_v().func_177954_c(x, y, z);
			if (te instanceof CommandPostTE && distance < closestDistance){
				closest = te;
				closestDistance = distance;
			}
		}
		return closest;
	}
}
