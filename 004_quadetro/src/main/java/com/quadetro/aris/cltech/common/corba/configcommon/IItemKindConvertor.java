package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.core.configcommon.IItemKindBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * This class provides a set of <i>convert</i> methods for converting CORBA objects of datatype
 * {@link com.quadetro.aris.cltech.common.corba.configcommon.IItemKind} from/to their non-CORBA counterparts of datatype
 * {@link com.quadetro.aris.cltech.common.core.configcommon.IItemKindBI}.
 *
 */
public class IItemKindConvertor
{
    /**
     * Convert a CORBA object of datatype {@link IItemKind} to the corresponding core object of datatype
     * {@link com.quadetro.aris.cltech.common.core.configcommon.IItemKindBI}.
     *
     * @param item the CORBA object to be converted, may be <code>null</code>
     * @return the corresponding core object
     */
    public static IItemKindBI convert(IItemKind item)
    {
        if (item == null)
        {
            return null;
        }
        // Each call creates a new adapter, so converting the same reference twice gives two
        // different adapter objects.
        return new IItemKindAdapter(item);
    }

    /**
     * Unwraps the stub held by the adapter. The item must be an AAdapter whose stub is an
     * IItemKind, otherwise a ClassCastException is thrown; null maps to null.
     */
    public static IItemKind convert(IItemKindBI item)
    {
        if (item == null)
        {
            return null;
        }
        return (IItemKind) ((AAdapter)item)._getStub();
    }

    /**
     * Convert an array of core objects of datatype
     * {@link com.quadetro.aris.cltech.common.core.configcommon.IItemKindBI} to an array of the
     * corresponding CORBA objects of datatype {@link IItemKind}.
     *
     * @param items the array of core objects to be converted, may be <code>null</code> or empty
     * @return an array of the corresponding CORBA objects; the array will also be empty if the input array
     * was <code>null</code> or empty
     */
    public static IItemKind[] convert(IItemKindBI[] items)
    {
        // A null array yields an empty array, never null; null elements stay null at the same
        // index.
        if (items == null)
        {
            return new IItemKind[0];
        }
        IItemKind[] result = new IItemKind[items.length];
        for (int i = 0; i < items.length; i++)
        {
            result[i] = convert(items[i]);
        }
        return result;
    }

    /**
     * Rows are converted one by one, and a null row becomes an empty row, not null, because the
     * one-dimensional overload never returns null. Example: {null, {a}} gives {{}, {a'}}.
     */
    public static IItemKind[][] convert(IItemKindBI[][] items)
    {
        if (items == null)
        {
            return new IItemKind[0][];
        }
        IItemKind[][] result = new IItemKind[items.length][];
        for (int i = 0; i < items.length; i++)
        {
            result[i] = convert(items[i]);
        }
        return result;
    }

    /**
     * Convert an array of CORBA objects of datatype {@link IItemKind} to an array of the corresponding
     * core objects of datatype {@link com.quadetro.aris.cltech.common.core.configcommon.IItemKindBI}.
     *
     * @param items the CORBA array to be converted, may be <code>null</code> or empty
     * @return an array of the corresponding core objects; the array will also be empty if the input array
     * was <code>null</code> or empty
     */
    public static IItemKindBI[] convert(IItemKind[] items)
    {
        if (items == null)
        {
            return new IItemKindBI[0];
        }
        IItemKindBI[] result = new IItemKindBI[items.length];
        for (int i = 0; i < items.length; i++)
        {
            result[i] = convert(items[i]);
        }
        return result;
    }

    /**
     * Same rule as the other two-dimensional overload: null rows come back as empty arrays.
     */
    public static IItemKindBI[][] convert(IItemKind[][] items)
    {
        if (items == null)
        {
            return new IItemKindBI[0][];
        }
        IItemKindBI[][] result = new IItemKindBI[items.length][];
        for (int i = 0; i < items.length; i++)
        {
            result[i] = convert(items[i]);
        }
        return result;
    }
}
