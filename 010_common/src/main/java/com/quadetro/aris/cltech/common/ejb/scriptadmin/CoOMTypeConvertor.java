/*
 * Maps type descriptions between the ejb form in this package and the core scriptadmin form, for
 * single objects and for one- and two-dimensional arrays, in both directions. A single non-null
 * object is first offered to any convertor registered in ARegistry under the ejb class name.
 * Without one, the kind goes through eTypekindConvertor and the array flag and type name are
 * copied. The array overloads keep the input length and call the overload one dimension lower for
 * each element.
 */
package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoOMTypeConvertor
{
    /**
     * Converts a generated ejb class to an generated core class.
     */
    static public com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType convert(CoOMType in)
    {
        // This check runs before the registry lookup, so a registered convertor never sees null.
        if (in == null)
            return null;

        // The same key, the ejb class name, is used for both directions, so a registered convertor
        // must handle ejb and core inputs alike; its result is cast and returned without the field
        // copy below.
        IConvertor convertor =
            ARegistry.getUserDefConvertor(
                CoOMType.class.getName());
        if (convertor != null)
            return (com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType) convertor.convert(in);

        com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType out =
            new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType();
        out.m_typekind = eTypekindConvertor.convert(in.m_typekind);
        // The boolean is copied by value and the immutable type name by reference; only the kind
        // goes through a convertor of its own.
        out.m_bIsArray = in.m_bIsArray;
        out.m_sType = in.m_sType;
        return out;
    }

    /**
     * Converts a generated core class to an generated ejb class.
     */
    static public CoOMType convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType in)
    {
        if (in == null)
            return null;

        IConvertor convertor =
            ARegistry.getUserDefConvertor(
                CoOMType.class.getName());
        if (convertor != null)
            return (CoOMType) convertor.convert(in);

        CoOMType out = new CoOMType();
        out.m_typekind = eTypekindConvertor.convert(in.m_typekind);
        out.m_bIsArray = in.m_bIsArray;
        out.m_sType = in.m_sType;
        return out;
    }


    static public com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType[] convert(CoOMType[] in)
    {
        // A null array yields an empty array rather than null, and in the two-dimensional
        // overloads a null row becomes an empty row.
        if (in == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType[] out =
            new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType[in.length];
        for (int i = 0; i < in.length; ++i)
            out[i] = convert(in[i]);
        return out;
    }

    static public com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType[][] convert(CoOMType[][] in)
    {
        if (in == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType[][] out =
             new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType[in.length][];
        for (int i = 0; i < in.length; ++i)
            out[i] = convert(in[i]);
        return out;
    }

    static public CoOMType[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType[] in)
    {
        if (in == null)
            return new CoOMType[0];
        CoOMType[] out = new CoOMType[in.length];
        for (int i = 0; i < in.length; ++i)
            out[i] = convert(in[i]);
        return out;
    }

    static public CoOMType[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType[][] in)
    {
        if (in == null)
            return new CoOMType[0][];
        CoOMType[][] out = new CoOMType[in.length][];
        for (int i = 0; i < in.length; ++i)
            out[i] = convert(in[i]);
        return out;
    }

}
