package com.quadetro.aris.server.bl.logic.age.datasource.diagram.bpmn;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.IARISOIDRef;
import com.quadetro.aris.cltech.common.core.georchestration.AGEException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.age.client.georchestration.implementation.ADeployer;
import com.quadetro.aris.server.bl.logic.age.datasource.common.api.ASourceBuilder;
import com.quadetro.aris.server.bl.logic.age.datasource.common.api.ASourceConfigurator;
import com.quadetro.aris.server.bl.logic.age.datasource.common.api.ISource;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.AModel;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IConnectableObject;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IConnectionObject;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IModel;
import com.quadetro.aris.server.bl.logic.age.datasource.diagram.bpmn.helper.ABPMNElementFactory;
import com.quadetro.aris.server.bl.logic.age.model.ADiagram;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ABPMNConnection;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AIntermediateEvent;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ALane;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ALinkEvent;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.APool;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AProcess;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ASequenceConnection;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AStartEvent;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNConnection;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNObject;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ILane;
import com.quadetro.aris.server.bl.logic.age.server.datamodel.IAGEProcessDataSource;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.versioning.ARevisionInfo;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Turns an ARIS source into a BPMN source: link events are bridged, and expanded sub-process and
 * pool connections leave the main list. The remaining connections are put in flow order.
 */
public class ABPMNBuilder extends ASourceBuilder<IBPMNObject, IBPMNConnection>
{
    private static final Logger EXCEPTION_LOGGER = Logger.getLogger( "com.quadetro.aris.server.Exceptions" );
    private static final Logger LOGGER = Logger.getLogger( "com.quadetro.aris.age" );
    
    /**
     * Shared by every source this class creates and filled once in the static block.
     */
    private static final ASourceConfigurator SOURCE_CONFIGURATOR;
    private final ABPMNElementFactory m_activityFactory = new ABPMNElementFactory();
    
    private ABPMNSource<IBPMNObject, IBPMNConnection> m_source;

    public ABPMNBuilder()
    {
        super();
    }

    static
    {
        SOURCE_CONFIGURATOR = new ASourceConfigurator();

        /*
         * Does not make sense to parse related objects from ARIS repository below connections/connectables.
         */
        SOURCE_CONFIGURATOR.setModelLinkedObjectsOn( false );
        SOURCE_CONFIGURATOR.setConnectionLinkedObjectsOn( false );
    }

    /**
     * Builds the dump only when FINE is enabled. Source and target of every connection are read
     * without null checks.
     */
    private void logDebug(ABPMNSource<IBPMNObject, IBPMNConnection> m_source2)
    {
        if(LOGGER.isLoggable(Level.FINE))
        {
            StringBuilder str = new StringBuilder("\n**************************************************");
            str.append("\nModel parsed using ").append(ABPMNBuilder.class.getSimpleName());
            
            IModel model = m_source2.getModel();
            str.append("\nModel name: ").append(model.getName()).append(" GUID: ").append(model.getDefGUID()).append(":\nList of connections:\n");
            
            for(IBPMNConnection con : m_source2.getConnections())
            {
                str.append("[connection]: ").append(con.getName()).append(" - ").append(con.getClass().getSimpleName()).append("\n\tID: ").append(con.getId()).append(" GUID: ").append(con.getGUID()).append("\n");
                IBPMNObject src = con.getSource();
                str.append("\t\t").append("[source]: ").append(src.getName()).append(" - ").append(src.getClass().getSimpleName()).append("\n\t\t\tID: ").append(src.getId())
                    .append(" Definition GUID: ").append(src.getDefGUID()).append(" Occurrence GUID: ").append(src.getOccGUID()).append("\n");
                IBPMNObject trg = con.getTarget();
                str.append("\t\t").append("[target]: ").append(trg.getName()).append(" - ").append(trg.getClass().getSimpleName()).append("\n\t\t\tID: ").append(trg.getId())
                    .append(" Definition GUID: ").append(trg.getDefGUID()).append(" Occurrence GUID: ").append(trg.getOccGUID()).append("\n");
                
            }
            
            str.append("**************************************************");

            LOGGER.fine( str.toString() );
        }
    }
    
