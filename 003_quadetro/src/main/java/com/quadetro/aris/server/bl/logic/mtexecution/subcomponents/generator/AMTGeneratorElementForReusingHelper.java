/*
 * Collects the GUIDs and item IDs that the generator reserves for element reuse, by walking a
 * graph, the source graph named by its properties, and every node reachable from its root nodes.
 * Node recursion and graph recursion call each other, and both share the visited-graph and
 * visited-node collections held by the generator subcomponent, so graphs and nodes already seen
 * are not walked again. Model GUIDs go into the subcomponent's model list, and object, stereotype
 * and namespace GUIDs go into the caller's list. getModelGUID later copies the collected model
 * GUIDs into an array.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.generator;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.mtexecution.AMTUserPropertiesEnum;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;

import java.util.ArrayList;
import java.util.List;

public class AMTGeneratorElementForReusingHelper extends AMTGeneratorAttributeHelper {

    public AMTGeneratorElementForReusingHelper(AMTGeneratorSubComponent generatorSubComponent) {
        super(generatorSubComponent);
    }

    /**
     * get source model GUIDs and source object GUIDs as semaphore for element reuse functionality
     *
     * @param graph
     * @param onlyFilledGraphs
     * @param listOfGuids all source object GUIDs
     * @param itemIds item IDs of the source 
     * @throws AAOMException
     */
    protected void getArisItemsGUID(IGraph graph, boolean onlyFilledGraphs, List<IGUID> listOfGuids, List<IOID> itemIds) throws AAOMException {

    	// The graph is marked visited before anything else, so an assigned graph that leads back
    	// here is skipped by isVisitedGraph instead of recursing without end.
    	m_GeneratorSubComponent.getVisitedGraphs().add(graph);
    	
    	/** get source model for semaphore **/
        if (graph.getModelGUID() != null) {
        	m_GeneratorSubComponent.getListOfModelGUIDs().add(graph.getModelGUID());
        	// A model is listed as excepted only when the transformation property says not to
        	// touch the source and the walk has come through a source graph, because that branch
        	// passes true for onlyFilledGraphs.
        	if(m_GeneratorSubComponent.getTransProperties().getDoNotTouchSource() && onlyFilledGraphs){
        		m_GeneratorSubComponent.getListOfExceptedModelGUIDs().add(graph.getModelGUID());
        	}
        }
        
        // The source graph is walked with onlyFilledGraphs set to true, so its nodes do not follow
        // assigned graphs, and its model is excepted when source models must stay untouched.
        if(getSourceGraph(graph) != null){
        	getArisItemsGUID(getSourceGraph(graph), true, listOfGuids, itemIds);
        }
        
        /** get source object GUIDs for semaphore **/
        for (IGraphNode rootElement : graph.getAllRootNodes()) {
            // A null root node is skipped. Later roots are still walked, and the namespace
            // GUID below is still added.
            if (rootElement == null) {
                continue;
            }
            // Root nodes count as predecessor-direction visits, so a successor that points back to
            // a root is still walked once in the successor direction.
            addGUIDsFromNode((IGraphNodeWithItem) rootElement, listOfGuids, itemIds, true, onlyFilledGraphs);
        }
        
        /** get userProperty defined namespace object for semaphore**/
        //T_NAMESPACE_OBJ_GUID?
        if ((m_GeneratorSubComponent.getExecutionOption().getUserProperties().containsKey(AMTUserPropertiesEnum.T_NAMESPACE_OBJ_GUID.getStringConstant())) &&
        		(AMethodHelper.isGUID(m_GeneratorSubComponent.getExecutionOption().getUserProperties().get(AMTUserPropertiesEnum.T_NAMESPACE_OBJ_GUID.getStringConstant())) == true)) {
        	// This runs on every call, including the recursive calls for source and assigned
        	// graphs, so the namespace GUID can appear in the list once per graph walked.
        	listOfGuids.add(AMethodHelper.convertStringToGUID( 
        			m_GeneratorSubComponent.getExecutionOption().getUserProperties().get(AMTUserPropertiesEnum.T_NAMESPACE_OBJ_GUID.getStringConstant())));
        }
    }

    /**
     * recursively retrieves all source object GUIDs from all nodes
     *
     * @param graphNodeWithItem
     * @param listOfGuids
     * @param itemIds
     * @param onlyFilledGraphs
     * @throws AAOMException
     */
    private void addGUIDsFromNode(IGraphNodeWithItem graphNodeWithItem, List<IGUID> listOfGuids, List<IOID> itemIds, boolean isPredecessor, boolean onlyFilledGraphs) throws AAOMException {
        // The node's own GUIDs are recorded first, and then it is marked visited in the direction
        // it was reached from.
        addGUIDFromNode(graphNodeWithItem, listOfGuids, itemIds);
        // Predecessor and successor visits are tracked in separate sets. If A is a root and B
        // follows it, A sits in the predecessor set, and B enters the successor set when reached
        // as A's successor. A node reached both ways is processed twice, and its IDs are added
        // twice.
        if(isPredecessor) m_GeneratorSubComponent.getVisitedNodesPredecessor().add(graphNodeWithItem);
        else m_GeneratorSubComponent.getVisitedNodesSuccessor().add(graphNodeWithItem);


        if ((graphNodeWithItem.getAllPredecessorNodes() != null) && (graphNodeWithItem.getAllPredecessorNodes().size() > 0)) {
            for (int k = 0; k < graphNodeWithItem.getAllPredecessorNodes().size(); k++) {
            	IGraphNodeWithItem predecessorNodeWithItem = (IGraphNodeWithItem) graphNodeWithItem.getAllPredecessorNodes().get(k);
            	// Only the predecessor set is checked here, so a node already reached as a
            	// successor is still walked backward once.
            	if(!isVisitedNode(predecessorNodeWithItem, true)) addGUIDsFromNode(predecessorNodeWithItem, listOfGuids, itemIds, true, onlyFilledGraphs);  
            }
        }
        if ((graphNodeWithItem.getAllSuccessorNodes() != null) && (graphNodeWithItem.getAllSuccessorNodes().size() > 0)) {
            for (int k = 0; k < graphNodeWithItem.getAllSuccessorNodes().size(); k++) {
            	IGraphNodeWithItem successorNodeWithItem = (IGraphNodeWithItem) graphNodeWithItem.getAllSuccessorNodes().get(k);
            	if(!isVisitedNode(successorNodeWithItem, false)) addGUIDsFromNode(successorNodeWithItem, listOfGuids, itemIds, false, onlyFilledGraphs);  
            }
        }
        // Assigned graphs are followed only when onlyFilledGraphs is false. Each one starts a full
        // graph walk that shares the same output lists.
        if (graphNodeWithItem.getAllAssignedGraphs() != null && graphNodeWithItem.getAllAssignedGraphs().size() > 0 && !onlyFilledGraphs) {
        	for (int k = 0; k < graphNodeWithItem.getAllAssignedGraphs().size(); k++) {
        		IGraph assignedGraph = graphNodeWithItem.getAllAssignedGraphs().get(k);
        		if(!isVisitedGraph(assignedGraph)) getArisItemsGUID(assignedGraph, onlyFilledGraphs, listOfGuids, itemIds); 
            }
        }
    }

    /*
     * retrieves source object GUIDs from node
     */
	private void addGUIDFromNode(IGraphNodeWithItem graphNodeWithItem, List<IGUID> listOfGuids, List<IOID> itemIds) throws AAOMException {
        /** object GUID **/
        String converteableGuid = graphNodeWithItem.getIdentificator().getValue();
        // An identifier that is not a GUID string is ignored, but the node still contributes its
        // stereotype, item ID and merged item IDs below.
        if (AMethodHelper.isGUID(converteableGuid)) {
            listOfGuids.add(AMethodHelper.convertStringToGUID(converteableGuid));
        }

        /** stereotype GUID **/
        if (graphNodeWithItem.getPropertiesMap() != null && !graphNodeWithItem.getPropertiesMap().isEmpty() && 
                graphNodeWithItem.getPropertiesMap().containsKey("MC_ADD_STEREOTYPE")) {
            // Only a String stereotype value is considered, and it is added only when it parses as
            // a GUID.
            if (graphNodeWithItem.getPropertiesMap().get("MC_ADD_STEREOTYPE") instanceof String) {
                converteableGuid = (String) graphNodeWithItem.getPropertiesMap().get("MC_ADD_STEREOTYPE");
                if (AMethodHelper.isGUID(converteableGuid)) {
                    listOfGuids.add(AMethodHelper.convertStringToGUID(converteableGuid));
                }
            }
        }
        /** do not apply attributes **/
        if (graphNodeWithItem.getPropertiesMap() != null && !graphNodeWithItem.getPropertiesMap().isEmpty()
                && checkDontApplyAttributes(graphNodeWithItem.getPropertiesMap()) && graphNodeWithItem.getIdentificator() != null
                && !"".equals(graphNodeWithItem.getIdentificator().getValue())) {
            // The node's identifier is remembered so that attributes are not applied to it later.
            // Empty identifiers are excluded.
            m_GeneratorSubComponent.getDontApplyAttributes().add(graphNodeWithItem.getIdentificator().getValue());
        }
        /** item id **/
        if (graphNodeWithItem.getProperty("ITEM_ID") != null) {
            itemIds.add((IOID) graphNodeWithItem.getProperty("ITEM_ID"));
        }
        /** get GUIDs from merged objects **/
        if(graphNodeWithItem.getPropertiesMap().containsKey("SOURCENODE2LIST") == true && graphNodeWithItem.getPropertiesMap().get("SOURCENODE2LIST") != null){
        	// The item IDs of the merged source nodes are added alongside the node's own ID, so
        	// the merged originals are reserved too.
        	if(((ArrayList<IGraphNode>)graphNodeWithItem.getPropertiesMap().get("SOURCENODE2LIST")).isEmpty() == false){
        		for (IGraphNode node2Merge : (ArrayList<IGraphNode>)graphNodeWithItem.getPropertiesMap().get("SOURCENODE2LIST")) {
        			if(((IGraphNodeWithItem)node2Merge).getProperty("ITEM_ID") != null){
        				itemIds.add((IOID) ((IGraphNodeWithItem)node2Merge).getProperty("ITEM_ID"));
        			}
        		}
        	}
        }
    }

    /**
     * Returns a new array in the collection's order and leaves the shared list unchanged. If no
     * model GUIDs were collected, the array is empty.
     */
    protected IGUID[] getModelGUID() {
        IGUID[] modelGuids = new IGUID[m_GeneratorSubComponent.getListOfModelGUIDs().size()];
        m_GeneratorSubComponent.getListOfModelGUIDs().toArray(modelGuids);
        return modelGuids;
    }
    
    private boolean isVisitedNode(IGraphNodeWithItem node, boolean isPredecessor){
    	if(isPredecessor) return m_GeneratorSubComponent.getVisitedNodesPredecessor().contains(node);
    	return m_GeneratorSubComponent.getVisitedNodesSuccessor().contains(node);
    }
    
    private boolean isVisitedGraph(IGraph graph){
    	return m_GeneratorSubComponent.getVisitedGraphs().contains(graph);
    }
}
