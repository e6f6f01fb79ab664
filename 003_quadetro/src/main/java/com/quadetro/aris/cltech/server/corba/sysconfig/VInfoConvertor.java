/*
 * Converts VInfo structs in both directions between the CORBA and core sysconfig packages.
 * Single-struct overloads copy the int field, hand the nested info to VBaseInfoConvertor and pass
 * the byte array through. Array overloads loop over the next-lower overload and return empty
 * arrays for null input.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Converter class.
 */
public class VInfoConvertor
{
    public static com.quadetro.aris.cltech.server.core.sysconfig.VInfo convert(VInfo info)
    {
        if (info == null)
            return null;
        
        com.quadetro.aris.cltech.server.core.sysconfig.VInfo result = new com.quadetro.aris.cltech.server.core.sysconfig.VInfo();
        // Only the array reference is copied, so source and result share the same byte array and a
        // change to one is visible in the other.
        result.m_Guid = info.m_Guid;
        // The nested struct is converted by its own convertor, not assigned.
        result.m_Info = VBaseInfoConvertor.convert(info.m_Info);
        result.m_shType = info.m_shType;
        return result;
    }

    public static VInfo convert(com.quadetro.aris.cltech.server.core.sysconfig.VInfo info)
    {
        if (info == null)
            return null;
        
        VInfo result = new VInfo();
        // The byte array is shared the same way in this direction.
        result.m_Guid = info.m_Guid;
        result.m_Info = VBaseInfoConvertor.convert(info.m_Info);
        result.m_shType = info.m_shType;
        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VInfo[] convert(VInfo[] infos)
    {
        if (infos == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VInfo[0];
        com.quadetro.aris.cltech.server.core.sysconfig.VInfo[] result = new com.quadetro.aris.cltech.server.core.sysconfig.VInfo[infos.length];
        for (int i = 0; i < infos.length; i++)
            result[i] = convert(infos[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VInfo[][] convert(VInfo[][] infos)
    {
        if (infos == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VInfo[0][];
        // Each row runs through the 1D overload, which turns a null row into an empty array
        // instead of null.
        com.quadetro.aris.cltech.server.core.sysconfig.VInfo[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.VInfo[infos.length][];
        for (int i = 0; i < infos.length; i++)
            result[i] = convert(infos[i]);
        return result;
    }

    public static VInfo[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VInfo[] infos)
    {
        if (infos == null)
            return new VInfo[0];
        VInfo[] result = new VInfo[infos.length];
        for (int i = 0; i < infos.length; i++)
            result[i] = convert(infos[i]);
        return result;
    }

    public static VInfo[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VInfo[][] infos)
    {
        // A null outer input gives a zero-length array, and null rows inside become empty rows.
        if (infos == null)
            return new VInfo[0][];
        VInfo[][] result = new VInfo[infos.length][];
        for (int i = 0; i < infos.length; i++)
            result[i] = convert(infos[i]);
        return result;
    }

}
