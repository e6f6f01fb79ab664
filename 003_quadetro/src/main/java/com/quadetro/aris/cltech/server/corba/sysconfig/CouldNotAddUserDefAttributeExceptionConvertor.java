/*
 * Converts CouldNotAddUserDefAttributeException between this CORBA package and the core sysconfig
 * package, in both directions, singly and as one- or two-dimensional arrays. The single-object
 * overloads only test the source for null, then build a fresh target with the no-argument
 * constructor, so no message or reason text is carried across. The array overloads hand each
 * element to the next lower overload, chosen by the static type of the argument.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class CouldNotAddUserDefAttributeExceptionConvertor {

    public static CouldNotAddUserDefAttributeException convert(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeException __data) {

        if (__data == null)
            return null;

        // The new CORBA exception's message is therefore just its repository id, whatever the
        // source held.
        CouldNotAddUserDefAttributeException result = new CouldNotAddUserDefAttributeException();

        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeException convert(CouldNotAddUserDefAttributeException __data) {

        if (__data == null)
            return null;

        com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeException result = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeException();

        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeException[] convert(CouldNotAddUserDefAttributeException[] __data) {

        if (__data == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeException[0];

        com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeException[] result = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeException[__data.length];
        for(int i = 0; i < __data.length; i++) {
            result[i] = convert(__data[i]);
        }

        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeException[][] convert(CouldNotAddUserDefAttributeException[][] __data) {

        if (__data == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeException[0][0];

        // Rows are left unallocated here and filled by the one-dimensional overload, so a null row
        // comes back as an empty row: {null, {e}} becomes {{}, {e'}}.
        com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeException[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeException[__data.length][];
        for(int i = 0; i < __data.length; i++) {
            result[i] = convert(__data[i]);
        }

        return result;
    }

    public static CouldNotAddUserDefAttributeException[] convert(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeException[] __data) {

        if (__data == null)
            return new CouldNotAddUserDefAttributeException[0];

        CouldNotAddUserDefAttributeException[] result = new CouldNotAddUserDefAttributeException[__data.length];
        for(int i = 0; i < __data.length; i++) {
            result[i] = convert(__data[i]);
        }

        return result;
    }

    public static CouldNotAddUserDefAttributeException[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefAttributeException[][] __data) {

        if (__data == null)
            return new CouldNotAddUserDefAttributeException[0][0];

        // The result keeps the input's outer length, and each row is converted independently by
        // the one-dimensional overload.
        CouldNotAddUserDefAttributeException[][] result = new CouldNotAddUserDefAttributeException[__data.length][];
        for(int i = 0; i < __data.length; i++) {
            result[i] = convert(__data[i]);
        }

        return result;
    }
}
