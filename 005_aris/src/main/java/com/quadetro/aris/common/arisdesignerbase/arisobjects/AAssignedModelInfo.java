/*
 * Immutable value that pairs a key object with an int type. Equality and hashing both use the two
 * fields together, so instances can serve as keys in hash-based collections.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.ADebug;

public final class AAssignedModelInfo
{    
    private final int m_type;
    private final Object m_key;
    
    public AAssignedModelInfo(Object key, int type)
    {
        m_key = key;
        m_type = type;
        ADebug.Assert(m_key != null);
    }
    
    public int getType()
    {
        return m_type;
    }
    
    public Object getKey()
    {
        return m_key;
    }
    
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        
        if (obj == null || getClass() != obj.getClass())
            return false;
        
        AAssignedModelInfo tmp = (AAssignedModelInfo)obj;
        // Key equality is delegated to the key's own equals. This relies on the key not being
        // null, which the constructor checks with ADebug.Assert.
        return m_type == tmp.m_type && m_key.equals(tmp.m_key);
    }
    
    public int hashCode()
    {
        int result;
        result = m_type;
        // Combines the type and the key's hash in the usual 31-multiplier way. For example, type 3
        // and key hash 10 give 31*3+10 = 103.
        result = 31 * result + (m_key != null ? m_key.hashCode() : 0);
        return result;
    }
}