    @Override
    public ISource<IBPMNObject, IBPMNConnection> createSource(ISource<IConnectableObject, IConnectionObject> m_arisSource2) throws AAGETransformationException
    {
        // Both fields are overwritten on every call; the parse methods read them instead of taking
        // parameters.
        m_arisSource = m_arisSource2;
        m_source = new ABPMNSource<IBPMNObject, IBPMNConnection>();
        m_source.setSourceConfigurator( SOURCE_CONFIGURATOR );
        m_source.setProcessDataSource( m_arisSource.getProcessDataSource() );

        // at first parse the model itself. create model diagram object
        AModel model = parseModel();
        // Must be set before createDiagram, which reads the model back from m_source.
        m_source.setModel( model );

        // after the model parsing we can do generic things like initialization of ELEMENT_FACTORY with required parameters
        ADiagram model_diagram = createDiagram(m_source);
        // The factory needs the diagram and data source before any connectable or connection is
        // built.
        m_activityFactory.setDiagram( model_diagram );
        m_activityFactory.setDataSource( m_source.getProcessDataSource() );
        
        if ( LOGGER.isLoggable( Level.FINE ) )
        {
            StringBuffer logStr = new StringBuffer("Created BPMN model: ");
            logStr.append(model.getName()).append("\t").append(model.getDefGUID());
            LOGGER.fine( logStr.toString() );
        }
        
        // only after the connectables and connections were parsed we can calculate adjacent objects
        Collection<IBPMNObject> connectables = parseConnectables();
        // parseConnections reads m_source.getConnectables() to find processes, so connectables
        // must be stored first.
        m_source.setConnectables( connectables );
        Collection<IBPMNConnection> connections = parseConnections();
        m_source.setConnections( connections );
        
        // now can go through the activities and to initialize all activities which can react on an intermediate event
        processIntermidiateActivities(connectables);
        // Runs last because it reads each intermediate event's incoming connections.
        logDebug(m_source);
        
        return m_source;
    }
    
    @Override
    protected Collection<IBPMNObject> parseConnectables() throws AAGETransformationException
    {   
        Collection<IBPMNObject> connectables = new LinkedList<IBPMNObject>();
        Collection<IConnectableObject> input_connectables = m_arisSource.getConnectables();

        // One BPMN object per input object, in input order.
        for(IConnectableObject aris_object: input_connectables)
        {
            IBPMNObject object = m_activityFactory.buildActivity(aris_object);
            if ( LOGGER.isLoggable( Level.FINE ) ) {
                StringBuffer logStr = new StringBuffer("\tCreated BPMN activity: ");
                logStr.append( object.getName() ).append("\n");
                LOGGER.fine( logStr.toString() );
            }
            connectables.add(  object );
        }
        return connectables;
    }

    @Override
    protected Collection<IBPMNConnection> parseConnections() throws AAGETransformationException
    {
        Collection<IBPMNConnection> connections = new LinkedList<IBPMNConnection>();
        Collection<IConnectionObject> input_connections = m_arisSource.getConnections();

        for(IConnectionObject aris_connection: input_connections)
        {
            ABPMNConnection connection = m_activityFactory.buildConnection(aris_connection);
            if ( LOGGER.isLoggable( Level.FINE ) )
            {
                StringBuffer logStr = new StringBuffer("\tCreated BPMN connection: ");
                logStr.append("\t").append(connection.getGUID().getExtString());
                LOGGER.fine( logStr.toString() );
            }
            connections.add(connection);
        }

        // replace pairs of connections meeting at link events by direct connections
        connections = processLinks(connections);
        
        //remove all Expanded Sub-Process parts
        List<IBPMNConnection> conToRemove = new LinkedList<IBPMNConnection>();
        // Depends on setConnectables having run. Each process stores its own sub-process
        // connections and returns the ones to drop here.
        for(IBPMNObject conbl : m_source.getConnectables())
            if(conbl instanceof AProcess)
                conToRemove.addAll(processExpandedSubProcess((AProcess)conbl));
        connections.removeAll(conToRemove);
        
        //remove all pool visiable connections
        connections.removeAll(processPools(connections));
        
        // Order connections
        
        if(!connections.isEmpty())
             connections = orderConnections(connections);
        
        // The result holds no connection whose target is a pool; those are attached to the pool
        // lanes instead.
        return connections;
    }
    
