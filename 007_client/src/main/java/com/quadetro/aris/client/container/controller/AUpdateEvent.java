/*
 * Records a batch of node changes as they are reported and exposes them in three views. m_calls
 * keeps one entry per notify call, in call order, for AUpdateController to replay. m_events
 * gathers, per change type, the set of affected node ids. m_nodeIds lists for each node the change
 * parts it took part in. Every notify method writes all three views at once, so they stay
 * consistent as long as changes enter only through these methods.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AUpdateEvent {
	public enum EVENT_TYP {
		created, changed, deleted, renamed, parent_changed, request_reload
	}
	
	/**
	 * Each node id maps to its change parts in the order the calls were made. A node touched by
	 * two calls has two entries.
	 */
	private Map<INodeId, List<AUpdatePart>> m_nodeIds = new HashMap();
	/**
	 * The node ids are held per change type in a set, so a node reported twice for the same type
	 * appears once.
	 */
	private Map<EVENT_TYP, Set<INodeId>> m_events = new HashMap();
	private List<AUpdateCall> m_calls = new ArrayList();
	
	
	/**
	 * For example, notifyNodesCreated(ctx, a, b) adds one call {a, b}, adds a and b to the created
	 * set, and appends the same single part to both a's list and b's list. A call with no ids is
	 * still recorded as a call.
	 */
	public void notifyNodesCreated(INodeId contextId, INodeId... nodeId) {
		m_calls.add(new AUpdateCall(nodeId, EVENT_TYP.created, contextId, null));		
		getNodeIdForEvent(EVENT_TYP.created).addAll(Arrays.asList(nodeId));
		
		AUpdatePart calcLevel = new AUpdatePart(EVENT_TYP.created, contextId, null);
		for (INodeId id:nodeId) {
			getEvents(id).add(calcLevel);
		}
	}
	
	/**
	 * A type not yet seen gets an empty set stored and returned. Callers receive the live set, so
	 * anything they add changes this event.
	 */
	public Collection<INodeId> getNodeIdForEvent(EVENT_TYP eventType) {
		Set<INodeId> events = m_events.get(eventType);
		if (events == null) {
			events = new HashSet();
			m_events.put(eventType, events);
		}
		return events;
	}
	
	public void notifyNodesChanged(INodeId... nodeId) {	
		m_calls.add(new AUpdateCall(nodeId, EVENT_TYP.changed, null, null));		
		getNodeIdForEvent(EVENT_TYP.changed).addAll(Arrays.asList(nodeId));
		
		AUpdatePart calcLevel = new AUpdatePart(EVENT_TYP.changed, null, null);
		for (INodeId id:nodeId) {
			getEvents(id).add(calcLevel);
		}
	}
	
	public void notifyNodesDeleted(INodeId... nodeId) {		
		m_calls.add(new AUpdateCall(nodeId, EVENT_TYP.deleted, null, null));		
		getNodeIdForEvent(EVENT_TYP.deleted).addAll(Arrays.asList(nodeId));
		
		AUpdatePart calcLevel = new AUpdatePart(EVENT_TYP.deleted, null, null);
		for (INodeId id:nodeId) {
			getEvents(id).add(calcLevel);
		}
	}
	
	public void notifyNodeRenamed(INodeId nodeId, String newName, INodeId languageId) {	
		m_calls.add(new AUpdateCall(new INodeId[]{nodeId}, EVENT_TYP.renamed, languageId, newName));		
		getNodeIdForEvent(EVENT_TYP.renamed).addAll(Arrays.asList(new INodeId[]{nodeId}));
		getEvents(nodeId).add(new AUpdatePart(EVENT_TYP.renamed, languageId, newName));
	}
	
	public void notifyParentNodesChanged(INodeId contextId, INodeId... nodeId) {	
		m_calls.add(new AUpdateCall(nodeId, EVENT_TYP.parent_changed, contextId, null));		
		getNodeIdForEvent(EVENT_TYP.parent_changed).addAll(Arrays.asList(nodeId));
		AUpdatePart calcLevel = new AUpdatePart(EVENT_TYP.parent_changed, contextId, null);
		for (INodeId nid:nodeId) {
			getEvents(nid).add(calcLevel);
		}
	}
	
	public void refreshNodes(INodeId... nodeId) {
		m_calls.add(new AUpdateCall(nodeId, EVENT_TYP.request_reload, null, null));		
		getNodeIdForEvent(EVENT_TYP.request_reload).addAll(Arrays.asList(nodeId));
		AUpdatePart calcLevel = new AUpdatePart(EVENT_TYP.request_reload, null, null);
		for (INodeId id:nodeId) {
			getEvents(id).add(calcLevel);
		}		
	}
	

	public Collection<AUpdateCall> getUpdateCalls() {
		return m_calls;
	}
	
	/**
	 * getEvents creates an entry for any id it is asked about, so nodes that were only looked up
	 * are also returned here.
	 */
	public INodeId[] getNodes() {
		return m_nodeIds.keySet().toArray(new INodeId[m_nodeIds.size()]);
	}
	
	/**
	 * A miss stores an empty list under the id. The returned list is the stored one and is not
	 * copied.
	 */
	public List<AUpdatePart> getEvents(INodeId nodeId) {
		List<AUpdatePart> events = m_nodeIds.get(nodeId);
		if (events == null) {
			events = new ArrayList();
			m_nodeIds.put(nodeId, events);
		}
		return events;		
	}
	
	/**
	 * This filters without changing the stored list. For example, a node with parts [changed,
	 * deleted] yields one part for deleted. It still registers an unknown node, because it goes
	 * through getEvents.
	 */
	public List<AUpdatePart> getEvents(INodeId nodeId,EVENT_TYP type) {
		List<AUpdatePart> events = getEvents(nodeId);
		List<AUpdatePart> res = new ArrayList();
		for (AUpdatePart event:events) {
			if (event.getTyp() == type) {
				res.add(event);
			}
		}
		return res;
	}
	
	/**
	 * One instance is shared by all nodes of the same call. The constructor is private, so only
	 * the enclosing event creates parts.
	 */
	public class AUpdatePart {
		private EVENT_TYP m_type;
		private INodeId m_context;
		private String m_newName;		
		
		private AUpdatePart(EVENT_TYP changeType, INodeId contextId, String newName) {
			m_type = changeType;
			m_context = contextId;
			m_newName = newName;
		}
		
		public EVENT_TYP getTyp() {
			return m_type;
		}
		
		public String getNewName() {
			return m_newName;
		}
		
		public INodeId getContextId() {
			return m_context;
		}
	}
	
	public class AUpdateCall {
		private EVENT_TYP m_type;
		private INodeId m_context;
		private String m_newName;
		private INodeId[] m_nodeIds;
		
		/**
		 * The node array is kept exactly as passed, without copying. A caller that reuses a
		 * varargs array it passed in will see its later changes here.
		 */
		private AUpdateCall(INodeId[] nodeId, EVENT_TYP changeType, INodeId contextId, String newName) {
			m_type = changeType;
			m_context = contextId;
			m_newName = newName;			
			m_nodeIds = nodeId;
		}
		
		public EVENT_TYP getTyp() {
			return m_type;
		}		
		public INodeId[] getNodes() {
			return m_nodeIds;
		}
		public String getNewName() {
			return m_newName;
		}
		public INodeId getContextId() {
			return m_context;
		}
	}
}
