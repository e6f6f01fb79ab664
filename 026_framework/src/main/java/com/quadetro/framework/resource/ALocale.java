/*
 * Keeps a process-wide interface locale that falls back to the JVM default locale until one is
 * set, and wraps JVM locale calls.
 */
package com.quadetro.framework.resource;

import java.awt.Component;
import java.util.Locale;

public class ALocale {
    private static Locale g_interfaceLocale = null;

    /**
     * The context component is ignored.
     */
    public static Locale getInterfaceLocale(Component context) {
        return (g_interfaceLocale == null) ? getSystemLocale() : g_interfaceLocale;
    }

    /**
     * Passing null brings back the system-locale fallback.
     */
    public static void setInterfaceLocale(Locale locale) {
        g_interfaceLocale = locale;
    }

    public static Locale getSystemLocale() {
        return Locale.getDefault();
    }

    /**
     * Changes the JVM-wide default, which also changes the interface locale while none is set.
     */
    public static void setSystemLocale(Locale locale) {
        Locale.setDefault(locale);
    }

    public static String getDisplayName(Locale locale, Locale inLocale) {
        return locale.getDisplayName(inLocale);
    }

}
