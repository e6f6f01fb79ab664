/*
 * Supplies the child nodes the BO explorer shows under a node, in both the tree view and the table
 * view. Both entry points reject identifiers that are not INodeId and NET nodes. For a DATABASE
 * node they also require a connected database and the logged-in user's function privilege given at
 * construction. createChildNodes then fetches the node's explorer object from the BO explorer
 * proxy, keeps only children that have read permission and are visible, wraps each through
 * ABOExplorerNodeFactory and sorts them with ABONodeSorter. In the tree, instance and template
 * folders show nothing, while the table drops sheet children and disabled dimension children.
 */
package com.quadetro.aris.client.components.boexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.boexplorer.common.ABONodeSorter;
import com.quadetro.aris.client.components.boexplorer.nodes.ABOExplorerNodeFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.tree.ExpandVetoException;

public class ABONodeProviderHandler implements INodeProviderHandler
{
	private final IClientComponent m_component;
	/**
	 * The function privilege the logged-in user must hold before a database's children are listed.
	 */
	private final IFunctionPrivilege m_privilege;

	private final static AExplorerNode[] EMPTY_EXPLORER_NODES = new AExplorerNode[0];

	public ABONodeProviderHandler(IClientComponent component, IFunctionPrivilege funcPrivilege)
    {
        m_component = component;
        m_privilege = funcPrivilege;
        ADebug.Assert (m_component != null , "IClientComponent in ABONodeProviderHandler ist null!");
    }
    
    public IClientComponent getComponent()
    {
        return m_component;        
    }

	/**
	 * @see  com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler#getSection()
	 */
	public AExplorerSection getSection()
	{
		return AExplorerSection.SECTION_DATA;
	}


	/**
	 * @see  com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler#getTableChildren(com.quadetro.aris.client.common.logic.IIdentifier)
	 */
	public AExplorerNode[] getTableChildren(IIdentifier identifier) throws ExpandVetoException
	{
		// Unlike getTreeChildren, this method has no folder exclusion, so instance and template
		// folders do list their children in the table.
		if(!(identifier instanceof INodeId))
		{
			return EMPTY_EXPLORER_NODES;
		}
		
		INodeId nodeID = (INodeId) identifier;

		if (nodeID.getKind() == ANodeKind.NET)
			return EMPTY_EXPLORER_NODES;

		if (nodeID.getKind() == ANodeKind.DATABASE)
		{
			try
			{
				if (!hasLoggedInUserPrivilege(nodeID))
				{
					return EMPTY_EXPLORER_NODES;
				}
			}
			catch(AAdminException e)
			{
				// A failed privilege lookup is logged and treated as no access, so the node shows
				// as empty.
				ADebug.printStackTrace(e);
				return EMPTY_EXPLORER_NODES;
			}
		}
		if(nodeID.getKind() == ANodeKind.BO_DIMENSION)
		{
			//in der Tabelle werden nur die enabled Unterknoten angezeigt
			AExplorerNode[] col = createChildNodes(nodeID);
			ArrayList temp = new ArrayList();
			// Keeps only children whose handler reports enabled; the order from createChildNodes'
			// sort is preserved.
			for (int i = 0; i < col.length; i++)
			{
				if(col[i].getNodeHandler().isEnabled())
					temp.add(col[i]);
			}
			AExplorerNode[] result = new AExplorerNode[temp.size()];
			temp.toArray(result);
			return result;
		}
		if(nodeID.getKind() == ANodeKind.BO_SHEET)
		{
			//Sheets haben in der Tabellenansicht keine Unterknoten
			return EMPTY_EXPLORER_NODES;
		}

		return createChildNodes(nodeID);
	}

	protected boolean hasLoggedInUserPrivilege(INodeId nodeId) throws AAdminException
	{
		// A disconnected database is refused without any privilege lookup.
		if (nodeId.getDatabaseContext().isConnected() == false)
			return false;

		return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(nodeId.getDatabaseContext(), m_privilege);
	}

	public AExplorerNode[] getTreeChildren(IIdentifier identifier) throws ExpandVetoException
	{
		// Instance and template folders get no tree children, so their contents appear only in the
		// table.
		if(!hasTreeChildren(identifier))
			return EMPTY_EXPLORER_NODES;

		if(!(identifier instanceof INodeId))
		{
			return EMPTY_EXPLORER_NODES;
		}
		
		INodeId nodeID = (INodeId) identifier;

		if (nodeID.getKind() == ANodeKind.NET)
			return EMPTY_EXPLORER_NODES;

		if (nodeID.getKind() == ANodeKind.DATABASE)
		{
			try
			{
				if (!hasLoggedInUserPrivilege(nodeID))
				{
					return EMPTY_EXPLORER_NODES;
				}
			}
			catch(AAdminException e)
			{
				ADebug.printStackTrace(e);
				return EMPTY_EXPLORER_NODES;
			}
		}

		return createChildNodes(nodeID);
	}

