/*
 * Gives fixed ExplorerTableID constants for the revision, change list, model selection and
 * attributes tables. Each is created once when the class loads and carries only its string.
 */
package com.quadetro.aris.client.components.versioning.gui.identification;

import com.quadetro.framework.testframework.ExplorerTableID;

public class AVersioningTableTestID extends ExplorerTableID
{
    /**
     * Private, so these four constants are the only instances; a new table id has to be added as
     * another constant here.
     */
    private AVersioningTableTestID(String testId)
    {
        super(testId);
    }

    public static final AVersioningTableTestID REVISION_TABLE_ID                = new AVersioningTableTestID("TEST_ID_REVISION_TABLE");
    public static final AVersioningTableTestID CHANGELIST_TABLE_ID              = new AVersioningTableTestID("TEST_ID_CHANGELIST_TABLE");  
    public static final AVersioningTableTestID SELECT_MODELS_TABLE              = new AVersioningTableTestID("TEST_ID_TABLE_SELECT_MODELS");  
    public static final AVersioningTableTestID TABLE_ATRIBUTES_TABLE       = new AVersioningTableTestID("TEST_ID_TABLE_ATRIBUTES_TABLE");  
}
