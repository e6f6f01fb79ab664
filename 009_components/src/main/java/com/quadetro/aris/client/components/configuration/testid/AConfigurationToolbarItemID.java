package com.quadetro.aris.client.components.configuration.testid;

import com.quadetro.framework.testframework.ToolBarButtonID;

/**
 * Known toolbar item IDs for the configuration component.
 */
public class AConfigurationToolbarItemID extends ToolBarButtonID {
    /**
     * The ID string is the class name, a dot and the field name; keep both in step when renaming.
     */
    public static final AConfigurationToolbarItemID TB_NEW_DATABASE = new AConfigurationToolbarItemID("AConfigurationToolbarItemID.TB_NEW_DATABASE"); 
    
    /** prevent instantiation outside of this class */
    private AConfigurationToolbarItemID(String sToolbarItemID) {
        super(sToolbarItemID);
    }
}
