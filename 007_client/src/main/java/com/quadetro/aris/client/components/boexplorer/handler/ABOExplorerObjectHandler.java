/*
 * Adapts one BO explorer object (IBOExplorerObject) to the explorer's node, delete, table and
 * clipboard handler interfaces. The constructor registers this handler on the object, so later
 * tree walks can reach it through getNodeHandler. Most answers depend on the object's ANodeKind:
 * which kinds expand, which icon shows, and which nodes can be deleted, edited, copied or pasted.
 * These kind rules are combined with access-right flags and with module rights from the
 * component's container. Renames go to the server through the BO explorer proxy and are then
 * broadcast as update events, while table cells are built lazily and cached per column.
 */
package com.quadetro.aris.client.components.boexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IClipboardHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.bo.logic.ABOAccessRightsHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.bodatamanagement.logic.ABOCopyPasteHelper;
import com.quadetro.aris.client.components.boexplorer.properties.AResourceFactory;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABOTableCell;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.AFlagHelper;

import java.util.HashMap;

import javax.swing.Icon;

public class ABOExplorerObjectHandler extends DefaultNodeHandler implements IDeleteHandler, ITableNodeHandler, IClipboardHandler
{
	/**
	 * The wrapped object; it is never reassigned, and every kind and rights check reads its ID.
	 */
	private final IBOExplorerObject m_object;
	/**
	 * True only when built with the three-argument constructor; then isEnabled answers from
	 * m_isEnabled instead of asking the object.
	 */
	private boolean m_isLocallyEnabled = false;
	private boolean m_isEnabled = false;
	private final IClientComponent m_component;
	
	private final static AExplorerNode[] EMPTY_EXPLORER_NODES = new AExplorerNode[0];
	
	//cache for tablecells
	private final HashMap m_map = new HashMap();
	
	/**
	 * Registers itself as the object's node handler, which notifyRenamedRecursively relies on when
	 * it marks other handlers as changed. A null object fails the assertion before setNodeHandler
	 * is reached.
	 */
	public ABOExplorerObjectHandler(IBOExplorerObject object, IClientComponent component)
	{
		m_object = object;
		ADebug.Assert(m_object != null, "m_object in ABOExplorerObjectHandler ist null");
		m_object.setNodeHandler(this);
		m_component = component;
	}

	/**
	 * Fixes the enabled state for this handler, overriding whatever the object itself reports.
	 */
	public ABOExplorerObjectHandler(IBOExplorerObject object, IClientComponent component, boolean enabled)
	{
		this(object, component);
		m_isLocallyEnabled = true;
		m_isEnabled = enabled;
	}

	/**
	 * returns the name
	 * @return String
	 */
	public String getName()
	{
		return m_object.getOriginalName();
	}

	public String getDisplayName(AExplorerNode node)
	{
		return m_object.getDisplayableName();
	}

	public boolean canDelete()
	{
        // Structural kinds such as NET, SERVER, the folder kinds and BO_NODE are never deletable,
        // whatever the rights; this test runs before any rights lookup.
        if (m_object.getID().getKind() == ANodeKind.NET
        	|| m_object.getID().getKind() == ANodeKind.SERVER
			|| m_object.getID().getKind() == ANodeKind.BO_DIMENSION_TYPE
			|| m_object.getID().getKind() == ANodeKind.BO_INSTANCES_FOLDER
			|| m_object.getID().getKind() == ANodeKind.BO_FOLDER
			|| m_object.getID().getKind() == ANodeKind.BO_COCKPIT_FOLDER
			|| m_object.getID().getKind() == ANodeKind.BO_NODE
			|| m_object.getID().getKind() == ANodeKind.BO_TEMPLATES_FOLDER)
            {
                return false;                                    
            }
        // All three must hold: the module right for the node in this container, flag 4 or all
        // rights (-1) on the object, and a node that is not marked read-only.
        return (ABOAccessRightsHelper.hasModulRightToEditAndDelete(m_object.getID(), m_component.getContainer())
        		&& hasDeleteRight()
                && (AContainerHelper.isReadOnlyNode(m_object.getID()) == false)); 
	}

	// an dieser Stelle wird nicht geloescht
	public boolean delete()
	{
		return false;
	}

	public AExplorerNode[] getDependedNodes()
	{
		return EMPTY_EXPLORER_NODES;
	}

