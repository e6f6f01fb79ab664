/*
 * Detects once, when the class loads, whether Throwable declares a getCause method, and exposes
 * that cached answer through supportsNestedExceptions.
 */
package com.quadetro.aris.common.basedesigner.exceptions.helper;

import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;

public abstract class ExceptionHelper
{
    private final static boolean JDK_SUPPORTS_NESTED;

    static
    {
        boolean supportsNested;
        try
        {
            // Reflection throws when the method is absent; any exception caught below yields
            // false.
            Throwable.class.getDeclaredMethod("getCause", CommonDefaultValues.NO_CLASSES);
            supportsNested = true;
        }
        catch (Exception noNested)
        {
            supportsNested = false;
        }

        JDK_SUPPORTS_NESTED = supportsNested;
    }

    public static boolean supportsNestedExceptions()
    {
        return JDK_SUPPORTS_NESTED;
    }
}
