package com.quadetro.aris.cltech.common.corba.convertercomponent;

import com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Convertor for interface com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransfer.
 * 
 * The main purpose of this convertor is to convert proxy instances of {@link IACDFileTransfer} to
 * {@link com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI} and vice versa.
 * 
 * For BI instances, the convertor creates instances of
 * the adapter class {@link IACDFileTransferAdapter}. For CORBA instances, the adapter extracts the stub.
 */
public class IACDFileTransferConvertor
{

    /**
     * Convert CORBA types to BI types. Creates adapter instances if necessary.
     * 
     * @param object the CORBA instance to convert.
     * @return an instance of a {@link com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI}
     *         representing the given object or null, if object is null.
     */
    public static IACDFileTransferBI convert(IACDFileTransfer object)
    {
        // Null maps to null rather than to an adapter, so callers must check the result.
        if (object == null)
        {
            return null;
        }

        // Each call creates a new adapter. Converting the same stub twice yields two distinct BI
        // objects.
        return new IACDFileTransferAdapter(object);
    }

    /**
     * Convert BI types to CORBA types. Extracts CORBA stubs from adapter instances if necessary.
     * 
     * @param object the business instance to convert
     * @return an instance of {@link com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransfer}
     *         representing the given object or null, if object is null.
     */
    public static IACDFileTransfer convert(IACDFileTransferBI object)
    {
        if (object == null)
        {
            return null;
        }

        // The cast requires object to be the AAdapter type imported here, with an IACDFileTransfer
        // as its stub. Any other IACDFileTransferBI implementation throws ClassCastException.
        return (IACDFileTransfer) (((AAdapter) object)._getStub());
    }

    /**
     * Convert array of CORBA types to array of BI types.
     * 
     * @param collection the array of CORBA instances to convert.
     * @return an array of {@link com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI}
     *         instances representing the given object or an empty array, if object is null.
     */
    public static IACDFileTransferBI[] convert(IACDFileTransfer[] collection)
    {
        if (collection == null)
        {
            // A null array becomes an empty array, not null. Null elements inside a non-null array
            // stay null.
            return new IACDFileTransferBI[0];
        }

        // convert list
        final IACDFileTransferBI[] result = new IACDFileTransferBI[collection.length];
        for (int i = 0; i < collection.length; ++i)
        {
            result[i] = convert(collection[i]);
        }
        return result;
    }

    /**
     * Convert array of array of CORBA types to array of array of BI types.
     * 
     * @param collection the array of array of CORBA instances to convert.
     * @return an array of array of {@link com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI} instances
     *         representing the given object or an empty array, if object is null.
     */
    public static IACDFileTransferBI[][] convert(IACDFileTransfer[][] collection)
    {
        if (collection == null)
        {
            // Each row goes through the one-dimensional convert, so a null row becomes an empty
            // row rather than null. Example: {null, {s}} becomes {{}, {adapter of s}}.
            return new IACDFileTransferBI[0][];
        }

        // convert list
        final IACDFileTransferBI[][] result = new IACDFileTransferBI[collection.length][];
        for (int i = 0; i < collection.length; ++i)
        {
            result[i] = convert(collection[i]);
        }
        return result;
    }

    /**
     * Convert array of BI types to array of CORBA types.
     * 
     * @param collection the array of business instances to convert.
     * @return an array of {@link com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransfer} instances
     *         representing the given object or an empty array, if object is null.
     */
    public static IACDFileTransfer[] convert(IACDFileTransferBI[] collection)
    {
        if (collection == null)
        {
            // A null array becomes an empty array. Each element must meet the AAdapter cast
            // precondition or be null.
            return new IACDFileTransfer[0];
        }

        // convert list
        final IACDFileTransfer[] result = new IACDFileTransfer[collection.length];
        for (int i = 0; i < collection.length; ++i)
        {
            result[i] = convert(collection[i]);
        }
        return result;
    }

    /**
     * Convert array of array of BI types to array of array of CORBA types.
     * 
     * @param collection the array of array of business instances to convert.
     * @return an array of array of {@link com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransfer} instances
     *         representing the given object or an empty array, if object is null.
     */
    public static IACDFileTransfer[][] convert(IACDFileTransferBI[][] collection)
    {
        if (collection == null)
        {
            // As in the CORBA-to-BI direction, a null row becomes an empty row.
            return new IACDFileTransfer[0][];
        }

        // convert list
        final IACDFileTransfer[][] result = new IACDFileTransfer[collection.length][];
        for (int i = 0; i < collection.length; ++i)
        {
            result[i] = convert(collection[i]);
        }
        return result;
    }

}
