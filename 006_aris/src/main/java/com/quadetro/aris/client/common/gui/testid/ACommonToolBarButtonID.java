/*
 * Holds the two toolbar button IDs for bold and italics, the only instances because the
 * constructor is private.
 */
package com.quadetro.aris.client.common.gui.testid;

import com.quadetro.framework.testframework.ToolBarButtonID;

/**
 * ToolBarButtonIDs of base package for testautomation.
 * 
 */
public class ACommonToolBarButtonID extends ToolBarButtonID {

    private ACommonToolBarButtonID(String name){
        super(name);
    }
    
    /**
     * These names join the class name and the field name with a space, not the dot used by the
     * other ID classes here.
     */
    public static final ACommonToolBarButtonID TOOLBAR_BUTTON_BOLD_ID = new ACommonToolBarButtonID("ACommonToolBarButtonID TOOLBAR_BUTTON_BOLD_ID");
    public static final ACommonToolBarButtonID TOOLBAR_BUTTON_ITALICS_ID = new ACommonToolBarButtonID("ACommonToolBarButtonID TOOLBAR_BUTTON_ITALICS_ID");
}
