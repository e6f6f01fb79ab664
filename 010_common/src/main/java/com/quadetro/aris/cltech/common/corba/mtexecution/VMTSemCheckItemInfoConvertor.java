/*
 * Maps VMTSemCheckItemInfo values between the core mtexecution type and this package's CORBA-side
 * struct of the same name. It works in both directions, for single values, arrays and
 * two-dimensional arrays. Each array overload allocates a result of the same length and hands
 * every element to the overload one rank lower. Every conversion therefore ends in the two
 * single-value methods, which copy the name and convert the object ID through VSOIDConvertor.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VMTSemCheckItemInfoConvertor
{

    public static VMTSemCheckItemInfo convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo object)
    {
        // A null value stays null; only the array overloads replace null with an empty array.
        if (object == null)
            return ( VMTSemCheckItemInfo ) null;
        VMTSemCheckItemInfo result = new VMTSemCheckItemInfo();
        result.m_sItemName = object.m_sItemName;
        // The name string reference is shared as it is, since Java strings are immutable, while
        // the ID is converted through VSOIDConvertor rather than assigned directly.
        result.m_ItemOid = VSOIDConvertor.convert(object.m_ItemOid);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo convert(VMTSemCheckItemInfo object)
    {
        if (object == null)
            return ( com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo ) null;
        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo result = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo();
        result.m_sItemName = object.m_sItemName;
        result.m_ItemOid = VSOIDConvertor.convert(object.m_ItemOid);
        return result;
    }

    public static VMTSemCheckItemInfo[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[] object)
    {
        // A null array yields a zero-length array, not null, so a round trip turns null into
        // empty; null elements inside the array still map to null elements.
        if (object == null)
            return new VMTSemCheckItemInfo[0];
        VMTSemCheckItemInfo[] result = new VMTSemCheckItemInfo[ object.length ];
        for (int i=0; i<object.length; i++)
            result[i] = convert(object[i]);
        return result;
    }

    public static VMTSemCheckItemInfo[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[][] object)
    {
        if (object == null)
            return new VMTSemCheckItemInfo[0][];
        VMTSemCheckItemInfo[][] result;
        result = new VMTSemCheckItemInfo[ object.length ][];
        for (int i=0; i<object.length; i++)
            result[i] = convert(object[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[] convert(VMTSemCheckItemInfo[] object)
    {
        if (object == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[0];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[] result = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[ object.length ];
        for (int i=0; i<object.length; i++)
            result[i] = convert(object[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[][] convert(VMTSemCheckItemInfo[][] object)
    {
        if (object == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[][] result;
        result = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[ object.length ][];
        for (int i=0; i<object.length; i++)
            result[i] = convert(object[i]);
        return result;
    }
}
