/*
 * Converts file info between the core object and this CORBA struct in both directions, for single
 * objects and for one- and two-dimensional arrays. The server id is copied as a primitive, and the
 * file type is mapped through eFileTypeConvertor. Each array overload delegates element by element
 * to the next lower one.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class VFileInfoConvertor
{
    public static VFileInfo convert(com.quadetro.aris.cltech.common.core.adminagent.VFileInfo pojo)
    {
        // Null input returns null, so null entries of a converted array remain null.
        if (pojo == null) return null;
        VFileInfo corba = new VFileInfo();
        corba.ServerID = pojo.ServerID;
        corba.FileType = eFileTypeConvertor.convert(pojo.FileType);
        return corba;
    }
    
    public static com.quadetro.aris.cltech.common.core.adminagent.VFileInfo convert(VFileInfo corba)
    {
        if (corba == null) return null;
        com.quadetro.aris.cltech.common.core.adminagent.VFileInfo pojo = new com.quadetro.aris.cltech.common.core.adminagent.VFileInfo();
        pojo.ServerID = corba.ServerID;
        pojo.FileType = eFileTypeConvertor.convert(corba.FileType);
        return pojo;
    }

    public static VFileInfo[] convert(com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[] pojos)
    {
        // A null array yields a zero-length array rather than null.
        if (pojos == null) return new VFileInfo[0];
        VFileInfo[] result = new VFileInfo[pojos.length];
        for (int i = 0; i < pojos.length; ++i)
        {
            result[i] = convert(pojos[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[] convert(VFileInfo[] corbas)
    {
        if (corbas == null) return new com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[0];
        com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[] result = new com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[corbas.length];
        for (int i = 0; i < corbas.length; ++i)
        {
            result[i] = convert(corbas[i]);
        }
        return result;
    }
    
    public static VFileInfo[][] convert(com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[][] pojos)
    {
        // A null outer array yields a zero-length array. A null inner row passes through the
        // one-dimensional overload and becomes an empty row, while a row {a, null} becomes {a',
        // null}.
        if (pojos == null) return new VFileInfo[0][0];
        VFileInfo[][] result = new VFileInfo[pojos.length][];
        for (int i = 0; i < pojos.length; ++i)
        {
            result[i] = convert(pojos[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[][] convert(VFileInfo[][] corbas)
    {
        if (corbas == null) return new com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[0][0];
        com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[][] result = new com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[corbas.length][];
        for (int i = 0; i < corbas.length; ++i)
        {
            result[i] = convert(corbas[i]);
        }
        return result;
    }
    
}
