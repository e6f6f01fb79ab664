/*
 * Converts GroupEntryHolder objects between this package and the core webexplorer package, singly
 * and in one- and two-dimensional arrays. Each single-holder method builds a fresh holder and
 * hands the wrapped entry to GroupEntryConvertor, so any user-defined convertor registered for
 * GroupEntry still applies to the contents. The array methods only loop over the single-holder and
 * row overloads.
 */
package com.quadetro.aris.cltech.common.ejb.webexplorer;

public class GroupEntryHolderConvertor {
    
    /**
     * A null holder returns null. A holder whose value is null yields a new holder with a null
     * value, since GroupEntryConvertor maps a null entry to null.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder convert(GroupEntryHolder p_holder) {
        
        if (p_holder == null) {
            return null;
        }
        
        com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder map = new com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder();
        
        map.value = GroupEntryConvertor.convert(p_holder.value);
        return map;
    }
    
    
    public static GroupEntryHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder p_holder) {
        
        if (p_holder == null) {
            return null;
        }
        
        GroupEntryHolder map = new GroupEntryHolder();
        
        map.value = GroupEntryConvertor.convert(p_holder.value);
        return map;
    }
    
    
    /**
     * A null array returns a zero-length array, and a null slot stays null because the
     * single-holder overload returns null for it.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder[] convert(GroupEntryHolder[] p_holders) {
        
        if (p_holders == null) {
            return new com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder[0];
        }
        
        com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder[] res = new com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder[p_holders.length];
        for (int i = 0; i< p_holders.length; i++) {
            res[i] = convert(p_holders[i]);
        }
        return res;
    }
    
    
    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty array
     * instead of null, and the result keeps the input's outer length.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder[][] convert(GroupEntryHolder[][] p_holders) {
        
        if (p_holders == null) {
            return new com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder[0][];
        }
        
        com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder[][] res = new com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder[p_holders.length][];
        for (int i = 0; i< p_holders.length; i++) {
            res[i] = convert(p_holders[i]);
        }
        return res;
    }
    

    public static GroupEntryHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder[] p_holders) {
        
        if (p_holders == null) {
            return new GroupEntryHolder[0];
        }
        
        GroupEntryHolder[] res = new GroupEntryHolder[p_holders.length];
        for (int i = 0; i< p_holders.length; i++) {
            res[i] = convert(p_holders[i]);
        }
        return res;
    }
    
    
    public static GroupEntryHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder[][] p_holders) {
        
        if (p_holders == null) {
            return new GroupEntryHolder[0][];
        }
        
        GroupEntryHolder[][] res = new GroupEntryHolder[p_holders.length][];
        for (int i = 0; i< p_holders.length; i++) {
            res[i] = convert(p_holders[i]);
        }
        return res;
    }

}
