/*
 * Represents UML activity graphs in ARIS. It creates the graph object, manages its partitions
 * through one connection type, finds its context element and lists the activity diagrams attached
 * to it. Partitions are loaded from the graph side in direction 2. They are detached by reading
 * connections from the partition side in direction 1 and matching the graph as source. Diagrams
 * are found by taking the diagram descriptors of every model that getArisModels returns for the
 * graph's object definition, then keeping those whose type maps to the activity diagram interface.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.model.behavior.base.UmlActivityGraphBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class UmlArisActivityGraphFactory
  extends UmlArisStateMachineFactory
  implements UmlActivityGraphBaseFactory
{
    /**
     * Holds the single partition object type number; the constructor replaces it on every call, so
     * all instances share the latest set.
     */
    private static HashSet m_setPartitionTypes  = null;

    public UmlArisActivityGraphFactory( UmlRuntimeEnvironmentImpl env )
    {
        super( env );

        m_setPartitionTypes = new HashSet(1);
        m_setPartitionTypes.add( AIntegerFactory.create( 288 ) );
    }

    @Override
    public UmlElementBase createElementBase()
    {
        return createObjectElementBase( 287, true, 803 );
    }

    public Iterator getPartitions( UmlElementBase activityGraph )
    {
        // Only objects whose type is in m_setPartitionTypes are returned, taken from connections
        // of the partition connection type in direction 2.
        return UmlArisStructureHelper.loadObjects( activityGraph, UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 19 ), 2, m_setPartitionTypes ).iterator();
    }

    public void addPartition( UmlElementBase activityGraph, UmlElementBase partition )
    {
        // Writes the graph-to-partition connection with the same connection type that
        // getPartitions reads.
        UmlArisStructureHelper.storeRelationShip( activityGraph, partition, UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 19 ), true );
    }

    public void removePartition( UmlElementBase activityGraph, UmlElementBase partition )
    {
        // Reads connections from the partition side in direction 1 with no type filter, passing a
        // null set, and picks the one whose source is this graph.
        ArrayList aPartitionConnections = UmlArisStructureHelper.loadRelationShips( partition, UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 19 ), 1, (HashSet)null );

        for( int nIndex = 0; nIndex < aPartitionConnections.size(); nIndex++ )
        {
            UmlCxnDefBase thisPartition_ActivityGraph_Connection = ((UmlCxnDefBase)aPartitionConnections.get( nIndex ));
            if(thisPartition_ActivityGraph_Connection.getConnectableSource().equals( activityGraph ))
            {
                // Only the first matching connection is handled, and clearing its reorg flags is
                // the whole removal step here; if no connection has the graph as source, the loop
                // ends and nothing changes.
                thisPartition_ActivityGraph_Connection.removeReorgFlags();
                break;
            }//if
        }//for
    }

    @Override
    public UmlElementBase loadContext( UmlElementBase element )
    {
        // The context is looked up through connection number 544 in direction 1 and must be of one
        // of these five mapped types: class, use case, operation, reception or package.
        ArisTypeInfo[] aTypeInfos = new ArisTypeInfo[5];
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
        aTypeInfos[0] = typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlClass.class ), null );
        aTypeInfos[1] = typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlUseCase.class ), null );
        aTypeInfos[2] = typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlOperation.class ), null );
        aTypeInfos[3] = typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlReception.class ), null );
        aTypeInfos[4] = typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlPackage.class ), null );

        return UmlArisStructureHelper.loadSingleElement( element, 544, 1, aTypeInfos );
    }

    public List loadActivityDiagrams( UmlElementBase activityGraph )
    {
        // Only object definitions carry ARIS models; any other element is logged and
        // Collections.EMPTY_LIST is returned, which is immutable, so callers must not add to the
        // result.
        if( (activityGraph instanceof UmlObjDef) == false )
        {
            ADebug.println( "ElementBase des ActivityGraph ist keine Objdef!" );
            return Collections.EMPTY_LIST;
        }
        else
        {
            Iterator iterAllDiagrams = UmlArisUtility.getDiagramDescriptors( ((UmlObjDef)activityGraph).getObjDef().getArisModels(), getUmlRuntimeEnvironment() ).iterator();
            ArrayList activityDiagrams = new ArrayList(10);
            while( iterAllDiagrams.hasNext() )
            {
                UmlDiagramDescriptor aDiagramDescriptor = (UmlDiagramDescriptor)iterAllDiagrams.next();
                // The runtime interface is compared by identity, so only descriptors whose type
                // maps exactly to IUmlActivityDiagram pass, and subinterfaces do not.
                if( aDiagramDescriptor.getDiagramType().getRuntimeInterface() == IUmlActivityDiagram.class )
                {
                    activityDiagrams.add( aDiagramDescriptor );
                }// if
            }// while

            // Returns a new mutable list; the capacity of 10 is only a starting size, and it grows
            // if more diagrams match.
            return activityDiagrams;
        }// if else
    }
}
