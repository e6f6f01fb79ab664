/*
 * Converts GroupPathHolder objects between this package and the core webexplorer package, singly
 * and in one- and two-dimensional arrays. A single holder is rebuilt as a new holder whose entry
 * array is converted by GroupEntryConvertor's array overload, which converts each entry and
 * consults the registry per entry. The array methods here only loop over the single-holder and row
 * overloads.
 */
package com.quadetro.aris.cltech.common.ejb.webexplorer;

public class GroupPathHolderConvertor {
    
    /**
     * A null holder gives null. A holder with a null path array gives a holder with an empty
     * array, because GroupEntryConvertor returns a zero-length array for null input, so a round
     * trip does not keep the null.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder convert(GroupPathHolder p_holder) {
        
        if (p_holder == null) {
            return null;
        }
        
        com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder map = new com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder();
        
        map.value = GroupEntryConvertor.convert(p_holder.value);
        return map;
    }
    
    
    /**
     * Same rules in the reverse direction.
     */
    public static GroupPathHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder p_holder) {
        
        if (p_holder == null) {
            return null;
        }
        
        GroupPathHolder map = new GroupPathHolder();
        
        map.value = GroupEntryConvertor.convert(p_holder.value);
        return map;
    }
    
    
    /**
     * A null array yields a zero-length array, and null elements stay null.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder[] convert(GroupPathHolder[] p_holders) {
        
        if (p_holders == null) {
            return new com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder[0];
        }
        
        com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder[] res = new com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder[p_holders.length];
        for (int i = 0; i< p_holders.length; i++) {
            res[i] = convert(p_holders[i]);
        }
        return res;
    }
    
    
    /**
     * Null rows become empty arrays through the one-dimensional overload, so {null, {h}} becomes
     * {{}, {h'}}.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder[][] convert(GroupPathHolder[][] p_holders) {
        
        if (p_holders == null) {
            return new com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder[0][];
        }
        
        com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder[][] res = new com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder[p_holders.length][];
        for (int i = 0; i< p_holders.length; i++) {
            res[i] = convert(p_holders[i]);
        }
        return res;
    }
    

    public static GroupPathHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder[] p_holders) {
        
        if (p_holders == null) {
            return new GroupPathHolder[0];
        }
        
        GroupPathHolder[] res = new GroupPathHolder[p_holders.length];
        for (int i = 0; i< p_holders.length; i++) {
            res[i] = convert(p_holders[i]);
        }
        return res;
    }
    
    
    public static GroupPathHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder[][] p_holders) {
        
        if (p_holders == null) {
            return new GroupPathHolder[0][];
        }
        
        GroupPathHolder[][] res = new GroupPathHolder[p_holders.length][];
        for (int i = 0; i< p_holders.length; i++) {
            res[i] = convert(p_holders[i]);
        }
        return res;
    }

}
