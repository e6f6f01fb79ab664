/*
 * Converts SSpecialAttrMatch holders between the CORBA and core queryexecution packages in both
 * directions, for single holders and for one- and two-dimensional arrays. A single conversion
 * makes a new holder and passes its value through SSpecialAttrMatchConvertor, so the nested struct
 * is converted too. Array overloads call the single-element overloads for each entry.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public class SSpecialAttrMatchHolderConvertor
{

    public SSpecialAttrMatchHolderConvertor()
    {
    }

    /**
     * Null gives null; a holder whose value is null gives a new holder with a null value, because
     * SSpecialAttrMatchConvertor maps null to null.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatchHolder convert(SSpecialAttrMatchHolder holder)
    {
        if(holder == null)
            return null;
        com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatchHolder holderResult = new com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatchHolder();
        holderResult.value = SSpecialAttrMatchConvertor.convert(holder.value);
        return holderResult;
    }

    /**
     * Core-to-CORBA counterpart of the overload above, with identical null handling.
     */
    public static SSpecialAttrMatchHolder convert(com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatchHolder holder)
    {
        if(holder == null)
            return null;
        SSpecialAttrMatchHolder holderResult = new SSpecialAttrMatchHolder();
        holderResult.value = SSpecialAttrMatchConvertor.convert(holder.value);
        return holderResult;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatchHolder[] convert(SSpecialAttrMatchHolder holder[])
    {
        // A null array gives an empty array, so after conversion a caller cannot tell null from
        // empty; null entries still map to null entries.
        if(holder == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatchHolder[0];
        com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatchHolder holderResult[] = new com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatchHolder[holder.length];
        for(int i = 0; i < holder.length; i++)
            holderResult[i] = convert(holder[i]);

        return holderResult;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatchHolder[][] convert(SSpecialAttrMatchHolder holder[][])
    {
        // Each row passes through the one-dimensional overload, so a null row becomes a
        // zero-length row; for example {null} converts to an array holding one empty row.
        if(holder == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatchHolder[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatchHolder holderResult[][] = new com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatchHolder[holder.length][];
        for(int i = 0; i < holder.length; i++)
            holderResult[i] = convert(holder[i]);

        return holderResult;
    }

    /**
     * Same rules in the core-to-CORBA direction.
     */
    public static SSpecialAttrMatchHolder[] convert(com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatchHolder holder[])
    {
        if(holder == null)
            return new SSpecialAttrMatchHolder[0];
        SSpecialAttrMatchHolder holderResult[] = new SSpecialAttrMatchHolder[holder.length];
        for(int i = 0; i < holder.length; i++)
            holderResult[i] = convert(holder[i]);

        return holderResult;
    }

    public static SSpecialAttrMatchHolder[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatchHolder holder[][])
    {
        if(holder == null)
            return new SSpecialAttrMatchHolder[0][];
        SSpecialAttrMatchHolder holderResult[][] = new SSpecialAttrMatchHolder[holder.length][];
        for(int i = 0; i < holder.length; i++)
            holderResult[i] = convert(holder[i]);

        return holderResult;
    }
}
