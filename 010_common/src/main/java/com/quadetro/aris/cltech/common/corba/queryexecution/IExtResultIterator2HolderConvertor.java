/*
 * Converts iterator holders between the CORBA IExtResultIterator2Holder and the core
 * IExtResultIterator2Holder, for single holders and for one- and two-dimensional arrays. Each
 * single conversion builds a new holder and converts its value with IExtResultIterator2Convertor.
 * As a result, the core side carries an adapter and the CORBA side carries the stub taken from it.
 * The array overloads loop over the single overloads, so both directions behave the same way.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public class IExtResultIterator2HolderConvertor {
    public static com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder convert(IExtResultIterator2Holder original) {
        if (original == null) {
            return null;
        } else {
            // A fresh holder is returned and the original's value is only read, so assigning
            // result.value later does not change the original.
            com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder result = new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder();

            // A null value converts to null, and a non-null value becomes a new
            // IExtResultIterator2Adapter around it.
            result.value = IExtResultIterator2Convertor.convert(original.value);

            return result;
        }
    }

    public static IExtResultIterator2Holder convert(com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder original) {
        if (original == null) {
            return null;
        } else {
            IExtResultIterator2Holder result = new IExtResultIterator2Holder();

            // A non-null core value must be an AAdapter, because its stub is taken out by a cast.
            result.value = IExtResultIterator2Convertor.convert(original.value);

            return result;
        }
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder[] convert(IExtResultIterator2Holder[] original) {
        if (original == null) {
            // A null array gives an empty array. Null holders inside stay null, for example [h,
            // null] becomes [copy of h, null].
            return new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder[0];
        } else {
            com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder[] result = new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder[original.length];

            for (int i = 0; i < original.length; i++) {
                result[i] = convert(original[i]);
            }

            return result;
        }
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder[][] convert(IExtResultIterator2Holder[][] original) {
        if (original == null) {
            return new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder[0][];
        } else {
            com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder[][] result = new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder[original.length][];

            for (int i = 0; i < original.length; i++) {
                // Each row goes through the one-dimensional overload, so a null row becomes an
                // empty row rather than null.
                result[i] = convert(original[i]);
            }

            return result;
        }
    }

    public static IExtResultIterator2Holder[] convert(com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder[] original) {
        if (original == null) {
            return new IExtResultIterator2Holder[0];
        } else {
            IExtResultIterator2Holder[] result = new IExtResultIterator2Holder[original.length];

            for (int i = 0; i < original.length; i++) {
                result[i] = convert(original[i]);
            }

            return result;
        }
    }

    public static IExtResultIterator2Holder[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder[][] original) {
        if (original == null) {
            return new IExtResultIterator2Holder[0][];
        } else {
            IExtResultIterator2Holder[][] result = new IExtResultIterator2Holder[original.length][];

            for (int i = 0; i < original.length; i++) {
                result[i] = convert(original[i]);
            }

            return result;
        }
    }
}
