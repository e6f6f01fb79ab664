/*
 * Builds the graphs of the target model by cloning each graph fragment supplied by the helper, or,
 * when there are none, a single graph assembled from nodes whose generated graphs carry no rules.
 * Those uncovered nodes are gathered by getAllNodesWithoutPatterns from the
 * node-to-generated-graphs map of the connecting info. They go either into the single assembled
 * graph or into the first fragment. Every clone is made with AGraphCloner, and a null clone aborts
 * the whole call with a localized AMTTransformerException. The model API name falls back to the
 * first comma-separated entry of the configured target model types.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTTransformerException;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms.AMTPOBaseConnectingInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper.AMTTargetGraphsHelper;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class AMTTargetGraphCreator
{

    /**
     * This method creates the graphs in the target model.
     * 
     * @param baseInfo
     *            Connecting info with logger, context and node to graphs map
     * @param graphsHelper
     *            Helper providing the graph fragments
     * @param configSet
     *            Configset to be used
     * @param aTargetModelName
     *            Name of the target model
     * @param aTargetModelPath
     *            Parent folder path of the target model
     * @return Target graphs
     * @throws AMTTransformerException
     *             if a target graph could not be created
     */
    public ArrayList<IGraph> prepareTargetGraphs(final AMTPOBaseConnectingInfo baseInfo,
            final AMTTargetGraphsHelper graphsHelper, final TransformationProperties configSet,
            final String aTargetModelName, final String aTargetModelPath) throws AMTTransformerException
    {
        ArrayList<IGraph> targetGraphs = new ArrayList<IGraph>();
        ArrayList<IGraph> originalGraphs = graphsHelper.getAllGraphFragments();
        // Null and an empty fragment list are treated alike: both lead to one graph built only
        // from uncovered nodes.
        if (originalGraphs == null || originalGraphs.isEmpty())
        {
            // create a single graph from all nodes not covered by patterns
            ArrayList<IGraphNode> uncoveredNodes = new ArrayList<IGraphNode>();
            getAllNodesWithoutPatterns(uncoveredNodes, baseInfo.getNodeToGenGraphsMap());
            final HashMap<IGUID, ArrayList<IGraphNode>> graphNodesMap = new HashMap<IGUID, ArrayList<IGraphNode>>();
            // All uncovered nodes are keyed under the null GUID, so they form one single group in
            // the assembled graph.
            graphNodesMap.put(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(), uncoveredNodes);
            // With no uncovered nodes the root argument is null; otherwise the first collected
            // node is passed as root.
            IGraph initialGraph = AGraphCloner.createGraph(null, graphNodesMap, uncoveredNodes.isEmpty() ? null
                    : uncoveredNodes.get(0), true);
            // The assembled graph itself is flagged as not to be created; it only serves as input
            // to the clone made next, which then replaces it in initialGraph.
            initialGraph.setMustBeCreated(false);

            AGraphCloner gen = new AGraphCloner(initialGraph, uncoveredNodes, false, true, baseInfo.getLogger(),
                    baseInfo.getTransformContext());
            gen.cloneGraph();
            initialGraph = gen.getClonedGraph();
            if (initialGraph == null)
            {
                // no cloned graph, creation failed
                throw new AMTTransformerException(AMTExecutionResourceBundle.getBundle(
                        baseInfo.getTransformContext().getGUILocale()).getString(
                        "SUBCOMPONENT_TRANSFORMER_CREATE_OF_TARGET_GRAPH_FAILURE.ERR"));
            }
            // Example: target model types "A,B" give "A"; null or empty types leave the API name
            // as the empty string.
            String targetModelType = "";
            if (configSet.getTargetModelTypes() != null && !"".equals(configSet.getTargetModelTypes()))
            {
                String[] tmp = configSet.getTargetModelTypes().split(",");
                if (tmp.length > 0)
                {
                    targetModelType = tmp[0];
                }
            }
            initialGraph.setModelApiName(targetModelType);
            targetGraphs.add(initialGraph);
        }
        else
        {
            boolean first = true;
            AGraphCloner gen;
            for (IGraph graph : originalGraphs)
            {
                // Only the first fragment receives the uncovered nodes, so they enter the target
                // model once rather than once per fragment.
                if (first)
                {
                    first = false;
                    // add all nodes not covered by patterns to the first graph
                    ArrayList<IGraphNode> baseNodes = (ArrayList<IGraphNode>) (graph.getProperty("GRAPH_NODES"));
                    // The uncovered nodes are appended to the list held in the fragment's
                    // GRAPH_NODES property before the cloner is built from that list.
                    getAllNodesWithoutPatterns(baseNodes, baseInfo.getNodeToGenGraphsMap());
                    gen = new AGraphCloner(graph, baseNodes, false, true, baseInfo.getLogger(),
                            baseInfo.getTransformContext());
                }
                else
                {
                    ArrayList<IGraphNode> baseNodes = (ArrayList<IGraphNode>) (graph.getProperty("GRAPH_NODES"));
                    gen = new AGraphCloner(graph, baseNodes, false, true, baseInfo.getLogger(),
                            baseInfo.getTransformContext());
                }

                // Default connections from the configset are applied only to fragment clones, not
                // to the graph built when no fragments exist.
                gen.setDefaulConnections(configSet.getDefaultConnections());
                gen.cloneGraph();
                if (gen.getClonedGraph() != null)
                {
                    IGraph genGraph = gen.getClonedGraph();
                    genGraph.setModelName(aTargetModelName);
                    genGraph.setParentFolderPath(aTargetModelPath);
                    // The source model's GUID and OID are cleared on the clone, while its name and
                    // parent folder path come from the method arguments.
                    genGraph.setModelGUID(null);
                    genGraph.setModelOID(null);
                    // A model API name of null or "-1" counts as unset and is replaced by the
                    // first configured target model type, as in the branch above.
                    if (genGraph.getModelApiName() == null
                            || "-1".equals(genGraph.getModelApiName()))
                    {
                        String targetModelType = "";
                        if (configSet.getTargetModelTypes() != null
                                && !"".equals(configSet.getTargetModelTypes()))
                        {
                            String[] tmp = configSet.getTargetModelTypes().split(",");
                            if (tmp.length > 0)
                            {
                                targetModelType = tmp[0];
                            }
                        }
                        genGraph.setModelApiName(targetModelType);
                    }
                    targetGraphs.add(genGraph);
                    // On success the throw below is skipped; a single failed fragment aborts the
                    // call, and the graphs cloned so far are not returned.
                    continue;
                }
                // no cloned graph, creation failed
                throw new AMTTransformerException(AMTExecutionResourceBundle.getBundle(
                        baseInfo.getTransformContext().getGUILocale()).getString(
                        "SUBCOMPONENT_TRANSFORMER_CREATE_OF_TARGET_GRAPH_FAILURE.ERR"));
            }
        }

        // The result keeps the order of the fragments as delivered by the helper, or holds exactly
        // one graph when there were none.
        return targetGraphs;
    }

    /**
     * Appends to aNodes all nodes of each generated graph that has a GRAPH_WITHOUT_RULES property.
     * A graph reachable from several map keys is added only once, because the check looks for its
     * main root node in aNodes; its other nodes are not checked for duplicates.
     */
    private void getAllNodesWithoutPatterns(final ArrayList<IGraphNode> aNodes,
            final HashMap<IGraphNode, ArrayList<IGraph>> nodeToGenGraphsMap)
    {
        for (Iterator<IGraphNode> iterator = nodeToGenGraphsMap.keySet().iterator(); iterator.hasNext();)
        {
            final IGraphNode node = iterator.next();
            final ArrayList<IGraph> list = nodeToGenGraphsMap.get(node);
            for (IGraph currGraph : list)
            {
                if (currGraph.getProperty("GRAPH_WITHOUT_RULES") != null
                        && !aNodes.contains(currGraph.getMainRootNode()))
                {
                    aNodes.addAll(currGraph.getAllGraphNodes());
                }
            }
        }
    }

}