    private ADiagram createDiagram(ABPMNSource<IBPMNObject, IBPMNConnection> source) throws AAGETransformationException
    {
        ADiagram diagram = new ADiagram();
        AModel model = source.getModel();
        // With no model the diagram gets only the database, and no revision data is read.
        if(model != null)
        {
            diagram.setDefGUID( model.getDefGUID() );
            diagram.setName(model.getName());
            diagram.setPath(model.getPath());
        }
        
        IAGEProcessDataSource processDS = source.getProcessDataSource();
        if(processDS != null)
            diagram.setArisDB( processDS.getDatabase() );
        
        // if no model - return 
        if(model == null)
            return diagram;

        IARISOIDRef oid = model.getID();

        try
        {
            // The OID is rebuilt from the string form of the model ID.
            IOID model_oid = AServerRuntime.theInstance().getOIDFactory().createOID(oid.toString());
            IArisDbSession dbsession = source.getProcessDataSource().getDBSession();

            ARevisionInfo revinfo = ADeployer.getLastModelRevisionInfo( model_oid, dbsession );
            // Validation comes before the ASN and revision number are copied onto the diagram.
            ADeployer.validateModelRevisionInfo( model_oid, dbsession, revinfo);

            /*
             * Set ASN and model revision number to diagram
             */

            diagram.setAsn( revinfo.getASNDesc().getASN() );
            diagram.setVersion( revinfo.getRevisionEntry().getRevisionNumber() );
        }
        catch ( AOIDCreationException e )
        {
            // Only OID failures are logged; both kinds are rethrown with code 0 and the cause
            // attached.
            EXCEPTION_LOGGER.log( Level.SEVERE, "Exception ", e );

            throw new AAGETransformationException(0, e);
        }
        catch (AGEException e)
        {
            throw new AAGETransformationException(0, e);
        }

        return diagram;
    }

    /**
     * Method, which must be called at the end of a connection parsing process.
     * It gives all intermediate events a set of all same events, which have an link to this instance
     * 
     * @param connectables all connectable objects, were parsed before
     * @throws AAGETransformationException 
     */
    private void processIntermidiateActivities(Collection<IBPMNObject> connectables) throws AAGETransformationException
    {
        // create map of intermediate events
        Map<IARISGUIDRef/*Intermediate event def GUID*/, Collection<IBPMNObject>/*Can be Triggereb by these objects*/> interminObject2Sources = new HashMap<IARISGUIDRef, Collection<IBPMNObject>>();
        // Pass one merges, per definition GUID, the sources of incoming type-697 connections
        // across all occurrences of that intermediate event.
        for(IBPMNObject obj : connectables)
        {
            if(obj instanceof AIntermediateEvent)
            {
                Collection<IBPMNConnection> connsIN = (Collection<IBPMNConnection>)(Collection)obj.getIncomingConnections();
                Collection<IBPMNObject> sources = new HashSet<IBPMNObject>();
                for(IBPMNConnection con : connsIN)
                    if(697 == con.getTypeNum())
                        sources.add(con.getSource());
                
                IARISGUIDRef defGUID = obj.getDefGUID();
                Collection<IBPMNObject> existingObjs = interminObject2Sources.get(defGUID);
                if(null != existingObjs)
                    sources.addAll(existingObjs);
                
                // Example: occurrences E1 and E2 share a definition GUID, E1 has sources {a} and
                // E2 has {b}. After this pass the map holds {a, b} for that GUID.
                interminObject2Sources.put(defGUID, sources);
            }
        }
        
        // set the list of sources for every intermediate event
        for(IBPMNObject obj : connectables)
            if(obj instanceof AIntermediateEvent)
            {
                // Pass two runs only after all merging, so every occurrence gets the full set,
                // including E1 from the example. All occurrences of one definition share the same
                // set instance.
                Collection<IBPMNObject> coll = interminObject2Sources.get(obj.getDefGUID());
                ((AIntermediateEvent)obj).setCanBeTriggeredObjects(coll);
            }
    }
    
