/*
 * Converts GroupPathListHolder objects between this package and the core webexplorer package,
 * singly and in one- and two-dimensional arrays. Each single holder gets a new holder whose
 * two-dimensional entry array is converted by GroupEntryConvertor. That convertor descends row by
 * row and then entry by entry, checking the registry for a user-defined convertor at each entry.
 * The array methods here just loop over the single-holder and row overloads.
 */
package com.quadetro.aris.cltech.common.ejb.webexplorer;

public class GroupPathListHolderConvertor {
    
    /**
     * A null holder returns null. A null value becomes an empty outer array and each null row an
     * empty row, so {{e}, null} becomes {{e'}, {}} inside the new holder.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder convert(GroupPathListHolder p_holder) {
        
        if (p_holder == null) {
            return null;
        }
        
        com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder map = new com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder();
        
        map.value = GroupEntryConvertor.convert(p_holder.value);
        return map;
    }
    
    
    /**
     * Reverse direction with the same null handling.
     */
    public static GroupPathListHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder p_holder) {
        
        if (p_holder == null) {
            return null;
        }
        
        GroupPathListHolder map = new GroupPathListHolder();
        
        map.value = GroupEntryConvertor.convert(p_holder.value);
        return map;
    }
    
    
    /**
     * A null array returns a zero-length array, and null elements remain null.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder[] convert(GroupPathListHolder[] p_holders) {
        
        if (p_holders == null) {
            return new com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder[0];
        }
        
        com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder[] res = new com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder[p_holders.length];
        for (int i = 0; i< p_holders.length; i++) {
            res[i] = convert(p_holders[i]);
        }
        return res;
    }
    
    
    /**
     * Rows are converted by the one-dimensional overload, so null rows come back as empty arrays
     * and the outer length is kept.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder[][] convert(GroupPathListHolder[][] p_holders) {
        
        if (p_holders == null) {
            return new com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder[0][];
        }
        
        com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder[][] res = new com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder[p_holders.length][];
        for (int i = 0; i< p_holders.length; i++) {
            res[i] = convert(p_holders[i]);
        }
        return res;
    }
    

    public static GroupPathListHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder[] p_holders) {
        
        if (p_holders == null) {
            return new GroupPathListHolder[0];
        }
        
        GroupPathListHolder[] res = new GroupPathListHolder[p_holders.length];
        for (int i = 0; i< p_holders.length; i++) {
            res[i] = convert(p_holders[i]);
        }
        return res;
    }
    
    
    public static GroupPathListHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder[][] p_holders) {
        
        if (p_holders == null) {
            return new GroupPathListHolder[0][];
        }
        
        GroupPathListHolder[][] res = new GroupPathListHolder[p_holders.length][];
        for (int i = 0; i< p_holders.length; i++) {
            res[i] = convert(p_holders[i]);
        }
        return res;
    }

}
