/*
 * Converts VAttrPortHolder objects both ways between the CORBA holder of this package and the
 * core.sysconfig holder, for single holders, arrays and two-level arrays. A single holder is
 * rebuilt as a new holder whose value goes through VAttrPortConvertor, so the wrapped struct is
 * copied as well, not shared. The array overloads keep the input length and convert each slot
 * through the overload one level down. A null holder maps to null, while a null array maps to a
 * zero-length array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VAttrPortHolderConvertor {

    public static com.quadetro.aris.cltech.server.core.sysconfig.VAttrPortHolder convert(com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPortHolder input) {
        if (input == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VAttrPortHolder output = new com.quadetro.aris.cltech.server.core.sysconfig.VAttrPortHolder();
        // A holder whose value is null yields a new holder with a null value, because
        // VAttrPortConvertor maps null to null.
        output.value = VAttrPortConvertor.convert(input.value);
        return output;
    }

    public static com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPortHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.VAttrPortHolder input) {
        if (input == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPortHolder output = new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPortHolder();
        output.value = VAttrPortConvertor.convert(input.value);
        return output;
    }

    /**
     * Positions are kept: {h, null} becomes {h', null}, where h' is a new holder wrapping a copied
     * struct.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VAttrPortHolder[] convert(com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPortHolder[] input) {
        if (input == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VAttrPortHolder[0];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VAttrPortHolder[] output = new com.quadetro.aris.cltech.server.core.sysconfig.VAttrPortHolder[input.length];
        for (int i = 0; i < input.length; i++) {
            output[i] = convert(input[i]);
        }
        return output;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row and
     * the result has no null rows.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VAttrPortHolder[][] convert(com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPortHolder[][] input) {
        if (input == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VAttrPortHolder[0][];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VAttrPortHolder[][] output = new com.quadetro.aris.cltech.server.core.sysconfig.VAttrPortHolder[input.length][];
        for (int i = 0; i < input.length; i++) {
            output[i] = convert(input[i]);
        }
        return output;
    }

    /**
     * Mirror of the corba-to-core array case: same length, and null slots stay null.
     */
    public static com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPortHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VAttrPortHolder[] input) {
        if (input == null) {
            return new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPortHolder[0];
        }
        com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPortHolder[] output = new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPortHolder[input.length];
        for (int i = 0; i < input.length; i++) {
            output[i] = convert(input[i]);
        }
        return output;
    }

    /**
     * A null row becomes a zero-length row in this direction as well.
     */
    public static com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPortHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VAttrPortHolder[][] input) {
        if (input == null) {
            return new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPortHolder[0][];
        }
        com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPortHolder[][] output = new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPortHolder[input.length][];
        for (int i = 0; i < input.length; i++) {
            output[i] = convert(input[i]);
        }
        return output;
    }

} // class VAttrPortHolderConvertor