    /**
     * 
     * @param process
     * @return  copy of all original Arc connections
     * @throws AAGETransformationException 
     */
    private List<IBPMNConnection> processExpandedSubProcess(AProcess process) throws AAGETransformationException
    {
        // The returned list is what parseConnections removes; entries may be new copies rather
        // than the original objects.
        List<IBPMNConnection> conToRemove = new ArrayList<IBPMNConnection>();
        //1. check if AProcess is start point of connection
        Collection<IBPMNConnection> inCons = (Collection<IBPMNConnection>)(Collection)process.getIncomingConnections();
        for(IBPMNConnection con : inCons)
        {
            // Only type-87 incoming connections are followed; their sources are inspected.
            if(con.getTypeNum() == 87)
            {
                IBPMNObject conbl = con.getSource();
                Collection<IBPMNConnection> cons = (Collection<IBPMNConnection>)(Collection)conbl.getOutgoingConnections();
                Collection<IBPMNConnection> inConsEvent = (Collection<IBPMNConnection>)(Collection)conbl.getIncomingConnections();
                int outConN = cons.size();
                // Incoming type-87 connections are subtracted, so inConN counts only the other
                // incoming connections.
                int inConN = inConsEvent.size();
                for(IBPMNConnection inE : inConsEvent)
                {
                    if(87 == inE.getTypeNum())
                        --inConN;
                }
                //if parts of EXPANDED SUBPROCESS if found 
                if(1 == outConN && 0 == inConN)
                {
                    // Exactly one outgoing and no other incoming: if that outgoing connection is
                    // type 87, a copy with its ID and GUID and a null target is recorded.
                    IBPMNConnection con1 = cons.iterator().next();
                    if(87 == con1.getTypeNum())
                    {
                        ASequenceConnection copyCon = new ASequenceConnection(con1.getId(), con1.getGUID(), conbl, null);
                        copyCon.setGUID(con1.getGUID());
                        conToRemove.add(copyCon);
                    }
                }
                else
                {
                    // add all other types of expanded subprocess connections to a later invocation of a Visit Activity
                    for(IBPMNConnection copyCon : cons)
                        if(87 != copyCon.getTypeNum())
                            conToRemove.add(copyCon);
                }
            }
        }
        //set SubProcess connections
        if(!conToRemove.isEmpty())
            process.setSubProcessConnections(orderConnections(conToRemove));
        // Otherwise every non-87 outgoing connection of that source is collected. When anything
        // was collected, the process receives it in flow order, and the unordered list is
        // returned.
        return conToRemove;
    }
    
