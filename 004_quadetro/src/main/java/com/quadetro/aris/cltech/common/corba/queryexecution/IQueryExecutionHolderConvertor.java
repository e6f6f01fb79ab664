/*
 * Copies IQueryExecutionHolder boxes between the CORBA-side class in this package and the
 * core-side class of the same name. It works in either direction and handles single holders,
 * arrays and two-level arrays. Each holder is converted into a new holder whose value comes from
 * IQueryExecutionConvertor, and the input holder is not assigned to. Array overloads loop over the
 * next smaller overload, and Java picks the overload from the static element type. A null holder
 * maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

/**
 * Converter for <code>IQueryExecutionHolder</code> between InterOperable Layer and Core Layer. <br>
 */
public class IQueryExecutionHolderConvertor {

    /**
     * Converts from InterOperable Layer to Core Layer data format.<br>
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder convert(IQueryExecutionHolder
            holder) {
        // Null in, null out; a non-null holder with a null value still yields a new holder,
        // carrying whatever IQueryExecutionConvertor returns for null.
        if (holder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder result =
                new com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder();
        result.value = IQueryExecutionConvertor.convert(holder.value);
        return result;
    }

    /**
     * Converts from Core Layer to InterOperable Layer data format.<br>
     */
    public static IQueryExecutionHolder convert(com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder
            holder) {
        if (holder == null) {
            return null;
        }
        IQueryExecutionHolder result = new IQueryExecutionHolder();
        result.value = IQueryExecutionConvertor.convert(holder.value);
        return result;
    }

    /**
     * Converts from InterOperable Layer to Core Layer data format.<br>
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder[] convert(IQueryExecutionHolder[]
            holders) {
        // A null array becomes an empty array, not null, so callers can iterate without a check;
        // null elements inside a non-null array stay null through the single-holder overload.
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder[0];
        }
        com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder[] results =
                new com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder[holders.length];
        for (int i = 0; i < holders.length; i++) {
            results[i] = convert(holders[i]);
        }
        return results;
    }

    /**
     * Converts from InterOperable Layer to Core Layer data format.<br>
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder[][] convert(
            IQueryExecutionHolder[][] holders) {
        // Rows go through the one-level overload, so a null row comes back as an empty row: {{h},
        // null} becomes {{h'}, {}} where h' is the converted h.
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder[][] results =
                new com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder[holders.length][];
        for (int i = 0; i < holders.length; i++) {
            results[i] = convert(holders[i]);
        }
        return results;
    }

    /**
     * Converts from Core Layer to InterOperable Layer data format.<br>
     */
    public static IQueryExecutionHolder[] convert(com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder[]
            holders) {
        if (holders == null) {
            return new IQueryExecutionHolder[0];
        }
        IQueryExecutionHolder[] results = new IQueryExecutionHolder[holders.length];
        for (int i = 0; i < holders.length; i++) {
            results[i] = convert(holders[i]);
        }
        return results;
    }

    /**
     * Converts from Core Layer to InterOperable Layer data format.<br>
     */
    public static IQueryExecutionHolder[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder[][]
            holders) {
        // Same rule in this direction: the outer array keeps its length, and each null row is
        // replaced by an empty array.
        if (holders == null) {
            return new IQueryExecutionHolder[0][];
        }
        IQueryExecutionHolder[][] results = new IQueryExecutionHolder[holders.length][];
        for (int i = 0; i < holders.length; i++) {
            results[i] = convert(holders[i]);
        }
        return results;
    }
}
