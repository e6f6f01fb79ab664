/*
 * Copies VAttrPort values both ways between the CORBA struct of this package and the
 * core.sysconfig VAttrPort, for single objects, arrays and two-level arrays. Every array overload
 * allocates an output of the input's length and fills each slot through the matching overload one
 * dimension down, so a two-level array recurses to the single-object copy. Null is handled
 * differently by shape: a null object maps to null, while a null array maps to a new zero-length
 * array, so the array overloads never return null.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VAttrPortConvertor {

    public static com.quadetro.aris.cltech.server.core.sysconfig.VAttrPort convert(com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort input) {
        if (input == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VAttrPort output = new com.quadetro.aris.cltech.server.core.sysconfig.VAttrPort();
        // Field-by-field copy of primitive values, so the result shares no state with the input
        // and later edits to either do not affect the other.
        output.m_lOrderNum = input.m_lOrderNum;
        output.m_shAttrType = input.m_shAttrType;
        output.m_shPort = input.m_shPort;
        return output;
    }

    public static com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort convert(com.quadetro.aris.cltech.server.core.sysconfig.VAttrPort input) {
        if (input == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort output = new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort();
        output.m_lOrderNum = input.m_lOrderNum;
        output.m_shAttrType = input.m_shAttrType;
        output.m_shPort = input.m_shPort;
        return output;
    }

    /**
     * A null array yields a zero-length array rather than null, while null elements stay null at
     * the same index, e.g. {p, null} becomes {p', null}, with p' a fresh copy.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VAttrPort[] convert(com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort[] input) {
        if (input == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VAttrPort[0];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VAttrPort[] output = new com.quadetro.aris.cltech.server.core.sysconfig.VAttrPort[input.length];
        for (int i = 0; i < input.length; i++) {
            output[i] = convert(input[i]);
        }
        return output;
    }

    /**
     * Only the outer level is allocated here; each row comes from the one-dimensional overload, so
     * a null row turns into an empty row, e.g. {null, {p}} becomes {{}, {p'}}.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VAttrPort[][] convert(com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort[][] input) {
        if (input == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VAttrPort[0][];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VAttrPort[][] output = new com.quadetro.aris.cltech.server.core.sysconfig.VAttrPort[input.length][];
        for (int i = 0; i < input.length; i++) {
            output[i] = convert(input[i]);
        }
        return output;
    }

    /**
     * Mirror of the corba-to-core array overload: same length, same positions, and null elements
     * stay null.
     */
    public static com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VAttrPort[] input) {
        if (input == null) {
            return new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort[0];
        }
        com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort[] output = new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort[input.length];
        for (int i = 0; i < input.length; i++) {
            output[i] = convert(input[i]);
        }
        return output;
    }

    /**
     * A null row comes back as a zero-length row here as well, so the result contains no null
     * rows.
     */
    public static com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VAttrPort[][] input) {
        if (input == null) {
            return new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort[0][];
        }
        com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort[][] output = new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort[input.length][];
        for (int i = 0; i < input.length; i++) {
            output[i] = convert(input[i]);
        }
        return output;
    }

} // class VAttrPortConvertor
