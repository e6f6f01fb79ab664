/*
 * Converts holders of a VNodeId array between this package's CORBA holder and the core package's
 * holder of the same name, in both directions. The single-holder overloads build a new holder and
 * pass the carried array to VNodeIdConvertor. The one- and two-dimensional array overloads iterate
 * over their input and call the next-lower overload for each element, so every path reaches a
 * single-holder method.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class ObjectIdList_tHolderConvertor {
    public ObjectIdList_tHolderConvertor() {
    }
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.ObjectIdList_tHolder convert(ObjectIdList_tHolder src) {
        // A null holder maps to null rather than to a holder with an empty array, and the array
        // inside a non-null holder is converted as a whole by VNodeIdConvertor.
        if (src == null) return null;
        com.quadetro.aris.cltech.common.core.webuseradministrator.ObjectIdList_tHolder dst = new com.quadetro.aris.cltech.common.core.webuseradministrator.ObjectIdList_tHolder();
        dst.value = VNodeIdConvertor.convert(src.value);
        return dst;
    }
    public static ObjectIdList_tHolder convert(com.quadetro.aris.cltech.common.core.webuseradministrator.ObjectIdList_tHolder src) {
        if (src == null) return null;
        ObjectIdList_tHolder dst = new ObjectIdList_tHolder();
        dst.value = VNodeIdConvertor.convert(src.value);
        return dst;
    }
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.ObjectIdList_tHolder[] convert(ObjectIdList_tHolder[] src) {
        // A null array yields a zero-length array, and each element is converted on its own, so
        // null entries stay null.
        if (src == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.ObjectIdList_tHolder[0];
        com.quadetro.aris.cltech.common.core.webuseradministrator.ObjectIdList_tHolder[] dst = new com.quadetro.aris.cltech.common.core.webuseradministrator.ObjectIdList_tHolder[src.length];
        for (int i = 0; i < src.length; i++)
            dst[i] = convert(src[i]);
        return dst;
    }
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.ObjectIdList_tHolder[][] convert(ObjectIdList_tHolder[][] src) {
        // Only the outer dimension is sized here, and each row comes from the one-dimensional
        // overload, so {{h}, null} becomes rows of lengths 1 and 0.
        if (src == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.ObjectIdList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.webuseradministrator.ObjectIdList_tHolder[][] dst = new com.quadetro.aris.cltech.common.core.webuseradministrator.ObjectIdList_tHolder[src.length][];
        for (int i = 0; i < src.length; i++)
            dst[i] = convert(src[i]);
        return dst;
    }
    public static ObjectIdList_tHolder[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.ObjectIdList_tHolder[] src) {
        if (src == null) return new ObjectIdList_tHolder[0];
        ObjectIdList_tHolder[] dst = new ObjectIdList_tHolder[src.length];
        for (int i = 0; i < src.length; i++)
            dst[i] = convert(src[i]);
        return dst;
    }
    public static ObjectIdList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.ObjectIdList_tHolder[][] src) {
        if (src == null) return new ObjectIdList_tHolder[0][];
        ObjectIdList_tHolder[][] dst = new ObjectIdList_tHolder[src.length][];
        for (int i = 0; i < src.length; i++)
            dst[i] = convert(src[i]);
        return dst;
    }
}
