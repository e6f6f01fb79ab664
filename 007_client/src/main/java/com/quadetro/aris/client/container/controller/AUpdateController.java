/*
 * Collects update handlers from the container's client components and fans each model change out
 * to them: the group registered under the CACHE owner type is always served before the
 * PRESENTATION group. notifyUpdate first hands the whole AUpdateEvent to every handler. It then
 * replays the event's recorded calls one by one through the private notify methods. Each of those
 * repeats the two-group dispatch and, for created, changed, deleted and renamed nodes, posts a
 * numbered client event through the container's event controller. The handler map is the only
 * shared state; destroy empties it.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.container.controller.AUpdateEvent.AUpdateCall;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IUpdateController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.implementation.AClientEventArguments;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler.AOwnerType;
import com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.container.AMultiMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public class AUpdateController implements IUpdateController {
	private final IClientContainer m_container;
	/**
	 * Handlers are grouped by their owner type, and lookups are cast to HashSet, so order within a
	 * group is not fixed. Only the CACHE and PRESENTATION groups are ever read here, so a handler
	 * of any other owner type is stored but never called by this class.
	 */
	private final AMultiMap m_handlers = new AMultiMap();
	
	public AUpdateController(IClientContainer container) {
		m_container = container;
	}
	
	/**
	 * Asks the component controller for all client components and registers the update handler of
	 * each one that has one. Components returning null are skipped.
	 */
	public void registerHandlers() {
		IClientComponent[] components = m_container.getComponentController().getClientComponents();
		for (IClientComponent component : components) {
			IUpdateHandler handler = component.getUpdateHandler();
			if (handler != null) {
				registerHandler(handler);
			}
		}
	}
	
	public void registerHandler(IUpdateHandler handler) {
		m_handlers.put(handler.getOwnerType(), handler);
	}
	
	public void unregisterHandler(IUpdateHandler handler) {
		m_handlers.remove(handler.getOwnerType(), handler);
	}
	
	/**
	 * Two passes run. First every handler receives the whole event. Then each recorded call is
	 * dispatched in the order it was recorded. For example, an event with a changed call followed
	 * by a deleted call produces changed notifications and event 3001 before any deleted
	 * notification.
	 */
	public void notifyUpdate(IOwner owner, AUpdateEvent event) {
		for (Iterator i=caches();i.hasNext();) {
			try {
				((IUpdateHandler)i.next()).notifyUpdate(owner, event);
			} catch (Exception e) {
				// Each handler call is wrapped on its own, so a handler that throws is logged and
				// the remaining handlers of both groups are still notified.
				ADebug.printStackTrace(e);
			}
		}
		
		for (Iterator i=presentations();i.hasNext();) {
			try {
				((IUpdateHandler)i.next()).notifyUpdate(owner, event);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}
		
		Collection<AUpdateCall> calls = event.getUpdateCalls();
		for (AUpdateCall c:calls) {
			// A call type with no case here is silently passed over.
			switch (c.getTyp()) {
				case changed:		 { 
					notifyNodesChanged(owner, c.getNodes());	
					break; 
				}
				case created:		 { 
					notifyNodesCreated(owner, c.getContextId(), c.getNodes()); 
					break; 
				}
				case deleted:		 { 
					notifyNodesDeleted(owner, c.getNodes()); 
					break; 
				}
				case request_reload: { 
					refreshNodes(owner, c.getNodes()); 
					break; 
				}
				case renamed:		 { 
					// AUpdateEvent records a rename with a one-element node array, so index 0 is
					// the renamed node. The call's context id travels on as the language id.
					notifyNodeRenamed(owner, c.getNodes()[0], c.getNewName(), c.getContextId());
					break; 
				}
				case parent_changed: { 
					notifyParentNodesChanged(owner, c.getNodes(), c.getContextId());
					break; 
				}
			}
		}
	}

	private void notifyNodesCreated(IOwner owner, INodeId languageId, INodeId[] nodeIds) {
		for (Iterator i=caches();i.hasNext();) {
			try {
				((IUpdateHandler)i.next()).notifyNodesCreated(owner, languageId, nodeIds);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}
		
		for (Iterator i=presentations();i.hasNext();) {
			try {
				((IUpdateHandler)i.next()).notifyNodesCreated(owner, languageId, nodeIds);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}
		
		// The event goes out only after both handler groups have run, so listeners see caches that
		// are already updated. The owner must be non-null, because its owner id is read.
		sendEvent(2028, owner, nodeIds);				
	}

	private void notifyNodesChanged(IOwner owner, INodeId[] nodeIds) {
		for (Iterator i=caches();i.hasNext();) {
			try {
				((IUpdateHandler)i.next()).notifyNodesChanged(owner, nodeIds);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}
		
		for (Iterator i=presentations();i.hasNext();) {
			try {
				((IUpdateHandler)i.next()).notifyNodesChanged(owner, nodeIds);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}
		
		sendEvent(3001, owner, nodeIds);		
	}

	private void notifyNodesDeleted(IOwner owner, INodeId[] nodeIds) {
		for (Iterator i=caches();i.hasNext();) {
			try {
				((IUpdateHandler)i.next()).notifyNodesDeleted(owner, nodeIds);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}
		
		for (Iterator i=presentations();i.hasNext();) {
			try {
				((IUpdateHandler)i.next()).notifyNodesDeleted(owner, nodeIds);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}
		
		sendEvent(3026, owner, nodeIds);		
	}
	
	private void notifyNodeRenamed(IOwner owner, INodeId nodeId, String newName, INodeId languageId) {
		for (Iterator i=caches();i.hasNext();) {
			try {
				((IUpdateHandler)i.next()).notifyNodeRenamed(owner, nodeId, newName, languageId);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}
		
		for (Iterator i=presentations();i.hasNext();) {
			try {
				((IUpdateHandler)i.next()).notifyNodeRenamed(owner, nodeId, newName, languageId);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}
		
		// A rename sends the single node as a one-element array and attaches the language id as an
		// argument named "LANGUAGE".
		sendEvent(2019, owner, new INodeId[]{nodeId}, languageId);		
	}
	
	/**
	 * Unlike the created, changed, deleted and renamed paths, parent changes and reloads only
	 * notify handlers and post no client event.
	 */
	private void notifyParentNodesChanged(IOwner owner, INodeId[] nodeIds, INodeId languageId) {
		for (Iterator i=caches();i.hasNext();) {
			try {
				((IUpdateHandler)i.next()).notifyParentNodesChanged(owner, nodeIds, languageId);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}
		
		for (Iterator i=presentations();i.hasNext();) {
			try {
				((IUpdateHandler)i.next()).notifyParentNodesChanged(owner, nodeIds, languageId);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}
	}
	
	private void refreshNodes(IOwner owner, INodeId[] nodeIds) {
		for (Iterator i=caches();i.hasNext();) {
			try {
				((IUpdateHandler)i.next()).refreshNodes(owner, nodeIds);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}
		
		for (Iterator i=presentations();i.hasNext();) {
			try {
				((IUpdateHandler)i.next()).refreshNodes(owner, nodeIds);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}		
	}

	/**
	 * The owner is accepted but not forwarded, because the handler method takes only the type
	 * arrays. No client event follows.
	 */
	public void notifyAttributesChanged(IOwner owner, int[] pathTypes, int[][] attrTypes, int[] changedAttrTypes) {
		for (Iterator i=caches();i.hasNext();) {
			try {
				((IUpdateHandler)i.next()).notifyAttributesChanged(pathTypes, attrTypes, changedAttrTypes);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}		
		for (Iterator i=presentations();i.hasNext();) {
			try {
				((IUpdateHandler)i.next()).notifyAttributesChanged(pathTypes, attrTypes, changedAttrTypes);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}		
	}

	public void notifyAttributesDeleted(IOwner owner, int[] pathTypes, int[][] attrTypes, int[] changedAttrTypes) {
		for (Iterator i=caches();i.hasNext();) {
			try {
				((IUpdateHandler)i.next()).notifyAttributesDeleted(pathTypes, attrTypes, changedAttrTypes);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}		
		for (Iterator i=presentations();i.hasNext();) {
			try {
				((IUpdateHandler)i.next()).notifyAttributesDeleted(pathTypes, attrTypes, changedAttrTypes);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}		
	}
	
	/**
	 * After clearing, caches() and presentations() find no sets, so every notification reaches no
	 * handler until handlers are registered again.
	 */
	public void destroy() {
		m_handlers.clear();
	}
	
	/**
	 * This iterates the stored set itself rather than a copy, so the group should not change while
	 * a notification loop is running. A missing group yields an empty iterator so the loops need
	 * no null check.
	 */
	private Iterator caches() {
		HashSet caches = (HashSet)m_handlers.get(AOwnerType.CACHE);
		if (caches != null) {
			return caches.iterator();			
		} else {
			return new ArrayList().iterator();
		}
	}
	
	private Iterator presentations() {
		HashSet presentations = (HashSet)m_handlers.get(AOwnerType.PRESENTATION);
		if (presentations != null) {
			return presentations.iterator();			
		} else {
			return new ArrayList().iterator();
		}
	}
	
	/**
	 * This overload wraps the language id in client event arguments. The three-argument overload
	 * sends the event without arguments.
	 */
	private void sendEvent(int eventId, IOwner owner, INodeId[] nodeIds, INodeId languageId) {
		m_container.getEventController().sendEvent(AClientEventFactory.createEvent(
							eventId, owner.getOwnerId(), nodeIds, 
							new AClientEventArguments("LANGUAGE", languageId)));
	}
	
	private void sendEvent(int eventId, IOwner owner, INodeId[] nodeIds) {
		m_container.getEventController().sendEvent(AClientEventFactory.createEvent(eventId, owner.getOwnerId(), nodeIds));
	}	
	
}
