package com.quadetro.utils.container;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each int key to a list of values: put adds the value to the key's list.
 */
public class AIntToListMap<T>
{
    private final HashMap<Integer, List<T>> m_map = new HashMap<Integer, List<T>>();

    public void put(int key, T value)
    {
        Integer oKey = Integer.valueOf(key);
        List<T> list = m_map.get(oKey);
        if (list == null)
        {
            list = new ArrayList<T>();
            m_map.put(oKey, list);
        }
        list.add(value);
    }

    /**
     * @return the values of the key in the order they were put, or null if the key has none
     */
    public List<T> get(int key)
    {
        return m_map.get(Integer.valueOf(key));
    }
}
