/*
 * Keeps a per-sheet client cache of business-cube ratio nodes and loads missing ones from the
 * server on demand. cacheRatioNodes collects the KPI/subject pairs that have no node yet and are
 * not known to be empty. It fetches their trees through the client cube, then keeps requesting the
 * ranges still reported unloaded until none remain. Each tree becomes a node cached by range and
 * registered on its KPI definition, and child calculation nodes are then linked recursively. Pairs
 * the server returned nothing for are remembered per mode, and top-level nodes are recalculated
 * when save point state changes or evicted by clearUnlockedNodes.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.boadmin.logic.ABOExceptionHandler;
import com.quadetro.aris.client.serverproxy.bocube.IBOKPIDef;
import com.quadetro.aris.client.serverproxy.bocube.IBOSheet;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNode;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree;
import com.quadetro.aris.cltech.common.core.bocube.VRange;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.cscommon.bocube.ARangeHelper;
import com.quadetro.aris.cscommon.bocube.VBORatioNodeIDImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public final class ABOSheet implements IBOSheet {

	private String m_name;
	private int m_accessRights;

	private final INodeId m_sheetId ;

	/**
	 * KPI definitions keyed by VNodeId; getKPIDef fills this lazily, so every lookup leaves an
	 * entry.
	 */
	private final HashMap m_KPIDefs = new HashMap();
	/**
	 * Ratio nodes keyed by their VRange, so a range appearing in several server trees maps to one
	 * node instance.
	 */
	private final HashMap m_cachedNodes = new HashMap();
	/**
	 * Node IDs the server returned nothing for, kept separately per mode: a miss on a basics-only
	 * request does not block a later complete request.
	 */
	private final HashSet m_basicsNullNodeHash = new HashSet();
	private final HashSet m_completeNullNodeHash = new HashSet();
	/**
	 * Top-level nodes built from server roots; recalculate, clearUnlockedNodes and the save point
	 * switch iterate these.
	 */
	private final HashSet m_requestedNodes = new HashSet();

	private final ABOClientCube m_clientCube;
	/**
	 * Ranges already loaded; consulted to work out which ranges must still be fetched.
	 */
	private final ARangeHelper m_ranges = new ARangeHelper();

	private boolean m_isSavePointsEnabled;

	public ABOSheet( ABOClientCube clientCube, INodeId sheetNodeId, String sheetName, int sheetAccessRights ) {
		m_clientCube = clientCube;
		m_sheetId = sheetNodeId;
		m_name = sheetName;
		m_accessRights = sheetAccessRights;
		
		// On server failure the error is logged and save points stay off (the field default);
		// turning them on here recalculates an empty request set.
		try {
			setSavePointsEnabledState( m_clientCube.getCubeProxy().isSavePointEnabled( m_sheetId ) );
		} catch (AServerAccessException e) {
			ABOExceptionHandler.logServerException(e);
		}
	}

	public int getAccessRights() {
		return m_accessRights;
	}
	public String getName() {
		return m_name;
	}
	public INodeId getNodeId() {
		return m_sheetId;
	}
	/**
	 * Returns one entry per KPI/subject pair in KPI-major order, null where no node exists; e.g. 2
	 * KPIs and 3 subjects give 6 entries.
	 */
	ArrayList cacheRatioNodes(VNodeId[] kpiIds, VNodeId[] subjectIds, boolean basicsOnly) {
		ensureRatioNodesLoaded(kpiIds, subjectIds, basicsOnly);
		return getLoadedRatioNodes(kpiIds, subjectIds);
	}
	private void ensureRatioNodesLoaded(VNodeId[] kpiIds, VNodeId[] subjectIds, boolean basicsOnly) {
		VBORatioNodeID[] nodeIDs = getRatioNodeIDsToLoad(kpiIds, subjectIds, basicsOnly);
		if (nodeIDs.length != 0) {
			loadRatioNodes(nodeIDs, basicsOnly);
		}
	}
	private VBORatioNodeID[] getRatioNodeIDsToLoad(VNodeId[] kpiIds, VNodeId[] subjectIds, boolean basicsOnly) {
		ArrayList nodeIDs = new ArrayList();
		for (int i = 0; i < kpiIds.length; i++) {
			ABOKPIDefinition definition = getKPIDef(kpiIds[i]);
			if (definition != null) {
				for (int j = 0; j < subjectIds.length; j++) {
					ensureRatioNodeLoaded(definition, subjectIds[j], nodeIDs, basicsOnly);
				}
			}
		}
		return (VBORatioNodeID[])nodeIDs.toArray(new VBORatioNodeID[nodeIDs.size()]);
	}
	/**
	 * Skips a pair that already has a node or was recorded as empty for the same basicsOnly mode.
	 */
	private void ensureRatioNodeLoaded(ABOKPIDefinition definition, VNodeId subjectId, ArrayList nodeIDs, boolean basicsOnly) {
		ABOAbstractRatioNode ratioNode = definition.getSingleRatioNode(subjectId);
		if (ratioNode != null) {
			return;
		}
		VBORatioNodeID nodeID = createRatioNodeID(definition, subjectId);
		if (basicsOnly && m_basicsNullNodeHash.contains(nodeID)) {
			return;
		}
		if ((!basicsOnly) && (m_completeNullNodeHash.contains(nodeID))) {
			return;
		}
		nodeIDs.add(nodeID);
	}
	private VBORatioNodeID createRatioNodeID(ABOKPIDefinition definition, VNodeId nodeId) {
		VBORatioNodeID ratioNodeID = new VBORatioNodeIDImpl();
		ratioNodeID.m_sheetId = ANodeIdFactory.createVNodeId(getNodeId());
		ratioNodeID.m_kpiId = ANodeIdFactory.createVNodeId(definition.getID());
		ratioNodeID.m_subjectIds = new VNodeId[] { nodeId };
		return ratioNodeID;
	}
	private ArrayList getLoadedRatioNodes(VNodeId[] kpiIDs, VNodeId[] subjectIDs) {
		ArrayList ratioNodes = new ArrayList();
		for (int i = 0; i < kpiIDs.length; i++) {
			ABOKPIDefinition definition = getKPIDef(kpiIDs[i]);
			if (definition != null) {
				for (int j = 0; j < subjectIDs.length; j++) {
					ratioNodes.add(definition.getSingleRatioNode(subjectIDs[j]));
				}
			}
		}
		return ratioNodes;
	}
	/**
	 * If the server call fails, nothing is extracted and filterNullNodes is skipped, so the same
	 * IDs are requested again next time.
	 */
	private void loadRatioNodes(VBORatioNodeID[] nodeIDs, boolean basicsOnly) {
		m_clientCube.ensureMemorySpace();
		try
		{
			VBORatioNodeTree[] ratioNodes = getRatioNodesFromServer(nodeIDs, basicsOnly);
			extractAndCreateRatioNodes(ratioNodes);
			filterNullNodes(nodeIDs, basicsOnly);
		}
		catch (AServerAccessException e)
		{
			ABOExceptionHandler.logServerException(e);
		}
	}
	/**
	 * First asks by node ID, then keeps loading ranges reported unloaded until that list is empty;
	 * roots from every round are accumulated in order.
	 */
	private VBORatioNodeTree[] getRatioNodesFromServer(VBORatioNodeID[] nodeIDs, boolean basicsOnly) throws AServerAccessException {
		TreeSet tempStorage = ARangeHelper.createTempStorage();
		ArrayList result = new ArrayList();
		VBORatioNodeTree[] roots = m_clientCube.getRatioNodesForIDs(nodeIDs, isSavePointsEnabled(), basicsOnly);
		VRange[] unloadedRanges = m_ranges.getMergedRanges(roots, tempStorage);
		unloadedRanges = storeLoadedRangesAndCheckUnloaded(roots, unloadedRanges, result, tempStorage);
		while (unloadedRanges.length != 0) {
			roots = m_clientCube.loadRatioNodes(unloadedRanges, isSavePointsEnabled());
			unloadedRanges = storeLoadedRangesAndCheckUnloaded(roots, unloadedRanges, result, tempStorage);
		}
		return (VBORatioNodeTree[])result.toArray(new VBORatioNodeTree[result.size()]);
	}
	/**
	 * Marks the ranges just requested as stored in m_ranges before asking which ranges the newly
	 * received roots still leave unloaded.
	 */
	private VRange[] storeLoadedRangesAndCheckUnloaded(VBORatioNodeTree[] roots, VRange[] unloadedRanges, ArrayList result, TreeSet tempStorage) {
		m_ranges.storeRanges(unloadedRanges);
		for (int i = 0; i < roots.length; i++) {
			result.add(roots[i]);
		}
		unloadedRanges = m_ranges.getUnloadedRanges(roots, tempStorage);
		return unloadedRanges;
	}
	/**
	 * Runs after extraction, so any ID whose subject still has no node on its definition is
	 * recorded as empty for this mode.
	 */
	private void filterNullNodes(VBORatioNodeID[] nodeIDs, boolean basicsOnly) {
		for (int i = 0; i < nodeIDs.length; i++) {
			if (isLoaded(nodeIDs[i])) {
				continue;
			}
			if (basicsOnly) {
				m_basicsNullNodeHash.add(nodeIDs[i]);
			}
			else {
				m_completeNullNodeHash.add(nodeIDs[i]);
			}
		}
	}
	private boolean isLoaded(VBORatioNodeID nodeID) {
		ABOKPIDefinition definition = getKPIDef(nodeID.m_kpiId);
		VNodeId[] subjectIDs = getSubjects(nodeID);
		for (int i = 0; i < subjectIDs.length; i++) {
			ABOAbstractRatioNode ratioNode = definition.getSingleRatioNode(subjectIDs[i]);
			if (ratioNode != null) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Two passes are needed: every root must be cached first so getCalculationNodes can resolve
	 * next-node ranges to nodes built later in the same batch.
	 */
	private void extractAndCreateRatioNodes(VBORatioNodeTree[] roots) {
		ArrayList newRatioNodes = new ArrayList(roots.length);
		for (int i = 0; i < roots.length; i++) {
			ABOAbstractRatioNode ratioNode = createRatioNode(roots[i]);
			if (ratioNode != null) {
				newRatioNodes.add(ratioNode);
			}
		}
		for (int i = 0; i < newRatioNodes.size(); ++i) {
			createCalculationNodesRecursively((ABOAbstractRatioNode) newRatioNodes.get(i));
		}
		m_requestedNodes.addAll( newRatioNodes );
	}
	/**
	 * Simple nodes and nodes already linked are left alone. An active save point gets an empty
	 * list, which hasRatioNodes treats as unlinked, so the node is linked again once save points
	 * are switched off.
	 */
	public void createCalculationNodesRecursively(ABOAbstractRatioNode ratioNode) {
		if (!ratioNode.isComplex()) {
			return;
		}
		if (hasRatioNodes(ratioNode)) {
			return;
		}
		if (ratioNode.isActiveSavepoint()) {
			ratioNode.setCalculationNodes(new ArrayList());
			return;
		}
		List calculationNodes = getCalculationNodes(ratioNode.getBLRatioNode());
		ratioNode.setCalculationNodes(calculationNodes);
		for (int i = 0; i < calculationNodes.size(); i++) {
			createCalculationNodesRecursively((ABOAbstractRatioNode) calculationNodes.get(i));
		}
	}
	/**
	 * An empty list counts as not linked, the same as null.
	 */
	private boolean hasRatioNodes(ABOAbstractRatioNode ratioNode) {
		return ((ratioNode.getCalculationNodes(false) != null) && (ratioNode.getCalculationNodes(false).size() > 0));
	}
	/**
	 * Reuses the cached node for the same range. The node is registered only under subjects that
	 * have no node yet, so existing mappings win.
	 */
	private ABOAbstractRatioNode createRatioNode(VBORatioNodeTree root) {
		ABOKPIDefinition definition = getKPI(root.m_ID);
		ABOAbstractRatioNode ratioNode = getCachedNode(root.m_range);
		if (ratioNode == null) {
			ratioNode = createRatioNode(definition, root);
		}
		VNodeId[] subjectIDs = getSubjects(root.m_ID);
		for (int i = 0; i < subjectIDs.length; i++) {
			if (definition.getSingleRatioNode(subjectIDs[i]) == null) {
				definition.addRatioNode(subjectIDs[i], ratioNode);
			}
		}
		return ratioNode;
	}
	private ABOAbstractRatioNode getCachedNode(VRange range) {
		return (ABOAbstractRatioNode)m_cachedNodes.get(range);
	}
	/**
	 * A null result from the factory is neither cached nor added to the cube's hash.
	 */
	private ABOAbstractRatioNode createRatioNode(ABOKPIDefinition definition, VBORatioNodeTree root) {
		ABOAbstractRatioNode ratioNode = ABOAbstractRatioNode.createRatioNode(definition, root, m_clientCube, this);
		if (ratioNode == null) {
			return null;
		}
		m_cachedNodes.put(root.m_range, ratioNode);
		m_clientCube.addToRatioNodeHash(ratioNode);
		return ratioNode;
	}
	/**
	 * Next-node ranges absent from the cache are dropped, so the returned list can be shorter than
	 * m_nextNodes.
	 */
	private List<ABOAbstractRatioNode> getCalculationNodes(VBORatioNode ratioNode) {
		List<ABOAbstractRatioNode> boNodes = new ArrayList();
		VRange[] nextNodes = ratioNode.m_nextNodes;
		for (int i = 0; i < nextNodes.length; i++) {
			ABOAbstractRatioNode boNode = getCachedNode(nextNodes[i]);
			if (boNode != null) {
				boNodes.add(boNode);
			}
		}
		return boNodes;
	}
	private VNodeId[] getSubjects(VBORatioNodeID nodeId) {
		if (nodeId == null) {
			return null;
		}
		return nodeId.m_subjectIds;
	}
	private ABOKPIDefinition getKPI(VBORatioNodeID nodeId) {
		if (nodeId == null) {
			return null;
		}
		return getKPIDef(nodeId.m_kpiId);
	}
	private ABOKPIDefinition getKPIDef(VNodeId nodeId) {
		ABOKPIDefinition kpiDef = (ABOKPIDefinition)m_KPIDefs.get(nodeId);
		if (kpiDef == null) {
			kpiDef = createKPIDefinition(nodeId);
			m_KPIDefs.put(nodeId, kpiDef);
		}
		return kpiDef;
	}
	private ABOKPIDefinition createKPIDefinition(VNodeId nodeId) {
		IBOKPIDef blKPIDef = getBLKPIDef(nodeId);
		return new ABOKPIDefinition(blKPIDef, m_clientCube.getValueType(blKPIDef));
	}
	private IBOKPIDef getBLKPIDef(VNodeId nodeId) {
		INodeId kpiDefId = ANodeIdFactory.createNodeId(nodeId, ANodeKind.BO_KPI_DEFINITION, m_clientCube.getDatabaseContext());
		IBOKPIDef kpi = m_clientCube.getKPIDefinition(kpiDefId);
		return kpi;
	}
	/**
	 * Returns the live values view of the cache, not a copy.
	 */
	public Collection getLoadedRatioNodes() {
		return m_cachedNodes.values();
	}
	/**
	 * Does nothing if the state is unchanged. Switching off links children skipped while save
	 * points were active, and both directions recalculate all requested nodes.
	 */
	public void setSavePointsEnabledState(boolean savePointEnabled) {
		if (savePointEnabled == m_isSavePointsEnabled) {
			return;
		}
		m_isSavePointsEnabled = savePointEnabled;
		if (!savePointEnabled) {
			createCalculationNodesForLoadedNodes();
		}
		recalculate();
	}
	private void createCalculationNodesForLoadedNodes() {
		Iterator iter = m_requestedNodes.iterator();
		while (iter.hasNext()) {
			ABOAbstractRatioNode node = (ABOAbstractRatioNode)iter.next();
			createCalculationNodesRecursively(node);
		}
	}
	public boolean isSavePointsEnabled() {
		return m_isSavePointsEnabled;
	}
	/**
	 * Evicts unlocked top-level nodes with their unlocked descendants. It then rebuilds m_ranges
	 * from what remains so evicted ranges can be fetched again; the null-node sets are kept.
	 */
	public void clearUnlockedNodes() {
		Iterator iter = m_requestedNodes.iterator();
		while (iter.hasNext()) {
			ABOAbstractRatioNode request = (ABOAbstractRatioNode)iter.next();
			if (request == null) {
				continue;
			}
			if (request.isLocked()) {
				continue;
			}
			iter.remove();
			removeFromCacheRecursively(request);
		}
		updateRanges();
	}
	private void updateRanges() {
		m_ranges.clear();
		Iterator iter = m_cachedNodes.values().iterator();
		while (iter.hasNext()) {
			ABOAbstractRatioNode ratioNode = (ABOAbstractRatioNode)iter.next();
			m_ranges.storeRange(ratioNode.getBLRatioNode().m_range);
		}
	}
	/**
	 * A locked node stops the descent, so its children stay cached even if they are unlocked.
	 */
	private void removeFromCacheRecursively(ABOAbstractRatioNode request) {
		if ((request == null) || (request.isLocked())) {
			return;
		}
		m_cachedNodes.remove(request.getBLRatioNode().m_range);
		request.removeFromDefinition();
		List calcNodes = request.getCalculationNodes(false);
		if (calcNodes != null) {
			Iterator iter = calcNodes.iterator();
			while (iter.hasNext()) {
				ABOAbstractRatioNode node = (ABOAbstractRatioNode)iter.next();
				removeFromCacheRecursively(node);
			}
		}
	}
	/**
	 * Equality and hashing rest only on the sheet node id.
	 */
	public boolean equals(Object obj) {
		if ((obj == null) || (obj.getClass() != getClass())) {
			return false;
		}
		ABOSheet other = (ABOSheet)obj;
		return getNodeId().equals(other.getNodeId());
	}
	public int hashCode() {
		return getNodeId().hashCode();
	}
	public void setName( String name )
	{
		m_name = name;
	}
	/**
	 * A node that cannot be calculated is skipped quietly; type and range errors are printed, and
	 * the loop continues with the next node.
	 */
	public void recalculate()
	{
		Iterator it = m_requestedNodes.iterator();
		while (it.hasNext()) {
			ABOAbstractRatioNode node = (ABOAbstractRatioNode)it.next();
			try {
				node.updateValue(false);
			} catch (ABOCannotCalculateException e) {
			} catch (ABOValueTypeMismatchException e) {
				ADebug.printStackTrace(e);
			} catch (ABOValueOutOfRangeException e) {
				ADebug.printStackTrace(e);
			}
		}
	}
}
