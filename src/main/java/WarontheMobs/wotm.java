/*
 * Mod entry point: preInit makes this object the forced-chunk callback and registers one
 * RetaliationCounter on the Forge event bus. Later, ticketsLoaded gives each saved ticket back to
 * the MobHQTE at the coordinates stored in the ticket's data. Forge hands tickets only to mods
 * that have a callback, so preInit must run first.
 */
package WarontheMobs;

import java.util.List;

import TorviTix.MobHQTE;

import WarontheMobs_ImportantClasses.RetaliationCounter;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "wotm")
public class wotm implements ForgeChunkManager.LoadingCallback{

	@Mod.Instance
	public static wotm instance;

	/**
	 * Read once at class load from the system property wotm.checker; false unless it equals
	 * "true", ignoring case.
	 */
	private static final boolean checker = Boolean.getBoolean("wotm.checker");
	private static boolean isMobHQ;

	public static boolean getChecker(){
		return checker;
	}

	public static void setisMobHQ(boolean isMobHQ){
		wotm.isMobHQ = isMobHQ;
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		ForgeChunkManager.setForcedChunkLoadingCallback(this, this);
		MinecraftForge.EVENT_BUS.register(new RetaliationCounter());
	}

	// Each saved ticket carries the position of the Mob HQ that holds it.
	@Override
	public void ticketsLoaded(List<ForgeChunkManager.Ticket> tickets, World world){
		for (ForgeChunkManager.Ticket ticket : tickets){
			NBTTagCompound data = ticket.getModData();
			TileEntity te = world.func_175625_s(new BlockPos(data.func_74762_e("coreX"), data.func_74762_e("coreY"), data.func_74762_e("coreZ")));
			// A ticket whose position no longer holds a MobHQTE is skipped, not released.
			if (te instanceof MobHQTE){
				((MobHQTE) te).forceChunkLoading(ticket);
			}
		}
	}
}
