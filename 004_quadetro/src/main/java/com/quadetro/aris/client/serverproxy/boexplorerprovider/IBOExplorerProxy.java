/*
 * Declares the client-side operations on the business-object explorer tree: loading a database's
 * root items, creating, renaming, describing, deleting and reordering nodes on the server, and
 * reading or changing per-node state such as names, access rights, enabled flags and descriptions.
 * Server calls throw AServerAccessException, which ABODatabase and ABODimensionObject catch to log
 * the error or roll back. ABODatabase uses the cache methods together: it builds a cached object
 * for each loaded node, registers the finished children in the explorer-object cache, and removes
 * each child recursively before a reload.
 */
package com.quadetro.aris.client.serverproxy.boexplorerprovider;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABOCachedObject;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABOServer;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOFile;
import com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData;
import com.quadetro.aris.cltech.common.core.boexplorer.VBORootData;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

import java.util.ArrayList;

public interface IBOExplorerProxy {
	IBOExplorerObject getExplorerObject(INodeId nodeId);
	ABOServer getServerObject();
	/**
	 * ABODatabase passes its EXPLORER_MODE constant here, and the m_Items of the returned root
	 * become that database node's children.
	 */
	VBORootData getRoot(IDatabaseContext dbContext, int explMode) throws AServerAccessException;
	VBONodeData create(IClientComponent comp, int itemName, int itemType, String name, INodeId parentId)
	throws AServerAccessException;
	void rename(INodeId nodeId, String newName) throws AServerAccessException;
    public void setDescription(INodeId nodeId, String newDesc) throws AServerAccessException;
	void delete(INodeId[] nodeIds) throws AServerAccessException;
	void removeFromExplorerCacheRecursively(INodeId id);
	/**
	 * ABODimensionObject passes -1 for one step up and 1 for one step down, only after it has
	 * already renumbered the siblings locally.
	 */
	void changeOrder(INodeId nodeid, int direction)throws AServerAccessException;
	VBOUserType[] getUserTypes(IDatabaseContext context) throws AServerAccessException;
	VBOUserType[] getCockpitFilteredUserTypes(IDatabaseContext contex)throws AServerAccessException;
	String getUserTypeName(INodeId id);
	ArrayList<Integer> getUserType(String guid, IDatabaseContext context);
	/**
	 * ABODimensionObject calls this with a null component, a single id and bRecursive false, to
	 * record the enabled flag taken from the server's node data.
	 */
	boolean setEnabled(IClientComponent comp, INodeId[] nodeIds, boolean state, boolean bRecursive);
	boolean isEnabled(INodeId nodeId);
	boolean isEnabled(VNodeId nodeId);
	void clearCache(IDatabaseContext context);
	void resetAllInitializationStates(IDatabaseContext context);
	String getName(INodeId nodeId);
	int getAccessRights(INodeId nodeId);
	IBOExplorerObject[] getChildren(INodeId nodeId);
	String getDescription(INodeId nodeId);
	ABOCachedObject getCachedObject(INodeId nodeId);
	void loadSheets(INodeId nodeId);
	void reloadSheets(INodeId nodeId);
	void loadAnalysisTemplatesAndTables(INodeId nodeId);
	void reloadAnalysisTemplatesAndTables(INodeId nodeId);
	void addToExplorerObjectsCache(IBOExplorerObject[] objects);
	ABOCachedObject createCachedObject(VBONodeData dta, IDatabaseContext context);
	void setSubjectCockpitVisible(INodeId id, boolean visible);
	void setKPIGroupCockpitVisible(INodeId subjectID, INodeId kfgID, boolean visible);
	VBOFile[] getCockpitFiles(INodeId id, String csaName);
}
