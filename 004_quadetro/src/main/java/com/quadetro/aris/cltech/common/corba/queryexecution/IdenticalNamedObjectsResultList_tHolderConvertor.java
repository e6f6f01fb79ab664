/*
 * Converts IdenticalNamedObjectsResultList_tHolder boxes between the CORBA-side class in this
 * package and the core-side class of the same name. It handles single holders, arrays and arrays
 * of arrays in both directions. Each single conversion builds a new holder and fills its value by
 * passing the whole result array to SIdenticalNamedObjectsResultConvertor, so element handling is
 * decided there. The array forms just loop over the next smaller overload. Null holders give null,
 * whereas null arrays give empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

/**
 * Converter for <code>IdenticalNamedObjectsResultList_tHolder</code> between InterOperable Layer and Core Layer. <br>
 */
public class IdenticalNamedObjectsResultList_tHolderConvertor {

    /**
     * Converts from InterOperable Layer to Core Layer data format.<br>
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder convert(
            IdenticalNamedObjectsResultList_tHolder holder) {
        // A null holder yields null; a holder whose value is null is still copied into a new
        // holder, with the value set to whatever SIdenticalNamedObjectsResultConvertor gives for a
        // null array.
        if (holder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder result =
                new com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder();
        result.value = SIdenticalNamedObjectsResultConvertor.convert(holder.value);
        return result;
    }

    /**
     * Converts from Core Layer to InterOperable Layer data format.<br>
     */
    public static IdenticalNamedObjectsResultList_tHolder convert(
            com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder holder) {
        if (holder == null) {
            return null;
        }
        IdenticalNamedObjectsResultList_tHolder result = new IdenticalNamedObjectsResultList_tHolder();
        result.value = SIdenticalNamedObjectsResultConvertor.convert(holder.value);
        return result;
    }

    /**
     * Converts from InterOperable Layer to Core Layer data format.<br>
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder[] convert(
            IdenticalNamedObjectsResultList_tHolder[] holders) {
        // An empty array rather than null, so a caller can loop over the result directly; for
        // input {h1, null} the output is {h1', null}, as the element overload maps null to null.
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder[0];
        }
        com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder[] results =
                new com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder[holders.length];
        for (int i = 0; i < holders.length; i++) {
            results[i] = convert(holders[i]);
        }
        return results;
    }

    /**
     * Converts from InterOperable Layer to Core Layer data format.<br>
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder[][] convert(
            IdenticalNamedObjectsResultList_tHolder[][] holders) {
        // Each row goes through the one-level overload, so the outer length is kept and a null row
        // turns into an empty row instead of staying null.
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder[][] results =
                new com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder[holders.length][];
        for (int i = 0; i < holders.length; i++) {
            results[i] = convert(holders[i]);
        }
        return results;
    }

    /**
     * Converts from Core Layer to InterOperable Layer data format.<br>
     */
    public static IdenticalNamedObjectsResultList_tHolder[] convert(
            com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder[] holders) {
        // Mirrors the other direction: null array in, zero-length array out.
        if (holders == null) {
            return new IdenticalNamedObjectsResultList_tHolder[0];
        }
        IdenticalNamedObjectsResultList_tHolder[] results = new IdenticalNamedObjectsResultList_tHolder[holders.length];
        for (int i = 0; i < holders.length; i++) {
            results[i] = convert(holders[i]);
        }
        return results;
    }

    /**
     * Converts from Core Layer to InterOperable Layer data format.<br>
     */
    public static IdenticalNamedObjectsResultList_tHolder[][] convert(
            com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder[][] holders) {
        // For input of length 2 with rows {a} and null, the result has rows {a'} and {}, of
        // lengths 1 and 0.
        if (holders == null) {
            return new IdenticalNamedObjectsResultList_tHolder[0][];
        }
        IdenticalNamedObjectsResultList_tHolder[][] results = new IdenticalNamedObjectsResultList_tHolder[holders.length][];
        for (int i = 0; i < holders.length; i++) {
            results[i] = convert(holders[i]);
        }
        return results;
    }
}
