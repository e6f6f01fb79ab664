package com.quadetro.aris.cltech.server.corba.rpts;

import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Convertor of type {@link IScriptService} from both sides of adapters.
 */

public class IScriptServiceConvertor {

    /**
     * Converts from IDL mapped interface to server.
     * @param anAdapter CORBA implementation of the interface.
     * @return Server implementation.
     */
    public static IScriptServiceBI convert (com.quadetro.aris.cltech.server.corba.rpts.IScriptService anAdapter) {
        if (anAdapter == null) {
            return null;
        }
        // Wraps the CORBA reference in a new adapter on every call, so two calls for the same
        // reference give distinct adapters.
        return new IScriptServiceAdapter (anAdapter);
    }

    /**
     * Converts from server to IDL mapped interface.
     * @param anAdapter Server implementation.
     * @return CORBA implementation of the interface.
     */
    public static com.quadetro.aris.cltech.server.corba.rpts.IScriptService convert (IScriptServiceBI anAdapter) {
        if (anAdapter == null) {
            return null;
        }
        // Assumes the server object is an AAdapter whose stub is an IScriptService. Any other
        // IScriptServiceBI implementation fails with ClassCastException. A round trip returns the
        // original stub, not a new wrapper.
        return (com.quadetro.aris.cltech.server.corba.rpts.IScriptService) ((AAdapter) anAdapter)._getStub ();
    }

    /**
     * Converts from IDL mapped array of interfaces to server.
     * @param aSeq CORBA implementation of an array of this interface.
     * @return Server implementation.
     */
    public static IScriptServiceBI [] convert (com.quadetro.aris.cltech.server.corba.rpts.IScriptService [] aSeq) {
        // A null array becomes an empty one. Null elements stay null because the single-element
        // overload returns null for them.
        if (aSeq == null) {
            return new IScriptServiceBI [0];
        }
        IScriptServiceBI [] result = new IScriptServiceBI [aSeq.length];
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
    public static IScriptServiceBI [][] convert (com.quadetro.aris.cltech.server.corba.rpts.IScriptService [] [] aSeq) {
        if (aSeq == null) {
            return new IScriptServiceBI [0] [];
        }
        // Rows are converted one by one, so a null row comes back as an empty array, not null.
        IScriptServiceBI [][] result = new IScriptServiceBI [aSeq.length] [];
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
    public static com.quadetro.aris.cltech.server.corba.rpts.IScriptService [] convert (IScriptServiceBI [] aSeq) {
        if (aSeq == null) {
            return new com.quadetro.aris.cltech.server.corba.rpts.IScriptService [0];
        }
        com.quadetro.aris.cltech.server.corba.rpts.IScriptService [] result = new com.quadetro.aris.cltech.server.corba.rpts.IScriptService [aSeq.length];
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
    public static com.quadetro.aris.cltech.server.corba.rpts.IScriptService [] [] convert (IScriptServiceBI [] [] aSeq) {
        if (aSeq == null) {
            return new com.quadetro.aris.cltech.server.corba.rpts.IScriptService [0] [];
        }
        com.quadetro.aris.cltech.server.corba.rpts.IScriptService [] [] result = new com.quadetro.aris.cltech.server.corba.rpts.IScriptService [aSeq.length] [];
        for (int i = 0; i < aSeq.length; i++) {
            result [i] = convert (aSeq [i]);
        }
        return result;
    }
}
