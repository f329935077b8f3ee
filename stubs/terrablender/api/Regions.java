// Replacement for the TerraBlender API that this mod calls.
package terrablender.api;

import java.util.ArrayList;
import java.util.List;

public class Regions {
    public static final List<Region> REGIONS = new ArrayList<>();

    public static void register(Region region) {
        REGIONS.add(region);
    }
}
