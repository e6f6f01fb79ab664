/*
 * Client-side gateway to the server's BO cube component. It narrows the component from the server
 * access handler on first use, then forwards each load or save call with the context's database
 * session id and turns ServerException into AServerAccessException. For each database context it
 * caches one ABOClientCube and a map of sheet save-point flags, and clearCache drops both. Sheet
 * and KPI queries go through the cached cube, while save-point changes update the flag map, then
 * the server, then the cube's sheet, in that order. Every IDatabaseContext passed in must also be
 * an IDatabaseAccessHandler, because session ids are read by casting.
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class ABOCubeProxy implements IBOCubeProxy, IServerProxy, IHasDebugId
{
	/**
	 * Cubes by context; createCube adds entries only for connected contexts, so a lookup here may
	 * return null.
	 */
	private final HashMap<IDatabaseContext,ABOClientCube> m_cubeMap = new HashMap<IDatabaseContext,ABOClientCube>();
	/**
	 * For each context, maps a sheet node id to its save-point flag; getSavePointStateMap fills it
	 * from the server on first use.
	 */
	private final HashMap<IDatabaseContext,HashMap<Object,Boolean>> m_SavePointsEnabledMap = new HashMap<IDatabaseContext,HashMap<Object,Boolean>>();
	/**
	 * Supplies the BL component and the BO explorer proxy used to filter sheets.
	 */
	private final IServerAccessHandler m_serverAccess;
	/**
	 * Loaded on first use by ensureAdminBLLoaded and stays null until a lookup succeeds.
	 */
	private IBOCubeBI m_cubeBL;

	public ABOCubeProxy(IServerAccessHandler serverAccess)
	{
		m_serverAccess = serverAccess;
	}

	@Override
	public AServerProxyType getProxyType()
	{
		return AServerProxyType.BOCUBE;
	}

	private static IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext context)
	{
		// A plain cast, so a context that is not an IDatabaseAccessHandler throws
		// ClassCastException here.
		return (IDatabaseAccessHandler) context ;
	}

	private IBOCubeBI getCubeBL()
	{
		ensureAdminBLLoaded();
		return m_cubeBL;
	}

	private void ensureAdminBLLoaded()
	{
		if (m_cubeBL == null)
		{
			try
			{
				m_cubeBL = IBOCubeHelper.narrow(m_serverAccess.getBLComponent(getProxyType()));
			}
			catch (ServerException e)
			{
				// A failed lookup is only printed: m_cubeBL stays null, this call's getCubeBL
				// returns null, and the next call tries the lookup again.
				AClientDebug.printStackTrace(e);
			}
		}
	}

	@Override
	public IBOClientCube getCube(IDatabaseContext context)
	{
		IBOClientCube cube = m_cubeMap.get(context);
		// On a miss a new cube is built, and for a disconnected context that happens on every
		// call.
		if (cube == null)
		{
			cube = createCube(context);
		}
		return cube;
	}

	private IBOClientCube createCube(IDatabaseContext context)
	{
		// The cube receives this proxy, the context's access handler and the interface locale from
		// ALocale.
		ABOClientCube cube = new ABOClientCube(this, getDatabaseAccess(context), ALocale.getInterfaceLocale(null));

		// the cube is only cached while the context is connected
		if (context.isConnected())
		{
			m_cubeMap.put(context, cube);
		}

		return cube;
	}

	@Override
	public IBOSheet[] getSheets(IDatabaseContext context, boolean allSheets)
	{
		if (allSheets)
			return getCube(context).getSheets();
		// With allSheets false, only sheets that the BO explorer proxy reports as enabled are
		// returned.
		return filterInactiveSheets(getCube(context).getSheets());
	}
	
	private IBOSheet[] filterInactiveSheets(IBOSheet[] sheets)
	{
		ArrayList sheetList = new ArrayList();
		IBOExplorerProxy proxy = AServerProxyFactory.getBOExplorerProxy(m_serverAccess);
		// Input order is kept, and an empty input gives an empty array.
		for (IBOSheet sheet : sheets)
		{
			if (proxy.isEnabled(sheet.getNodeId()))
			{
				sheetList.add(sheet);
			}
		}
		IBOSheet[] outputSheets = new IBOSheet[sheetList.size()];
		sheetList.toArray(outputSheets);
		return outputSheets;
	}

	/**
	 * get the sheets from the server that carry the read right
	 */
	public VBOSheet[] getBLSheets(IDatabaseContext context) throws AServerAccessException
	{
		// A disconnected context gets an empty array without any call to the server.
		if (!context.isConnected())
			return new VBOSheet[0];
		try
		{
			VBOSheet[] sheets = getCubeBL().getSheets(getDatabaseAccess(context).getDBSessionId());
			ArrayList sheetList = new ArrayList();
			for (VBOSheet sheet : sheets)
			{
				// Keeps a sheet only when AFlagHelper reports flag 1 set in its access rights.
				if (AFlagHelper.getFlag(sheet.m_accessRights, 1))
					sheetList.add(sheet);
			}
			VBOSheet[] outputSheets = new VBOSheet[sheetList.size()];
			sheetList.toArray(outputSheets);
			return outputSheets;
		}
		catch (ServerException ex)
		{
			// The server's error code, message and cause all go into the AServerAccessException,
			// as in most wrappers below.
			throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
		}
	}

	@Override
	public IBOKPIDef[] getKPIDefs(IDatabaseContext context)
	{
		return getCube(context).getKPIDefs();
	}

	@Override
	public String[] getKPIGroupNames(IDatabaseContext context)
	{
		IBOKPIDef[] defs = getKPIDefs(context);

		HashSet groupNames = new HashSet();
		for (IBOKPIDef def : defs)
		{
			// A group name is kept only when the definition has access flag 1 and a non-empty
			// group. The HashSet removes duplicates and Arrays.sort orders the result, so groups
			// B, A, B and empty give [A, B].
			if (AFlagHelper.getFlag(def.getAccessRights(), 1) && def.getGroupName().length() != 0)
				groupNames.add(def.getGroupName());
		}
		String[] names = new String[groupNames.size()];
		groupNames.toArray(names);
		Arrays.sort(names);
		return names;
	}

	public IBOKPIDef[] loadKPIDefs(IDatabaseContext context) throws AServerAccessException
	{
		VBOKPIDefinition[] blDefs;
		try
		{
			// Unlike getBLSheets there is no connection check, so the server is called for any
			// context.
			blDefs = getCubeBL().getKPIDefinitions(getDatabaseAccess(context).getDBSessionId());
		}
		catch (ServerException ex)
		{
			throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
		}
		// The result has the server's length and order, with each entry wrapped as an AKPIDef
		// bound to the context.
		IBOKPIDef[] kpiDefs = new IBOKPIDef[blDefs.length];
		for (int i = 0; i < blDefs.length; ++i)
		{
			kpiDefs[i] = new AKPIDef(context, blDefs[i]);
		}
		return kpiDefs;
	}

	/*
	 * Savepoint functions from here on
	 */

	@Override
	public boolean isSavePointEnabled(INodeId sheetId) throws AServerAccessException
	{
		HashMap<Object,Boolean> isEnabledMap = getSavePointStateMap(sheetId.getDatabaseContext());
		// Sheets with no entry count as disabled, and containsKey keeps a missing value from being
		// unboxed.
		return isEnabledMap.containsKey(sheetId) && isEnabledMap.get(sheetId);
	}

	private HashMap<Object,Boolean> getSavePointStateMap(IDatabaseContext context) throws AServerAccessException
	{
		HashMap<Object,Boolean> isEnabledMap = null;
		if (m_SavePointsEnabledMap.containsKey(context))
		{
			isEnabledMap = m_SavePointsEnabledMap.get(context);
		}
		else
		{
			isEnabledMap = new HashMap<Object,Boolean>();
			// The map is registered before loading, so if the server call throws, the empty map
			// stays cached and every sheet reads as disabled until clearCache.
			m_SavePointsEnabledMap.put(context, isEnabledMap);
			loadSavePointsEnabledStateFromDB(context, isEnabledMap);
		}
		return isEnabledMap;
	}

	private void loadSavePointsEnabledStateFromDB(IDatabaseContext context, HashMap<Object,Boolean> isEnabledMap)
		throws AServerAccessException
	{
		try
		{
			VBOSheetSyncState[] states = getCubeBL().getSyncStates(getDatabaseAccess(context).getDBSessionId());
			for (VBOSheetSyncState state : states)
			{
				// Keys are BO_SHEET node ids from ANodeIdFactory for this context, so
				// isSavePointEnabled finds an entry only for an INodeId equal to one of them.
				isEnabledMap.put(ANodeIdFactory.createNodeId(state.m_NodeId, ANodeKind.BO_SHEET, context), state.m_isSavePointsEnabled);
			}
		}
		catch (ServerException ex)
		{
			throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
		}
	}

	/**
	 * Updates the database value only! 
	 */
	private void setSavePointsEnabledStateToDB(INodeId sheetId, boolean isEnabled) throws AServerAccessException
	{
		try
		{
			getCubeBL().setSyncState(getDatabaseAccess(sheetId.getDatabaseContext()).getDBSessionId(), ANodeIdFactory.createVNodeId(sheetId), isEnabled);
		}
		catch (ServerException ex)
		{
			throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
		}
	}

	@Override
	public void setSavePointsEnabled(INodeId sheetId, boolean isEnabled) throws AServerAccessException
	{
		// The cached flag is written before the server call, so if setSavePointsEnabledStateToDB
		// throws, the cache already holds the new value.
		getSavePointStateMap(sheetId.getDatabaseContext()).put(sheetId, isEnabled);
		setSavePointsEnabledStateToDB(sheetId, isEnabled);

		// disabling save points reloads the sheet
		if (!isEnabled)
		{
			reloadSheet(sheetId);
		}
		// This runs after any reload, so the flag is set on the sheet the cube holds after
		// reloading.
		setSavePointsEnabledStateToSheet(sheetId, isEnabled);

		if (isEnabled)
		{
			// Only the enabling path fires SHEET_CHANGED. This line and the helpers below expect
			// the context's cube to be in m_cubeMap, which means getCube ran while the context was
			// connected.
			m_cubeMap.get(sheetId.getDatabaseContext()).fireCubeChanged(IBOCubeChangeListener.SHEET_CHANGED);
		}
	}

	private void reloadSheet(INodeId sheetId)
	{
		m_cubeMap.get(sheetId.getDatabaseContext()).reloadSheet(sheetId);
	}

	private void setSavePointsEnabledStateToSheet(INodeId sheetId, boolean isEnabled)
	{
		m_cubeMap.get(sheetId.getDatabaseContext()).getSheet(sheetId).setSavePointsEnabledState(isEnabled);
	}

	/**
	 * This method and the ones down to saveRatioNodeValues pass the session id and their arguments
	 * to the cube component unchanged.
	 */
	public VBOValueFormat[] loadValueFormats(final IDatabaseAccessHandler databaseAccess) throws AServerAccessException
	{
		try
		{
			return getCubeBL().getValueFormats(databaseAccess.getDBSessionId());
		}
		catch (ServerException ex)
		{
			throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
		}
	}

	public VBOValueFormatEx[] loadValueFormatsEx(final IDatabaseAccessHandler databaseAccess) throws AServerAccessException
	{
		try
		{
			return getCubeBL().getValueFormatsEx(databaseAccess.getDBSessionId());
		}
		catch (ServerException ex)
		{
			throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
		}
	}

	public VBORatioNodeTree[] getRatioNodesForIDs(IDatabaseAccessHandler databaseAccess, VBORatioNodeID[] nodeIDs, boolean includeChildren, boolean includeExtValues)
		throws AServerAccessException
	{
		try
		{
			return getCubeBL().getRatioNodesForIDs(databaseAccess.getDBSessionId(), nodeIDs, includeChildren, includeExtValues);
		}
		catch (ServerException ex)
		{
			throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
		}
	}

	public VBORatioNodeTree[] loadRatioNodes(IDatabaseAccessHandler databaseAccess, VRange[] ranges, boolean includeExtValues) throws AServerAccessException
	{
		try
		{
			return getCubeBL().getRatioNodesForRanges(databaseAccess.getDBSessionId(), ranges, includeExtValues);
		}
		catch (ServerException ex)
		{
			throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
		}
	}

	public IBORatioNodeTreeIteratorBI loadRatioNodesIter(IDatabaseAccessHandler databaseAccess, VRange[] ranges, boolean includeExtValues) throws AServerAccessException
	{
		try
		{
			return getCubeBL().getIterRatioNodesForRanges(databaseAccess.getDBSessionId(), ranges, includeExtValues);
		}
		catch (ServerException ex)
		{
			// Here the ServerException is not passed as the cause, so only its code and message
			// reach the caller.
			throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage);
		}
	}

	public IBORatioNodeTreeIteratorBI getIterRatioNodesForIDs(IDatabaseAccessHandler databaseAccess, VBORatioNodeID[] ids, boolean includeChildren, boolean includeExtValues)
		throws AServerAccessException
	{
		try
		{
			return getCubeBL().getIterRatioNodesForIDs(databaseAccess.getDBSessionId(), ids, includeChildren, includeExtValues);
		}
		catch (ServerException ex)
		{
			throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
		}
	}

	public VNodeId[] saveRatioNodeValues(IDatabaseAccessHandler databaseAccess, VBORatioNode[] ratioNodes) throws AServerAccessException
	{
		try
		{
			return getCubeBL().saveRatioNodeValues(databaseAccess.getDBSessionId(), ratioNodes);
		}
		catch (ServerException ex)
		{
			throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
		}
	}

	@Override
	public void clearCache(IDatabaseContext context)
	{
		// The next getCube builds a new cube and the next save-point query reloads flags from the
		// server; m_cubeBL is kept.
		removeFromMaps(context);
	}

	private void removeFromMaps(IDatabaseContext context)
	{
		m_cubeMap.remove(context);
		m_SavePointsEnabledMap.remove(context);
	}

	/**
	 * Snapshot of a VBOKPIDefinition whose fields are set only in the constructor; the node id is
	 * built as BO_KPI_DEFINITION for the given context.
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

		public AKPIDef(IDatabaseContext context, VBOKPIDefinition kpiDef)
		{
			m_nodeId = ANodeIdFactory.createNodeId(kpiDef.m_nodeId, ANodeKind.BO_KPI_DEFINITION, context);
			m_name = kpiDef.m_name;
			m_fid = kpiDef.m_id;
			m_typeName = kpiDef.m_typeName;
			m_groupType = kpiDef.m_groupType;
			m_defaultVisible = kpiDef.m_defaultVisible;
			m_kind = kpiDef.m_kind;
			m_isConst = kpiDef.m_isConst;
			m_accessRights = kpiDef.m_accessRights;
		}

		@Override
		public INodeId getNodeId()
		{
			return m_nodeId;
		}

		@Override
		public String getName()
		{
			return m_name;
		}

		@Override
		public String getFID()
		{
			return m_fid;
		}

		@Override
		public boolean isVisible()
		{
			// Reports the definition's default visibility.
			return m_defaultVisible;
		}

		@Override
		public int getKind()
		{
			return m_kind;
		}

		@Override
		public String getTypeName()
		{
			return m_typeName;
		}

		@Override
		public boolean isConst()
		{
			return m_isConst;
		}

		@Override
		public String getGroupName()
		{
			// The group name comes from the definition's m_groupType field.
			return m_groupType;
		}

		@Override
		public int getAccessRights()
		{
			return m_accessRights;
		}
	}

	@Override
	public String getDebugId()
	{
		return "bo cubeproxy";
	}

	@Override
	public String getLongName(INodeId identifier)
	{
		// Only BO_NODE ids get a long name, which is the toString of the ratio node for KPI kind
		// 2. Any other kind, or a missing node, gives null.
		if (identifier.getKind() == ANodeKind.BO_NODE)
		{
			IBORatioNode node = getRatioNodeForKPIKind(identifier, 2);
			if (node != null)
				return node.toString();
		}
		return null;
	}

	@Override
	public IBORatioNode getRatioNodeForKPIKind(INodeId id, int kpiKind)
	{
		IDatabaseContext dbContext = id.getDatabaseContext();
		INodeId kpiNameNodeId = getKPIDefID(dbContext, kpiKind);
		// This is null when no KPI definition of that kind exists, and then no sheet or cube
		// lookup happens.
		if (kpiNameNodeId != null)
		{
			// All sheets are taken unfiltered but only the first is searched, so a node that
			// exists only on a later sheet is not found.
			IBOSheet[] sheets = getSheets(dbContext, true);
			if (sheets.length > 0)
			{
				IBOSheet firstSheet = sheets[0];
				// children are not included
				ArrayList nodeList = getCube(dbContext).getRatioNodes(new INodeId[] { firstSheet.getNodeId() }, new INodeId[] { kpiNameNodeId }, new INodeId[] { id }, false);
				// The query covers one sheet, one KPI and one object, and the first returned node
				// is used.
				if (!nodeList.isEmpty())
				{
					return (IBORatioNode) nodeList.get(0);
				}
			}
		}
		return null;
	}

	private INodeId getKPIDefID(IDatabaseContext dbContext, int kpiKind)
	{
		// The first definition whose kind matches wins, in the order getKPIDefs returns them.
		for (IBOKPIDef baseKPIDef : getKPIDefs(dbContext))
		{
			if (baseKPIDef.getKind() == kpiKind)
			{
				return baseKPIDef.getNodeId();
			}
		}
		return null;
	}

	public void syncSavePoints(IDatabaseContext dbContext, VNodeId[] sheetNodeIds) throws AServerAccessException
	{
		try
		{
			// The sheet VNodeIds go straight to the server, and neither cached map is changed.
			getCubeBL().syncSavePoints(getDatabaseAccess(dbContext).getDBSessionId(), sheetNodeIds);
		}
		catch (ServerException ex)
		{
			throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
		}
	}
}
