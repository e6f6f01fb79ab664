/*
 * Maps InternalError between its CORBA class and its core class, which share a simple name and so
 * appear fully qualified. A single value is converted by creating a new instance and copying
 * m_sReason. Array overloads apply the single-value conversion element by element, and two-level
 * arrays apply the one-level conversion row by row. A null single value becomes null, but a null
 * array becomes an empty array, so null arrays do not survive a round trip. The overload is picked
 * by the static type of the argument.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Convertor class for IDL type "lockservice::InternalError".
 */
public class InternalErrorConvertor {

    /** Converts from CORBA type to service type. */
    public static com.quadetro.aris.cltech.server.core.lockservice.InternalError convert(com.quadetro.aris.cltech.server.corba.lockservice.InternalError value) {
        if(value == null) {
            // A null exception maps to null rather than to an empty instance.
            return null;
        }

        // Only m_sReason is carried over. Any other state of the source object is not copied.
        com.quadetro.aris.cltech.server.core.lockservice.InternalError result = new com.quadetro.aris.cltech.server.core.lockservice.InternalError();
        result.m_sReason = value.m_sReason;
        return result;
    }

    /** Converts from service type to CORBA type. */
    public static com.quadetro.aris.cltech.server.corba.lockservice.InternalError convert(com.quadetro.aris.cltech.server.core.lockservice.InternalError value) {
        if(value == null) {
            return null;
        }

        // Built with the no-argument constructor, so the new exception's message is the bare
        // repository id whatever the source held.
        com.quadetro.aris.cltech.server.corba.lockservice.InternalError result = new com.quadetro.aris.cltech.server.corba.lockservice.InternalError();
        result.m_sReason = value.m_sReason;
        return result;
    }

    /** Converts array of CORBA type to array of service type. */
    public static com.quadetro.aris.cltech.server.core.lockservice.InternalError[] convert(com.quadetro.aris.cltech.server.corba.lockservice.InternalError[] value) {
        if(value == null) {
            // A null array yields a zero-length array, not null.
            return new com.quadetro.aris.cltech.server.core.lockservice.InternalError[0];
        }

        com.quadetro.aris.cltech.server.core.lockservice.InternalError[] result = new com.quadetro.aris.cltech.server.core.lockservice.InternalError[value.length];
        for (int i = 0; i < value.length; ++i) {
            // Each element goes through the single-value overload, so null elements stay null; for
            // example [e, null] becomes [copy of e, null].
            result[i] = convert(value[i]);
        }
        return result;
    }

    /** Converts array of array of CORBA type to array of array of service type. */
    public static com.quadetro.aris.cltech.server.core.lockservice.InternalError[][] convert(com.quadetro.aris.cltech.server.corba.lockservice.InternalError[][] value) {
        if (value == null) {
            // A null outer array yields a zero-length array of rows.
            return new com.quadetro.aris.cltech.server.core.lockservice.InternalError[0][];
        }

        com.quadetro.aris.cltech.server.core.lockservice.InternalError[][] result = new com.quadetro.aris.cltech.server.core.lockservice.InternalError[value.length][];
        for (int i = 0; i < value.length; ++i) {
            // Each row is converted by the one-level overload, so a null row becomes a zero-length
            // row; for example {null, {e}} becomes {{}, {copy of e}}.
            result[i] = convert(value[i]);
        }
        return result;
    }

    /** Converts array of service type to array of CORBA type. */
    public static com.quadetro.aris.cltech.server.corba.lockservice.InternalError[] convert(com.quadetro.aris.cltech.server.core.lockservice.InternalError[] value) {
        if(value == null) {
            // Same null-array rule in the core-to-CORBA direction, returning an empty CORBA array.
            return new com.quadetro.aris.cltech.server.corba.lockservice.InternalError[0];
        }

        com.quadetro.aris.cltech.server.corba.lockservice.InternalError[] result = new com.quadetro.aris.cltech.server.corba.lockservice.InternalError[value.length];
        for (int i = 0; i < value.length; ++i) {
            // The element call resolves to the core-to-CORBA single-value overload through the
            // element's static type.
            result[i] = convert(value[i]);
        }
        return result;
    }

    /** Converts array of array of service type to array of array of CORBA type. */
    public static com.quadetro.aris.cltech.server.corba.lockservice.InternalError[][] convert(com.quadetro.aris.cltech.server.core.lockservice.InternalError[][] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.server.corba.lockservice.InternalError[0][];
        }

        com.quadetro.aris.cltech.server.corba.lockservice.InternalError[][] result = new com.quadetro.aris.cltech.server.corba.lockservice.InternalError[value.length][];
        for (int i = 0; i < value.length; ++i) {
            // Rows go through the core-to-CORBA one-level overload, so null rows again become
            // empty rows.
            result[i] = convert(value[i]);
        }
        return result;
    }

}