	private static boolean hasTreeChildren(IIdentifier identifier)
	{
		if(identifier instanceof INodeId)
		{
			return !isInstancesFolder(identifier) && !isTemplatesFolder(identifier);
		}
		return false;
	}
	
	private static boolean isInstancesFolder(IIdentifier identifier)
	{
		if(identifier instanceof INodeId)
		{
			return ((INodeId) identifier).getKind() == ANodeKind.BO_INSTANCES_FOLDER;
		}
		return false;
	}

	private static boolean isTemplatesFolder(IIdentifier identifier)
	{
		if(identifier instanceof INodeId)
		{
			return ((INodeId) identifier).getKind() == ANodeKind.BO_TEMPLATES_FOLDER;
		}
		return false;
	}

	protected AExplorerNode[] createChildNodes(INodeId parentNodeId)
	{
		IBOExplorerObject explorerObject = getExplorerObject(parentNodeId);
		// A node the proxy returns null for yields no children.
		if(explorerObject == null)
			return EMPTY_EXPLORER_NODES;
		IBOExplorerObject[] childObjects = getAllowedChildren(explorerObject.getChildren());

		AExplorerNode[] result = new AExplorerNode[childObjects.length];
		for (int i = 0; i < childObjects.length; i++)
		{
			result[i] = createNode(childObjects[i]);
		}
		// Sorted in place after filtering, so callers always receive ordered nodes.
		sortExplorerNodes(result);
		return result;
	}

	/**
	 * sortiert die Knoten der Exploreransicht mit dem ABONodeSorter
	 * @param nodeArr die zu sortierenden Knoten
	 */
	protected static void sortExplorerNodes(AExplorerNode[] nodeArr)
	{
		Arrays.sort(nodeArr, new ABONodeSorter());
	}

    /**
     * Ermittelt die lesbaren und sichtbaren Nodes aus der Menge aller Nodes
     */
    private IBOExplorerObject[] getAllowedChildren(IBOExplorerObject[] objects)
    {
        ArrayList temp = new ArrayList();
        // Both tests must pass: a cockpit folder, for example, always passes hasReadPermission but
        // can still be dropped by isVisible.
        for(int i = 0; i < objects.length; i++)
        {
            IBOExplorerObject object = objects[i];
            if(hasReadPermission(object) && isVisible(object))
            {
                temp.add(object);
            }
        }
        IBOExplorerObject[] result = new IBOExplorerObject[temp.size()];
        temp.toArray(result);
        return result;
    }

	protected boolean isVisible(IBOExplorerObject object)
	{
		if(object.getID().getKind() == ANodeKind.BO_COCKPIT_FOLDER)
		{
			// Example: rights of 8 or -1 hide the cockpit folder, while rights of 1 or 0 leave it
			// visible.
			return object.getAccessRights() != -1 
				&& ((object.getAccessRights() & 8) != 8);
		}
		return true;
	}
	
	private static boolean hasReadPermission(IBOExplorerObject object)
	{
	    // These kinds are always readable, with no flag check.
	    if ((object.getID().getKind() == ANodeKind.BO_INSTANCES_FOLDER)
	        || (object.getID().getKind() == ANodeKind.BO_TEMPLATES_FOLDER)
			|| (object.getID().getKind() == ANodeKind.BO_DIMENSION)
			|| (object.getID().getKind() == ANodeKind.BO_DIMENSION_TYPE)
			|| (object.getID().getKind() == ANodeKind.BO_COCKPIT_FOLDER))

	        {
	            return true;
	        }
		if (object.getID().getKind() == ANodeKind.BO_FOLDER)
		{
			// A folder is readable unless bit 8 is set: rights 9 hide it, while rights 1 show it.
			return (object.getAccessRights() & 8) != 8;
		}

	    // All other kinds need flag 1, and sheets must also be enabled.
	    boolean hasReadPermission = AFlagHelper.getFlag(object.getAccessRights(), 1);

		if(object.getID().getKind() == ANodeKind.BO_SHEET)
		{
			hasReadPermission = hasReadPermission && object.isEnabled();
		}

	    return hasReadPermission;        
	}

    protected AExplorerNode createNode(IBOExplorerObject object)
    {
        // Node creation is delegated to the factory with this component; subclasses can override
        // this method.
        return ABOExplorerNodeFactory.createNode(object, m_component);        
    } 
    
    protected static IBOExplorerObject getExplorerObject(INodeId parentNodeId)
    {
	    return AServerProxyFactory.getBOExplorerProxy(parentNodeId.getServerContext()).getExplorerObject(parentNodeId);
    }
}
