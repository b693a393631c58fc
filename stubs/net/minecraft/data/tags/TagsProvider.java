// Stand-in of net.minecraft.data.tags.TagsProvider (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.function.Predicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final String folder;
    private final Function<T, ResourceLocation> ids;
    private final Map<ResourceLocation, TagAppender<T>> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String folder, Function<T, ResourceLocation> ids) {
        this.output = output;
        this.lookupProvider = lookupProvider;
        this.folder = folder;
        this.ids = ids;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender<T> m_206424_(TagKey<T> tag) { return builders.computeIfAbsent(tag.location(), k -> new TagAppender<>(ids)); }

    // Answers, once this provider has run, whether it wrote the tag.
    public CompletableFuture<TagLookup<T>> m_274426_() { return CompletableFuture.completedFuture(tag -> builders.containsKey(tag.location())); }

    @Override
    public void run() throws IOException {
        m_6577_(lookupProvider.join());
        // Entries are written without checking that they exist; Minecraft fails a tag when any
        // reference is missing.
        for (Map.Entry<ResourceLocation, TagAppender<T>> e : builders.entrySet()) {
            JsonObject json = new JsonObject();
            json.add("values", e.getValue().values);
            output.write("data/" + e.getKey().getNamespace() + "/tags/" + folder + "/" + e.getKey().m_135815_() + ".json", json);
        }
    }

    public interface TagLookup<T> extends Predicate<TagKey<T>> {}

    public static class TagAppender<T> {
        private final Function<T, ResourceLocation> ids;
        private final JsonArray values = new JsonArray();

        TagAppender(Function<T, ResourceLocation> ids) { this.ids = ids; }

        public TagAppender<T> m_255245_(T value) { values.add(String.valueOf(ids.apply(value))); return this; }

        @SafeVarargs
        public final TagAppender<T> m_255179_(T... values) {
            for (T value : values) m_255245_(value);
            return this;
        }

        public TagAppender<T> m_206428_(TagKey<T> tag) { values.add("#" + tag.location()); return this; }
    }
}
