/*
 * Translates user-group holders between the ejb and core webuseradministrator packages in both
 * directions, for single holders, arrays and two-dimensional arrays. Each array overload walks its
 * input and calls the next lower overload, ending at the single-holder methods. Those build a
 * fresh holder of the target type and pass its value through VUserGroupConvertor. A null array
 * becomes an empty array and a null holder becomes null, so callers never get a null array back.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

public class VUserGroupHolderConvertor {
    /**
     * Keeps the input's order and length; null entries stay null because the single-holder
     * overload returns null for them.
     */
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroupHolder[] convert(
        VUserGroupHolder[] arg) {
        if (arg==null) {
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroupHolder[0];
        } else {
            com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroupHolder[] ret = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroupHolder[arg.length];
            for (int i = 0; i < arg.length; i++) {
                ret[i] = convert(arg[i]);
            }
            return ret;
        }
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row
     * rather than null: {{h, null}, null} turns into {{h', null}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroupHolder[][] convert(
        VUserGroupHolder[][] arg) {
        if (arg==null) {
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroupHolder[0][];
        } else {
            com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroupHolder[][] ret = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroupHolder[arg.length][];
            for (int i = 0; i < arg.length; i++) {
                ret[i] = convert(arg[i]);
            }
            return ret;
        }
    }
    public static VUserGroupHolder[] convert(
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroupHolder[] arg) {
        if (arg==null) {
            return new VUserGroupHolder[0];
        } else {
            VUserGroupHolder[] ret = new VUserGroupHolder[arg.length];
            for (int i = 0; i < arg.length; i++) {
                ret[i] = convert(arg[i]);
            }
            return ret;
        }
    }

    public static VUserGroupHolder[][] convert(
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroupHolder[][] arg) {
        if (arg==null) {
            return new VUserGroupHolder[0][];
        } else {
            VUserGroupHolder[][] ret = new VUserGroupHolder[arg.length][];
            for (int i = 0; i < arg.length; i++) {
                ret[i] = convert(arg[i]);
            }
            return ret;
        }
    }

    /**
     * Always allocates a new holder, so the result never aliases the input holder; only the
     * wrapped value is handed to VUserGroupConvertor.
     */
    public static VUserGroupHolder convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroupHolder arg) {
        if (arg==null) {
            return null;
        }
        VUserGroupHolder impl = new VUserGroupHolder();
        impl.value = VUserGroupConvertor.convert(arg.value); 
        return impl;
    }   
    
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroupHolder convert(VUserGroupHolder arg) {
        if (arg==null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroupHolder impl =
            new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroupHolder();
        impl.value = VUserGroupConvertor.convert(arg.value); 
        return impl;
    }
    
    
}
