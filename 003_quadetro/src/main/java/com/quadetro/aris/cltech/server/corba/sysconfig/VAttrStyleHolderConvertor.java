/*
 * Converts VAttrStyleHolder objects both ways between the CORBA holder of this package and the
 * core.sysconfig holder, for single holders, arrays and two-level arrays. A single holder becomes
 * a new holder whose value is converted by VAttrStyleConvertor, so the wrapped struct is copied
 * except for its guid bytes, which stay shared. The array overloads keep the input length and
 * convert each slot through the overload one level down. A null holder maps to null and a null
 * array to a zero-length array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VAttrStyleHolderConvertor {

    public static com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyleHolder convert(com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyleHolder input) {
        if (input == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyleHolder output = new com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyleHolder();
        // A holder with a null value yields a new holder whose value is null, because
        // VAttrStyleConvertor maps null to null.
        output.value = VAttrStyleConvertor.convert(input.value);
        return output;
    }

    public static com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyleHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyleHolder input) {
        if (input == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyleHolder output = new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyleHolder();
        output.value = VAttrStyleConvertor.convert(input.value);
        return output;
    }

    /**
     * Positions are kept: {h, null} becomes {h', null}, with h' a new holder.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyleHolder[] convert(com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyleHolder[] input) {
        if (input == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyleHolder[0];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyleHolder[] output = new com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyleHolder[input.length];
        for (int i = 0; i < input.length; i++) {
            output[i] = convert(input[i]);
        }
        return output;
    }

    /**
     * Rows are converted by the one-dimensional overload, so a null row becomes an empty row and
     * the result has no null rows.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyleHolder[][] convert(com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyleHolder[][] input) {
        if (input == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyleHolder[0][];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyleHolder[][] output = new com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyleHolder[input.length][];
        for (int i = 0; i < input.length; i++) {
            output[i] = convert(input[i]);
        }
        return output;
    }

    /**
     * Mirror of the corba-to-core array overload: equal length, and null slots stay null.
     */
    public static com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyleHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyleHolder[] input) {
        if (input == null) {
            return new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyleHolder[0];
        }
        com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyleHolder[] output = new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyleHolder[input.length];
        for (int i = 0; i < input.length; i++) {
            output[i] = convert(input[i]);
        }
        return output;
    }

    /**
     * A null row becomes a zero-length row in this direction as well.
     */
    public static com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyleHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyleHolder[][] input) {
        if (input == null) {
            return new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyleHolder[0][];
        }
        com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyleHolder[][] output = new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyleHolder[input.length][];
        for (int i = 0; i < input.length; i++) {
            output[i] = convert(input[i]);
        }
        return output;
    }

} // class VAttrStyleHolderConvertor
