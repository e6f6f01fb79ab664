/*
 * Client-side proxy for business-object analysis that forwards calls to a server component fetched
 * on first use, turning client node ids into server node ids and wrapping the results in client
 * objects. Three caches hold results: template infos per database context (the full array, and
 * sets indexed by subject type number) and instance template names per database session id.
 * removeContentsForDB and removeAllContents drop these caches. Most server failures become
 * AServerAccessException carrying the server's code and message, while cache loading, component
 * lookup and lock release only log the failure.
 */
package com.quadetro.aris.client.serverproxy.boanalyser;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisInstance;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisInstanceInfo;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisTemplate;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.ATemplateInfo;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI;
import com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHelper;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.container.AMultiMap;

import java.util.HashMap;
import java.util.HashSet;

public class ABOAnalyserProxy implements IBOAnalyserProxy, IServerProxy {

	private final IServerAccessHandler m_serverAccess;

	/**
	 * Set by ensureAnalyserBLLoaded; it stays null after a failed lookup, so the next call tries
	 * again.
	 */
	private IBOAnalysisBI m_analyserBL;

	/**
	 * Per database context, the raw template info array exactly as the server returned it.
	 */
	private final HashMap m_alltemplateInfos = new HashMap();
	/**
	 * Per database context, an AMultiMap from subject type number to the set of ATemplateInfo
	 * wrappers; an entry here marks the context's templates as loaded.
	 */
	private final HashMap m_templateInfos = new HashMap();
	/**
	 * Keyed by database session id (Long), each value maps instance node ids to template names;
	 * not final because removeAllContents swaps in a new map.
	 */
	private HashMap m_instancesTable = new HashMap();

	public ABOAnalyserProxy(IServerAccessHandler serverAccess) {
		m_serverAccess = serverAccess;
	}

	public AServerProxyType getProxyType() {
		return AServerProxyType.BOANALYSIS;
	}

