// Replacement for the TerraBlender API that this mod calls.
package terrablender.api;

/**
 * TerraBlender also defines NETHER.
 */
public enum RegionType {
    OVERWORLD
}
