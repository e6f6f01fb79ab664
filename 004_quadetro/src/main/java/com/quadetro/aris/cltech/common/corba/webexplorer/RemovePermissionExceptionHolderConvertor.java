/*
 * Converts holder wrappers of RemovePermissionException between the CORBA type and the core
 * webexplorer type. Each single-holder overload creates a fresh holder and fills its value through
 * RemovePermissionExceptionConvertor, so the wrapped exception, including its node id, is
 * converted as well. Arrays of holders are handled element by element through those overloads, and
 * two-dimensional arrays are handled row by row through the array overloads. A null holder gives
 * null, and a null array gives an empty array, so array results are never null.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

/**
 * This class contains convertor methods between the CORBA and the core webexplorer types.
 */
public class RemovePermissionExceptionHolderConvertor
{
    /**
     * Converts a corba.RemovePermissionExceptionHolder to core.RemovePermissionExceptionHolder.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionExceptionHolder convert(RemovePermissionExceptionHolder source)
    {
        // A null holder returns null, which differs from a holder whose value is null. That case
        // yields a new holder with a null value, because the exception convertor maps null to
        // null.
        if (null == source)
        {
            return null;
        }
        
        // A new holder is always built, so source and target never share the holder object, and
        // later assignments to one holder's value do not show in the other.
        com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionExceptionHolder target = new com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionExceptionHolder();
        // The exception convertor copies message and code and converts the node id, so the new
        // holder wraps a converted exception rather than the source instance.
        target.value = RemovePermissionExceptionConvertor.convert(source.value);
        return target;
    }

    /**
     * Converts a core.RemovePermissionExceptionHolder to corba.RemovePermissionExceptionHolder.
     */
    public static RemovePermissionExceptionHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionExceptionHolder source)
    {
        // This is the reverse of the method above, and it must stay symmetric with it for holders
        // to survive a round trip.
        if (null == source)
        {
            return null;
        }
        
        RemovePermissionExceptionHolder target = new RemovePermissionExceptionHolder();
        target.value = RemovePermissionExceptionConvertor.convert(source.value);
        return target;
    }

    /**
     * Converts an array of corba.RemovePermissionExceptionHolder to an array of core.RemovePermissionExceptionHolder.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionExceptionHolder[] convert(RemovePermissionExceptionHolder[] source)
    {
        if (null == source)
        {
            // A null array becomes an empty array instead of null, matching the two-dimensional
            // and reverse overloads.
            return new com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionExceptionHolder[0];
        }
        
        // Index i of the result always holds the conversion of source[i], and null holders stay
        // null in their slots.
        com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionExceptionHolder[] target = new com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionExceptionHolder[source.length];
        for (int i = 0; i < source.length; i++)
        {
            target[i] = convert(source[i]);
        }
        
        return target;
    }

    /**
     * Converts a multi-dimensional array of corba.RemovePermissionExceptionHolder to a multi-dimensional array of core.RemovePermissionExceptionHolder.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionExceptionHolder[][] convert(RemovePermissionExceptionHolder[][] source)
    {
        if (null == source)
        {
            // A null outer array gives zero rows. A null row further down becomes an empty row
            // through the one-dimensional overload.
            return new com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionExceptionHolder[0][];
        }
        
        // Only the outer array is allocated here; each row comes back from the array overload with
        // its own length, so ragged input stays ragged.
        com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionExceptionHolder[][] target = new com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionExceptionHolder[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            target[i] = convert(source[i]);
        }
        
        return target;
    }

    /**
     * Converts an array of core.RemovePermissionExceptionHolder to an array of corba.RemovePermissionExceptionHolder.
     */
    public static RemovePermissionExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionExceptionHolder[] source)
    {
        if (null == source)
        {
            // A null input gives an empty CORBA holder array, the same null policy as the opposite
            // direction.
            return new RemovePermissionExceptionHolder[0];
        }
        
        // A length-2 input such as {h, null} gives {h', null}, where h' is a new holder wrapping
        // the converted exception.
        RemovePermissionExceptionHolder[] target = new RemovePermissionExceptionHolder[source.length];
        for (int i = 0; i < source.length; i++)
        {
            target[i] = convert(source[i]);
        }
        
        return target;
    }

    /**
     * Converts a multi-dimensional array of core.RemovePermissionExceptionHolder to a multi-dimensional array of corba.RemovePermissionExceptionHolder.
     */
    public static RemovePermissionExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionExceptionHolder[][] source)
    {
        if (null == source)
        {
            return new RemovePermissionExceptionHolder[0][];
        }
        
        // Row i of the result is produced by the one-dimensional overload from row i of the
        // source, so row count and order are kept.
        RemovePermissionExceptionHolder[][] target = new RemovePermissionExceptionHolder[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            target[i] = convert(source[i]);
        }
        
        return target;
    }

}
