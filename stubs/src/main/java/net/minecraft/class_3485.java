// Stand-in of Minecraft's StructureTemplateManager (class_3485).
package net.minecraft;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public class class_3485 {
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    // Reads data/<namespace>/structure/<path>.json
    public Optional<class_3499> method_15094(class_2960 id) {
        // Reads the file again on each call; Minecraft caches loaded templates.
        Path file = Path.of("data", id.namespace(), "structure", id.path() + ".json");
        if (!Files.isRegularFile(file)) {
            return Optional.empty();
        }
        class_3499 template = new class_3499();
        try (Reader reader = Files.newBufferedReader(file)) {
            for (Map<String, Object> entity : (List<Map<String, Object>>) GSON.fromJson(reader, Map.class).get("entities")) {
                class_243 pos = class_243.field_38277.decode(class_2509.field_11560, entity.get("pos")).getOrThrow().getFirst();
                template.entities.add(new class_3499.class_3502(pos, new class_2487((Map<String, Object>) entity.get("nbt"))));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Optional.of(template);
    }
}
