// Stand-in for NeoForge 21.1.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import java.nio.file.Path;
import java.util.Locale;

import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public class ModContainer {
    private final String modId;
    private final Path gameDir;

    public ModContainer(String modId, Path gameDir) {
        this.modId = modId;
        this.gameDir = gameDir;
    }

    // The file is read at once; where it is missing, every value keeps its default.
    public void registerConfig(ModConfig.Type type, IConfigSpec spec) {
        Path file = gameDir.resolve("config").resolve(modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml");
        // Nothing is written for a missing file, whereas NeoForge creates one with defaults.
        CommentedConfig config = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
        spec.acceptConfig(() -> config);
    }
}
