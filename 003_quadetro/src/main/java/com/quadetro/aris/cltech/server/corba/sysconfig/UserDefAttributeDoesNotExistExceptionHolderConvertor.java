/*
 * Converts UserDefAttributeDoesNotExistExceptionHolder objects, and one- and two-dimensional
 * arrays of them, between this CORBA package and the core sysconfig type, in both directions. Each
 * single-holder overload makes a new holder and converts its value through
 * UserDefAttributeDoesNotExistExceptionConvertor. That convertor builds a fresh exception of the
 * target type, or null if the value is null. The array overloads apply the single-holder overloads
 * to each element. A null holder stays null, while a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class UserDefAttributeDoesNotExistExceptionHolderConvertor
{
    /**
     * Returns null for a null holder; otherwise it returns a new CORBA holder whose value is a new
     * exception, or null if h.value was null.
     */
    public static UserDefAttributeDoesNotExistExceptionHolder convert(
        com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistExceptionHolder h)
    {
        if (h == null) {
            return null;
        }
        UserDefAttributeDoesNotExistExceptionHolder ret = new UserDefAttributeDoesNotExistExceptionHolder();
        ret.value = UserDefAttributeDoesNotExistExceptionConvertor.convert(h.value);
        return ret;
    }

    /**
     * Works in reverse: it makes a new core holder and converts the held exception through the
     * exception convertor.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistExceptionHolder convert(
        UserDefAttributeDoesNotExistExceptionHolder h)
    {
        if (h == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistExceptionHolder ret = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistExceptionHolder();
        ret.value = UserDefAttributeDoesNotExistExceptionConvertor.convert(h.value);
        return ret;
    }

    /**
     * Keeps the input length and converts each holder in turn; a null element stays null in the
     * same position.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistExceptionHolder[] convert(
        UserDefAttributeDoesNotExistExceptionHolder[] h)
    {
        if (h == null) return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistExceptionHolder[0];

        com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistExceptionHolder[] ret = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistExceptionHolder[h.length];
        for (int i = 0; i < h.length; i++) {
            ret[i] = convert(h[i]);
        }
        return ret;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row
     * instead of null.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistExceptionHolder[][] convert(
        UserDefAttributeDoesNotExistExceptionHolder[][] h)
    {
        if (h == null) return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistExceptionHolder[0][];

        com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistExceptionHolder[][] ret = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistExceptionHolder[h.length][];
        for (int i = 0; i < h.length; i++) {
            ret[i] = convert(h[i]);
        }
        return ret;
    }

    /**
     * A null input gives a zero-length array, so the caller never has to deal with a null result.
     */
    public static UserDefAttributeDoesNotExistExceptionHolder[] convert(
        com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistExceptionHolder[] h)
    {
        if (h == null) return new UserDefAttributeDoesNotExistExceptionHolder[0];

        UserDefAttributeDoesNotExistExceptionHolder[] ret = new UserDefAttributeDoesNotExistExceptionHolder[h.length];
        for (int i = 0; i < h.length; i++) {
            ret[i] = convert(h[i]);
        }
        return ret;
    }

    /**
     * For example, {{h}, null} gives {{h'}, {}}, where h' is a new CORBA holder.
     */
    public static UserDefAttributeDoesNotExistExceptionHolder[][] convert(
        com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistExceptionHolder[][] h)
    {
        if (h == null) return new UserDefAttributeDoesNotExistExceptionHolder[0][];

        UserDefAttributeDoesNotExistExceptionHolder[][] ret = new UserDefAttributeDoesNotExistExceptionHolder[h.length][];
        for (int i = 0; i < h.length; i++) {
            ret[i] = convert(h[i]);
        }
        return ret;
    }
}
