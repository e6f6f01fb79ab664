/*
 * Toolbar button that deletes document-management items through the shared ADMSComponent. The
 * toolbar calls isEnabled with the current selection, and the button is enabled only when the
 * first selected node is a DMS item. execute then calls deleteDMS on the component and ignores the
 * explorer component passed in.
 */
package com.quadetro.aris.client.components.documentmanagement.logic.handler.tabledef;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class ADMSDeleteButton extends ADMSActionBase {
    private ADMSComponent m_component;

    public ADMSDeleteButton(ADMSComponent component) {
        m_component = component;
    }

    public String getText() {
        return m_component.getString("ID_DMS_TABLEVIEW_DEL.BTN");
    }

    public String getToolTipText() {
        return m_component.getString("ID_DMS_TABLEVIEW_DEL.TTP");
    }

    public Icon getIcon() {
        return AIconType.DELETE.getIcon();
    }

    //Exec Delete when a DMS-Item is chosen
    public boolean isEnabled(ISelectionController selectionController) {
        AExplorerNode[] selectedNodes = selectionController.getSelectedNodes();
        // Any non-empty selection qualifies, but only the first node's kind is checked, so with
        // several nodes selected the others are never inspected.
        if ((selectedNodes != null) && (selectedNodes.length >= 1)) {
            return getNodeId(selectedNodes).getKind() == ANodeKind.DMS_ITEM;
        }
        return false;
    }

    public void execute(IExplorerComponent explorerComponent) {
            m_component.deleteDMS();
    }

    private INodeId getNodeId(AExplorerNode[] selectedNodes){
        // Assumes the node handler's ID is an INodeId; any other type would throw
        // ClassCastException.
        return (INodeId) selectedNodes[0].getNodeHandler().getID();
    }
}
