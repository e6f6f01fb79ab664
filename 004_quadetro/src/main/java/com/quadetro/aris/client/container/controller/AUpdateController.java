/*
 * Fans node and attribute change notifications out to registered update handlers and, for some
 * kinds of change, broadcasts a matching client event afterwards. Handlers are grouped by owner
 * type in a multimap. Each notification runs every CACHE handler first, then every PRESENTATION
 * handler, and only then sends the event, so cache-side handlers have already run when
 * presentation handlers and event listeners are called. registerHandlers() must run after the
 * container's components exist, since it reads handlers from them. notifyUpdate() passes a batched
 * event to the handlers and then replays each of its calls through the single-purpose methods.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IUpdateController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.container.AMultiMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import com.quadetro.aris.client.container.controller.AUpdateEvent.AUpdateCall;
import com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner;
import java.util.Collection;

public class AUpdateController
implements IUpdateController {
    /**
     * Supplies both the component list read by registerHandlers() and the event controller used by
     * sendEvent().
     */
    private final IClientContainer m_container;
    /**
     * Maps an owner type to a HashSet of handlers, so equal handlers under one type are kept only
     * once.
     */
    private final AMultiMap m_handlers = new AMultiMap();

    public AUpdateController(IClientContainer iClientContainer) {
        this.m_container = iClientContainer;
    }

    /**
     * Collects handlers from all components currently known to the component controller. Calling
     * it twice re-adds the same handlers, which the set-valued map absorbs.
     */
    @Override
    public void registerHandlers() {
        IClientComponent[] iClientComponentArray = this.m_container.getComponentController().getClientComponents();
        for (int i = 0; i < iClientComponentArray.length; ++i) {
            IUpdateHandler iUpdateHandler = iClientComponentArray[i].getUpdateHandler();
            // Components without an update handler are skipped rather than stored as null.
            if (iUpdateHandler == null) continue;
            this.registerHandler(iUpdateHandler);
        }
    }

    public void registerHandler(IUpdateHandler iUpdateHandler) {
        // The key is read from the handler at registration time. Only the CACHE and PRESENTATION
        // groups are ever iterated, so a handler with any other owner type is stored but never
        // notified.
        this.m_handlers.put(iUpdateHandler.getOwnerType(), iUpdateHandler);
    }

    public void unregisterHandler(IUpdateHandler iUpdateHandler) {
        // Removal looks in the group given by the handler's current owner type, so it only finds
        // the entry if that type matches the one used by registerHandler().
        this.m_handlers.remove(iUpdateHandler.getOwnerType(), iUpdateHandler);
    }

    /**
     * Each handler call sits in its own try block, so an exception from one handler is printed and
     * the remaining handlers still run. The event is sent after both groups have finished.
     */
    @Override
    public void notifyNodesCreated(IUpdateHandler.IOwner iOwner, INodeId iNodeId, INodeId[] iNodeIdArray) {
        Iterator iterator = this.caches();
        while (iterator.hasNext()) {
            try {
                ((IUpdateHandler)iterator.next()).notifyNodesCreated(iOwner, iNodeId, iNodeIdArray);
                continue;
            }
            catch (Exception exception) {
                ADebug.printStackTrace(exception);
            }
        }
        iterator = this.presentations();
        while (iterator.hasNext()) {
            try {
                ((IUpdateHandler)iterator.next()).notifyNodesCreated(iOwner, iNodeId, iNodeIdArray);
                continue;
            }
            catch (Exception exception) {
                ADebug.printStackTrace(exception);
            }
        }
        // The event carries only the owner id and the created nodes, not the context node passed
        // as the second argument.
        this.sendEvent(2028, iOwner, iNodeIdArray);
    }

    @Override
    public void notifyNodesChanged(IUpdateHandler.IOwner iOwner, INodeId[] iNodeIdArray) {
        Iterator iterator = this.caches();
        while (iterator.hasNext()) {
            try {
                ((IUpdateHandler)iterator.next()).notifyNodesChanged(iOwner, iNodeIdArray);
                continue;
            }
            catch (Exception exception) {
                ADebug.printStackTrace(exception);
            }
        }
        iterator = this.presentations();
        while (iterator.hasNext()) {
            try {
                ((IUpdateHandler)iterator.next()).notifyNodesChanged(iOwner, iNodeIdArray);
                continue;
            }
            catch (Exception exception) {
                ADebug.printStackTrace(exception);
            }
        }
        this.sendEvent(3001, iOwner, iNodeIdArray);
    }

    /**
     * Handlers and the event receive the same owner and node array as in the two-argument form.
     */
    @Override
    public void notifyNodesChanged(IUpdateHandler.IOwner iOwner, INodeId[] iNodeIdArray, INodeId iNodeId) {
        Iterator iterator = this.caches();
        while (iterator.hasNext()) {
            try {
                ((IUpdateHandler)iterator.next()).notifyNodesChanged(iOwner, iNodeIdArray);
                continue;
            }
            catch (Exception exception) {
                ADebug.printStackTrace(exception);
            }
        }
        iterator = this.presentations();
        while (iterator.hasNext()) {
            try {
                ((IUpdateHandler)iterator.next()).notifyNodesChanged(iOwner, iNodeIdArray);
                continue;
            }
            catch (Exception exception) {
                ADebug.printStackTrace(exception);
            }
        }
        this.sendEvent(3001, iOwner, iNodeIdArray);
    }

    @Override
    public void notifyNodesDeleted(IUpdateHandler.IOwner iOwner, INodeId[] iNodeIdArray) {
        Iterator iterator = this.caches();
        while (iterator.hasNext()) {
            try {
                ((IUpdateHandler)iterator.next()).notifyNodesDeleted(iOwner, iNodeIdArray);
                continue;
            }
            catch (Exception exception) {
                ADebug.printStackTrace(exception);
            }
        }
        iterator = this.presentations();
        while (iterator.hasNext()) {
            try {
                ((IUpdateHandler)iterator.next()).notifyNodesDeleted(iOwner, iNodeIdArray);
                continue;
            }
            catch (Exception exception) {
                ADebug.printStackTrace(exception);
            }
        }
        this.sendEvent(3026, iOwner, iNodeIdArray);
    }

    @Override
    public void notifyNodeRenamed(IUpdateHandler.IOwner iOwner, INodeId iNodeId, String string, INodeId iNodeId2) {
        Iterator iterator = this.caches();
        while (iterator.hasNext()) {
            try {
                ((IUpdateHandler)iterator.next()).notifyNodeRenamed(iOwner, iNodeId, string, iNodeId2);
                continue;
            }
            catch (Exception exception) {
                ADebug.printStackTrace(exception);
            }
        }
        iterator = this.presentations();
        while (iterator.hasNext()) {
            try {
                ((IUpdateHandler)iterator.next()).notifyNodeRenamed(iOwner, iNodeId, string, iNodeId2);
                continue;
            }
            catch (Exception exception) {
                ADebug.printStackTrace(exception);
            }
        }
        // sendEvent() takes an array, so the single renamed node is wrapped. The new name and the
        // context node do not go into the event.
        INodeId[] iNodeIdArray = new INodeId[]{iNodeId};
        this.sendEvent(2019, iOwner, iNodeIdArray);
    }

    /**
     * Only handlers are told about parent changes; no client event is sent.
     */
    @Override
    public void notifyParentNodesChanged(IUpdateHandler.IOwner iOwner, INodeId[] iNodeIdArray, INodeId iNodeId) {
        Iterator iterator = this.caches();
        while (iterator.hasNext()) {
            try {
                ((IUpdateHandler)iterator.next()).notifyParentNodesChanged(iOwner, iNodeIdArray, iNodeId);
                continue;
            }
            catch (Exception exception) {
                ADebug.printStackTrace(exception);
            }
        }
        iterator = this.presentations();
        while (iterator.hasNext()) {
            try {
                ((IUpdateHandler)iterator.next()).notifyParentNodesChanged(iOwner, iNodeIdArray, iNodeId);
            }
            catch (Exception exception) {
                ADebug.printStackTrace(exception);
            }
        }
    }

    /**
     * Reaches handlers only; no client event is sent.
     */
    @Override
    public void notifyInstanceDestroyed(IUpdateHandler.IOwner iOwner, INodeId iNodeId, Object object) {
        Iterator iterator = this.caches();
        while (iterator.hasNext()) {
            try {
                ((IUpdateHandler)iterator.next()).notifyInstanceDestroyed(iOwner, iNodeId, object);
                continue;
            }
            catch (Exception exception) {
                ADebug.printStackTrace(exception);
            }
        }
        iterator = this.presentations();
        while (iterator.hasNext()) {
            try {
                ((IUpdateHandler)iterator.next()).notifyInstanceDestroyed(iOwner, iNodeId, object);
            }
            catch (Exception exception) {
                ADebug.printStackTrace(exception);
            }
        }
    }

    /**
     * Asks handlers to reload the given nodes; no client event is sent.
     */
    @Override
    public void refreshNodes(IUpdateHandler.IOwner iOwner, INodeId[] iNodeIdArray) {
        Iterator iterator = this.caches();
        while (iterator.hasNext()) {
            try {
                ((IUpdateHandler)iterator.next()).refreshNodes(iOwner, iNodeIdArray);
                continue;
            }
            catch (Exception exception) {
                ADebug.printStackTrace(exception);
            }
        }
        iterator = this.presentations();
        while (iterator.hasNext()) {
            try {
                ((IUpdateHandler)iterator.next()).refreshNodes(iOwner, iNodeIdArray);
            }
            catch (Exception exception) {
                ADebug.printStackTrace(exception);
            }
        }
    }

    /**
     * The handler method takes only the three arrays, so the owner is used for nothing here, and
     * no event is sent.
     */
    @Override
    public void notifyAttributesChanged(IUpdateHandler.IOwner iOwner, int[] array, int[][] nArray, int[] nArray2) {
        Iterator iterator = this.caches();
        while (iterator.hasNext()) {
            try {
                ((IUpdateHandler)iterator.next()).notifyAttributesChanged(array, nArray, nArray2);
                continue;
            }
            catch (Exception exception) {
                ADebug.printStackTrace(exception);
            }
        }
        iterator = this.presentations();
        while (iterator.hasNext()) {
            try {
                ((IUpdateHandler)iterator.next()).notifyAttributesChanged(array, nArray, nArray2);
            }
            catch (Exception exception) {
                ADebug.printStackTrace(exception);
            }
        }
    }

    /**
     * Handled the same way as notifyAttributesChanged(): arrays only and no event.
     */
    @Override
    public void notifyAttributesDeleted(IUpdateHandler.IOwner iOwner, int[] array, int[][] nArray, int[] nArray2) {
        Iterator iterator = this.caches();
        while (iterator.hasNext()) {
            try {
                ((IUpdateHandler)iterator.next()).notifyAttributesDeleted(array, nArray, nArray2);
                continue;
            }
            catch (Exception exception) {
                ADebug.printStackTrace(exception);
            }
        }
        iterator = this.presentations();
        while (iterator.hasNext()) {
            try {
                ((IUpdateHandler)iterator.next()).notifyAttributesDeleted(array, nArray, nArray2);
            }
            catch (Exception exception) {
                ADebug.printStackTrace(exception);
            }
        }
    }

    /**
     * After clearing, notifications reach no handler but still send their events.
     * registerHandlers() can fill the map again.
     */
    @Override
    public void destroy() {
        this.m_handlers.clear();
    }

    /**
     * Returns an empty iterator when no CACHE handler is registered, so callers need no null
     * check. HashSet iteration gives no fixed order among handlers of one group.
     */
    private Iterator caches() {
        HashSet hashSet = this.m_handlers.get(IUpdateHandler.AOwnerType.CACHE);
        if (hashSet != null) {
            return hashSet.iterator();
        }
        return new ArrayList().iterator();
    }

    private Iterator presentations() {
        HashSet hashSet = this.m_handlers.get(IUpdateHandler.AOwnerType.PRESENTATION);
        if (hashSet != null) {
            return hashSet.iterator();
        }
        return new ArrayList().iterator();
    }

    /**
     * Needs a non-null owner, since its id is read here. The event controller is looked up from
     * the container on every send.
     */
    private void sendEvent(int n, IUpdateHandler.IOwner iOwner, INodeId[] iNodeIdArray) {
        this.m_container.getEventController().sendEvent(AClientEventFactory.createEvent(n, iOwner.getOwnerId(), iNodeIdArray));
    }
	
	/**
	 * Runs in two phases. First every handler gets the whole event through notifyUpdate(), caches
	 * before presentations. Then each contained call is replayed through the matching method
	 * above, so handlers are reached once more per call and events go out for the call types that
	 * send them.
	 */
	public void notifyUpdate(IOwner owner, AUpdateEvent event) {
		for (Iterator i=caches();i.hasNext();) {
			try {
				((IUpdateHandler)i.next()).notifyUpdate(owner, event);
			} catch (Exception e) {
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
		
		// Calls are dispatched in the collection's iteration order. A call type without a case
		// here is skipped.
		Collection<AUpdateCall> calls = event.getUpdateCalls();
		for (AUpdateCall c:calls) {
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
				// A reload request maps to refreshNodes(), which sends no event.
				case request_reload: { 
					refreshNodes(owner, c.getNodes()); 
					break; 
				}
				case renamed:		 { 
					// Only the first node of a rename call is used. An empty node array throws
					// ArrayIndexOutOfBoundsException out of this loop, and the remaining calls are
					// not dispatched.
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
}
