/*
 * Client-side cache of one database context's cube: its sheets, ratio nodes, KPI definitions and
 * value types, filled from the cube proxy and kept in step with the server. Sheets live both in
 * m_sheetMap, keyed by node id, and in the m_sheets array, and the add and remove paths update
 * both. Sheets load eagerly on construction and again whenever init runs, which happens after
 * refresh, sync or a failed save; KPI definitions and value types load lazily on first access.
 * Operations that change sheets or save values record the affected sheet ids in m_lastSheetIdsSet
 * and then notify the registered listeners with that set.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.boadmin.logic.ABOExceptionHandler;
import com.quadetro.aris.client.serverproxy.bocube.ABOCubeProxy;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeChangeListener;
import com.quadetro.aris.client.serverproxy.bocube.IBOKPIDef;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.client.serverproxy.bocube.IBOSheet;
import com.quadetro.aris.client.serverproxy.bocube.properties.ABOCubeBundle;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNode;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree;
import com.quadetro.aris.cltech.common.core.bocube.VBOSheet;
import com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat;
import com.quadetro.aris.cltech.common.core.bocube.VRange;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public final class ABOClientCube implements IBOClientCube {
	
	private final IDatabaseAccessHandler m_DBAccessHandler;
	private final Locale m_locale;
	private HashMap        m_sheetMap        = null;
	private HashMap        m_KPIDefsMap      = null;
	private HashMap        m_valueTypesMap   = null;
	/**
	 * Ratio nodes registered through addToRatioNodeHash, keyed by id; getRatioNode and the
	 * sync-status update after a save read from it.
	 */
	private HashMap		   m_ratioNodesMap   = null;
	private final HashSet       m_listenersSet = new HashSet();
	private IResourceBundle     m_bundle;
	/**
	 * Sheet ids touched by the last operation; each listener notification sends them as an array.
	 * Init clears it, so notifications fired right after a reinitialization carry no ids.
	 */
	private HashSet 		m_lastSheetIdsSet = new HashSet();
	/**
	 * Upper bound on the loaded ratio node count before ensureMemorySpace drops unlocked nodes; it
	 * comes from the bundle or from the default.
	 */
	private long 			m_maxCacheSize;
	private static final String DEFAULT_MAX_CACHE_SIZE = "1000000";
	/**
	 * Save point ids returned by saves; this set survives refresh, and sync hands it to the server
	 * for database-wide syncs.
	 */
	private HashSet			m_SavePointsOutOfSyncSet = new HashSet();

	/**
	 * Same sheets as m_sheetMap in insertion order; each change replaces the array with a new one
	 * rather than editing it in place.
	 */
	private IBOSheet       m_sheets[];
	/**
	 * Array view of m_KPIDefsMap that getKPIDefs builds lazily; null until then and again after
	 * init.
	 */
	private IBOKPIDef[] m_KPIDefs = null;
	private boolean m_isKPIDefsLoaded = false;
	private final ABOCubeProxy m_cubeProxy;
	
	public ABOClientCube(ABOCubeProxy cubeProxy, IDatabaseAccessHandler DBAccessHandler, Locale locale) {
		m_cubeProxy = cubeProxy;
		m_DBAccessHandler = DBAccessHandler;
		m_locale = locale;
		// The proxy and database handler must be assigned before init, because init fetches the
		// sheets from the server; the bundle is loaded afterwards since init does not use it.
		init();
		initBundle();
	}
	
	/**
	 * Discards every cache and reloads the sheet list, while KPI definitions and value types
	 * reload lazily on next access. Listeners and the out-of-sync save points are kept.
	 */
	private void init() {
		m_sheetMap = new HashMap();
		m_KPIDefsMap = new HashMap();
		m_KPIDefs = null;
		m_isKPIDefsLoaded = false;
		m_valueTypesMap = new HashMap();
		m_ratioNodesMap = new HashMap();
		m_sheets = new IBOSheet[0];
		m_lastSheetIdsSet.clear();
		loadSheets();
	}

	public void refresh() {
		init();
	}

	/**
	 * The null check makes repeated calls load the bundle and the cache size only once.
	 */
	private void initBundle() {
		if (m_bundle == null) {
			m_bundle = ABOCubeBundle.getBundle(m_locale);
			initMaxCacheSize();
		}
	}
	
	public ABOCubeProxy	getCubeProxy()
	{
		return m_cubeProxy;
	}

	public INodeId createINodeId(VNodeId nodeId, ANodeKind kind)
	{
		return ANodeIdFactory.createNodeId(nodeId, kind, getDatabaseContext());
	}
	
	public IDatabaseContext getDatabaseContext()
	{
		return m_DBAccessHandler;
	}

	/**
	 * Only non-null dirty entries are cleaned and sent, and their sheet ids become the changed set
	 * that writeToDB reports to listeners. Nodes are marked clean before the write is attempted;
	 * if the write fails, handleServerException rebuilds the cache and throws.
	 */
	public void save(List ratioNodeList, boolean triggerDepending) throws AServerAccessException{
		m_lastSheetIdsSet.clear();
		List ratioNodes = new LinkedList();
		for (int i = 0 ; i < ratioNodeList.size() ; i++){
			ABOAbstractRatioNode rn = (ABOAbstractRatioNode)ratioNodeList.get(i);
			if ((rn != null) && rn.isDirty()) {
				rn.setClean(triggerDepending);
				m_lastSheetIdsSet.add(rn.getSheetId());
				ratioNodes.add(rn.getBLRatioNode());
			}
		}
		// The returned save point ids mark the matching cached nodes as out of sync; a null or
		// empty result, as when nothing was dirty, changes nothing.
		adjustSyncStatus(writeToDB(ratioNodes), false);
	}


	/**
	 * Each id is also recorded in m_SavePointsOutOfSyncSet, where a later database-wide sync picks
	 * it up.
	 */
	private void adjustSyncStatus(VNodeId[] savePointIds, boolean inSync) {
		if ((savePointIds == null) || (savePointIds.length == 0)) {
			return;
		}
		for (int i = 0; i < savePointIds.length; i++) {
			adjustSyncStatus(savePointIds[i], inSync);
			m_SavePointsOutOfSyncSet.add(savePointIds[i]);
		}
	}


	private void adjustSyncStatus(VNodeId savePointId, boolean inSync) {
		// The save point id is looked up as a ratio node id; nodes that are not cached are
		// skipped.
		INodeId nodeId = ANodeIdFactory.createNodeId(savePointId, ANodeKind.BO_RATIO_NODE, getDatabaseContext());
		IBORatioNode ratioNode = (IBORatioNode) m_ratioNodesMap.get(nodeId);
		if (ratioNode != null) {
			ratioNode.setOutOfSync(!inSync);
		}
	}

	/**
	 * Unlike save, entries must be non-null, and nothing is sent to the server or reported to
	 * listeners.
	 */
	public void rollback(List ratioNodes) {
		for (int i = 0 ; i < ratioNodes.size() ; i++){
			ABOAbstractRatioNode rn = (ABOAbstractRatioNode)ratioNodes.get(i);
			if (rn.isDirty()) {
				// changes are removed and the rn is reset to a clean state
				rn.setClean(false);
			}
		}
	}
