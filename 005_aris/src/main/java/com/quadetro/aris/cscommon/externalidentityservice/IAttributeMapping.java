/*
 * Maps each key name to a collection of mapped attribute values and delimiters, read by key and
 * replaced per key.
 */
package com.quadetro.aris.cscommon.externalidentityservice;

import java.util.Collection;

public interface IAttributeMapping
{
    public Collection<String> getAttributeKeys();
    public Collection<IAttrMappingValue> getAttributeMapping( String key );
    public void addAttributeMapping( String key, Collection<IAttrMappingValue> values );
}
