/*
 * Adds five zombies at the centre of block (x, y, z), all on the same spot.
 */
package WarontheMobs_ImportantClasses;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.world.World;

public class spawnBossForce{

	public static void spawnBossTrigger(World world, int x, int y, int z){
		for (int i = 0; i < 5; i++){
			EntityZombie zombie = new EntityZombie(world);
			zombie.func_70107_b(x + 0.5D, y, z + 0.5D);
			world.func_72838_d(zombie);
		}
	}
}
