package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AGraphCloner;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AMTHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper.AMTConsolidatedGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper.AMTTargetGraphsHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Connects the target fragments generated for source nodes into target graphs, one node at a time.
 * All helper connectors receive the same connecting-info object, so target nodes they change are
 * seen here.
 */
public class AMTPOFragmentConnector {
   //mTargetGraphsHelper - "Object" that contain all target fragments which belong to an initial source fragment
   private AMTTargetGraphsHelper mTargetGraphsHelper;
   //mConnInfoObj - "Object" that contain all necessary information for connecting process
   private AMTPOBaseConnectingInfo mConnInfoObj;
   
   public AMTPOFragmentConnector(AMTPOBaseConnectingInfo connInfoObj) {
      mConnInfoObj = connInfoObj;
      mTargetGraphsHelper = new AMTTargetGraphsHelper(mConnInfoObj.getTransformContext());
   }
   
   /**
    * 
    * @param currentSrcGraph - Source graph which will be prepared 
    */
   private void initializer(IGraph currentSrcGraph) {
      // Target nodes are reset first so that, when no target graph exists for this fragment yet,
      // nodes of the previous fragment are not carried over.
      mConnInfoObj.setTargetNodes(new ArrayList<IGraphNode>(0));
      mTargetGraphsHelper.prepareCurrentFragmentInfo(currentSrcGraph.getIdentificator().getValue(), currentSrcGraph.getModelApiName());
      mConnInfoObj.setConsolidatedGraph(mTargetGraphsHelper.getGraph());
      if (mConnInfoObj.getConsolidatedGraph() != null) {
         mConnInfoObj.setTargetNodes(mConnInfoObj.getConsolidatedGraph().getGraphNodes());
      }
      mConnInfoObj.setLastObject(mTargetGraphsHelper.getLastNode());
   }
   
   /**
    * Method for connecting generator fragments
    */
   public void connectingGeneratorFragments() {
      // Generator fragments not bound to a source node are stored under the null key.
      ArrayList<?> graphs = (ArrayList<?>) mConnInfoObj.getNodeToGenGraphsMap().get(null);
      if (graphs == null) {
         return;
      }
      for (Object element : graphs) {
         IGraph graph = (IGraph) element;
         // No node is passed, so no node is marked visited. The generator flag lets fragments with
         // an EMPTY_GRAPH_NODE root still start a target graph.
         createNewTargetGraph(graph, null, true);
      }
   }
   
