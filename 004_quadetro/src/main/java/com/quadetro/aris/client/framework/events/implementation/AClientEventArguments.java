/*
 * Keeps event arguments in a HashMap from name to value. getKeys copies the current key set into a
 * new array in no set order, and getValue returns null both for an absent name and for a name
 * mapped to null.
 */
package com.quadetro.aris.client.framework.events.implementation;

import com.quadetro.aris.client.framework.events.IClientEventArguments;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AClientEventArguments implements IClientEventArguments {

    private final Map<String, Object> m_map;

    public AClientEventArguments() {
        m_map = new HashMap<String, Object>();
    }

    public AClientEventArguments(String name, Object value) {
        this();
        add(name, value);
    }

    /**
     * @see com.quadetro.aris.client.framework.events.IClientEventArguments#getKeys()
     */
    public String[] getKeys() {
        Set set = m_map.keySet();
        return (String[]) set.toArray(new String[set.size()]);
    }

    /**
     * @see com.quadetro.aris.client.framework.events.IClientEventArguments#getValue(java.lang.String)
     */
    public Object getValue(String name) {
        return m_map.get(name);
    }

    /**
     * A second add with the same name replaces the earlier value.
     */
    public void add(String name, Object value) {
        m_map.put(name, value);
    }

}
