package com.quadetro.utils.container;

/**
 * Creates Integer objects; small values come from the JDK's shared cache.
 */
public final class AIntegerFactory
{
    private AIntegerFactory()
    {
    }

    public static Integer create(int value)
    {
        return Integer.valueOf(value);
    }
}