   /**
    * Method that connect all fragments that generates elements to a specific node represent in the source model
    * @param node - this is the node to which it generates process with which we are currently working
    * @param prevNode - predecessor node of node
    * @param cxnGraphs - fragments that represent cxn
    */
   @SuppressWarnings("unchecked")
   public void connectingFragments(IGraphNode node, IGraphNode prevNode, ArrayList<IGraph> cxnGraphs, HashMap<IGraphNode, ArrayList<IGraphNode>> addConnectInfoMap) {
      IGraph prevGraph = null;
      ArrayList<?> graphs;
      // The node is marked visited before the lookup, so it counts as visited even when it
      // generates no fragments.
      mConnInfoObj.getValidator().addVisited4Connecting(node);
      graphs = (ArrayList<?>) mConnInfoObj.getNodeToGenGraphsMap().get(node);
      if (graphs == null) {
         // This return also skips addPredecessor at the end.
         return;
      }
      for (Object element : graphs) {
         IGraph graph = (IGraph) element;
         initializer(graph);
         
         if (graph.getProperty("GRAPH_WITHOUT_RULES") != null) { //fragment without rules
            //check if predecessor node is already connected to a fragment or is it a start node
            if (prevNode != null && mConnInfoObj.getConsolidatedGraph() == null) {
               PredecessorInfo predecessorInfo = getPreviousGraph(graph, prevNode);
               if (predecessorInfo != null && predecessorInfo.getPredecessorGraph() != null &&
                                             predecessorInfo.getPredecessorGraph().getProperty("GRAPH_WITHOUT_RULES") == null) {
                  createNewTargetGraph(predecessorInfo.getPredecessorGraph(), prevNode, false);
               }
            }
            // Its nodes and those of rule-less cxn fragments are added to the target nodes as they
            // are, and the rest of the loop is skipped.
            addEmptyFragment(graph.getAllGraphNodes());
            addEmptyCxnFragments(cxnGraphs);
            continue;
         }
         //if fragment not contain any rule
         if (graph.getMainRootNode() == null || graph.getMainRootNode().getSymbolApiName().equals("EMPTY_GRAPH_NODE")) {
            // Empty fragments that are not generators are skipped entirely and not marked visited.
            if ((graph.getProperty("GENERATOR_FRAGMENT")) == null) {// fragment is not generator
               continue;
            }
         }  
         //check if predecessor node is already connected
         prevGraph = null;
         IGraphNode predecessorNode = prevNode;
         PredecessorInfo predecessorInfo = (prevNode == null) ? null : getPreviousGraph(graph, prevNode);
         if (prevNode != null && mConnInfoObj.getConsolidatedGraph() != null) {
            //use connected nodes as start nodes for cxn
            if (predecessorInfo != null && predecessorInfo.getPredecessor() != null && predecessorInfo.getPredecessorGraph() != null) {
               predecessorNode = predecessorInfo.getPredecessor();
               prevGraph = predecessorInfo.getPredecessorGraph();
            }
            else if (mConnInfoObj.getValidator().getVisited4Connecting().size() > 1 && prevNode != null) {
               mConnInfoObj.getValidator().addVisitedGenGraph(graph);
               mConnInfoObj.getValidator().addVisited4Connecting(node);
               if (mConnInfoObj.getConsolidatedGraph() !=null) {
                  mTargetGraphsHelper.addNodes(mConnInfoObj.getTargetNodes());
                  AGraphCloner.copyAttributes(graph.getAttributeMap(), mConnInfoObj.getConsolidatedGraph().getGraph().getAttributeMap());
                  AGraphCloner.copyAttributes(graph.getPropertiesMap(), mConnInfoObj.getConsolidatedGraph().getGraph().getPropertiesMap());
                  mTargetGraphsHelper.setLastObject(mConnInfoObj.getLastObject());
               }
               continue;
            }
         }
         
         // True when this fragment started a new target graph, so it needs no connecting.
         if (createNewTargetGraph(graph, node, (graph.getProperty("GENERATOR_FRAGMENT")) != null)) {
            continue;
         }
         //verify if graphs can be connected
         boolean canBeConnected = mConnInfoObj.getValidator().canBeConnected(node, predecessorNode, graph, prevGraph, mConnInfoObj.getTargetNodes());
         if (!canBeConnected){
            continue;
         }
       
         // The fragment is the predecessor's own fragment and is already part of the target graph.
         // For an EMPTY_GRAPH_NODE root, only the nodes of a clone are added.
         if (prevGraph != null && graph.equals(prevGraph) && mConnInfoObj.getConsolidatedGraph() != null) {
            if (graph.getMainRootNode().getSymbolApiName().equals("EMPTY_GRAPH_NODE")) {
               IGraph cloneGraph = AMTHelper.cloneGraph(graph, mConnInfoObj.getLogger(), mConnInfoObj.getTransformContext());
               mConnInfoObj.addTargetNodes(cloneGraph.getAllGraphNodes());
            }
            
            continue;
         }
         //verify if current fragment is first fragment and it must be put in target model
         if (addStartFragment(graph, node, predecessorNode)) {
            continue;
         }
         //verify if fragments is generator for a process
         AMTPOIncorrectFragmentConnector alfConnector = new AMTPOIncorrectFragmentConnector(mConnInfoObj);
         // This continue also skips the visited bookkeeping at the end of the loop.
         if (alfConnector.connectingFragments(graph, prevGraph, predecessorNode, node, addConnectInfoMap)) {
            mTargetGraphsHelper.addNodes(mConnInfoObj.getTargetNodes());
            continue;
         }
         
         boolean replaced = false;
         AMTPOReplacer replacer = new AMTPOReplacer(mConnInfoObj);
         //replace prevGraph nodes with graph nodes in all fragments which are connected or assigned to these fragments
         if (!mConnInfoObj.getValidator().isVisitedGenGraph(graph)) {
            replaced = replacer.replace(graph, prevGraph, node, predecessorNode, addConnectInfoMap);
            if (!replaced) {
               AMTPOAssignmentReplacer replacement = new AMTPOAssignmentReplacer(mConnInfoObj);
               replaced = replacement.replaceInAssignments(node, predecessorNode, graph);
            }
         } else  {
            replaced = replacer.replaceNodeInPlaceHolder(node, graph, prevGraph);
         }
            
         boolean consolidated = false;
         if (!replaced) {
            // Consolidation needs the final-consolidation option, and either one of the graphs not
            // yet visited or both already consolidated.
            if (AMTHelper.useFinalConsolodation(mConnInfoObj.getMTransformationProperties())) { 
               boolean isConsolidatedGraph = mConnInfoObj.getValidator().isConsolidated(graph) && mConnInfoObj.getValidator().isConsolidated(prevGraph);
               if (!mConnInfoObj.getValidator().isVisitedGenGraph(graph) || !mConnInfoObj.getValidator().isVisitedGenGraph(prevGraph) || isConsolidatedGraph) 
               {   
                  AMTPOSimpleConsolidation consolidator = new AMTPOSimpleConsolidation(mConnInfoObj);
                  ArrayList<?> prevGraphSrcNodes = (ArrayList<?>) prevGraph.getProperty("SRC_NODES_LIST");
                  ArrayList<?> graphSrcNodes = (ArrayList<?>) graph.getProperty("SRC_NODES_LIST");
                 
                  if (graphSrcNodes != null && prevGraphSrcNodes != null) {
                     //simple consolidation for fragments, with the purpose of not occurring duplicate nodes in target model
                     if (graphSrcNodes.contains(node) && prevGraphSrcNodes.contains(predecessorNode) && !mConnInfoObj.getValidator().isVisitedGenGraph(graph)) {
                        IGraph graphClone = AMTHelper.cloneGraph(graph, mConnInfoObj.getLogger(), mConnInfoObj.getTransformContext());
                        //consolidate fragment
                        consolidated = consolidator.simpleConsolidation(node, predecessorNode, prevGraph, graphClone, mConnInfoObj.getTargetNodes(), true, isConsolidatedGraph);
                     }
                     else if (graphSrcNodes.contains(node) && prevGraphSrcNodes.contains(predecessorNode) && !mConnInfoObj.getValidator().isVisitedGenGraph(prevGraph)) {
                        IGraph clonePrevGraph = AMTHelper.cloneGraph(prevGraph, mConnInfoObj.getLogger(), mConnInfoObj.getTransformContext());
                        consolidated = consolidator.simpleConsolidation(node, predecessorNode, graph, clonePrevGraph, mConnInfoObj.getTargetNodes(), false, isConsolidatedGraph);
                     }  else if (isConsolidatedGraph) {
                        if (graphSrcNodes.contains(node) && prevGraphSrcNodes.contains(node)) {
                          consolidator.connectObjects(node, node, prevGraph, graph, mConnInfoObj.getTargetNodes(), true);
                        }
                        else if (graphSrcNodes.contains(predecessorNode) && prevGraphSrcNodes.contains(predecessorNode)) {
                          consolidator.connectObjects(predecessorNode, predecessorNode, prevGraph, graph, mConnInfoObj.getTargetNodes(), true);
                        }
                        else { 
                           consolidator.connectObjects(node, predecessorNode, prevGraph, graph, mConnInfoObj.getTargetNodes(), true);
                        }
                     }
                  }    
                  // Marking both lets later pairs involving them take the already-consolidated
                  // path.
                  if (consolidated) {
                     mConnInfoObj.getValidator().addCosolidatedGraph(graph);
                     mConnInfoObj.getValidator().addCosolidatedGraph(prevGraph);
                  }
                  else if (isConsolidatedGraph) {
                     // Already consolidated pairs count as handled, so the generic connector below
                     // is not run for them.
                     consolidated = true;
                  }
               }
            }
         }
         // The generic connector is the fallback, used only when neither replacement nor
         // consolidation applied.
         if (!replaced && !consolidated) {
            //CONNECTING graph to predecessor nodes
            AMTPOConnector connector = new AMTPOConnector(mConnInfoObj);
            connector.connectFragments(node, prevNode, predecessorNode, graph, prevGraph, cxnGraphs, addConnectInfoMap);
            mConnInfoObj.getValidator().addConnectedFragments(graph, prevGraph);
         }
         // Bookkeeping for every fragment that gets this far: target nodes, attributes, properties
         // and the last object are handed back to the helper's target graph.
         mConnInfoObj.getValidator().addVisitedGenGraph(graph);
         mConnInfoObj.getValidator().addVisited4Connecting(node);
         if (mConnInfoObj.getConsolidatedGraph() != null) {
            mTargetGraphsHelper.addNodes(mConnInfoObj.getTargetNodes());
            AGraphCloner.copyAttributes(graph.getAttributeMap(), mConnInfoObj.getConsolidatedGraph().getGraph().getAttributeMap());
            AGraphCloner.copyAttributes(graph.getPropertiesMap(), mConnInfoObj.getConsolidatedGraph().getGraph().getPropertiesMap());
            mTargetGraphsHelper.setLastObject(mConnInfoObj.getLastObject());
         }
      }

      // Recorded once per node after all its fragments, and only when the node has fragments.
      mConnInfoObj.getValidator().addPredecessor(node, prevNode);
   }
   
