/*
 * Defines the table shown under a NET node: one column plus a toolbar with a connect button
 * followed by a disconnect button. The title, tooltip, column header and button labels are read
 * from the explorer pool bundle in the interface locale by static helpers, since they are needed
 * as superclass constructor arguments. Its kind, TABLE_SERVER, is what ATableEnvironmentController
 * uses to derive this table's node id from its parent.
 */
package com.quadetro.aris.client.components.explorerpool.common.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.ariswebexplorer.table.AExplorerTableID;
import com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTableComponent;
import com.quadetro.aris.client.components.explorerpool.common.properties.AExplorerPoolBundle;
import com.quadetro.aris.client.components.explorerpool.common.toolbar.AConnectToolbarButton;
import com.quadetro.aris.client.components.explorerpool.common.toolbar.ADisconnectToolbarButton;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AServerTableView extends DefaultTableDef {

    /**
     * Constructor.
     * 
     * @param oTableComponent the table component
     * @param oParent parent node
     */
    public AServerTableView(final AClientExplorerTableComponent oTableComponent, final INodeId oParent) {
        super(createTitle(oTableComponent), createToolTip(oTableComponent), createColumns(oTableComponent),
                createToolBar(oTableComponent, oParent));
        setTableTestID(AExplorerTableID.SERVER_TABLE);
    }

    private static String createTitle(final AClientExplorerTableComponent oTableComponent) {
        return getString(oTableComponent.getExplorerComp(), "ID_SERVER_TABLEVIEW.TAB");
    }

    private static String createToolTip(final AClientExplorerTableComponent oTableComponent) {
        return getString(oTableComponent.getExplorerComp(), "ID_SERVER_TABLEVIEW.TTP");
    }

    private static IColumnDef[] createColumns(final AClientExplorerTableComponent oTableComponent) {
        // The column header uses the same ID_COLUMNNAME.DBT key as the database table view, so
        // both tables share that label.
        return new IColumnDef[] {
            new DefaultColumnDef(getString(oTableComponent.getExplorerComp(),
                    "ID_COLUMNNAME.DBT"))
        };
    }

    private static IToolBarHandler createToolBar(final AClientExplorerTableComponent oTableComponent,
            final INodeId oParent) {
        // The button array is passed in connect-then-disconnect order.
        return new DefaultToolBarHandler("", createToolBarButtons(oTableComponent, oParent));
    }

    private static IToolBarButton[] createToolBarButtons(final AClientExplorerTableComponent oTableComponent,
            final INodeId oParent) {
        // Each button receives the table component, a localized label, null as its third argument
        // and an icon from AIconType. The buttons are built anew for every table view.
        final AConnectToolbarButton oAddButton = new AConnectToolbarButton(oTableComponent, getString(oTableComponent
                .getExplorerComp(), "MAINWND.TOOLBAR.AddServer.MNI"), null, AIconType.CONNECT.getIcon());
        final ADisconnectToolbarButton oDeleteButton = new ADisconnectToolbarButton(oTableComponent, getString(
                oTableComponent.getExplorerComp(), "MAINWND.TOOLBAR.DisconnectServer.MNI"), null, AIconType.DISCONNECT
                .getIcon());
        return new IToolBarButton[] {
            oAddButton, oDeleteButton
        };
    }

    /**
     * Every call loads the bundle again, so constructing one view performs five lookups: title,
     * tooltip, column header and two button labels.
     */
    private static String getString(final IExplorerComponent oComponent, final String sKey) {
        final IResourceBundle oBundle = getBundle(oComponent);
        return oBundle.getString(sKey);
    }

    private static IResourceBundle getBundle(final IExplorerComponent oComponent) {
        return AExplorerPoolBundle.getBundle(getInterfaceLocale(oComponent));
    }

    private static Locale getInterfaceLocale(final IExplorerComponent oComponent) {
        // The locale comes from the document environment's base bundle, so all texts match the
        // interface language used there rather than the JVM default.
        return oComponent.getDocument().getEnvironmentController().getBaseBundle().getLocale();
    }

    /** {@inheritDoc} */
    @Override
    public IItemKind getTableKind() {
        // ATableEnvironmentController turns this kind into a table node id built from the parent's
        // object id.
        return ANodeKind.TABLE_SERVER;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isNodeAllowed(final AExplorerNode oNode) {
        // Every node is accepted in this table, with no filtering by kind.
        return true;
    }

}
