/*
 * Converts match-operator holders between the core layer and this layer, singly or as one- and
 * two-dimensional arrays. Each single conversion builds a fresh holder on the target side and
 * converts its operator through AttrValueMatchOpConvertor, so a user-defined operator convertor
 * registered in ARegistry applies here too. The array overloads delegate element by element to the
 * single or one-dimensional overloads.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

public class AttrValueMatchOpHolderConvertor
{

    public AttrValueMatchOpHolderConvertor()
    {
    }

    public static AttrValueMatchOpHolder convert(com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder from)
    {
        // A null holder gives null, but a holder whose value is null gives a new holder whose
        // value is null, because the operator convertor maps null to null.
        if(from == null)
            return null;
        // The result is always a new holder, so changing its value later does not touch the source
        // holder.
        AttrValueMatchOpHolder ret = new AttrValueMatchOpHolder();
        ret.value = AttrValueMatchOpConvertor.convert(from.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder convert(AttrValueMatchOpHolder from)
    {
        if(from == null)
            return null;
        com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder ret = new com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder();
        ret.value = AttrValueMatchOpConvertor.convert(from.value);
        return ret;
    }

    public static AttrValueMatchOpHolder[] convert(com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder from[])
    {
        // A null input array yields an empty array; null elements stay null at the same index.
        if(from == null)
            return new AttrValueMatchOpHolder[0];
        AttrValueMatchOpHolder ret[] = new AttrValueMatchOpHolder[from.length];
        for(int i = 0; i < from.length; i++)
            ret[i] = convert(from[i]);

        return ret;
    }

    public static AttrValueMatchOpHolder[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder from[][])
    {
        if(from == null)
            return new AttrValueMatchOpHolder[0][];
        // Rows are filled by the one-dimensional overload, so a null row turns into an empty row
        // rather than null.
        AttrValueMatchOpHolder ret[][] = new AttrValueMatchOpHolder[from.length][];
        for(int i = 0; i < from.length; i++)
            ret[i] = convert(from[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder[] convert(AttrValueMatchOpHolder from[])
    {
        if(from == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder[0];
        com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder ret[] = new com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder[from.length];
        for(int i = 0; i < from.length; i++)
            ret[i] = convert(from[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder[][] convert(AttrValueMatchOpHolder from[][])
    {
        if(from == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder ret[][] = new com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder[from.length][];
        for(int i = 0; i < from.length; i++)
            ret[i] = convert(from[i]);

        return ret;
    }
}
