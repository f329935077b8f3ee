// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import net.neoforged.fml.config.IConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class ModConfigSpec implements IConfigSpec {
    private CommentedConfig config;

    @Override
    public void acceptConfig(ILoadedConfig loaded) {
        this.config = loaded.config();
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private final List<String> path = new ArrayList<>();

        public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) {
            return Pair.of(consumer.apply(this), spec);
        }

        /**
         * Comments are dropped.
         */
        public Builder comment(String... comment) {
            return this;
        }

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        /**
         * The validator is never applied, so bad file entries come back from get(); NeoForge would
         * correct them to the default.
         */
        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            List<String> valuePath = new ArrayList<>(path);
            valuePath.add(name);
            return new ConfigValue<>(spec, valuePath, defaultValue);
        }
    }

    public static class ConfigValue<T> {
        private final ModConfigSpec spec;
        private final List<String> path;
        private final T defaultValue;

        ConfigValue(ModConfigSpec spec, List<String> path, T defaultValue) {
            this.spec = spec;
            this.path = path;
            this.defaultValue = defaultValue;
        }

        public T get() {
            return spec.config == null ? defaultValue : spec.config.getOrElse(path, defaultValue);
        }
    }
}
