/*
 * Provides the lookups the generator shares for finding or creating target elements. Objects come
 * from the subcomponent's reuse map, keyed by GUID string, or from its created-item map, keyed by
 * node identifier. Per-graph uniqueness lists block a second occurrence in graphs flagged for it.
 * Containment is recorded per created model, and a graph's source graph and source model are read
 * through its properties. Every method reads or writes the collections held by the shared
 * AMTGeneratorSubComponent.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.generator;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTGeneratorException;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;

import java.util.LinkedHashMap;
import java.util.LinkedList;

public class AMTGeneratorElementHelper {
	
	/** AMTGeneratorSubComponent Object **/
	protected AMTGeneratorSubComponent  m_GeneratorSubComponent = null;

	public AMTGeneratorElementHelper(AMTGeneratorSubComponent generatorSubComponent){
		m_GeneratorSubComponent = generatorSubComponent;
	}
	
	/**
    * get ArisObject by guid
    *
    */
   protected IArisObject getConnectableDefByGuid(IGUID guid) {
       // A null GUID, or one missing from the reuse map, gives null. The map is keyed by the
       // GUID's string form.
       if ((guid != null) && (m_GeneratorSubComponent.getElementsForReusingMap().containsKey(guid.toString()) == true)) {
           return m_GeneratorSubComponent.getElementsForReusingMap().get(guid.toString());
       }
       return null;
   }
   
   
   /**
    * get created arisObject with nodeTarget from map
    *
    */
   protected IConnectableDef getCreatedArisItem(IGraphNodeWithItem nodeTarget, IGraph targetGraph) {
       IConnectableDef object = null;
       String convertToString = nodeTarget.getIdentificator().getValue();

       if (convertToString != null && !"".equals(convertToString)) {
           /** can we reuse an element? **/
           if (AMethodHelper.isGUID(convertToString)) {
               // A reused element wins over everything else and is returned before the uniqueness
               // check, so it is never registered in the unique-node list.
               object = (IConnectableDef) getConnectableDefByGuid(AMethodHelper.convertStringToGUID(convertToString));
               if (object != null) {
                   return object;
               }
           }
           object = null;

           // A created item is fetched here but returned only after the uniqueness check has run,
           // so the identifier is registered or rejected first.
           object = m_GeneratorSubComponent.getCreatedArisItemMap().get(convertToString);
           /** has target graph a parameter MC_DEF_CANNOT_HAVE_MORE_OCC? **/
           /** check if unique node **/
           if (getDefCannotHaveMoreOcc(targetGraph) && !nodeTarget.existsOnlyAtDefinitionLevel()) {
               if (m_GeneratorSubComponent.getUniqueNodes().containsKey(targetGraph)) {
               	LinkedList<String> nodes = m_GeneratorSubComponent.getUniqueNodes().get(targetGraph);
                   if (nodes.contains(convertToString)) {
                       return null;
                   }
                   nodes.add(convertToString);
               } else {
                   LinkedList<String> nodes = new LinkedList<String>();
                   nodes.add(convertToString);
                   m_GeneratorSubComponent.getUniqueNodes().put(targetGraph, nodes);
               }
           }
           if (object != null) {
               return object;
           }
           /** Is there an arisObject for this node? **/
           if (nodeTarget.getArisObject() != null && nodeTarget.getArisObject() instanceof IConnectableDef) {
               // This is the fallback when neither map has an object: the node's own object is
               // used, but only if it is an IConnectableDef.
               return (IConnectableDef) nodeTarget.getArisObject();
           }
       }
       return null;
   }
   
   
   /**
    * get the parameter define can't have more occurences
    *
    */
   protected boolean getDefCannotHaveMoreOcc(IGraph targetGraph) {
       if (targetGraph.getPropertiesMap() != null 
    		   && targetGraph.getPropertiesMap().containsKey("MC_DEF_CANNOT_HAVE_MORE_OCC") 
    		   && targetGraph.getPropertiesMap().get("MC_DEF_CANNOT_HAVE_MORE_OCC") instanceof Integer) {
           Integer intVal = (Integer) targetGraph.getPropertiesMap().get("MC_DEF_CANNOT_HAVE_MORE_OCC");

           // Only an Integer property equal to 203 enables the single-occurrence rule. Any other
           // value or type leaves it off.
           if (intVal.intValue() == 203) {
               return true;
           }
       }
       return false;
   }
   
   
   /**
    * adds arisObject of node2 to the created arisItemMap
    *
    */
   protected void addNodeToCreatedArisItem(IGraphNode node2, String guid) {
       if (((IGraphNodeWithItem) node2).getArisObject() instanceof IConnectableDef) {
           // Nodes whose object is not an IConnectableDef are not stored. An existing entry under
           // the same key is replaced.
           m_GeneratorSubComponent.getCreatedArisItemMap().put(guid, (IConnectableDef) ((IGraphNodeWithItem) node2).getArisObject());
       }
   }
   
   
   /**
    * set container 
    *
    */
   protected void setContainer(IGraphNode node, IModel createdModel) {
	   // Without a created model there is nowhere to record containment, so nothing happens.
	   if (createdModel == null) {
		   return;
	   }
	   setContainerItem(node, createdModel, node.getParentNode());
   }
   private void setContainerItem(IGraphNode node, IModel createdModel, IGraphNode targetParentNode){
	   if(!m_GeneratorSubComponent.getContainers().containsKey(createdModel.getGUID())){
		   // Each created model gets its own insertion-ordered map from parent node to child list,
		   // created on first use.
		   LinkedHashMap<IGraphNode, LinkedList<IGraphNode>> nodesWithChildren = new LinkedHashMap<IGraphNode, LinkedList<IGraphNode>>();
		   m_GeneratorSubComponent.getContainers().put(createdModel.getGUID(), nodesWithChildren);
	   }
	   LinkedHashMap<IGraphNode, LinkedList<IGraphNode>> nodesWithChildren = m_GeneratorSubComponent.getContainers().get(createdModel.getGUID());
	   
	   // A node without a parent becomes a top-level key with an empty child list. A node with a
	   // parent is appended to that parent's list once: setting up C under P twice leaves P mapped
	   // to [C].
	   if(targetParentNode == null){
		   if(!nodesWithChildren.containsKey(node)){
			   nodesWithChildren.put(node, new LinkedList<IGraphNode>());
		   }
	   }else{
		   if(!nodesWithChildren.containsKey(targetParentNode)){
			   nodesWithChildren.put(targetParentNode, new LinkedList<IGraphNode>());
		   }  
		   if(!nodesWithChildren.get(targetParentNode).contains(node)){
			   nodesWithChildren.get(targetParentNode).add(node);
		   }
	   }
   }
   
   
   /**
    * get Model of source graph
    *
    */
   protected IModel getSourceModel(IGraph graph) throws AMTGeneratorException{
   	IModel sourceModel = null;
       IGraph parentGraph = getSourceGraph(graph);
       
       if(parentGraph != null){
       	// The source model is found only through the reuse map, so a source graph whose model is
       	// not listed there gives null.
       	sourceModel = getModelByGUID(parentGraph.getModelGUID());
       }
       return sourceModel;
   }
   
   /**
    * get the source graph from the graph properties
    *
    */
   protected IGraph getSourceGraph(IGraph graph) {
   	IGraph parentGraph = null;
   	// Only an IGraph value counts as a source graph. A missing key, a null value or another type
   	// gives null.
   	if(graph.getPropertiesMap().containsKey("SOURCE_GRAPH") && graph.getPropertiesMap().get("SOURCE_GRAPH") != null
   			&& graph.getPropertiesMap().get("SOURCE_GRAPH") instanceof IGraph){
   		parentGraph = (IGraph)graph.getPropertiesMap().get("SOURCE_GRAPH");
   	}

       return parentGraph;
   }
   
   /**
    * check if empty node
    *
    */
   protected boolean isEmptyGraphNode(IGraphNode nodeSource) {
       // A node counts as empty when it has the marker symbol name or the marker property key, and
       // also has no object attached yet.
       return ((nodeSource.getSymbolApiName().equals("EMPTY_GRAPH_NODE") 
       	   || (nodeSource.getPropertiesMap() != null 
       	   && nodeSource.getPropertiesMap().containsKey("EMPTY_GRAPH_NODE"))) 
       	   && ((IGraphNodeWithItem) nodeSource).getArisObject() == null);
   }
   
   /**
    * get model from map
    *
    */
   protected IModel getModelByGUID(IGUID guid) {
       IArisObject arisObject = getConnectableDefByGuid(guid);
       if (arisObject != null && arisObject instanceof IModel) {
           return (IModel) arisObject;
       }
       return null;
   }
}
