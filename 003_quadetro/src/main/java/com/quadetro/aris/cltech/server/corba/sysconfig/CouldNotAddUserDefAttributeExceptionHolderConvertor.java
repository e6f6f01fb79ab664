/*
 * Converts CouldNotAddUserDefAttributeExceptionHolder objects between this CORBA package and the
 * core sysconfig package. It covers both directions, single holders, arrays and two-dimensional
 * arrays. The overload is chosen by the argument's static type. Array overloads call the next
 * lower overload per element, ending at the single-holder methods. The held exception is passed to
 * CouldNotAddUserDefAttributeExceptionConvertor.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class CouldNotAddUserDefAttributeExceptionHolderConvertor {

    public static CouldNotAddUserDefAttributeExceptionHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeExceptionHolder holder) {

        // Single holders map null to null, while the array overloads map null to an empty array.
        if (holder == null)
            return null;

        // The result is always a new holder, so the input holder is left untouched.
        CouldNotAddUserDefAttributeExceptionHolder result = new CouldNotAddUserDefAttributeExceptionHolder();
        result.value = CouldNotAddUserDefAttributeExceptionConvertor.convert(holder.value);

        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeExceptionHolder convert(CouldNotAddUserDefAttributeExceptionHolder holder) {

        if (holder == null)
            return null;

        com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeExceptionHolder result = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeExceptionHolder();
        result.value = CouldNotAddUserDefAttributeExceptionConvertor.convert(holder.value);

        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeExceptionHolder[] convert(CouldNotAddUserDefAttributeExceptionHolder[] holder) {

        // A null array gives a zero-length array, so callers need not check for null.
        if (holder == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeExceptionHolder[0];

        com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeExceptionHolder[] result = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeExceptionHolder[holder.length];
        for(int i = 0; i < holder.length; i++) {
            result[i] = convert(holder[i]);
        }

        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeExceptionHolder[][] convert(CouldNotAddUserDefAttributeExceptionHolder[][] holder) {

        if (holder == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeExceptionHolder[0][0];

        // Only the outer dimension is allocated. Each row comes from the one-dimensional overload,
        // so a null row turns into an empty row: {null, {h}} yields {{}, {h'}}.
        com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeExceptionHolder[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeExceptionHolder[holder.length][];
        for(int i = 0; i < holder.length; i++) {
            result[i] = convert(holder[i]);
        }

        return result;
    }

    public static CouldNotAddUserDefAttributeExceptionHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeExceptionHolder[] holder) {

        if (holder == null)
            return new CouldNotAddUserDefAttributeExceptionHolder[0];

        CouldNotAddUserDefAttributeExceptionHolder[] result = new CouldNotAddUserDefAttributeExceptionHolder[holder.length];
        for(int i = 0; i < holder.length; i++) {
            // Null holders inside the array stay null through the single-holder overload.
            result[i] = convert(holder[i]);
        }

        return result;
    }

    public static CouldNotAddUserDefAttributeExceptionHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeExceptionHolder[][] holder) {

        if (holder == null)
            return new CouldNotAddUserDefAttributeExceptionHolder[0][0];

        // The outer length matches the input, and each row is converted on its own, in the same
        // way as the opposite direction.
        CouldNotAddUserDefAttributeExceptionHolder[][] result = new CouldNotAddUserDefAttributeExceptionHolder[holder.length][];
        for(int i = 0; i < holder.length; i++) {
            result[i] = convert(holder[i]);
        }

        return result;
    }
}