    /**
     * Bridges link events. A connection into a link event and one out of a link event with the
     * same occurrence GUID become one direct sequence connection. The input collection is changed
     * in place and returned.
     */
    private Collection<IBPMNConnection> processLinks(Collection<IBPMNConnection> connections)
    {
        Map<IBPMNConnection, IARISGUIDRef/*OCC GUID*/> conToLink = new HashMap<IBPMNConnection, IARISGUIDRef>();
        // Holds one outgoing connection per link occurrence GUID; a later one replaces an earlier
        // one.
        Map<IARISGUIDRef/*OCC GUID*/, IBPMNConnection> linkToCon = new HashMap<IARISGUIDRef, IBPMNConnection>();
        //iterate over all connections
        for(IBPMNConnection con : connections)
        {
            // If both ends are link events, only the target side is recorded.
            IBPMNObject from = con.getSource();IBPMNObject to = con.getTarget();
            //if connection goes to a Link-Event
            if(to instanceof ALinkEvent)
                conToLink.put(con, con.getTarget().getOccGUID());
            //if connection goes from a Link-Event
            else if(from instanceof ALinkEvent)
                linkToCon.put(con.getSource().getOccGUID(), con);
        }
        
        //search for same OCC GUIDS for linking links
        for(Map.Entry<IBPMNConnection, IARISGUIDRef/*OCC GUID*/> con : conToLink.entrySet())
        {
            IBPMNConnection fromCon = con.getKey();
            IBPMNConnection toCon = linkToCon.get(con.getValue());
            if(toCon != null)
            {
                // Example: A→L and L→B, both seeing L's occurrence GUID, become A→B carrying the
                // ID and GUID of A→L. Incoming connections without a matching outgoing one stay
                // unchanged.
                IBPMNConnection lineCon = new ASequenceConnection(fromCon.getId(), fromCon.getGUID(), fromCon.getSource(), toCon.getTarget());
                connections.remove(fromCon);//remove from connection
                connections.remove(toCon);//remove to connection
                connections.add(lineCon);//add direct connection
            }
        }
        
        return connections;
    }
    
    /**
     * Returns every connection whose target is a pool, after attaching it to that pool's lanes.
     * Connections leaving a pool are not collected.
     */
    private Collection<IBPMNConnection> processPools(Collection<IBPMNConnection> connections)
    {
        /*
         * MAP of pool objects, for which connections go TO a pool.
         * Posibly connections goes FROM a pool, but that case is ignored.
         */
        Map<IARISGUIDRef/*POOL.OCC.GUID*/, Set<IBPMNConnection>> poolsWithConnections = new HashMap<IARISGUIDRef, Set<IBPMNConnection>>();
        
        //iterate over all connections TO POOL and set it in POOL and find all 'free' connections, which are visible in a Pool
        for(IBPMNConnection con : connections)
        {
            IBPMNObject to = con.getTarget();
            if(to instanceof APool)
            {
                addToPoolLanes(con);
                IARISGUIDRef poolGUID = to.getOccGUID();
                // Grouped per pool occurrence GUID; the set drops duplicates within a pool.
                Set<IBPMNConnection> conCol = poolsWithConnections.get(poolGUID);
                if(conCol == null)
                    conCol = new HashSet<IBPMNConnection>();
                conCol.add(con);
                poolsWithConnections.put(poolGUID, conCol);            
            }
        }
        
        //add to a Pool all connections which have a Pool Co-Parent
        Collection<IBPMNConnection> viewConnections = new ArrayList<IBPMNConnection>();
        for(Collection<IBPMNConnection> con : poolsWithConnections.values())
            viewConnections.addAll(con);
        
        return viewConnections;
    }
    
    /**
     * From a lane, the lane itself is added to the target pool; from anything else, the connection
     * joins the pool's default lane.
     */
    private void addToPoolLanes(IBPMNConnection con)
    {
        IBPMNObject from = con.getSource();
        APool poolTo = (APool)con.getTarget();
        Collection<ILane> lanes = poolTo.getLanes();
        if(null == lanes)
            lanes = new HashSet<ILane>();
        //if connection does not come from a lane
        if(!(from instanceof ILane))
        {
            //find default Lane
            ILane defaultLane = null;
            // The default lane is the first lane with a null name.
            for(ILane lane : lanes)
                if(null == lane.getName())
                {
                    defaultLane = lane;
                    break;
                }
            if(null == defaultLane)
            {
                // A new default lane reuses the connection's ID and GUID as its ID, definition
                // GUID and occurrence GUID.
                defaultLane = new ALane(con.getId(), con.getGUID(), con.getGUID());
                ((ALane)defaultLane).setOccGUID(con.getGUID());
                lanes.add(defaultLane);
            }
            defaultLane.add(con);
        }
        else
            lanes.add((ILane)from);
        // Always written back, so a pool whose lanes were null ends up with a new set.
        poolTo.setLanes(lanes);
    }