//=============================== Sheet operations ===============================
//---------- creating and removing sheets --------------------------------------------------
    public ABOSheet getSheet(INodeId nodeId)
    {
        // A miss reloads the full sheet list from the server, which adds only sheets not yet
        // cached. The result is still null if the id is unknown, lacks access flag 1, or the fetch
        // failed.
        ABOSheet sheet = (ABOSheet) m_sheetMap.get(nodeId);
        if (sheet == null) {
            loadSheets();
    		sheet = (ABOSheet) m_sheetMap.get(nodeId);
        }
        return sheet;
    }

//---------- accessing RatioNodes ----------------------------------------------------------

	
	public ArrayList getRatioNodes(INodeId[] mainSubjectIds, INodeId[] firstSubjectIds, INodeId[] secondSubjectIds, boolean allowExchange){
		// Capacity is the product of the three lengths, so 2 main, 3 first and 4 second ids give
		// room for 24 nodes. Each main subject id is looked up as a sheet, and unknown sheets
		// contribute nothing.
		ArrayList rnList = new ArrayList(mainSubjectIds.length*firstSubjectIds.length*secondSubjectIds.length);
		for (int i = 0; i < mainSubjectIds.length; i++) {
			ABOSheet sheet = getSheet(mainSubjectIds[i]);
			if (sheet != null)
				rnList.addAll(sheet.cacheRatioNodes(makeVNodeIds(firstSubjectIds), makeVNodeIds(secondSubjectIds), allowExchange));
		}
		return rnList;
	}

	public IBORatioNode getRatioNode(INodeId ratioNodeId){
		return (IBORatioNode)m_ratioNodesMap.get(ratioNodeId);
	}

	private VNodeId[] makeVNodeIds(INodeId[] subjectIds) {
		VNodeId[] result = new VNodeId[subjectIds.length];
		for (int i = 0; i < subjectIds.length; i++) {
			result[i] = ANodeIdFactory.createVNodeId(subjectIds[i]);
		}
		return result;
	}
