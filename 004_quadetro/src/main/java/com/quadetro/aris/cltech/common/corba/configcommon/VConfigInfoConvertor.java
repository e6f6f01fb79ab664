/*
 * Maps configuration info structs between the corba and core packages in both directions, singly
 * and as one- and two-dimensional arrays. The single-object overloads pass m_Guid to
 * VGUIDConvertor and m_Info to VConfInfoConvertor, and copy m_shType directly. The array overloads
 * reuse the single overload for each slot, and the two-dimensional overloads reuse the
 * one-dimensional ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class VConfigInfoConvertor
{
    public VConfigInfoConvertor()
    {
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo convert(VConfigInfo src)
    {
        // Null maps to null, and the array loops rely on this to keep null slots as null.
        if (src == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo dest = new com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo();

        dest.m_Guid =  VGUIDConvertor.convert(src.m_Guid);
        dest.m_Info =  VConfInfoConvertor.convert(src.m_Info);
        // m_shType is a primitive, so it is copied by value, while the two object fields are
        // mapped through their own convertors.
        dest.m_shType = src.m_shType;
        return dest;
    }
    public static VConfigInfo convert(com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo src)
    {
        if (src == null)
        {
            return null;
        }
        VConfigInfo dest = new VConfigInfo();

        dest.m_Guid =  VGUIDConvertor.convert(src.m_Guid);
        dest.m_Info =  VConfInfoConvertor.convert(src.m_Info);
        dest.m_shType = src.m_shType;
        return dest;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo[] convert(VConfigInfo[] src)
    {
        // A null array gives an empty array instead of null; otherwise the result has the same
        // length as the source, with null entries kept.
        if (src == null)
        {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo[0];
        }
        com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo[] dest = new com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo[src.length];

        for (int i = 0; i < src.length; i++)
        {
            dest[i] = convert(src[i]);
        }
        return dest;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo[][] convert(VConfigInfo[][] src)
    {
        if (src == null)
        {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo[0][];
        }
        com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo[][] dest = new com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo[src.length][];

        // Each row goes through the one-dimensional overload, so a null row becomes an empty
        // array: {{c}, null} becomes {{c'}, {}}.
        for (int i = 0; i < src.length; i++)
        {
            dest[i] = convert(src[i]);
        }
        return dest;
    }
    public static VConfigInfo[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo[] src)
    {
        if (src == null)
        {
            return new VConfigInfo[0];
        }
        VConfigInfo[] dest = new VConfigInfo[src.length];

        for (int i = 0; i < src.length; i++)
        {
            dest[i] = convert(src[i]);
        }
        return dest;
    }
    public static VConfigInfo[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo[][] src)
    {
        if (src == null)
        {
            return new VConfigInfo[0][];
        }
        VConfigInfo[][] dest = new VConfigInfo[src.length][];

        for (int i = 0; i < src.length; i++)
        {
            dest[i] = convert(src[i]);
        }
        return dest;
    }
}
