/*
 * Copies VMTSemCheckResult between the core package and this CORBA package in both directions, for
 * single results and for one- and two-dimensional arrays. The boolean and string fields are
 * assigned directly, while the GUID and the detail list go through VGUIDConvertor and
 * VMTSemCheckModelInfoConvertor. Each array overload calls the overload one level lower for every
 * element, so conversion ends in the single-result methods.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class VMTSemCheckResultConvertor
{
    public static VMTSemCheckResult convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult from)
    {
        // A null result maps to null.
        if (from == null)
            return null;

        VMTSemCheckResult to = new VMTSemCheckResult();
        to.m_SemCheckPatternGUID =
            VGUIDConvertor.convert(from.m_SemCheckPatternGUID);
        // Strings are immutable, so both objects can share the same references, and the boolean is
        // copied by value.
        to.m_bFailed = from.m_bFailed;
        to.m_sSemCheckName = from.m_sSemCheckName;
        to.m_sSemCheckDescription = from.m_sSemCheckDescription;
        // The detail list goes through the array overload of VMTSemCheckModelInfoConvertor, which
        // is chosen by the field's static array type.
        to.m_aDetailInfoList =
            VMTSemCheckModelInfoConvertor.convert(from.m_aDetailInfoList);
        return to;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult convert(VMTSemCheckResult from)
    {
        if (from == null)
            return null;

        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult();
        to.m_SemCheckPatternGUID =
            VGUIDConvertor.convert(from.m_SemCheckPatternGUID);
        to.m_bFailed = from.m_bFailed;
        to.m_sSemCheckName = from.m_sSemCheckName;
        to.m_sSemCheckDescription = from.m_sSemCheckDescription;
        to.m_aDetailInfoList =
            VMTSemCheckModelInfoConvertor.convert(from.m_aDetailInfoList);
        return to;
    }

    public static VMTSemCheckResult[] convert(
            com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[] from)
    {
        if (from == null)
            return new VMTSemCheckResult[0];

        VMTSemCheckResult[] to = new VMTSemCheckResult[from.length];
        for (int i = 0; i < from.length; i++)
            to[i] = convert(from[i]);
        return to;
    }

    public static VMTSemCheckResult[][] convert(
        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[][] from)
    {
        if (from == null)
            return new VMTSemCheckResult[0][];

        // Each row is converted by the one-dimensional overload, so {null, [r]} becomes {[],
        // [r']}.
        VMTSemCheckResult[][] to = new VMTSemCheckResult[from.length][];
        for (int i = 0; i < from.length; i++)
            to[i] = convert(from[i]);
        return to;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[] convert(
            VMTSemCheckResult[] from)
    {
        if (from == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[0];

        // Null elements stay null, since the single-result overload returns null for them.
        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[] to =
            new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[from.length];

        for (int i = 0; i < from.length; i++)
            to[i] = convert(from[i]);
        return to;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[][] convert(
            VMTSemCheckResult[][] from)
    {
        if (from == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[0][];

        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[][] to =
            new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[from.length][];

        for (int i = 0; i < from.length; i++)
            to[i] = convert(from[i]);
        return to;
    }
}
