/*
 * Counts EntityMob deaths from Forge death events in one static counter shared by all instances,
 * which callers read and reset through the static methods. The count wraps past Integer.MAX_VALUE.
 */
package WarontheMobs_ImportantClasses;

import net.minecraft.entity.monster.EntityMob;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class RetaliationCounter{

	private static int counter;

	public static int getCounter(){
		return counter;
	}

	public static void resetCounter(){
		counter = 0;
	}

	// Only hostile mobs count towards a retaliation party.
	@SubscribeEvent
	public void onLivingDeath(LivingDeathEvent event){
		if (event.getEntityLiving() instanceof EntityMob){
			counter++;
		}
	}
}
