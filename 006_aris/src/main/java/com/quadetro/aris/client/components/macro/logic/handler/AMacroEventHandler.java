/*
 * Routes client events to event macros and keeps the per-server event-script mappings current.
 * processEvent first refreshes mappings for some event IDs, then checkEventMacros runs the scripts
 * mapped to the event on the first selected node's server and stops processing if one vetoed.
 * Otherwise menu items are refreshed and further event IDs trigger icon updates, mapping rebuilds,
 * removal of deleted scripts or direct macro actions. Mappings live in m_mapServerEvents, keyed by
 * server name and rebuilt by updateEvents from the script admin proxy. init must run before events
 * arrive; m_bBusy and the provider's missed-event queue hold back events that come in while macros
 * run.
 */
package com.quadetro.aris.client.components.macro.logic.handler;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.macro.actions.AExecContextMacroAction;
import com.quadetro.aris.client.components.macro.actions.AExecEventMacroAction;
import com.quadetro.aris.client.components.macro.actions.AExecMacroWithCompleteInformationAction;
import com.quadetro.aris.client.components.macro.images.AMacroIconFactory;
import com.quadetro.aris.client.components.macro.logic.AResourceProvider;
import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.components.macro.logic.admin.AClientMacro;
import com.quadetro.aris.client.components.macro.logic.handler.eventmacros.AFastEventMapper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.report.AEventScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.common.ADebug;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * This class handles client events. If a macro is attached to any of these events
 * it is executed with the affected nodes. If an event is vetoable, the macro
 * can veto it. Furthermore the macro menu items are updated on client events.
 */
public class AMacroEventHandler implements IMacroEventHandler {	
	/** set while event macros run; events arriving meanwhile are queued and resent afterwards
	 */
	protected boolean m_bBusy = false; 
	
	/** 
	 * Defined within init to control the client appliance from the event handler
	 */
	protected IResourceProvider m_resourceProvider = null;
	
	/** 
	 * used to update the macro menu items
	 */
	protected AMacroGuiAccessHandler m_guiAccessHandler = null;
	
	public AMacroEventHandler() {		
	}

	/**
	 * processEvent and its helpers use both collaborators without null checks, so this must be
	 * called before the first event.
	 */
	public void init(IResourceProvider container, AMacroGuiAccessHandler guiAccess) {
		m_resourceProvider = container;
		m_guiAccessHandler = guiAccess;
	}

	public void focusChanged(IClientComponent oldFocus, IClientComponent currFocus) {
	}

