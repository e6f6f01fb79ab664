/*
 * Static helpers for the business-object administration explorer that reorder dimension nodes
 * among their siblings and create new dimensions. Each call resolves a node id to its explorer
 * object through the explorer proxy of that node's server context. Order checks compare a node's
 * ORDERNUM with the lowest or highest ORDERNUM among its parent's children, and objects without an
 * order number count as 0. Creating a dimension picks the next order number and a unique localized
 * default name, creates the dimension on the server, reloads the parent and notifies the explorer
 * of the insertion. It then queues an event that starts inline renaming of the new node.
 */
package com.quadetro.aris.client.components.boadministration;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTableComponent;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ICanChangeOrder;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IHasOrderNum;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.SwingUtilities;

public final class ABOAdminDimensionHelper
{
    /**
     * Never instantiated; every member is static.
     */
    private ABOAdminDimensionHelper()
	{
    }

    /**
     * Moves the first of the given nodes up, if it can change its order.
     * 
     * @param nodeIDs <code>INodeID[]</code>.
     */
    public static void moveUp(INodeId[] nodeIDs)
    {
        // Only the first selected node is moved, and a null or empty array or an object that
        // cannot change its order makes the call do nothing. The explorer object is looked up
        // twice, once for the type test and once for the cast.
        if (nodeIDs != null && nodeIDs.length > 0 && getExplorerObject(nodeIDs[0]) instanceof ICanChangeOrder)
        {
            ICanChangeOrder orderObject = (ICanChangeOrder) ABOAdminDimensionHelper.getExplorerObject(nodeIDs[0]);
            orderObject.moveUp();
        }
    }

    /**
     * Moves the first of the given nodes down, if it can change its order.
     * 
     * @param nodeIDs <code>INodeID[]</code>.
     */
    public static void moveDown(INodeId[] nodeIDs)
    {
        // Same guard as moveUp: only nodeIDs[0] is considered, and null, empty or non-reorderable
        // input is ignored.
        if (nodeIDs != null && nodeIDs.length > 0 && getExplorerObject(nodeIDs[0]) instanceof ICanChangeOrder)
        {
            ICanChangeOrder orderObject = (ICanChangeOrder) ABOAdminDimensionHelper.getExplorerObject(nodeIDs[0]);
            orderObject.moveDown();
        }
    }

    /**
     * Moves the first of the given nodes to the top, if it can change its order.
     * 
     * @param nodeIDs <code>INodeID[]</code>.
     */
    public static void moveToTop(INodeId[] nodeIDs)
    {
    	if (nodeIDs != null && nodeIDs.length > 0 && getExplorerObject(nodeIDs[0]) instanceof ICanChangeOrder)
    	{
	        ICanChangeOrder orderObject = (ICanChangeOrder) ABOAdminDimensionHelper.getExplorerObject(nodeIDs[0]);
	        orderObject.moveToTop();
    	}
    }

    /**
     * Moves the first of the given nodes to the bottom, if it can change its order.
     * 
     * @param nodeIDs <code>INodeID[]</code>.
     */
    public static void moveToBottom(INodeId[] nodeIDs)
    {
    	if (nodeIDs != null && nodeIDs.length > 0 && getExplorerObject(nodeIDs[0]) instanceof ICanChangeOrder)
    	{
	        ICanChangeOrder orderObject = (ICanChangeOrder) ABOAdminDimensionHelper.getExplorerObject(nodeIDs[0]);
	        orderObject.moveToBottom();
    	}
    }

    /**
     * True when the node's ORDERNUM equals the largest ORDERNUM among its siblings, itself
     * included. With siblings numbered 1, 2 and 5 only the node with 5 is the bottom, so gaps in
     * the numbering do not matter.
     */
    public static boolean isBottom(INodeId id)
    {
        return getOrderNum(id) == ABOAdminDimensionHelper.getNumOfBrothers(id);
    }

    /**
     * A node that is its parent's only child counts as alone, and so does one whose object or
     * parent cannot be resolved, because the count is then 0.
     */
    public static boolean isAlone(INodeId id)
    {
        return ABOAdminDimensionHelper.getNumBrothers(id) < 2;
    }

    /**
     * True when the node's ORDERNUM equals the smallest among its siblings; with siblings 3, 4 and
     * 7 the node with 3 is the top. Siblings without an order number read as 0, so they tie for
     * the top.
     */
    public static boolean isTop(INodeId id)
    {
        return getOrderNum(id) == ABOAdminDimensionHelper.getMinOrderNumFromBrothers(id);
    }

