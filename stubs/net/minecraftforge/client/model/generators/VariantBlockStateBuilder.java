// Stand-in of net.minecraftforge.client.model.generators.VariantBlockStateBuilder (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final JsonObject variants = new JsonObject();

    public PartialBlockstate partialState() { return new PartialBlockstate(); }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }

    private static JsonObject model(ConfiguredModel m) {
        JsonObject json = new JsonObject();
        json.addProperty("model", m.model().getLocation().toString());
        return json;
    }

    // The properties set so far name the variant, e.g. "has_leaf=true"; none names every state.
    public class PartialBlockstate {
        private final List<String> properties = new ArrayList<>();

        public <T extends Comparable<T>> PartialBlockstate with(Property<T> property, T value) {
            // Keys keep call order here; Forge sorts a partial state's properties by name.
            properties.add(property.getName() + "=" + value);
            return this;
        }

        public ConfiguredModel.Builder modelForState() { return new ConfiguredModel.Builder(this); }

        public VariantBlockStateBuilder setModels(ConfiguredModel... models) {
            JsonArray array = new JsonArray();
            for (ConfiguredModel m : models) array.add(model(m));
            JsonElement value = models.length == 1 ? array.get(0) : array;
            variants.add(String.join(",", properties), value);
            return VariantBlockStateBuilder.this;
        }
    }
}
