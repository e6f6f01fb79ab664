/*
 * Toolbar button that edits a single document-management item through ADMSComponent. The first
 * isEnabled call also hands the selection controller, cast to ATableComponent, to the component
 * through setTableComponent. That way the component has the table before execute calls editDMS.
 */
package com.quadetro.aris.client.components.documentmanagement.logic.handler.tabledef;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ATableComponent;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class ADMSEditButton extends ADMSActionBase {
    private ADMSComponent m_component;
    private ATableComponent tableComponent = null;

    public ADMSEditButton(ADMSComponent component) {
        m_component = component;
    }

    public String getText() {
        return m_component.getString("ID_DMS_TABLEVIEW_EDIT.BTN");
    }

    public String getToolTipText() {
        return m_component.getString("ID_DMS_TABLEVIEW_EDIT.TTP");
    }

    public Icon getIcon() {
        return AIconType.EDIT.getIcon();
    }

    //Exec Edit when a DMS-Item is chosen
    public boolean isEnabled(ISelectionController selectionController) {
        // Runs once: the first controller seen is cached and passed on, and later calls with a
        // different controller do not replace it. The cast throws ClassCastException if the
        // controller is not an ATableComponent.
        if (tableComponent == null){
          tableComponent = (ATableComponent)selectionController;
          m_component.setTableComponent(tableComponent);
        }

        AExplorerNode[] selectedNodes = selectionController.getSelectedNodes();
        // Unlike delete, editing needs exactly one selected node; selecting two or more disables
        // the button.
        if ((selectedNodes != null) && (selectedNodes.length == 1)) {
            return getNodeId(selectedNodes).getKind() == ANodeKind.DMS_ITEM;
        }
        return false;
    }

    public void execute(IExplorerComponent explorerComponent) {
            m_component.editDMS();
    }

    private INodeId getNodeId(AExplorerNode[] selectedNodes){
        return (INodeId) selectedNodes[0].getNodeHandler().getID();
    }
}
