/*
 * Copies VIdMapper values in both directions between the CORBA struct in this package and the core
 * webdesigner struct. Each field is converted by its own convertor: VTempNodeIdConvertor for the
 * old id and VNodeIdConvertor for the new id. The array overloads loop over their input and call
 * the next lower overload for each element. A null mapper maps to null, and a null array maps to
 * an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeIdConvertor;

public class VIdMapperConvertor {

    public static com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper convert(VIdMapper src) {
        if (src == null) {
            return null;
        }
        // The two ids are converted independently, the old id through the temp-node convertor and
        // the new id through the node convertor.
        com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper result = new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper();
        result.m_oldId = VTempNodeIdConvertor.convert(src.m_oldId);
        result.m_newId = VNodeIdConvertor.convert(src.m_newId);
        return result;
    }

    public static VIdMapper convert(com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper src) {
        if (src == null)
            return null;
        // Mirrors the overload above field for field, so a new field added to VIdMapper has to be
        // copied in both methods.
        VIdMapper trg = new VIdMapper();
        trg.m_oldId = VTempNodeIdConvertor.convert(src.m_oldId);
        trg.m_newId = VNodeIdConvertor.convert(src.m_newId);
        return trg;
    }

    /**
     * A null array yields a zero-length array. A null element yields a null slot, so the output
     * always has the input's length.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[] convert(VIdMapper[] src) {
        if (src == null) {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[0];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[src.length];
        for (int i=0; i<src.length; i++) {
            result[i] = convert(src[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[][] convert(VIdMapper[][] src) {
        if (src == null) {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[0][];
        }
        // Rows are converted by the one-dimensional overload, so a null row becomes an empty array
        // rather than null.
        com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[src.length][];
        for (int i=0; i<src.length; i++) {
            result[i] = convert(src[i]);
        }
        return result;
    }

    /**
     * Core-to-CORBA counterpart of the one-dimensional overload, with identical null handling.
     */
    public static VIdMapper[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[] src) {
        if (src == null)
            return new VIdMapper[0];
        VIdMapper[] trg = new VIdMapper[src.length];
        for (int i=0; i<src.length; i++) {
            trg[i] = convert(src[i]);
        }
        return trg;
    }

    /**
     * Core-to-CORBA counterpart of the two-dimensional overload, keeping row positions.
     */
    public static VIdMapper[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[][] src) {
        if (src == null)
            return new VIdMapper[0][];
        VIdMapper[][] trg = new VIdMapper[src.length][];
        for (int i=0; i<src.length; i++) {
            trg[i] = convert(src[i]);
        }
        return trg;
    }
}
