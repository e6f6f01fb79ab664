/*
 * Converts holders of int arrays between this CORBA package and the core package, for single
 * holders and for one- and two-dimensional arrays of holders. Each array overload calls the
 * single-holder overload once per element. Each two-dimensional overload calls the matching
 * one-dimensional overload once per row.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class longListHolderConvertor
{

    public longListHolderConvertor()
    {
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.longListHolder convert(longListHolder _holder)
    {
        // A null holder maps to null, while a null holder array maps to an empty array, so a
        // top-level array result is never null.
        if (_holder == null)
            return null;
        com.quadetro.aris.cltech.common.core.georchestration.longListHolder result = new com.quadetro.aris.cltech.common.core.georchestration.longListHolder();
        // The int array is shared, not copied, so writes through either holder are seen by the
        // other.
        result.value = _holder.value;
        return result;
    }

    public static longListHolder convert(com.quadetro.aris.cltech.common.core.georchestration.longListHolder _holder)
    {
        if (_holder == null)
            return null;
        longListHolder result = new longListHolder();
        result.value = _holder.value;
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.longListHolder[] convert(longListHolder _holder[])
    {
        if (_holder == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.longListHolder[0];
        com.quadetro.aris.cltech.common.core.georchestration.longListHolder result[] = new com.quadetro.aris.cltech.common.core.georchestration.longListHolder[_holder.length];
        for (int i = 0; i < _holder.length; i++)
            result[i] = convert(_holder[i]);

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.longListHolder[][] convert(longListHolder _holder[][])
    {
        // A null row inside a two-dimensional array becomes an empty row, because each row goes
        // through the one-dimensional overload; {null} converts to an array holding one empty row.
        if (_holder == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.longListHolder[0][];
        com.quadetro.aris.cltech.common.core.georchestration.longListHolder result[][] = new com.quadetro.aris.cltech.common.core.georchestration.longListHolder[_holder.length][];
        for (int i = 0; i < _holder.length; i++)
            result[i] = convert(_holder[i]);

        return result;
    }

    public static longListHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.longListHolder _holder[])
    {
        if (_holder == null)
            return new longListHolder[0];
        longListHolder result[] = new longListHolder[_holder.length];
        for (int i = 0; i < _holder.length; i++)
            result[i] = convert(_holder[i]);

        return result;
    }

    public static longListHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.longListHolder _holder[][])
    {
        if (_holder == null)
            return new longListHolder[0][];
        longListHolder result[][] = new longListHolder[_holder.length][];
        for (int i = 0; i < _holder.length; i++)
            result[i] = convert(_holder[i]);

        return result;
    }
}
