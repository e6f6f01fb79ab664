/*
 * Copies VExtendedGroupInfo structs between this CORBA package and the core.merge package, in both
 * directions, for single values, arrays and two-dimensional arrays. Each single-value overload
 * builds a new struct, sends the OID array through VSOIDConvertor and copies the boolean flag
 * directly. The array overloads hand each element to the overload one dimension lower. Null single
 * values map to null, and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VExtendedGroupInfoConvertor
{
    static public com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo convert(VExtendedGroupInfo v)
    {
        if (v == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo v2 = new com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo();
        // Only the OID array needs VSOIDConvertor; the recursive flag is a primitive boolean and
        // is copied as is.
        v2.m_groupOIDs = VSOIDConvertor.convert(v.m_groupOIDs);
        v2.m_bRecursive = v.m_bRecursive;
        return v2;
    }

    static public VExtendedGroupInfo convert(com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo v)
    {
        if (v == null) {
            return null;
        }
        VExtendedGroupInfo v2 = new VExtendedGroupInfo();
        v2.m_groupOIDs = VSOIDConvertor.convert(v.m_groupOIDs);
        v2.m_bRecursive = v.m_bRecursive;
        return v2;
    }

    /**
     * Output length equals input length, and null elements stay null; a null input gives a
     * zero-length array rather than null.
     */
    static public com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo[] convert(VExtendedGroupInfo[] v)
    {
        if (v == null) {
            return new com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo[0];
        }
        com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo[] v2 = new com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo[v.length];
        for (int i = 0; i < v.length; i++) {
            v2[i] = convert(v[i]);
        }
        return v2;
    }

    /**
     * Null rows pass through the one-dimensional overload and become empty arrays, so {{g}, null}
     * becomes {{g'}, {}}.
     */
    static public com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo[][] convert(VExtendedGroupInfo[][] v)
    {
        if (v == null) {
            return new com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo[0][];
        }
        com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo[][] v2 = new com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo[v.length][];
        for (int i = 0; i < v.length; i++) {
            v2[i] = convert(v[i]);
        }
        return v2;
    }

    static public VExtendedGroupInfo[] convert(com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo[] v)
    {
        if (v == null) {
            return new VExtendedGroupInfo[0];
        }
        VExtendedGroupInfo[] v2 = new VExtendedGroupInfo[v.length];
        for (int i = 0; i < v.length; i++) {
            v2[i] = convert(v[i]);
        }
        return v2;
    }

    static public VExtendedGroupInfo[][] convert(com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo[][] v)
    {
        if (v == null) {
            return new VExtendedGroupInfo[0][];
        }
        VExtendedGroupInfo[][] v2 = new VExtendedGroupInfo[v.length][];
        for (int i = 0; i < v.length; i++) {
            v2[i] = convert(v[i]);
        }
        return v2;
    }
}
