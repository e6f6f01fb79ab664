package com.quadetro.aris.cltech.server.corba.rpts;

import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceHolder;

/**
 * Convertor of type {@link IScriptService} from both sides of adapters.
 */

public class IScriptServiceHolderConvertor {

    /**
     * Converts from IDL mapped interface to server.
     * @param aHolder CORBA implementation of the interface.
     * @return Server implementation.
     */
    public static IScriptServiceHolder convert (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceHolder aHolder) {
        // A null holder maps to null. Only a non-null holder gets a fresh counterpart.
        if (aHolder == null) {
            return null;
        }
        // A new holder is created each time, and its value is converted by
        // IScriptServiceConvertor. That makes it a new adapter on this side.
        IScriptServiceHolder result = new IScriptServiceHolder ();
        result.value = IScriptServiceConvertor.convert (aHolder.value);
        return result;
    }

    /**
     * Converts from server to IDL mapped interface.
     * @param aHolder Server implementation.
     * @return CORBA implementation of the interface.
     */
    public static com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceHolder convert (IScriptServiceHolder aHolder) {
        if (aHolder == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceHolder result = new com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceHolder ();
        // Requires the held server object to be an AAdapter, as IScriptServiceConvertor casts it
        // to reach its stub.
        result.value = IScriptServiceConvertor.convert (aHolder.value);
        return result;
    }

    /**
     * Converts from IDL mapped array of interfaces to server.
     * @param aSeq CORBA implementation of an array of this interface.
     * @return Server implementation.
     */
    public static IScriptServiceHolder [] convert (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceHolder [] aSeq) {
        // A null array becomes an empty array, while null entries stay null through the
        // single-holder overload.
        if (aSeq == null) {
            return new IScriptServiceHolder [0];
        }
        IScriptServiceHolder [] result = new IScriptServiceHolder [aSeq.length];
        for (int i = 0; i < aSeq.length; i++) {
            result [i] = convert (aSeq [i]);
        }
        return result;
    }

    /**
     * Converts from IDL mapped array of interfaces to server.
     * @param aSeq CORBA implementation of an array of an array of this interface.
     * @return Server implementation.
     */
    public static IScriptServiceHolder [][] convert (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceHolder [] [] aSeq) {
        if (aSeq == null) {
            return new IScriptServiceHolder [0] [];
        }
        // Only the outer dimension is allocated here. Each row is filled by the one-dimensional
        // overload, so null rows become empty arrays.
        IScriptServiceHolder [][] result = new IScriptServiceHolder [aSeq.length] [];
        for (int i = 0; i < aSeq.length; i++) {
            result [i] = convert (aSeq [i]);
        }
        return result;
    }

    /**
     * Converts array of server implementations to an IDL mapped array of interface.
     * @param aSeq Array of server implementations.
     * @return The respective IDL mapped implementation.
     */
    public static com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceHolder [] convert (IScriptServiceHolder [] aSeq) {
        // Same null handling as the other direction: an empty array for a null input, and null for
        // null entries.
        if (aSeq == null) {
            return new com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceHolder [0];
        }
        com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceHolder [] result = new com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceHolder [aSeq.length];
        for (int i = 0; i < aSeq.length; i++) {
            result [i] = convert (aSeq [i]);
        }
        return result;
    }

    /**
     * Converts array of arrays of server implementations to an IDL mapped array of arrays of interface.
     * @param aSeq Array of arrays of server implementations.
     * @return The respective IDL mapped implementation.
     */
    public static com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceHolder [] [] convert (IScriptServiceHolder [] [] aSeq) {
        // A null outer array gives an empty outer array, and each null row becomes an empty row.
        if (aSeq == null) {
            return new com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceHolder [0] [];
        }
        com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceHolder [] [] result = new com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceHolder [aSeq.length] [];
        for (int i = 0; i < aSeq.length; i++) {
            result [i] = convert (aSeq [i]);
        }
        return result;
    }
}
