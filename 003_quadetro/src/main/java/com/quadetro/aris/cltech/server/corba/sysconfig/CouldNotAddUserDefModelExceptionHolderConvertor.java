/*
 * Converts CouldNotAddUserDefModelExceptionHolder objects between the CORBA and core sysconfig
 * packages in both directions, one at a time or as one- and two-dimensional arrays. Each array
 * overload walks its elements with the overload one dimension lower. All element work therefore
 * ends in the two single-holder methods, which copy value through
 * CouldNotAddUserDefModelExceptionConvertor.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class CouldNotAddUserDefModelExceptionHolderConvertor {
    /**
     * Builds a new core holder instead of reusing the source. A null holder gives null, but a
     * holder whose value is null is not rejected here.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelExceptionHolder convert(CouldNotAddUserDefModelExceptionHolder source) {
        if (source == null)
            return null;
        com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelExceptionHolder result = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelExceptionHolder();
        result.value = CouldNotAddUserDefModelExceptionConvertor.convert(source.value);
        return result;
    }

    /**
     * Mirror of the method above, turning a core holder back into a CORBA holder.
     */
    public static CouldNotAddUserDefModelExceptionHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelExceptionHolder source) {
        if (source == null)
            return null;
        CouldNotAddUserDefModelExceptionHolder result = new CouldNotAddUserDefModelExceptionHolder();
        result.value = CouldNotAddUserDefModelExceptionConvertor.convert(source.value);
        return result;
    }

    /**
     * A null array gives an empty array, not null, so callers can loop without a check. Null
     * elements stay null in place, because the single convert returns null for them.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelExceptionHolder[] convert(CouldNotAddUserDefModelExceptionHolder[] source) {
        if (source == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelExceptionHolder[0];
        com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelExceptionHolder[] result = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelExceptionHolder[source.length];
        for (int i = 0; i < source.length; ++i) {
            result[i] = convert(source[i]);
        }
        return result;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes an empty row: source
     * {null, {h}} gives {{}, {h'}}, where h' is the converted h.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelExceptionHolder[][] convert(CouldNotAddUserDefModelExceptionHolder[][] source) {
        if (source == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelExceptionHolder[0][];
        com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelExceptionHolder[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelExceptionHolder[source.length][];
        for (int i = 0; i < source.length; ++i) {
            result[i] = convert(source[i]);
        }
        return result;
    }

    /**
     * Same null handling as the CORBA-to-core array overloads, in the core-to-CORBA direction.
     */
    public static CouldNotAddUserDefModelExceptionHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelExceptionHolder[] source) {
        if (source == null)
            return new CouldNotAddUserDefModelExceptionHolder[0];
        CouldNotAddUserDefModelExceptionHolder[] result = new CouldNotAddUserDefModelExceptionHolder[source.length];
        for (int i = 0; i < source.length; ++i) {
            result[i] = convert(source[i]);
        }
        return result;
    }

    public static CouldNotAddUserDefModelExceptionHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelExceptionHolder[][] source) {
        if (source == null)
            return new CouldNotAddUserDefModelExceptionHolder[0][];
        CouldNotAddUserDefModelExceptionHolder[][] result = new CouldNotAddUserDefModelExceptionHolder[source.length][];
        for (int i = 0; i < source.length; ++i) {
            result[i] = convert(source[i]);
        }
        return result;
    }
}