	/**
	 * The mapping refresh for 6106 (all server contexts, passed as null) and 6101 (each selected
	 * node's server) runs before checkEventMacros, so macros for those events are looked up in the
	 * fresh mappings.
	 */
	public void processEvent(IClientEvent Event) {	
		if (Event.getID() == 6106) {
			this.updateEvents(null, null);
		}
		
		if (Event.getID() == 6101) {
			INodeId[] nodeIds = Event.getSelectedNodes();
			for (int i = 0; i < nodeIds.length; i++) {
				this.updateEvents(nodeIds[i].getServerContext(), nodeIds[i]);
			}
		}
		
        // event macro handling:
		if (this.checkEventMacros(Event)) {
			// A vetoed event skips the menu update and all the event-specific handling below.
			return;
		}

        // veraendere Menu action items
		m_guiAccessHandler.updateMenuItemsInternal(Event);
        
        final int eventId = Event.getID();
        
        // For each selected node: server macro icons, user-defined macros and that server's event
        // mapping are refreshed. updateUserDefinedMacros is called once per node with the same
        // event.
        if (eventId == 6200) {
            INodeId[] nodeIds = Event.getSelectedNodes();
            for (INodeId currId : nodeIds) {
                AMacroIconFactory.getInstance().updateServerMacros(currId.getServerContext());
                m_guiAccessHandler.updateUserDefinedMacros(Event);
                // Event-Macros updaten
                this.updateEvents(currId.getServerContext(), currId);
            }
        }
		else if (eventId == 6218) {
			// Only the first 6218 event acts, and only in a designer-family GUI mode. It uses the
			// first server context and a server-kind node ID built for it.
			if (!m_bInitialModuleChangeOccured) {
				m_bInitialModuleChangeOccured = true;
				if (AGuiPatternType.isMemberOfFamily(m_resourceProvider.getIContainer().getEnvironmentController().getGuiPatternMode(),
				        											AGuiPatternType.FAMILY_DESIGNER)) {
					IServerContext[] serverContext = m_resourceProvider.getIContainer().getServerAccessController().getServerContexts();
					if (serverContext.length > 0) {
						AMacroIconFactory.getInstance().updateServerMacros(serverContext[0]);
						m_guiAccessHandler.updateUserDefinedMacros(Event);
						
						this.updateEvents(serverContext[0], ANodeIdFactory.createNodeId(ANodeKind.SERVER, serverContext[0]));
					}
				}
			}
		}
		else if (eventId == 6201) {
			INodeId[] nodeIds = Event.getSelectedNodes();
			for (INodeId currId : nodeIds) {
				this.removeEvents(currId.getServerContext());
			}
		}
		else if (eventId == 6203) {
			INodeId[] nodeIds = Event.getSelectedNodes();
			nodeLoop:
			for (INodeId currId : nodeIds) {
				IDatabaseContext[] dbContext = null;
				
                try {
                    // If the database contexts cannot be read, this node is skipped and the loop
                    // moves to the next one.
                    dbContext = currId.getServerContext().getDatabaseContexts(ADatabaseType.ARIS);
				} catch (AServerAccessException e1) {
					continue;
				}	
                
				for (IDatabaseContext con : dbContext) {
					// nothing is recalculated while one of the server's databases is still connected
					if (con.isConnected()) {
						// Only this node is skipped; the remaining selected nodes are still
						// refreshed.
						continue nodeLoop;
					}
				}
				
				this.updateEvents(currId.getServerContext(), currId);
			}
		} else if ((eventId == 6007) 
                || (eventId == 6011) 
                || (eventId == 6013)) {
			// Finds the first node with item kind 7 or 8. The mapping is rebuilt for that node's
			// server, but the first selected node is the ID passed along, which need not be the
			// node that matched.
			INodeId[] nodeIds = Event.getSelectedNodes();
			IServerContext servCont = null;
			for (INodeId currId : nodeIds) {
				if (currId.getKind().getItemKind() == 7 
				    || currId.getKind().getItemKind() == 8) {
					servCont = currId.getServerContext();
					break;
				}
			}
			if (servCont != null) {
				m_guiAccessHandler.updateUserDefinedMacros(Event);
				
				this.updateEvents(servCont, nodeIds[0]);
			}
        } else if (Event.getID() == 3026) {
			// For client-script or transformation nodes, both removals run: stored client macros
			// and the server's event mapping. The loop stops at the first node for which either
			// one removed something. Then event 6108 is sent with no nodes and that server's
			// mapping is rebuilt.
			INodeId[] nodeIds = Event.getSelectedNodes();
			IServerContext servCont = null;
			for (INodeId currId : nodeIds) {
				if (currId.getKind() == ANodeKind.CLIENT_SCRIPT || currId.getKind() == ANodeKind.TRANSFORMATION) {
                    if (this.removeDeletedScripts(currId)) {
                        servCont = currId.getServerContext();
                    }
                    if (this.removeEventMacro(currId)) {
                        servCont = currId.getServerContext();
                    }
					if (servCont != null) {
						break;
					}
				}
			}
			if (servCont != null) {
                m_resourceProvider.sendEvent(6108, new INodeId[]{});

				this.updateEvents(servCont, nodeIds[0]);
			}
        } else if (eventId == 6107) {
        	// Events 6107 and 6110 run their action immediately with the selected nodes.
        	AExecMacroWithCompleteInformationAction command = new AExecMacroWithCompleteInformationAction(m_resourceProvider, Event.getSelectedNodes());
        	command.execute();
        } else if (eventId == 6110) {
            AExecContextMacroAction action = new AExecContextMacroAction(m_resourceProvider, Event.getSelectedNodes());
            action.execute();
        }        
	}
	
    /**
     * Only string object IDs are handled. A null server name or a server without a mapper returns
     * false.
     */
    protected boolean removeEventMacro(INodeId nodeId) {
        boolean bRemoved = false;
        IStringObjectId stringObjId;
        if (nodeId.getObjectId() instanceof IStringObjectId) {
            stringObjId = (IStringObjectId) nodeId.getObjectId();
            String id = stringObjId.getStringID();
            IServerContext servCon = nodeId.getServerContext();
            String name = servCon.getServerName();
            if (name == null)
                return bRemoved;
            IEventMapper mapper = this.getEventMapper(name);
            if (mapper == null)
                return bRemoved;
            if (mapper.removeScriptWithID(id)) {
                bRemoved = true;
            }            
        }
        return bRemoved;
    }
    
