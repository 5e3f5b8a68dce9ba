package com.ralrivel.backbone;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class JobsTest {
    private static final String JIGSAW = "place jigsaw example:gallery example:start 1 0 64 0";
    // At 90, offsets from the tiles turn to (0.97, 0.5, 1), clipped and patched to z 2, and (0.97, 0.5, 1.5), clipped to z 1
    private static final String AT_90 = "painting at (0.96875, 65.5, -1.0)\nAdded minecraft:item_frame at (0.96875, 65.5, 2.5)\n"
            + "Added minecraft:armor_stand at (-1.5, 64.0, 2.5)\n";

    // A start as the README runs it
    private static String start(String loader, String property, String... lines) throws Exception {
        Process process = new ProcessBuilder("java", "-D" + property, "-cp", System.getProperty("java.class.path"), "standin.MixinHost", loader)
                .directory(new File("example")).redirectErrorStream(true).start();
        process.getOutputStream().write(String.join("\n", lines).getBytes());
        process.getOutputStream().close();
        String output = new String(process.getInputStream().readAllBytes());
        assertTrue(output.contains("INFO backbone - Backing systems to the bone"), output);
        return output;
    }

    @Test
    void fabric() throws Exception {
        String output = start("fabric", "backbone:debug", JIGSAW, "/" + JIGSAW + " true 90", JIGSAW + " false 90",
                JIGSAW.replace("gallery", "none") + " true 90", JIGSAW + " maybe 90", JIGSAW + " true 45", "place jigsaw example:gallery example:start 1");
        // The drawn 180 is replaced by 90, or turned by 90; no rotation outlives its command
        assertEquals(List.of("180", "clockwise_90", "counterclockwise_90", "180"),
                output.lines().filter(line -> line.startsWith("Placed")).map(line -> line.replaceAll(".* rotated | at .*", "")).toList());
        assertTrue(output.contains("clockwise_90 at 0, 64, 0\nAdded minecraft:" + AT_90) && !output.contains("invalid position"), output);
        assertTrue(output.contains("ord = 1, forceRotation=true") && output.contains("forced=true rotation clockwise_90"));
        assertTrue(output.contains("example:none\nIncorrect argument for command: " + JIGSAW + " maybe 90\nIncorrect argument for command: " + JIGSAW + " true 45"));
        assertTrue(start("fabric", "fabric.development=true", JIGSAW + " true 90").contains("WARN backbone"));
        assertFalse(start("fabric", "none", JIGSAW + " true 90").contains("WARN"));
    }

    @Test
    void neoForge() throws Exception {
        assertTrue(start("neoforge", "none", "place template example:gallery 0 64 0 clockwise_90").contains(AT_90));
    }

    @Test
    void clipRules() {
        assertEquals(-1, BackboneUtils.floorToOrigin(-1.7));
        // Shift x y z, box width x 2 x depth, direction: 2 x 2 is patched by a block, 3 x 2 is not;
        // north keeps x, east and west keep z, each turned by its direction; y is doubled
        double[][] cases = {{1.5, 0.5, 0.1, 2, 0.1, 3, 2, 0, 0}, {1.5, 0.5, 0.1, 3, 0.1, 3, 1, 0, 0}, {1.5, 2.5, 0.1, 1, 0.1, 2, -1, 4, 0},
                {0.1, 0.5, 1.5, 0.1, 1, 5, 0, 0, -1}, {0.1, 0.5, 1.5, 0.1, 1, 4, 0, 0, 1}};
        for (double[] row : cases) {
            class_243 clip = BackboneUtils.clipHangingEntityShift(new class_243(row[0], row[1], row[2]), new class_238(0, 0, 0, row[3], 2, row[4]), class_2350.values()[(int) row[5]]);
            assertArrayEquals(new double[] {row[6], row[7], row[8]}, new double[] {clip.field_1352, clip.field_1351, clip.field_1350}, 0);
        }
    }
}
