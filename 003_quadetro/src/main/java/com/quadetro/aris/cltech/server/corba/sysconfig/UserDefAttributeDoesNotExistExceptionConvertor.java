/*
 * Converts UserDefAttributeDoesNotExistException, and one- and two-dimensional arrays of it,
 * between this CORBA package and the core sysconfig type, in both directions. Each single
 * conversion creates a new exception with the no-argument constructor, so only the type is carried
 * across. Any message or state of the source is not copied. A null exception maps to null, while a
 * null array maps to an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class UserDefAttributeDoesNotExistExceptionConvertor
{
    /**
     * e is read only for the null check; the new exception takes its default message from the
     * helper id.
     */
    public static UserDefAttributeDoesNotExistException convert(
        com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistException e)
    {
        if (e == null) {
            return null;
        }
        UserDefAttributeDoesNotExistException ret = new UserDefAttributeDoesNotExistException();
        return ret;
    }

    /**
     * Works in reverse and also copies nothing but the type: it makes a fresh core exception from
     * its no-argument constructor.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistException convert(
        UserDefAttributeDoesNotExistException e)
    {
        if (e == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistException ret = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistException();
        return ret;
    }

    /**
     * Each element is replaced by a new exception, so the result shares no exception objects with
     * the input.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistException[] convert(
        UserDefAttributeDoesNotExistException[] e)
    {
        if (e == null) return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistException[0];

        com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistException[] ret = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistException[e.length];
        for (int i = 0; i < e.length; i++)
        {
            ret[i] = convert(e[i]);
        }
        return ret;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes a zero-length array.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistException[][] convert(
        UserDefAttributeDoesNotExistException[][] e)
    {
        if (e == null) return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistException[0][];

        com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistException[][] ret = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistException[e.length][];
        for (int i = 0; i < e.length; i++)
        {
            ret[i] = convert(e[i]);
        }
        return ret;
    }

    /**
     * The result always has the same length as a non-null input, and null elements stay null.
     */
    public static UserDefAttributeDoesNotExistException[] convert(
        com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistException[] e)
    {
        if (e == null) return new UserDefAttributeDoesNotExistException[0];

        UserDefAttributeDoesNotExistException[] ret = new UserDefAttributeDoesNotExistException[e.length];
        for (int i = 0; i < e.length; i++)
        {
            ret[i] = convert(e[i]);
        }
        return ret;
    }

    /**
     * For example, {null, {e}} gives {{}, {e'}}, where e' is a new exception of the other type.
     */
    public static UserDefAttributeDoesNotExistException[][] convert(
        com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistException[][] e)
    {
        if (e == null) return new UserDefAttributeDoesNotExistException[0][];

        UserDefAttributeDoesNotExistException[][] ret = new UserDefAttributeDoesNotExistException[e.length][];
        for (int i = 0; i < e.length; i++)
        {
            ret[i] = convert(e[i]);
        }
        return ret;
    }
}