   public AMTTargetGraphsHelper getTargetGraphsHelper()
   {
      return mTargetGraphsHelper;
   }
 
   /**
    * Method that retrieve predecessor graph and last node of predecessor graph
    * @param graph - current graph
    * @param node
    * @return PredecessorInfo - contain predecessor information: predecessor node, predecessor graph
    */
   @SuppressWarnings("unchecked")
   private PredecessorInfo getPreviousGraph(IGraph graph, IGraphNode node) {
      
      PredecessorInfo predecGraphInfo = null;
      ArrayList<?> graphs = (ArrayList<?>) mConnInfoObj.getNodeToGenGraphsMap().get(node);
      IGraph prevGraph = null;
      //search graph through hierarchy order
      if (graphs != null) {
         for (Object element : graphs) {
            IGraph prevGraphBckp = (IGraph) element;
            // The first fragment of the predecessor node from the same model is taken. For a
            // fragment without rules, the first fragment is taken whatever its model. For example,
            // with fragments of models A and B on the predecessor and a current fragment of model
            // B, the B fragment is returned.
            if (prevGraphBckp.getModelApiName().equals(graph.getModelApiName()) || graph.getProperty("GRAPH_WITHOUT_RULES") != null) {
               prevGraph = prevGraphBckp;
               predecGraphInfo = new PredecessorInfo(node, prevGraph);
               break;
            }  
         }
      }
      /**
       * If predecessor node is start node 
       * result: return start node and a graph that not contains MTRules
       */
      if (predecGraphInfo == null || predecGraphInfo.getPredecessorGraph() == null || predecGraphInfo.getPredecessorGraph().getMainRootNode().getSymbolApiName().equals("EMPTY_GRAPH_NODE")) {
         // A start node (no predecessors) yields null once a target graph exists, so the caller
         // treats the fragment as having no predecessor fragment.
         if (node != null && node.getAllPredecessorNodes().isEmpty()) {
            //predecessor node not connected. Test if predecessor of current node is not a start node
            if (mConnInfoObj.getConsolidatedGraph() != null) {
               return null;
            }
         }
         // Otherwise earlier nodes are searched, and a hit replaces both the predecessor node and
         // the graph.
         Object[] prevInfo = getGraph4PreviousNode(node, graph, null);
         if (prevInfo != null) {
            predecGraphInfo = new PredecessorInfo((IGraphNode) prevInfo[1], (IGraph) prevInfo[0]);
         }
         else if (predecGraphInfo != null && predecGraphInfo.getPredecessorGraph() != null && predecGraphInfo.getPredecessorGraph().getMainRootNode() != null && 
                  predecGraphInfo.getPredecessorGraph().getMainRootNode().getSymbolApiName().equals("EMPTY_GRAPH_NODE") && mConnInfoObj.getConsolidatedGraph() != null) {
            return null;
         }
      }
      
      return predecGraphInfo;
   }
  
