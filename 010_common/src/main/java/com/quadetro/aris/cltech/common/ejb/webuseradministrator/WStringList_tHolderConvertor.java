/*
 * Converts string-list holders between the ejb and core webuseradministrator packages for single
 * holders, arrays and two-level arrays. The array overloads delegate element by element to the
 * single-holder overloads, which allocate a new holder of the other package. Unlike the sibling
 * holder convertors, this one assigns the wrapped String array directly instead of converting it.
 * A null array input yields an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

public class WStringList_tHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder[] convert(
        WStringList_tHolder[] arg) {
        if (arg==null) {
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder[0];
        } else {
            com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder[] ret = new com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder[arg.length];
            for (int i = 0; i < arg.length; i++) {
                ret[i] = convert(arg[i]);
            }
            return ret;
        }
    }

    /**
     * Null rows turn into empty rows through the one-dimensional overload, so the result has no
     * null rows but may contain null holders.
     */
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder[][] convert(
        WStringList_tHolder[][] arg) {
        if (arg==null) {
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder[0][];
        } else {
            com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder[][] ret = new com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder[arg.length][];
            for (int i = 0; i < arg.length; i++) {
                ret[i] = convert(arg[i]);
            }
            return ret;
        }
    }
    public static WStringList_tHolder[] convert(
        com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder[] arg) {
        // Converting an empty core array returns a new empty ejb array, not the argument itself.
        if (arg==null) {
            return new WStringList_tHolder[0];
        } else {
            WStringList_tHolder[] ret = new WStringList_tHolder[arg.length];
            for (int i = 0; i < arg.length; i++) {
                ret[i] = convert(arg[i]);
            }
            return ret;
        }
    }

    public static WStringList_tHolder[][] convert(
        com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder[][] arg) {
        if (arg==null) {
            return new WStringList_tHolder[0][];
        } else {
            WStringList_tHolder[][] ret = new WStringList_tHolder[arg.length][];
            for (int i = 0; i < arg.length; i++) {
                ret[i] = convert(arg[i]);
            }
            return ret;
        }
    }

    public static WStringList_tHolder convert(com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder arg) {
        if (arg==null) {
            return null;
        }
        WStringList_tHolder impl = new WStringList_tHolder();
        // The String array reference is shared, not copied: both holders point at the same array
        // afterwards, so writing an element through one holder is visible through the other.
        impl.value = arg.value; 
        return impl;
    }   
    
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder convert(WStringList_tHolder arg) {
        if (arg==null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder impl =
            new com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder();
        // The core direction shares the array the same way; a null value stays null because
        // nothing dereferences it.
        impl.value = arg.value; 
        return impl;
    }
    
    
}
