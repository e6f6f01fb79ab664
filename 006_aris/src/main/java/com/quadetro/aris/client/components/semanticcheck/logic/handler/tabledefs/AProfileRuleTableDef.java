/*
 * Defines the three-column table listing a profile's rules. Its name, rule kind and description
 * headers come from the resource bundle, and it has a fixed test ID and persistence key and no
 * toolbar. AProfileRuleTableNodeHandler fills its rows and sizes its cells by COLUMN_COUNT.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.components.ariswebexplorer.table.AExplorerTableID;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.framework.identification.INodeId;

class AProfileRuleTableDef extends DefaultTableDef {

    /** Resource-provider to access bundle */
    private AResourceProvider m_resourceProvider;
    private INodeId m_nodeId;

    /**
     * Must match the three column definitions passed to super, since AProfileRuleTableNodeHandler
     * range-checks and allocates its cells with this value.
     */
    static final int COLUMN_COUNT = 3;

    /**
     * Constructor.
     *
     * @param resourceProvider provides the resource bundle
     * @param id node id
     */
    public AProfileRuleTableDef(AResourceProvider resourceProvider, INodeId id) {
        // The second arguments 0.35, 0.20 and 0.45 sum to 1.0, with the description column given
        // the largest value.
        super(
            resourceProvider.getBundle().getString("ID_EXPLORERTABLE_PROFILERULE.TAB"),
            new IColumnDef[] {
                new DefaultColumnDef(resourceProvider.getBundle().getString("ID_EXPLORERTABLE_PROFILERULE_COLUMN_NAME.TBT"), 0.35),
                new DefaultColumnDef(resourceProvider.getBundle().getString("ID_EXPLORERTABLE_PROFILERULE_COLUMN_RULEKIND.TBT"), 0.20),
                new DefaultColumnDef(resourceProvider.getBundle().getString("ID_EXPLORERTABLE_PROFILERULE_COLUMN_DESC.TBT"), 0.45)
            }
        );

        m_resourceProvider = resourceProvider;
        m_nodeId = id;
        setTableTestID(AExplorerTableID.PROFILE_RULE_TABLE);
    }

    /**
     * This table has no toolbar.
     */
    @Override
    public IToolBarHandler getToolBar() {
        // Returns null rather than an empty handler, unlike AOverviewTableDef.
        return null;
    }

    @Override
    public String getToolTip() {
        return super.getToolTip();
    }

    @Override
    public String getPersistenceKey() {
        // Fixed key, distinct from the overview table's OVERVIEW_TABLE.
        return "PROFILE_RULE_TABLE";
    }
}
