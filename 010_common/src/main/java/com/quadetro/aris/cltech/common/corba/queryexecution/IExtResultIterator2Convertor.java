/*
 * Converts between the CORBA IExtResultIterator2 and the core IExtResultIterator2BI, for single
 * values and for one- and two-dimensional arrays. A CORBA object is wrapped in a new
 * IExtResultIterator2Adapter, and a core object is unwrapped to the stub its adapter holds. The
 * array overloads call the single-value overloads element by element.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2BI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IExtResultIterator2Convertor {
    public static IExtResultIterator2BI convert(IExtResultIterator2 original) {
        // A null reference stays null, so a missing iterator crosses the boundary as null.
        if (original == null) {
            return null;
        } else {
            return new IExtResultIterator2Adapter(original);
        }
    }

    public static IExtResultIterator2 convert(IExtResultIterator2BI original) {
        if (original == null) {
            return null;
        } else {
            // The BI must be an AAdapter; any other implementation fails the cast with
            // ClassCastException.
            return (IExtResultIterator2) ((AAdapter) original)._getStub();
        }
    }

    public static IExtResultIterator2[] convert(IExtResultIterator2BI[] original) {
        if (original == null) {
            // A null array yields an empty array, not null. Null elements still map to null, for
            // example [a, null] gives [stub of a, null].
            return new IExtResultIterator2[0];
        } else {
            IExtResultIterator2[] result = new IExtResultIterator2[original.length];

            for (int i = 0; i < original.length; i++) {
                result[i] = convert(original[i]);
            }

            return result;
        }
    }

    public static IExtResultIterator2[][] convert(IExtResultIterator2BI[][] original) {
        if (original == null) {
            return new IExtResultIterator2[0][];
        } else {
            IExtResultIterator2[][] result = new IExtResultIterator2[original.length][];

            for (int i = 0; i < original.length; i++) {
                // Each row goes through the one-dimensional overload, so a null row becomes an
                // empty row.
                result[i] = convert(original[i]);
            }

            return result;
        }
    }

    public static IExtResultIterator2BI[] convert(IExtResultIterator2[] original) {
        if (original == null) {
            return new IExtResultIterator2BI[0];
        } else {
            IExtResultIterator2BI[] result = new IExtResultIterator2BI[original.length];

            for (int i = 0; i < original.length; i++) {
                result[i] = convert(original[i]);
            }

            return result;
        }
    }

    public static IExtResultIterator2BI[][] convert(IExtResultIterator2[][] original) {
        if (original == null) {
            return new IExtResultIterator2BI[0][];
        } else {
            IExtResultIterator2BI[][] result = new IExtResultIterator2BI[original.length][];

            for (int i = 0; i < original.length; i++) {
                result[i] = convert(original[i]);
            }

            return result;
        }
    }
}
