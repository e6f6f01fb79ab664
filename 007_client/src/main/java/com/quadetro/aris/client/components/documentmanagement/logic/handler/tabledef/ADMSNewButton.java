/*
 * Toolbar button that creates a new document-management item under a parent node. The parent
 * starts as the identifier passed to the constructor. Each time isEnabled sees a non-empty
 * selection, the first selected node replaces it, and execute passes the last remembered parent to
 * createNewDMS.
 */
package com.quadetro.aris.client.components.documentmanagement.logic.handler.tabledef;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class ADMSNewButton extends ADMSActionBase {
    private ADMSComponent m_component;
    private INodeId m_NodeId = null;

    public ADMSNewButton(ADMSComponent component, IIdentifier nodeId) {
        m_component = component;
        // Cast to INodeId: a null identifier stays null, and an object that is not an INodeId
        // throws ClassCastException.
        m_NodeId = (INodeId) nodeId;
    }

    public String getText() {
        return m_component.getString("ID_DMS_TABLEVIEW_NEW.BTN");
    }

    public String getToolTipText() {
        return m_component.getString("ID_DMS_TABLEVIEW_NEW.TTP");
    }

    public Icon getIcon() {
        return AIconType.NEW.getIcon();
    }

    //Remembers the first selected node as parent for the new item
    public boolean isEnabled(ISelectionController selectionController) {
        AExplorerNode[] selectedNodes = selectionController.getSelectedNodes();
        // With no selection the button is disabled and the previously remembered parent is kept.
        if ((selectedNodes == null) || (selectedNodes.length == 0)) return false;
        m_NodeId = (INodeId) selectedNodes[0].getNodeHandler().getID();
        return true;
    }

    public void execute(IExplorerComponent explorerComponent) {
       m_component.createNewDMS(m_NodeId);
    }

}
