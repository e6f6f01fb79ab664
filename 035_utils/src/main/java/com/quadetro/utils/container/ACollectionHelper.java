package com.quadetro.utils.container;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Helpers for collections and arrays.
 */
public final class ACollectionHelper
{
    private ACollectionHelper()
    {
    }

    /**
     * Adds all elements of the array to the collection; a null array adds nothing.
     */
    public static <T> boolean addAll(Collection<? super T> collection, T[] array)
    {
        if (array == null)
        {
            return false;
        }
        return Collections.addAll(collection, array);
    }

    /**
     * A new list holding the elements of the array; null gives an empty list.
     */
    public static <T> ArrayList<T> fromArray(T[] array)
    {
        if (array == null)
        {
            return new ArrayList<T>();
        }
        return new ArrayList<T>(Arrays.asList(array));
    }

    public static int[] integersToArray(Collection<? extends Number> integers)
    {
        return AArrayConverter.convertIntegerCollection(integers);
    }

    /**
     * A new set of the elements that both collections hold; the arguments stay unchanged.
     */
    public static <T> Set<T> intersect(Collection<? extends T> first, Collection<? extends T> second)
    {
        Set<T> result = new HashSet<T>(first);
        result.retainAll(second);
        return result;
    }

    /**
     * True when both arrays hold the same elements, whatever their order and repetitions. Two null
     * arrays are equal, a null array equals no other.
     */
    public static <T> boolean setWiseEquals(T[] first, T[] second)
    {
        if (first == null || second == null)
        {
            return first == second;
        }
        return new HashSet<T>(Arrays.asList(first)).equals(new HashSet<T>(Arrays.asList(second)));
    }

    /**
     * A new list with the elements in reverse order; the argument stays unchanged.
     */
    public static <T> ArrayList<T> reverse(List<T> list)
    {
        ArrayList<T> result = new ArrayList<T>(list);
        Collections.reverse(result);
        return result;
    }

    /**
     * A new list of the elements that the filter includes, in the collection's order.
     */
    public static <T> List<T> filter(Collection<? extends T> collection, IFilter<? super T> filter)
    {
        List<T> result = new ArrayList<T>();
        for (T element : collection)
        {
            if (filter.include(element))
            {
                result.add(element);
            }
        }
        return result;
    }
}
