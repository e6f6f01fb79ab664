/*
 * Maps user symbol structs between the corba and core packages in both directions, singly and as
 * one- and two-dimensional arrays. The single-object overloads copy the three ints and the boolean
 * directly, pass m_guid to VGUIDConvertor and m_symbolKind to VSymbolKindConvertor, and hand the
 * m_Emf byte array over by reference. The array overloads reuse the single overload for each slot,
 * and the two-dimensional overloads reuse the one-dimensional ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class VConfUserSymbolConvertor
{
    public VConfUserSymbolConvertor()
    {
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol convert(VConfUserSymbol src)
    {
        // Null maps to null, and the array loops rely on this to keep null slots as null.
        if (src == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol dest = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol();

        dest.m_lNewSymbolNum = src.m_lNewSymbolNum;
        dest.m_lRefSymbolNum = src.m_lRefSymbolNum;
        dest.m_lSize = src.m_lSize;
        dest.m_bAmf = src.m_bAmf;
        dest.m_guid =  VGUIDConvertor.convert(src.m_guid);
        // The same byte array ends up in both objects, so a change to its bytes through one object
        // shows through the other.
        dest.m_Emf = src.m_Emf;
        dest.m_symbolKind =  VSymbolKindConvertor.convert(src.m_symbolKind);
        return dest;
    }
    public static VConfUserSymbol convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol src)
    {
        if (src == null)
        {
            return null;
        }
        VConfUserSymbol dest = new VConfUserSymbol();

        dest.m_lNewSymbolNum = src.m_lNewSymbolNum;
        dest.m_lRefSymbolNum = src.m_lRefSymbolNum;
        dest.m_lSize = src.m_lSize;
        dest.m_bAmf = src.m_bAmf;
        dest.m_guid =  VGUIDConvertor.convert(src.m_guid);
        // As in the other direction, m_Emf is shared rather than copied.
        dest.m_Emf = src.m_Emf;
        dest.m_symbolKind =  VSymbolKindConvertor.convert(src.m_symbolKind);
        return dest;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol[] convert(VConfUserSymbol[] src)
    {
        // A null array gives an empty array instead of null; otherwise the result has the same
        // length as the source.
        if (src == null)
        {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol[0];
        }
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol[] dest = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol[src.length];

        for (int i = 0; i < src.length; i++)
        {
            dest[i] = convert(src[i]);
        }
        return dest;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol[][] convert(VConfUserSymbol[][] src)
    {
        if (src == null)
        {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol[0][];
        }
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol[][] dest = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol[src.length][];

        // Each row goes through the one-dimensional overload, so a null row becomes an empty array
        // rather than staying null.
        for (int i = 0; i < src.length; i++)
        {
            dest[i] = convert(src[i]);
        }
        return dest;
    }
    public static VConfUserSymbol[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol[] src)
    {
        if (src == null)
        {
            return new VConfUserSymbol[0];
        }
        VConfUserSymbol[] dest = new VConfUserSymbol[src.length];

        for (int i = 0; i < src.length; i++)
        {
            dest[i] = convert(src[i]);
        }
        return dest;
    }
    public static VConfUserSymbol[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol[][] src)
    {
        if (src == null)
        {
            return new VConfUserSymbol[0][];
        }
        VConfUserSymbol[][] dest = new VConfUserSymbol[src.length][];

        for (int i = 0; i < src.length; i++)
        {
            dest[i] = convert(src[i]);
        }
        return dest;
    }
}
