/*
 * Scans each newly generated chunk for vault placements and is driven entirely by server events.
 * onChunkLoad only queues the chunk, and onServerTick drains that queue a few chunks per tick
 * through processChunk, which first swaps observer markers for vault blocks and then handles
 * structures. Chests in fortresses get a vault beside them at once. Jungle temples become
 * TempleJob entries that tickTemples retries until every chunk under the temple is loaded. The
 * queues, the job list and the seen-type set are static and shared across levels, and are emptied
 * when the server stops.
 */
package net.mcreator.wellspring.vault;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.ChunkEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import org.slf4j.Logger;

/**
 * Podmienia znaczniki (bloki obserwatorow, BlockState 'facing' =
 * kierunek skarbca) na skarbce i dokleja je do skrzyn
 * struktur (fortress / jungle temple).
 *
 * Nowe chunki trafiaja do kolejki, ktora onServerTick (POST) przetwarza
 * z budzetem chunkow na tick. Dzialanie loguje sie na [VaultPlacer].
 */
@EventBusSubscriber
public class VaultPlacer {
   private static final Logger LOGGER = LogUtils.getLogger();

   // Budzet chunkow przetwarzanych na tick.
   private static final int CHUNKS_PER_TICK = 3;
   /**
    * Each attempt pushes next forward by this amount, so a temple job is tried at most once per 20
    * ticks.
    */
   private static final int TEMPLE_RETRY_TICKS = 20;
   /**
    * A temple job whose chunks are not all loaded within 12000 ticks of being queued is dropped
    * without a vault.
    */
   private static final int TEMPLE_GIVE_UP_TICKS = 6000 * 2;

   /**
    * Holds the level and chunk coordinates rather than the chunk object; the chunk is looked up
    * again when the job is processed.
    */
   private record ChunkJob(ServerLevel level, int cx, int cz) {
   }

   /**
    * A pending jungle temple: next is the earliest server tick for the next attempt and deadline
    * the tick after which it is abandoned, both compared with currentTick.
    */
   private static final class TempleJob {
      final ServerLevel level;
      final Structure structure;
      final BoundingBox box;
      long next;
      final long deadline;
      TempleJob(ServerLevel level, Structure structure, BoundingBox box, long now) {
         this.level = level;
         this.structure = structure;
         this.box = box;
         this.next = now;
         this.deadline = now + TEMPLE_GIVE_UP_TICKS;
      }
   }

   /**
    * Lock-free queue of new chunks, filled by onChunkLoad and drained by onServerTick.
    */
   private static final ConcurrentLinkedQueue<ChunkJob> CHUNKS = new ConcurrentLinkedQueue<>();
   /**
    * Read and changed only from handleStructures and tickTemples, both of which are reached from
    * onServerTick.
    */
   private static final List<TempleJob> TEMPLES = new ArrayList<>();
   /**
    * Structure type ids already logged, capped at 60 entries, after which no new types are logged.
    */
   private static final Set<String> SEEN_TYPES = new HashSet<>();

   /**
    * Copied from the server's tick count at the start of each onServerTick; TempleJob scheduling
    * and deadlines are measured against it.
    */
   private static long currentTick = 0L;

   @SubscribeEvent
   public static void onChunkLoad(ChunkEvent.Load event) {
      // Only freshly generated chunks in a ServerLevel are queued, so chunks read back from a save
      // are never scanned again.
      if (!event.isNewChunk() || !(event.getLevel() instanceof ServerLevel level)) {
         return;
      }
      ChunkAccess chunk = event.getChunk();
      // Shifting the minimum block X and Z right by 4 gives the chunk coordinates; for example,
      // block X -32 becomes chunk X -2.
      CHUNKS.add(new ChunkJob(level, chunk.getPos().getMinBlockX() >> 4, chunk.getPos().getMinBlockZ() >> 4));
   }

   @SubscribeEvent
   public static void onServerStopping(ServerStoppingEvent event) {
      // Clearing the static state keeps jobs, and the ServerLevel references they hold, from
      // carrying over into a later server started in the same process.
      CHUNKS.clear();
      TEMPLES.clear();
      SEEN_TYPES.clear();
   }