//---------------------------- listening ----------------------------------------------
    public void fireCubeChanged(int why) 
    {
		// Each listener gets a fresh array built from m_lastSheetIdsSet, so callers must fill that
		// set before firing.
		for( Iterator i=m_listenersSet.iterator(); i.hasNext(); )
			((IBOCubeChangeListener) i.next()).cubeChanged(this, getChangedSheetIDsAsArray(),  why);
	}

	private INodeId[] getChangedSheetIDsAsArray() {
		Object[] nodeIDObjects = m_lastSheetIdsSet.toArray();
		INodeId[] nodeIDs = new INodeId[nodeIDObjects.length];
		for (int i = 0; i < nodeIDObjects.length; i++) {
			nodeIDs[i] = (INodeId) nodeIDObjects[i];
		}
		return nodeIDs;
	}

    public void addCubeChangeListener(IBOCubeChangeListener listener)
    {
        m_listenersSet.add(listener);
        
    }

    public void removeCubeChangeListener(IBOCubeChangeListener listener)
    {
        m_listenersSet.remove(listener);
    }

   
	/**
	 * Value types load first. On a server error the loaded flag stays false, so the next access
	 * retries both loads and overwrites entries by id.
	 */
	private void loadKPIDefinitions() {
		loadValueTypes();
		try {
			IBOKPIDef [] kpiDefs = getCubeProxy().loadKPIDefs(m_DBAccessHandler);
			for (int i = 0; i < kpiDefs.length; i++) {
				m_KPIDefsMap.put(kpiDefs[i].getNodeId(), kpiDefs[i]);
			}
			m_isKPIDefsLoaded = true;
		} catch (AServerAccessException exc) {
			ABOExceptionHandler.logServerException(exc);
		}
	}
 
  	private void loadValueTypes(){
		try{
			VBOValueFormat [] valueFormats = getCubeProxy().loadValueFormats(m_DBAccessHandler);
			for (int i = 0; i < valueFormats.length; i++) {
				m_valueTypesMap.put(valueFormats[i].m_id, new ABOValueType(valueFormats[i], m_locale));
			}
		} catch(AServerAccessException exc){
			ABOExceptionHandler.logServerException(exc);
		}
	}

 	/**
 	 * Value types are keyed by format id, and the KPI definition's type name must match one; each
 	 * missing link yields null.
 	 */
 	public ABOValueType getValueType(IBOKPIDef kpiDef){
 		if (m_valueTypesMap == null)
 			return null;
 		else if (kpiDef == null)
 			return null;
 		else if (kpiDef.getTypeName() == null)
 			return null;
 		else if (m_valueTypesMap.get(kpiDef.getTypeName()) == null)
 			return null;
 		else
 			return (ABOValueType)m_valueTypesMap.get(kpiDef.getTypeName());
 	}
