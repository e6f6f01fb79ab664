package com.quadetro.utils.misc;

/**
 * Small general helpers.
 */
public class AUtilsHelper
{
    private AUtilsHelper()
    {
    }

    /**
     * equals that allows null on either side: two nulls are equal, null and an object are not.
     */
    public static boolean safeEquals(Object o1, Object o2)
    {
        return o1 == null ? o2 == null : o1.equals(o2);
    }
}
