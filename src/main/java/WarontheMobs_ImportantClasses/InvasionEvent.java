package WarontheMobs_ImportantClasses;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.world.World;

public class InvasionEvent{

	// The invaders gather 8 blocks out from the post, on the side the Mob HQ lies.
	public static void invasioneventTrigger(World world, int hqX, int hqY, int hqZ, int cpX, int cpY, int cpZ){
		for (int i = 0; i < 10; i++){
			EntityZombie zombie = new EntityZombie(world);
			zombie.func_70107_b(cpX + 8 * Integer.signum(hqX - cpX) + 0.5D, cpY, cpZ + 8 * Integer.signum(hqZ - cpZ) + 0.5D);
			world.func_72838_d(zombie);
		}
	}
}
