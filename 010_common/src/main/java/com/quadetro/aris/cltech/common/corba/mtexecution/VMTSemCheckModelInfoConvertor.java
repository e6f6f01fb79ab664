/*
 * Converts VMTSemCheckModelInfo between the core type and this package's CORBA struct in both
 * directions, for single values, arrays and two-dimensional arrays. A single model copies its name
 * reference, converts its ID through VSOIDConvertor and converts its item array through
 * VMTSemCheckItemInfoConvertor. That convertor in turn converts each item and its ID, so the whole
 * tree is rebuilt on the target side. Array overloads hand each element to the overload one rank
 * lower.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VMTSemCheckModelInfoConvertor
{

    public static VMTSemCheckModelInfo convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo object)
    {
        if (object == null)
            return ( VMTSemCheckModelInfo ) null;
        VMTSemCheckModelInfo result = new VMTSemCheckModelInfo();
        result.m_sModelName = object.m_sModelName;
        result.m_ModelOid = VSOIDConvertor.convert(object.m_ModelOid);
        // A null item array becomes a zero-length array here, so a converted model always has a
        // non-null m_aItemInfos even when the source had null.
        result.m_aItemInfos = VMTSemCheckItemInfoConvertor.convert(object.m_aItemInfos);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo convert(VMTSemCheckModelInfo object)
    {
        if (object == null)
            return ( com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo ) null;
        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo result = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo();
        result.m_sModelName = object.m_sModelName;
        result.m_ModelOid = VSOIDConvertor.convert(object.m_ModelOid);
        // The same rule holds in the reverse direction: a CORBA model with null items yields a
        // core model with an empty item array.
        result.m_aItemInfos = VMTSemCheckItemInfoConvertor.convert(object.m_aItemInfos);
        return result;
    }

    public static VMTSemCheckModelInfo[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[] object)
    {
        // A null model array converts to a zero-length array; null models inside stay null.
        if (object == null)
            return new VMTSemCheckModelInfo[0];
        VMTSemCheckModelInfo[] result = new VMTSemCheckModelInfo[ object.length ];
        for (int i=0; i<object.length; i++)
            result[i] = convert(object[i]);
        return result;
    }

    public static VMTSemCheckModelInfo[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[][] object)
    {
        if (object == null)
            return new VMTSemCheckModelInfo[0][];
        VMTSemCheckModelInfo[][] result;
        result = new VMTSemCheckModelInfo[ object.length ][];
        for (int i=0; i<object.length; i++)
            result[i] = convert(object[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[] convert(VMTSemCheckModelInfo[] object)
    {
        if (object == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[0];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[] result = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[ object.length ];
        for (int i=0; i<object.length; i++)
            result[i] = convert(object[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[][] convert(VMTSemCheckModelInfo[][] object)
    {
        if (object == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[][] result;
        result = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[ object.length ][];
        for (int i=0; i<object.length; i++)
            result[i] = convert(object[i]);
        return result;
    }
}
