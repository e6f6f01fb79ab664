/*
 * Converts between the CORBA IBOMerge stub and the core IBOMergeBI interface in both directions,
 * for single references and for one- and two-dimensional arrays. Going to the core side wraps the
 * stub in a new IBOMergeAdapter; going back reads the stub out of the adapter. The array overloads
 * delegate per element or per row, and they turn a null array into an empty one.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IBOMergeConvertor
{
    public static com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI convert(com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge value)
    {
        if (value == null)
        {
            return null;
        }

        // Each call builds a fresh adapter, so converting the same stub twice gives two distinct
        // adapter objects.
        return new com.quadetro.aris.cltech.common.corba.bomerge.IBOMergeAdapter(value);
    }

    public static com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge convert(com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI value)
    {
        if (value == null)
        {
            return null;
        }

        // Only AAdapter instances can be converted; any other IBOMergeBI implementation fails the
        // cast with ClassCastException. The object returned by _getStub must itself be an
        // IBOMerge, or the second cast fails the same way.
        return (com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge) ((AAdapter) value)._getStub();
    }

    public static com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI[] convert(com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge[] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI[0];
        }

        com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI[] ret = new com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI[value.length];
        for (int i = 0; i < value.length; i++)
        {
            ret[i] = IBOMergeConvertor.convert(value[i]);
        }

        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI[][] convert(com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge[][] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI[0][];
        }

        com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI[][] ret = new com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            // A null row becomes an empty row, because the one-dimensional overload maps a null
            // array to a zero-length one.
            ret[i] = IBOMergeConvertor.convert(value[i]);
        }

        return ret;
    }

    public static com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge[] convert(com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI[] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge[0];
        }

        com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge[] ret = new com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge[value.length];
        for (int i = 0; i < value.length; i++)
        {
            ret[i] = IBOMergeConvertor.convert(value[i]);
        }

        return ret;
    }

    public static com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge[][] convert(com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI[][] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge[0][];
        }

        com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge[][] ret = new com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            ret[i] = IBOMergeConvertor.convert(value[i]);
        }

        return ret;
    }
}
