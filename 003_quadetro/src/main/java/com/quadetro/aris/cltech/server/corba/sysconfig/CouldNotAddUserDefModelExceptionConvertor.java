/*
 * Converts CouldNotAddUserDefModelException between this CORBA package and the core sysconfig
 * package, in both directions, singly and as one- or two-dimensional arrays. For a non-null
 * source, the single-object overloads create a new target with the no-argument constructor and
 * copy nothing, so message text is not carried over. Array overloads delegate each element to the
 * next lower overload, selected by static type.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class CouldNotAddUserDefModelExceptionConvertor {

    public static CouldNotAddUserDefModelException convert(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelException __data) {

        if (__data == null)
            return null;

        // The resulting CORBA exception's message is just its repository id.
        CouldNotAddUserDefModelException result = new CouldNotAddUserDefModelException();

        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelException convert(CouldNotAddUserDefModelException __data) {

        if (__data == null)
            return null;

        com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelException result = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelException();

        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelException[] convert(CouldNotAddUserDefModelException[] __data) {

        if (__data == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelException[0];

        com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelException[] result = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelException[__data.length];
        for(int i = 0; i < __data.length; i++) {
            result[i] = convert(__data[i]);
        }

        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelException[][] convert(CouldNotAddUserDefModelException[][] __data) {

        if (__data == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelException[0][0];

        // Rows are filled by the one-dimensional overload, so a null row becomes an empty row:
        // {null, {e}} gives {{}, {e'}}.
        com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelException[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelException[__data.length][];
        for(int i = 0; i < __data.length; i++) {
            result[i] = convert(__data[i]);
        }

        return result;
    }

    public static CouldNotAddUserDefModelException[] convert(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelException[] __data) {

        if (__data == null)
            return new CouldNotAddUserDefModelException[0];

        CouldNotAddUserDefModelException[] result = new CouldNotAddUserDefModelException[__data.length];
        for(int i = 0; i < __data.length; i++) {
            result[i] = convert(__data[i]);
        }

        return result;
    }

    public static CouldNotAddUserDefModelException[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelException[][] __data) {

        if (__data == null)
            return new CouldNotAddUserDefModelException[0][0];

        // The outer length is kept and each row is converted separately, in the same way as the
        // opposite direction.
        CouldNotAddUserDefModelException[][] result = new CouldNotAddUserDefModelException[__data.length][];
        for(int i = 0; i < __data.length; i++) {
            result[i] = convert(__data[i]);
        }

        return result;
    }
}
