package com.quadetro.utils;

/**
 * Bit flags held in an int or a long. A flag may hold several bits: getFlag is true when any of
 * them is set, setFlag and clearFlag set or clear all of them.
 */
public final class AFlagHelper
{
    private AFlagHelper()
    {
    }

    public static boolean getFlag(int flags, int flag)
    {
        return (flags & flag) != 0;
    }

    public static boolean getFlag(long flags, long flag)
    {
        return (flags & flag) != 0;
    }

    public static int setFlag(int flags, int flag)
    {
        return flags | flag;
    }

    public static long setFlag(long flags, long flag)
    {
        return flags | flag;
    }

    public static int clearFlag(int flags, int flag)
    {
        return flags & ~flag;
    }

    public static long clearFlag(long flags, long flag)
    {
        return flags & ~flag;
    }

    public static int changeFlag(int flags, int flag, boolean set)
    {
        return set ? setFlag(flags, flag) : clearFlag(flags, flag);
    }

    public static long changeFlag(long flags, long flag, boolean set)
    {
        return set ? setFlag(flags, flag) : clearFlag(flags, flag);
    }
}
