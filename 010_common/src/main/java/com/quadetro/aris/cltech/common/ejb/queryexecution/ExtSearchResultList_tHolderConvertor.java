/*
 * Converts holders of search-result arrays between the core layer and this layer, singly or as
 * one- and two-dimensional arrays. Each single conversion creates a new holder on the target side
 * and fills it with the array returned by the array overload of SExtSearchResultConvertor, so the
 * elements are converted there, not here. The array overloads walk their input and call the single
 * or one-dimensional overloads for each position.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

public class ExtSearchResultList_tHolderConvertor
{

    public ExtSearchResultList_tHolderConvertor()
    {
    }

    public static ExtSearchResultList_tHolder convert(com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder from)
    {
        // A null holder gives null; a non-null holder always yields a new holder, whatever its
        // array contains.
        if(from == null)
            return null;
        ExtSearchResultList_tHolder ret = new ExtSearchResultList_tHolder();
        // The array is converted in one call, so a null array inside the holder gets whatever that
        // overload returns for null.
        ret.value = SExtSearchResultConvertor.convert(from.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder convert(ExtSearchResultList_tHolder from)
    {
        if(from == null)
            return null;
        com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder ret = new com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder();
        ret.value = SExtSearchResultConvertor.convert(from.value);
        return ret;
    }

    public static ExtSearchResultList_tHolder[] convert(com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder from[])
    {
        // A null array of holders gives an empty array, and a null holder at any index stays null
        // in the result.
        if(from == null)
            return new ExtSearchResultList_tHolder[0];
        ExtSearchResultList_tHolder ret[] = new ExtSearchResultList_tHolder[from.length];
        for(int i = 0; i < from.length; i++)
            ret[i] = convert(from[i]);

        return ret;
    }

    public static ExtSearchResultList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder from[][])
    {
        if(from == null)
            return new ExtSearchResultList_tHolder[0][];
        // The outer array gets fresh rows from the one-dimensional overload, so a null row becomes
        // an empty row.
        ExtSearchResultList_tHolder ret[][] = new ExtSearchResultList_tHolder[from.length][];
        for(int i = 0; i < from.length; i++)
            ret[i] = convert(from[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder[] convert(ExtSearchResultList_tHolder from[])
    {
        // Same rules as the opposite direction: null input gives an empty array, null elements
        // stay null.
        if(from == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder[0];
        com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder ret[] = new com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder[from.length];
        for(int i = 0; i < from.length; i++)
            ret[i] = convert(from[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder[][] convert(ExtSearchResultList_tHolder from[][])
    {
        if(from == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder ret[][] = new com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder[from.length][];
        for(int i = 0; i < from.length; i++)
            ret[i] = convert(from[i]);

        return ret;
    }
}
