/*
 * Builds the mod's server configuration spec once, in a static initializer, and exposes two
 * things: the spec, which is registered with the mod loader, and the Server holder, whose values
 * code reads at runtime.
 */
package com.example.radiationarea.config;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class ModConfigs {
    public static final ModConfigSpec SERVER_SPEC;
    public static final Server SERVER;

    static {
        // configure runs the Server constructor against a fresh builder and returns the filled
        // holder paired with the finished spec, so both fields come from the same build.
        final Pair<Server, ModConfigSpec> specPair = new ModConfigSpec.Builder().configure(Server::new);
        SERVER = specPair.getLeft();
        SERVER_SPEC = specPair.getRight();
    }

    public static class Server {
        public final ModConfigSpec.ConfigValue<List<? extends String>> radiationSuitItems;

        Server(ModConfigSpec.Builder builder) {
            builder.comment("Server configuration settings for Radiation Area mod")
                    .push("server");

            // The validator accepts any String entry and rejects others; the default is an empty
            // list.
            radiationSuitItems = builder
                    .comment(
                            "List of additional item IDs that provide radiation protection. ",
                            "Note: Items from Zombie Extansion mod are supported by default and don't need to be added here.",
                            "Format: modid:item_name",
                            "Example: example_mod:radiation_helmet")
                    .defineList("radiationSuitItems", List.of(),
                            obj -> obj instanceof String);

            // Closes the "server" section opened by push above; each push needs a matching pop
            // before the spec is built.
            builder.pop();
        }
    }
}
