/*
 * Translates match operators between the core-layer type and this layer's type of the same simple
 * name, singly or in one- and two-dimensional arrays. The single-value methods first ask ARegistry
 * for a user-defined convertor registered under this layer's class name and delegate to it when
 * one exists. Otherwise they map by int code through the target type's from_int, so EQ with code 0
 * becomes the other side's code-0 instance. The array overloads loop over the single or
 * one-dimensional overloads, so every element takes the same path.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class AttrValueMatchOpConvertor
{

    public static AttrValueMatchOp convert(com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp from)
    {
        // A null operator maps to null, while the array overloads map a null array to an empty
        // array rather than null.
        if(from == null)
            return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(AttrValueMatchOp.class.getName());
        if(convertor != null)
            return (AttrValueMatchOp)convertor.convert(from);
        else
            return AttrValueMatchOp.from_int(from.value());
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp convert(AttrValueMatchOp from)
    {
        if(from == null)
            return null;
        // Both directions look up the same key, this layer's class name, so one registered
        // convertor has to accept either input type and return the opposite one.
        IConvertor convertor = ARegistry.getUserDefConvertor(AttrValueMatchOp.class.getName());
        if(convertor != null)
            return (com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp)convertor.convert(from);
        else
            return com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp.from_int(from.value());
    }

    public static AttrValueMatchOp[] convert(com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp from[])
    {
        if(from == null)
            return new AttrValueMatchOp[0];
        // A null element converts to null and keeps its index in the result.
        AttrValueMatchOp ret[] = new AttrValueMatchOp[from.length];
        for(int i = 0; i < from.length; i++)
            ret[i] = convert(from[i]);

        return ret;
    }

    public static AttrValueMatchOp[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp from[][])
    {
        if(from == null)
            return new AttrValueMatchOp[0][];
        // Only the outer array is allocated here; each row is built by the one-dimensional
        // overload, so a null row becomes an empty row, not null.
        AttrValueMatchOp ret[][] = new AttrValueMatchOp[from.length][];
        for(int i = 0; i < from.length; i++)
            ret[i] = convert(from[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp[] convert(AttrValueMatchOp from[])
    {
        if(from == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp[0];
        com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp ret[] = new com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp[from.length];
        for(int i = 0; i < from.length; i++)
            ret[i] = convert(from[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp[][] convert(AttrValueMatchOp from[][])
    {
        if(from == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp ret[][] = new com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp[from.length][];
        for(int i = 0; i < from.length; i++)
            ret[i] = convert(from[i]);

        return ret;
    }
}