   /**
    * Searches the graph of the model of the given graph that generates elements for the node,
    * going back through already visited predecessors if the node has no such graph.
    * @param node - node whose generated graph is searched
    * @param graph - graph whose model is searched
    * @param parentPrevNodes - nodes already checked
    * @return array with the found graph and its node, or null
    */
   @SuppressWarnings("unchecked")
   private Object[] getGraph4PreviousNode(IGraphNode node, IGraph graph, ArrayList<IGraphNode> parentPrevNodes)
   {
      if (node == null) {
         return null;
      }
      IGraph prevGraph = null;
      if (parentPrevNodes == null) {
         parentPrevNodes = new ArrayList<IGraphNode>(0);
      }
      parentPrevNodes.add(node);
      ArrayList<?> graphs = (ArrayList<?>) mConnInfoObj.getNodeToGenGraphsMap().get(node);
      if (graphs != null) {
         for (Object element : graphs) {
            IGraph prevGraphBckp = (IGraph) element;
            if (prevGraphBckp.getModelApiName().equals(graph.getModelApiName())){
               prevGraph = prevGraphBckp;
               break;
            }
         }
      }
      //test first if MTTask is pair with last generator node (with only in predecessors) and then if it is not unpair
      if (prevGraph == null || prevGraph.getMainRootNode().getSymbolApiName().equals("EMPTY_GRAPH_NODE")) {
         ArrayList<IGraphNode> predecessorNodes = node.getAllPredecessorNodes();
         if (predecessorNodes.isEmpty()) {
            return null;
         }
         else {
            for (IGraphNode el : predecessorNodes) {
               // The walk goes two steps back: from the node to each predecessor el, and then to
               // el's first predecessor only. Nodes already in parentPrevNodes are skipped, which
               // stops the recursion on cycles.
               if (el.getAllPredecessorNodes().isEmpty() || parentPrevNodes.contains(el.getAllPredecessorNodes().get(0))) {
                  continue;//start node
               }
               // Only predecessors already visited for connecting are searched further, and the
               // first deeper hit wins.
               if (mConnInfoObj.getValidator().isVisited4Connecting(el.getAllPredecessorNodes().get(0))) {
                  if (el.getAllPredecessorNodes().isEmpty()) {
                     return null;
                  }
                  Object[] prevInfo = getGraph4PreviousNode(el.getAllPredecessorNodes().get(0), graph, parentPrevNodes);
                  if (prevInfo != null) {
                     return prevInfo;
                  }
               }
            }
         }
      }
      
      // Index 0 is the graph and index 1 the node, as read in getPreviousGraph. The graph can
      // still be null or have an EMPTY_GRAPH_NODE root when no deeper match was found.
      return new Object[] {prevGraph, node};
   } 
   