	public boolean canExpand()
	{
		// These kinds are treated as leaves; every other kind falls back to the base handler's
		// answer.
		if(m_object.getID().getKind() == ANodeKind.BO_SHEET
		   || m_object.getID().getKind() == ANodeKind.BO_TEMPLATE
		   || m_object.getID().getKind() == ANodeKind.BO_INSTANCE
		   || m_object.getID().getKind() == ANodeKind.BO_KPI_DEFINITION
		   || m_object.getID().getKind() == ANodeKind.BO_USER_TYPE
		   || m_object.getID().getKind() == ANodeKind.BO_KPI_GROUP)
		{
			return false;
		}
		return super.canExpand();
	}

	public boolean canEdit()
	{
    	// A disconnected database disables editing before any rights are consulted.
    	if (!this.m_object.getID().getDatabaseContext().isConnected())
    		return false;
			
    	return (ABOAccessRightsHelper.hasModulRightToEditAndDelete(m_object.getID(), m_component.getContainer())
        		&& hasEditRight()); 	
	}

	/**
	 * Edit-Recht: abhaengig von der Knotenart, sonst Flag 2 gesetzt oder alle Rechte (-1)
	 * @return boolean
	 */
	private boolean hasEditRight()
	{
    	int rights = m_object.getAccessRights();
    	ANodeKind kind = m_object.getID().getKind();
        // Example: a BO_DIMENSION with rights 0 is still editable, and a BO_FOLDER with rights -1
        // is not. Any other kind with rights -1 is editable, because -1 counts as all rights.
        if (kind == ANodeKind.BO_DIMENSION_TYPE)
        {
	        return true;
        }
        if (kind == ANodeKind.BO_FOLDER)
        {
	        return false;
        }
        if (kind == ANodeKind.BO_COCKPIT_FOLDER)
        {
	        return false;
        }
        if (kind == ANodeKind.BO_DIMENSION)
        {
				return true;
        }
        return AFlagHelper.getFlag(rights, 2) || rights == -1;  
	}		

	private boolean hasDeleteRight()
	{
		// Flag 4 or the all-rights value -1 grants deletion; canDelete combines this with the kind
		// and module checks.
		int rights = m_object.getAccessRights();
		return AFlagHelper.getFlag(rights, 4) || rights == -1;
	}

	public Icon getIcon(boolean expanded)
	{
        // The checks run in order and the first matching kind wins; unmatched kinds get the
        // generic folder icon, open or closed according to the expanded flag.
        if (getNodeID().getKind() == ANodeKind.BO_INSTANCE)
            return AIconType.BO_TABLES_LIST.getIcon();
        if (getNodeID().getKind() == ANodeKind.BO_INSTANCES_FOLDER)
            return expanded ? AIconType.BO_TABLES_OPEN.getIcon() : AIconType.BO_TABLES.getIcon();
        if (getNodeID().getKind() == ANodeKind.BO_TEMPLATE)
            return AIconType.BO_TEMPLATES_LIST.getIcon();
        if (getNodeID().getKind() == ANodeKind.BO_TEMPLATES_FOLDER)
            return expanded ? AIconType.BO_TEMPLATES_OPEN.getIcon() : AIconType.BO_TEMPLATES.getIcon();
        if (getNodeID().getKind() == ANodeKind.BO_NODE)
            return AIconType.BO_OBJECT_PCA.getIcon();
        if (getNodeID().getKind() == ANodeKind.BO_ANALYSISGRP)
            return expanded ? AIconType.BO_GROUPS_OPEN.getIcon() : AIconType.BO_GROUPS.getIcon();
        if (m_object.getID().getKind() == ANodeKind.DATABASE) 
        {
            // Versioned databases use the archive variants; in both cases the connected state
            // picks signed-on or signed-off.
            if (getNodeID().getDatabaseContext().isVersioningSupported())
            {
                return getNodeID().getDatabaseContext().isConnected() ? AIconType.DATABASE_SIGNED_ON_ARCHIVE.getIcon() : AIconType.DATABASE_SIGNED_OFF_ARCHIVE.getIcon();
            }
            return getNodeID().getDatabaseContext().isConnected() ? AIconType.DATABASE_SIGNED_ON.getIcon() : AIconType.DATABASE_SIGNED_OFF.getIcon();
        }        
        if (getNodeID().getKind() == ANodeKind.BO_DIMENSION_TYPE)
        {
        	return expanded ? AIconType.BO_DIMENSIONS_OPEN.getIcon() : AIconType.BO_DIMENSIONS.getIcon();
        }
		if (getNodeID().getKind() == ANodeKind.BO_DIMENSION)
		{
			return expanded ? AIconType.BO_DIMENSIONS_OPEN.getIcon() : AIconType.BO_DIMENSIONS.getIcon();
		}
		if (getNodeID().getKind() == ANodeKind.BO_SHEET)
		{
			// Looks the object up again through the proxy, so the icon reflects the proxy's
			// current enabled state rather than m_object's.
			IBOExplorerProxy proxy = AServerProxyFactory.getBOExplorerProxy(m_object.getID().getServerContext());
			IBOExplorerObject object = proxy.getExplorerObject(m_object.getID());
			// When the proxy no longer knows the sheet, a sheet reload is requested and this call
			// returns no icon.
			if(object == null)
			{
				//reload this sheet
				proxy.reloadSheets(getNodeID());
				return null;
			}
			return object.isEnabled() ? AIconType.BO_DIMENSIONS_LIST.getIcon() : AIconType.BO_LOCKEDDIMENSIONS_LIST.getIcon();
		}
		if (getNodeID().getKind() == ANodeKind.BO_FOLDER)
		{
			return expanded ? AIconType.BO_VIEWS_OPEN.getIcon() : AIconType.BO_VIEWS.getIcon();
		}
		if (getNodeID().getKind() == ANodeKind.BO_COCKPIT_FOLDER)
		{
			return expanded ? AIconType.BO_COCKPIT_FOLDER_OPEN.getIcon() : AIconType.BO_COCKPIT_FOLDER.getIcon();
		}
        return expanded ? AIconType.FOLDER_OPENED.getIcon() : AIconType.FOLDER_CLOSED.getIcon();
	}

