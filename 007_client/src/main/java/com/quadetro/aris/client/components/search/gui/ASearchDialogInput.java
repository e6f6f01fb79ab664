/*
 * Wraps a method input for the search dialog, keeping only selected nodes that are objects, models
 * or groups (including their shortcut and table kinds) and replacing object occurrences with their
 * definitions. It holds the query handler and the search proxy taken from the server context. It
 * also builds absolute names of the form server, backslash, database, then group path and node
 * name. Single lookups go through the macro designer and explorer macro and cache the last result.
 * Batch lookups split ids that carry their own group and name from ids that need macro resolution,
 * then return the names in input order.
 */
package com.quadetro.aris.client.components.search.gui;

import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.search.logic.IHasNodeGroup;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.query.IQueryAccessHandler;
import com.quadetro.aris.client.serverproxy.search.ISearchProxy;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ASearchDialogInput extends AMethodInput implements IHasDebugId
{
	/**
	 * Separator between path parts; the Java literal is a single backslash character.
	 */
	private static final String NAME_DELIM = "\\"; //$NON-NLS-1$

	private boolean m_bInvokeDefaultSearch;
	/**
	 * Cached result of getAbsoluteName; it is valid only for m_LastNodeID, and both are set
	 * together after a successful lookup.
	 */
	private String m_sLastAbsoluteName;
	private IComponentController m_ComponentController;
	private INodeId m_LastNodeID;
	private INodeId[] m_SelectedNodes;
	private IQueryAccessHandler m_QueryAccessHandler;
	private ISearchProxy m_SearchProxy;
	/**
	 * The constructor fills this by casting its IServerContext argument to this handler type.
	 */
	private IServerAccessHandler m_ServerContext;

	public ASearchDialogInput(AMethodInput input, INodeId[] selectedNodes, boolean invokeDefaultSearch,
		IServerContext serverContext, IQueryAccessHandler queryAccessHandler)
    {
	    super (input, input.getMethod());
	    m_ComponentController = input.getIClientContainer().getComponentController();
        // Filtering runs first so only supported kinds are converted; convertOccsToDefs rewrites
        // the filtered array, not the caller's array.
        m_SelectedNodes = convertOccsToDefs(getValidNodes(selectedNodes));
	    m_bInvokeDefaultSearch = invokeDefaultSearch;
	    // Must be assigned before the next line, because getProxy reads this field.
	    m_ServerContext = (IServerAccessHandler)serverContext;
	    m_QueryAccessHandler = queryAccessHandler;
	    m_SearchProxy = (ISearchProxy)getProxy(AServerProxyType.SEARCH);
    }
	
	/**
	 * Returns a new array with the accepted kinds in their original order, or an empty array if
	 * none match; a DATABASE node, for example, is dropped.
	 */
	private INodeId[] getValidNodes(INodeId[] selectedNodes)
	{
		List selectedValidNodes = new ArrayList();
		for(INodeId node : selectedNodes)
		{
			if ((node.getKind() == ANodeKind.OBJDEF) || (node.getKind() == ANodeKind.OBJOCC) || (node.getKind() == ANodeKind.MODEL)
							|| (node.getKind() == ANodeKind.MODELSHORTCUT) || (node.getKind() == ANodeKind.OBJDEFSHORTCUT) || (node.getKind() == ANodeKind.GROUP)
							|| (node.getKind() == ANodeKind.TABLE_GROUP) || ((node.getKind() == ANodeKind.TABLE_MODEL)) || ((node.getKind() == ANodeKind.TABLE_OBJDEF)) 
							|| (node.getKind() == ANodeKind.TABLE_OBJOCC))
			{
				selectedValidNodes.add(node);
			}			
		}
		return (INodeId[])selectedValidNodes.toArray(new INodeId[selectedValidNodes.size()]);
	}

	/**
	 * @param nodeId
	 * @return The absolute name of that object as a string.
	 */
	public String getAbsoluteName(INodeId nodeId)
	{
		// check if the nodeId was already used for the last absolute name creation.
		if (nodeId.equals(m_LastNodeID))
		{
			// A cache hit returns the stored name without creating a designer or calling the
			// explorer macro.
			return m_sLastAbsoluteName;
		}

		// Every name starts with "server\database"; no separator is added between this prefix and
		// the group path appended later.
		String absoluteName = getServerAndDBName(nodeId);
		
		// A database node gets only the prefix, and this result does not update the cache.
		if (nodeId.getKind().equals(ANodeKind.DATABASE))
			return absoluteName;


		// The designer is obtained outside the try so the finally block can destroy it on every
		// path, including the empty-string return.
		IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_ComponentController);
		try
		{
			IAttrDefObject aMacroAttrdefObj = (IAttrDefObject) AMacroObjectFactory.createObject(nodeId);
			// A group uses itself, so the path ends at that group; any other object uses its
			// parent group.
			IGroup aMacroGroup = aMacroAttrdefObj instanceof AMacroGroup ? (AMacroGroup) aMacroAttrdefObj : designer.getParentGroup(aMacroAttrdefObj); 
			// add group path
                String paths = getExplorerMacroHandler().getGroupPath(aMacroGroup);
                absoluteName += paths;
			// add full node name
			if (aMacroAttrdefObj instanceof IObjDef)
			{
				IObjDef aMacroObjDef = (IObjDef) aMacroAttrdefObj;
				// Line breaks are removed from the name so the absolute name stays on one line.
				String objDefName = ATextHelper.removeCrLf(ANodeIdHelper.getNodeName(AObjectAccessor.getNodeId(aMacroObjDef)));
				absoluteName += NAME_DELIM + objDefName;
			}
			// add full node name
			else if (aMacroAttrdefObj instanceof IModel)
			{
				IModel aMacroModel = (IModel) aMacroAttrdefObj;
				String modelName = ATextHelper.removeCrLf(ANodeIdHelper.getNodeName(AObjectAccessor.getNodeId(aMacroModel)));
				absoluteName += NAME_DELIM + modelName;
			}
			
			// The cache is only updated after a complete name is built; a failure keeps the
			// previous cache entry.
			m_sLastAbsoluteName = absoluteName;
			m_LastNodeID = nodeId;
		}
		catch (AMacroException e)
		{
			// An empty string signals that the macro lookup failed.
			return ""; //$NON-NLS-1$
		}
		finally
		{
			AMacroDesignerHelper.destroy(designer);
		}
		return absoluteName;
	}
	/**
	 * @param nodeIds array of INodeId
	 * @return absolute names at the same index as the ids in "nodeIds"
	 */
	public String[] getAbsoluteNames(INodeId[] nodeIds)
	{
		// A null or empty input gives an empty array, not null.
		if (nodeIds == null || nodeIds.length == 0)
			return new String[0];
		
		// Ids that provide both their group and their name get a path built from their own data
		// without macro calls. Null values are placeholders that are filled in later, and
		// duplicate ids share one key.
		Map<INodeId,String> idToHomePath = new HashMap<INodeId, String>();
		Map<INodeId,String> idNonHomePath = new HashMap<INodeId, String>();
		for(INodeId nodeId : nodeIds)
		{
			if (nodeId instanceof IHasNodeGroup && nodeId instanceof IHasNodeName)
				idToHomePath.put(nodeId, null);
			else
				idNonHomePath.put(nodeId, null);
		}
		// Both helpers fill and return the map they are given.
		Map<INodeId,String> homeIdsToNames = convertAbsoluteNames(idToHomePath);
		Map<INodeId,String> nonHomeIdsToNames = retrieveAbsoluteNames(idNonHomePath);
		String[] resultList = new String[nodeIds.length];
		// put result list with same index
		for(int i=0; i<nodeIds.length; i++)
		{
			INodeId id = nodeIds[i];
			// check which one has the result - put it on same index
			resultList[i] = homeIdsToNames.containsKey(id) ? 
					homeIdsToNames.get(id) : nonHomeIdsToNames.get(id);
		}
		return resultList;
	}

	/** (non-Javadoc)
	 * @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId()
	 */
	public String getDebugId()
	{
		return "search dialog input"; //$NON-NLS-1$
	}

	public IQueryAccessHandler getQueryProxy()
	{
		return m_QueryAccessHandler;
	}

	public ISearchProxy getSearchProxy()
	{
		return m_SearchProxy;
	}

	public INodeId getSelectedNode()
	{
		// Needs at least one node to have survived filtering; otherwise this throws
		// ArrayIndexOutOfBoundsException.
		return m_SelectedNodes[0];
	}
	
	public INodeId[] getSelectedNodes()
	{
		return m_SelectedNodes;
	}

	public boolean invokeDefaultSearch()
	{
		return m_bInvokeDefaultSearch;
	}

	/**
	 * For server S, database D, node group G and name N, the stored value is "S\DG\N".
	 */
	private Map convertAbsoluteNames(Map<INodeId, String> idsToHomePath)
	{
		for (INodeId id : idsToHomePath.keySet())
		{
			String path = getServerAndDBName(id);
			path += ((IHasNodeGroup)id).getNodeGroup() + NAME_DELIM + 
				ATextHelper.removeCrLf(((IHasNodeName)id).getNodeName());
			// Replacing the value of an existing key is not a structural change, so iterating the
			// keySet continues without ConcurrentModificationException.
			idsToHomePath.put(id, path);
		}
		return idsToHomePath;
	}

	/**
	 * Replaces OBJOCC entries in place and returns the same array.
	 */
	private INodeId[] convertOccsToDefs(INodeId[] selectedNodes)
	{
		for (int i = 0; i < selectedNodes.length; i++)
		{
			INodeId id = selectedNodes[i];
			if (id.getKind().equals(ANodeKind.OBJOCC))
			{
				selectedNodes[i] = getDef(id);
			}
		}
		return selectedNodes;
	}

	private INodeId getDef(INodeId node)
	{
		INodeId objDefId = AMacroDesignerHelper.getObjDefFromObjOcc(m_ComponentController, node);
		// Falls back to the occurrence id when no definition is found.
		return null != objDefId ? objDefId : node;
	}

	private IMacroExplorer getExplorerMacroHandler()
	{
		// The explorer macro interface is looked up again on each call.
		return (IMacroExplorer) AMacroBase.getMacroComponent(m_ComponentController, AMacroInterfaceId.EXPLORER)
				.getInterface();
	}    
	
	private IServerProxy getProxy(AServerProxyType type)
	{
		return m_ServerContext.getProxy(type);
	}
	
	private String getServerAndDBName(INodeId id)
	{
		// For example, server S and database D give "S\D".
		String serverAndDatabasePathID = id.getServerContext().getServerName() + "\\" +
				id.getDatabaseContext().getDatabaseName();
		return serverAndDatabasePathID;
	}

	/**
	 * Fills the given map in place and returns it, after removing ids that do not resolve to
	 * attribute-definition objects.
	 */
	private Map retrieveAbsoluteNames(Map<INodeId, String> nonHomePathIdMap)
	{
		// check if the nodeList is empty
		if (nonHomePathIdMap.size() == 0)
			return nonHomePathIdMap;
		
		// Created once for the whole batch and destroyed in the finally block.
		IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_ComponentController);
		try
		{
			List <IAttrDefObject> macroAttrDefList = new ArrayList<IAttrDefObject>();
			List<INodeId> nonMacroIDList = new ArrayList<INodeId>();
			for(INodeId id : nonHomePathIdMap.keySet())
			{
				// Ids to drop are collected and removed after the loop, because removing keys
				// while iterating the keySet would throw ConcurrentModificationException.
				AMacroObject aMacroObj = AMacroObjectFactory.createObject(id);
				if (aMacroObj instanceof IAttrDefObject)
					macroAttrDefList.add((IAttrDefObject) aMacroObj);
				else
					nonMacroIDList.add(id);
			}
			// remove unused IDs
			for(INodeId id : nonMacroIDList)
			{
				nonHomePathIdMap.remove(id);
			}
			IAttrDefObject[] aMacroObjList = new IAttrDefObject[macroAttrDefList.size()];
			// These are parallel arrays: index i in both refers to the same object, which lets the
			// batched group paths be matched by index.
			IGroup[] aMacroGroupList = new IGroup[macroAttrDefList.size()];
			for (int i=0; i<macroAttrDefList.size(); i++)
			{
				IAttrDefObject aMacroAttrObj = macroAttrDefList.get(i);
				aMacroObjList[i] = aMacroAttrObj;
				aMacroGroupList[i] = aMacroAttrObj instanceof AMacroGroup ? 
						(AMacroGroup) aMacroAttrObj : designer.getParentGroup(aMacroAttrObj);
			}
			// When no usable id remains, return before calling the explorer macro.
			if (nonHomePathIdMap.size() == 0)
				return (Map)nonHomePathIdMap;
			// get the paths
			String[] groupPaths = getExplorerMacroHandler().getGroupPaths(aMacroGroupList);
			for (int i=0; i<aMacroObjList.length; i++)
			{
				String groupPath = groupPaths[i];
				IAttrDefObject aMacroGroupParent = aMacroObjList[i];
				// add full node name
				if (aMacroGroupParent instanceof IObjDef)
				{
					IObjDef aMacroObjDef = (IObjDef) aMacroGroupParent;
					INodeId nodeId = AObjectAccessor.getNodeId(aMacroObjDef);
					String objDefName = ATextHelper.removeCrLf(ANodeIdHelper.getNodeName(nodeId));
					// Object definitions and models get their name appended after a backslash;
					// groups add nothing because their own path was requested.
					groupPath += NAME_DELIM + objDefName;
				}
				else if (aMacroGroupParent instanceof IModel)
				{
					IModel aMacroModel = (IModel) aMacroGroupParent;
					INodeId nodeId = AObjectAccessor.getNodeId(aMacroModel);
					String modelName = ATextHelper.removeCrLf(ANodeIdHelper.getNodeName(nodeId));
					groupPath += NAME_DELIM + modelName;
				}
				
				// get object definition id
				INodeId id = AObjectAccessor.getNodeId(aMacroObjList[i]);
				String path = getServerAndDBName(id);
				path += groupPath;
				nonHomePathIdMap.put(id, path);
			}
		}
		catch (AMacroException ex)
		{
			// could not get the path
		}
		finally
		{
			// Runs even when an AMacroException was swallowed above; entries not yet filled then
			// keep their null values.
			AMacroDesignerHelper.destroy(designer);
		}
		return nonHomePathIdMap;
	}
}
