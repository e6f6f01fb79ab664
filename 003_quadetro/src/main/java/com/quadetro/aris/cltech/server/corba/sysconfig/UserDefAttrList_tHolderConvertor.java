/*
 * Converts UserDefAttrList_tHolder objects, and one- and two-dimensional arrays of them, between
 * this CORBA package and the same-named core sysconfig type, in both directions. Single holders
 * copy their attribute arrays through VUserDefAttrConvertor. The array overloads loop over the
 * elements and call the single-holder overloads. A null single holder maps to null, but a null
 * array maps to an empty array, so callers of the array overloads never get null back.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class UserDefAttrList_tHolderConvertor
{
    /**
     * Builds a new CORBA holder rather than reusing the core one, so the two sides share no holder
     * object; the value array is rebuilt by VUserDefAttrConvertor.
     */
    public static UserDefAttrList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrList_tHolder h) {
        if (h == null) {
            return null;
        }
        UserDefAttrList_tHolder ret = new UserDefAttrList_tHolder();
        ret.value = VUserDefAttrConvertor.convert(h.value);
        return ret;
    }

    /**
     * Works in reverse: it fills a new core holder from the CORBA holder's value.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrList_tHolder convert(UserDefAttrList_tHolder h) {
        if (h == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrList_tHolder ret = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrList_tHolder();
        ret.value = VUserDefAttrConvertor.convert(h.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrList_tHolder[] convert(UserDefAttrList_tHolder[] h) {
        if (h == null) return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrList_tHolder[0];

        com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrList_tHolder[] ret = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrList_tHolder[h.length];
        for (int i = 0; i < h.length; i++) {
            ret[i] = convert(h[i]);
        }
        return ret;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty array;
     * for example {{a}, null} becomes {{a'}, {}}.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrList_tHolder[][] convert(UserDefAttrList_tHolder[][] h) {
        if (h == null) return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrList_tHolder[0][];

        com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrList_tHolder[][] ret = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrList_tHolder[h.length][];
        for (int i = 0; i < h.length; i++) {
            ret[i] = convert(h[i]);
        }
        return ret;
    }

    public static UserDefAttrList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrList_tHolder[] h) {
        if (h == null) return new UserDefAttrList_tHolder[0];

        UserDefAttrList_tHolder[] ret = new UserDefAttrList_tHolder[h.length];
        for (int i = 0; i < h.length; i++) {
            ret[i] = convert(h[i]);
        }
        return ret;
    }

    /**
     * A two-row input gives two rows, and a null row is turned into a zero-length row, as in the
     * opposite direction.
     */
    public static UserDefAttrList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttrList_tHolder[][] h) {
        if (h == null) return new UserDefAttrList_tHolder[0][];

        UserDefAttrList_tHolder[][] ret = new UserDefAttrList_tHolder[h.length][];
        for (int i = 0; i < h.length; i++) {
            ret[i] = convert(h[i]);
        }
        return ret;
    }
}
