/*
 * Defines the two-column overview table of the semantic check explorer. Its title and header texts
 * come from the resource bundle, and it has a fixed test ID and persistence key and an empty
 * toolbar. AOverviewTableNodeHandler fills the rows and sizes its cell array by COLUMN_COUNT.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.components.ariswebexplorer.table.AExplorerTableID;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.framework.identification.INodeId;

class AOverviewTableDef extends DefaultTableDef {

    /** Resource-provider to access bundle */
    private AResourceProvider m_resourceProvider;
    private INodeId m_nodeId;

    /**
     * Must equal the number of columns passed to super in the constructor, since
     * AOverviewTableNodeHandler creates and range-checks its cells against this value.
     */
    static final int COLUMN_COUNT = 2;

    /**
     * Constructor.
     *
     * @param resourceProvider provides the resource bundle
     * @param id node id
     */
    public AOverviewTableDef(AResourceProvider resourceProvider, INodeId id) {
        super(
            resourceProvider.getBundle().getString("ID_EXPLORERTABLE_SEM_OVERVIEW.TAB"),
            new IColumnDef[] {
                new DefaultColumnDef(resourceProvider.getBundle().getString("ID_EXPLORERTABLE_SEM_OVERVIEW_COLUMN_NAME.TBT")),
                new DefaultColumnDef(resourceProvider.getBundle().getString("ID_EXPLORERTABLE_SEM_OVERVIEW_COLUMN_DESC.TBT"))
            }
        );

        m_resourceProvider = resourceProvider;
        m_nodeId = id;
        // Tags the table with the overview ID from AExplorerTableID, separate from the profile
        // rule table's ID.
        setTableTestID(AExplorerTableID.OVERVIEW_TABLE);
    }

    /**
     * This is the default policy for this table - empty toolbar.
     */
    @Override
    public IToolBarHandler getToolBar() {
        // Each call returns a new handler with an empty title and no items, rather than null as
        // AProfileRuleTableDef does.
        DefaultToolBarHandler toolBar = new DefaultToolBarHandler("", new IToolBarItem[0]);
        return toolBar;
    }

    @Override
    public String getToolTip() {
        return super.getToolTip();
    }

    @Override
    public String getPersistenceKey() {
        // Fixed key, the same for every instance whatever node id it was built for.
        return "OVERVIEW_TABLE";
    }
}
