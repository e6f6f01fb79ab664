/*
 * Copies VCopyInfo structs between this CORBA package and the core.merge package, in both
 * directions, for single values, arrays and two-dimensional arrays. The session id is a primitive
 * long and is copied as is. The selected and target OIDs go through VSOIDConvertor. The array
 * overloads delegate element by element to the overload one dimension lower; null single values
 * map to null and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VCopyInfoConvertor
{
    static public com.quadetro.aris.cltech.common.core.merge.VCopyInfo convert(VCopyInfo v)
    {
        if (v == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.merge.VCopyInfo v2 = new com.quadetro.aris.cltech.common.core.merge.VCopyInfo();
        // The long is copied by value, so later changes to either struct's session id never reach
        // the other.
        v2.m_DbSessionId = v.m_DbSessionId;
        // The selection uses VSOIDConvertor's array overload and the target uses its single
        // overload, so their null handling follows that class.
        v2.m_selectedOIDs = VSOIDConvertor.convert(v.m_selectedOIDs);
        v2.m_targetGroupOID = VSOIDConvertor.convert(v.m_targetGroupOID);
        return v2;
    }

    static public VCopyInfo convert(com.quadetro.aris.cltech.common.core.merge.VCopyInfo v)
    {
        if (v == null) {
            return null;
        }
        VCopyInfo v2 = new VCopyInfo();
        v2.m_DbSessionId = v.m_DbSessionId;
        v2.m_selectedOIDs = VSOIDConvertor.convert(v.m_selectedOIDs);
        v2.m_targetGroupOID = VSOIDConvertor.convert(v.m_targetGroupOID);
        return v2;
    }

    /**
     * The output has the input's length, and null elements stay null through the single-value
     * overload.
     */
    static public com.quadetro.aris.cltech.common.core.merge.VCopyInfo[] convert(VCopyInfo[] v)
    {
        if (v == null) {
            return new com.quadetro.aris.cltech.common.core.merge.VCopyInfo[0];
        }
        com.quadetro.aris.cltech.common.core.merge.VCopyInfo[] v2 = new com.quadetro.aris.cltech.common.core.merge.VCopyInfo[v.length];
        for (int i = 0; i < v.length; i++) {
            v2[i] = convert(v[i]);
        }
        return v2;
    }

    /**
     * Null rows come back as zero-length arrays from the one-dimensional overload, so {{a, b},
     * null} becomes {{a', b'}, {}}.
     */
    static public com.quadetro.aris.cltech.common.core.merge.VCopyInfo[][] convert(VCopyInfo[][] v)
    {
        if (v == null) {
            return new com.quadetro.aris.cltech.common.core.merge.VCopyInfo[0][];
        }
        com.quadetro.aris.cltech.common.core.merge.VCopyInfo[][] v2 = new com.quadetro.aris.cltech.common.core.merge.VCopyInfo[v.length][];
        for (int i = 0; i < v.length; i++) {
            v2[i] = convert(v[i]);
        }
        return v2;
    }

    static public VCopyInfo[] convert(com.quadetro.aris.cltech.common.core.merge.VCopyInfo[] v)
    {
        if (v == null) {
            return new VCopyInfo[0];
        }
        VCopyInfo[] v2 = new VCopyInfo[v.length];
        for (int i = 0; i < v.length; i++) {
            v2[i] = convert(v[i]);
        }
        return v2;
    }

    static public VCopyInfo[][] convert(com.quadetro.aris.cltech.common.core.merge.VCopyInfo[][] v)
    {
        if (v == null) {
            return new VCopyInfo[0][];
        }
        VCopyInfo[][] v2 = new VCopyInfo[v.length][];
        for (int i = 0; i < v.length; i++) {
            v2[i] = convert(v[i]);
        }
        return v2;
    }
}
