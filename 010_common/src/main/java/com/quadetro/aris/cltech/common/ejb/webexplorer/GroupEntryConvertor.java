/*
 * Translates group entries between this package's GroupEntry and the core webexplorer GroupEntry,
 * in both directions, for single entries and for one- and two-dimensional arrays. Each array
 * overload allocates a result of the same length and fills it by calling the overload for its
 * element type, so all work ends in the two single-entry methods. Those first ask ARegistry for a
 * user-defined convertor and copy the fields themselves only when none is registered.
 */
package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class GroupEntryConvertor {

    public static com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry convert(GroupEntry p_groupEntry) {
        
        if (p_groupEntry == null) {
            return null;
        }
        
        // Both directions look up the registry under this package's GroupEntry class name, so a
        // registered convertor receives objects of either type. Its result is cast, which throws
        // ClassCastException if it is not the expected type.
        IConvertor convertor = ARegistry.getUserDefConvertor(GroupEntry.class.getName());
        if (convertor != null) {
            return (com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry) convertor.convert(p_groupEntry);
        }
        
        // Without a registered convertor, the name reference is copied as is and the ID is
        // converted through VNodeIdConvertor.
        com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry res = new com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry();
        res.m_groupName = p_groupEntry.m_groupName;
        res.m_groupID   = VNodeIdConvertor.convert(p_groupEntry.m_groupID);
        return res;
    }

    /**
     * Mirror of the method above, with the same registry key and the same null handling.
     */
    public static GroupEntry convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry p_groupEntry) {
        
        if (p_groupEntry == null) {
            return null;
        }
        
        IConvertor convertor = ARegistry.getUserDefConvertor(GroupEntry.class.getName());
        if (convertor != null) {
            return (GroupEntry) convertor.convert(p_groupEntry);
        }
        
        GroupEntry res  = new GroupEntry();
        res.m_groupName = p_groupEntry.m_groupName;
        res.m_groupID   = VNodeIdConvertor.convert(p_groupEntry.m_groupID);
        return res;
    }
    
    /**
     * A null array gives an empty array rather than null, while null elements stay null through
     * the single-entry overload.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry[] convert(GroupEntry []p_groupEntry) {
        
        if (p_groupEntry == null) {
            return new com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry[0];
        }
        
        com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry[] res = new com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry[p_groupEntry.length];
        for (int i=0; i<p_groupEntry.length; i++) {
            res[i] = convert(p_groupEntry[i]);
        }
        return res;
    }
    
    /**
     * Rows go through the one-dimensional overload, so a null row comes back as an empty array:
     * {{a}, null} becomes {{a'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry[][] convert(GroupEntry p_groupEntry[][]) {
        
        if (p_groupEntry == null) {
            return new com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry[0][];
        }
        
        com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry[][] res = new com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry[p_groupEntry.length][];
        for (int i=0; i<p_groupEntry.length; i++) {
            res[i] = convert(p_groupEntry[i]);
        }
        return res;
    }
    
    public static GroupEntry[] convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry []p_groupEntry) {
        
        if (p_groupEntry == null) {
            return new GroupEntry[0];
        }
        
        GroupEntry[] res = new GroupEntry[p_groupEntry.length];
        for (int i=0; i<p_groupEntry.length; i++) {
            res[i] = convert(p_groupEntry[i]);
        }
        return res;
    }

    public static GroupEntry[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry p_groupEntry[][]) {
        
        if (p_groupEntry == null) {
            return new GroupEntry[0][];
        }
        
        GroupEntry[][] res = new GroupEntry[p_groupEntry.length][];
        for (int i=0; i<p_groupEntry.length; i++) {
            res[i] = convert(p_groupEntry[i]);
        }
        return res;
    }
}
