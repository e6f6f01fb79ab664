/*
 * Converts StorageNotFoundException instances between this CORBA package and the core sysconfig
 * package, one at a time or as one- and two-dimensional arrays. Each array overload calls the
 * overload one level down for every element. Null elements therefore stay null, and null arrays
 * become empty.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class StorageNotFoundExceptionConvertor {

    public static com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException convert(
            final StorageNotFoundException value) {
        if (value == null)
            return null;
        // Builds a new exception with the no-argument constructor; apart from being non-null,
        // nothing in the source reaches the result, so a reason in its message is not carried
        // over.
        return new com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException();
    }

    public static StorageNotFoundException convert(
            final com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException value) {
        if (value == null)
            return null;
        // Here too the result has only the bare repository id as its message.
        return new StorageNotFoundException();
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException[] convert(
            final StorageNotFoundException value[]) {
        com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException[] result;
        // An empty array is returned instead of null.
        if (value == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException[0];
        result = new com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException[value.length];
        for (int i = 0; i < value.length; i++)
            result[i] = convert(value[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException[][] convert(
            final StorageNotFoundException value[][]) {
        com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException[][] result;
        if (value == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException[0][];
        // Each row goes through the one-dimensional overload, so {{e}, null} becomes
        // {{convert(e)}, {}}.
        result = new com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException[value.length][];
        for (int i = 0; i < value.length; i++)
            result[i] = convert(value[i]);
        return result;
    }

    public static StorageNotFoundException[] convert(
            final com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException value[]) {
        StorageNotFoundException[] result;
        if (value == null)
            return new StorageNotFoundException[0];
        result = new StorageNotFoundException[value.length];
        for (int i = 0; i < value.length; i++)
            result[i] = convert(value[i]);
        return result;
    }

    public static StorageNotFoundException[][] convert(
            final com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException value[][]) {
        StorageNotFoundException[][] result;
        if (value == null)
            return new StorageNotFoundException[0][];
        result = new StorageNotFoundException[value.length][];
        for (int i = 0; i < value.length; i++)
            result[i] = convert(value[i]);
        return result;
    }

}
