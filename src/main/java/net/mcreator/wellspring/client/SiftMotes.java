package net.mcreator.wellspring.client;

import java.util.Optional;
import java.util.Set;

import net.mcreator.wellspring.souls.WellspringParticles;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.clock.ClockManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.timeline.Timeline;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Drobne czasteczki unoszace sie wokol gracza w wymiarze Sift.
 *
 * <p>Co tick klienta dobiera brakujace czasteczki do {@link #TARGET_POPULATION}
 * w prostopadloscianie wokol gracza. Kolor zalezy od fazy cyklu timeline'a
 * wymiaru (trzy palety).</p>
 */
@EventBusSubscriber(modid = "wellspring", value = Dist.CLIENT)
public class SiftMotes {

    /**
     * Same logger name as WellspringClientParticles, so both classes' messages appear under one
     * category.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("wellspring/siftmotes");

    // ====================== STALE DO STROJENIA ======================

    /** Wylacznik calej warstwy. */
    public static final boolean ENABLED = true;

    /** Wymiar, w ktorym pojawiaja sie czasteczki. */
    public static final ResourceKey<Level> SIFT = ResourceKey.create(
            Registries.DIMENSION, Identifier.fromNamespaceAndPath("wellspring", "thesift"));

    /** ID timeline'a Sifta; pusta wartosc = bierzemy pierwszy z listy. */
    public static final String SIFT_TIMELINE_ID = "";

    /** Dlugosc cyklu uzywana, gdy timeline nie podaje wlasnego okresu. */
    public static final long FALLBACK_PERIOD_TICKS = 24000L;

    /** Biomy wykluczone ze spawnu czasteczek. */
    public static final Set<String> EXCLUDED_BIOMES = Set.of(
            "wellspring:roseatebarrens"
    );

    /** Tyle ma byc zywych czasteczek naraz. */
    public static final int TARGET_POPULATION = 110;
    /** Limit dobierania na jeden tick. */
    public static final int MAX_SPAWN_PER_TICK = 4;
    /** Polowa szerokosci prostopadloscianu spawnu wokol gracza. */
    public static final int SPAWN_RADIUS = 34;
    /** Polowa wysokosci prostopadloscianu spawnu. */
    public static final int SPAWN_HEIGHT = 10;
    /** Poza tym dystansem czasteczka sie kasuje. */
    public static final double CULL_DIST = 66.0;

    /** Losowy czas zycia czasteczki (w tickach). */
    public static final int LIFETIME_MIN = 500;
    public static final int LIFETIME_SPREAD = 500;
    /** Bazowy rozmiar malych i duzych czasteczek. */
    public static final float SIZE_SMALL_MIN = 0.34f;
    public static final float SIZE_SMALL_SPREAD = 0.08f;
    public static final float SIZE_BIG_MIN = 0.56f;
    public static final float SIZE_BIG_SPREAD = 0.12f;
    public static final int EVERY_NTH_IS_BIG = 3;
    /** Maksymalna nieprzezroczystosc. */
    public static final float MAX_ALPHA = 0.95f;

    /** Okres zmiany klatki animacji, losowany per czasteczka. */
    public static final int FRAME_PERIOD_MIN = 26;
    public static final int FRAME_PERIOD_SPREAD = 22;

    public static final double HOVER_SPEED = 0.009;
    public static final double WANDER_LERP = 0.028;
    public static final int WANDER_MIN = 16;
    public static final int WANDER_SPREAD = 36;
    public static final int DART_MIN = 30;
    public static final int DART_SPREAD = 90;

    public static final int DART_TICKS = 12;
    public static final double DART_MULTIPLIER = 6.0;
    public static final double WOBBLE_AMP = 0.11;
    public static final double BOB_STRENGTH = 0.011;

    /** Kolory palet. */
    private static final int YELLOW = 0xFFE082;
    private static final int PINK = 0xFF9AD5;
    private static final int SKY = 0x9AD9FF;
    private static final int TURQUOISE = 0x54E8D6;
    /** Palety dla kolejnych tercji cyklu. */
    private static final int[] PALETTE_PHASE_1 = {YELLOW, PINK};
    private static final int[] PALETTE_PHASE_2 = {YELLOW, SKY, PINK};
    private static final int[] PALETTE_PHASE_3 = {SKY, TURQUOISE};

    /** Pozycja oczu gracza, aktualizowana co tick; null poza swiatem. */
    public static volatile Vec3 camera = null;

    private static boolean logged = false;
    private static boolean nullTypeLogged = false;
    private static boolean spawnErrorLogged = false;
    /** Swiat z poprzedniego ticku klienta. */
    private static ClientLevel lastLevel = null;

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        ClientLevel level = mc.level;
        LocalPlayer player = mc.player;
        // Po zmianie swiata host porzuca czasteczki starego bez remove(), wiec licznik od zera.
        if (level != lastLevel) {
            lastLevel = level;
            SiftMoteParticle.LIVE = 0;
        }
        if (level == null || player == null) {
            // Brak swiata: zerujemy licznik zywych czasteczek i kamere.
            SiftMoteParticle.LIVE = 0;
            camera = null;
            return;
        }
        // Set before the dimension check, so the eye position is kept current in every dimension,
        // not only in the Sift.
        camera = player.getEyePosition();
        try {
            // Any exception here is caught so a failing spawn never breaks the client tick; camera
            // is still updated every tick.
            spawnTick(level, player);
        } catch (Throwable t) {
            // Only the first failure is logged. Later ones are silent, so a repeating error shows
            // up once.
            if (!spawnErrorLogged) {
                spawnErrorLogged = true;
                LOGGER.error("SiftMotes: wyjatek podczas spawnu - czasteczki nie beda sie pojawiac", t);
            }
        }
    }

    private static void spawnTick(ClientLevel level, LocalPlayer player) {
        // The cheap dimension check runs before the biome lookup.
        if (!SIFT.equals(level.dimension())) return;
        if (isExcludedBiome(level, player.blockPosition())) return;

        // Checked every tick but logged once; no particles are added while the type is null.
        if (WellspringParticles.SIFT_MOTE == null) {
            if (!nullTypeLogged) {
                nullTypeLogged = true;
                LOGGER.error("SiftMotes: WellspringParticles.SIFT_MOTE == null - typ czasteczki wellspring:sift_mote NIE zostal zarejestrowany. Sprawdź souls/WellspringParticles.java i to, czy plik w ogóle jest w buildzie.");
            }
            return;
        }
        // With LIVE at 108, missing is 2. At or above the target nothing is added.
        int missing = TARGET_POPULATION - SiftMoteParticle.LIVE;
        if (missing <= 0) return;

        RandomSource random = level.getRandom();
        // From zero, filling up to 110 takes 28 ticks at 4 per tick.
        int toSpawn = Math.min(missing, MAX_SPAWN_PER_TICK);
        double px = player.getX(), py = player.getY(), pz = player.getZ();

        for (int i = 0; i < toSpawn; i++) {
            // Kilka prob znalezienia punktu w powietrzu dla kazdej czasteczki.
            for (int attempt = 0; attempt < 14; attempt++) {
                // Each axis is offset uniformly in [-1, 1) times the half-size, giving a box 68
                // wide and 20 high around the player.
                double x = px + (random.nextDouble() * 2.0 - 1.0) * SPAWN_RADIUS;
                double y = py + (random.nextDouble() * 2.0 - 1.0) * SPAWN_HEIGHT;
                double z = pz + (random.nextDouble() * 2.0 - 1.0) * SPAWN_RADIUS;
                // Only air positions are used. After 14 misses the mote is skipped this tick and
                // retried later, because LIVE stays below the target.
                if (level.getBlockState(BlockPos.containing(x, y, z)).isAir()) {
                    level.addParticle(WellspringParticles.SIFT_MOTE, x, y, z, 0, 0, 0);
                    break;
                }
            }
        }
    }

    /** Losowy kolor czasteczki z palety biezacej fazy. */
    public static int colorFor(ClientLevel level, RandomSource random) {
        int[] palette = paletteFor(phase(level));
        return palette[random.nextInt(palette.length)];
    }

    private static int[] paletteFor(double phase) {
        // Equal thirds of the cycle: phase 0.2 gives palette 1, 0.5 gives palette 2 and 0.9 gives
        // palette 3.
        if (phase < 1.0 / 3.0) return PALETTE_PHASE_1;
        if (phase < 2.0 / 3.0) return PALETTE_PHASE_2;
        return PALETTE_PHASE_3;
    }

    /**
     * Faza cyklu 0..1 z timeline'a wymiaru. Bez okresu timeline'a liczona jako
     * {@code total_ticks % FALLBACK_PERIOD_TICKS}; bez timeline'a lub przy bledzie
     * z domyslnego czasu zegara swiata.
     */
    public static double phase(ClientLevel level) {
        try {
            Timeline timeline = resolveTimeline(level);
            if (timeline != null) {
                ClockManager clocks = level.clockManager();
                Optional<Integer> period = timeline.periodTicks();
                long p;
                long t;
                if (period.isPresent()) {
                    // With a period present, the timeline's own current ticks are used instead of
                    // the total modulo the fallback.
                    p = period.get();
                    t = timeline.getCurrentTicks(clocks);
                } else {
                    p = FALLBACK_PERIOD_TICKS;
                    t = timeline.getTotalTicks(clocks) % p;
                }
                // A period of zero or less would divide badly, so it falls through to the world
                // clock.
                if (p > 0) return wrap((double) t / p);
            }
            // Example: clock time 30000 gives 30000 % 24000 = 6000, so the phase is 0.25. A
            // negative remainder is brought back into [0, 1) by wrap.
            return wrap((double) (level.getDefaultClockTime() % FALLBACK_PERIOD_TICKS) / FALLBACK_PERIOD_TICKS);
        } catch (Throwable t) {
            if (!logged) {
                logged = true;
                LOGGER.warn("SiftMotes: nie udalo sie odczytac fazy cyklu, uzywam czasu domyslnego", t);
            }
            return wrap((double) (level.getDefaultClockTime() % FALLBACK_PERIOD_TICKS) / FALLBACK_PERIOD_TICKS);
        }
    }

    /** Timeline Sifta: po {@link #SIFT_TIMELINE_ID}, a gdy go nie ma - pierwszy z listy wymiaru. */
    private static Timeline resolveTimeline(ClientLevel level) {
        HolderSet<Timeline> timelines = level.dimensionType().timelines();
        // A null set means no timeline, so phase uses the default clock.
        if (timelines == null) return null;
        Timeline first = null;
        for (Holder<Timeline> holder : timelines) {
            if (first == null) first = holder.value();
            // With an empty ID nothing ever matches, so the loop returns the first timeline, or
            // null for an empty set.
            if (!SIFT_TIMELINE_ID.isEmpty() && holder.is(parseId(SIFT_TIMELINE_ID))) return holder.value();
        }
        return first;
    }

    private static Identifier parseId(String full) {
        int colon = full.indexOf(':');
        // Without a colon the namespace is wellspring: "thesift" becomes wellspring:thesift.
        if (colon < 0) return Identifier.fromNamespaceAndPath("wellspring", full);
        return Identifier.fromNamespaceAndPath(full.substring(0, colon), full.substring(colon + 1));
    }

    private static double wrap(double v) {
        double m = v - Math.floor(v);
        return m < 0 ? m + 1 : m;
    }

    private static boolean isExcludedBiome(ClientLevel level, BlockPos pos) {
        Optional<ResourceKey<Biome>> key = level.getBiome(pos).unwrapKey();
        // A biome with no registry key is never excluded.
        if (key.isEmpty()) return false;
        // Compared as a "namespace:path" string, the form used in EXCLUDED_BIOMES.
        return EXCLUDED_BIOMES.contains(key.get().identifier().toString());
    }

}
