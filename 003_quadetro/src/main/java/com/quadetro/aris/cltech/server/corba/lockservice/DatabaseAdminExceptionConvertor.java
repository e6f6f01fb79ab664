/*
 * Copies lockservice DatabaseAdminException values between the CORBA-package class and the
 * core-package class, in both directions. The single-object overloads build a new instance and
 * copy the two fields, the error code and the reason. The one- and two-dimensional array overloads
 * allocate a result of the same length and pass each element down one level: a 2-D call goes row
 * by row through the 1-D overload, which goes element by element through the single-object
 * overload. A null single exception becomes null, but a null array of either rank becomes an empty
 * array.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DatabaseAdminExceptionConvertor {

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException convert(DatabaseAdminException exception) {
        if (exception == null) {
            return null;
        }
        // A fresh instance of the other package's class is built, because the two classes are
        // distinct types and one cannot be cast to the other.
        com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException jexception = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException();
        jexception.m_nErrorCode = exception.m_nErrorCode;
        // The reason string reference is shared with the source, which is harmless because Java
        // strings are immutable.
        jexception.m_sReason = exception.m_sReason;
        return jexception;
    }

    public static DatabaseAdminException convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException jexception) {
        if (jexception == null) {
            return null;
        }
        DatabaseAdminException exception = new DatabaseAdminException();
        exception.m_nErrorCode = jexception.m_nErrorCode;
        exception.m_sReason = jexception.m_sReason;
        return exception;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException[] convert(DatabaseAdminException[] exceptions) {
        if (exceptions == null) {
            // Returning an empty array instead of null lets callers loop without a null check.
            // Null elements inside a non-null array still come out as null entries, through the
            // single-object overload.
            return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException[0];
        }
        final com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException[] jexceptions = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException[exceptions.length];
        for (int i = 0; i < exceptions.length; ++i) {
            jexceptions[i] = convert(exceptions[i]);
        }
        return jexceptions;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException[][] convert(DatabaseAdminException[][] exceptions) {
        if (exceptions == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException[0][];
        }
        // Only the outer dimension is allocated here, and each row comes from the 1-D overload. A
        // null row therefore turns into an empty row: {null, {e}} becomes {{}, {e'}}.
        final com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException[][] jexceptions = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException[exceptions.length][];
        for (int i = 0; i < exceptions.length; ++i) {
            jexceptions[i] = convert(exceptions[i]);
        }
        return jexceptions;
    }

    public static DatabaseAdminException[] convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException[] jexceptions) {
        if (jexceptions == null) {
            // This is the reverse direction, with the same rule: a null array becomes an empty
            // array and null elements stay null.
            return new DatabaseAdminException[0];
        }
        final DatabaseAdminException[] exceptions = new DatabaseAdminException[jexceptions.length];
        for (int i = 0; i < jexceptions.length; ++i) {
            exceptions[i] = convert(jexceptions[i]);
        }
        return exceptions;
    }

    public static DatabaseAdminException[][] convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException[][] jexceptions) {
        if (jexceptions == null) {
            return new DatabaseAdminException[0][];
        }
        // This mirrors the core-to-CORBA 2-D case, so null rows again become zero-length rows.
        final DatabaseAdminException[][] exceptions = new DatabaseAdminException[jexceptions.length][];
        for (int i = 0; i < jexceptions.length; ++i) {
            exceptions[i] = convert(jexceptions[i]);
        }
        return exceptions;
    }
}
