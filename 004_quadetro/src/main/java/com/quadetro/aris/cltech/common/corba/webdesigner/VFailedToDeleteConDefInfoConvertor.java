/*
 * Copies VFailedToDeleteConDefInfo records between the core webdesigner type and this CORBA
 * struct, in both directions, for single records and for one- and two-dimensional arrays.
 * VNodeIdConvertor translates the node id. The message reference is copied as it is, which is
 * enough because Java strings are immutable. Array overloads loop and reuse the single-record
 * overload for each slot. A null record maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VFailedToDeleteConDefInfoConvertor
{
    /**
     * Builds a new struct field by field and only reads the source object.
     */
    public static VFailedToDeleteConDefInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo ftdcdi)
    {
        if (ftdcdi == null)
            return null;

        VFailedToDeleteConDefInfo fdcdi = new VFailedToDeleteConDefInfo();
        fdcdi.m_connectableDefID = VNodeIdConvertor.convert(ftdcdi.m_connectableDefID);
        fdcdi.m_message = ftdcdi.m_message;
        return fdcdi;
    }

    /**
     * Mirror of the method above, producing a core record from a CORBA struct.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo convert(VFailedToDeleteConDefInfo ftdcdi)
    {
        if (ftdcdi == null)
            return null;

        com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo fdcdi = new com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo();
        fdcdi.m_connectableDefID = VNodeIdConvertor.convert(ftdcdi.m_connectableDefID);
        fdcdi.m_message = ftdcdi.m_message;
        return fdcdi;
    }

    /**
     * A null slot stays null at its index: [r, null] becomes [converted r, null], and the length
     * is preserved.
     */
    public static VFailedToDeleteConDefInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[] ftdcdi)
    {
        if (ftdcdi == null)
            return new VFailedToDeleteConDefInfo[0];
        
        VFailedToDeleteConDefInfo[] list = new VFailedToDeleteConDefInfo[ftdcdi.length];
        for (int i = 0; i < ftdcdi.length; i++)
        {
            list[i] = convert(ftdcdi[i]);
        }
        return list;
    }

    /**
     * Each row uses the one-dimensional overload, so a null row becomes a zero-length row: {{r},
     * null} gives {{converted r}, {}}.
     */
    public static VFailedToDeleteConDefInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[][] ftdcdi)
    {
        if (ftdcdi == null)
            return new VFailedToDeleteConDefInfo[0][];
        
        VFailedToDeleteConDefInfo[][] list = new VFailedToDeleteConDefInfo[ftdcdi.length][];
        for (int i = 0; i < ftdcdi.length; i++)
        {
            list[i] = convert(ftdcdi[i]);
        }
        return list;
    }

    /**
     * Same per-slot rule in the CORBA-to-core direction; null input gives a zero-length array.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[] convert(VFailedToDeleteConDefInfo[] ftdcdi)
    {
        if (ftdcdi == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[0];
        
        com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[] list = new com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[ftdcdi.length];
        for (int i = 0; i < ftdcdi.length; i++)
        {
            list[i] = convert(ftdcdi[i]);
        }
        return list;
    }

    /**
     * A null row turns into an empty row here too.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[][] convert(VFailedToDeleteConDefInfo[][] ftdcdi)
    {
        if (ftdcdi == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[0][];
        
        com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[][] list = new com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[ftdcdi.length][];
        for (int i = 0; i < ftdcdi.length; i++)
        {
            list[i] = convert(ftdcdi[i]);
        }
        return list;
    }

}
