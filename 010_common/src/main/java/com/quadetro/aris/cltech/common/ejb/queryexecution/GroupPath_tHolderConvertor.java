/*
 * Converts group-path holders between the core layer and this layer, singly or as one- and
 * two-dimensional arrays. A single conversion makes a new holder on the target side and hands the
 * whole element array to SGroupPathElementConvertor, so element conversion rules live there. The
 * array overloads repeat the single or one-dimensional conversion for each position.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

public class GroupPath_tHolderConvertor
{

    public GroupPath_tHolderConvertor()
    {
    }

    public static GroupPath_tHolder convert(com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder from)
    {
        // A null holder gives null; otherwise a new holder is built even if its array is null.
        if(from == null)
            return null;
        GroupPath_tHolder ret = new GroupPath_tHolder();
        ret.value = SGroupPathElementConvertor.convert(from.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder convert(GroupPath_tHolder from)
    {
        if(from == null)
            return null;
        com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder ret = new com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder();
        ret.value = SGroupPathElementConvertor.convert(from.value);
        return ret;
    }

    public static GroupPath_tHolder[] convert(com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder from[])
    {
        // A null input array gives an empty array, and null holders stay null at their index.
        if(from == null)
            return new GroupPath_tHolder[0];
        GroupPath_tHolder ret[] = new GroupPath_tHolder[from.length];
        for(int i = 0; i < from.length; i++)
            ret[i] = convert(from[i]);

        return ret;
    }

    public static GroupPath_tHolder[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder from[][])
    {
        if(from == null)
            return new GroupPath_tHolder[0][];
        // Each row comes from the one-dimensional overload, so a null row becomes an empty row
        // rather than null.
        GroupPath_tHolder ret[][] = new GroupPath_tHolder[from.length][];
        for(int i = 0; i < from.length; i++)
            ret[i] = convert(from[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder[] convert(GroupPath_tHolder from[])
    {
        if(from == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder[0];
        com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder ret[] = new com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder[from.length];
        for(int i = 0; i < from.length; i++)
            ret[i] = convert(from[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder[][] convert(GroupPath_tHolder from[][])
    {
        if(from == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder ret[][] = new com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder[from.length][];
        for(int i = 0; i < from.length; i++)
            ret[i] = convert(from[i]);

        return ret;
    }
}