	/**
	 * Keeps every stored macro whose server or script ID differs (ignoring case) and writes the
	 * list back only if something was dropped. Example: 3 macros, one of them on server A with
	 * script x; deleting node A/x writes 2 macros and returns true.
	 */
	private boolean removeDeletedScripts (INodeId nodeId) {
        boolean bRemoved = false;
        IStringObjectId stringObjId;
        if(nodeId.getObjectId() instanceof IStringObjectId) {
            stringObjId = (IStringObjectId)nodeId.getObjectId();
            String id = stringObjId.getStringID();
            IServerContext servCon = nodeId.getServerContext();
            String name = servCon.getServerName();
            AClientMacro[] macroList = AClientMacro.getClientMacros();
            LinkedList newMacroList = new LinkedList();
            for (AClientMacro macro : macroList) {
                if (!macro.getServer().equalsIgnoreCase(name) || !macro.m_sScriptID.equalsIgnoreCase(id))
                    newMacroList.add(macro);
            }
            if (newMacroList.size() < macroList.length) {
                AClientMacro.writeClientMacros((AClientMacro[]) newMacroList.toArray(new AClientMacro[newMacroList.size()]));
                bRemoved = true;
            }
        }
        return bRemoved;
	}
	
	public synchronized void setBusy(boolean bBusy) {
		this.m_bBusy = bBusy;
	}
	
	/**
	 * Only the first node's server is consulted, and the whole selection is matched against that
	 * server's mapper. Returns false for an empty selection, a null first node, a null server name
	 * or a missing mapper.
	 */
	protected boolean checkEventMacros(IClientEvent Event) {
		boolean bVetoed = false;
		
		INodeId[] Ids = Event.getSelectedNodes();
		if (Ids.length == 0)
			return false;
		if (Ids[0] == null)
			return false;
		String sServer = Ids[0].getServerContext().getServerName();
		
		if (sServer == null)
			return false;
		IEventMapper scriptMapper = this.getEventMapper(sServer);
		if (scriptMapper == null)
			return false;
		
		// check, if event is mapped to a script
		AEventScriptInfo[] Scripts = scriptMapper.getMacrosForEvent(Event.getID(), Ids);
		// all needed scripts found?
		if (Scripts.length > 0) {
			// execute all these scripts
			if (m_bBusy) {
				((AResourceProvider)m_resourceProvider).addMissedClientEvent(Event);
			}
			else {
				// The flag is set before the scripts run, so events reaching this method meanwhile
				// are queued. Throwable is caught, so the flag is cleared even when a macro fails.
				this.setBusy(true);
				
				try {
					bVetoed = executeEventMacros(Event, bVetoed, Ids, Scripts);
				}
				catch(Throwable e) {
					ADebug.printStackTrace(e);
				}
				
				this.setBusy(false);
				// Queued events are resent through the event controller only after the busy flag
				// has been cleared.
				IClientEvent[] missedEvents = ((AResourceProvider)m_resourceProvider).getAndClearMissedClientEvents();
				for (IClientEvent missedEvt : missedEvents) {
					m_resourceProvider.getIContainer().getEventController().sendEvent(missedEvt);
				}
			}
		}
		return bVetoed;
	}
	
	/**
	 * Returns null for a server that has no mapping, such as an ESR or disconnected server.
	 */
	protected IEventMapper getEventMapper(String server) {
		return (IEventMapper)m_mapServerEvents.get(server);
	}
	
	/**
	 * Runs each macro with the nodes it accepts; returns true if one of them vetoed the event.
	 */
	protected boolean executeEventMacros (IClientEvent Event, boolean bVetoed, INodeId[] Ids, AEventScriptInfo[] Scripts)
	{
		// Every script runs, even after an earlier one vetoed; each veto rejects the event with
		// that script's text. A script that accepts none of the nodes is skipped.
		for (AEventScriptInfo Script : Scripts) {
			INodeId[] allowedNodes = getAllowedNodesForMacro(Script, Ids);
			if (allowedNodes.length > 0) {
				AExecEventMacroAction action = new AExecEventMacroAction(m_resourceProvider, allowedNodes, Script);
				action.setEvent(Event);
				action.execute();
				if (Event instanceof IVetoableClientEvent) {
				    if (action.hasVeto()) {
					    ((IVetoableClientEvent)Event).reject(action.getVetoText());
					    bVetoed = true;
				    }
				}
			}
		}
		
		return bVetoed;
	}
    
