package com.quadetro.aris.server.bl.logic.age.common.collections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Factories of empty mutable collections.
 */
public final class ACollections
{
    private ACollections()
    {
    }

    public static <T> List<T> newList()
    {
        return new ArrayList<T>();
    }

    /**
     * A new modifiable list holding the elements, in their order.
     */
    @SafeVarargs
    public static <T> List<T> newList(T... elements)
    {
        List<T> list = new ArrayList<T>(elements.length);
        for (T element : elements)
        {
            list.add(element);
        }
        return list;
    }

    public static <T> Set<T> newSet()
    {
        return new HashSet<T>();
    }

    public static <K, V> Map<K, V> newMap()
    {
        return new HashMap<K, V>();
    }
}
