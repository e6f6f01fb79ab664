/*
 * Converts BLOB_tHolder objects between this package and the same-named holder in the core
 * sysconfig package, in both directions, for single holders, arrays and two-level arrays. Each
 * array level loops into the next lower overload, and the compiler chooses the direction from the
 * static argument type. Null holders map to null and null arrays to empty arrays. The byte[] is
 * assigned directly, so source and result share one array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class BLOB_tHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.sysconfig.BLOB_tHolder convert(BLOB_tHolder holder)
    {
        // A null holder stays null, so array conversions keep null slots in place.
        if (holder == null) { return null; }
        com.quadetro.aris.cltech.server.core.sysconfig.BLOB_tHolder _holder = new com.quadetro.aris.cltech.server.core.sysconfig.BLOB_tHolder();
        // The same byte array is shared, so a change to its contents through one holder shows
        // through the other.
        _holder.value = holder.value;
        return _holder;
    }

    public static BLOB_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.BLOB_tHolder holder)
    {
        if (holder == null) { return null; }
        BLOB_tHolder _holder = new BLOB_tHolder();
        // The core holder's array is likewise shared rather than copied.
        _holder.value = holder.value;
        return _holder;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.BLOB_tHolder[] convert(BLOB_tHolder[] holder)
    {
        // A null array yields a zero-length array rather than null.
        if (holder == null) { return new com.quadetro.aris.cltech.server.core.sysconfig.BLOB_tHolder[0]; }
        com.quadetro.aris.cltech.server.core.sysconfig.BLOB_tHolder[] _holder = new com.quadetro.aris.cltech.server.core.sysconfig.BLOB_tHolder[holder.length];
        for (int i=0; i<holder.length; i++) {
            // Converts each entry at the same index, so the output length matches the input
            // length.
            _holder[i] = convert(holder[i]);
        }
        return _holder;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.BLOB_tHolder[][] convert(BLOB_tHolder[][] holder)
    {
        // Rows go through the one-level method, so a null row becomes empty. For example, {null}
        // becomes {{}}.
        if (holder == null) { return new com.quadetro.aris.cltech.server.core.sysconfig.BLOB_tHolder[0][]; }
        com.quadetro.aris.cltech.server.core.sysconfig.BLOB_tHolder[][] _holder = new com.quadetro.aris.cltech.server.core.sysconfig.BLOB_tHolder[holder.length][];
        for (int i=0; i<holder.length; i++) {
            _holder[i] = convert(holder[i]);
        }
        return _holder;
    }

    public static BLOB_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.BLOB_tHolder[] holder)
    {
        if (holder == null) { return new BLOB_tHolder[0]; }
        BLOB_tHolder[] _holder = new BLOB_tHolder[holder.length];
        for (int i=0; i<holder.length; i++) {
            _holder[i] = convert(holder[i]);
        }
        return _holder;
    }

    public static BLOB_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.BLOB_tHolder[][] holder)
    {
        // Like the other two-level method, this turns a null row into an empty array.
        if (holder == null) { return new BLOB_tHolder[0][]; }
        BLOB_tHolder[][] _holder = new BLOB_tHolder[holder.length][];
        for (int i=0; i<holder.length; i++) {
            _holder[i] = convert(holder[i]);
        }
        return _holder;
    }
}
