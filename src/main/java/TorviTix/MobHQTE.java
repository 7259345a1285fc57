/*
 * Runs the server-side clock of a mob headquarters block. Each tick it keeps its own chunk
 * force-loaded, advances a saved counter, and turns that counter and a shared retaliation count
 * into attacks on the nearest command post. The tick method first claims a chunk-loading ticket
 * once, then checks for a non-creative player within 48 blocks, then handles a pending
 * retaliation, then the two invasion milestones. Only control and counter are written to and read
 * from NBT, so the invasion timer survives world reloads while the ticket flag does not. Results
 * show up as block swaps at the target post and as chat broadcasts.
 */
package TorviTix;

import WarontheMobs.wotm;

import WarontheMobs_EventBlockEvents.FireMission;
import WarontheMobs_EventBlockEvents.FireStorm;

import WarontheMobs_ImportantClasses.ConfigSetUp;
import WarontheMobs_ImportantClasses.GetClosestCP;
import WarontheMobs_ImportantClasses.InvasionEvent;
import WarontheMobs_ImportantClasses.RetaliationCounter;
import WarontheMobs_ImportantClasses.spawnBossForce;
import WarontheMobs_ImportantClasses.wotm_Blocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.PlayerList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class MobHQTE extends TileEntity implements ITickable{

	/**
	 * Stored and restored under the "Control" key; apart from its accessors, nothing in this class
	 * reads it.
	 */
	private int control;
	/**
	 * Ticks elapsed in the current invasion cycle. It climbs from 0, jumps by 1000 at the warning
	 * milestone, and returns to 0 when an invasion launches.
	 */
	private int counter;
	/**
	 * Chunk-loading ticket for this block's chunk; it stays null if the request fails.
	 */
	private ForgeChunkManager.Ticket ticket; 
		/**
		 * Not saved to NBT, so after each load the tick method makes one fresh attempt to claim a
		 * ticket.
		 */
		boolean triedToAssignTicket;

	/**
	 * Writes the parent's data first, then adds the two ints, and returns the same tag it was
	 * given.
	 */
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound tag) {
	    super.func_189515_b(tag);
	    tag.func_74768_a("Control", getControl());
	    tag.func_74768_a("Counter", getCounter());
	    return tag;
	}

	/**
	 * Restores both ints; a tag that lacks a key yields 0, so such a save starts the invasion
	 * cycle from the beginning.
	 */
	@Override
	public void func_145839_a(NBTTagCompound compound){  
	    super.func_145839_a(compound);  
	    setControl(compound.func_74762_e("Control"));
	    setCounter(compound.func_74762_e("Counter"));
	}

	/**
	 * Writes the base tile data into the given tag and sets only its "Control" entry; this
	 * object's own fields are left unchanged.
	 */
	public void defaultControl(NBTTagCompound tag, Integer newcontrol){
		  super.func_189515_b(tag);
		  tag.func_74768_a("Control", newcontrol);

	}
	
	public int getControl(){
		return this.control;
	}
	
	public void setControl(int control){
		this.control = control;
			}

	public int getCounter(){
		return this.counter;
	}
	
	public void setCounter(int counter){
		this.counter = counter;
			}
	
	/**
	 * Releases the chunk ticket before the parent invalidation runs, so the chunk is no longer
	 * forced once this tile entity goes away.
	 */
	@Override
	public void func_145843_s(){
	ForgeChunkManager.releaseTicket(ticket);

	super.func_145843_s();
	
	}

	
	/**
	 * Keeps only the first ticket it is given, but forces the chunk through the ticket passed in
	 * on every call.
	 */
	public void forceChunkLoading(ForgeChunkManager.Ticket ticket){

		if (this.ticket == null){
			this.ticket = ticket;
			
		}
		// Shifting right by 4 turns a block coordinate into a chunk coordinate and floors
		// negatives: x=100 gives chunk 6, and x=-1 gives chunk -1.
		ChunkPos chunk = new ChunkPos(this.field_174879_c.func_177958_n() >> 4, this.field_174879_c.func_177952_p() >> 4);
		ForgeChunkManager.forceChunk(ticket, chunk);
		
	} 
	
	/**
	 * Per-tick logic; everything after the early return below runs only on the server.
	 */
	@Override
	public void func_73660_a() {
		// The flag is set before the request, so a failed request is not retried on every later
		// tick.
		if (!triedToAssignTicket && !this.field_145850_b.field_72995_K){
			triedToAssignTicket = true;
			if (ticket == null){
				ticket = ForgeChunkManager.requestTicket(wotm.instance, field_145850_b, ForgeChunkManager.Type.NORMAL);
			}
			if (ticket == null) {
				System.out.println("Ticket could not be reserved for Mob HQ@ (" + field_174879_c.func_177958_n() + "," + field_174879_c.func_177956_o() + "," + field_174879_c.func_177952_p() +" ");
			} else{
			// Records this block's coordinates in the ticket's mod data, so the ticket itself
			// carries where its core sits.
			ticket.getModData().func_74768_a("coreX", field_174879_c.func_177958_n());
			ticket.getModData().func_74768_a("coreY", field_174879_c.func_177956_o());
			ticket.getModData().func_74768_a("coreZ", field_174879_c.func_177952_p());
			ForgeChunkManager.forceChunk(ticket, new ChunkPos(field_174879_c.func_177958_n() >> 4, field_174879_c.func_177952_p() >> 4));
			}
		}
		if (this.field_145850_b.field_72995_K){
			return;
		}
		
		      // While wotm.getChecker() returns true, this message goes to every player on every
		      // server tick.
		      if(wotm.getChecker()){
		        PlayerList playerList = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al();
		        playerList.func_148544_a(new TextComponentString("Mob HQ is Updating"), false);
		        }
	

		// The counter advances once per server tick, and marking the tile dirty lets the new value
		// be saved with the chunk.
		setCounter(getCounter() + 1);
		this.func_70296_d();
		World world = this.field_145850_b;
		// Finds the nearest player within 48 blocks of this block, whether in creative mode or
		// not.
		EntityPlayer nearbyPlayer = world.func_184137_a(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), 48.0D, false);
		
	
		// A creative-mode player triggers nothing. A player in any other mode replaces this block
		// with the cohq block, spawns the boss force one block above it, announces it, and sets
		// the wotm Mob HQ flag.
		if (nearbyPlayer != null){
			if (nearbyPlayer.field_71075_bZ.field_75098_d){
				
			}else{
			world.func_175656_a(this.field_174879_c, wotm_Blocks.cohq.func_176223_P());
			spawnBossForce.spawnBossTrigger(world, this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o() +1, this.field_174879_c.func_177952_p());
			
		       PlayerList playerList = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al();
		        playerList.func_148544_a(new TextComponentString("Mob HQ defence force has been triggered!"), false);
		        
		        wotm.setisMobHQ(true);
			}
		}

				// A retaliation fires only once the shared counter exceeds the configured minimum,
				// not when it equals it. The counter is reset first, so each crossing fires once.
				if (RetaliationCounter.getCounter() > ConfigSetUp.retaliationMin){

					RetaliationCounter.resetCounter();
					TileEntity closest = GetClosestCP.getClosestCP(world, this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p());
					// Whether the target is defended depends on a non-creative player within 48
					// blocks of that command post, not of this HQ.
					EntityPlayer player = world.func_184137_a(closest.func_174877_v().func_177958_n(), closest.func_174877_v().func_177956_o(), closest.func_174877_v().func_177952_p(), 48.0D, false);
				       PlayerList playerList = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al();
				        playerList.func_148544_a(new TextComponentString("A Retaliation Party is attacking the Command Post at " + closest.func_174877_v().func_177958_n() + " , " + closest.func_174877_v().func_177956_o() + " , " + closest.func_174877_v().func_177952_p() +"."), false);
									
					// A defended player HQ becomes cohq and gets an invasion from this HQ plus a
					// fire mission; an undefended one becomes an mhq block.
					if (closest instanceof PlayerHQTE){
						if (player != null && !player.field_71075_bZ.field_75098_d){
						world.func_175656_a(closest.func_174877_v(), wotm_Blocks.cohq.func_176223_P());
						InvasionEvent.invasioneventTrigger(world, this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), closest.func_174877_v().func_177958_n() , closest.func_174877_v().func_177956_o() , closest.func_174877_v().func_177952_p());
						FireMission.FireMissionTrigger(world, closest.func_174877_v().func_177958_n(), closest.func_174877_v().func_177956_o(), closest.func_174877_v().func_177952_p());
						}
						else{
							world.func_175656_a(closest.func_174877_v(), wotm_Blocks.mhq.func_176223_P());
						}
					}else{
						// For other posts, a defender turns a supply post into coscp and any other
						// post into cocp, each with a fire mission and an invasion. With no
						// defender, the post becomes a cpe block.
						if (player != null && !player.field_71075_bZ.field_75098_d){
							if (closest instanceof SupplyCommandPostTE){
								world.func_175656_a(closest.func_174877_v(), wotm_Blocks.coscp.func_176223_P());
								FireMission.FireMissionTrigger(world, closest.func_174877_v().func_177958_n(), closest.func_174877_v().func_177956_o(), closest.func_174877_v().func_177952_p());
								InvasionEvent.invasioneventTrigger(world, this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), closest.func_174877_v().func_177958_n() , closest.func_174877_v().func_177956_o() , closest.func_174877_v().func_177952_p());
							}
							else{
							world.func_175656_a(closest.func_174877_v(), wotm_Blocks.cocp.func_176223_P());
							FireMission.FireMissionTrigger(world, closest.func_174877_v().func_177958_n(), closest.func_174877_v().func_177956_o(), closest.func_174877_v().func_177952_p());
							InvasionEvent.invasioneventTrigger(world, this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), closest.func_174877_v().func_177958_n() , closest.func_174877_v().func_177956_o() , closest.func_174877_v().func_177952_p());
							}
						}
						else{
							world.func_175656_a(closest.func_174877_v(), wotm_Blocks.cpe.func_176223_P());
						}
					}
				}
			
			// 24000 ticks per in-game day
			if (getCounter() == ConfigSetUp.invasionDays * 24000){
				// Jumping 1000 past the milestone keeps the equality check from matching again.
				// With invasionDays = 3 the warning fires at 72000 and the counter resumes from
				// 73000.
				setCounter((ConfigSetUp.invasionDays * 24000) + 1000);
				TileEntity closest = GetClosestCP.getClosestCP(world, this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p());
			       PlayerList playerList = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al();
			        playerList.func_148544_a(new TextComponentString("Invasion targetting Command Post at " + closest.func_174877_v().func_177958_n() + " , " + closest.func_174877_v().func_177956_o() + " , " + closest.func_174877_v().func_177952_p() +"."), false);
									
			       FireMission.FireMissionTrigger(world, closest.func_174877_v().func_177958_n(), closest.func_174877_v().func_177956_o(), closest.func_174877_v().func_177952_p());
			}
			// Launch is set 11000 ticks past the warning milestone. With invasionDays = 3 it
			// triggers at 83000, which is 10000 ticks after the counter resumed at 73000.
			if (getCounter() >= ConfigSetUp.invasionDays * 24000 + 11000){

				// Resetting both counters starts a new invasion cycle and clears any retaliation
				// still building up.
				setCounter(0);
				RetaliationCounter.resetCounter();
				TileEntity closest = GetClosestCP.getClosestCP(world, this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p());
			       PlayerList playerList = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al();
			        playerList.func_148544_a(new TextComponentString("Invasion launched for Command Post at " + closest.func_174877_v().func_177958_n() + " , " + closest.func_174877_v().func_177956_o() + " , " + closest.func_174877_v().func_177952_p() +"."), false);
									
				EntityPlayer player = world.func_184137_a(closest.func_174877_v().func_177958_n(), closest.func_174877_v().func_177956_o(), closest.func_174877_v().func_177952_p(), 48.0D, false);
				// Same target rules as a retaliation, except a defended target gets a fire storm
				// instead of a fire mission, launched before its block is swapped.
				if (closest instanceof PlayerHQTE){
					if (player != null && !player.field_71075_bZ.field_75098_d){
					FireStorm.FireStormLaunch(world, closest.func_174877_v().func_177958_n(), closest.func_174877_v().func_177956_o(), closest.func_174877_v().func_177952_p());
					world.func_175656_a(closest.func_174877_v(), wotm_Blocks.cohq.func_176223_P());
					InvasionEvent.invasioneventTrigger(world, this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), closest.func_174877_v().func_177958_n() , closest.func_174877_v().func_177956_o() , closest.func_174877_v().func_177952_p());
					}
					else{
						world.func_175656_a(closest.func_174877_v(), wotm_Blocks.mhq.func_176223_P());
					}
				}

				else{
					if (player != null && !player.field_71075_bZ.field_75098_d){
						if (closest instanceof SupplyCommandPostTE){
							FireStorm.FireStormLaunch(world, closest.func_174877_v().func_177958_n(), closest.func_174877_v().func_177956_o(), closest.func_174877_v().func_177952_p());
							world.func_175656_a(closest.func_174877_v(), wotm_Blocks.coscp.func_176223_P());
							InvasionEvent.invasioneventTrigger(world, this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), closest.func_174877_v().func_177958_n() , closest.func_174877_v().func_177956_o() , closest.func_174877_v().func_177952_p());
						}
						else{
							FireStorm.FireStormLaunch(world, closest.func_174877_v().func_177958_n(), closest.func_174877_v().func_177956_o(), closest.func_174877_v().func_177952_p());
						world.func_175656_a(closest.func_174877_v(), wotm_Blocks.cocp.func_176223_P());
						InvasionEvent.invasioneventTrigger(world, this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), closest.func_174877_v().func_177958_n() , closest.func_174877_v().func_177956_o() , closest.func_174877_v().func_177952_p());
					}
					}
					else{
						// With no non-creative player near the target, a post that is not a player
						// HQ falls to the cpe block without any invasion.
						world.func_175656_a(closest.func_174877_v(), wotm_Blocks.cpe.func_176223_P());
					}
				}
			}
		}

	
}