   /**
    * Method that adds the nodes of cxn fragments which not contain rules to the target nodes
    * @param cxnGraphs - ArrayList of cxn graphs
    */
   private void addEmptyCxnFragments(ArrayList<IGraph> cxnGraphs) {
      // A null cxn list adds nothing, and only cxn fragments without rules are added.
      if (cxnGraphs == null) {
         return;
      }
      for (int i=0;i<cxnGraphs.size();i++) {
         IGraph cxnGraph = cxnGraphs.get(i);
         if (cxnGraph.getProperty("GRAPH_WITHOUT_RULES") != null) {
            addEmptyFragment(cxnGraph.getAllGraphNodes());
         }
      }
   }
   
   /**
    * Method that adds the nodes of a fragment which not contain rules to the target nodes
    * @param nodes - nodes of the fragment
    */
   private void addEmptyFragment(ArrayList<IGraphNode> nodes) {
     
      for (IGraphNode iNode : nodes) {
         // Duplicates are skipped, so adding the same fragment twice has no effect.
         if (mConnInfoObj.getTargetNodes().contains(iNode)) {
            continue;
         }
         mConnInfoObj.addTargetNode(iNode);     
      }  
   }
   
   private boolean createNewTargetGraph(IGraph graph, IGraphNode node, boolean isGeneratorFlag) {
      
      //create new target graph
      if (mConnInfoObj.getConsolidatedGraph() == null && (isGeneratorFlag || !graph.getMainRootNode().getSymbolApiName().equals("EMPTY_GRAPH_NODE"))) {
         IGraph graphClone = AMTHelper.cloneGraph(graph, mConnInfoObj.getLogger(), mConnInfoObj.getTransformContext());
         mConnInfoObj.addClonedAssignedGraphs(graphClone, graphClone.getAllGraphNodes(), null);
         AMTConsolidatedGraph consolidatedGraph = new AMTConsolidatedGraph(graph, mConnInfoObj.getTransformContext());
         // The helper keeps the clone as the target graph under the source fragment's
         // identificator, with the last node computed from the source fragment.
         mTargetGraphsHelper.createNewTargetGraph(graph.getIdentificator().getValue(), graphClone, graph, consolidatedGraph.getLastNode());
         mConnInfoObj.getValidator().addVisitedGenGraph(graph);
         
         if (node != null) {
            mConnInfoObj.getValidator().addVisited4Connecting(node);
         }
         return true;
      }
      
      return false;
   }
   
