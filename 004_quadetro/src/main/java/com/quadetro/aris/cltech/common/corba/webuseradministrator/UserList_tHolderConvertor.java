/*
 * Moves user list holders between the corba and core packages in either direction, covering one
 * holder, arrays of holders and arrays of arrays. Holder values go through VUserConvertor.convert
 * into a freshly made holder of the other package. Every array overload fills a same-length result
 * by calling the overload for one fewer dimension.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public class UserList_tHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.UserList_tHolder convert(UserList_tHolder corba) {
        // Null in, null out for a single holder; no empty holder is made.
        if (corba == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webuseradministrator.UserList_tHolder ret = new com.quadetro.aris.cltech.common.core.webuseradministrator.UserList_tHolder();
        ret.value = VUserConvertor.convert(corba.value);
        return ret;
    }

    public static UserList_tHolder convert(com.quadetro.aris.cltech.common.core.webuseradministrator.UserList_tHolder core) {
        if (core == null) {
            return null;
        }
        UserList_tHolder ret = new UserList_tHolder();
        ret.value = VUserConvertor.convert(core.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.UserList_tHolder[] convert(UserList_tHolder[] corba) {
        if (corba == null) {
            // Array overloads never return null: a null input gives length 0, while an input of
            // length 3 gives a length-3 result whose slots mirror the input, null slots included.
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.UserList_tHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webuseradministrator.UserList_tHolder[] ret = new com.quadetro.aris.cltech.common.core.webuseradministrator.UserList_tHolder[corba.length];
        for (int i = 0; i < corba.length; i++) {
            ret[i] = convert(corba[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.UserList_tHolder[][] convert(UserList_tHolder[][] corba) {
        if (corba == null) {
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.UserList_tHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webuseradministrator.UserList_tHolder[][] ret = new com.quadetro.aris.cltech.common.core.webuseradministrator.UserList_tHolder[corba.length][];
        for (int i = 0; i < corba.length; i++) {
            ret[i] = convert(corba[i]);
        }
        return ret;
    }

    public static UserList_tHolder[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.UserList_tHolder[] core) {
        if (core == null) {
            return new UserList_tHolder[0];
        }
        UserList_tHolder[] ret = new UserList_tHolder[core.length];
        for (int i = 0; i < core.length; i++) {
            ret[i] = convert(core[i]);
        }
        return ret;
    }

    public static UserList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.UserList_tHolder[][] core) {
        if (core == null) {
            return new UserList_tHolder[0][];
        }
        // Rows are filled by the one-dimensional overload, so a null row becomes an empty row
        // rather than null, and a non-null row keeps its length.
        UserList_tHolder[][] ret = new UserList_tHolder[core.length][];
        for (int i = 0; i < core.length; i++) {
            ret[i] = convert(core[i]);
        }
        return ret;
    }

}
