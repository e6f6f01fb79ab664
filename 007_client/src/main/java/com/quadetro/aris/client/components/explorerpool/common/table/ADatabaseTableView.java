/*
 * Defines the table offered under a server node: a single-column table whose title, tooltip and
 * column header are read from the explorer pool bundle in the interface locale. The strings are
 * resolved in static helpers because they are needed as superclass constructor arguments, before
 * any instance state exists. Its kind, TABLE_DATABASE, is what ATableEnvironmentController uses to
 * build node ids for this table.
 */
package com.quadetro.aris.client.components.explorerpool.common.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.ariswebexplorer.table.AExplorerTableID;
import com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTableComponent;
import com.quadetro.aris.client.components.explorerpool.common.properties.AExplorerPoolBundle;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ADatabaseTableView extends DefaultTableDef {

    /**
     * Constructor.
     * 
     * @param oTableComponent table component
     */
    public ADatabaseTableView(final AClientExplorerTableComponent oTableComponent) {
        // Each of the three helper calls fetches the bundle again rather than sharing a single
        // lookup.
        super(createTitle(oTableComponent), createToolTip(oTableComponent), createColumns(oTableComponent));
        setTableTestID(AExplorerTableID.DATABASE_TABLE);
    }

    private static String createTitle(final AClientExplorerTableComponent oTableComponent) {
        return getString(oTableComponent.getExplorerComp(), "DATABASE_TABLEVIEW.Title.TAB");
    }

    private static String createToolTip(final AClientExplorerTableComponent oTableComponent) {
        return getString(oTableComponent.getExplorerComp(), "DATABASE_TABLEVIEW.Title.TTP");
    }

    private static IColumnDef[] createColumns(final AClientExplorerTableComponent oTableComponent) {
        return new IColumnDef[] {
            new DefaultColumnDef(getString(oTableComponent.getExplorerComp(),
                    "ID_COLUMNNAME.DBT"))
        };
    }

    private static String getString(final IExplorerComponent oComponent, final String sKey) {
        final IResourceBundle oBundle = getBundle(oComponent);
        return oBundle.getString(sKey);
    }

    private static IResourceBundle getBundle(final IExplorerComponent oComponent) {
        return AExplorerPoolBundle.getBundle(getInterfaceLocale(oComponent));
    }

    /**
     * The texts use the locale of the document environment's base bundle, not the JVM default
     * locale.
     */
    private static Locale getInterfaceLocale(final IExplorerComponent oComponent) {
        return oComponent.getDocument().getEnvironmentController().getBaseBundle().getLocale();
    }

    /** {@inheritDoc} */
    @Override
    public IItemKind getTableKind() {
        // ATableEnvironmentController reads this kind to derive this table's node id from its
        // parent.
        return ANodeKind.TABLE_DATABASE;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isNodeAllowed(final AExplorerNode oNode) {
        // Every node is accepted, with no filtering by kind.
        return true;
    }

}
