/*
 * Holds a single tree ID; the private constructor makes ATTRIBUTES_TREE the only instance.
 */
package com.quadetro.aris.client.common.gui.testid;

import com.quadetro.framework.testframework.TreeID;

/**
 * TreeIDs of base package for testautomation.
 * 
 */
public class ACommonTreeID extends TreeID {

    private ACommonTreeID(String name){
        super(name);
    }
    
    public static final ACommonTreeID ATTRIBUTES_TREE = new ACommonTreeID("ACommonTreeID.ATTRIBUTES_TREE");
}