   private boolean addStartFragment(IGraph graph, IGraphNode node, IGraphNode prevNode) {

      // Applies only to fragments of a node without predecessor while a target graph exists.
      if (prevNode == null && mConnInfoObj.getConsolidatedGraph() != null) {
         ArrayList<IGraphNode> fragmentNodes = nodesExistInTargetModel(graph);
         // The fragment is not yet in the target, so a clone is consolidated and its nodes and
         // root nodes are added.
         if (!mConnInfoObj.getValidator().isVisitedGenGraph(graph) && fragmentNodes == null) {
            IGraph clonedGraph = AMTHelper.cloneGraph(graph, mConnInfoObj.getLogger(), mConnInfoObj.getTransformContext());
            AMTConsolidatedGraph consolidatedGraph =  new AMTConsolidatedGraph(clonedGraph, mConnInfoObj.getTransformContext());
            mConnInfoObj.addTargetNodes(consolidatedGraph.getGraphNodes());
            mConnInfoObj.getValidator().addVisitedGenGraph(graph);
            mConnInfoObj.getValidator().addVisited4Connecting(node);
            AGraphCloner.copyAttributes(graph.getAttributeMap(), mConnInfoObj.getConsolidatedGraph().getGraph().getAttributeMap());
            AGraphCloner.copyAttributes(graph.getPropertiesMap(), mConnInfoObj.getConsolidatedGraph().getGraph().getPropertiesMap());
            mTargetGraphsHelper.addRootNodes(consolidatedGraph.getGraph().getAllRootNodes());
         }
         else if (!mConnInfoObj.getValidator().isVisitedGenGraph(graph) && fragmentNodes != null && graph.getAllGraphNodes().size() == 1) {
            AGraphCloner.copyAttributes(graph.getAttributeMap(), mConnInfoObj.getConsolidatedGraph().getGraph().getAttributeMap());
            AGraphCloner.copyAttributes(graph.getPropertiesMap(), mConnInfoObj.getConsolidatedGraph().getGraph().getPropertiesMap());
            //fragment already exists in target model
            for (IGraphNode iNode : fragmentNodes) {
               AGraphCloner.copyAttributes(graph.getMainRootNode(), iNode, mConnInfoObj.getTransformContext());
            }
         }
         return true;
      }
      
      return false;
   }
   
