/*
 * Converts CouldNotAddUserDefSymbolException between the CORBA and core sysconfig packages, one at
 * a time or in one- and two-dimensional arrays. The single-object methods build a fresh exception
 * of the other kind. Every array overload passes its elements, one by one, to the overload one
 * dimension lower.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class CouldNotAddUserDefSymbolExceptionConvertor {
    /**
     * Nothing is copied from the source, because the result is a new exception built with no
     * arguments. The message text is therefore not carried across, and only a null source gives
     * null.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolException convert(CouldNotAddUserDefSymbolException source) {
        if (source == null)
            return null;
        return new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolException();
    }


    /**
     * Same rule in the core-to-CORBA direction: the result is a new exception whose message is
     * only the repository id.
     */
    public static CouldNotAddUserDefSymbolException convert(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolException source) {
        if (source == null)
            return null;
        CouldNotAddUserDefSymbolException result = new CouldNotAddUserDefSymbolException();
        return result;
    }

    /**
     * A null array becomes an empty array rather than null. Null entries stay null, because the
     * single convert returns null for them.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolException[] convert(CouldNotAddUserDefSymbolException[] source) {
        if (source == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolException[0];
        com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolException[] result = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolException[source.length];
        for (int i = 0; i < source.length; ++i) {
            result[i] = convert(source[i]);
        }
        return result;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row comes back as an empty row; for
     * example, {null} gives {{}}.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolException[][] convert(CouldNotAddUserDefSymbolException[][] source) {
        if (source == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolException[0][];
        com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolException[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolException[source.length][];
        for (int i = 0; i < source.length; ++i) {
            result[i] = convert(source[i]);
        }
        return result;
    }

    /**
     * Same null handling as above, from core to CORBA.
     */
    public static CouldNotAddUserDefSymbolException[] convert(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolException[] source) {
        if (source == null)
            return new CouldNotAddUserDefSymbolException[0];
        CouldNotAddUserDefSymbolException[] result = new CouldNotAddUserDefSymbolException[source.length];
        for (int i = 0; i < source.length; ++i) {
            result[i] = convert(source[i]);
        }
        return result;
    }

    public static CouldNotAddUserDefSymbolException[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolException[][] source) {
        if (source == null)
            return new CouldNotAddUserDefSymbolException[0][];
        CouldNotAddUserDefSymbolException[][] result = new CouldNotAddUserDefSymbolException[source.length][];
        for (int i = 0; i < source.length; ++i) {
            result[i] = convert(source[i]);
        }
        return result;
    }
}