    /**
     * Orders the connections, starting from a start activity connection and following the targets.
     * 
     * @param connections
     * @return 
     */
    private Collection<IBPMNConnection> orderConnections(Collection<IBPMNConnection> connections)
    {
        // Example: s→a, a→b, c→d with s a start event give s→a, a→b first. The remainder c→d then
        // starts the next chain.
        List<IBPMNConnection> orderedConnections = new ArrayList<IBPMNConnection>(connections.size());
        
        //Find started connection of model
        IBPMNConnection startedConection = searchStartActivityConnection(connections);
        // connections must not be empty; the start search falls back to the first element.
        orderedConnections.add(startedConection);
        
        if(connections.size() == 1)
            return orderedConnections;
        
        //make this on clasical way
        makeOrder(connections, orderedConnections);
        //if order size is different, that means, that we have a 'gap' between activity connections
        //so we search in gap for all start connection of connections
        
        while(orderedConnections.size() != connections.size())
        {
            //copy of connections for processes
            List<IBPMNConnection> connectionsCopy = new ArrayList<IBPMNConnection>(connections);
            // Only connections not yet placed are searched for the next chain start.
            connectionsCopy.removeAll(orderedConnections);
            //Find gap start activity connection of model to jump-in in middle of job
            startedConection = searchStartActivityConnection(connectionsCopy);
            orderedConnections.add(startedConection);
            //make order for fill a gap
            makeOrder(connectionsCopy, orderedConnections);
            if(orderedConnections.size() > connections.size())
                ADebug.SoftAssert(false, "Ordered connections are more then connectins to order!");
        }
        
        return orderedConnections;
    }
    
    /**
     * Picks a chain start by preference: from a start event, then from an intermediate event with
     * no incoming connections, else the first element. Type-87 connections are skipped by the
     * first two searches. Empty input throws NoSuchElementException.
     */
    private IBPMNConnection searchStartActivityConnection(Collection<IBPMNConnection> connections)
    {
        //search for START EVENT - best choice
        for(IBPMNConnection con : connections)
        {
            if(con.getSource() instanceof AStartEvent 
                    && con.getTypeNum() != 87)
                return con;
        }
        //if no START EVENT search for intermediate catching activity
        for(IBPMNConnection con : connections)
        {
            IBPMNObject from = con.getSource();
            if(from instanceof AIntermediateEvent
                    && con.getTypeNum() != 87
                    && from.getIncomingConnections().isEmpty())
                return con;
        }
        //and worst choice - others events, user tasks, service tasks etc.
        //return first one
        LOGGER.fine( "Could not find suitable start activity. Using first activity connection as start connection.");
        return connections.iterator().next();
    }

    private List<IBPMNConnection> makeOrder(Collection<IBPMNConnection> connections, List<IBPMNConnection> orderedConnections)
    {
        // Chains from the target of the last placed connection, recursing depth-first after each
        // connection appended.
        IBPMNObject lastActivity = orderedConnections.get(orderedConnections.size() - 1).getTarget();
        for(IBPMNConnection con : connections)
        {
            // The contains check keeps a connection from being placed twice, which also stops
            // cycles from recursing forever.
            if(!orderedConnections.contains(con) && lastActivity != null && lastActivity.equals(con.getSource()))
            {
                orderedConnections.add(con);
                makeOrder(connections, orderedConnections);   
            }
        }
        return orderedConnections;
    }
    
}
