/*
 * Merges transformation results by attaching graphs to the nodes that reference them.
 * joinAssignments visits every result whose model API name matches the first result's; for each
 * node there, the MC_ASSIGNMENT property is split on "%" into keys looked up in the results map,
 * and each graph found is attached to the node and dropped from the top-level list. When the node
 * already holds an assigned graph with the same model API name and identificator, a graph with
 * nodes is chained to the new one through a fresh connection node, while an empty one is replaced.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer;

import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper.AMTConsolidatedGraph;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class AMTAssignmentsProcessor
{
    private ATransformationContext mTransformContext;

    public AMTAssignmentsProcessor( ATransformationContext transformContext )
    {
        mTransformContext = transformContext;
    }

    /**
     * The first result is the reference and is processed too; an empty list makes get(0) throw.
     * The loop runs over an array snapshot because assignGraphs removes entries from
     * transformedResults, and a removed graph is still visited if it comes later in the snapshot.
     */
    public void joinAssignments( ArrayList<IGraph> transformedResults, HashMap<String, IGraph> results )
    {
        // from all equals assignments only the first one must be kept
        IGraph firstGraph = transformedResults.get( 0 );

        IGraph currentGraph;
        Object allArray[] = transformedResults.toArray();
        int size = allArray.length;
        for ( int i = 0; i < size; i++ )
        {
            currentGraph = ( IGraph )allArray[i];
            if ( currentGraph.getModelApiName().equals( firstGraph.getModelApiName() ) )
            {

                assignGraphs( currentGraph, firstGraph, transformedResults, results );
            }
        }

    }

    private void assignGraphs( IGraph compareGraph, IGraph firstGraph, ArrayList<IGraph> transformedResults,
                               HashMap<String, IGraph> results )
    {
        for ( IGraphNode node : compareGraph.getAllGraphNodes() )
        {
            Object assignments = node.getProperty( "MC_ASSIGNMENT" );
            if ( assignments == null )
            {
                continue;
            }
            String[] assignmentArray = assignments.toString().split( "%" );

            for ( String assignment : assignmentArray )
            {
                IGraph assignAbleGraph = results.get( assignment );
                if ( assignAbleGraph == null )
                {
                    continue;
                }
                assignGraph( node, assignAbleGraph );
                // The first graph stays in the list even when a node references it.
                if ( ! firstGraph.equals( assignAbleGraph ) )
                {
                    transformedResults.remove( assignAbleGraph );
                }
            }
        }
    }

    private void assignGraph( IGraphNode node, IGraph assignAbleGraph )
    {
        boolean found = false;
        // A match needs equal model API names and equal, non-empty identificator values.
        if ( ! node.getAllAssignedGraphs().isEmpty() )
        {
            IGraph existingGraph;
            for ( Iterator iter1 = node.getAllAssignedGraphs().iterator(); iter1.hasNext(); )
            {
                existingGraph = ( IGraph )iter1.next();

                if ( existingGraph.getModelApiName().equals( assignAbleGraph.getModelApiName() )
                        && ! "".equals( existingGraph.getIdentificator().getValue() )
                        && existingGraph.getIdentificator().getValue().equals( assignAbleGraph.getIdentificator().getValue() ) )
                {
                    found = true;
                    // An existing graph with no nodes only takes part in an attribute copy through
                    // AGraphCloner and is then removed, so the new graph is attached in its place.
                    if ( existingGraph.getAllGraphNodes().isEmpty() )
                    {
                        AGraphCloner.copyAttributes( existingGraph.getAttributeMap(), assignAbleGraph.getAttributeMap() );
                        node.removeAssignedGraph( existingGraph );
                        found = false;
                    }
                    else
                    {
                        // Otherwise the last node of the existing graph is joined to the first
                        // node of the new one through a new node of type 2, and the new graph
                        // itself is not attached.
                        AMTConsolidatedGraph cgi1 = new AMTConsolidatedGraph( existingGraph, mTransformContext );
                        AMTConsolidatedGraph cgi2 = new AMTConsolidatedGraph( assignAbleGraph, mTransformContext );
                        IPatternGraphNode helpNode = (IPatternGraphNode) AGraphCloner.createEmptyPatternNode( 2 );
                        IGraphNode theNewConnection = AGraphCloner.createNodeWithItem( helpNode );
                        connectingNodes( cgi1.getLastNode(), theNewConnection, cgi2.getFirstNode() );
                    }
                    break;
                }
            }
        }
        if ( ! found )
        {
            // Unmatched graphs are flagged to be created and attached to the node.
            assignAbleGraph.setMustBeCreated( true );
            node.addAssignedGraph( assignAbleGraph );
        }
    }

    /**
     * Does nothing if any of the three nodes is null.
     */
    private void connectingNodes( IGraphNode sourceNode, IGraphNode midNode, IGraphNode destNode )
    {
        if ( ! ( sourceNode != null && destNode != null && midNode != null ) )
        {
            return;
        }
        sourceNode.addSuccessorNode( midNode );
        midNode.addPredecessorNode( sourceNode );
        midNode.addSuccessorNode( destNode );
        destNode.addPredecessorNode( midNode );
    }

}
