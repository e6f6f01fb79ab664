/*
 * Converts VRoleImportInfo holders between this package's CORBA types and the core package's
 * types, in both directions, for single holders, arrays and two-level arrays. Each array overload
 * calls the overload one level down for every element, ending at the single-holder methods. Those
 * create a fresh holder and pass the wrapped struct to VRoleImportInfoConvertor. A null holder
 * maps to null, while a null array of either depth maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

public class VRoleImportInfoHolderConvertor {

    /**
     * A new holder is created for each call, so the result never shares the holder object with the
     * input.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfoHolder convert(com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleImportInfoHolder from) {
        if (from == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfoHolder to = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfoHolder();
        // The wrapped struct is converted as well, not only the holder around it; a null value is
        // handed on to VRoleImportInfoConvertor.
        to.value = com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleImportInfoConvertor.convert(from.value);
        return to;
    }

    /**
     * Mirror of the method above, turning a core holder back into a CORBA holder with the same
     * null rule.
     */
    public static com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleImportInfoHolder convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfoHolder from) {
        if (from == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleImportInfoHolder to = new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleImportInfoHolder();
        to.value = com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleImportInfoConvertor.convert(from.value);
        return to;
    }

    /**
     * Output keeps the input's length and index order; a null element stays null because the
     * single-holder overload returns null for it.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfoHolder[] convert(com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleImportInfoHolder[] from) {

        // Null input gives an empty array, so callers can loop over the result without a null
        // check.
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfoHolder[0];
        }

        com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfoHolder[] to = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfoHolder[from.length];

        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * Each row goes through the one-level overload, so a null row becomes an empty row; for
     * example {{h, null}, null} becomes {{h', null}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfoHolder[][] convert(com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleImportInfoHolder[][] from) {

        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfoHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfoHolder[][] to =
                new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfoHolder[from.length][];

        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * Reverse of the CORBA-to-core array method, with the same length, order and null rules.
     */
    public static com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleImportInfoHolder[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfoHolder[] from) {

        if (from == null) {
            return new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleImportInfoHolder[0];
        }

        com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleImportInfoHolder[] to = new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleImportInfoHolder[from.length];

        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * Rows are converted one by one, so jagged input stays jagged and null rows become empty
     * arrays.
     */
    public static com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleImportInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfoHolder[][] from) {

        if (from == null) {
            return new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleImportInfoHolder[0][];
        }

        com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleImportInfoHolder[][] to =
                new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleImportInfoHolder[from.length][];

        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }
}
