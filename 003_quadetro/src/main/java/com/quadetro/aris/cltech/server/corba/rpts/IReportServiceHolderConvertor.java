package com.quadetro.aris.cltech.server.corba.rpts;

import com.quadetro.aris.cltech.server.core.rpts.IReportServiceHolder;

/**
 * Convertor of type {@link IReportService} from both sides of adapters.
 */

public class IReportServiceHolderConvertor {

    /**
     * Converts from IDL mapped interface to server.
     * @param aHolder CORBA implementation of the interface.
     * @return Server implementation.
     */
    public static IReportServiceHolder convert (com.quadetro.aris.cltech.server.corba.rpts.IReportServiceHolder aHolder) {
        // A null holder maps to null rather than to an empty holder, so callers can tell "no
        // holder" from "holder with no value".
        if (aHolder == null) {
            return null;
        }
        // Each call builds a new holder. Only the wrapped value is converted, by
        // IReportServiceConvertor, so the two holders never share the wrapper object.
        IReportServiceHolder result = new IReportServiceHolder ();
        result.value = IReportServiceConvertor.convert (aHolder.value);
        return result;
    }

    /**
     * Converts from server to IDL mapped interface.
     * @param aHolder Server implementation.
     * @return CORBA implementation of the interface.
     */
    public static com.quadetro.aris.cltech.server.corba.rpts.IReportServiceHolder convert (IReportServiceHolder aHolder) {
        if (aHolder == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.corba.rpts.IReportServiceHolder result = new com.quadetro.aris.cltech.server.corba.rpts.IReportServiceHolder ();
        result.value = IReportServiceConvertor.convert (aHolder.value);
        return result;
    }

    /**
     * Converts from IDL mapped array of interfaces to server.
     * @param aSeq CORBA implementation of an array of this interface.
     * @return Server implementation.
     */
    public static IReportServiceHolder [] convert (com.quadetro.aris.cltech.server.corba.rpts.IReportServiceHolder [] aSeq) {
        // A null array becomes an empty array, not null, unlike the single-holder overload. Null
        // elements inside a non-null array stay null.
        if (aSeq == null) {
            return new IReportServiceHolder [0];
        }
        IReportServiceHolder [] result = new IReportServiceHolder [aSeq.length];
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
    public static IReportServiceHolder [][] convert (com.quadetro.aris.cltech.server.corba.rpts.IReportServiceHolder [] [] aSeq) {
        if (aSeq == null) {
            return new IReportServiceHolder [0] [];
        }
        // Only the outer dimension is allocated here. Each row comes from the one-dimensional
        // overload, so a null row turns into an empty array.
        IReportServiceHolder [][] result = new IReportServiceHolder [aSeq.length] [];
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
    public static com.quadetro.aris.cltech.server.corba.rpts.IReportServiceHolder [] convert (IReportServiceHolder [] aSeq) {
        if (aSeq == null) {
            return new com.quadetro.aris.cltech.server.corba.rpts.IReportServiceHolder [0];
        }
        com.quadetro.aris.cltech.server.corba.rpts.IReportServiceHolder [] result = new com.quadetro.aris.cltech.server.corba.rpts.IReportServiceHolder [aSeq.length];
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
    public static com.quadetro.aris.cltech.server.corba.rpts.IReportServiceHolder [] [] convert (IReportServiceHolder [] [] aSeq) {
        // Same shape rules as the other direction: a null outer array gives an empty one, and null
        // rows become empty rows.
        if (aSeq == null) {
            return new com.quadetro.aris.cltech.server.corba.rpts.IReportServiceHolder [0] [];
        }
        com.quadetro.aris.cltech.server.corba.rpts.IReportServiceHolder [] [] result = new com.quadetro.aris.cltech.server.corba.rpts.IReportServiceHolder [aSeq.length] [];
        for (int i = 0; i < aSeq.length; i++) {
            result [i] = convert (aSeq [i]);
        }
        return result;
    }
}
