/*
 * Supplies explorer table definitions: a templates folder or a dimension-type node gets a single
 * administration-specific table bound to the component and that node. Any other identifier,
 * including one that is not an INodeId, is answered by the delegate.
 */
package com.quadetro.aris.client.components.boadministration.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.boadministration.ABOAdministrationComponent;
import com.quadetro.aris.client.components.boadministration.handler.tabledefs.ABOAdminDimensionFolderTableDef;
import com.quadetro.aris.client.components.boadministration.handler.tabledefs.ABOAdminTemplatesFolderTableDef;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ABOAdminTableDefHandler implements ITableDefHandler
{
    private final ABOAdministrationComponent m_component;
    private final ITableDefHandler m_delegate;

    public ABOAdminTableDefHandler(ABOAdministrationComponent component, ITableDefHandler delegate) {
        m_component = component;
        m_delegate = delegate;
    }

    public ITableDef[] getTableDefs(IIdentifier id) {
        if ((id instanceof INodeId)) {
            ANodeKind kind = ((INodeId) id).getKind();
            if (kind == ANodeKind.BO_TEMPLATES_FOLDER)
                return new ITableDef[]{new ABOAdminTemplatesFolderTableDef(m_component, (INodeId) id)};
            if (kind == ANodeKind.BO_DIMENSION_TYPE)
                return new ITableDef[]{new ABOAdminDimensionFolderTableDef(m_component, (INodeId) id)};
        }
        // Reached for every kind not matched above.
        return m_delegate.getTableDefs(id);
    }
}
