package com.quadetro.aris.server.config;

import com.quadetro.aris.server.configimpl.logic.AConfigurationProvider;

/**
 * Hands out the configuration provider of the server. There is only one: AConfigurationProvider
 * refuses a second instance, so it is created on first use and shared.
 */
public final class AConfigFactory
{
    private static IConfigurationProvider g_Provider = null;

    private AConfigFactory()
    {
    }

    public static synchronized IConfigurationProvider create()
    {
        if (g_Provider == null)
            g_Provider = new AConfigurationProvider();
        return g_Provider;
    }
}