	public boolean canCopy()
	{
		// Only analysis groups can be copied, and then only with the BO data management module
		// right on the node's database.
		if (m_object.getID().getKind() != ANodeKind.BO_ANALYSISGRP)
			return false;		
		 
		return ABOAccessRightsHelper.hasModuleRight(AFunctionPrivilegeHelper.BO_DATAMANAGEMENT,
						 m_object.getID().getDatabaseContext(), m_component.getContainer());
	}

	public boolean canMove()
	{
		return false;
	}

	public boolean canPaste()
	{
		// No clipboard content means nothing to paste; otherwise ABOCopyPasteHelper decides, using
		// the source node IDs and this node as the target.
		ITransferSourceContext content = m_component.getContainer().getClipboardController().getClipboardContent(false);
		if (content == null)
			return false;
		INodeId[] sourceArr = content.getSourceNodes();
		return ABOCopyPasteHelper.isPastePossible(m_object.getID(), sourceArr, m_component.getContainer());
	}

	public IIdentifier getID()
	{
		return m_object.getID();   	
	}
     
    public INodeId getNodeID()
    {
        return m_object.getID();
    }
	
	/**
	 * method to set the name 
	 * @param name the new name
	 */
	public INodeHandler.RenameReturnValue setName(String name)
	{
		// The base name is updated first; the rename events below are sent only after the server
		// rename returns without AServerAccessException.
		super.setName(name);
		try
		{
			AServerProxyFactory.getBOExplorerProxy(m_object.getID().getServerContext()).rename(m_object.getID(), name);
		}
		catch (AServerAccessException ex)
		{
			// Shows the error in a dialog and reports FAIL, so notifyRenamed is skipped.
			operationFailed(ex);
			return INodeHandler.RenameReturnValue.FAIL;
		}
		notifyRenamed(name);
		return INodeHandler.RenameReturnValue.SUCCESS;
	}
	
	//bei BO_NODE werden alle geladenen Knoten unterhalb der Analysegruppe mit derselben Objekt-ID
	//als umbenannt gemeldet, bei BO_DIMENSION bzw. BO_DIMENSION_TYPE der jeweilige uebergeordnete Knoten
    private void notifyRenamed(String name)
    {
    	// Other kinds send no rename event from here. For BO_DIMENSION the event names the
    	// grandparent's ID, and for BO_DIMENSION_TYPE the parent's ID, each with the new name.
    	if (m_object.getID().getKind() == ANodeKind.BO_NODE)
    		notifyRenamedRecursively(getAnalysisGrp(m_object), name);    				
    	else if (m_object.getID().getKind() == ANodeKind.BO_DIMENSION)
    		notifyNodeRenamed(m_object.getParent().getParent().getID(), name);    				
    	else if (m_object.getID().getKind() == ANodeKind.BO_DIMENSION_TYPE)
    		notifyNodeRenamed(m_object.getParent().getID(), name);    				    	
    }

