// Stand-in for Minecraft's Registry: plain replacement so the mod's code can run here.
package net.minecraft.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

/** Maps ids to values in registration order; a defaulted registry answers its default for unknown ids. */
public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();
    @Nullable private final Identifier defaultId;

    public Registry(ResourceKey<? extends Registry<T>> key, @Nullable Identifier defaultId) {
        this.key = key;
        this.defaultId = defaultId;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }
    public Set<Identifier> keySet() { return byId.keySet(); }
    public boolean containsKey(Identifier id) { return byId.containsKey(id); }
    @Override public Iterator<T> iterator() { return byValue.keySet().iterator(); }

    public T getValue(Identifier id) {
        Holder.Reference<T> ref = byId.containsKey(id) ? byId.get(id) : byId.get(defaultId);
        return ref == null ? null : ref.value();
    }

    @Nullable public Identifier getKey(T value) {
        Holder.Reference<T> ref = byValue.get(value);
        return ref == null ? null : ref.key().identifier();
    }

    /** The reference holder of a registered value, or a holder without key for any other. */
    public Holder.Reference<T> wrapAsHolder(T value) {
        Holder.Reference<T> ref = byValue.get(value);
        return ref != null ? ref : new Holder.Reference<>(null, value);
    }

    public <V extends T> V register(Identifier id, V value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + key.identifier());
        Holder.Reference<T> ref = new Holder.Reference<>(ResourceKey.create(key, id), value);
        byId.put(id, ref);
        byValue.put(value, ref);
        return value;
    }

    /** The host's part: binds the members of a tag. */
    public void bindTag(TagKey<T> tag, Collection<? extends T> members) {
        tags.computeIfAbsent(tag, t -> java.util.Collections.newSetFromMap(new IdentityHashMap<>())).addAll(members);
    }

    public boolean isInTag(TagKey<T> tag, T value) {
        Set<T> members = tags.get(tag);
        return members != null && members.contains(value);
    }
}
