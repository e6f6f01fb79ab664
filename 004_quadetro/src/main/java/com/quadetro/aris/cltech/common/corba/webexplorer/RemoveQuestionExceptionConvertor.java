/*
 * Translates RemoveQuestionException values between the CORBA type in this package and the core
 * webexplorer type, in both directions. Unlike the permission variant, each exception carries a
 * list of node ids, which is converted as a whole by the array overload of VNodeIdConvertor. The
 * single-value overloads do the field mapping. The array overloads call them per element, and the
 * two-dimensional overloads call the array overloads per row. Null single values map to null,
 * while null arrays of exceptions map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

/**
 * This class contains convertor methods between the CORBA and the core webexplorer types.
 */
public class RemoveQuestionExceptionConvertor
{
    /**
     * Converts a corba.RemoveQuestionException to core.RemoveQuestionException.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException convert(RemoveQuestionException source)
    {
        // A null exception gives null, so a null slot in an exception array stays null after
        // conversion.
        if (null == source)
        {
            return null;
        }
        
        com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException target = new com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException();
        // Message and code are copied straight across; only the node id list needs a type change.
        target.m_sErrorMessage = source.m_sErrorMessage;
        target.m_shErrorCode = source.m_shErrorCode;
        // Because m_NodeIds is an array, the array overload of VNodeIdConvertor is chosen, and its
        // handling of a null list decides what the target field holds.
        target.m_NodeIds = VNodeIdConvertor.convert(source.m_NodeIds);
        return target;
    }

    /**
     * Converts a core.RemoveQuestionException to corba.RemoveQuestionException.
     */
    public static RemoveQuestionException convert(com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException source)
    {
        // This is the reverse mapping; it must copy the same three fields so a round trip keeps
        // message, code and every node id.
        if (null == source)
        {
            return null;
        }
        
        RemoveQuestionException target = new RemoveQuestionException();
        target.m_sErrorMessage = source.m_sErrorMessage;
        target.m_shErrorCode = source.m_shErrorCode;
        target.m_NodeIds = VNodeIdConvertor.convert(source.m_NodeIds);
        return target;
    }

    /**
     * Converts an array of corba.RemoveQuestionException to an array of core.RemoveQuestionException.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException[] convert(RemoveQuestionException[] source)
    {
        if (null == source)
        {
            // A null exception array becomes an empty array, never null.
            return new com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException[0];
        }
        
        // The result has the source's length, and slot i holds the conversion of source[i], so
        // order and count are kept.
        com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException[] target = new com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException[source.length];
        for (int i = 0; i < source.length; i++)
        {
            target[i] = convert(source[i]);
        }
        
        return target;
    }

    /**
     * Converts a multi-dimensional array of corba.RemoveQuestionException to a multi-dimensional array of core.RemoveQuestionException.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException[][] convert(RemoveQuestionException[][] source)
    {
        if (null == source)
        {
            // A null outer array becomes an outer array with zero rows.
            return new com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException[0][];
        }
        
        // Only the outer array is allocated here; each row is built by the one-dimensional
        // overload. For example, {null, {e}} becomes {{}, {e'}}, with the null row turned into an
        // empty row.
        com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException[][] target = new com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            target[i] = convert(source[i]);
        }
        
        return target;
    }

    /**
     * Converts an array of core.RemoveQuestionException to an array of corba.RemoveQuestionException.
     */
    public static RemoveQuestionException[] convert(com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException[] source)
    {
        if (null == source)
        {
            // Same null policy as the opposite direction, so neither direction returns a null
            // array.
            return new RemoveQuestionException[0];
        }
        
        // For instance, {e1, null, e2} gives a length-3 result {e1', null, e2'}, because null
        // elements pass through the single-value overload unchanged.
        RemoveQuestionException[] target = new RemoveQuestionException[source.length];
        for (int i = 0; i < source.length; i++)
        {
            target[i] = convert(source[i]);
        }
        
        return target;
    }

    /**
     * Converts a multi-dimensional array of core.RemoveQuestionException to a multi-dimensional array of corba.RemoveQuestionException.
     */
    public static RemoveQuestionException[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException[][] source)
    {
        if (null == source)
        {
            return new RemoveQuestionException[0][];
        }
        
        // Each row keeps its own length, since it is created separately by the array overload.
        RemoveQuestionException[][] target = new RemoveQuestionException[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            target[i] = convert(source[i]);
        }
        
        return target;
    }

}