   @SubscribeEvent
   public static void onServerTick(ServerTickEvent.Post event) {
      currentTick = event.getServer().getTickCount();
      VaultIds.logOnce();
      int n = 0;
      ChunkJob job;
      // At most CHUNKS_PER_TICK (3) chunks are taken per tick, and the rest wait in the queue for
      // later ticks.
      while (n < CHUNKS_PER_TICK && (job = CHUNKS.poll()) != null) {
         n++;
         // A RuntimeException from one chunk is logged and that chunk is dropped, so the rest of
         // the queue is still processed.
         try {
            processChunk(job);
         } catch (RuntimeException e) {
            LOGGER.error("[VaultPlacer] blad przetwarzania chunka {},{}",
                  job.cx(), job.cz(), e);
         }
      }
      // Temple retries run on every tick after the chunk budget, however many chunks were
      // processed.
      if (!TEMPLES.isEmpty()) {
         tickTemples();
      }
   }

   private static void processChunk(ChunkJob job) {
      ServerLevel level = job.level();
      // If the chunk is not available when its turn comes, the job is dropped with no retry.
      if (!level.hasChunk(job.cx(), job.cz())) {
         return;
      }
      LevelChunk chunk = level.getChunk(job.cx(), job.cz());
      replaceMarkers(level, chunk);
      handleStructures(level, chunk);
   }

   // Fortress -> skarbiec od razu obok skrzyni; jungle temple ->
   // TempleJob ponawiany, az wszystkie chunki struktury beda zaladowane.

   private static void replaceMarkers(ServerLevel level, LevelChunk chunk) {
      // Section i covers the 16 blocks of Y starting at (minSec + i) * 16; for example, with
      // minSec -4, section 0 starts at Y -64.
      LevelChunkSection[] sections = chunk.getSections();
      int minSec = chunk.getMinSectionY();
      int ox = chunk.getPos().getMinBlockX();
      int oz = chunk.getPos().getMinBlockZ();

      for (int i = 0; i < sections.length; i++) {
         LevelChunkSection sec = sections[i];
         // maybeHas is a cheap check that lets sections without an observer skip the full 16x16x16
         // scan; if it passes for a section with none, the scan simply finds nothing.
         if (sec != null && !sec.hasOnlyAir() && sec.maybeHas(s -> s.is(Blocks.OBSERVER))) {
            int baseY = (minSec + i) << 4;
            // Positions are gathered first and replaced only after the scan, so the section is not
            // changed while it is being read.
            List<BlockPos> found = new ArrayList<>();
            for (int x = 0; x < 16; x++) {
               for (int y = 0; y < 16; y++) {
                  for (int z = 0; z < 16; z++) {
                     if (sec.getBlockState(x, y, z).is(Blocks.OBSERVER)) {
                        found.add(new BlockPos(ox + x, baseY + y, oz + z));
                     }
                  }
               }
            }
            for (BlockPos p : found) {
               replaceMarker(level, p);
            }
         }
      }
   }

   private static void replaceMarker(ServerLevel level, BlockPos p) {
      BlockState marker = level.getBlockState(p);
      // Markers in the Nether become the "bastion" vault kind, and markers in every other
      // dimension become "ancient".
      String kind = level.dimension() == Level.NETHER ? "bastion" : "ancient";
      Block vault = VaultIds.block(kind);
      // With no vault block registered for the kind, the marker is still replaced by air so no
      // observer is left behind.
      if (vault == null) {
         LOGGER.warn("[VaultPlacer] brak bloku skarbca '{}' w rejestrze - znacznik na {} usuniety", kind, p.toShortString());
         level.setBlock(p, Blocks.AIR.defaultBlockState(), 3);
         return;
      }
      // The observer's own facing is passed to withFacing, which leaves the vault state unchanged
      // if it has no matching facing value.
      Direction face = marker.getValue(BlockStateProperties.FACING);
      level.setBlock(p, withFacing(vault.defaultBlockState(), face), 3);
      LOGGER.info("[VaultPlacer] {}vault ustawiony z znacznika na {} (facing {})", kind, p.toShortString(), face.getName());
   }

   // ---- struktury ----

   private static String typeId(Structure s) {
      // String.valueOf turns a missing registry key into the text "null" rather than throwing, so
      // the substring checks that follow simply fail for it.
      return String.valueOf(BuiltInRegistries.STRUCTURE_TYPE.getKey(s.type()));
   }

