/*
 * Indexes event scripts by the macro events they subscribe to and works out which scripts apply to
 * a client event. addMacro and addMacros fill a map from each AMacroEventBase to a list of script
 * infos, with at most one entry per event for each case-insensitive script ID. removeMacro and
 * removeScriptWithID take entries out again and drop an event key once its list is empty.
 * getMacrosForEvent turns each distinct item-kind/node-type pair of the event's selection into an
 * event key. It then filters that key's scripts by their item types and, for four event item
 * kinds, by the type of the model involved.
 */
package com.quadetro.aris.client.components.macro.logic.handler;

import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IClientEventArguments;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AEventScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AMacroEventBase;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.APair;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public class AEventMapper implements IEventMapper
{
    /**
     * A key is present only while its list holds at least one script, because addMacro creates
     * each list with one entry and both remove paths drop lists that become empty.
     */
    private HashMap<AMacroEventBase, LinkedList<AEventScriptInfo>> m_mapEvent2ScriptInfos;

    public AEventMapper()
    {
        m_mapEvent2ScriptInfos = new HashMap<AMacroEventBase, LinkedList<AEventScriptInfo>>();
    }
    
    public void addMacro( AEventScriptInfo aScriptInfo )
    {
        LinkedList<AEventScriptInfo> listScriptInfos;
        
        // A script that listens to several events is entered under each of them, so the same info
        // object can sit in several lists at once.
        AMacroEventBase[] aEvents = aScriptInfo.getEvents();
        
        for( AMacroEventBase aEvent : aEvents )
        {
            listScriptInfos = m_mapEvent2ScriptInfos.get( aEvent );
  
            if ( listScriptInfos == null )
            {
                listScriptInfos = new LinkedList<AEventScriptInfo>();
                listScriptInfos.add( aScriptInfo );
                m_mapEvent2ScriptInfos.put( aEvent, listScriptInfos );
            }
            else
            {
                // Linear scan over the existing list: a script whose ID equals one already listed,
                // ignoring case (e.g. "MyScript" against "MYSCRIPT"), is not added again, so the
                // first registration for an ID stays.
                Iterator<AEventScriptInfo> it = listScriptInfos.iterator();
                boolean bFound = false;
                
                while( it.hasNext() && bFound == false )
                {
                    AEventScriptInfo aInfo = it.next();
                    
                    if ( aInfo.getID().compareToIgnoreCase( aScriptInfo.getID() ) == 0 )
                        bFound = true;
                }
                
                if ( bFound == false )
                    listScriptInfos.add( aScriptInfo );
            }
        }
    }

    /**
     * Each script is added on its own; an exception while adding one is printed and the remaining
     * scripts are still added.
     */
    public void addMacros( AEventScriptInfo[] aScriptInfos )
    {
        for( AEventScriptInfo aInfo : aScriptInfos )
        {
            try
            {
				addMacro( aInfo );
            }
            catch (Exception e)
            {
                ADebug.printStackTrace(e);
            }
        }
    }
    
    public void removeMacro( AEventScriptInfo aScriptInfo )
    {
        LinkedList<AEventScriptInfo> listScriptInfos;
        
        AMacroEventBase[] aEvents = aScriptInfo.getEvents();
        
        for( AMacroEventBase aEvent : aEvents )
        {
            listScriptInfos = m_mapEvent2ScriptInfos.get( aEvent );
  
            if ( listScriptInfos == null )
                continue;
            
            // LinkedList.remove(Object) uses equals of AEventScriptInfo rather than the
            // case-insensitive ID match addMacro uses, and removes only the first equal element.
            listScriptInfos.remove( aScriptInfo );
            
            if ( listScriptInfos.size() == 0 )
                m_mapEvent2ScriptInfos.remove( aEvent );
        }        
    }
    
    /**
     * Removes, from each event list, the script whose ID equals sID ignoring case, and returns
     * true if any list changed.
     */
    public boolean removeScriptWithID( String sID )
    {
        boolean bRemoved = false;
        
        Iterator<Map.Entry<AMacroEventBase, LinkedList<AEventScriptInfo>>> it = 
                                        m_mapEvent2ScriptInfos.entrySet().iterator();
        
        while( it.hasNext() )
        {
            Map.Entry<AMacroEventBase, LinkedList<AEventScriptInfo>> aEntry = it.next();
            
            LinkedList<AEventScriptInfo> list = aEntry.getValue();
            
            for( AEventScriptInfo aInfo: list )
            {
                if ( aInfo.getID().equalsIgnoreCase( sID ) == false )
                    continue;
                
                // Leaving the inner for-each right after this remove is what keeps it from
                // touching the modified list again, which would throw
                // ConcurrentModificationException.
                list.remove( aInfo );
                
                if ( list.size() == 0 )
                {
                    // The fresh iterator starts again at the first entry, so entries already
                    // checked are visited again; their matching script is already gone and
                    // addMacro allows only one per ID, so they yield nothing more.
                    m_mapEvent2ScriptInfos.remove( aEntry.getKey() );
                    
                    //um das Iterieren über den Iterator weiter zu ermöglichen muss hier
                    //ein neuer Iterator angefordert werden
                    it = m_mapEvent2ScriptInfos.entrySet().iterator();
                }
                
                bRemoved = true;
                break;
            }
        }
        return bRemoved;
    }

    public AEventScriptInfo[] getMacrosForEvent( IClientContainer aContainer, IClientEvent aEvent )
    {
        // für jeden selectedInfo [ItemKind, NodeType]
            // umwandeln 
            // in AComponentEventBase
            // führe Skripte aus, die evtl passen
        INodeId[] aNodeIds = aEvent.getSelectedNodes();
        
        // No selection gives an empty array, never null, so callers can test the length directly.
        if ( aNodeIds == null )
            return new AEventScriptInfo[0];
        
        IClientEventArguments args = aEvent.getArguments();
        // A set, so a script matched by several nodes is returned once; the array order follows
        // the HashSet, not the selection.
        HashSet<AEventScriptInfo> setScriptInfos = new HashSet<AEventScriptInfo>();
        
        HashSet<APair<Integer, Integer>> setComparedItemKindAndTypes = new HashSet<APair<Integer, Integer>>();

        for( INodeId roNodeId : aNodeIds )
        {
            AMacroEventBase aEventBase;
            
            int iItemKind = roNodeId.getKind().getItemKind();
            int iNodeType = ANodeIdHelper.getNodeType( roNodeId );
                                
            //jede Kombination aus ItemKind und NodeType nur einmal behandeln
            APair<Integer, Integer> pairKey = new APair<Integer, Integer>( iItemKind, iNodeType );
            
            if ( setComparedItemKindAndTypes.contains( pairKey ) )
                continue;
            
            setComparedItemKindAndTypes.add( pairKey );

            // The event key comes from the client event ID and the node's item kind; null means no
            // macro event exists for that pair, so the node contributes nothing.
            aEventBase = AMacroEventBase.get( aEvent.getID(), iItemKind );

            if ( aEventBase == null )
                continue;

            LinkedList<AEventScriptInfo> list = m_mapEvent2ScriptInfos.get( aEventBase );

            if ( list == null )
                continue;
            
            Iterator<AEventScriptInfo> it = list.iterator();

            while( it.hasNext() )
            {
                AEventScriptInfo aInfo = it.next();
                
                // Scripts carrying a model restriction are dropped for this node unless the node's
                // model type is among their allowed model types.
                if ( hasModelRestriction( aEventBase, aInfo )
                        && isModelRestrictionOk( aContainer, aInfo, roNodeId, args ) == false )
                {
                    continue;
                }

                boolean bIsHit = false;
                // An empty type list for the item kind means the script accepts every node type of
                // that kind; otherwise the node type must be listed, e.g. types {3, 7} accept node
                // type 7 but not 5.
                int[] iTypes = aInfo.getItemTypes( iItemKind );

                if ( iTypes.length > 0 )
                {
                    for ( int iType : iTypes )
                    {
                        if ( iNodeType == iType )
                        {
                            bIsHit = true;
                            break;
                        }
                    }
                }
                else
                    bIsHit = true;

                if ( bIsHit )
                    setScriptInfos.add( aInfo );
            }
        }
        
        return setScriptInfos.toArray( new AEventScriptInfo[ setScriptInfos.size() ] );
    }
    
    /**
     * The model type is taken from the event's "targetmodel" argument first; only when that is
     * absent and the node is an occurrence is the designer asked for the occurrence's model. The
     * result is true only when a type was found and it appears among the script's types for kind
     * 10005.
     */
    private boolean isModelRestrictionOk( IClientContainer aContainer, AEventScriptInfo aInfo, INodeId roNodeId, IClientEventArguments args )
    {
        /* hier brauche ich den Kontext, da ich Zugriff auf den jeweiligen Designer haben muss,
         * der die letzte Information liefern kann */
        int[] iTypes = aInfo.getItemTypes( 10005 );
        int iFoundType = -1;
        
        try 
        {
            Object oModel = null;
            
            if ( args != null )
            {
                oModel = args.getValue( "targetmodel" );
                
                if ( oModel != null )
                    iFoundType = ((IModel)oModel).getType();
            }

            if ( oModel == null )
            {
                if ( AMacroObjectFactory.createObject( roNodeId ) instanceof IOcc )
                {
                    // The designer interface is fetched for each call and handed back through
                    // destroy once the lookup is over.
                    IMacroHandler macroHandler = AMacroBase.getMacroComponent( aContainer.getComponentController(), AMacroInterfaceId.DESIGNER );
                    IDesigner aDesigner = (IDesigner)macroHandler.getInterface();
                    
                    if ( aDesigner != null )
                    {
                        try
                        {
    						iFoundType = aDesigner.getModel( (IOcc)AMacroObjectFactory.createObject( roNodeId ) ).getType();
                        }
						catch (Throwable e)
						{
							//darf nicht dazu führen, dass das EventScript nicht ausgeführt wird, weil in einer OCC aufgerufen wurde
						}
                        
                        // Reached even when getModel threw, because the inner catch swallows the
                        // error, so the designer is released in that case too.
                        macroHandler.destroy( aDesigner );
                    }
                }
            }
        }
        catch (Throwable e) 
        {
        }
        
        // The type starts at -1 and stays there on any failure, and a type of 0 or below counts as
        // not found, so such cases return false.
        if ( iFoundType > 0 )
        {
            for( int iType : iTypes )
            {
                if ( iFoundType == iType )
                    return true;
            }
        }

        return false;
    }

    /**
     * A restriction applies only for the four event item kinds listed and only when the script
     * lists at least one type under kind 10005; every other combination gets no model check.
     */
    private boolean hasModelRestriction( AMacroEventBase aEventBase, AEventScriptInfo aInfo )
    {
        if ( aEventBase.getEventItemKind() == 30002 ||
                aEventBase.getEventItemKind() == 30001 || 
                aEventBase.getEventItemKind() == 10009 || 
                aEventBase.getEventItemKind() == 10008 )
        {
            int[] iTypes = aInfo.getItemTypes( 10005 );
            
            if ( iTypes != null && iTypes.length > 0 )
                return true;
        }
        
        return false;
    }
}
