/*
 * Converts UserDefAttrValueList_tHolder objects, and one- and two-dimensional arrays of them,
 * between this CORBA package and the core sysconfig type, in both directions. Each single-holder
 * overload makes a new holder and rebuilds its value through VUserDefAttrValueConvertor. The array
 * overloads call the single-holder overloads for each element. A null holder stays null, while a
 * null array becomes an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class UserDefAttrValueList_tHolderConvertor
{

    /**
     * Returns null for a null holder; otherwise it returns a fresh CORBA holder whose value is the
     * converted core value.
     */
    public static UserDefAttrValueList_tHolder convert(
        com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrValueList_tHolder h)
    {
        if (h == null)
        {
            return null;
        }
        UserDefAttrValueList_tHolder ret = new UserDefAttrValueList_tHolder();
        ret.value = VUserDefAttrValueConvertor.convert(h.value);
        return ret;
    }

    /**
     * Works in reverse: it makes a new core holder from a CORBA holder and returns null for null
     * input.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrValueList_tHolder convert(
        UserDefAttrValueList_tHolder h)
    {
        if (h == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrValueList_tHolder ret = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrValueList_tHolder();
        ret.value = VUserDefAttrValueConvertor.convert(h.value);
        return ret;
    }

    /**
     * The result has the same length as the input, and a null element converts to null in the same
     * position.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrValueList_tHolder[] convert(
        UserDefAttrValueList_tHolder[] h)
    {
        if (h == null) return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrValueList_tHolder[0];

        com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrValueList_tHolder[] ret = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrValueList_tHolder[h.length];
        for (int i = 0; i < h.length; i++)
        {
            ret[i] = convert(h[i]);
        }
        return ret;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes a zero-length row rather
     * than null.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrValueList_tHolder[][] convert(
        UserDefAttrValueList_tHolder[][] h)
    {
        if (h == null) return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrValueList_tHolder[0][];

        com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrValueList_tHolder[][] ret = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrValueList_tHolder[h.length][];
        for (int i = 0; i < h.length; i++)
        {
            ret[i] = convert(h[i]);
        }
        return ret;
    }

    /**
     * A null array gives new UserDefAttrValueList_tHolder[0], not null, so callers can iterate
     * over the result without a check.
     */
    public static UserDefAttrValueList_tHolder[] convert(
        com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrValueList_tHolder[] h)
    {
        if (h == null) return new UserDefAttrValueList_tHolder[0];

        UserDefAttrValueList_tHolder[] ret = new UserDefAttrValueList_tHolder[h.length];
        for (int i = 0; i < h.length; i++)
        {
            ret[i] = convert(h[i]);
        }
        return ret;
    }

    /**
     * For example, the input {null, {x}} gives {{}, {x'}}, with the null row replaced by an empty
     * one.
     */
    public static UserDefAttrValueList_tHolder[][] convert(
        com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrValueList_tHolder[][] h)
    {
        if (h == null) return new UserDefAttrValueList_tHolder[0][];

        UserDefAttrValueList_tHolder[][] ret = new UserDefAttrValueList_tHolder[h.length][];
        for (int i = 0; i < h.length; i++)
        {
            ret[i] = convert(h[i]);
        }
        return ret;
    }
}
