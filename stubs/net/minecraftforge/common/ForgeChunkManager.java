// Stand-in for Forge's ForgeChunkManager.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;

public class ForgeChunkManager{
	public enum Type { NORMAL }

	public interface LoadingCallback{ void ticketsLoaded(List<Ticket> tickets, World world); }

	public static class Ticket{
		final World world;
		final Set<ChunkPos> chunks = new HashSet<>();
		private final NBTTagCompound modData = new NBTTagCompound();
		Ticket(World world){ this.world = world; }
		public NBTTagCompound getModData(){ return modData; }
	}

	/**
	 * Nothing here stores tickets or calls the callback when a world loads, as Forge does.
	 */
	private static final Map<Object, LoadingCallback> callbacks = new HashMap<>();
	private static final Map<World, Map<ChunkPos, Ticket>> forced = new HashMap<>();

	public static void setForcedChunkLoadingCallback(Object mod, LoadingCallback callback){ callbacks.put(mod, callback); }
	public static Ticket requestTicket(Object mod, World world, Type type){ return callbacks.containsKey(mod) ? new Ticket(world) : null; }

	public static void forceChunk(Ticket ticket, ChunkPos chunk){ ticket.chunks.add(chunk); getPersistentChunksFor(ticket.world).put(chunk, ticket); }

	public static void releaseTicket(Ticket ticket){
		if (ticket == null) return;
		for (ChunkPos chunk : ticket.chunks) getPersistentChunksFor(ticket.world).remove(chunk, ticket);
		ticket.chunks.clear();
	}

	/**
	 * Returns one mutable ticket per chunk; Forge returns an immutable multimap.
	 */
	public static Map<ChunkPos, Ticket> getPersistentChunksFor(World world){ return forced.computeIfAbsent(world, w -> new HashMap<>()); }
}