   /**
    * Fortresses are taken from every structure that references this chunk. Jungle temples are
    * taken only from structures whose start lies here, so a temple is queued from its start chunk
    * alone.
    */
   private static void handleStructures(ServerLevel level, LevelChunk chunk) {
      List<Structure> fortresses = new ArrayList<>();
      for (Structure s : chunk.getAllReferences().keySet()) {
         String id = typeId(s);
         // The size check comes first, so once 60 ids are stored nothing more is added or logged.
         if (SEEN_TYPES.size() < 60 && SEEN_TYPES.add(id)) {
            LOGGER.info("[VaultPlacer] typ struktury w nowym chunku: {}", id);
         }
         // Types are matched by substring of the registry id, so any type id containing "fortress"
         // counts, and likewise "jungle" below.
         if (id.contains("fortress")) {
            fortresses.add(s);
         }
      }
      for (Map.Entry<Structure, StructureStart> e : chunk.getAllStarts().entrySet()) {
         if (typeId(e.getKey()).contains("jungle")) {
            // The job's next tick is currentTick, so tickTemples may already try it later in this
            // same tick.
            TEMPLES.add(new TempleJob(level, e.getKey(), e.getValue().getBoundingBox(), currentTick));
         }
      }
      if (fortresses.isEmpty()) {
         return;
      }
      int placed = 0;
      // The keys are copied because placeBeside sets blocks in this chunk, which could change the
      // block-entity map while it is being iterated.
      for (BlockPos pos : new ArrayList<>(chunk.getBlockEntities().keySet())) {
         if (!level.getBlockState(pos).is(Blocks.CHEST)) {
            continue;
         }
         boolean inFortress = false;
         for (Structure s : fortresses) {
            // A chest counts only if it lies inside an actual piece of one of the fortresses, not
            // merely inside a chunk that references one.
            if (level.structureManager().getStructureWithPieceAt(pos, s).isValid()) {
               inFortress = true;
               break;
            }
         }
         if (inFortress && placeBeside(level, pos, "fortress")) {
            placed++;
         }
      }
      if (placed > 0) {
         LOGGER.info("[VaultPlacer] fortress: {} skarbcow w chunku {},{}",
               placed, chunk.getPos().getMinBlockX() >> 4, chunk.getPos().getMinBlockZ() >> 4);
      }
   }

   private static void tickTemples() {
      Iterator<TempleJob> it = TEMPLES.iterator();
      while (it.hasNext()) {
         TempleJob t = it.next();
         // Jobs that are not yet due are skipped without changing their schedule.
         if (t.next > currentTick) {
            continue;
         }
         // The next attempt is set before the deadline check. A job queued at tick 100 is tried at
         // 100, 120, 140 and so on, and is dropped at the first check after tick 12100.
         t.next = currentTick + TEMPLE_RETRY_TICKS;
         if (currentTick > t.deadline) {
            LOGGER.warn("[VaultPlacer] jungle temple: nie zaladowano wszystkich chunkow na czas - bez skarbca ({})", t.box);
            it.remove();
            continue;
         }
         if (tryTemple(t)) {
            it.remove();
         }
      }
   }
   private static boolean tryTemple(TempleJob t) {
      ServerLevel level = t.level;
      BoundingBox box = t.box;

      // Every chunk under the bounding box must be loaded before searching; for example, a box
      // from X 10 to 40 needs chunk columns 0 through 2. Returning false keeps the job for another
      // try.
      for (int cx = box.minX() >> 4; cx <= box.maxX() >> 4; cx++) {
         for (int cz = box.minZ() >> 4; cz <= box.maxZ() >> 4; cz++) {
            if (!level.hasChunk(cx, cz)) {
               return false;
            }
         }
      }

      BlockPos lowest = null;
      for (int cx = box.minX() >> 4; cx <= box.maxX() >> 4; cx++) {
         for (int cz = box.minZ() >> 4; cz <= box.maxZ() >> 4; cz++) {
            LevelChunk c = level.getChunk(cx, cz);
            for (BlockPos pos : new ArrayList<>(c.getBlockEntities().keySet())) {
               if (box.isInside(pos)
                     && level.getBlockState(pos).is(Blocks.CHEST)
                     && level.structureManager().getStructureWithPieceAt(pos, t.structure).isValid()) {
                  // The chest chosen is the lowest by Y, with ties broken by smaller X and then
                  // smaller Z, so the same chest wins whatever order the chunks are scanned in.
                  if (lowest == null
                        || pos.getY() < lowest.getY()
                        || pos.getY() == lowest.getY()
                        && (pos.getX() < lowest.getX() || pos.getX() == lowest.getX() && pos.getZ() < lowest.getZ())) {
                     lowest = pos.immutable();
                  }
               }
            }
         }
      }

      if (lowest == null) {
         LOGGER.warn("[VaultPlacer] jungle temple {}: nie znaleziono skrzyni - bez skarbca", box);
         // Returning true removes the job even when no chest is found or no spot is free; only
         // unloaded chunks lead to a retry.
         return true;
      }
      boolean ok = placeBeside(level, lowest, "jungle");
      LOGGER.info("[VaultPlacer] jungle temple: skarbiec obok skrzyni {} -> {}", lowest.toShortString(), ok ? "OK" : "BRAK WOLNEGO MIEJSCA");
      return true;
   }

