/*
 * Converts CouldNotAddIconAttrAssignExceptionHolder objects between this CORBA package and the
 * core sysconfig package. It works in both directions, for single holders, arrays and
 * two-dimensional arrays. The static type of the argument decides which overload runs. Each array
 * overload calls the next lower overload for each element, so a 2D array is converted row by row
 * and each holder through a single-holder method. The held value itself is passed to
 * CouldNotAddIconAttrAssignExceptionConvertor.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class CouldNotAddIconAttrAssignExceptionHolderConvertor {

    public static CouldNotAddIconAttrAssignExceptionHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignExceptionHolder holder) {

        // A null holder maps to null, unlike the array overloads, which turn null into an empty
        // array.
        if (holder == null)
            return null;

        // A new holder is built for every non-null input, so the caller's holder is not changed.
        CouldNotAddIconAttrAssignExceptionHolder result = new CouldNotAddIconAttrAssignExceptionHolder();
        result.value = CouldNotAddIconAttrAssignExceptionConvertor.convert(holder.value);

        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignExceptionHolder convert(CouldNotAddIconAttrAssignExceptionHolder holder) {

        if (holder == null)
            return null;

        com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignExceptionHolder result = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignExceptionHolder();
        result.value = CouldNotAddIconAttrAssignExceptionConvertor.convert(holder.value);

        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignExceptionHolder[] convert(CouldNotAddIconAttrAssignExceptionHolder[] holder) {

        // Null becomes a zero-length array, so callers can loop over the result without a null
        // check.
        if (holder == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignExceptionHolder[0];

        com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignExceptionHolder[] result = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignExceptionHolder[holder.length];
        for(int i = 0; i < holder.length; i++) {
            result[i] = convert(holder[i]);
        }

        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignExceptionHolder[][] convert(CouldNotAddIconAttrAssignExceptionHolder[][] holder) {

        if (holder == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignExceptionHolder[0][0];

        // Only the outer dimension is allocated here. Each row is filled by the one-dimensional
        // overload, so a null row comes back as an empty row: {null, {h}} gives {{}, {h'}}.
        com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignExceptionHolder[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignExceptionHolder[holder.length][];
        for(int i = 0; i < holder.length; i++) {
            result[i] = convert(holder[i]);
        }

        return result;
    }

    public static CouldNotAddIconAttrAssignExceptionHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignExceptionHolder[] holder) {

        if (holder == null)
            return new CouldNotAddIconAttrAssignExceptionHolder[0];

        CouldNotAddIconAttrAssignExceptionHolder[] result = new CouldNotAddIconAttrAssignExceptionHolder[holder.length];
        for(int i = 0; i < holder.length; i++) {
            // Null entries inside the array stay null, because the single-holder overload returns
            // null for them.
            result[i] = convert(holder[i]);
        }

        return result;
    }

    public static CouldNotAddIconAttrAssignExceptionHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddIconAttrAssignExceptionHolder[][] holder) {

        if (holder == null)
            return new CouldNotAddIconAttrAssignExceptionHolder[0][0];

        CouldNotAddIconAttrAssignExceptionHolder[][] result = new CouldNotAddIconAttrAssignExceptionHolder[holder.length][];
        for(int i = 0; i < holder.length; i++) {
            result[i] = convert(holder[i]);
        }

        return result;
    }
}
