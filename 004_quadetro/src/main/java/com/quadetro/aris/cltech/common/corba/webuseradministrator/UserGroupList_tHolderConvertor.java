/*
 * Converts user-group list holders between the corba and core packages, in both directions, for a
 * single holder, a one-dimensional array and a two-dimensional array. Each single conversion makes
 * a new holder and passes its value through VUserGroupConvertor.convert. Each array overload
 * allocates a result of the same length and converts element by element through the overload one
 * dimension down. The direction is picked by the static type of the argument, so a bare null
 * literal does not compile without a cast.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public class UserGroupList_tHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.UserGroupList_tHolder convert(UserGroupList_tHolder corba) {
        // A null holder maps to null, unlike the array overloads, which turn null into an empty
        // array.
        if (corba == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webuseradministrator.UserGroupList_tHolder ret = new com.quadetro.aris.cltech.common.core.webuseradministrator.UserGroupList_tHolder();
        ret.value = VUserGroupConvertor.convert(corba.value);
        return ret;
    }

    public static UserGroupList_tHolder convert(com.quadetro.aris.cltech.common.core.webuseradministrator.UserGroupList_tHolder core) {
        if (core == null) {
            return null;
        }
        UserGroupList_tHolder ret = new UserGroupList_tHolder();
        ret.value = VUserGroupConvertor.convert(core.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.UserGroupList_tHolder[] convert(UserGroupList_tHolder[] corba) {
        if (corba == null) {
            // A null array yields a zero-length array, so callers never see null here; null
            // elements inside a non-null array still become null entries through the single-holder
            // overload.
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.UserGroupList_tHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webuseradministrator.UserGroupList_tHolder[] ret = new com.quadetro.aris.cltech.common.core.webuseradministrator.UserGroupList_tHolder[corba.length];
        for (int i = 0; i < corba.length; i++) {
            ret[i] = convert(corba[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.UserGroupList_tHolder[][] convert(UserGroupList_tHolder[][] corba) {
        if (corba == null) {
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.UserGroupList_tHolder[0][];
        }
        // Only the outer dimension is allocated; each row comes from the one-dimensional overload,
        // so the input {{a}, null} gives {{a'}, {}}, with the null row turned into an empty array.
        com.quadetro.aris.cltech.common.core.webuseradministrator.UserGroupList_tHolder[][] ret = new com.quadetro.aris.cltech.common.core.webuseradministrator.UserGroupList_tHolder[corba.length][];
        for (int i = 0; i < corba.length; i++) {
            ret[i] = convert(corba[i]);
        }
        return ret;
    }

    public static UserGroupList_tHolder[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.UserGroupList_tHolder[] core) {
        if (core == null) {
            return new UserGroupList_tHolder[0];
        }
        UserGroupList_tHolder[] ret = new UserGroupList_tHolder[core.length];
        for (int i = 0; i < core.length; i++) {
            ret[i] = convert(core[i]);
        }
        return ret;
    }

    public static UserGroupList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.UserGroupList_tHolder[][] core) {
        if (core == null) {
            return new UserGroupList_tHolder[0][];
        }
        UserGroupList_tHolder[][] ret = new UserGroupList_tHolder[core.length][];
        for (int i = 0; i < core.length; i++) {
            ret[i] = convert(core[i]);
        }
        return ret;
    }

}
