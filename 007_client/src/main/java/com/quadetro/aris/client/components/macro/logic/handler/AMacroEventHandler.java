/*
 * Keeps one AEventMapper per server name and drives client events through these mappers.
 * processEvent first reloads mappers for certain event IDs. It then lets checkEventMacros run the
 * matching event scripts; a veto from them ends processing. Otherwise it updates the menus and
 * handles server, module, script-deletion and macro-execution events, several of which reload
 * mappers through updateEvents. A busy flag stops script runs from nesting: events arriving
 * meanwhile are queued on the resource provider and resent afterwards.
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
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IClientEventArguments;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.events.implementation.AClientEventArguments;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.report.AEventScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.common.ADebug;

import java.util.HashMap;
import java.util.LinkedList;

public class AMacroEventHandler implements IMacroEventHandler 
{
    protected IResourceProvider m_resourceProvider = null;
    protected AMacroGuiAccessHandler m_guiAccessHandler = null;
    /**
     * Set on the first event with ID 6218, before the GUI pattern check, so that branch runs once
     * per handler even when the check fails.
     */
    private boolean m_bInitialModuleChangeOccured = false;
    /**
     * True while checkEventMacros runs scripts; another call in that time queues its event instead
     * of running scripts.
     */
    protected boolean m_bBusy = false;
	
    //Hält die AEventMapper für alle Server 
    private HashMap<String, AEventMapper> m_mapServerEvents;
    
    public AMacroEventHandler()
    {
        super();
        m_mapServerEvents = new HashMap<String, AEventMapper>();
    }
    
    /**
     * processEvent uses both references without null checks, so init has to run before any event
     * arrives; the factory calls it on every path.
     */
    public void init(IResourceProvider aResourceProvider, AMacroGuiAccessHandler guiAccessHandler )
    {
        m_resourceProvider = aResourceProvider;
        m_guiAccessHandler = guiAccessHandler;
    }
    
    public void focusChanged(IClientComponent aPreviouslyFocusedComp, IClientComponent aCurrentlyFocusedComp)
    {

    }

    public void processEvent(IClientEvent aEvent)
    {
        // A null context makes updateEvents replace the map and reload every server the container
        // knows.
        if( aEvent.getID() == 6106 )
        {
            updateEvents(null, null);
        }
        
    	if( aEvent.getID() == 6101 )
    	{
    		INodeId[] aNodeIds = aEvent.getSelectedNodes();
    		
    		//Laden der Skripte für jeden Server in der Selektion
    		for(int i=0;i<aNodeIds.length ;i++)
    		{
        		// Each selected node triggers its own reload, so a server with several nodes in
        		// the selection is reloaded once per node.
        		updateEvents(aNodeIds[i].getServerContext(), aNodeIds[i]);
    		}

    	}
    	
        // When an event script vetoes the event, nothing below runs: neither the menu update nor
        // the case handling.
        if ( checkEventMacros( aEvent ) )
            return;
        
        //Bei leerer Selektion wird das Ereignis mit der aktuellen Selektion neu erzeugt
        if ( aEvent.getSelectedNodes().length == 0 )
            aEvent = AClientEventFactory.createEvent( aEvent.getID(), aEvent.getSourceCompId(), 
                                                        m_resourceProvider.getIContainer().getSelectionController().getSelectedNodes() );
                
        
        m_guiAccessHandler.updateMenuItemsInternal( aEvent );
        
        switch( aEvent.getID() )
        {
            case 6200:
            {
                INodeId[] aNodeIds = aEvent.getSelectedNodes();
               
                // For each node, the server's icon macros, the user-defined macros and the event
                // scripts are reloaded, so repeated nodes of one server repeat all three.
                for( INodeId aNodeId : aNodeIds )
                {
                    IServerContext aServerContext = aNodeId.getServerContext();
                    AMacroIconFactory.getInstance().updateServerMacros( aServerContext );
                    m_guiAccessHandler.updateUserDefinedMacros( aEvent );
                    updateEvents( aServerContext, aNodeId );
                }
            }
            break;
            
            case 6218:
            {
                if ( m_bInitialModuleChangeOccured == false )
                {
                    m_bInitialModuleChangeOccured = true;

                    if ( AGuiPatternType.isMemberOfFamily( m_resourceProvider.getIContainer().getEnvironmentController().getGuiPatternMode(), AGuiPatternType.FAMILY_DESIGNER ) )
                    {
                        //der erste Server, bei dem man anmeldet, wird mit Skripten versorgt
                        IServerContext[] serverContexts = m_resourceProvider.getIContainer().getServerAccessController().getServerContexts( );
                        if ( serverContexts.length > 0 )
                        {
                            AMacroIconFactory.getInstance().updateServerMacros( serverContexts[0] );
                            m_guiAccessHandler.updateUserDefinedMacros( aEvent );
                            
                            // The reload for the first server uses a node id of kind SERVER built
                            // from that context, since this event carries no node for it.
                            INodeId rightNodeId = ANodeIdFactory.createNodeId(ANodeKind.SERVER, serverContexts[0]);
                            updateEvents( serverContexts[0], rightNodeId );
                        }
                    }
                }
            }
            break;
            
            case 6203:
            {
                INodeId[] aNodeIds = aEvent.getSelectedNodes();
               
                // If a node's server still has a connected ARIS database, that node is skipped and
                // the later nodes are still reloaded. A server whose database contexts cannot be
                // read is skipped.
                ALoop: for( INodeId aNodeId : aNodeIds )
                {
                    // erst feststellen, ob noch ein DB verbunden ist.
                    IDatabaseContext[] aContexts;
                    try 
                    {
                        aContexts = aNodeId.getServerContext().getDatabaseContexts( ADatabaseType.ARIS );
                    }
                    catch (AServerAccessException e)
                    {
                        continue;
                    }
                    
                    for( IDatabaseContext aContext : aContexts )
                    {
                        if ( aContext.isConnected() )
                            continue ALoop;
                    }
                    
                    updateEvents( aNodeId.getServerContext(), aNodeId );
                }
            }
            break;
            
            case 6007:
            case 6011:
            case 6013:
            {
                INodeId[] aNodeIds = aEvent.getSelectedNodes();
                IServerContext aServerContext = null;

                // Only the first node whose item kind is 7, 8 or 0 picks the server; other servers
                // in the selection are not reloaded.
                for( INodeId aNodeId : aNodeIds )
                {
                    if ( aNodeId.getKind().getItemKind() == 7 || aNodeId.getKind().getItemKind() == 8 || aNodeId.getKind().getItemKind() == 0) 
                    {
                        aServerContext = aNodeId.getServerContext();
                        break;
                    }
                }
                
                if ( aServerContext != null )
                {
                    // The cached script info of every client macro is reset before the
                    // user-defined macros and event scripts are reloaded.
                    AClientMacro[] aClientMacros = AClientMacro.getClientMacros();
                    for( AClientMacro aClientMacro : aClientMacros )
                    {
                        aClientMacro.resetScriptInfo();
                    }
                    m_guiAccessHandler.updateUserDefinedMacros( aEvent );
                    // The reload is passed aNodeIds[0], which can differ from the node that picked
                    // the server.
                    updateEvents( aServerContext, aNodeIds[0] );
                }
            }
            break;
            
            case 3026:
            {
                INodeId[] aNodeIds = aEvent.getSelectedNodes();
                IServerContext aServerContext = null;

                for (INodeId aNodeId : aNodeIds)
                {
                    if( aNodeId.getKind() == ANodeKind.CLIENT_SCRIPT || aNodeId.getKind() == ANodeKind.TRANSFORMATION )
                    {
                        //das gelöschte Skript aus den Client-Makros entfernen
                        if ( removeDeletedScripts( aNodeId ) )
                            aServerContext = aNodeId.getServerContext();
                        
                        // das gelöschte Skript aus der Event-Liste entfernen
                        if( removeEventMacro( aNodeId ) )
                            aServerContext = aNodeId.getServerContext();
                        
                        // Handling stops at the first node whose script was removed from either
                        // list, so later nodes in the same event are not removed.
                        if( aServerContext != null )
                            break;
                    }
                }
                
                if( aServerContext != null )
                {
                    // Sends event 6108 with no selected nodes, then reloads the event scripts of
                    // the server found above.
                    m_resourceProvider.sendEvent( 6108 , new INodeId[0] );
                    
                    updateEvents( aServerContext, aNodeIds[0] );
                }
            }
            break;
            
            case 6107:
            {
                //bei den Makros aus dem Kontextmenü muss von ARIS-Designer ein bisschen mehr Information als üblich mit
                //dem event-Objekt verschickt werden
                AExecEventMacroAction ea = new AExecMacroWithCompleteInformationAction( m_resourceProvider, aEvent.getSelectedNodes() );
                ea.execute();
            }
            break;

            case 6110:
                new AExecContextMacroAction( m_resourceProvider, aEvent.getSelectedNodes() ).execute();
                break;
            
            default:
                break;
        }
    }

    /**
     * Only nodes with a string object id can name a script. The ID is removed case-insensitively
     * from the mapper of the node's server; false means no server name, no mapper, or no matching
     * script.
     */
    protected boolean removeEventMacro( INodeId aNodeId )
    {
        if ( aNodeId.getObjectId() instanceof IStringObjectId )
        {
            String sID = ((IStringObjectId)aNodeId.getObjectId()).getStringID();
            String sServerName = aNodeId.getServerContext().getServerName();
            
            if (sServerName == null)
                return false;
            
            IEventMapper aEventMapper = getEventMapper( sServerName );
            
            if ( aEventMapper == null )
                return false;
            
            return aEventMapper.removeScriptWithID( sID );
        }
        
        return false;
    }

    /**
     * Drops every stored client macro whose server and script ID both match the node ignoring
     * case. The list is written back, and true returned, only when at least one macro was dropped;
     * a null server name matches nothing, since equalsIgnoreCase(null) is false.
     */
    private boolean removeDeletedScripts( INodeId aNodeId )
    {
        boolean bRemoved = false;

        if ( aNodeId.getObjectId() instanceof IStringObjectId )
        {
            String sID = ((IStringObjectId)aNodeId.getObjectId()).getStringID();
            String sServerName = aNodeId.getServerContext().getServerName();

            AClientMacro[] aClientMacros = AClientMacro.getClientMacros();
            
            LinkedList<AClientMacro> listClientMacros = new LinkedList<AClientMacro>();
            
            for( AClientMacro aClientMacro : aClientMacros )
            {
                if ( aClientMacro.getServer().equalsIgnoreCase( sServerName )
                        && aClientMacro.m_sScriptID.equalsIgnoreCase( sID ) )
                {
                    continue;
                }
                    
                listClientMacros.add( aClientMacro );
            }
            
            if ( listClientMacros.size() < aClientMacros.length )
            {
                AClientMacro.writeClientMacros( listClientMacros.toArray( new AClientMacro[listClientMacros.size()] ) );
                bRemoved = true;
            }
        }
        
        return bRemoved;
    }

    public synchronized void setBusy( boolean b )
    {
        m_bBusy = b;
    }
    
    /**
     * Returns true only if an executed script vetoed the event. For event 6113 with both
     * "Redo.OriginalEvent" and "Redo.ScriptID" arguments, the original event is checked instead
     * and marked with "event.is_redo".
     */
    protected boolean checkEventMacros( IClientEvent aEvent )
    {
        boolean bIsVetoed = false;
        INodeId roNodeId;
        String sIDRestriction = null;
        
        if ( aEvent.getID() == 6113 )
        {
            IClientEventArguments args = aEvent.getArguments();
            IClientEvent origEvent = (IClientEvent)args.getValue( "Redo.OriginalEvent" );
            String sID = (String)args.getValue( "Redo.ScriptID" );
            
            if ( origEvent != null && sID != null )
            {
                aEvent = origEvent;
                sIDRestriction = sID;
                
                if ( aEvent.getArguments() != null )
                    ((AClientEventArguments)aEvent.getArguments() ).add( "event.is_redo", Boolean.TRUE );
            }
        }
        
        INodeId[] aNodeIds = aEvent.getSelectedNodes();
        
        // Only the first selected node chooses the server whose mapper is asked; the assignment
        // inside the condition also rejects a null first node.
        if ( aNodeIds.length == 0 || (roNodeId = aNodeIds[0]) == null )
            return false;
        
        String sServerName = roNodeId.getServerContext().getServerName();

        if (sServerName == null)
            return false;
        
        IEventMapper aEventMapper = getEventMapper( sServerName );

        if ( aEventMapper == null )
            return false;
        
        AEventScriptInfo[] infos = aEventMapper.getMacrosForEvent( m_resourceProvider.getIContainer(), aEvent );

        if ( infos.length > 0 )
        {
            // With one match the ID restriction is not applied; with several, only the match whose
            // ID equals it case-sensitively runs, and if none does, all matches run.
            if ( sIDRestriction != null && infos.length > 1 )
            {
                for( int i=0; i < infos.length; ++i )
                {
                    if ( infos[i].getID().equals( sIDRestriction) )
                    {
                        // nur das von sIDRestriction angesprochene Skript ausfuehren
                        infos = new AEventScriptInfo[] { infos[i] };
                        break;
                    }
                }
            }

            // While another run is busy the event is queued and false returned, so processEvent
            // goes on and handles it as not vetoed.
            if ( m_bBusy )
            {
                ((AResourceProvider)m_resourceProvider).addMissedClientEvent( aEvent );
                return false;
            }

            setBusy( true );
            
            // Any Throwable from the scripts is caught and printed, so the busy flag still gets
            // cleared afterwards.
            try
            {
                bIsVetoed = executeEventMacros( aEvent, bIsVetoed, aNodeIds, infos, aEventMapper);
            }
            catch (Throwable e)
            {
                ADebug.printStackTrace( e );
            }

            setBusy( false );

            // Queued events are resent through the event controller only after the flag is
            // cleared, so they pass through processEvent and can run their scripts.
            for( IClientEvent missedClientEvent : ((AResourceProvider)m_resourceProvider).getAndClearMissedClientEvents() )
            {
                m_resourceProvider.getIContainer().getEventController().sendEvent( missedClientEvent );
            }
        }
        
        return bIsVetoed;
    }

    /**
     * Null when no mapper is stored for the name: before the first load, in ESR mode, for a server
     * that was not connected on a full reload, or after removeEvents.
     */
    protected IEventMapper getEventMapper( String sServerName )
    {
        return m_mapServerEvents.get( sServerName );
    }

    /**
     * Runs each script that accepts at least one selected node. With an AFastEventMapper the
     * mapper runs the script and returns a veto text; otherwise an action runs it on the accepted
     * nodes. A veto rejects the event only when it is vetoable, and once bIsVetoed is true it
     * stays true.
     */
    protected boolean executeEventMacros( IClientEvent aEvent, 
                boolean bIsVetoed, INodeId[] aNodeIds, 
                AEventScriptInfo[] infos, IEventMapper aEventMapper )
    {
        for( AEventScriptInfo aInfo : infos )
        {
            INodeId[] aSupportedNodeIds = getAllowedNodesForMacro( aInfo, aNodeIds );
            
            if ( aSupportedNodeIds.length <= 0 )
                continue;
            
            if ( aEventMapper instanceof AFastEventMapper )
            {
                String sVetoText = ((AFastEventMapper)aEventMapper).executeEventMacro( 
                                                        aEvent, aNodeIds, aInfo );
                
                if ( aEvent instanceof IVetoableClientEvent && sVetoText != null )
                {
                    ((IVetoableClientEvent)aEvent).reject( sVetoText );
                    bIsVetoed = true;
                }
            }
            else
            {
                AExecEventMacroAction ea = new AExecEventMacroAction( 
                                m_resourceProvider, aSupportedNodeIds, aInfo );
                
                ea.setEvent( aEvent );
                ea.execute();
                
                if ( aEvent instanceof IVetoableClientEvent && ea.hasVeto() )
                {
                    ((IVetoableClientEvent)aEvent).reject( ea.getVetoText() );
                    bIsVetoed = true;
                }
            }
        }
        
        return bIsVetoed;
    }

    /**
     * Keeps, in selection order, each node whose type the script lists for that node's item kind,
     * and every node of a kind for which the script lists no types; e.g. types {2} keep a type-2
     * node and drop a type-4 one.
     */
    protected INodeId[] getAllowedNodesForMacro( AEventScriptInfo aInfo, INodeId[] aNodeIds )
    {
        LinkedList<INodeId> listNodeIds = new LinkedList<INodeId>();

        for ( INodeId aNodeId : aNodeIds )
        {
            int iNodeItemKind = ANodeIdHelper.getKind( aNodeId ).getItemKind();
            int iNodeType = ANodeIdHelper.getNodeType( aNodeId );
            int[] iTypes = aInfo.getItemTypes( iNodeItemKind );
            
            if ( iTypes.length == 0 )
            {
                listNodeIds.add( aNodeId );
                continue;
            }
            
            for( int iType : iTypes )
            {
                if ( iType == iNodeType )
                {
                    listNodeIds.add( aNodeId );
                    break;
                }
            }
        }
        
        return listNodeIds.toArray( new INodeId[ listNodeIds.size() ] );
        
    }

    /**
     * ESR mode drops the loaded scripts of this server only. A null context rebuilds
     * the map for every known server. A server that is not connected keeps its previous entry.
     */
    protected void updateEvents( IServerContext aServerContext, INodeId rightNodeId )
    {
    	if(aServerContext != null && aServerContext.getServerMode() == AServerMode.ESR)
    	{
            m_mapServerEvents.remove( aServerContext.getServerName() );
            return;
    	}

        if ( aServerContext == null )
        {
            // The map is replaced rather than cleared, so on this path a server that is not
            // connected ends up with no mapper at all.
            m_mapServerEvents = new HashMap<String, AEventMapper>();
            
            IServerContext[] aContexts = m_resourceProvider.getIContainer().getServerAccessController( ).getServerContexts( );
            
            for( int i=0; i < aContexts.length; ++i )
                updateEvents( aContexts[i], rightNodeId );

        }
        else if ( aServerContext.isConnected() )
        {
            // A new mapper replaces the stored one, so scripts the server no longer returns
            // disappear after the reload.
            AEventMapper aMapper = new AFastEventMapper( aServerContext, m_resourceProvider );
            IScriptAdminProxy aScriptServer = AScriptProxyHelper.getScriptAdminProxy( aServerContext);

            try 
            {
                // Scripts are requested for item kinds 7 and 8 in turn, each with an empty int
                // array, the interface locale and the given node.
                aMapper.addMacros( aScriptServer.getEventScripts( 7, 
                            m_resourceProvider.getInterfaceLocale(), new int[0], rightNodeId ) );

                aMapper.addMacros( aScriptServer.getEventScripts( 8, 
                            m_resourceProvider.getInterfaceLocale(), new int[0], rightNodeId ) );
            }
            catch (AReportProxyException e)
            {
                AClientDebug.print( "MacroEventHandler: failed to read event scripts: " + e.getMessage() );
                AClientDebug.printStackTrace( e );
            }
        
            // Stored even when a request failed, holding whatever was added before the failure;
            // e.g. if only the second call throws, the mapper keeps the first call's scripts.
            m_mapServerEvents.put( aServerContext.getServerName(), aMapper );
        }
    }

    /**
     * Uses the same null convention as updateEvents: null drops the mappers of every server,
     * otherwise only the one stored under that server's name is dropped.
     */
    protected void removeEvents( IServerContext aServerContext )
    {
        if ( aServerContext == null )
            m_mapServerEvents = new HashMap<String, AEventMapper>();
        else
            m_mapServerEvents.remove( aServerContext.getServerName() );
    }

}
