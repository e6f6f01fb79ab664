/*
 * Converts VMTExecutionReturnExtList_tHolder objects between the corba.mtexecution and
 * core.mtexecution packages in both directions. It handles single holders and one- and
 * two-dimensional arrays, and each overload takes its direction from the static parameter type.
 * The array overloads call the next-lower overload per element, so all work ends in the
 * single-holder methods, which pass the held value to VMTExecutionReturnExtConvertor.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VMTExecutionReturnExtList_tHolderConvertor {
    /**
     * Builds a new core holder and fills its value by converting the corba holder's value. A null
     * holder maps to null, while a holder whose value is null passes that null on to the value
     * converter.
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder convert(com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnExtList_tHolder ob) {
        if (ob == null) return null;
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder na = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder();
        na.value = com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnExtConvertor.convert(ob.value);
        return na;
    }

    /**
     * Mirror of the method above: it builds a corba holder from a core holder, and null in gives
     * null out.
     */
    public static com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnExtList_tHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder na) {
        if (na == null) return null;
        com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnExtList_tHolder ob = new com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnExtList_tHolder();
        ob.value = com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnExtConvertor.convert(na.value);
        return ob;
    }

    /**
     * A null array gives an empty array, never null, so callers can iterate the result directly. A
     * null element inside a non-null array stays null, because the single-holder overload returns
     * null for it. Length and order are kept.
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder[] convert(com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnExtList_tHolder[] ob) {
        if (ob == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder[0];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder[] na = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder[ob.length];
        for (int i = 0; i < ob.length; i++) {
            na[i] = com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnExtList_tHolderConvertor.convert(ob[i]);
        }
        return na;
    }

    /**
     * Only the outer array is allocated here; the one-dimensional overload produces each row, so a
     * null row becomes an empty row. For example, {null, {h}} turns into {{}, {h'}}, where h' is
     * the converted h.
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder[][] convert(com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnExtList_tHolder[][] ob) {
        if (ob == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder[][] na = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder[ob.length][];
        for (int i = 0; i < ob.length; i++) {
            na[i] = com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnExtList_tHolderConvertor.convert(ob[i]);
        }
        return na;
    }

    /**
     * Core-to-corba counterpart of the one-dimensional overload, with the same empty-array and
     * null-element rules.
     */
    public static com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnExtList_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder[] na) {
        if (na == null)
            return new com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnExtList_tHolder[0];
        com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnExtList_tHolder[] ob = new com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnExtList_tHolder[na.length];
        for (int i = 0; i < na.length; i++) {
            ob[i] = com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnExtList_tHolderConvertor.convert(na[i]);
        }
        return ob;
    }

    /**
     * Core-to-corba counterpart of the two-dimensional overload; a null row likewise turns into a
     * zero-length row.
     */
    public static com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnExtList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtList_tHolder[][] na) {
        if (na == null)
            return new com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnExtList_tHolder[0][];
        com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnExtList_tHolder[][] ob = new com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnExtList_tHolder[na.length][];
        for (int i = 0; i < na.length; i++) {
            ob[i] = com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnExtList_tHolderConvertor.convert(na[i]);
        }
        return ob;
    }
}
