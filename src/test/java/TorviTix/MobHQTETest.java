/*
 * Drives MobHQTE through the stub World: the mod is created and pre-initialised once per class,
 * each test starts a fresh world with a Mob HQ at HQ and a command post at POST, and time moves
 * only through tick.
 */
package TorviTix;

import static org.junit.Assert.*;

import java.util.Collections;
import WarontheMobs.wotm;
import WarontheMobs_ImportantClasses.ConfigSetUp;
import WarontheMobs_ImportantClasses.RetaliationCounter;
import WarontheMobs_ImportantClasses.wotm_Blocks;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import org.junit.Before;
import org.junit.Test;

public class MobHQTETest{

	static final BlockPos HQ = new BlockPos(-1, 64, -17);
	/**
	 * POST lies 100 blocks west of HQ on the same z, so InvasionEvent aims at x = -101 + 8 *
	 * signum(100) = -93, z = -17.
	 */
	static final BlockPos POST = new BlockPos(-101, 64, -17);
	private World world;

	static{
		// Once per class, because the stub event bus would add a second RetaliationCounter on a
		// repeat and count each death twice.
		wotm.instance = new wotm();
		wotm.instance.preInit(null);
	}

	@Before
	public void startServer(){
		world = new World();
		FMLCommonHandler.instance().server = new MinecraftServer();
		// The counter is static and survives between tests, so it is zeroed first.
		RetaliationCounter.resetCounter();
		world.func_175656_a(HQ, wotm_Blocks.mhq.func_176223_P());
		world.func_175656_a(POST, wotm_Blocks.cocp.func_176223_P());
	}

	private void tick(int ticks){
		for (int i = 0; i < ticks; i++) world.func_72939_s();
	}

	private EntityPlayer addPlayer(BlockPos near){
		EntityPlayer player = new EntityPlayer(world);
		player.func_70107_b(near.func_177958_n(), 64, -7);
		world.func_72838_d(player);
		return player;
	}

	@Test
	public void controlAndCounterAreSavedAndLoaded(){
		tick(5);
		MobHQTE hq = (MobHQTE) world.func_175625_s(HQ);
		hq.setControl(3);
		NBTTagCompound tag = hq.func_189515_b(new NBTTagCompound());
		MobHQTE loaded = new MobHQTE();
		loaded.func_145839_a(tag);
		assertEquals(3, loaded.getControl());
		assertEquals(5, loaded.getCounter());
		// defaultControl must write only into the given tag: Control there becomes 9 while the
		// live HQ keeps 3.
		hq.defaultControl(tag, 9);
		assertEquals(9, tag.func_74762_e("Control"));
		assertEquals(3, hq.getControl());
	}

	@Test
	public void chunkIsForcedReleasedAndForcedAgainOnLoad(){
		tick(1);
		// HQ at x = -1, z = -17 lies in chunk (-1, -2), since -1 >> 4 is -1 and -17 >> 4 is -2.
		ChunkPos chunk = new ChunkPos(-1, -2);
		ForgeChunkManager.Ticket saved = ForgeChunkManager.getPersistentChunksFor(world).get(chunk);
		world.func_175656_a(HQ, wotm_Blocks.cpe.func_176223_P());
		assertTrue(ForgeChunkManager.getPersistentChunksFor(world).isEmpty());
		world.func_175656_a(HQ, wotm_Blocks.mhq.func_176223_P());
		wotm.instance.ticketsLoaded(Collections.singletonList(saved), world);
		assertSame(saved, ForgeChunkManager.getPersistentChunksFor(world).get(chunk));
	}

	@Test
	public void onlyAnUnflaggedPlayerTriggersTheDefenceForce(){
		EntityPlayer player = addPlayer(HQ);
		player.field_71075_bZ.field_75098_d = true;
		tick(1);
		assertTrue(world.func_175625_s(HQ) instanceof MobHQTE);
		player.field_71075_bZ.field_75098_d = false;
		tick(1);
		assertTrue(world.func_175625_s(HQ) instanceof PlayerHQTE);
		// Six is the player plus five entities, the number spawnBossForce adds.
		assertEquals(6, world.field_72996_f.size());
	}

	@Test
	public void moreMobDeathsThanTheMinimumTakeAnUndefendedPost(){
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(new EntityPlayer(world)));
		// Runs retaliationMin + 1 times, 21 with the default 20, one death over the minimum.
		for (int i = 0; i <= ConfigSetUp.retaliationMin; i++) MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(new EntityZombie(world)));
		assertEquals(ConfigSetUp.retaliationMin + 1, RetaliationCounter.getCounter());
		tick(1);
		assertEquals(0, RetaliationCounter.getCounter());
		assertNull(world.func_175625_s(POST));
	}

	@Test
	public void aDefendedPostIsShelledThenHoldsTheInvasion(){
		addPlayer(POST);
		tick(ConfigSetUp.invasionDays * 24000);
		// Five is the player plus four entities, as many as FireMission's TNT.
		assertEquals(5, world.field_72996_f.size());
		tick(10000);
		assertTrue(world.func_175625_s(POST) instanceof CommandPostTE);
		// (-100, 64, -17) is one block east of POST, inside FireStorm's 5 x 5 square.
		assertSame(Blocks.field_150480_ab, world.func_180495_p(new BlockPos(-100, 64, -17)).func_177230_c());
		// Ten more entities, the number InvasionEvent spawns.
		assertEquals(15, world.field_72996_f.size());
	}
}
