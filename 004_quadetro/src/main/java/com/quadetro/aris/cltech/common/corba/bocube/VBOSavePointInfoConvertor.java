/*
 * Converts save-point info structs between the CORBA type in this package and the core bocube
 * type, in both directions and for single values, arrays and two-dimensional arrays. Each struct
 * copy builds a new target, passes the node id through VNodeIdConvertor and copies the sync flag.
 * The array overloads loop over the single or one-dimensional overloads, so null elements stay
 * null and null rows become empty rows.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

/**
 * IDL:bocube/VBOSavePointInfo:1.0
 *
 */
public class VBOSavePointInfoConvertor {
    /**
     * Returns null for a null source, unlike the array overloads, which return an empty array.
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo convert(VBOSavePointInfo source) {
        if (source != null) {
            com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo target = new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo();
            target.m_NodeId = VNodeIdConvertor.convert(source.m_NodeId);
            target.m_isInSync = source.m_isInSync;
            return target;
        } else {
            return null;
        }
    }

    public static VBOSavePointInfo convert(com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo source) {
        if (source != null) {
            VBOSavePointInfo target = new VBOSavePointInfo();
            target.m_NodeId = VNodeIdConvertor.convert(source.m_NodeId);
            target.m_isInSync = source.m_isInSync;
            return target;
        } else {
            return null;
        }
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo[] convert(VBOSavePointInfo[] source) {
        if (source != null) {
            // The overload is chosen by element type, so each CORBA element goes to the
            // CORBA-to-core single convert and a null element stays null.
            com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo[] target = new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo[source.length];
            for (int i = 0; i < source.length; i++) {
                target[i] = convert(source[i]);
            }
            return target;
        } else {
            // A null array yields an empty array, never null, so callers can loop over the result
            // without a check.
            return new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo[0];
        }
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo[][] convert(VBOSavePointInfo[][] source) {
        if (source != null) {
            com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo[][] target = new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo[source.length][];
            for (int i = 0; i < source.length; i++) {
                // Rows go through the one-dimensional overload, so for {{a}, null} the result is
                // {{a'}, {}}: the null row turns into an empty row.
                target[i] = convert(source[i]);
            }
            return target;
        } else {
            return new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo[0][];
        }
    }

    public static VBOSavePointInfo[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo[] source) {
        if (source != null) {
            VBOSavePointInfo[] target = new VBOSavePointInfo[source.length];
            for (int i = 0; i < source.length; i++) {
                target[i] = convert(source[i]);
            }
            return target;
        } else {
            return new VBOSavePointInfo[0];
        }
    }

    public static VBOSavePointInfo[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo[][] source) {
        if (source != null) {
            VBOSavePointInfo[][] target = new VBOSavePointInfo[source.length][];
            for (int i = 0; i < source.length; i++) {
                target[i] = convert(source[i]);
            }
            return target;
        } else {
            return new VBOSavePointInfo[0][];
        }
    }
}
