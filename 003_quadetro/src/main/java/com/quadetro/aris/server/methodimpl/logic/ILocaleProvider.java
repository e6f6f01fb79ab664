package com.quadetro.aris.server.methodimpl.logic;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

import java.util.Locale;

/**
 * The ILocaleProvider-interface defines the service interface for locales available in the system.
 *
 */
public interface ILocaleProvider extends IServerPlugin
{
    /**
     * queryEntireMethod throws when this returns an empty array.
     */
    Locale[] getAvailableLocales();
}
