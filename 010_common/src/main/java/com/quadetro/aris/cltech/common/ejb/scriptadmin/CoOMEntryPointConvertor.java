/*
 * Maps entry point objects between the ejb form in this package and the core scriptadmin form, for
 * single objects and for one- and two-dimensional arrays. For a single non-null object, a
 * convertor registered in ARegistry under the ejb class name takes precedence. Without one, the
 * interface name is copied and the context selection array is handed to
 * _CoContextSelectionMapHelperConvertor. The array overloads call the single-object method per
 * element, so the registry is consulted once for each non-null element.
 */
package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoOMEntryPointConvertor
{
    /**
     * Converts a generated ejb class to an generated core class.
     */
    static public com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint convert(CoOMEntryPoint in)
    {
        // The null check runs before the registry lookup, so a registered convertor never receives
        // null.
        if (in == null)
            return null;

        // Both directions look up the same key, CoOMEntryPoint.class.getName() of the ejb class,
        // so one registered convertor must accept ejb and core instances alike and return the
        // opposite type.
        IConvertor convertor =
            ARegistry.getUserDefConvertor(
                CoOMEntryPoint.class.getName());
        // When a convertor is found, its result is cast and returned as is, and the field copy
        // below is skipped; a result of the wrong type throws ClassCastException here.
        if (convertor != null)
            return (com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint) convertor.convert(in);

        com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint out =
            new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint();
        out.m_clsEntryPointInterface = in.m_clsEntryPointInterface;
        out.m_mapContextSelection = _CoContextSelectionMapHelperConvertor.convert(in.m_mapContextSelection);
        return out;
    }

    /**
     * Converts a generated core class to an generated ejb class.
     */
    static public CoOMEntryPoint convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint in)
    {
        if (in == null)
            return null;

        IConvertor convertor =
            ARegistry.getUserDefConvertor(
                CoOMEntryPoint.class.getName());
        if (convertor != null)
            return (CoOMEntryPoint) convertor.convert(in);

        CoOMEntryPoint out = new CoOMEntryPoint();
        out.m_clsEntryPointInterface = in.m_clsEntryPointInterface;
        out.m_mapContextSelection = _CoContextSelectionMapHelperConvertor.convert(in.m_mapContextSelection);
        return out;
    }


    static public com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint[] convert(CoOMEntryPoint[] in)
    {
        // A null array yields an empty array, not null, and each element gets its own registry
        // lookup through the single-object overload.
        if (in == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint[] out =
            new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint[in.length];
        for (int i = 0; i < in.length; ++i)
            out[i] = convert(in[i]);
        return out;
    }

    static public com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint[][] convert(CoOMEntryPoint[][] in)
    {
        if (in == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint[0][];
        // A null row becomes a zero-length row through the one-dimensional overload.
        com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint[][] out =
             new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint[in.length][];
        for (int i = 0; i < in.length; ++i)
            out[i] = convert(in[i]);
        return out;
    }

    static public CoOMEntryPoint[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint[] in)
    {
        if (in == null)
            return new CoOMEntryPoint[0];
        CoOMEntryPoint[] out = new CoOMEntryPoint[in.length];
        for (int i = 0; i < in.length; ++i)
            out[i] = convert(in[i]);
        return out;
    }

    static public CoOMEntryPoint[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint[][] in)
    {
        if (in == null)
            return new CoOMEntryPoint[0][];
        CoOMEntryPoint[][] out = new CoOMEntryPoint[in.length][];
        for (int i = 0; i < in.length; ++i)
            out[i] = convert(in[i]);
        return out;
    }

}