	/**
	 * The context must also be an IDatabaseAccessHandler, or the cast throws ClassCastException.
	 */
	private static IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext context) {
		return (IDatabaseAccessHandler) context;
	}

	private IBOAnalysisBI getAnalyserBL() {
		ensureAnalyserBLLoaded();
		return m_analyserBL;
	}

	private void ensureAnalyserBLLoaded() {
		if (m_analyserBL == null) {
			try {
				m_analyserBL = IBOAnalysisHelper.narrow(m_serverAccess.getBLComponent(getProxyType()));
			} catch (ServerException e) {
				AClientDebug.printStackTrace(e);
			}
		}
	}

	private static long getDBSessionId(IDatabaseContext context) {
		return getDatabaseAccess(context).getDBSessionId();
	}

	/**
	 * Template caches are keyed by context but instance names by session id, so the session id is
	 * derived here.
	 */
	public void removeContentsForDB(IDatabaseContext context) {
		m_templateInfos.remove(context);
		m_alltemplateInfos.remove(context);
		m_instancesTable.remove(Long.valueOf(getDBSessionId(context)));
	}

	public void removeAllContents() {
		m_templateInfos.clear();
		m_alltemplateInfos.clear();
		m_instancesTable = new HashMap();
	}

	/**
	 * If loading fails, the empty map is returned but not stored, so this call yields an empty
	 * array and the next call asks the server again.
	 */
	public ATemplateInfo[] getTemplateInfos(IDatabaseContext context, int sbjTypeNum) throws AServerAccessException {
		AMultiMap map = (AMultiMap) m_templateInfos.get(context);
		if (map == null) {
			map = loadTemplateInfos(context);
		}
		return getTemplateInfos(map, sbjTypeNum);
	}

	/**
	 * Loading fills both template caches; if it failed, infos stays null and an empty array is
	 * returned. New wrappers are built on every call.
	 */
	public ATemplateInfo[] getAllTemplateInfos(IDatabaseContext context) throws AServerAccessException {
		if (m_templateInfos.get(context) == null) {
			loadTemplateInfos(context);
		}
		VBOTemplateInfo[] infos = (VBOTemplateInfo[])m_alltemplateInfos.get(context);
		if (infos == null) {
			return new ATemplateInfo[0];
		}
		ATemplateInfo[] templates = new ATemplateInfo[infos.length];
		for (int i = 0; i < infos.length; i++) {
			templates[i] = new ATemplateInfo(context, infos[i]);
		}
		return templates;
	}

	/** Loads the template infos from the server and indexes them by subject type number. */
	private AMultiMap loadTemplateInfos(IDatabaseContext context) {
		AMultiMap map = new AMultiMap();
		try {
			VBOTemplateInfo[] templateInfos = getAnalyserBL().getTemplateInfos(getDBSessionId(context));
			m_alltemplateInfos.put(context, templateInfos);
			// A template listing several subject types goes into each of their sets: with
			// m_SbjTypeNums {3, 7}, the same info is returned for subject type 3 and for 7.
			for (int i = 0; i < templateInfos.length; i++) {
				ATemplateInfo info = new ATemplateInfo(context, templateInfos[i]);
				int[] m_SbjTypeNums = templateInfos[i].m_SbjTypeNums;
				for (int j = 0; j < m_SbjTypeNums.length; j++) {
					map.put(AIntegerFactory.create(m_SbjTypeNums[j]), info);
				}
			}
			// Stored only after every template has been indexed, so a server failure leaves no
			// partial entry.
			m_templateInfos.put(context, map);
		} catch (ServerException e) {
			AClientDebug.println(e.getMessage());
		}
		return map;
	}

	private static ATemplateInfo[] getTemplateInfos(AMultiMap map, int sbjTypeNum) {
		return toTemplatesArray(map.get(AIntegerFactory.create(sbjTypeNum)));
	}

	private static ATemplateInfo[] toTemplatesArray(HashSet set) {
		// A missing set gives an empty array; otherwise order follows HashSet iteration, not the
		// server's order.
		return (set != null) ? (ATemplateInfo[])set.toArray(new ATemplateInfo[set.size()]) : new ATemplateInfo[0];
	}

	public AAnalysisInstance createInstance(INodeId source, INodeId template, INodeId softwareComponent[], INodeId technicalComponent[]) throws AServerAccessException {
		try {
			// The session id and source node come from source, and the single template is wrapped
			// in a one-element array; null component arrays throw NullPointerException in
			// getVNodeIds.
			VBOAnalysisInstance instance = getAnalyserBL().creatInstance(
					getDBSessionId(source), getVNodeId(source),
					new VNodeId[]{getVNodeId(template)},
					getVNodeIds(softwareComponent), getVNodeIds(technicalComponent));
			return new AAnalysisInstance(getDatabaseAccess(source.getDatabaseContext()), instance);
		} catch (ServerException e) {
			throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
		}
	}

	public AAnalysisInstance getInstance(INodeId instance) throws AServerAccessException {
		try {
			return new AAnalysisInstance(getDatabaseAccess(instance.getDatabaseContext()), loadInstance(instance));
		} catch (ServerException e) {
			throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
		}
	}

	public AAnalysisInstance[] getAllInstances(IDatabaseContext context) throws AServerAccessException {
		try {
			VBOAnalysisInstance instances[] = getAnalyserBL().getAllInstances(getDatabaseAccess(context).getDBSessionId());
			AAnalysisInstance analyserInstances[] = new AAnalysisInstance[instances.length];
			for (int i = 0; i < instances.length; i++) {
				// Every wrapper shares the context's database access; an empty server array gives
				// an empty result.
				analyserInstances[i] = new AAnalysisInstance(getDatabaseAccess(context), instances[i]);
			}
			return analyserInstances;
		} catch (ServerException e) {
			throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
		}
	}

	public AAnalysisInstanceInfo[] getInstances(IDatabaseContext context) throws AServerAccessException {
		try {
			VBOAnalysisInstanceInfo[] instances = getAnalyserBL().getInstances(getDatabaseAccess(context).getDBSessionId());
			AAnalysisInstanceInfo analyserInstances[] = new AAnalysisInstanceInfo[instances.length];
			for (int i=0; i<instances.length; i++) {
				analyserInstances[i] = new AAnalysisInstanceInfo(getDatabaseAccess(context), instances[i]);
			}
			return analyserInstances;
		} catch (ServerException e) {
			throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
		}
	}

	private VBOAnalysisInstance loadInstance(INodeId instance) throws ServerException {
		return getAnalyserBL().getInstance(getDBSessionId(instance), getVNodeId(instance));
	}

	public AAnalysisTemplate getTemplate(INodeId template) throws AServerAccessException {
		try {
			VBOAnalysisTemplate templ = getAnalyserBL().getTemplate(getDBSessionId(template),
					getVNodeId(template));
			return new AAnalysisTemplate(template, templ);
		} catch (ServerException e) {
			throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
		}
	}

	public VBOItemPair[] saveInstance(AAnalysisInstance instance) throws AServerAccessException {
		try {
			// The session id comes from the instance's own database access, not from a separate
			// context argument.
			return getAnalyserBL().saveInstance(instance.getDatabaseAccess().getDBSessionId(), instance.getVForm());
		} catch (ServerException e) {
			throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
		}
	}

	/**
	 * Failures are only printed, so the caller cannot tell whether the lock was released.
	 */
	public void releaseLock(IDatabaseContext context, int instanceId) {
		try {
			getAnalyserBL().releaseLock(getDBSessionId(context), instanceId);
		} catch (ServerException e) {
			ADebug.printStackTrace(e);
		}
	}

	/**
	 * Returns "" when the session's instances could not be loaded, and null when the id is absent;
	 * the lookup depends on INodeId equality matching the keys built by createVNodeId.
	 */
	public String getTemplateNameForInstance(INodeId id) throws AServerAccessException {
		ensureInstancesLoaded(id);
		Object instances = m_instancesTable.get(getDBSessionId(id));
		return (instances != null) ? (String) ((HashMap) instances).get(id) : "";
	}

	/** Caches the template names of all instances of the id's database session, keyed by instance node id. */
	private void ensureInstancesLoaded(INodeId id) {
		// Loaded once per session; a failure leaves no entry, so a later call retries.
		if (m_instancesTable.get(getDBSessionId(id)) == null) {
			try {
				VBOAnalysisInstanceInfo[] instances = getAnalyserBL().getInstances(getDBSessionId(id));
				HashMap map = new HashMap();
				for (int i = 0; i < instances.length; i++) {
					VBOAnalysisInstanceInfo info = instances[i];
					// Each key is a BO_INSTANCE node id in the caller's database context, mapped
					// to that instance's template name.
					map.put(createVNodeId(info.m_InstanceId, id.getDatabaseContext()), info.m_TemplateName);
				}
				m_instancesTable.put(getDBSessionId(id), map);
			} catch (ServerException e) {
				ADebug.printStackTrace(e);
			}
		}
	}

	private INodeId createVNodeId(VActionObjectId nodeId, IDatabaseContext source) {
		return ANodeIdFactory.createNodeId(nodeId, ANodeKind.BO_INSTANCE, source);
	}

	/**
	 * The session is the one of the node's own database context.
	 */
	private static long getDBSessionId(INodeId id) {
		return getDBSessionId(id.getDatabaseContext());
	}

	private static VNodeId getVNodeId(INodeId id) {
		return ANodeIdFactory.createVNodeId(id);
	}

	/**
	 * Converts element by element in the same order; an empty input gives an empty array.
	 */
	private static VNodeId[] getVNodeIds(INodeId[] ids) {
		VNodeId[] nodeIds = new VNodeId[ids.length];
		for (int i = 0; i < ids.length; i++) {
			nodeIds[i] = getVNodeId(ids[i]);
		}
		return nodeIds;
	}

}
