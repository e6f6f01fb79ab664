/*
 * Converts search-option holders between this CORBA package and the core queryexecution package in
 * both directions, for single holders and for one- and two-dimensional arrays. Each array overload
 * loops and calls the matching single-element overload. The single-element overload creates a
 * fresh holder and hands the wrapped value to SSearchOptionsConvertor.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public class SSearchOptionsHolderConvertor
{

    public SSearchOptionsHolderConvertor()
    {
    }

    /**
     * A null holder yields null, while any non-null holder yields a new core holder, even when its
     * value field is null, because that field is passed straight to SSearchOptionsConvertor.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptionsHolder convert(SSearchOptionsHolder holder)
    {
        if(holder == null)
            return null;
        com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptionsHolder holderResult = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptionsHolder();
        holderResult.value = SSearchOptionsConvertor.convert(holder.value);
        return holderResult;
    }

    public static SSearchOptionsHolder convert(com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptionsHolder holder)
    {
        if(holder == null)
            return null;
        SSearchOptionsHolder holderResult = new SSearchOptionsHolder();
        holderResult.value = SSearchOptionsConvertor.convert(holder.value);
        return holderResult;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptionsHolder[] convert(SSearchOptionsHolder holder[])
    {
        // A null array becomes an empty array rather than null, so callers can iterate the result
        // without a null check; null elements inside a non-null array still come back as null.
        if(holder == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptionsHolder[0];
        com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptionsHolder holderResult[] = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptionsHolder[holder.length];
        for(int i = 0; i < holder.length; i++)
            holderResult[i] = convert(holder[i]);

        return holderResult;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row: for
     * example {{h}, null} converts to a two-row array whose second row has length 0.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptionsHolder[][] convert(SSearchOptionsHolder holder[][])
    {
        if(holder == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptionsHolder[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptionsHolder holderResult[][] = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptionsHolder[holder.length][];
        for(int i = 0; i < holder.length; i++)
            holderResult[i] = convert(holder[i]);

        return holderResult;
    }

    /**
     * Mirror of the overloads above, building CORBA holders from core holders with the same null
     * and empty rules.
     */
    public static SSearchOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptionsHolder holder[])
    {
        if(holder == null)
            return new SSearchOptionsHolder[0];
        SSearchOptionsHolder holderResult[] = new SSearchOptionsHolder[holder.length];
        for(int i = 0; i < holder.length; i++)
            holderResult[i] = convert(holder[i]);

        return holderResult;
    }

    public static SSearchOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptionsHolder holder[][])
    {
        if(holder == null)
            return new SSearchOptionsHolder[0][];
        SSearchOptionsHolder holderResult[][] = new SSearchOptionsHolder[holder.length][];
        for(int i = 0; i < holder.length; i++)
            holderResult[i] = convert(holder[i]);

        return holderResult;
    }
}
