/*
 * Table definition for the document-management view: a single-column table titled from the
 * component's resource bundle, with New, Edit and Delete toolbar buttons, showing only nodes whose
 * kind is DMS_ITEM. All configuration is built by static helpers evaluated as arguments of the
 * super constructor call. The node identifier reaches the New button through a static field that
 * is set just before the toolbar is built.
 */
package com.quadetro.aris.client.components.documentmanagement.logic.handler.tabledef;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;

public class ADMSTableDef extends DefaultTableDef {

    /**
     * Static, so every instance shares it; constructing a second table definition overwrites the
     * value that createToolBarButtons reads.
     */
    private static IIdentifier m_NodeId = null;

    public ADMSTableDef(ADMSComponent component, IIdentifier nodeId) {
        // withNodeId is evaluated as the argument of createToolBar, so the static field already
        // holds nodeId when createToolBarButtons reads it. Static helpers are needed because no
        // instance code may run before the super call.
        super(createTitle(component), createToolTip(component),
                createColumns(component), createToolBar(withNodeId(component, nodeId)));
        // Already set before the toolbar was built inside super; assigned again here as well.
        m_NodeId = nodeId;
    }

    private static String createTitle(ADMSComponent component) {
        return getString(component, "ID_DMS_SRV_TABLEVIEW.TAB");
    }

    private static String createToolTip(ADMSComponent component) {
        return getString(component, "ID_DMS_SRV_TABLEVIEW.TTP");
    }

    private static IColumnDef[] createColumns(ADMSComponent component) {
        DefaultColumnDef columnDef = new DefaultColumnDef(getString(component, "ID_DMS_SRV_TABLEVIEW_COLUMNNAME.DBT"));
        return new IColumnDef[] { columnDef };
    }

    private static ADMSComponent withNodeId(ADMSComponent component, IIdentifier nodeId) {
        m_NodeId = nodeId;
        return component;
    }

    private static IToolBarHandler createToolBar(ADMSComponent component) {
        return new DefaultToolBarHandler("", createToolBarButtons(component));
    }

    private static IToolBarItem[] createToolBarButtons(ADMSComponent component) {
        // Reads the static field, which receives the constructor's nodeId through withNodeId
        // during this same super call.
        ADMSNewButton newButton = new ADMSNewButton(component, m_NodeId);
        ADMSEditButton editButton = new ADMSEditButton(component);
        ADMSDeleteButton delButton = new ADMSDeleteButton(component);
        return new IToolBarItem[] {newButton, editButton, delButton};
    }

    private static String getString(ADMSComponent component, String key) {
        return component.getBundle().getString(key);
    }

    //Show only DMS-Item Nodes
    @Override
    public boolean isNodeAllowed(AExplorerNode parentNode) {
        // Any node whose handler ID is not of kind DMS_ITEM is filtered out of the table.
        return ANodeIdHelper.getKind(parentNode.getNodeHandler().getID()) == ANodeKind.DMS_ITEM;
    }

    @Override
    public String getPersistenceKey() {
        return "dmswebAppServertable_key";
    }
}
