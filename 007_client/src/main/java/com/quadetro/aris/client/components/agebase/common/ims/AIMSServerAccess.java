/*
 * Fetches live messages for process instances from an IMS endpoint and groups them by instance.
 * getInstance keeps one access object per endpoint string in a static map. getLiveMessages runs
 * the service call through the logging wrapper, then matches each message's scope GUID to an
 * instance ID.
 */
package com.quadetro.aris.client.components.agebase.common.ims;

import com.quadetro.age.services.ims.AIMSConnectionFactory;
import com.quadetro.age.services.ims.IIMSService;
import com.quadetro.age.services.ims.IMessage;
import com.quadetro.aris.client.components.agebase.common.AGECommon;
import com.quadetro.aris.client.components.agebase.common.AGEServerAccessNotifier;
import com.quadetro.aris.client.components.agebase.common.data.AGEConvertor;
import com.quadetro.aris.client.components.agebase.common.data.livemessage.ALiveMessage;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.server.bl.logic.age.common.collections.ACollections;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

public class AIMSServerAccess implements IIMSServerAccess {

	private static final Map<String, IIMSServerAccess> g_cache = new ConcurrentHashMap<String, IIMSServerAccess>(); // TODO simple Cache -> no release

	private final IClientContainer m_container;
	private final String m_endPoint;

	private AIMSServerAccess(IClientContainer p_container, String p_endPoint) {
		m_container = p_container;
		m_endPoint = p_endPoint;
	}

	public static IIMSServerAccess getInstance(IClientContainer p_container, IServerContext p_context) {
		return getInstance(p_container, AGECommon.getEndPoint(p_context, p_container));
	}

	/**
	 * The container from the first call for an endpoint is kept. Later calls for that endpoint get
	 * the cached object even if they pass another container.
	 */
	public static IIMSServerAccess getInstance(IClientContainer p_container, String p_endPoint) {
		if (!g_cache.containsKey(p_endPoint)) {
			g_cache.put(p_endPoint, new AIMSServerAccess(p_container, p_endPoint));
		}

		return g_cache.get(p_endPoint);
	}

	public <T> T wrapCallWithLog(Callable<T> p_callable, String p_functionName) throws Exception {
		return AGEServerAccessNotifier.wrapCallWithLog(p_callable, p_functionName, m_container);
	}

	@Override
	public Map<AProcessInstance, List<ALiveMessage>> getLiveMessages(final List<AProcessInstance> p_instanceList, final Date p_date) {
		final Map<AProcessInstance, List<ALiveMessage>> resultMap = ACollections.newMap();

		// This is obtained outside the try, so a failure here reaches the caller instead of
		// yielding an empty map.
		final IIMSService imsService = AIMSConnectionFactory.getInstance(m_endPoint).getIMS();
		try {
			final Collection<IMessage> messages = wrapCallWithLog(new Callable<Collection<IMessage>>() {
				@Override
				public Collection<IMessage> call() throws Exception {
					return imsService.retrieveMessages(null, AGEConvertor.toScopeList(p_instanceList), p_date);
				}
			}, "getLiveMessages from " + p_date  + " endPoint=" + m_endPoint);
			
			// Null or empty results leave the map empty, and instances without messages never get
			// a key.
			if (messages != null && !messages.isEmpty()) {
				for (IMessage message : messages) {
					// Only the first instance with a matching ID gets the message. Example:
					// messages scoped A, A, B with instances A and C give {A: [m1, m2]}; B is
					// dropped and C is absent.
					for (AProcessInstance processInstance : p_instanceList) {
						if (message.scope().guid().equals(processInstance.getId())) {
							final ALiveMessage aliveMessage = AGEConvertor.toLiveMessage(message);
							if (resultMap.containsKey(processInstance)) {
								resultMap.get(processInstance).add(aliveMessage);
							}
							else {
								resultMap.put(processInstance, ACollections.newList(aliveMessage));
							}
							break;
						}
					}
				}
			}
		}
		catch (Exception e) {
			// A failure in the call or in the grouping is printed, and whatever map was built so
			// far is returned.
			ADebug.printStackTrace(e);
		}
		return resultMap;
	}
}
