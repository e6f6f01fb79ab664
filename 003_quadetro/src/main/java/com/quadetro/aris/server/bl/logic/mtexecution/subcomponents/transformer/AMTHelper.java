package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer;

import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;

/**
 * Helper class with methods related to transformation.
 */
public class AMTHelper
{

    /**
     * Helper to sort graphs based on priority. If no graph priority is set, the graphs are sorted in the original
     * order.
     * 
     * @param aOriginalGraphs
     *            Graphs Need to be sorted
     * @return Sorted graphs
     */
    public static ArrayList<IGraph> sortGraphs(final ArrayList<IGraph> aOriginalGraphs)
    {
        // sort graphs based on priority
        ArrayList<IGraph> priorityGraphs = new ArrayList(0);
        // Builds a new list by insertion sort and leaves aOriginalGraphs unchanged. The result is
        // in ascending GRAPH_PRIORITY value, and equal values keep their input order. For example,
        // priorities 3, 1, 2 give [3], then [1, 3], then [1, 2, 3].
        int targetIndex;
        for (IGraph graph : aOriginalGraphs)
        {
            // -1 means either that no placed graph has a larger priority value or that this graph
            // has none, so the graph goes to the end.
            targetIndex = indexOfGraph(priorityGraphs, graph);
            if (targetIndex == -1)
            {
                priorityGraphs.add(graph);
            }
            else
            {
                priorityGraphs.add(targetIndex, graph);
            }
        }
        return priorityGraphs;
    }

    /**
     * Helper Method to return isContainer's value
     * 
     * @param aGraphNode
     *            IGraphNode in question
     * @return true if its a container else false
     */
    public static boolean isContainer(IGraphNode aGraphNode)
    {
        // node type 2 is never a container, flags -1 means unset, flag 16 marks a container
        return !((aGraphNode.getNodeType() == 2)
                || (aGraphNode.getFlags() == -1) || (!AFlagHelper.getFlag(aGraphNode.getFlags(),
                16)));
    }

    /**
     * Returns the index of the first graph with lesser priority. Thus you can insert a graph at this index and still
     * maintain priority order. If graph with lesser index position is not found, then the method returns -1 to mean
     * that it's not found.
     * 
     * @param aGraphList
     *            ArrayList of graphs
     * @param aGraph
     *            Graph to be checked
     * @return integer Graph index
     */
    private static int indexOfGraph(final ArrayList<IGraph> aGraphList, final IGraph aGraph)
    {
        int index = 0;
        for (IGraph graph : aGraphList)
        {
            // The priority must be an Integer or null; any other type fails the cast.
            final Integer graphPriority = (Integer) (graph.getProperty("GRAPH_PRIORITY"));
            final Integer aGraphPriority = (Integer) (aGraph.getProperty("GRAPH_PRIORITY"));
            // use short circuits in if condition
            if ((graphPriority != null) && (aGraphPriority != null) && (graphPriority > aGraphPriority))
            {
                // Inserting before the first strictly larger value keeps graphs with equal
                // priority in input order.
                return index;
            }
            index++;
        }
        // no graph with lesser priority found, so return -1
        return -1;
    }

    /**
     * Helper to create a clone of the graph.
     * 
     * @param aGraph
     *            Graph to be cloned
     * @param logger
     *            Result logger
     * @param aTransContext
     *            Transformation context
     * @return Cloned graph
     */
    public static IGraph cloneGraph(IGraph aGraph, AMTResultLogger logger, final ATransformationContext aTransContext)
    {
        AGraphCloner clonedGen = new AGraphCloner(aGraph, true, true, logger, aTransContext, false);
        clonedGen.cloneGraph();
        return clonedGen.getClonedGraph();
    }

    /**
     * Helper to copy attributes from one graph node to another.
     * 
     * @param aFromNode
     *            Source node
     * @param aToNode
     *            Target node
     */
    public static void copyAttributes(IGraphNode aFromNode, IGraphNode aToNode)
    {
        AGraphCloner.copyAttributes(aFromNode.getAttributeMap(), aToNode.getAttributeMap());
        AGraphCloner.copyAttributes(aFromNode.getPropertiesMap(), aToNode.getPropertiesMap());
        // The target flags are computed from both nodes' current flags through changeFlag, not
        // simply taken over from the source.
        int newFlags = AFlagHelper.changeFlag(aToNode.getFlags(), aFromNode.getFlags(), true);
        aToNode.setFlags(newFlags);
    }

    /**
     * Helper which returns whether objects should be connected between the containers created out of same source
     * containers in different model.
     * 
     * @param configSet
     *            Configset to be used
     * @return true if objects are to be connected else false
     */
    public static boolean connectObjectsBetweenContainers(TransformationProperties configSet)
    {
        String containerConnectOption = configSet.getContainerConnection();
        // split never returns null. An empty option string gives one empty token, and a string of
        // only commas gives none; both end in false.
        String[] tokens = containerConnectOption.split(",");

        if (tokens != null && tokens.length > 0)
        {
            for (String currentToken : tokens)
            {
                // The first token starting with this key decides, and later ones are ignored.
                // Tokens are not trimmed, so one with a leading space does not match, and matching
                // is case-sensitive.
                if (currentToken.startsWith("OBJECT_CXN_IN_DIFFERENT_POOLS"))
                {
                    // Only a TRUE suffix returns true. A FALSE suffix, any other ending or a
                    // missing key all return false.
                    if (currentToken.endsWith("TRUE"))
                    {
                        return true;
                    }
                    else if (currentToken.endsWith("FALSE"))
                    {
                        return false;
                    }

                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Helper which returns whether the final consolodation should be done.
     * 
     * @param configSet
     *            Configset to be used
     * @return true if consolidation should be done else false
     */
    public static boolean useFinalConsolodation(TransformationProperties configSet)
    {
        String containerConnectOption = configSet.getContainerConnection();
        // Reads the same option string as connectObjectsBetweenContainers, with
        // FINAL_CONSOLIDATION as the key and the same parsing rules.
        String[] tokens = containerConnectOption.split(",");

        if (tokens != null && tokens.length > 0)
        {
            for (String currentToken : tokens)
            {
                if (currentToken.startsWith("FINAL_CONSOLIDATION"))
                {
                    if (currentToken.endsWith("TRUE"))
                    {
                        return true;
                    }
                    else if (currentToken.endsWith("FALSE"))
                    {
                        return false;
                    }

                    return false;
                }
            }
        }
        return false;
    }

}
