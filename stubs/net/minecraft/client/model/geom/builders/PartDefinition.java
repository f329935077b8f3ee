// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final List<float[]> boxes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(List<float[]> boxes, PartPose pose) {
        this.boxes = boxes;
        this.pose = pose;
    }

    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(cubes.boxes, pose);
        children.put(name, child);
        return child;
    }

    /**
     * Bakes summed offsets into box coordinates; Minecraft stores each pose on its part, applied
     * at render.
     */
    ModelPart bake(float x, float y, float z) {
        float px = x + pose.x(), py = y + pose.y(), pz = z + pose.z();
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        children.forEach((name, child) -> baked.put(name, child.bake(px, py, pz)));
        return new ModelPart(boxes.stream()
                .map(b -> new float[] { b[0] + px, b[1] + py, b[2] + pz, b[3] + px, b[4] + py, b[5] + pz }).toList(), baked);
    }
}