    /**
     * Returns the highest ORDERNUM based on the brothers of the given INodeID item.
     * 
     * @param nodeID <code>INodeID</code>
     * @return int
     */
    private static int getNumOfBrothers(INodeId nodeID)
    {
        // Returns the highest ORDERNUM among the parent's children, the node itself included,
        // rather than a count of them. The value starts from 0, so a node that cannot be resolved,
        // or siblings with no order numbers, yield 0.
        int maxOrdernum = 0;
        IBOExplorerObject nodeObj = getExplorerObject(nodeID);
        if (nodeObj != null)
        {
            IBOExplorerObject parentEO = nodeObj.getParent();
            IBOExplorerObject[] children = parentEO.getChildren();
            for (int i = 0; i < children.length; i++)
            {
                IBOExplorerObject child = children[i];

                if (getOrderNum(child.getID()) > maxOrdernum)
                {
                    maxOrdernum = getOrderNum(child.getID());
                }
            }
        }
        return maxOrdernum;
    }

    /**
     * Returns the lowest ORDERNUM based on the brothers of the given INodeID item.
     * 
     * @param nodeID <code>INodeID</code>
     * @return int
     */
    private static int getMinOrderNumFromBrothers(INodeId nodeID)
    {
        // Starts at Integer.MAX_VALUE, which is also the result when the node cannot be resolved.
        // In that case getOrderNum returns 0 for the node, so isTop returns false.
        int minOrdernum = Integer.MAX_VALUE;
        IBOExplorerObject nodeObj = getExplorerObject(nodeID);
        if (nodeObj != null)
        {
            IBOExplorerObject parentEO = nodeObj.getParent();
            IBOExplorerObject[] children = parentEO.getChildren();
            for (int i = 0; i < children.length; i++)
            {
                IBOExplorerObject child = children[i];

                minOrdernum = Math.min(getOrderNum(child.getID()), minOrdernum);
            }
        }
        return minOrdernum;
    }

    /**
     * Returns the highest ORDERNUM based on the children of the given INodeID item.
     * 
     * @param nodeID <code>INodeID</code>
     * @return int
     */
    private static int getMaxOrderNumOfChildren(INodeId nodeID)
    {
        // Scans the node's own children rather than its siblings. An empty child list yields 0, so
        // the first dimension created under a parent gets ORDERNUM 1.
        int maxOrderNum = 0;
        IBOExplorerObject nodeObj = getExplorerObject(nodeID);
        if (nodeObj != null)
        {
            IBOExplorerObject[] children = nodeObj.getChildren();
            for (int i = 0; i < children.length; i++)
            {
                IBOExplorerObject child = children[i];

                maxOrderNum = Math.max(getOrderNum(child.getID()), maxOrderNum);
            }
        }
        return maxOrderNum;
    }

    /**
     * Every lookup goes through the proxy for the node's server context; the methods in this class
     * repeat it instead of caching the object.
     */
    private static IBOExplorerObject getExplorerObject(INodeId nodeId)
	{
        return getExplorerProxy(nodeId).getExplorerObject(nodeId);
    }

    private static IBOExplorerProxy getExplorerProxy(INodeId nodeId)
	{
        return AServerProxyFactory.getBOExplorerProxy(nodeId.getServerContext());
    }

    /**
     * Queries the <code>IBOExplorerObject</code> for the ORDERNUM property value.
     * 
     * @param nodeId <code>INodeId</code>.  Selects the explorer object.
     * @return int -- returns the ORDERNUM property value, or 0 if there is none.
     */
    private static int getOrderNum(INodeId nodeId)
    {
        // An object that is null or does not implement IHasOrderNum reports 0.
        IBOExplorerObject nodeObj = getExplorerObject(nodeId);
        if (nodeObj instanceof IHasOrderNum)
        {
        	return ((IHasOrderNum)nodeObj).getOrderNum();
        }
		return 0;
    }

    /**
     * Returns the number of children of the node's parent, the node included. The result is 0 when
     * the node or its parent cannot be resolved.
     */
    private static int getNumBrothers(INodeId nodeId)
    {
        IBOExplorerObject nodeObj = getExplorerObject(nodeId);
        int sum = 0;
        if (nodeObj != null)
        {
            IBOExplorerObject parentEO = nodeObj.getParent();
            if (parentEO != null)
            {
                IBOExplorerObject[] children = parentEO.getChildren();
                sum = children.length;
            }
        }
        return sum;
    }

