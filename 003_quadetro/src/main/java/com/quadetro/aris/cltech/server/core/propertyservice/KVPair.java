/*
 * One property, made of a string key and its Value in public fields; the service interface passes
 * arrays of these for bulk queries and removals.
 */
package com.quadetro.aris.cltech.server.core.propertyservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class KVPair
        implements Serializable, ICLObject
{
    static final long serialVersionUID = -2003628443032139615L;
    public String m_Key;
    public Value m_Value;

    public KVPair()
    {
    }

    public KVPair(String key, Value value)
    {
        m_Key = key;
        m_Value = value;
    }

    /**
     * Fixed identifier string, independent of the key and value.
     */
    public String _getCLID()
    {
        return "IDL:propertyservice/KVPair:1.0";
    }
}
