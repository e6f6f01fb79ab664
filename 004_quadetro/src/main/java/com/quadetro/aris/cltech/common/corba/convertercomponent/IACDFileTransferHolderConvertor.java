package com.quadetro.aris.cltech.common.corba.convertercomponent;

/**
 * Convertor for holder classes of interface com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransfer.
 * 
 * The convertor creates instances of the holder class 
 * {@link com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder} or {@link com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferHolder}, if necessary.
 */
public class IACDFileTransferHolderConvertor
{

    /**
     * Convert CORBA to BI type. Converts proxy classes of {@link IACDFileTransfer} to
     * {@link com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI}.
     * 
     * @param object the CORBA instance to convert.
     * @return an instance of a {@link com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder}
     *         representing the given object or null, if object is null.
     */
    public static com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder convert(IACDFileTransferHolder object)
    {
        // A null holder gives null. A holder with a null value gives a new holder with a null
        // value.
        if (object == null)
        {
            return null;
        }
        // A new holder is always created and the original is left untouched. Later changes to
        // result.value are not visible through object.
        com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder result =
            new com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder();
        // A non-null CORBA value is wrapped in a new adapter.
        result.value = IACDFileTransferConvertor.convert(object.value);
        return result;
    }

    /**
     * Convert a BI type to CORBA. Converts proxy classes of {@link com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI} to
     * {@link IACDFileTransfer}.
     * 
     * @param object the business instance to convert.
     * @return an instance of {@link IACDFileTransferHolder} representing the given object or 
     *         null, if object is null.
     */
    public static IACDFileTransferHolder convert(com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder object)
    {
        if (object == null)
        {
            return null;
        }
        IACDFileTransferHolder result = new IACDFileTransferHolder();
        // A non-null BI value must meet the AAdapter cast precondition of
        // IACDFileTransferConvertor.
        result.value = IACDFileTransferConvertor.convert(object.value);
        return result;
    }

    /**
     * Convert array of CORBA types to array of BI types.
     * 
     * @param collection the array of CORBA instances to convert.
     * @return an array of {@link com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder} 
     *         instances representing the given object or an empty array, if object is
     *         null.
     */
    public static com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder[] convert(IACDFileTransferHolder[] collection)
    {
        if (collection == null)
        {
            // A null array becomes an empty array. Null holders inside it stay null.
            return new com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder[0];
        }

        // convert list
        final com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder[] result =
            new com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder[collection.length];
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
     * @return an array of array of {@link com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder} 
     *         instances representing the given object or an empty array, if object is
     *         null.
     */
    public static com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder[][] convert(IACDFileTransferHolder[][] collection)
    {
        if (collection == null)
        {
            // Rows go through the one-dimensional convert, so a null row becomes an empty row.
            // Example: {null} becomes {{}}.
            return new com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder[0][];
        }

        // convert list
        final com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder[][] result =
            new com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder[collection.length][];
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
     * @return an array of {@link IACDFileTransferHolder} instances representing the
     *         given object or an empty array, if object is null.
     */
    public static IACDFileTransferHolder[] convert(com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder[] collection)
    {
        if (collection == null)
        {
            // A null array becomes an empty array. Null holders inside it stay null.
            return new IACDFileTransferHolder[0];
        }

        // convert list
        final IACDFileTransferHolder[] result = new IACDFileTransferHolder[collection.length];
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
     * @return an array of array of {@link IACDFileTransferHolder} instances
     *         representing the given object or an empty array, if object is null.
     */
    public static IACDFileTransferHolder[][] convert(com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder[][] collection)
    {
        if (collection == null)
        {
            // A null row becomes an empty row, as in the other direction.
            return new IACDFileTransferHolder[0][];
        }

        // convert list
        final IACDFileTransferHolder[][] result = new IACDFileTransferHolder[collection.length][];
        for (int i = 0; i < collection.length; ++i)
        {
            result[i] = convert(collection[i]);
        }
        return result;
    }

}
