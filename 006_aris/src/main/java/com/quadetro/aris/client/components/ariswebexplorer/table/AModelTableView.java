/*
 * Builds the explorer's model table view: a two-column table (name and type) whose title, tooltip
 * and column headers are read from the component's resource bundle, plus a toolbar with new-group
 * and new-model buttons bound to the given node id. The private static helpers exist because their
 * results are arguments to the superclass constructor, which must run before any instance code.
 * The view reports a fixed table kind, help id, help set and persistence key. It only accepts
 * group, model and model-shortcut nodes.
 */
package com.quadetro.aris.client.components.ariswebexplorer.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.toolbar.ANewGroupButton;
import com.quadetro.aris.client.components.ariswebexplorer.toolbar.ANewModelButton;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.help.AHelpSetType;

/**
 * View with columns "Name" and "Type". "Type" displays the model type.
 */

public class AModelTableView extends DefaultTableDef {
    public AModelTableView(AExplorerProviderComponent component, INodeId node) {
        super(createTitle(component), createToolTip(component), createColumns(component), createToolBar(component, node));
        // The test id can only be set once the superclass constructor has returned.
        setTableTestID(AExplorerTableID.MODEL_TABLE);
    }

    private static String createTitle(AExplorerProviderComponent component) {
        return getString(component, "ID_MODEL_TABLEVIEW.TAB");
    }

    private static String createToolTip(AExplorerProviderComponent component) {
        return getString(component, "ID_MODEL_TABLEVIEW.TTP");
    }

    private static IColumnDef[] createColumns(AExplorerProviderComponent component) {
        // The widths are fractions that add up to 1, so the name column takes 0.7 of the table and
        // the type column 0.3.
        return new IColumnDef[] { new DefaultColumnDef(getString(component, "ID_TABLEVIEW_COLUMNNAME.DBT"), 0.7),
                new DefaultColumnDef(getString(component, "ID_TABLEVIEW_COLUMNTYPE.DBT"), 0.3) };
    }

    /**
     * Factory method.
     *
     * @param component
     *            The explorer provider component
     *
     * @return The toolbar handler
     */
    private static IToolBarHandler createToolBar(AExplorerProviderComponent component, INodeId id) {
        // The toolbar handler gets an empty string as its first argument; all of its content comes
        // from the buttons.
        return new DefaultToolBarHandler("", createToolBarButtons(component, id));
    }

    private static IToolBarButton[] createToolBarButtons(AExplorerProviderComponent component, INodeId id) {
        // Both buttons receive the same node id as the view, so they act on the node the table was
        // opened for. The new-group button comes first, then the new-model button.
        return new IToolBarButton[] { new ANewGroupButton(component, id), new ANewModelButton(component, id) };
    }

    private static String getString(AExplorerProviderComponent component, String key) {
        return component.getBundle().getString(key);
    }

    @Override
    public IItemKind getTableKind() {
        return ANodeKind.TABLE_MODEL;
    }

    @Override
    public String getHelpId(AHelpSetType type) {
        // The help set type argument is ignored, so every help set type gets the same id.
        return "HID_MODEL_TABLEVIEW.HLP";
    }

    /**
     * @return AHelpSetType
     */
    @Override
    public AHelpSetType getHelpType() {
        return AHelpSetType.EXPLORER_ONEDB;
    }

    /**
     * Returns true for group, model and model shortcut nodes.
     *
     * @param node
     *            The node in question
     *
     * @return true if view can be activated
     */
    @Override
    public boolean isNodeAllowed(AExplorerNode node) {
        // The kind is read from the node handler's id, not from the node itself.
        ANodeKind kind = ANodeIdHelper.getKind(node.getNodeHandler().getID());
        return kind == ANodeKind.GROUP || kind == ANodeKind.MODEL || kind == ANodeKind.MODELSHORTCUT;
    }

    @Override
    public String getPersistenceKey() {
        // Fixed key, distinct from the object-definition view's "objdefview_key".
        return "modelview_key";
    }
}
