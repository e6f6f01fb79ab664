/*
 * Copies VBPLayoutInfo values between this package's CORBA struct and the core class of the same
 * name, in both directions. A single object is copied field by field into a new instance. The one-
 * and two-dimensional array forms loop and call the next simpler overload. A null object gives
 * null, while a null array gives an empty array, so null elements stay null but null rows become
 * empty rows.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class VBPLayoutInfoConvertor {

    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo convert(VBPLayoutInfo vBPLayoutInfoCORBA) {
        if (vBPLayoutInfoCORBA == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo vBPLayoutInfoCoreJava = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo();

        // Both String fields are assigned directly, so the two objects refer to the same String
        // instances. A field added to either class must be copied here and in the reverse method,
        // or it is lost in conversion.
        vBPLayoutInfoCoreJava.m_sLayoutName = vBPLayoutInfoCORBA.m_sLayoutName;
        vBPLayoutInfoCoreJava.m_sLayoutDescription = vBPLayoutInfoCORBA.m_sLayoutDescription;
        return vBPLayoutInfoCoreJava;
    }

    public static VBPLayoutInfo convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo vBPLayoutInfoCoreJava) {
        if (vBPLayoutInfoCoreJava == null) {
            return null;
        }
        VBPLayoutInfo vBPLayoutInfoCORBA = new VBPLayoutInfo();

        // This mirrors the copy above in the other direction, and the two methods must list the
        // same fields.
        vBPLayoutInfoCORBA.m_sLayoutName = vBPLayoutInfoCoreJava.m_sLayoutName;
        vBPLayoutInfoCORBA.m_sLayoutDescription = vBPLayoutInfoCoreJava.m_sLayoutDescription;
        return vBPLayoutInfoCORBA;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[] convert(VBPLayoutInfo[] vBPLayoutInfoCORBA) {
        // A null array becomes a zero-length array, never null.
        if (vBPLayoutInfoCORBA == null) {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[0];
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[] vBPLayoutInfoCoreJava = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[vBPLayoutInfoCORBA.length];
        for (int i = 0; i < vBPLayoutInfoCORBA.length; i++) {
            vBPLayoutInfoCoreJava[i] = convert(vBPLayoutInfoCORBA[i]);
        }
        return vBPLayoutInfoCoreJava;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[][] convert(VBPLayoutInfo[][] vBPLayoutInfoCORBA) {
        if (vBPLayoutInfoCORBA == null) {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[0][];
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[][] vBPLayoutInfoCoreJava = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[vBPLayoutInfoCORBA.length][];
        // Each row goes through the one-dimensional overload, so {null, {x}} comes back as {{},
        // {x'}}.
        for (int i = 0; i < vBPLayoutInfoCORBA.length; i++) {
            vBPLayoutInfoCoreJava[i] = convert(vBPLayoutInfoCORBA[i]);
        }
        return vBPLayoutInfoCoreJava;
    }

    public static VBPLayoutInfo[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[] vBPLayoutInfoCoreJava) {
        if (vBPLayoutInfoCoreJava == null) {
            return new VBPLayoutInfo[0];
        }
        VBPLayoutInfo[] vBPLayoutInfoCORBA = new VBPLayoutInfo[vBPLayoutInfoCoreJava.length];
        for (int i = 0; i < vBPLayoutInfoCoreJava.length; i++) {
            vBPLayoutInfoCORBA[i] = convert(vBPLayoutInfoCoreJava[i]);
        }
        return vBPLayoutInfoCORBA;
    }

    public static VBPLayoutInfo[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[][] vBPLayoutInfoCoreJava) {
        // Same null rule as the CORBA-to-core direction: an empty outer array, and empty rows in
        // place of null rows.
        if (vBPLayoutInfoCoreJava == null) {
            return new VBPLayoutInfo[0][];
        }
        VBPLayoutInfo[][] vBPLayoutInfoCORBA = new VBPLayoutInfo[vBPLayoutInfoCoreJava.length][];
        for (int i = 0; i < vBPLayoutInfoCoreJava.length; i++) {
            vBPLayoutInfoCORBA[i] = convert(vBPLayoutInfoCoreJava[i]);
        }
        return vBPLayoutInfoCORBA;
    }

}
