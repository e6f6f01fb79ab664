/*
 * Client-side proxy to the server's BO cube component, caching per-database-context state in front
 * of it. It narrows the remote component once, sends each call with the context's database session
 * id and turns every ServerException into an AServerAccessException. Two maps keyed by database
 * context hold a client cube (stored only for connected contexts) and a table of sheet node id to
 * savepoint flag that is loaded from the server in one call. setSavePointsEnabled writes to the
 * server first, then updates the cached flag, then either reloads the sheet or fires a cube
 * change. clearCache drops both entries for a context so that the next access rebuilds them.
 */
package com.quadetro.aris.client.serverproxy.bocube;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABOClientCube;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bocube.IBOCubeBI;
import com.quadetro.aris.cltech.common.core.bocube.IBOCubeHelper;
import com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI;
import com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNode;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree;
import com.quadetro.aris.cltech.common.core.bocube.VBOSheet;
import com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState;
import com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat;
import com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx;
import com.quadetro.aris.cltech.common.core.bocube.VRange;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class ABOCubeProxy implements IBOCubeProxy, IServerProxy, IHasDebugId
{
    /**
     * Supplies the remote BL component and is also handed to AServerProxyFactory to reach the BO
     * explorer proxy.
     */
    private final IServerAccessHandler m_serverAccess;
    /**
     * Set lazily by ensureAdminBLLoaded. After a failed lookup it stays null, getCubeBL returns
     * null, and the lookup is tried again on the next call.
     */
    private IBOCubeBI m_cubeBL;
    /**
     * Raw map from IDatabaseContext to IBOClientCube; createCube adds entries only for connected
     * contexts.
     */
    private final HashMap m_cubeMap = new HashMap();
    /**
     * Raw map from IDatabaseContext to a HashMap of INodeId to Boolean savepoint flags, filled by
     * getSavePointStateMap.
     */
    private final HashMap m_SavePointsEnabledMap = new HashMap();
    
    public ABOCubeProxy(IServerAccessHandler serverAccess)
    {
        m_serverAccess = serverAccess;
    }

    public AServerProxyType getProxyType()
    {
        return AServerProxyType.BOCUBE;
    }
    
    /**
     * The cast assumes that every context passed to this proxy also implements
     * IDatabaseAccessHandler; any other context fails here with a ClassCastException.
     */
    private static IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext databaseContext)
    {
        return (IDatabaseAccessHandler)databaseContext;
    }

    private IBOCubeBI getCubeBL()
    {
        ensureAdminBLLoaded();
        return m_cubeBL;
    }
    
    private void ensureAdminBLLoaded()
    {
        // The ServerException below is printed and not rethrown, so the caller sees no error at
        // this point.
        if (m_cubeBL == null)
        {
            try
            {
                m_cubeBL = IBOCubeHelper.narrow(m_serverAccess.getBLComponent(getProxyType()));
            }
            catch (ServerException ex)
            {
                AClientDebug.printStackTrace(ex);      
            }
        }
    }

    /**
     * For a disconnected context nothing is cached, so each call builds a new cube and two calls
     * return different objects.
     */
    public IBOClientCube getCube(IDatabaseContext databaseContext)
    {
        IBOClientCube cube = (IBOClientCube)m_cubeMap.get(databaseContext);
        if (cube == null)
            cube = createCube(databaseContext);
        return cube;
    }

    private IBOClientCube createCube(IDatabaseContext databaseContext)
    {
        // The cube gets this proxy and the context's access handler, and takes its locale from
        // ALocale.getInterfaceLocale(null).
        ABOClientCube cube = new ABOClientCube(this, getDatabaseAccess(databaseContext), ALocale.getInterfaceLocale(null));
        if(databaseContext.isConnected())
            m_cubeMap.put(databaseContext, cube);
        return cube;
    }
    
    public IBOSheet[] getSheets(IDatabaseContext databaseContext, boolean includeDisabled)
    {
    	// With includeDisabled false, each sheet is checked against the BO explorer proxy and only
    	// enabled ones are returned.
    	if(includeDisabled)
    		return getCube(databaseContext).getSheets();
    	else
    		return filterInactiveSheets(getCube(databaseContext).getSheets());
    }

    private IBOSheet[] filterInactiveSheets(IBOSheet[] sheets)
	{
    	// Keeps the input order; this costs one isEnabled call per sheet.
    	ArrayList activeSheets = new ArrayList();
    	IBOExplorerProxy boExplorerProxy = AServerProxyFactory.getBOExplorerProxy(m_serverAccess);
    	for (int i = 0; i < sheets.length; i++) 
    	{
			IBOSheet boSheet = sheets[i];
			if(boExplorerProxy.isEnabled(boSheet.getNodeId()))
				activeSheets.add(boSheet);
		}
    	IBOSheet[] result = new IBOSheet[activeSheets.size()];
    	activeSheets.toArray(result);
    	return result;
	}

	public VBOSheet[] getBLSheets(IDatabaseContext databaseContext) throws AServerAccessException
    {
    	// A disconnected context returns an empty array without calling the server.
    	if(!databaseContext.isConnected())
    		return new VBOSheet[0];
    	
        try
        {
            VBOSheet[] blSheets = getCubeBL().getSheets(getDatabaseAccess(databaseContext).getDBSessionId());
            ArrayList visibleBLSheets = new ArrayList();
            for (int i = 0; i < blSheets.length; i++)
            {
            	// Only sheets whose access rights have flag 1 set (as read by AFlagHelper.getFlag)
            	// are kept; for example, three sheets where only the second lacks the flag give a
            	// two-element result.
            	if(AFlagHelper.getFlag(blSheets[i].m_accessRights, 1))
            		visibleBLSheets.add(blSheets[i]);
            }
            VBOSheet[] result = new VBOSheet[visibleBLSheets.size()];
            visibleBLSheets.toArray(result);
            return result;
        }
        catch (ServerException ex)
        {
            throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
        }
    }
 
    public IBOKPIDef[] getKPIDefs(IDatabaseContext databaseContext)
    {
        return getCube(databaseContext).getKPIDefs();
    }
    
    /**
     * Collects the group names of the cached KPI definitions into a set, so each name appears once
     * and the array order is not defined.
     */
    public String[] getKPIGroupNames(IDatabaseContext databaseContext)
    {
    	IBOKPIDef[] kpiDefs = getKPIDefs(databaseContext);
    	HashSet groupSet = new HashSet();
    	for (int i = 0; i < kpiDefs.length; i++)
		{
    		// A definition counts only if its access rights have flag 1 and its group name is
    		// non-empty; groups "A", "A" and "" give just ["A"].
    		if(AFlagHelper.getFlag(kpiDefs[i].getAccessRights(), 1))
	    		if(kpiDefs[i].getGroupName().length() != 0)
	    			groupSet.add(kpiDefs[i].getGroupName());
		}

    	String[] result = new String[groupSet.size()];
    	groupSet.toArray(result);
    	return result;
    }
    
    /**
     * Unlike getKPIDefs, this always calls the server and wraps every definition in an AKPIDef, in
     * server order and without filtering.
     */
    public IBOKPIDef[] loadKPIDefs(IDatabaseContext databaseContext) throws AServerAccessException
    {
        try
        {
            VBOKPIDefinition[] vKPIDefs = getCubeBL().getKPIDefinitions(getDatabaseAccess(databaseContext).getDBSessionId());
            IBOKPIDef[] kpiDefs = new IBOKPIDef[vKPIDefs.length];
            for (int i = 0; i < vKPIDefs.length; i++)
            {
                kpiDefs[i] = new AKPIDef(databaseContext, vKPIDefs[i]);
            }
            return kpiDefs;
        }
        catch (ServerException ex)
        {
            throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
        }
    }
    
    public boolean isSavePointEnabled(INodeId id) throws AServerAccessException 
    {
        HashMap map = getSavePointStateMap(id.getDatabaseContext());
        // Ids that have no entry in the loaded table report false; the first query for a context
        // triggers the load from the server.
        return (map.containsKey(id) ? (Boolean)map.get(id) : false);
    }
    
    private HashMap getSavePointStateMap(IDatabaseContext databaseContext) throws AServerAccessException
    {
        HashMap map;
        if (m_SavePointsEnabledMap.containsKey(databaseContext))
        {
            map = (HashMap)m_SavePointsEnabledMap.get(databaseContext);
        } 
        else
        {
            // The map is registered only after a successful load, so a failed load is tried again
            // on the next access.
            map = new HashMap();
            loadSavePointsEnabledStateFromDB(databaseContext, map);
            m_SavePointsEnabledMap.put(databaseContext, map);
        }
        return map;
    }
    
    private void loadSavePointsEnabledStateFromDB (IDatabaseContext databaseContext, HashMap map) throws AServerAccessException
    {
        try
        {
            // One server call returns the sync states of all sheets in the session.
            VBOSheetSyncState[] syncStates = getCubeBL().getSyncStates(getDatabaseAccess(databaseContext).getDBSessionId());
            for (int i = 0; i < syncStates.length; i++)
            {
                VBOSheetSyncState syncState = syncStates[i];
                // Keys are built as BO_SHEET node ids for this context, so isSavePointEnabled
                // finds a flag only for an id equal to one of these.
                INodeId nodeID = ANodeIdFactory.createNodeId(syncState.m_NodeId, ANodeKind.BO_SHEET, databaseContext);
                Boolean isEnabled = syncState.m_isSavePointsEnabled;
                map.put(nodeID, isEnabled);
            }
        }
        catch (ServerException ex)
        {
            throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
        }
    }
    /**
     * Stores the sync state of the given node on the server.
     * @param id Node to be changed
     * @param state The sync state
     * @throws AServerAccessException if the server call fails
     */
    private void setSavePointsEnabledStateToDB(INodeId id, boolean state) throws AServerAccessException
    {
        try 
        {
        	// The client INodeId is converted to a VNodeId for the server, using the session of
        	// the id's own database context.
        	getCubeBL().setSyncState(getDatabaseAccess(id.getDatabaseContext()).getDBSessionId(), ANodeIdFactory.createVNodeId(id), state);
        }
        catch (ServerException ex)
        {
            throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
        }
    }
    
    /**
     * Uses the cube for the id's context through getCube, which builds one when none is cached.
     */
    public void setSavePointsEnabled(INodeId id, boolean state) throws AServerAccessException
    {
        // The local cache is updated only after the server call succeeds.
        setSavePointsEnabledStateToDB(id, state);
        // If this context's table is not cached yet, it is first loaded from the server, and the
        // new state then overwrites the loaded value.
        getSavePointStateMap(id.getDatabaseContext()).put(id, state);
        if ( ! state )
        {
            // Savepoints are disabled for the node, so reload the sheet data.
            reloadSheet(id);
        }
        // This runs after any reload, so the flag is applied to the sheet as the cube holds it at
        // that point.
        setSavePointsEnabledStateToSheet(id, state);
        if (state)
        {
            // Notify that the cube changed after enabling savepoints.
            ((ABOClientCube)getCube(id.getDatabaseContext())).fireCubeChanged(1);
        }
    }
    
    /**
     * The cast requires the cube to be an ABOClientCube; for a disconnected context getCube builds
     * a new, uncached cube here.
     */
    private void reloadSheet(INodeId id)
    {
        ((ABOClientCube)getCube(id.getDatabaseContext())).reloadSheet(id);
    }
    
    /**
     * Pass the sync state for the sheet in question back to the client sheet.
     * @param id The id for which the state should be set
     * @param state The sync state
     */
    private void setSavePointsEnabledStateToSheet(INodeId id, boolean state)
    {
        ((ABOClientCube)getCube(id.getDatabaseContext())).getSheet(id).setSavePointsEnabledState(state);
    }
    
    /**
     * Holds the values of one server KPI definition, copied into fields at construction; no method
     * here changes them afterwards.
     */
    private static class AKPIDef implements IBOKPIDef
    {
        private INodeId m_nodeId;
        private String m_name;
        private String m_fid;
        private String m_typeName;
        private String m_groupType;
        private boolean m_defaultVisible;
        private int m_kind;
        private boolean m_isConst;
        private int m_accessRights;
        
        public AKPIDef (IDatabaseContext databaseContext, VBOKPIDefinition vKPIDef)
        {
            // The node id is built with kind BO_KPI_DEFINITION in the given context, and this id
            // is what getKPIDefID hands out.
            m_nodeId = ANodeIdFactory.createNodeId(vKPIDef.m_nodeId, ANodeKind.BO_KPI_DEFINITION, databaseContext);
            m_name = vKPIDef.m_name;
            m_fid = vKPIDef.m_id;
            m_typeName = vKPIDef.m_typeName;
            m_groupType = vKPIDef.m_groupType;
            m_defaultVisible = vKPIDef.m_defaultVisible;
            m_kind = vKPIDef.m_kind;
            m_isConst = vKPIDef.m_isConst;
            m_accessRights = vKPIDef.m_accessRights;
        }
        
        public INodeId getNodeId()
        {
            return m_nodeId;
        }
        
        public String getName()
        {
            return m_name;
        }
        
        public String getFID()
        {
            return m_fid;
        }
        
        /**
         * Returns the default-visibility flag copied from the definition.
         */
        public boolean isVisible()
        {
            return m_defaultVisible;
        }
        public int getKind()
        {
        	return m_kind;
        }
        public String getTypeName()
        {
        	return m_typeName;
        }
        public boolean isConst()
        {
            return m_isConst;
        }
        
        /**
         * Returns the value copied from the definition's m_groupType field, which getKPIGroupNames
         * uses for grouping.
         */
        public String getGroupName()
		{
			return m_groupType;
		}
        public int getAccessRights()
		{
			return m_accessRights;
		}
    }

    /**
     * This and the loaders below take an access handler directly instead of a context and return
     * the server's arrays or iterators unchanged, wrapping only errors.
     */
    public VBOValueFormat[] loadValueFormats(IDatabaseAccessHandler handler) throws AServerAccessException
    {
        try
        {
            return getCubeBL().getValueFormats(handler.getDBSessionId());
        }
        catch (ServerException ex)
        {
            throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
        }
    }

    public VBOValueFormatEx[] loadValueFormatsEx(IDatabaseAccessHandler handler) throws AServerAccessException
	{
		try
		{
			return getCubeBL().getValueFormatsEx(handler.getDBSessionId());
		}
		catch (ServerException ex)
		{
			throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
		}
	}
    
	public VBORatioNodeTree[] getRatioNodesForIDs(IDatabaseAccessHandler handler, VBORatioNodeID[] nodeIDs, boolean includeChildren, boolean getValuesFromDB)
		throws AServerAccessException
	{
		try
		{
			return getCubeBL().getRatioNodesForIDs(handler.getDBSessionId(), nodeIDs, includeChildren, getValuesFromDB);
		}
		catch (ServerException ex)
		{
			throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
		}
	}
    
    public VBORatioNodeTree[] loadRatioNodes(IDatabaseAccessHandler handler, VRange[] ranges, boolean includeChildren) throws AServerAccessException
    {
        try
        {
            return getCubeBL().getRatioNodesForRanges(handler.getDBSessionId(), ranges, includeChildren);
        }
        catch (ServerException ex)
        {
            throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
        }
    }

    /**
     * Returns an iterator over all nodes belonging to the ranges.
     */
    public IBORatioNodeTreeIteratorBI loadRatioNodesIter(IDatabaseAccessHandler handler, VRange[] ranges, boolean includeIrrelevantNodes) throws AServerAccessException
    {
        try
        {
            return getCubeBL().getIterRatioNodesForRanges(handler.getDBSessionId(), ranges, includeIrrelevantNodes);
        }
        catch (ServerException ex)
        {
            // Here the AServerAccessException is built from the error code and message only,
            // without the ServerException as cause.
            throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage);
        }
    }

    public IBORatioNodeTreeIteratorBI getIterRatioNodesForIDs(IDatabaseAccessHandler handler, VBORatioNodeID[] nodeIDs, boolean mergeSavePoints, boolean onlyEnabledSubjects) throws AServerAccessException
    {
    	try
    	{
            return getCubeBL().getIterRatioNodesForIDs(handler.getDBSessionId(), nodeIDs, mergeSavePoints, onlyEnabledSubjects);
		}
    	catch (ServerException ex)
        {
            throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
        }
		
	}
    
	public VNodeId[] saveRatioNodeValues(IDatabaseAccessHandler handler, VBORatioNode[] modifiedNodes) throws AServerAccessException
	{
		try
		{
            return getCubeBL().saveRatioNodeValues(handler.getDBSessionId(), modifiedNodes);
		}
		catch (ServerException ex)
		{
			throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
		}
	}

    /**
     * The next getCube builds a new cube, and the next savepoint query reloads the flags from the
     * server.
     */
    public void clearCache(IDatabaseContext databaseContext)
    {
        removeFromMaps(databaseContext);
    }
    
    private void removeFromMaps(IDatabaseContext databaseContext)
    {
        m_cubeMap.remove(databaseContext);
        m_SavePointsEnabledMap.remove(databaseContext);
    }
    
    /**
     * Only BO_NODE ids get a result: the toString of the ratio node for KPI kind 2, or null when
     * that node cannot be found.
     */
    public String getLongName(INodeId nodeID)
    {
        String longName = null;
        if(nodeID.getKind() == ANodeKind.BO_NODE)
        {
        	IBORatioNode name = getRatioNodeForKPIKind(nodeID, 2);
        	if(name != null)
        		longName = name.toString();        	
        }
        return longName;
    }

	/**
	 * Picks the first KPI definition of the given kind and asks the cube for that definition's
	 * node for this subject on the first sheet, including disabled sheets. It returns null when no
	 * definition has that kind, there are no sheets, or the cube finds nothing.
	 */
	public IBORatioNode getRatioNodeForKPIKind(INodeId subjectID, int kpiKind)
	{
		IBORatioNode nameNode = null;
		IDatabaseContext databaseContext = subjectID.getDatabaseContext();
		
		INodeId nameKPIDefID = getKPIDefID(databaseContext, kpiKind);
		if(nameKPIDefID != null)
		{
			IBOSheet[] sheets = getSheets(databaseContext, true);
			if(sheets.length > 0)
			{
				IBOClientCube clientCube = getCube(databaseContext);
				ArrayList ratioNodes = clientCube.getRatioNodes(new INodeId[] { sheets[0].getNodeId() }, new INodeId[]{ nameKPIDefID }, new INodeId[] { subjectID}, false);
				if(!ratioNodes.isEmpty())
					nameNode = (IBORatioNode)ratioNodes.get(0);
			}
		}
		return nameNode;
	}
 
	/**
	 * Linear scan over the cached definitions: the first one whose kind matches wins, and null is
	 * returned when none does.
	 */
	private INodeId getKPIDefID(IDatabaseContext databaseContext, int kpiKindId)
	{
		INodeId id = null;
		IBOKPIDef[] kpiDefs = getKPIDefs(databaseContext);
		int i = 0;
		while (i < kpiDefs.length)
		{
			if(kpiDefs[i].getKind() == kpiKindId)
			{
				id = kpiDefs[i].getNodeId();
				break;
			}
			i ++ ;
		}
		return id;
	}

	/**
	 * Only forwards to the server; the cached savepoint flags in m_SavePointsEnabledMap are left
	 * untouched.
	 */
	public void syncSavePoints(IDatabaseContext databaseContext, VNodeId[] sheetNodeIds) throws AServerAccessException
	{
		try
		{
            getCubeBL().syncSavePoints(getDatabaseAccess(databaseContext).getDBSessionId(), sheetNodeIds);
		}
		catch (ServerException ex)
		{
			throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
		}
	}

    public String getDebugId()
    {
        return "bo cubeproxy";
    }
}
