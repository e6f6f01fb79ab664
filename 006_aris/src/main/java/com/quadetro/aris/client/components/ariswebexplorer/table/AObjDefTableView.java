/*
 * Builds the explorer's object-definition table view with a toolbar offering new-group and
 * new-object buttons bound to the given node id. Unlike the model view, it does not choose its
 * columns itself. Callers pass them in, normally from one of the two public static factories: the
 * plain name/type layout or the layout with an extra UML type column. The title, tooltip and
 * column headers come from the component's resource bundle through static helpers, because their
 * results feed the superclass constructor. The view accepts only group, object-definition and
 * object-definition-shortcut nodes.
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
import com.quadetro.aris.client.components.ariswebexplorer.toolbar.ANewObjectButton;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.help.AHelpSetType;

/**
 * View with columns "Name" and "Type".
 */
public class AObjDefTableView extends DefaultTableDef {

    /**
     * The columns array is passed to the superclass unchanged, so the caller decides between the
     * plain and the UML layout.
     */
    public AObjDefTableView(AExplorerProviderComponent component, IColumnDef[] columns, INodeId nodeId) {
        super(createTitle(component), createToolTip(component), columns, createToolBar(component, nodeId));
        setTableTestID(AExplorerTableID.OBJDEF_TABLE);
    }

    private static String createTitle(AExplorerProviderComponent component) {
        return getString(component, "ID_OBJDEF_TABLEVIEW.TAB");
    }

    private static String createToolTip(AExplorerProviderComponent component) {
        return getString(component, "ID_OBJDEF_TABLEVIEW.TTP");
    }

    /**
     * Three columns with widths 0.5, 0.25 and 0.25, which add up to 1. The name column keeps half
     * the width, and the type and UML type columns share the other half.
     */
    public static IColumnDef[] createUMLColumns(AExplorerProviderComponent component) {
        return new IColumnDef[] { new DefaultColumnDef(getString(component, "ID_TABLEVIEW_COLUMNNAME.DBT"), 0.5),
                new DefaultColumnDef(getString(component, "ID_TABLEVIEW_COLUMNTYPE.DBT"), 0.25),
                new DefaultColumnDef(getString(component, "ID_TABLEVIEW_COLUMNUMLTYPE.DBT"), 0.25) };
    }

    public static IColumnDef[] createColumns(AExplorerProviderComponent component) {
        // Two columns with equal widths of 0.5. The name and type headers use the same bundle keys
        // as the UML layout, so the first two headers read the same in both layouts.
        return new IColumnDef[] { new DefaultColumnDef(getString(component, "ID_TABLEVIEW_COLUMNNAME.DBT"), 0.5),
                new DefaultColumnDef(getString(component, "ID_TABLEVIEW_COLUMNTYPE.DBT"), 0.5) };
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
        // As in the model view, the toolbar handler's first argument is an empty string.
        return new DefaultToolBarHandler("", createToolBarButtons(component, id));
    }

    private static IToolBarButton[] createToolBarButtons(AExplorerProviderComponent component, INodeId id) {
        // The new-object button takes the place of the model view's new-model button. The
        // new-group button stays first.
        return new IToolBarButton[] { new ANewGroupButton(component, id), new ANewObjectButton(component, id) };
    }

    private static String getString(AExplorerProviderComponent component, String key) {
        return component.getBundle().getString(key);
    }

    @Override
    public IItemKind getTableKind() {
        return ANodeKind.TABLE_OBJDEF;
    }

    @Override
    public String getHelpId(AHelpSetType type) {
        // The same help id is returned whatever the help set type.
        return "HID_OBJDEF_TABLEVIEW.HLP";
    }

    /**
     * @return AHelpSetType
     */
    @Override
    public AHelpSetType getHelpType() {
        return AHelpSetType.EXPLORER_ONEDB;
    }

    /**
     * Returns true for group, object definition and object definition shortcut nodes.
     *
     * @param node
     *            The node in question
     *
     * @return true if view can be activated
     */
    @Override
    public boolean isNodeAllowed(AExplorerNode node) {
        // The kind comes from the node handler's id. Any kind other than the three listed,
        // including the model kinds, is refused.
        ANodeKind kind = ANodeIdHelper.getKind(node.getNodeHandler().getID());
        return kind == ANodeKind.GROUP || kind == ANodeKind.OBJDEF || kind == ANodeKind.OBJDEFSHORTCUT;
    }

    @Override
    public String getPersistenceKey() {
        // Fixed key, distinct from the model view's "modelview_key".
        return "objdefview_key";
    }
}
