// Stand-in of net.minecraftforge.client.model.generators.ModelBuilder (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiConsumer;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;

public class ModelBuilder extends ModelFile {
    private ModelFile parent;
    private final JsonObject textures = new JsonObject();
    private final List<ElementBuilder> elements = new ArrayList<>();

    public ModelBuilder(ResourceLocation location) { super(location); }

    public ModelBuilder parent(ModelFile parent) { this.parent = parent; return this; }

    /**
     * No check that the texture exists here; Forge's ModelBuilder throws when the existing-file
     * helper cannot find it.
     */
    public ModelBuilder texture(String key, ResourceLocation texture) { textures.addProperty(key, texture.toString()); return this; }

    public ElementBuilder element() {
        ElementBuilder element = new ElementBuilder();
        elements.add(element);
        return element;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.getLocation().toString());
        if (textures.size() > 0) json.add("textures", textures);
        if (!elements.isEmpty()) {
            JsonArray array = new JsonArray();
            elements.forEach(e -> array.add(e.toJson()));
            json.add("elements", array);
        }
        return json;
    }

    private static JsonArray floats(float... values) {
        JsonArray array = new JsonArray();
        for (float v : values) array.add(v);
        return array;
    }

    public class ElementBuilder {
        private float[] from = {0, 0, 0};
        private float[] to = {16, 16, 16};
        private final Map<Direction, FaceBuilder> faces = new EnumMap<>(Direction.class);

        /**
         * Coordinates are stored unchecked; Forge rejects positions outside -16 to 32.
         */
        public ElementBuilder from(float x, float y, float z) { from = new float[]{x, y, z}; return this; }

        public ElementBuilder to(float x, float y, float z) { to = new float[]{x, y, z}; return this; }

        public ElementBuilder allFaces(BiConsumer<Direction, FaceBuilder> action) {
            for (Direction d : Direction.values()) action.accept(d, faces.computeIfAbsent(d, k -> new FaceBuilder()));
            return this;
        }

        public ModelBuilder end() { return ModelBuilder.this; }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.add("from", floats(from));
            json.add("to", floats(to));
            JsonObject fs = new JsonObject();
            faces.forEach((d, f) -> fs.add(d.name().toLowerCase(Locale.ROOT), f.toJson()));
            json.add("faces", fs);
            return json;
        }

        public class FaceBuilder {
            private String texture;
            private float[] uvs;

            public FaceBuilder texture(String texture) { this.texture = texture; return this; }

            public FaceBuilder uvs(float u1, float v1, float u2, float v2) { uvs = new float[]{u1, v1, u2, v2}; return this; }

            /**
             * Writes only texture and uv; Forge also writes cullface, rotation and tint index when
             * they are set.
             */
            JsonObject toJson() {
                JsonObject json = new JsonObject();
                json.addProperty("texture", texture);
                if (uvs != null) json.add("uv", floats(uvs));
                return json;
            }
        }
    }
}
