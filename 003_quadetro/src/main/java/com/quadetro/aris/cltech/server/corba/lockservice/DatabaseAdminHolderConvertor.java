/*
 * Converts DatabaseAdmin holders between the CORBA-package and core-package Holder classes, in
 * both directions. Each single-holder overload creates an empty target holder and fills its value
 * through DatabaseAdminConvertor.convert. The rank-1 and rank-2 array overloads allocate a
 * same-length result and delegate each element one level down. A null holder maps to null; a null
 * array of either rank maps to an empty array.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DatabaseAdminHolderConvertor {

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminHolder convert(DatabaseAdminHolder holder) {
        if (holder == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminHolder jholder = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminHolder();
        // The held reference is converted by DatabaseAdminConvertor, and the holder itself is
        // always a new instance.
        jholder.value = DatabaseAdminConvertor.convert(holder.value);
        return jholder;
    }

    public static DatabaseAdminHolder convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminHolder jholder) {
        if (jholder == null) {
            return null;
        }
        DatabaseAdminHolder holder = new DatabaseAdminHolder();
        holder.value = DatabaseAdminConvertor.convert(jholder.value);
        return holder;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminHolder[] convert(DatabaseAdminHolder[] holder) {
        if (holder == null) {
            // An empty array replaces null, while null entries inside a non-null array stay null.
            return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminHolder[0];
        }
        final com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminHolder[] jholder = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminHolder[holder.length];
        for (int i = 0; i < holder.length; ++i) {
            jholder[i] = convert(holder[i]);
        }
        return jholder;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminHolder[][] convert(DatabaseAdminHolder[][] holder) {
        if (holder == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminHolder[0][];
        }
        // Each row goes through the 1-D overload, so a null row comes back as a zero-length row.
        final com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminHolder[][] jholder = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminHolder[holder.length][];
        for (int i = 0; i < holder.length; ++i) {
            jholder[i] = convert(holder[i]);
        }
        return jholder;
    }

    public static DatabaseAdminHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminHolder[] jholder) {
        if (jholder == null) {
            return new DatabaseAdminHolder[0];
        }
        // This is the reverse direction, with the same null and length rules.
        final DatabaseAdminHolder[] holder = new DatabaseAdminHolder[jholder.length];
        for (int i = 0; i < jholder.length; ++i) {
            holder[i] = convert(jholder[i]);
        }
        return holder;
    }

    public static DatabaseAdminHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminHolder[][] jholder) {
        if (jholder == null) {
            return new DatabaseAdminHolder[0][];
        }
        final DatabaseAdminHolder[][] holder = new DatabaseAdminHolder[jholder.length][];
        for (int i = 0; i < jholder.length; ++i) {
            holder[i] = convert(jholder[i]);
        }
        return holder;
    }
}
