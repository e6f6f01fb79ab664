/*
 * Defines the revision table shown in the explorer for a model: eight labelled columns, the table
 * kind TABLE_REVISION, a fixed help id and help type, and a persistence key. Row data comes from
 * an ARevisionNodeProvider created in the constructor, and getTableChildren delegates to it.
 * isNodeAllowed admits only nodes whose id kind is MODELREVISION.
 */
package com.quadetro.aris.client.components.versioning.logic.explorer.revision;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.INodeProviderEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IEventNodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IEventTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningTableTestID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.tree.ExpandVetoException;

public class ARevisionTableView extends DefaultTableDef implements IEventTableDef {
    private ARevisionNodeProvider m_nodeProvider;
    
    public ARevisionTableView(IClientComponent component, IResourceBundle bundle) {
       // The columns come from a static method because they are needed in the super call, before
       // any field can be set. The test id is set only after the node provider exists.
       super(bundle.getString("ID_REVISION_TABLE_NAME.DBI"),bundle.getString("ID_REVISION_TABLE_NAME.TTP"), createColumns(bundle), null);
       m_nodeProvider = new ARevisionNodeProvider(component, bundle);
       this.setTableTestID(AVersioningTableTestID.REVISION_TABLE_ID);
    }
    
    /**
     * Column order and labels match the eight headers of ARevisionTablePropertyPage. Revision and
     * model name get 0.7 and the other six columns get 0.4, so each of the first two has 1.75
     * times the value of the others.
     */
    private static IColumnDef[] createColumns(IResourceBundle bundle) {
       IColumnDef[] result = {
             new DefaultColumnDef(bundle.getString("ID_CHANGE_LIST_INFO_REVISION.TBT"), 0.7),
             new DefaultColumnDef(bundle.getString("ID_REVISION_TABLE_MODEL_NAME.TBT"), 0.7),
             new DefaultColumnDef(bundle.getString("ID_REVISION_TABLE_CHANGE_LIST_NUMBER.TBT"), 0.4),
             new DefaultColumnDef(bundle.getString("ID_REVISION_TABLE_TIMESTAMP.TBT"), 0.4),
             new DefaultColumnDef(bundle.getString("ID_REVISION_TABLE_USER.TBT"), 0.4),
             new DefaultColumnDef(bundle.getString("ID_REVISION_TABLE_DESCRIPTION.TBT"), 0.4),
             new DefaultColumnDef(bundle.getString("ID_REVISION_TABLE_GROUP.TBT"), 0.4),
             new DefaultColumnDef(bundle.getString("ID_REVISION_TABLE_ACTION.TBT"), 0.4),
       };
       return result;
    }

    /**
     * Returns the same id whatever help type is passed.
     */
    public String getHelpId(AHelpSetType helpType) {
       return "HID_MODEL_REVISION_TABLE_VIEW.HPL";  //$NON-NLS-1$
    }

    public AHelpSetType getHelpType() {
        return AHelpSetType.VERSIONING;
    }

    public IItemKind getTableKind() {
        return ANodeKind.TABLE_REVISION;
    }

    public boolean isNodeAllowed(AExplorerNode node) {
       // The cast requires each node handler's id to be an INodeId. Nodes of any kind other than
       // MODELREVISION are rejected.
       return ((INodeId)node.getNodeHandler().getID()).getKind() == ANodeKind.MODELREVISION;
    }

    public String getPersistenceKey() {
        return "modelrevision_key"; //$NON-NLS-1$
    }

    public AExplorerNode[] getTableChildren(IIdentifier parentId, INodeProviderEvent event)
    throws ExpandVetoException {
       // Delegates to the provider created in the constructor, and lets ExpandVetoException
       // propagate to the caller.
       return m_nodeProvider.getTableChildren(parentId, event);
    }

    public void registerEventNodeProvider(IEventNodeProviderHandler handler) {
    }

    public void unregisterEventNodeProvider(IEventNodeProviderHandler handler) {
    }

}