   /**
    * Returns the nodes of the graph if all of them already exist in the target nodes, otherwise null.
    */
   @SuppressWarnings("unchecked")
   private ArrayList<IGraphNode> nodesExistInTargetModel(IGraph graph) {
      
      ArrayList<IGraphNode> allNodes = graph.getAllGraphNodes();
      ArrayList<IGraphNode> countNodes = new ArrayList<IGraphNode>(0);
      
      for (IGraphNode iNode1 : mConnInfoObj.getTargetNodes()) {
         for (IGraphNode iNode2 : allNodes) {
            Object corresp1 = iNode1.getProperty("MC_CORRESPONDENCE");
            Object corresp2 = iNode2.getProperty("MC_CORRESPONDENCE");
            
            // A target node matches a fragment node when the symbols agree (checked only if both
            // nodes must consider the symbol) and the item API names agree. Beyond that, either
            // both identificators are non-empty and equal, or both are empty and both nodes carry
            // equal non-null MC_CORRESPONDENCE properties. Every node must be an IPatternGraphNode
            // or the cast fails.
            if ((((IPatternGraphNode) iNode1).mustConsiderSymbol() && ((IPatternGraphNode) iNode2).mustConsiderSymbol() &&
                !iNode1.getSymbolApiName().equals(iNode2.getSymbolApiName())) || 
                !iNode1.getItemApiName().equals(iNode2.getItemApiName()) ||
                 (("".equals(iNode1.getIdentificator().getValue()) || "".equals(iNode2.getIdentificator().getValue()) || 
                 !iNode2.getIdentificator().getValue().equals(iNode1.getIdentificator().getValue())) && 
                 (!"".equals(iNode1.getIdentificator().getValue()) || !"".equals(iNode2.getIdentificator().getValue())
                 || corresp1 == null || corresp2 == null || !corresp1.equals(corresp2)))) {
               continue;
            }
            if (countNodes.contains(iNode2)) {
               continue;
            }
            
            countNodes.add(iNode2);
         }
      }
      
      // Each fragment node is counted once. For example, a fragment of 3 nodes with only 2 matches
      // returns null, and a fragment with no nodes returns an empty list, not null.
      if (countNodes.size() == allNodes.size()) {
         return countNodes;
      }
      
      return null;
   }
   
   /**
    * 
    * PredecessorInfo class - contain predecessor node and graph and it is used to return one structure
    * from getPreviousGraph method
    */
   private class PredecessorInfo {
      
      IGraphNode mPredecessor;
      IGraph mPredecessorGraph;
      
      private PredecessorInfo(IGraphNode predecessor, IGraph predecessorGraph) {
         mPredecessor = predecessor;
         mPredecessorGraph = predecessorGraph;
      }
      
      public IGraphNode getPredecessor() {
         return mPredecessor;
      }
      
      public IGraph getPredecessorGraph() {
         return mPredecessorGraph;
      }
   }
}
