// Stand-in of net.minecraft.server.ServerAdvancementManager (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

/**
 * Parses the advancement's classpath JSON on each lookup and keeps only criterion names; Minecraft
 * looks it up among advancements already loaded.
 */
public class ServerAdvancementManager {
    public Advancement m_136041_(ResourceLocation id) {
        String path = "/data/" + id.getNamespace() + "/advancements/" + id.m_135815_() + ".json";
        try (InputStream in = ServerAdvancementManager.class.getResourceAsStream(path)) {
            if (in == null) return null;
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return new Advancement(id, json.getAsJsonObject("criteria").keySet());
        } catch (IOException e) {
            return null;
        }
    }
}
