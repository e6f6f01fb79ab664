/*
 * Translates RemovePermissionException values between the CORBA type in this package and the core
 * webexplorer type, in both directions. The two single-value overloads do the actual field
 * mapping: they copy the error message and code and hand the node id to VNodeIdConvertor. The
 * array overloads call them element by element, and the two-dimensional overloads call the array
 * overloads row by row, so a field change only has to be made in the two single-value methods.
 * Java picks the overload from the static type of the argument, which decides the direction of
 * conversion.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

/**
 * This class contains convertor methods between the CORBA and the core webexplorer types.
 */
public class RemovePermissionExceptionConvertor
{
    /**
     * Converts a corba.RemovePermissionException to core.RemovePermissionException.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException convert(RemovePermissionException source)
    {
        // A null exception maps to null, so the array overloads keep null slots at the same index.
        if (null == source)
        {
            return null;
        }
        
        com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException target = new com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException();
        // The message reference is shared rather than copied, which is harmless because Java
        // strings are immutable.
        target.m_sErrorMessage = source.m_sErrorMessage;
        target.m_shErrorCode = source.m_shErrorCode;
        // The node id types differ on the two sides, so it goes through its own convertor, and
        // that convertor decides what a missing id becomes.
        target.m_NodeId = VNodeIdConvertor.convert(source.m_NodeId);
        return target;
    }

    /**
     * Converts a core.RemovePermissionException to corba.RemovePermissionException.
     */
    public static RemovePermissionException convert(com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException source)
    {
        // This mirrors the method above, and both must map the same fields so that a
        // core-to-CORBA-to-core round trip keeps message, code and node id.
        if (null == source)
        {
            return null;
        }
        
        RemovePermissionException target = new RemovePermissionException();
        target.m_sErrorMessage = source.m_sErrorMessage;
        target.m_shErrorCode = source.m_shErrorCode;
        target.m_NodeId = VNodeIdConvertor.convert(source.m_NodeId);
        return target;
    }

    /**
     * Converts an array of corba.RemovePermissionException to an array of core.RemovePermissionException.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException[] convert(RemovePermissionException[] source)
    {
        if (null == source)
        {
            // A null array yields a new empty array, never null, so callers can loop over the
            // result without a null check.
            return new com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException[0];
        }
        
        // The target has the same length as the source, and slot i always holds the conversion of
        // source[i].
        com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException[] target = new com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException[source.length];
        for (int i = 0; i < source.length; i++)
        {
            target[i] = convert(source[i]);
        }
        
        return target;
    }

    /**
     * Converts a multi-dimensional array of corba.RemovePermissionException to a multi-dimensional array of core.RemovePermissionException.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException[][] convert(RemovePermissionException[][] source)
    {
        if (null == source)
        {
            // A null outer array yields an outer array with zero rows.
            return new com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException[0][];
        }
        
        // Only the outer dimension is allocated here, and each row is filled by the
        // one-dimensional overload. For example, {{a, b}, null} becomes {{a', b'}, {}}, because a
        // null row turns into an empty row.
        com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException[][] target = new com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            target[i] = convert(source[i]);
        }
        
        return target;
    }

    /**
     * Converts an array of core.RemovePermissionException to an array of corba.RemovePermissionException.
     */
    public static RemovePermissionException[] convert(com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException[] source)
    {
        if (null == source)
        {
            // The empty-array result for null matches the other direction, so neither direction
            // ever returns a null array.
            return new RemovePermissionException[0];
        }
        
        // Element order and count are kept exactly, so a length-3 input with one null element
        // gives a length-3 output with that slot null.
        RemovePermissionException[] target = new RemovePermissionException[source.length];
        for (int i = 0; i < source.length; i++)
        {
            target[i] = convert(source[i]);
        }
        
        return target;
    }

    /**
     * Converts a multi-dimensional array of core.RemovePermissionException to a multi-dimensional array of corba.RemovePermissionException.
     */
    public static RemovePermissionException[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException[][] source)
    {
        if (null == source)
        {
            return new RemovePermissionException[0][];
        }
        
        // Rows may differ in length, since each row array is created separately by the
        // one-dimensional overload.
        RemovePermissionException[][] target = new RemovePermissionException[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            target[i] = convert(source[i]);
        }
        
        return target;
    }

}