   // ---- Doklejanie skarbca obok skrzyni ----

   private static boolean placeBeside(ServerLevel level, BlockPos chest, String kind) {
      // Returns true when a vault is placed, or is already horizontally next to the chest. Returns
      // false when the kind has no block or no candidate spot qualifies.
      Block vault = VaultIds.block(kind);
      if (vault == null) {
         LOGGER.warn("[VaultPlacer] brak bloku skarbca '{}' w rejestrze", kind);
         return false;
      }
      BlockState chestState = level.getBlockState(chest);
      Direction f = chestState.getValue(ChestBlock.FACING);

      // A vault on any of the four horizontal sides counts as success, so processing the same
      // chest again does not add a second vault.
      for (Direction d : Direction.Plane.HORIZONTAL) {
         if (level.getBlockState(chest.relative(d)).is(vault)) {
            return true;
         }
      }

      // Kolejnosc: boki skrzyni, potem skosy przodu, tyl jako ostatecznosc.
      List<BlockPos> cand = new ArrayList<>();
      // For a chest facing north the order is east, west, north-east, north-west, then south, all
      // at the chest's Y.
      cand.add(chest.relative(f.getClockWise()));
      cand.add(chest.relative(f.getCounterClockWise()));
      cand.add(chest.relative(f.getClockWise()).relative(f));
      cand.add(chest.relative(f.getCounterClockWise()).relative(f));
      cand.add(chest.relative(f.getOpposite()));

      for (BlockPos p : cand) {
         // hasChunkAt keeps placement out of chunks that are not loaded, and the first candidate
         // that passes both checks wins.
         if (level.hasChunkAt(p) && canHold(level, p)) {
            // The vault takes the chest's facing, not the direction from the chest to the vault.
            level.setBlock(p, withFacing(vault.defaultBlockState(), f), 3);
            LOGGER.info("[VaultPlacer] {}vault obok skrzyni {} -> {}", kind, chest.toShortString(), p.toShortString());
            return true;
         }
      }
      return false;
   }

   private static boolean canHold(ServerLevel level, BlockPos p) {
      // A spot qualifies only if it is air and the block below has a sturdy top face.
      if (!level.getBlockState(p).isAir()) {
         return false;
      }
      BlockPos below = p.below();
      return level.getBlockState(below).isFaceSturdy(level, below, Direction.UP);
   }

   // ---- property helpers ----

   private static BlockState withFacing(BlockState state, Direction dir) {
      // The property is found by its name "facing", so any facing property type works. If the
      // state has none, or the direction is not an allowed value (for example "up" on a horizontal
      // facing), the state comes back unchanged.
      for (Property<?> p : state.getProperties()) {
         if (p.getName().equals("facing")) {
            return setByName(state, p, dir.getName());
         }
      }
      return state;
   }

   private static <T extends Comparable<T>> BlockState setByName(BlockState state, Property<T> property, String name) {
      // The type parameter ties the parsed value to the property so setValue accepts it; an empty
      // Optional keeps the original state.
      return property.getValue(name).map(v -> state.setValue(property, v)).orElse(state);
   }
}
