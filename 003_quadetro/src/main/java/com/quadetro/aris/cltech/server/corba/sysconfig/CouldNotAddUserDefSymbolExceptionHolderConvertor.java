/*
 * Converts CouldNotAddUserDefSymbolExceptionHolder objects between the CORBA and core sysconfig
 * packages in both directions, one at a time or as one- and two-dimensional arrays. Array
 * overloads walk their elements with the overload one dimension lower. Each holder therefore ends
 * in a single-holder method, which copies value through
 * CouldNotAddUserDefSymbolExceptionConvertor, and that convertor creates a fresh exception.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class CouldNotAddUserDefSymbolExceptionHolderConvertor {
    /**
     * Returns a new holder for any non-null source, even when its value is null; a null source
     * gives null.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolExceptionHolder convert(CouldNotAddUserDefSymbolExceptionHolder source) {
        if (source == null)
            return null;
        com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolExceptionHolder result = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolExceptionHolder();
        result.value = CouldNotAddUserDefSymbolExceptionConvertor.convert(source.value);
        return result;
    }

    /**
     * Reverse of the method above, turning a core holder into a CORBA holder.
     */
    public static CouldNotAddUserDefSymbolExceptionHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolExceptionHolder source) {
        if (source == null)
            return null;
        CouldNotAddUserDefSymbolExceptionHolder result = new CouldNotAddUserDefSymbolExceptionHolder();
        result.value = CouldNotAddUserDefSymbolExceptionConvertor.convert(source.value);
        return result;
    }

    /**
     * A null array gives an empty array, so callers need no null check. Null slots stay null.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolExceptionHolder[] convert(CouldNotAddUserDefSymbolExceptionHolder[] source) {
        if (source == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolExceptionHolder[0];
        com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolExceptionHolder[] result = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolExceptionHolder[source.length];
        for (int i = 0; i < source.length; ++i) {
            result[i] = convert(source[i]);
        }
        return result;
    }

    /**
     * Rows are converted with the one-dimensional overload, so a null row turns into an empty row:
     * {null, {h}} becomes {{}, {h'}}.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolExceptionHolder[][] convert(CouldNotAddUserDefSymbolExceptionHolder[][] source) {
        if (source == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolExceptionHolder[0][];
        com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolExceptionHolder[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolExceptionHolder[source.length][];
        for (int i = 0; i < source.length; ++i) {
            result[i] = convert(source[i]);
        }
        return result;
    }

    /**
     * Core to CORBA with the same rules: a null array becomes empty, and null slots stay null.
     */
    public static CouldNotAddUserDefSymbolExceptionHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolExceptionHolder[] source) {
        if (source == null)
            return new CouldNotAddUserDefSymbolExceptionHolder[0];
        CouldNotAddUserDefSymbolExceptionHolder[] result = new CouldNotAddUserDefSymbolExceptionHolder[source.length];
        for (int i = 0; i < source.length; ++i) {
            result[i] = convert(source[i]);
        }
        return result;
    }

    /**
     * Null rows again become empty rows rather than null.
     */
    public static CouldNotAddUserDefSymbolExceptionHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolExceptionHolder[][] source) {
        if (source == null)
            return new CouldNotAddUserDefSymbolExceptionHolder[0][];
        CouldNotAddUserDefSymbolExceptionHolder[][] result = new CouldNotAddUserDefSymbolExceptionHolder[source.length][];
        for (int i = 0; i < source.length; ++i) {
            result[i] = convert(source[i]);
        }
        return result;
    }
}
