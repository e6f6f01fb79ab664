/*
 * Provides two ToolBarItemID constants, one for the view toolbar button and one for the change
 * list info toolbar button, each wrapping a string id.
 */
package com.quadetro.aris.client.components.versioning.gui.identification;

import com.quadetro.framework.testframework.ToolBarItemID;

public class AVersioningToolBarTestID extends ToolBarItemID
{
    /**
     * Public, so further toolbar ids can be made outside this class.
     */
    public AVersioningToolBarTestID(String testId)
    {
        super(testId);
    }

    public static final AVersioningToolBarTestID VIEW_ID = new AVersioningToolBarTestID("TEST_ID_TB_BTN_VIEW");  
    public static final AVersioningToolBarTestID CHANGELIST_INFO_ID               = new AVersioningToolBarTestID("TEST_ID_TB_BTN_CHANGELIST_INFO");  
}
