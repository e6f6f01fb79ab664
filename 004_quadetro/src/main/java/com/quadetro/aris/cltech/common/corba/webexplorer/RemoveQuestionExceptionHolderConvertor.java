/*
 * Converts holder wrappers of RemoveQuestionException between the CORBA type and the core
 * webexplorer type. Each single-holder overload creates a new holder and sets its value through
 * RemoveQuestionExceptionConvertor, which also converts the wrapped node id list. Holder arrays
 * are converted element by element, and two-dimensional arrays row by row, by delegating to these
 * overloads. A null holder yields null, and a null array yields an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

/**
 * This class contains convertor methods between the CORBA and the core webexplorer types.
 */
public class RemoveQuestionExceptionHolderConvertor
{
    /**
     * Converts a corba.RemoveQuestionExceptionHolder to core.RemoveQuestionExceptionHolder.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionExceptionHolder convert(RemoveQuestionExceptionHolder source)
    {
        // A null holder returns null. A holder holding a null value instead gives a new holder
        // whose value is null.
        if (null == source)
        {
            return null;
        }
        
        // A fresh holder is created, so the returned holder never is the source holder, and later
        // changes to either holder's value do not affect the other.
        com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionExceptionHolder target = new com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionExceptionHolder();
        // The wrapped exception is converted field by field, including its node id list, rather
        // than being shared between the two holders.
        target.value = RemoveQuestionExceptionConvertor.convert(source.value);
        return target;
    }

    /**
     * Converts a core.RemoveQuestionExceptionHolder to corba.RemoveQuestionExceptionHolder.
     */
    public static RemoveQuestionExceptionHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionExceptionHolder source)
    {
        // This is the reverse direction; it must stay symmetric with the method above so a holder
        // keeps its content through a round trip.
        if (null == source)
        {
            return null;
        }
        
        RemoveQuestionExceptionHolder target = new RemoveQuestionExceptionHolder();
        target.value = RemoveQuestionExceptionConvertor.convert(source.value);
        return target;
    }

    /**
     * Converts an array of corba.RemoveQuestionExceptionHolder to an array of core.RemoveQuestionExceptionHolder.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionExceptionHolder[] convert(RemoveQuestionExceptionHolder[] source)
    {
        if (null == source)
        {
            // A null array becomes an empty array, so callers can iterate the result without
            // checking for null.
            return new com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionExceptionHolder[0];
        }
        
        // The output has the input's length, and slot i holds the conversion of source[i], with
        // null holders staying null.
        com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionExceptionHolder[] target = new com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionExceptionHolder[source.length];
        for (int i = 0; i < source.length; i++)
        {
            target[i] = convert(source[i]);
        }
        
        return target;
    }

    /**
     * Converts a multi-dimensional array of corba.RemoveQuestionExceptionHolder to a multi-dimensional array of core.RemoveQuestionExceptionHolder.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionExceptionHolder[][] convert(RemoveQuestionExceptionHolder[][] source)
    {
        if (null == source)
        {
            // A null outer array yields zero rows, and a null inner row becomes an empty row
            // through the one-dimensional overload.
            return new com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionExceptionHolder[0][];
        }
        
        // Only the outer dimension is allocated here; row arrays come from the array overload, so
        // ragged shapes are kept.
        com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionExceptionHolder[][] target = new com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionExceptionHolder[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            target[i] = convert(source[i]);
        }
        
        return target;
    }

    /**
     * Converts an array of core.RemoveQuestionExceptionHolder to an array of corba.RemoveQuestionExceptionHolder.
     */
    public static RemoveQuestionExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionExceptionHolder[] source)
    {
        if (null == source)
        {
            // Same null policy as the other direction: an empty CORBA holder array instead of
            // null.
            return new RemoveQuestionExceptionHolder[0];
        }
        
        // For example, {h, null} gives {h', null}, where h' is a new holder wrapping the converted
        // exception.
        RemoveQuestionExceptionHolder[] target = new RemoveQuestionExceptionHolder[source.length];
        for (int i = 0; i < source.length; i++)
        {
            target[i] = convert(source[i]);
        }
        
        return target;
    }

    /**
     * Converts a multi-dimensional array of core.RemoveQuestionExceptionHolder to a multi-dimensional array of corba.RemoveQuestionExceptionHolder.
     */
    public static RemoveQuestionExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionExceptionHolder[][] source)
    {
        if (null == source)
        {
            return new RemoveQuestionExceptionHolder[0][];
        }
        
        // Row i of the result is always built from row i of the source by the array overload, so
        // row count and order are kept.
        RemoveQuestionExceptionHolder[][] target = new RemoveQuestionExceptionHolder[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            target[i] = convert(source[i]);
        }
        
        return target;
    }

}
