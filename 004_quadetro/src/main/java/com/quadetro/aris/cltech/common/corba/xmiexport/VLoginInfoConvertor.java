/*
 * Copies VLoginInfo between this package's struct and the like-named core xmiexport class, in both
 * directions, singly or in one- and two-level arrays. A single conversion builds a new object and
 * copies both long fields unchanged. The array forms keep the length and convert each element
 * through the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public class VLoginInfoConvertor {
    public static com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo convert(final VLoginInfo v) {
        // Null maps to null, so null entries inside an array stay null.
        if (v == null)
            return null;
        com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo result = new  com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo();
        // Both fields are primitive longs, so the result shares no state with the source.
        result.m_SessionId = v.m_SessionId;
        result.m_DbSessionID = v.m_DbSessionID;
        return result;
    }

    public static VLoginInfo convert(final com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo v) {
        if (v == null)
            return null;
        VLoginInfo result = new  VLoginInfo();
        result.m_SessionId = v.m_SessionId;
        result.m_DbSessionID = v.m_DbSessionID;
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo[] convert(final VLoginInfo[] v) {
        if (v == null)
            return new  com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo[0];
        com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo[] result = new com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo[v.length];
        for (int i = 0; i < v.length; i++) {
            result[i] = convert(v[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo[][] convert(final VLoginInfo[][] v) {
        // A null outer array and a null row each yield an empty array: for example {null} becomes
        // {{}}.
        if (v == null)
            return new  com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo[0][];
        com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo[][] result = new com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo[v.length][];
        for (int i = 0; i < v.length; i++) {
            result[i] = convert(v[i]);
        }
        return result;
    }

    public static VLoginInfo[] convert(final com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo[] v) {
        if (v == null)
            return new  VLoginInfo[0];
        VLoginInfo[] result = new VLoginInfo[v.length];
        for (int i = 0; i < v.length; i++) {
            result[i] = convert(v[i]);
        }
        return result;
    }

    public static VLoginInfo[][] convert(final com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo[][] v) {
        if (v == null)
            return new  VLoginInfo[0][];
        VLoginInfo[][] result = new VLoginInfo[v.length][];
        for (int i = 0; i < v.length; i++) {
            result[i] = convert(v[i]);
        }
        return result;
    }

}
