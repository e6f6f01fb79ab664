/*
 * Converts DatabaseAdminException holders between the CORBA-package and core-package Holder
 * classes, in both directions. Each single-holder overload creates a new holder of the target type
 * and converts its value through DatabaseAdminExceptionConvertor. The array overloads of rank 1
 * and 2 delegate element by element down to that single-holder step. A null holder maps to null; a
 * null array maps to an empty array.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DatabaseAdminExceptionHolderConvertor {

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminExceptionHolder convert(DatabaseAdminExceptionHolder holder) {
        if (holder == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminExceptionHolder jholder = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminExceptionHolder();
        // A holder whose value is null yields a new holder with a null value, because
        // DatabaseAdminExceptionConvertor.convert returns null for null.
        jholder.value = DatabaseAdminExceptionConvertor.convert(holder.value);
        return jholder;
    }

    public static DatabaseAdminExceptionHolder convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminExceptionHolder jholder) {
        if (jholder == null) {
            return null;
        }
        DatabaseAdminExceptionHolder holder = new DatabaseAdminExceptionHolder();
        holder.value = DatabaseAdminExceptionConvertor.convert(jholder.value);
        return holder;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminExceptionHolder[] convert(DatabaseAdminExceptionHolder[] holder) {
        if (holder == null) {
            // An empty array is returned instead of null, while null entries within an array stay
            // null.
            return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminExceptionHolder[0];
        }
        final com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminExceptionHolder[] jholder = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminExceptionHolder[holder.length];
        for (int i = 0; i < holder.length; ++i) {
            jholder[i] = convert(holder[i]);
        }
        return jholder;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminExceptionHolder[][] convert(DatabaseAdminExceptionHolder[][] holder) {
        if (holder == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminExceptionHolder[0][];
        }
        // Rows are converted by the 1-D overload, so a null row becomes an empty row: {null}
        // becomes {{}}.
        final com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminExceptionHolder[][] jholder = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminExceptionHolder[holder.length][];
        for (int i = 0; i < holder.length; ++i) {
            jholder[i] = convert(holder[i]);
        }
        return jholder;
    }

    public static DatabaseAdminExceptionHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminExceptionHolder[] jholder) {
        if (jholder == null) {
            return new DatabaseAdminExceptionHolder[0];
        }
        // This is the reverse direction and follows the same element-wise and null rules as the
        // core-bound overloads.
        final DatabaseAdminExceptionHolder[] holder = new DatabaseAdminExceptionHolder[jholder.length];
        for (int i = 0; i < jholder.length; ++i) {
            holder[i] = convert(jholder[i]);
        }
        return holder;
    }

    public static DatabaseAdminExceptionHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminExceptionHolder[][] jholder) {
        if (jholder == null) {
            return new DatabaseAdminExceptionHolder[0][];
        }
        final DatabaseAdminExceptionHolder[][] holder = new DatabaseAdminExceptionHolder[jholder.length][];
        for (int i = 0; i < jholder.length; ++i) {
            holder[i] = convert(jholder[i]);
        }
        return holder;
    }
}
