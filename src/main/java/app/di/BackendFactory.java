/*
 * Acts as one Factory whose result depends on the kind code given at construction. Kind 0 returns
 * the stored argument unchanged. Kind 1 builds a new PriorityConfig on every call from a
 * SystemClock2 and fixed per-priority delays. Any other kind reads the package name from a Context
 * held by a nested BackendFactory, so a kind-0 factory wrapping a Context can feed the default
 * branch of another instance.
 */
package app.di;

import transport.Priority;

import android.content.Context;

import scheduling.ConfigValue;
import scheduling.ConfigValueBuilder;
import app.callbacks.NetworkFlag;
import scheduling.PriorityConfig;
import app.callbacks.PriorityConfigBuilder;

import storage.PackageNames;

import time.Clock;
import time.ClockModule;
import time.SystemClock2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class BackendFactory implements Factory {

    /**
     * Its meaning depends on kind: it is returned as is for 0, cast to ClockModule for 1, and cast
     * to BackendFactory for every other value.
     */
    public final Object arg;
    public final int kind;

    public BackendFactory(Object arg, int kind)
    {
        this.arg = arg ;
        this.kind = kind;

    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
            {
                return this.arg ;
            }
            case 1:
            {
                ((ClockModule) this.arg).getClass();
                SystemClock2 clock = new SystemClock2();
                PriorityConfigBuilder builder = new PriorityConfigBuilder();

                // Delays per priority, in milliseconds.
                Priority defaultPriority = Priority.DEFAULT;
                ConfigValueBuilder defaultValue = new ConfigValueBuilder();
                Set defaultFlags = Collections.emptySet();
                if (defaultFlags == null) {
                    throw new NullPointerException("Null flags");
                }
                defaultValue.flags = defaultFlags;
                // Example: DEFAULT waits 30000 ms, which is 30 seconds, with an upper bound of
                // 86400000 ms, which is one day.
                defaultValue.delta = 30000L;
                defaultValue.maxAllowedDelay = 86400000L;
                ConfigValue defaultConfig = defaultValue.build();
                builder.configs.put(defaultPriority, defaultConfig);

                Priority highestPriority = Priority.HIGHEST;
                ConfigValueBuilder highestValue = new ConfigValueBuilder();
                Set highestFlags = Collections.emptySet();
                if (highestFlags == null) {
                    throw new NullPointerException("Null flags");
                }
                highestValue.flags = highestFlags;
                highestValue.delta = 1000L;
                highestValue.maxAllowedDelay = 86400000L;
                ConfigValue highestConfig = highestValue.build();
                builder.configs.put(highestPriority, highestConfig);

                Priority veryLowPriority = Priority.VERY_LOW;
                ConfigValueBuilder veryLowValue = new ConfigValueBuilder();
                Set veryLowFlags = Collections.emptySet();
                if (veryLowFlags == null) {
                    throw new NullPointerException("Null flags");
                }
                veryLowValue.flags = veryLowFlags;
                veryLowValue.delta = 86400000L;
                veryLowValue.maxAllowedDelay = 86400000L;
                NetworkFlag[] idleFlags = {NetworkFlag.DEVICE_IDLE};
                Set idleFlagSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
                if (idleFlagSet == null) {
                    throw new NullPointerException("Null flags");
                }
                // This replaces the empty set assigned above, so the VERY_LOW entry carries only
                // the DEVICE_IDLE flag.
                veryLowValue.flags = idleFlagSet;
                ConfigValue veryLowConfig = veryLowValue.build();
                builder.configs.put(veryLowPriority, veryLowConfig);

                builder.clock = clock;
                // This throws unless the map has an entry for each Priority constant; the three
                // puts above satisfy it only while Priority declares no other constants, so a new
                // constant needs its own config here.
                if (builder.configs.keySet().size() < Priority.values().length) {
                    throw new IllegalStateException("Not all priorities have been configured");
                }
                HashMap configs = builder.configs;
                // The builder gets a new map, so any later puts on it do not reach the map handed
                // to PriorityConfig.
                builder.configs = new HashMap<>();
                Clock builderClock = builder.clock;
                return new PriorityConfig(builderClock, configs);
            }
            default:
            {
                // This requires arg to be a BackendFactory whose own arg is a Context; anything
                // else fails with ClassCastException.
                String packageName = PackageNames.getPackageName((Context) ((BackendFactory) this.arg).arg) ;
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            }
        }
    }





}