    private void notifyRenamedRecursively(IBOExplorerObject object, String name)
    {
    	if (object == null)
    		return;
    	// Matching is by object ID, not node ID, so every loaded node under the analysis group
    	// that represents the same object is marked changed and announced. Children that were
    	// never loaded are not descended into.
    	if (object.getID().getObjectId().equals(m_object.getID().getObjectId()))
    	{
        	object.getNodeHandler().setChanged(true);
    		notifyNodeRenamed(object.getID(), name);
    	}
		IBOExplorerObject[] loadedChildren = object.getLoadedChildren();
		if (loadedChildren != null)
		{
			for (int i = 0; i < loadedChildren.length; i++)
			{
				notifyRenamedRecursively(loadedChildren[i], name);
			}
		}
    }
    				
	private void notifyNodeRenamed(INodeId id, String name)
	{
		// The owner is derived from this component, and the event goes through the container's
		// update controller so that views can refresh the label.
		AUpdateEvent event = new AUpdateEvent();
		event.notifyNodeRenamed(id, name, null);
		m_component.getContainer().getUpdateController().notifyUpdate(AExplorerHelper.createOwner(m_component), event);
	}

    private static IBOExplorerObject getAnalysisGrp(IBOExplorerObject object)
	{
    	// Walks up through the parents until an analysis group is found; it returns null when
    	// there is none, which makes notifyRenamedRecursively do nothing.
    	if (object == null || object.getID().getKind() == ANodeKind.BO_ANALYSISGRP)
    		return object;
		IBOExplorerObject parent = object.getParent();
		if (parent != null)
			return getAnalysisGrp(parent);
		return null;
    }

   	/**
   	 * @return <code>true</code>, wenn der Eintrag enabled ist
   	 * 		   <code>false</code>, wenn der Eintrag nicht enabled ist
   	 */
   	public boolean isEnabled()
   	{
   		if(m_isLocallyEnabled)
   			return m_isEnabled;
   		return m_object.isEnabled();
   	}

	public ITableCell getTableCell(int column)
	{
		return getTableCellImpl(column);
	}
	
	private synchronized ITableCell getTableCellImpl(int column)
	{
		// The first call for a column builds the cell, and later calls return the same instance;
		// synchronized so that concurrent callers do not build two cells for one column.
		Integer key = new Integer(column);
		ITableCell result = (ITableCell)m_map.get(key);
		if(result == null)
		{
			// Column 1 shows the description with no icon and is never editable. Any other column,
			// e.g. 0, shows the display name with the closed icon and is editable only if canEdit
			// held when the cell was created.
			result = new ABOTableCell(
				column, 
				column == 1 ? getDescription() : getDisplayName(null), 
				column == 1 ? getDescription() : getDisplayName(null), 
				column == 1 ? null : getIcon(false),
				column == 1 ? false : canEdit(), 
				m_object); //canEdit: schaltet die Cell ab !
			m_map.put(key, result);
		}
		return result;
	}
   	
   	private String getDescription()
   	{
   		INodeId nodeId = (INodeId)getID();
   		// Only BO_TEMPLATE nodes fetch a description from the server; every other kind yields an
   		// empty string.
   		if(nodeId != null && nodeId.getKind() == ANodeKind.BO_TEMPLATE)
   		{
   			return AServerProxyFactory.getBOExplorerProxy(getNodeID().getServerContext()).getDescription(getNodeID());
   		}
   		return "";
	}
   	
    private void operationFailed(AServerAccessException ex)
    {
        // The dialog title comes from the resource bundle for the interface locale, and the
        // message is the exception's localized message.
        String title = AResourceFactory.getBundle(m_component.getContainer().getLocaleController().getInterfaceLocale()).getString("Exception.Message.Title.DBT");
        AMessageDialog.showError(m_component.getContainer().getParentFrame(), ex.getLocalizedMessage(), title);
    }
}
