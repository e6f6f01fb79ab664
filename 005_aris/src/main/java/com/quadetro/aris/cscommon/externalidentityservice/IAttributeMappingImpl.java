/*
 * HashMap-backed attribute mapping keyed by name; it stores and returns the callers' collections
 * without copying them.
 */
package com.quadetro.aris.cscommon.externalidentityservice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class IAttributeMappingImpl implements IAttributeMapping
{
    private final Map<String, Collection<IAttrMappingValue>> m_mapping;

    public IAttributeMappingImpl() {
        m_mapping = new HashMap<String, Collection<IAttrMappingValue>>();
    }

    /**
     * Live key view of the map, with unspecified iteration order.
     */
    public Collection<String> getAttributeKeys() {
        return m_mapping.keySet();
    }

    /**
     * An unknown key yields a new empty list that is not stored, so adding to it registers
     * nothing.
     */
    public Collection<IAttrMappingValue> getAttributeMapping( String key ) {
        Collection<IAttrMappingValue> entry = m_mapping.get( key );
        if( null != entry ) {
            return entry;
        }
        return new ArrayList<IAttrMappingValue>();
    }

    /**
     * A repeated key replaces the earlier collection.
     */
    public void addAttributeMapping( String key, Collection<IAttrMappingValue> values ) {
        m_mapping.put( key, values );
    }
}
