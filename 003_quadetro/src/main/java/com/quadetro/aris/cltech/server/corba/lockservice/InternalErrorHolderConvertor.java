/*
 * Converts InternalErrorHolder between its CORBA and core classes. Each holder becomes a new
 * holder, and its contained exception is converted with InternalErrorConvertor. A null holder maps
 * to null. Null one- and two-level arrays map to empty arrays, and nested arrays are converted row
 * by row through the one-level overload. The overload used is decided by the static type of the
 * argument.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Convertor class for IDL type "InternalErrorHolder".
 */
public class InternalErrorHolderConvertor {

    /** Converts from CORBA type to service type. */
    public static com.quadetro.aris.cltech.server.core.lockservice.InternalErrorHolder convert(com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHolder value) {
        if(value == null) {
            // A null holder yields null, not an empty holder.
            return null;
        }

        com.quadetro.aris.cltech.server.core.lockservice.InternalErrorHolder result = new com.quadetro.aris.cltech.server.core.lockservice.InternalErrorHolder();
        // The wrapped value goes through InternalErrorConvertor, so a holder holding null becomes
        // a new holder holding null, and a set value becomes a fresh exception with the same
        // m_sReason.
        result.value = InternalErrorConvertor.convert(value.value);
        return result;
    }

    /** Converts from service type to CORBA type. */
    public static com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHolder convert(com.quadetro.aris.cltech.server.core.lockservice.InternalErrorHolder value) {
        if(value == null) {
            return null;
        }

        com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHolder result = new com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHolder();
        // Same wrapping in the core-to-CORBA direction. The new CORBA holder never shares the
        // source exception instance.
        result.value = InternalErrorConvertor.convert(value.value);
        return result;
    }

    /** Converts array of CORBA type to array of service type. */
    public static com.quadetro.aris.cltech.server.core.lockservice.InternalErrorHolder[] convert(com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHolder[] value) {
        if(value == null) {
            // A null array yields a zero-length array rather than null.
            return new com.quadetro.aris.cltech.server.core.lockservice.InternalErrorHolder[0];
        }

        com.quadetro.aris.cltech.server.core.lockservice.InternalErrorHolder[] result = new com.quadetro.aris.cltech.server.core.lockservice.InternalErrorHolder[value.length];
        for (int i = 0; i < value.length; ++i) {
            // Null elements stay null because the single-value overload returns null for them.
            result[i] = convert(value[i]);
        }
        return result;
    }

    /** Converts array of array of CORBA type to array of array of service type. */
    public static com.quadetro.aris.cltech.server.core.lockservice.InternalErrorHolder[][] convert(com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHolder[][] value) {
        if (value == null) {
            // A null outer array yields a zero-length array of rows.
            return new com.quadetro.aris.cltech.server.core.lockservice.InternalErrorHolder[0][];
        }

        com.quadetro.aris.cltech.server.core.lockservice.InternalErrorHolder[][] result = new com.quadetro.aris.cltech.server.core.lockservice.InternalErrorHolder[value.length][];
        for (int i = 0; i < value.length; ++i) {
            // Each row is converted by the one-level overload, so a null row becomes an empty row
            // instead of null.
            result[i] = convert(value[i]);
        }
        return result;
    }

    /** Converts array of service type to array of CORBA type. */
    public static com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.InternalErrorHolder[] value) {
        if(value == null) {
            // Same null-array rule toward the CORBA holder type.
            return new com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHolder[0];
        }

        com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHolder[] result = new com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHolder[value.length];
        for (int i = 0; i < value.length; ++i) {
            result[i] = convert(value[i]);
        }
        return result;
    }

    /** Converts array of array of service type to array of array of CORBA type. */
    public static com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.InternalErrorHolder[][] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHolder[0][];
        }

        com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHolder[][] result = new com.quadetro.aris.cltech.server.corba.lockservice.InternalErrorHolder[value.length][];
        // Rows go through the core-to-CORBA one-level overload, so null rows become empty rows
        // here too.
        for (int i = 0; i < value.length; ++i) {
            result[i] = convert(value[i]);
        }
        return result;
    }

}
