// Stand-in for NeoForge 21.1.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;

/**
 * Only the accept step.
 */
public interface IConfigSpec {
    void acceptConfig(ILoadedConfig config);

    interface ILoadedConfig {
        CommentedConfig config();
    }
}