	/**
	 * Uses the first selected node as the parent, so the array must be non-empty. The wait cursor
	 * is shown during the server call and cleared both on success and on AServerAccessException.
	 */
	public static void createDimension(INodeId[] selectedNodeIDs, IClientComponent clientComponent,
			IResourceBundle resources)
	{
		AGuiHelper.setWaitCursor(clientComponent.getParentFrame(), true);

		IBOExplorerProxy proxy = getExplorerProxy(selectedNodeIDs[0]);
		final INodeId parent = selectedNodeIDs[0];

		// Places the new dimension after all existing children; with children numbered 1 to 4 it
		// receives ORDERNUM 5.
		int highestOrdernum = getMaxOrderNumOfChildren(parent);
		String name = getUniqueName(parent, resources);
		try
		{
			// The node data returned by the server supplies the id for both the insert
			// notification and the direct-edit event.
			VBONodeData newDimension = proxy.create(clientComponent, highestOrdernum + 1, 13, name, parent);
			// Reloads the parent so its cached children include the new dimension before the
			// explorer is told about the insertion.
			proxy.getExplorerObject(parent).reload();
			notifyNodesInserted(parent, newDimension, clientComponent);
			clientComponent.getContainer().getModuleController().setSelectedComponent(clientComponent, false, true);
			AGuiHelper.setWaitCursor(clientComponent.getParentFrame(), false);
			// Final copies let the anonymous Runnable capture the new node and the component.
			final VBONodeData vboNode = newDimension;
			final IClientComponent thisComponent = clientComponent;
			// Inline editing is deferred with invokeLater, so it runs on the Swing event thread
			// after the events already in the queue.
			SwingUtilities.invokeLater(new Runnable()
			{
			    public void run()
			    {
					startDirectEdit(createINodeIds(parent, vboNode), thisComponent);
			    }
			});
		}
		catch (AServerAccessException ex)
		{
		    ADebug.printStackTrace(ex);
		    AGuiHelper.setWaitCursor(clientComponent.getParentFrame(), false);
		}
	}

    /**
     * Builds a name of the form base + " (n)", where base is the localized default from
     * DEFAULT_NAME.NewDimension.STR and n starts at the child count plus one. With 3 existing
     * children the first attempt uses 4. If a child's original name already matches it under the
     * locale collator, n goes to 5 and the scan restarts, until no child matches. The bare base
     * name is never returned.
     */
    private static String getUniqueName(INodeId parent, IResourceBundle resources)
    {
        String newChildString = resources.getString("DEFAULT_NAME.NewDimension.STR");
        String attempt = newChildString;
        boolean found = false;
        int additional = 0;

        IBOExplorerObject parentObject = ABOAdminDimensionHelper.getExplorerObject(parent);
        IBOExplorerObject[] allExisting = parentObject.getChildren();
        additional = allExisting.length;

        while (!found)
        {
            attempt = newChildString + " (" + getNumber(additional) + ')';
            boolean doesExist = false;
            for (int i = 0; i < allExisting.length; i++)
            {
            	// compare localized
            	if(ATextHelper.getCollator(resources.getLocale()).equals(attempt, allExisting[i].getOriginalName()))
            	{
                    doesExist = true;
                    additional++;
                    break;
            	}
            }
            if (!doesExist)
                found = true;
        }
        return attempt;
    }

    /**
     * Gives the table control of the component the focus.
     * 
     * @param clientComponent
     */
    private static void requestFocusForTable(IClientComponent clientComponent)
    {
        if (clientComponent instanceof AClientExplorerTableComponent)
        {
            IExplorerControl explorerControl = ((AClientExplorerTableComponent)clientComponent).getExplorerComp().getControl();
            if (explorerControl != null)
                AFocusManager.requestFocus(explorerControl.getPane());
        }
    }

    /**
     * Returns number + 1 as decimal text, so 3 gives "4"; the empty prefix forces string
     * concatenation.
     */
    private static String getNumber(int number)
    {
        String rc = "";
        number++;
        return rc + number;
    }

    /**
     * Reports one inserted child under the parent. Its node id has kind BO_DIMENSION and is built
     * from the server's node id and the parent's database context.
     */
    private static void notifyNodesInserted(INodeId parentNodeID, VBONodeData model,
			IClientComponent clientComponent)
	{
		AExplorerHelper.notifyNodesInserted(clientComponent, parentNodeID, 
			new INodeId[] { createINodeIdForDimension(model.m_nodeId, parentNodeID.getDatabaseContext()) });
	}

    /**
     * Start the inline-editing capability of the explorer.
     * 
     * @param nodeIDs <code>INodeID[]</code> that should be in edit-mode.
     */
	private static void startDirectEdit(INodeId[] nodeIDs, IClientComponent clientComponent)
	{
		// Wraps the node ids in client event 6406, with the component as source, and dispatches it
		// through sendEvent.
		sendEvent(AClientEventFactory.createEvent(6406, clientComponent, nodeIDs), clientComponent);
	}

	private static void sendEvent(IClientEvent event, IClientComponent clientComponent)
	{
		clientComponent.getContainer().getEventController().sendEvent(event);
	}
	
	/**
	 * Unlike notifyNodesInserted, this takes the kind from the item kind the server returned for
	 * the new node instead of fixing it to BO_DIMENSION.
	 */
	private static INodeId[] createINodeIds(INodeId parent, VBONodeData inserted)
	{
        return new INodeId[] { ANodeIdFactory.createNodeId(inserted.m_nodeId, ANodeKind.getFromBOTypeNum(inserted.m_iItemKind), parent.getDatabaseContext()) };
	}

	private static INodeId createINodeIdForDimension(VNodeId nodeId, IDatabaseContext databaseContext)
	{
		return ANodeIdFactory.createNodeId(nodeId, ANodeKind.BO_DIMENSION, databaseContext);
	}
}
