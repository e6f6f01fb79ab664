/*
 * Chooses which table views a selected identifier gets. A NET node gets one server table, a SERVER
 * node gets one database table, and anything else gets none. Each call builds new view objects.
 */
package com.quadetro.aris.client.components.explorerpool.common.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTableComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMultiServerTableDefHandler implements ITableDefHandler {

    private AClientExplorerTableComponent m_component = null;

    /**
     * Constructor.
     * 
     * @param oComponent table component
     */
    public AMultiServerTableDefHandler(final AClientExplorerTableComponent oComponent) {
        m_component = oComponent;
    }

    /** {@inheritDoc} */
    public ITableDef[] getTableDefs(final IIdentifier oIdentifier) {
        final ANodeKind oKind = getKind(oIdentifier);

        if (oKind == ANodeKind.NET) {
            // The cast holds because getKind only yields NET for an INodeId.
            return new ITableDef[] {
                new AServerTableView(m_component, (INodeId) oIdentifier)
            };
        } else if (oKind == ANodeKind.SERVER) {
            return new ITableDef[] {
                new ADatabaseTableView(m_component)
            };
        }

        // Example: an identifier that is not an INodeId maps to UNKNOWN and ends here, as does a
        // DATABASE node. The result is an empty array, not null.
        return new ITableDef[0];
    }

    private ANodeKind getKind(final IIdentifier oIdentifier) {
        final ANodeKind oKind;
        if (oIdentifier instanceof INodeId) {
            oKind = ((INodeId) oIdentifier).getKind();
        } else {
            oKind = ANodeKind.UNKNOWN;
        }
        return oKind;
    }

}