	/**
	 * Applies the same type filter as AEventMapper, but keeps individual nodes. Example: the
	 * script declares {3} for a kind; nodes of types 3 and 4 yield only the type-3 node, while an
	 * empty declaration keeps both.
	 */
	protected INodeId[] getAllowedNodesForMacro (AEventScriptInfo script, INodeId[] nodeIds) 
    {
		LinkedList<INodeId> allowedNodeIds = new LinkedList<INodeId>();
		
		for (INodeId nodeId : nodeIds) {
			int iItemKind = ANodeIdHelper.getKind(nodeId).getItemKind();
			int iNodeType = ANodeIdHelper.getNodeType(nodeId);
			
			int[] ItemTypes = script.getItemTypes(iItemKind);
			if (ItemTypes.length != 0) {
				for (int iType : ItemTypes) {
					if (iType == iNodeType) {
						allowedNodeIds.add(nodeId);
						break;
					}
				}
			} else {
				//default rule: accept
				allowedNodeIds.add(nodeId);
			}
		}
		
		INodeId[] emptyNodeIds = new INodeId[0];
		return allowedNodeIds.toArray(emptyNodeIds);
	}
	
	/**
	 * event mapper per server name. If the event scripts cannot be read,
	 * the server keeps the scripts read so far.
	 */
	private HashMap<String, AEventMapper> m_mapServerEvents = new HashMap<>();
	/**
	 * Ensures the 6218 handling runs only for the first such event.
	 */
	private boolean m_bInitialModuleChangeOccured = false;
	
	/* updates the list of available events and macros for this network server context or all contexts if given as null */
	protected void updateEvents(IServerContext ServContext, INodeId Id) {
		// An ESR context drops only its own mapping.
		if (ServContext != null && ServContext.getServerMode() == AServerMode.ESR) {
			// no event scripts are kept for ESR servers
			m_mapServerEvents.remove(ServContext.getServerName());
			return;
		}
		
		// A fresh map replaces the old one, so servers that are no longer listed by the controller
		// lose their mappings.
		if (ServContext == null) {
			m_mapServerEvents = new HashMap();
			IServerContext[] contexts = m_resourceProvider.getIContainer().getServerAccessController().getServerContexts();
			for (int i = 0; i < contexts.length; i++) {
				// Each context is passed as non-null, so the recursion never returns to this
				// branch. An ESR context in the list drops only its own mapping.
				updateEvents(contexts[i], Id);
			}
		} else {
			// A disconnected server keeps no new mapping; in the rebuild-all case it ends up with
			// none.
			if (! ServContext.isConnected()) {
				return;
			}
		
			// A fresh mapper is built for this server and stored even if reading fails, replacing
			// any earlier mapper for the same server name.
			AEventMapper scriptMapper = new AFastEventMapper(ServContext, m_resourceProvider);
			AScriptAdminProxy adminProx = (AScriptAdminProxy) ServContext.getProxy(AServerProxyType.SCRIPTADMIN);
			try {
				// Script kinds 7 and 8 are read in that order, and an exception on the first call
				// skips the second. Per-info errors are already handled inside addMacros.
				scriptMapper.addMacros(adminProx.getEventScripts(
								7, m_resourceProvider.getInterfaceLocale(), new int[0], Id));
				scriptMapper.addMacros(adminProx.getEventScripts(
								8, m_resourceProvider.getInterfaceLocale(), new int[0], Id));
			}
			catch (AReportProxyException exc) {
				AClientDebug.print("MacroEventHandler: failed to read event scripts: " + exc.getMessage());
				AClientDebug.printStackTrace(exc);
			}
			
			m_mapServerEvents.put(ServContext.getServerName(), scriptMapper);
		}
	}
	
	/**
	 * Removes the event mapping of the given server, or of all servers if null.
	 */
	protected void removeEvents(IServerContext ServContext) {
		// Null replaces the whole map, clearing the mappings of every server.
		if (ServContext == null) {
			m_mapServerEvents = new HashMap();
		} else {
			m_mapServerEvents.remove(ServContext.getServerName());
		}
	}
}