//-------------------- internal  stuff ----------------------------------------------

	private VNodeId[] writeToDB(List rnList) throws AServerAccessException {
		VNodeId [] savePointIds = null;
		// An empty list skips the server call and returns null, which adjustSyncStatus treats as
		// nothing to mark.
		if (rnList.size() == 0)
			return savePointIds;
		try {
			VBORatioNode[] rns = new VBORatioNode[rnList.size()];
			rnList.toArray(rns);
			savePointIds = getCubeProxy().saveRatioNodeValues(m_DBAccessHandler, rns);
			// Fired only after a successful write, carrying the sheet ids that save collected.
			fireCubeChanged(2);
		} catch(AServerAccessException exc) {
			// handleServerException always throws, so the return below is reached only on success.
			handleServerException(exc);
		}
		return savePointIds;
	}

    private void addSheet(ABOSheet sheet)
    {
        // Duplicate ids are ignored, leaving the cached sheet and the changed set untouched.
        if (m_sheetMap.containsKey(sheet.getNodeId())) {
            return;
        }
        m_sheetMap.put(sheet.getNodeId(), sheet);
        addToSheetsList(sheet);        
		// The changed set is reset to this one sheet, so after several sheets are built it holds
		// only the last one added.
		m_lastSheetIdsSet.clear();
		m_lastSheetIdsSet.add(sheet.getNodeId());
    }

	private void addToSheetsList(ABOSheet sheet) {
		for (int i = 0; i < m_sheets.length; i++) {
			// The equals check is a second guard against duplicates in the array.
			if (m_sheets[i].equals(sheet)) {
				return;
			}
		}		
		// Grows by copying into an array one slot longer, so each add costs time linear in the
		// sheet count.
		IBOSheet[] sheetArray = new IBOSheet[m_sheets.length + 1];
		System.arraycopy(m_sheets, 0, sheetArray, 0, m_sheets.length);
		sheetArray[m_sheets.length] = sheet;
		m_sheets = sheetArray;
	}
	
	private void removeFromSheetsList(INodeId sheetId) {
		if (m_sheets.length > 0) {
			int sheetCounter = 0;
			int keptSheet = 0;
			// The copy is one shorter, so the id is expected to occur exactly once in m_sheets.
			// For three sheets where the middle one matches, the first and third are kept in
			// order.
			IBOSheet[] sheetArray = new IBOSheet[m_sheets.length - 1];
			while (keptSheet < m_sheets.length) {
				if (!m_sheets[keptSheet].getNodeId().equals(sheetId))
					sheetArray[sheetCounter++] = m_sheets[keptSheet];
				keptSheet++;
			}
			m_sheets = sheetArray;
		}
	}	

    public void reloadSheet(INodeId sheetId)
    {
        ABOSheet sheet = (ABOSheet) m_sheetMap.get(sheetId);
        if (sheet != null){
            // removeSheet already notifies listeners, so reloading a cached sheet fires two change
            // events.
            removeSheet(sheetId);
        }
        // A sheet missing on the server or lacking access flag 1 is not re-added.
        createNewSheet(sheetId);
		m_lastSheetIdsSet.clear();
		m_lastSheetIdsSet.add(sheetId);
        fireCubeChanged(1);
    }

	private void createNewSheet(INodeId sheetId) {
		VBOSheet[] blSheets = new VBOSheet[0];
		try {
			// All sheets of the id's database context are fetched and then filtered down to this
			// one id; if the fetch fails, the empty array adds nothing.
			blSheets = m_cubeProxy.getBLSheets(sheetId.getDatabaseContext());
		} catch (AServerAccessException exc) {
			ADebug.printStackTrace(exc);
		}
		for (int i = 0; i < blSheets.length; i++) {
			if ((AFlagHelper.getFlag(blSheets[i].m_accessRights, 1))
					&& blSheets[i].m_NodeId.equals(ANodeIdFactory.convertToVNodeId(sheetId)))
				addSheet(new ABOSheet(this, sheetId, blSheets[i].m_Name, blSheets[i].m_accessRights));
		}
	}
    
    public void removeSheet(INodeId sheetId)
    {
        m_sheetMap.remove(sheetId);
        removeFromSheetsList(sheetId);
		m_lastSheetIdsSet.clear();
		m_lastSheetIdsSet.add(sheetId);
        fireCubeChanged(1);
    }

	private List getRatioNodes(){
		List ratioNodes = new LinkedList();
		// Collects only the nodes that the cached sheets have already loaded.
		for (Iterator it = m_sheetMap.values().iterator() ; it.hasNext() ; ){
			ABOSheet sheet = (ABOSheet)it.next();
			ratioNodes.addAll(sheet.getLoadedRatioNodes());
		}
		return ratioNodes;
	}


	public IBOKPIDef getKPIDefinition(INodeId nodeId) {
		if (!m_isKPIDefsLoaded) {
			loadKPIDefinitions();
		}
		return (IBOKPIDef) m_KPIDefsMap.get(nodeId);
	}
	
	public IBOKPIDef[] getKPIDefs() {
		if (!m_isKPIDefsLoaded) {
			loadKPIDefinitions();
		}         
		// Built once from the map's values in HashMap order and reused until init clears it.
		if (m_KPIDefs == null) {
			Collection kpiDefs = m_KPIDefsMap.values();
			m_KPIDefs = new IBOKPIDef[kpiDefs.size()];
			int index = 0;
			for (Iterator it = kpiDefs.iterator(); it.hasNext(); ) {
				m_KPIDefs[index++] = (IBOKPIDef) it.next();
			}
		}
		return m_KPIDefs;
	}	
	
    public void reloadSheets()
    {
	    // If the fetch fails the list stays empty, so the loop below drops every local sheet.
	    VBOSheet[] blSheets = new VBOSheet[0];
		try
		{
			blSheets = m_cubeProxy.getBLSheets(getDatabaseContext());
		}
		catch (AServerAccessException exc)
		{
			ADebug.printStackTrace(exc);
		}
		
	    boolean found;
	    VNodeId sheetNodeId;
	    // walk backwards so that removing a sheet does not shift the ones still to be checked
	    for (int i = m_sheets.length - 1; i >= 0; i--)
	    {
	    	sheetNodeId = ANodeIdFactory.createVNodeId(m_sheets[i].getNodeId());
    		found = false;
    		
    		for (int s = 0; s < blSheets.length; s++)
			{
    			if (blSheets[s].m_NodeId.equals(sheetNodeId))
				{
    				found = true;
    				break;
				}
			}
    		if (!found)
    		{
    			removeFromSheets(i);
    		}
	    }

		// Adds the server sheets not yet cached and keeps existing ones as they are; no change
		// event is fired here.
		buildSheets(blSheets);
    }

    /**
     * Removes by position from both the map and the array; the caller walks m_sheets backwards, so
     * lower indices stay valid.
     */
    private void removeFromSheets(int index)
    {
    	m_sheetMap.remove(m_sheets[index].getNodeId());
    	ArrayList sheetArray = new ArrayList();
    	
    	for (int i = 0; i < m_sheets.length; i++)
    	{
			if (i == index)
				continue;
			sheetArray.add(m_sheets[i]);
    	}
    	
    	if (!sheetArray.isEmpty())
    	{
    		m_sheets = new IBOSheet[sheetArray.size()];
    		sheetArray.toArray(m_sheets);
    	}
    	else
    	{
    		m_sheets = new IBOSheet[0];
    	}
    }
    
	private String getResourceString(String key)
	{
		return m_bundle.getString(key);
	}

	private void handleServerException(AServerAccessException exc)
		throws AServerAccessException
	{
		ABOExceptionHandler.logServerException(exc);
		// The cache is rebuilt and listeners are notified before the replacement exception is
		// thrown.
		refreshAfterServerException();
		// The two codes handled here map to the not-found and locked messages and also print the
		// server text; any other code gets the generic message. Every branch throws, so the breaks
		// are never reached.
		switch ((int) exc.getErrorCode())
		{
			case 40007	 :
				ADebug.println(exc.getMessage());
				throwServerAccessExeption("Exception.Message.IDS_OBJECT_NOT_FOUND.STR");
			break;

			case 40601	 :
				ADebug.println(exc.getMessage());
				throwServerAccessExeption("Exception.Message.IDS_OBJECT_LOCKED.STR");
			break;

			default :
				throwServerAccessExeption("Exception.Message.Other.STR");
			break;
		}
				
	}
	
	private void throwServerAccessExeption(String bundleId) throws AServerAccessException 
	{
		// Error code 0 and the localized text replace the server exception, so callers do not see
		// the original code.
		throw new AServerAccessException(0L, getResourceString(bundleId));
	}
	
	private void refreshAfterServerException() {
		init();
		fireCubeChanged(1);
	}
	
	public void resetInitializedState(Collection relevantSubjectIDs) {
		List ratioNodes = getRatioNodes();
		for (int i = 0 ; i < ratioNodes.size() ; i++){
			ABOAbstractRatioNode rn = (ABOAbstractRatioNode)ratioNodes.get(i);
			// Only complex nodes are reset. A null collection resets all of them; otherwise a node
			// qualifies if any of its related subjects is in the collection.
			if (rn.isComplex() 
				&& ((relevantSubjectIDs == null) || (belongsRatioNodeToSubjects(relevantSubjectIDs, rn)))) {
				rn.setInitialized(false);
				rn.updateDependingNodes(false);
			}
		}
	}

	private boolean belongsRatioNodeToSubjects(Collection relevantSubjectIDs, ABOAbstractRatioNode rn) {
		if (relevantSubjectIDs == null)
			return true;
		INodeId[] ratioNodeRelatedSubjects = rn.getRelatedSubjectIDs();
		for (int j = 0 ; j < ratioNodeRelatedSubjects.length; j++)
			if (relevantSubjectIDs.contains(ratioNodeRelatedSubjects[j]))
				return true;
		return false;
	}

	public void ensureMemorySpace() {
		// Clearing starts only when the loaded count strictly exceeds the limit: with the default
		// of 1000000, 1000001 loaded nodes trigger it and 1000000 do not.
		if (shouldClearUnusedNodes())
			clearUnlockedNodes();
	}
	
	private boolean shouldClearUnusedNodes() {
		long cacheSize = 0;
		for (Iterator it = m_sheetMap.values().iterator(); it.hasNext(); ) {
			ABOSheet sheet = (ABOSheet) it.next();
			cacheSize += sheet.getLoadedRatioNodes().size();
		}
		if (cacheSize > m_maxCacheSize)
			return true;
		return false;
	}
	
	private void clearUnlockedNodes() {
		// Each cached sheet is asked to clear its unlocked nodes.
		for (Iterator it = m_sheetMap.values().iterator(); it.hasNext(); ) {
			ABOSheet sheet = (ABOSheet) it.next();
			sheet.clearUnlockedNodes();
		}
	}
	
	private void initMaxCacheSize() {
		String currentSizeString = m_bundle.getString("MAX_CACHE_SIZE.XXX");
		// The existing check treats ??? as the bundle's answer for a missing key, and that answer
		// selects the default.
		if ("???".equals(currentSizeString))
			// no bundle setting found		
			currentSizeString = DEFAULT_MAX_CACHE_SIZE;
		// Long.decode also accepts hex and octal forms, so 0x10 gives 16. A non-numeric setting
		// throws NumberFormatException out of the constructor.
		m_maxCacheSize = Long.decode(currentSizeString).longValue();
	}
	
	public VBORatioNodeTree[] getRatioNodesForIDs(VBORatioNodeID[] ratioNodeIDs, boolean allowValueLoading, boolean allowExchange) throws AServerAccessException {
		// The iterator path fetches trees in chunks; if it throws BadOperationException, the
		// single-call variant is used instead.
		try {
			IBORatioNodeTreeIteratorBI iter = getCubeProxy().getIterRatioNodesForIDs(m_DBAccessHandler, ratioNodeIDs, allowValueLoading, allowExchange);
			return concatRatioNodeTrees(iter);
		} catch (BadOperationException e) { 	
			return getCubeProxy().getRatioNodesForIDs(m_DBAccessHandler, ratioNodeIDs, allowValueLoading, allowExchange);
		}
	}


	private VBORatioNodeTree[] concatRatioNodeTrees(IBORatioNodeTreeIteratorBI iter) {
		// The result is sized from getBufferSize, and chunks are appended until an empty one
		// arrives. For a size of 5 with chunks of 3, 2 and 0 trees, they land at positions 0-2 and
		// 3-4.
		VBORatioNodeTree[] blRatioNodeTrees = new VBORatioNodeTree[iter.getBufferSize()];
		VBORatioNodeTree[] buffer = null;
		int index = 0;		
		do {
			buffer = iter.getNext();
			System.arraycopy(buffer, 0, blRatioNodeTrees, index, buffer.length);
			index += buffer.length;
		} while (buffer.length > 0);
		// The iterator is released only after the loop completes.
		iter.release();
		return blRatioNodeTrees;
	}

	public VBORatioNodeTree[] loadRatioNodes(VRange[] ranges, boolean allowValueLoading) throws AServerAccessException  {
		try {
			IBORatioNodeTreeIteratorBI iter = getCubeProxy().loadRatioNodesIter(m_DBAccessHandler, ranges, allowValueLoading);
			return concatRatioNodeTrees(iter);
		} catch (BadOperationException e) {     
			// Fallback used when the iterator request raises BadOperationException.
			return getCubeProxy().loadRatioNodes(m_DBAccessHandler, ranges, allowValueLoading);
		}
	}


	public void sync(INodeId[] syncSubjectIds, boolean syncUnsyncedAggroupings) {
        if(syncSubjectIds == null || syncSubjectIds.length == 0)
            return;
		VNodeId[] savePointNodeIds = new VNodeId[0];
		// Only the first id's kind and database context are used. The recorded save points are
		// sent only for a database node with syncUnsyncedAggroupings set; otherwise an empty array
		// is sent.
		if (syncSubjectIds[0].getKind() == ANodeKind.DATABASE) {
			if (syncUnsyncedAggroupings) {
				savePointNodeIds = new VNodeId[m_SavePointsOutOfSyncSet.size()];
				m_SavePointsOutOfSyncSet.toArray(savePointNodeIds);
			}
		}
		try {
			getCubeProxy().syncSavePoints(syncSubjectIds[0].getDatabaseContext(), savePointNodeIds);
		} catch (AServerAccessException exc) {
			ADebug.printStackTrace(exc);
		}
		// The cache is rebuilt and listeners are notified even if the server sync failed.
		refresh();
		fireCubeChanged(1);
	}


	void addToRatioNodeHash(ABOAbstractRatioNode ratioNode) {
		// A later registration with the same id replaces the earlier one; init discards the whole
		// map.
		m_ratioNodesMap.put(ratioNode.getId(), ratioNode);
	}

    private void loadSheets()
    {
        // A failed fetch leaves the empty array, so no sheets are added.
        VBOSheet[] blSheets = new VBOSheet[0];
		try
		{
			blSheets = m_cubeProxy.getBLSheets(getDatabaseContext());
		}
		catch (AServerAccessException exc)
		{
			ADebug.printStackTrace(exc);
		}
		
        buildSheets(blSheets);
    }

	private void buildSheets(VBOSheet[] blSheets) {
		for (int i = 0; i < blSheets.length; i++) {
            // Only sheets with access flag 1 are built, and addSheet skips ids already cached.
            if (AFlagHelper.getFlag(blSheets[i].m_accessRights, 1)) {
            	INodeId nodeId = ANodeIdFactory.createNodeId(blSheets[i].m_NodeId, ANodeKind.BO_SHEET, getDatabaseContext());
            	addSheet(new ABOSheet(this, nodeId, blSheets[i].m_Name, blSheets[i].m_accessRights));
            }
        }
	}
    
    public IBOSheet[] getSheets()
    {
        // Returns the internal array itself; because changes replace the array rather than edit
        // it, a caller's reference keeps the old contents.
        return m_sheets;
    }
	
	public void reloadSheetNames() {
		VBOSheet[] blSheets = new VBOSheet[0];
		try {
			blSheets = m_cubeProxy.getBLSheets(getDatabaseContext());
		} catch (AServerAccessException exc) {
			ADebug.printStackTrace(exc);
		} 		
		for (int i = 0; i < blSheets.length; i++) {
			VBOSheet blSheet = blSheets[i];
			// getSheet reloads the sheet list on a miss, so a server sheet not yet cached may be
			// added here before it is renamed. Sheets the server no longer lists keep their names.
			ABOSheet sheet = getSheet(ANodeIdFactory.createNodeId(blSheet.m_NodeId, ANodeKind.BO_SHEET, getDatabaseContext()));
			if (sheet != null) {
				sheet.setName(blSheet.m_Name);
			}
		}
	}
}
