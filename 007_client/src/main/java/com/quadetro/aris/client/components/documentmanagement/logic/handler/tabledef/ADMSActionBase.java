/*
 * Common base for the document-management toolbar buttons: it holds a test identifier that stays
 * null until setTestID is called, and leaves text, icon, enablement and action to subclasses.
 */
package com.quadetro.aris.client.components.documentmanagement.logic.handler.tabledef;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.framework.testframework.ToolBarItemID;

//Base class for all buttons
abstract class ADMSActionBase implements IToolBarButton {
    private ToolBarItemID m_id = null;

    public ADMSActionBase() {
    }

    public void setTestID(ToolBarItemID id) {
        m_id = id;
    }

    public ToolBarItemID getTestID() {
        return m_id;
    }
}
