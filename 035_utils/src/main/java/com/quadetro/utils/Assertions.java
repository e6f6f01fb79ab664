package com.quadetro.utils;

/**
 * Checks of arguments and states. A failed check throws at once: an argument check an
 * IllegalArgumentException, a state check an IllegalStateException.
 */
public final class Assertions
{
    private Assertions()
    {
    }

    public static void assertArgument(boolean condition)
    {
        assertArgument(condition, "Illegal argument");
    }

    public static void assertArgument(boolean condition, String message)
    {
        if (!condition)
        {
            throw new IllegalArgumentException(message);
        }
    }

    public static void assertNotNull(Object object)
    {
        assertNotNull(object, "Argument must not be null");
    }

    public static void assertNotNull(Object object, String message)
    {
        if (object == null)
        {
            throw new IllegalArgumentException(message);
        }
    }

    public static void assertState(boolean condition)
    {
        assertState(condition, "Illegal state");
    }

    public static void assertState(boolean condition, String message)
    {
        if (!condition)
        {
            throw new IllegalStateException(message);
        }
    }

    public static void assertTrue(boolean condition)
    {
        assertTrue(condition, "Assertion failed");
    }

    public static void assertTrue(boolean condition, String message)
    {
        if (!condition)
        {
            throw new IllegalStateException(message);
        }
    }

    /**
     * The object must be an instance of the given class; null is none.
     */
    public static void assertInstanceOf(Object object, Class<?> clazz)
    {
        if (!clazz.isInstance(object))
        {
            throw new IllegalArgumentException(object + " is no instance of " + clazz.getName());
        }
    }

    public static void assertIsSubClass(Class<?> subClass, Class<?> superClass)
    {
        assertNotNull(subClass);
        if (!superClass.isAssignableFrom(subClass))
        {
            throw new IllegalArgumentException(subClass.getName() + " is no subclass of " + superClass.getName());
        }
    }

    /**
     * The class must be a subclass of the given class that can be instantiated: neither an
     * interface nor abstract.
     */
    public static void assertIsConcreteSubClass(Class<?> subClass, Class<?> superClass)
    {
        assertIsSubClass(subClass, superClass);
        if (subClass.isInterface() || java.lang.reflect.Modifier.isAbstract(subClass.getModifiers()))
        {
            throw new IllegalArgumentException(subClass.getName() + " is not concrete");
        }
    }
}
