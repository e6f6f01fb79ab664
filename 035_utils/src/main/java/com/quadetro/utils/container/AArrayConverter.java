package com.quadetro.utils.container;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Converts between int arrays and collections of Integer.
 */
public final class AArrayConverter
{
    private AArrayConverter()
    {
    }

    /**
     * The values of the collection in its iteration order; null gives an empty array.
     */
    public static int[] convertIntegerCollection(Collection<? extends Number> collection)
    {
        if (collection == null)
        {
            return new int[0];
        }
        int[] result = new int[collection.size()];
        int i = 0;
        for (Iterator<? extends Number> it = collection.iterator(); it.hasNext();)
        {
            result[i++] = it.next().intValue();
        }
        return result;
    }

    public static HashSet<Integer> convertIntArray(int[] values)
    {
        return getSet(values);
    }

    /**
     * A set of the values of the array; null gives an empty set.
     */
    public static HashSet<Integer> getSet(int[] values)
    {
        HashSet<Integer> result = new HashSet<Integer>();
        if (values != null)
        {
            for (int i = 0; i < values.length; i++)
            {
                result.add(Integer.valueOf(values[i]));
            }
        }
        return result;
    }
}
