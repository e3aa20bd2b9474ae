/*
 * Holds a name and a ValueProvider fixed at construction, plus a mutable MetricTransport field,
 * config, which stays null until assigned. defaultConfig is a shared Logger2 obtained when the
 * class loads.
 */
package app.tracing;

import inject.ValueProvider;

import logging.Logger2;

import transport.MetricTransport;

public final class SessionConfig {
    public static final Logger2 defaultConfig = Logger2.getInstance();
    public MetricTransport config;
    public final String name;
    public final ValueProvider provider;

    public SessionConfig(ValueProvider provider, String name) {
        this.name = name;
        this.provider = provider;
    }
}
