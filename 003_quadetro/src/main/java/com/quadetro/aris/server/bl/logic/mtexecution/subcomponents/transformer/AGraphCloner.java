/*
 * Copies a graph of linked nodes into a new graph, turning each original into either a fresh
 * pattern node or a fresh item node and rebuilding the predecessor and successor links between the
 * copies. The constructor fills an adjacency matrix and a visiting order from the main root.
 * cloneGraph then creates every copy first and wires the copies second, and it clones each
 * assigned graph with a child cloner that shares the created-graph list, the new-node list and the
 * GUID-to-clone map. getClonedGraph assembles and caches the result, then strips empty placeholder
 * and optional objects by bridging their neighbours. Node ids come from one static counter shared
 * by every instance and by the static factory methods.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mtexecution.DefaultConnection;
import com.quadetro.aris.common.mtexecution.DefaultConnections;
import com.quadetro.aris.common.mtexecution.DefaultConnectionsItem;
import com.quadetro.aris.common.mtexecution.conditions.Conditions;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.AGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.AGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.ALocalizedAttribute;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.APatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMatrixInformation;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Each instance clones one graph, at most once, and keeps the result cached in mClonedGraph.
 */
public class AGraphCloner {

   /**
    * Originals to be cloned: either every node of the graph or a subset supplied by the caller.
    */
   private ArrayList<IGraphNode> mOldGraphNodesList = new ArrayList<IGraphNode>(0);

   /**
    * Clones in creation order; removeFromList takes out the clones of skipped placeholders, and
    * what remains becomes the node list of the assembled graph.
    */
   private ArrayList<IGraphNode> mGraphNodesList = new ArrayList<IGraphNode>(0);

   /**
    * Maps each original node to its clone; reconnectNodes, the parent fix-ups and
    * getClonedNodeByOriginal all look clones up here, so a missing entry means the original was
    * skipped.
    */
   private HashMap<IGraphNode, IGraphNode> mNodesPair = new HashMap<IGraphNode, IGraphNode>(0);

   private IGraph mGraph;

   private IGraph mClonedGraph;

   /**
    * Visiting order produced by AMatrixInformation.createMatrix; its first entry is also used as
    * the root when the result graph is assembled.
    */
   private ArrayList<IGraphNode> mGraphNodeLine = new ArrayList<IGraphNode>(0);

   /**
    * For each original node, the list of (object node, connection node) pairs produced by
    * createMatrix; cloneGraph rebuilds the links from these pairs.
    */
   private HashMap<IGraphNode, ArrayList<AMatrixInformation>> mGraphMatrix = new HashMap<IGraphNode, ArrayList<AMatrixInformation>>(0);

   /**
    * Shared by all cloners and by the static create methods; the cloning constructor resets it to
    * 0, so ids are unique only among nodes created since the last such reset.
    */
   private static int mNodeID = 0;

   private boolean mCreatePatternGraphNode;

   private boolean mCopyAttributes;

   private boolean mRemoveCopyPlaceHolder;

   private AMTResultLogger mLogger;

   /**
    * A value of -1 turns CLONED_NODE_ID numbering off; when numbering is on, child cloners
    * continue the sequence and hand it back.
    */
   private int mCloneNodeID = -1;

   /**
    * Key is "correspondence#itemApiName#symbolApiName" and the value is a CLONED_NODE_ID, so that
    * pattern clones with the same key share one id.
    */
   private HashMap<String, Integer> mOIDMap = new HashMap<String, Integer>(0);

   /**
    * Clones that carry assigned graphs; child cloners append to the same list, and
    * checkAssignments reads it at the end.
    */
   private ArrayList<IGraphNode> mNewNodes = new ArrayList<IGraphNode>(0);

   private ArrayList<IGraph> mCreatedGraphs = new ArrayList<IGraph>(0);

   /**
    * Keyed by the model GUID string of an original assigned graph, so a graph that is reached
    * several times is cloned only once.
    */
   private HashMap<String, IGraph> mGraphToClonedGraph = new HashMap<String, IGraph>(0);

   /**
    * Stays null until a setter supplies it; getDefaultConnectionType searches it in order.
    */
   private ArrayList<DefaultConnection> mDefaultConnections = null;

   private ATransformationContext m_TransformContext;


   public AGraphCloner(IGraph graph, boolean createPatternGraphNode, boolean copyAttributes, AMTResultLogger logger, ATransformationContext transformContext) {
      this(graph, null, createPatternGraphNode, copyAttributes, logger, transformContext);
   }

   /**
    * The flag is set after delegation because the delegated constructor only builds the matrix;
    * the flag is read later, during cloning.
    */
   public AGraphCloner(IGraph graph, boolean createPatternGraphNode, boolean copyAttributes, AMTResultLogger logger, ATransformationContext transformContext,
            boolean _removeCopyPlaceHolder) {
      this(graph, null, createPatternGraphNode, copyAttributes, logger, transformContext);
      mRemoveCopyPlaceHolder=_removeCopyPlaceHolder;
   }

   /**
    * If the main root is already an item node, the graph is taken as already cloned: cloneGraph
    * then returns at once, and getClonedGraph returns the graph unchanged. Otherwise the matrix is
    * built from the main root over the chosen node list.
    */
   public AGraphCloner(IGraph graph, ArrayList<IGraphNode> oldGraphNodesList, boolean createPatternGraphNode, boolean copyAttributes, AMTResultLogger logger, ATransformationContext transformContext) {
      mLogger = logger;
      if (graph.getMainRootNode() instanceof IGraphNodeWithItem) {
         mClonedGraph = graph;
      }
      else {
         mGraph = graph;
         mCreatePatternGraphNode = createPatternGraphNode;
         mCopyAttributes = copyAttributes;
         // Restarts the shared node-id counter, which also affects ids that other live cloners
         // hand out afterwards.
         mNodeID = 0;

         if (oldGraphNodesList == null) {
            mOldGraphNodesList = graph.getAllGraphNodes();
         }
         else {
            mOldGraphNodesList = oldGraphNodesList;
         }
         m_TransformContext = transformContext;
         AMatrixInformation.createMatrix(mOldGraphNodesList, mGraphMatrix, mGraphNodeLine, graph.getMainRootNode());
      }
   }

   public HashMap<String, IGraph> getGraphToClonedGraph() {
      return mGraphToClonedGraph;
   }

   /**
    * Lets a parent cloner pass its map down, so a child records its clones in the same object.
    */
   public void setGraphToClonedGraph(HashMap<String, IGraph> graphToClonedGraph) {
      mGraphToClonedGraph = graphToClonedGraph;
   }

   public void setDefaulConnections(ArrayList<DefaultConnection> defaulConnections) {
      mDefaultConnections = defaulConnections;
   }

   /**
    * A null wrapper or a null item list leaves the previous list unchanged; otherwise each item's
    * DefaultConnection is copied into a new list.
    */
   public void setDefaulConnections(DefaultConnections defaulConnections) {

      if (defaulConnections == null || defaulConnections.getDefaultConnectionsItem() == null) {
         return;
      }

      mDefaultConnections = new ArrayList<DefaultConnection>(0);
      for (DefaultConnectionsItem connection : defaulConnections.getDefaultConnectionsItem()) {
         mDefaultConnections.add(connection.getDefaultConnection());
      }
   }

   /**
    * Assembles the result on first call and caches it. The root is the clone of the first node in
    * the visiting order, or of the main root if that order is empty. In item mode the isClone flag
    * clears the model GUID. The other original roots are then added, and removeUnmappedAnyObjetcs
    * may return a rebuilt graph in place of the assembled one.
    */
   public IGraph getClonedGraph() {
      if (mClonedGraph != null) {
         return mClonedGraph;
      }

      HashMap<IGUID, ArrayList<IGraphNode>> connectedNodesMap = new HashMap<IGUID, ArrayList<IGraphNode>>(0);
      // With no surviving clones, the graph is built without any entry under the null GUID.
      if (!mGraphNodesList.isEmpty()) {
         connectedNodesMap.put(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(), mGraphNodesList);
      }
      if (mCreatePatternGraphNode) {
         mClonedGraph = AGraphCloner.createGraph(mGraph, connectedNodesMap,
               getClonedNodeByOriginal(mGraphNodeLine.size() > 0 ? mGraphNodeLine.get(0) : mGraph.getMainRootNode()), mCopyAttributes);
      }
      else {
         mClonedGraph = AGraphCloner.createGraph(mGraph, connectedNodesMap,
               getClonedNodeByOriginal(mGraphNodeLine.size() > 0 ? mGraphNodeLine.get(0) : mGraph.getMainRootNode()), mCopyAttributes, true);
      }

      // Roots from index 1 onward are added only when they have a clone, so a root that was
      // skipped as a placeholder is left out.
      for (int i = 1; i < mGraph.getAllRootNodes().size(); i++) {
         IGraphNode clonedRootNode = getClonedNodeByOriginal(mGraph.getAllRootNodes().get(i));
         if (clonedRootNode != null) {
            mClonedGraph.getAllRootNodes().add(clonedRootNode);
         }
      }
      mClonedGraph = removeUnmappedAnyObjetcs(mClonedGraph);
      return mClonedGraph;
   }

   /**
    * Removes the clone of a skipped original from the result node list; nothing happens if that
    * original was never cloned.
    */
   private void removeFromList(IGraphNode deletingNode) {
      IGraphNode node = mNodesPair.get(deletingNode);
      if (node != null) {
         mGraphNodesList.remove(node);
      }
   }
   
   /**
    * Attaches to each recorded new node every created graph whose node list contains it; this runs
    * after all nested clones exist.
    */
   private void checkAssignments(){
      for (IGraphNode node : mNewNodes){
         for (IGraph graph : mCreatedGraphs){
            
            if (graph.getAllGraphNodes().contains(node)){
               node.addAssignedGraph(graph);
            }
         }
      }
   }

   /**
    * Top-level entry: clones recursively with this graph marked as visited, adds the assembled
    * result to the created graphs, and only then runs checkAssignments so that the top graph is
    * included.
    */
   public void cloneGraph() {
      ArrayList<IGraph> oldGraphArray = new ArrayList<IGraph>(0);
      oldGraphArray.add(mGraph);
      this.cloneGraph(oldGraphArray, mCreatedGraphs, mNewNodes);
      this.mCreatedGraphs.add(getClonedGraph());
      checkAssignments();
   }

   /**
    * The early return also stops any second cloning into graphs that were already built. The order
    * is: adopt the shared lists, create all clones, then wire each original in visiting order.
    */
   public void cloneGraph(ArrayList<IGraph> oldGraphArray, ArrayList<IGraph> newGraphArray, ArrayList<IGraphNode> newNodesArray) {

      // damit kein doppeltes Erzeugen von Subgraphen passiert
      if (mClonedGraph != null) {
         return;
      }

      // Adopting the caller's lists means that nested cloners append to the same collections as
      // the top-level cloner.
      if (newNodesArray != null) {
         mNewNodes = newNodesArray;
      }
      if (newGraphArray != null) {
         mCreatedGraphs = newGraphArray;
      }
      // Every clone has to exist before wiring, because reconnectNodes looks up both ends and the
      // connection in mNodesPair.
      cloneNodes();
      for (IGraphNode node :  mGraphNodeLine) {

         if (isCopyPlaceHolder(node)) {
            removeFromList(node);
            continue;
         }
         
         // In item mode placeholders get no links of their own; the cast assumes that every
         // original is an IPatternGraphNode.
         if (!mCreatePatternGraphNode) {
            if (node.getSymbolApiName().equals("NODE_EMPTY_PLACE_HOLDER1") || ((IPatternGraphNode) node).isPlaceholder()) {
               removeFromList(node);
               continue;
            }
         }
         ArrayList<AMatrixInformation> arr = mGraphMatrix.get(node);
         IGraphNode newNode = mNodesPair.get(node);
         // Reached for originals that were not cloned, for example placeholders with no links; the
         // node is reported and its links are skipped.
         if (newNode == null) {
            mLogger.logWarning(ATextHelper.FormatString(
                  AMTExecutionResourceBundle.getBundle(m_TransformContext.getGUILocale()).getString(
                        "SUBCOMPONENT_TRANSFORMER_NULL_NODE.ERR"), node.getName()));
            continue;
         }
         
         // The clone's parent is set only when the original parent also has a clone.
         if (node.getParentNode() != null) {
            IGraphNode newParentNode = mNodesPair.get(node.getParentNode());
            if (newParentNode != null) {
               newNode.setParentNode(newParentNode);
            }
         }
         
         // A placeholder neighbour is bridged over. For A -c1-> P -c2-> B with P a placeholder,
         // the pair (P, c1) is dropped, and processEmptyNode reads P's pair (B, c2), which yields
         // A' -c2'-> B'.
         for (AMatrixInformation object : arr) {
            if (!mCreatePatternGraphNode) {
               if (object.getObjectNode().getSymbolApiName().equals("NODE_EMPTY_PLACE_HOLDER1") || ((IPatternGraphNode) object.getObjectNode()).isPlaceholder()) {
                  removeFromList(object.getObjectNode());
                  removeFromList(object.getConnection());
                  processEmptyNode(newNode, object.getObjectNode());
                  continue;
               }
            }
            reconnectNodes(newNode, object.getObjectNode(), object.getConnection());
         }
         
         // Assigned graphs are processed after the node's own links, so the recursion into
         // sub-graphs happens while this graph is only partly wired.
         processAssignedGraphs(node, newNode, oldGraphArray);
      }
   }

   /**
    * Follows chains of placeholders: each placeholder's own pairs are examined, and the walk stops
    * at an original that has no matrix entry.
    */
   private void processEmptyNode(IGraphNode newNode, IGraphNode oldNode) {
      ArrayList<AMatrixInformation> arr = mGraphMatrix.get(oldNode);
      if (arr != null) {
         for (AMatrixInformation object : arr) {
            if (!mCreatePatternGraphNode) {
               if (object.getObjectNode().getSymbolApiName().equals("NODE_EMPTY_PLACE_HOLDER1") || ((IPatternGraphNode) object.getObjectNode()).isPlaceholder()) {
                  removeFromList(object.getObjectNode());
                  removeFromList(object.getConnection());
                  processEmptyNode(newNode, object.getObjectNode());
                  continue;
               }
            }
            reconnectNodes(newNode, object.getObjectNode(), object.getConnection());
         }
      }

   }

   /**
    * Links newNode through the connection's clone to the object's clone in both directions. The
    * loop returns early when newNode already has a successor with the same item API name whose
    * first successor is the object clone, so a pair reached twice does not get a duplicate edge.
    */
   private void reconnectNodes(IGraphNode newNode, IGraphNode oldObjectNode, IGraphNode oldConnectionNode) {
      IGraphNode newConnectionNode = mNodesPair.get(oldConnectionNode);
      IGraphNode newObjectNode = mNodesPair.get(oldObjectNode);

      // Ist Verbindung zwischen diesen zwei Knoten schon vorhanden
      for (IGraphNode preSuccessorNode : newNode.getAllSuccessorNodes()) {
         if (newConnectionNode != null && preSuccessorNode.getItemApiName().equals(newConnectionNode.getItemApiName())) {
            if (preSuccessorNode.getAllSuccessorNodes().get(0).equals(newObjectNode)) {
               return;
            }
         }
      }

      // Either end may be missing when its original was skipped; the link is then reported and not
      // made.
      if (newObjectNode == null) {
         mLogger.logWarning(ATextHelper.FormatString(
               AMTExecutionResourceBundle.getBundle(m_TransformContext.getGUILocale()).getString(
                     "SUBCOMPONENT_TRANSFORMER_NULL_NODE.ERR"), oldObjectNode.getName()));
         return;
      }
      if (newConnectionNode == null) {
         mLogger.logWarning(ATextHelper.FormatString(
               AMTExecutionResourceBundle.getBundle(m_TransformContext.getGUILocale()).getString(
                     "SUBCOMPONENT_TRANSFORMER_NULL_NODE.ERR"), oldConnectionNode.getName()));
         return;
      }
      // A connection whose object clone is newNode itself is not added.
      if (!newNode.equals(newObjectNode)) {
         newNode.addSuccessorNode(newConnectionNode);
         newConnectionNode.addPredecessorNode(newNode);
         newConnectionNode.addSuccessorNode(newObjectNode);
         newObjectNode.addPredecessorNode(newConnectionNode);

      }
   }

   /**
    * Returns null for originals that were skipped and not cloned.
    */
   public IGraphNode getClonedNodeByOriginal(IGraphNode originalNode) {
      return mNodesPair.get(originalNode);
   }

   public void setCloneNodeID(int cloneNodeID) {
      mCloneNodeID = cloneNodeID;
   }

   public int getCloneNodeID() {
      return mCloneNodeID;
   }

   /**
    * For each assigned graph of the original: a graph already seen reuses its recorded clone;
    * otherwise a child cloner with the same settings clones it. With numbering on, the child
    * starts at the parent's id plus one, and the parent resumes after the child: parent at 10,
    * child uses 11 to 13 and ends at 14, so the parent continues at 15.
    */
   private void processAssignedGraphs(IGraphNode oldNode, IGraphNode newNode, ArrayList<IGraph> oldGraphArray) {
      
      for (IGraph assigned : oldNode.getAllAssignedGraphs()) {
         if (oldGraphArray.contains(assigned)) {
            if (! mNewNodes.contains(newNode)){
               mNewNodes.add(newNode);
            }
            // If no clone has been recorded yet for this GUID, nothing is attached here.
            IGraph assignedGraph = mGraphToClonedGraph.get(assigned.getModelGUID().toString());
            if (assignedGraph != null && !newNode.getAllAssignedGraphs().contains(assignedGraph)) {
               newNode.addAssignedGraph(assignedGraph);
            }
            continue;
         }
         // Marking the graph as seen before recursing keeps graphs that are assigned to each other
         // from being cloned endlessly.
         oldGraphArray.add(assigned);
         AGraphCloner cloner = new AGraphCloner(assigned, mCreatePatternGraphNode, mCopyAttributes, mLogger, m_TransformContext, mRemoveCopyPlaceHolder);
         if (mCloneNodeID > -1) {
            cloner.setCloneNodeID(mCloneNodeID + 1);
         }
         cloner.setGraphToClonedGraph(mGraphToClonedGraph);
         cloner.setDefaulConnections(mDefaultConnections);
         cloner.cloneGraph(oldGraphArray, mCreatedGraphs, mNewNodes);     
         if (mCloneNodeID > -1) {
            mCloneNodeID = cloner.getCloneNodeID() + 1;
         }
         // This call also assembles and caches the child's result.
         if (cloner.getClonedGraph() == null) {
            mLogger.logWarning(ATextHelper.FormatString(
                  AMTExecutionResourceBundle.getBundle(m_TransformContext.getGUILocale()).getString(
                        "SUBCOMPONENT_TRANSFORMER_NULL_NODE.ERR"), assigned.getModelName(), oldNode.getName()));
            continue;
         }
         newNode.addAssignedGraph(cloner.getClonedGraph());
         mCreatedGraphs.add(cloner.getClonedGraph());
         // Takes the child's map, which is the shared object unless the child replaced it, and
         // records the new clone under the original model GUID.
         mGraphToClonedGraph = cloner.getGraphToClonedGraph();
         mGraphToClonedGraph.put(assigned.getModelGUID().toString(), cloner.getClonedGraph());
      }
   }

   /**
    * Creates one clone per original and registers it. Copy placeholders are skipped; in item mode
    * placeholders with no links are skipped too, while linked ones are cloned so that the wiring
    * can see through them. The parent fix-up runs last, once every clone exists.
    */
   private void cloneNodes() {
      for (IGraphNode oldNode : mOldGraphNodesList) {
         if (isCopyPlaceHolder(oldNode)) {
            continue;
         }
         
         if (!mCreatePatternGraphNode) {
            if (oldNode.getSymbolApiName().equals("NODE_EMPTY_PLACE_HOLDER1") || ((IPatternGraphNode)oldNode).isPlaceholder()) {
               if (oldNode.getAllSuccessorNodes().isEmpty() && oldNode.getAllPredecessorNodes().isEmpty()) {
                  continue;
               }
            }
         }
         
         IGraphNode newNode = null;
         if (mCreatePatternGraphNode) {
            newNode = AGraphCloner.createPatternNode(oldNode);
         }
         else {
            newNode = AGraphCloner.createNodeWithItem(oldNode);
         }
         if (mCopyAttributes) {
            AGraphCloner.copyAttributes(oldNode, newNode, m_TransformContext);
         }

         // In item mode a type-2 clone can get a replacement item API name looked up in the
         // default connection table; the name stays as it was when no entry matches.
         if (!mCreatePatternGraphNode && newNode.getNodeType() == 2) {
            String itemApiName = getCxnItemApiName(oldNode);
            if (itemApiName != null) {
               newNode.setItemApiName(itemApiName);
            }
         }
         if (oldNode instanceof IPatternGraphNode) {
            if (!((IPatternGraphNode) oldNode).mustConsiderSymbol()) {
               newNode.setProperty("PROPERTY_DO_NOT_CONSIDER_TYPE", true);
            }
         }

         // Id rule: in pattern mode a correspondence key already in mOIDMap gives the same id.
         // Otherwise, with numbering on, the next counter value is used, and pattern
         // non-placeholders register it. For example, two originals with correspondence "x" and
         // equal item and symbol names both get 7. The key is read from the clone, which holds
         // MC_CORRESPONDENCE only if attributes were copied.
         int id = getClonedID(oldNode);
         if ((mCreatePatternGraphNode) && id != -1) {
            newNode.setProperty("CLONED_NODE_ID", id);
         }
         else {
            if (mCloneNodeID > -1) {
               newNode.setProperty("CLONED_NODE_ID", mCloneNodeID++);
               if (mCreatePatternGraphNode && !((IPatternGraphNode) newNode).isPlaceholder()) {
                  setClonedID(newNode);
               }
            }
         }
         
         addNode(oldNode, newNode);
      }
      // replaceNodeInAttrMap maps a clone's parent, if it has one, to that parent's clone; this
      // needs all clones to exist.
      if (mCopyAttributes) {
         for (IGraphNode newNode : mGraphNodesList) {
            replaceNodeInAttrMap(newNode);
         }
      }
   }

   /**
    * Gives a default connection type only for nodes marked IS_1TO1_MAPPING or GRAPH_WITHOUT_RULES,
    * or with symbol EMPTY_GRAPH_NODE, that have exactly one predecessor and one successor. Every
    * violated condition is logged; a node with no links at all returns null without logging.
    */
   private String getCxnItemApiName(IGraphNode oldNode) {
      // if connection is 1-1 mapped to another connection, its type is
      // checked
      boolean canCreate = true;
      String result = null;

      if ((oldNode.getProperty("IS_1TO1_MAPPING") != null || oldNode.getProperty("GRAPH_WITHOUT_RULES") != null)
            || oldNode.getSymbolApiName().equals("EMPTY_GRAPH_NODE")) {
         
         // if its a connection with pre and succ create the connection if possible
         if (!oldNode.getAllSuccessorNodes().isEmpty() || !oldNode.getAllPredecessorNodes().isEmpty()) {
            if (oldNode.getAllSuccessorNodes().isEmpty()) {
               canCreate = false;
               mLogger.logErrorConstant("SUBCOMPONENT_GENERATOR_CONNECTION_HAS_NO_SUCCESSOR.ERR");
            }
            if (oldNode.getAllPredecessorNodes().isEmpty()) {
               canCreate = false;
               mLogger.logErrorConstant("SUBCOMPONENT_GENERATOR_CONNECTION_HAS_NO_PREDECESSOR.ERR");
            }
            if (oldNode.getAllSuccessorNodes().size() > 1) {
               canCreate = false;
               mLogger.logErrorConstant("SUBCOMPONENT_GENERATOR_CONNECTION_HAS_MORE_SUCCESSORS.ERR");
            }
            if (oldNode.getAllPredecessorNodes().size() > 1) {
               canCreate = false;
               mLogger.logErrorConstant("SUBCOMPONENT_GENERATOR_CONNECTION_HAS_MORE_PREDECESSORS.ERR");
            }
            if (canCreate) {
               result = getDefaultConnectionType(oldNode.getAllPredecessorNodes().get(0), oldNode.getAllSuccessorNodes().get(0));
            }
            else {
               mLogger.logError("-- Pred: " + oldNode.getAllPredecessorNodes());
               mLogger.logError("-- Succ: " + oldNode.getAllSuccessorNodes());
            }
         }
      }
      
      return result;
   }

   /**
    * The first matching entry wins. An entry with either symbol type unset matches on item types
    * alone; otherwise both symbol names must be equal as well.
    */
   private String getDefaultConnectionType(IGraphNode pre, IGraphNode succ) {

      for (DefaultConnection connection : mDefaultConnections) {
         if (pre.getItemApiName().equals(connection.getSourceObjectType())) {
            if (succ.getItemApiName().equals(connection.getTargetObjectType())) {
               if (connection.getSourceSymbolType() == null || connection.getTargetSymbolType() == null) {
                  // falls symboltyp nicht gesetzt ist, wird nicht nach Symbolen
                  // unterschieden
                  return connection.getDefaultCxnType();
               }
               // es wird nach Symbolen gesucht
               if (pre.getSymbolApiName().equals(connection.getSourceSymbolType()) && succ.getSymbolApiName().equals(connection.getTargetSymbolType())) {
                  return connection.getDefaultCxnType();
               }
            }
         }
      }
      return null;
   }

   /**
    * A placeholder is dropped only if removal is switched on and its identificator value is a
    * GUID.
    */
   private boolean isCopyPlaceHolder(IGraphNode node) {
      return node instanceof IPatternGraphNode 
            && mRemoveCopyPlaceHolder 
            && ((IPatternGraphNode)node).isPlaceholder()
            && 
            // remove place holders that represent nodes from the source 
            // graph, but leave normal nodes intact 
            AMethodHelper.isGUID(node.getIdentificator().getValue()); 
   }

   /**
    * Returns -1 when the original has no correspondence or when its key has not been registered
    * yet.
    */
   private int getClonedID(IGraphNode oldNode) {
      Object clonedID = oldNode.getProperty("MC_CORRESPONDENCE");
      if (clonedID != null) {
         String s = clonedID.toString() + "#" + oldNode.getItemApiName() + "#" + oldNode.getSymbolApiName();
         Integer gh = mOIDMap.get(s);
         if (gh == null) {
            return -1;
         }
         return gh.intValue();
      }
      return -1;
   }

   /**
    * Registers the clone's CLONED_NODE_ID under its key, so later originals with the same key
    * reuse that id.
    */
   private void setClonedID(IGraphNode node) {
      Object clonedID = node.getProperty("MC_CORRESPONDENCE");
      if (clonedID != null) {
         String s = clonedID.toString() + "#" + node.getItemApiName() + "#" + node.getSymbolApiName();
         mOIDMap.put(s, (Integer) node.getProperty("CLONED_NODE_ID"));
      }
   }

   /**
    * The missing-parent case only logs a warning, and the clone keeps its parent as it was.
    */
   private void replaceNodeInAttrMap(IGraphNode node) {
      if (node.getParentNode() != null) {
         IGraphNode mapNode = getClonedNodeByOriginal(node.getParentNode());
         if (mapNode == null) {
            mLogger.logWarning(AMTExecutionResourceBundle.getBundle(m_TransformContext.getGUILocale()).getString(
                  "SUBCOMPONENT_TRANSFORMER_REPLACE_A_CONTAINER_INFO_IN_A_GRAPH_NODE.ERR"));
         }
         else {
            node.setParentNode(mapNode);
         }
      }
   }

   /**
    * Keeps the original-to-clone map and the result node list in step.
    */
   private void addNode(IGraphNode oldNode, IGraphNode newNode) {
      mNodesPair.put(oldNode, newNode);
      mGraphNodesList.add(newNode);
   }

   /**
    * Replaces the map rather than checking it; passing one map to several cloners keeps
    * correspondence ids consistent among them.
    */
   public void checkOIDMap(HashMap<String, Integer> oidMap) {
      mOIDMap = oidMap;
   }

   /**
    * Removes type-1 nodes that carry NODE_EMPTY_PLACE_HOLDER1 or NODE_EMPTY_OPTIONAL_OBJECT,
    * bridging their neighbours where the relevance rules allow. The graph is rebuilt only if
    * something was removed; otherwise the same instance is returned.
    */
   public static IGraph removeUnmappedAnyObjetcs(IGraph graph) {

      ArrayList<IGraphNode> nodesList = graph.getAllGraphNodes();
      ArrayList<IGraphNode> removingNodes = new ArrayList<IGraphNode>(0);
      ArrayList<IGraphNode> newAddedNodes = new ArrayList<IGraphNode>(0);
      for (IGraphNode node : nodesList) {
         if (node.getNodeType() == 1) {
            if (node.getProperty("NODE_EMPTY_PLACE_HOLDER1") != null || node.getProperty("NODE_EMPTY_OPTIONAL_OBJECT") != null) {
               removingNodes.add(node);
            }
            else {
               continue;
            }
            // A removed node with no incoming connections just loses its outgoing connections.
            if (node.getAllPredecessorNodes().isEmpty()) {
               removeAllSuccConnections(node, removingNodes);
            }
            else {

               // For each incoming connection pre with source preNode, bridging is allowed when
               // pre is structurally relevant or when the node and preNode both are.
               for (IGraphNode pre : node.getAllPredecessorNodes()) {
                  boolean connect = false;
                  // Nur dann reconnecten wenn:
                  // - Die Verbindung zum Vorgaenger oder zum Nachfolger
                  // strukturrelevant ist
                  // - Die Graphelementen zwischen denen eine neue Verbindung
                  // erstellt wird nicht im Container liegen oder
                  // genau diese Verbindung nicht ContainerCxn ist
                  IGraphNode preNode = pre.getAllPredecessorNodes().get(0);
                  // weder Conn noch Objekt sind relevant D.h. auch die
                  // direkte Verbindung zwischen diesen Knoten ist
                  // irrelevant, d.h. wird nicht angelegt
                  if ((((IPatternGraphNode) node).isStructuralRelevant() && ((IPatternGraphNode) preNode).isStructuralRelevant()) || ((IPatternGraphNode) pre).isStructuralRelevant()) {
                     connect = true;
                  }
                  // bei einem Anwendungsgraphen kann ein Knoten mehr als
                  // einen Nachfolger haben
                  // dann wird nur eine Verbindung neu angelegt, falls ein
                  // Nachfolgeknoten die obige Bedingung erfuellt.
                  boolean connectSucc = false;
                  // The first qualifying successor takes over the existing connection pre. Later
                  // ones get new EMPTY_GRAPH_NODE connections from preNode. For preNode -pre-> X
                  // with X -s1-> B and X -s2-> C, pre now points to B, and a new connection links
                  // preNode to C.
                  for (IGraphNode succ : node.getAllSuccessorNodes()) {
                     IGraphNode succNode = succ.getAllSuccessorNodes().get(0);
                     boolean IsRelevant = false;
                     if ((((IPatternGraphNode) node).isStructuralRelevant() && ((IPatternGraphNode) succNode).isStructuralRelevant()) || ((IPatternGraphNode) succ).isStructuralRelevant()) {
                        IsRelevant = true;
                     }
                     if (!connect || !IsRelevant) {
                        continue;
                     }
                     // Inside a container, a container connection that leads to the node's own
                     // parent is removed rather than bridged.
                     if (isInContainer(node)) {
                        if (node.getParentNode().equals(preNode) && AMethodHelper.isContainerConnection(pre)) {
                           preNode.removeSuccessorNode(pre);
                           removingNodes.add(pre);
                           continue;
                        }
                        if (node.getParentNode().equals(succNode) && AMethodHelper.isContainerConnection(succ)) {
                           succNode.removePredecessorNode(succ);
                           removingNodes.add(succ);
                           continue;
                        }
                     }
                     if (connectSucc) {
                        IGraphNode emptyCxn = AGraphCloner.createEmptyPatternNode(2);
                        emptyCxn.setSymbolApiName("EMPTY_GRAPH_NODE");
                        emptyCxn.addPredecessorNode(preNode);
                        preNode.addSuccessorNode(emptyCxn);
                        emptyCxn.addSuccessorNode(succNode);
                        succNode.addPredecessorNode(emptyCxn);
                        newAddedNodes.add(emptyCxn);
                     }
                     else {
                        pre.addSuccessorNode(succNode);
                        succNode.addPredecessorNode(pre);
                        succNode.removePredecessorNode(succ);
                        connectSucc = true;
                     }
                  }
                  // Detaches pre from the removed node once all of its successors have been
                  // handled.
                  pre.removeSuccessorNode(node);
               }
               removeAllSuccConnections(node, removingNodes);
            }
         }
         else {
            continue;
         }
      }
      // alle nicht gemappte Knoten und Verbindungen erzeugen zu
      // neuem Graphen und Graph
      if (!removingNodes.isEmpty()) {
         ArrayList<IGraphNode> realNodesAfterMapping = new ArrayList<IGraphNode>(0);
         for (IGraphNode node : nodesList) {
            if (!removingNodes.contains(node)) {
               if (node.getNodeType() == 2) {
                  if (node.getAllPredecessorNodes().isEmpty() && node.getAllSuccessorNodes().isEmpty()) {
                     continue;
                  }
                  else if (node.getAllPredecessorNodes().isEmpty()) {
                     // kein Objekt vor der Verbindung vorhanden
                     (node.getAllSuccessorNodes().get(0)).removePredecessorNode(node);
                     continue;
                  }
                  else if (node.getAllSuccessorNodes().isEmpty()) {
                     // kein Objekt nach der Verbindung vorhanden
                     (node.getAllPredecessorNodes().get(0)).removeSuccessorNode(node);
                     continue;
                  }
               }
               realNodesAfterMapping.add(node);
            }
         }
         realNodesAfterMapping.addAll(newAddedNodes);
         HashMap<IGUID, ArrayList<IGraphNode>> connectedNodesMap = new HashMap<IGUID, ArrayList<IGraphNode>>(0);
         connectedNodesMap.put(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(), realNodesAfterMapping);
         ArrayList<IGraphNode> mainRootNodes = checkRootNodes(graph.getAllRootNodes(), removingNodes);
         // If every root was removed, the first remaining node without predecessors becomes the
         // root.
         if (mainRootNodes.isEmpty()) {
            mainRootNodes.add(getRootNode(realNodesAfterMapping));
         }
         // Uses the non-clone path, so the model GUID is taken from the graph passed in.
         return AGraphCloner.createGraph(graph, connectedNodesMap, mainRootNodes, true);
      }
      return graph;
   }

   private static IGraphNode getRootNode(ArrayList<IGraphNode> realNodesAfterMapping) {
      for (IGraphNode node : realNodesAfterMapping) {
         if (node.getAllPredecessorNodes().isEmpty()) {
            return node;
         }
      }
      return null;
   }

   /**
    * Keeps the roots that are not being removed, in their original order.
    */
   private static ArrayList<IGraphNode> checkRootNodes(ArrayList<IGraphNode> allRootNodes, ArrayList<IGraphNode> removingNodes) {
      // Main Rootnode wird geloescht, dann muss ein neue gefunden werden
      ArrayList<IGraphNode> newRoots = new ArrayList<IGraphNode>(0);
      for (IGraphNode rootNode : allRootNodes) {
         if (!removingNodes.contains(rootNode)) {
            newRoots.add(rootNode);
         }
      }
      return newRoots;
   }

   /**
    * Marks every outgoing connection for removal and detaches it from its first successor.
    */
   private static void removeAllSuccConnections(IGraphNode node, ArrayList<IGraphNode> removedNodes) {
      for (IGraphNode succ : node.getAllSuccessorNodes()) {
         removedNodes.add(succ);
         succ.getAllSuccessorNodes().get(0).removePredecessorNode(succ);
      }
   }

   /**
    * A type-2 node counts as contained when its first predecessor or its first successor has a
    * parent; a type-1 node counts when it has a parent itself.
    */
   private static boolean isInContainer(IGraphNode node) {
      if (node.getNodeType() == 2 && (node.getAllPredecessorNodes().get(0).getParentNode() != null || node.getAllSuccessorNodes().get(0).getParentNode() != null)) {
         return true;
      }
      if (node.getNodeType() == 1 && node.getParentNode() != null) {
         return true;
      }
      return false;
   }

   /**
    * Builds a structurally relevant, non-placeholder node with no item definition and no
    * conditions, numbered from the shared counter.
    */
   public static IGraphNode createEmptyPatternNode(int nodeType) {
      IPatternGraphNode node = AGraphCloner.createPatternNode(nodeType, null, mNodeID++, null, true, false, false, false, -2, false);
      node.setSymbolApiName("EMPTY_GRAPH_NODE");
      return node;
   }

   /**
    * A pattern original passes its relevance, placeholder, definition-level, symbol, factor and
    * optional settings to the copy; any other original passes only its definition-level flag, with
    * the remaining settings fixed.
    */
   public static IGraphNode createPatternNode(IGraphNode oldNode) {
      IPatternGraphNode newNode;
      if (oldNode instanceof IPatternGraphNode) {
         IPatternGraphNode oldPatternNode = (IPatternGraphNode) oldNode;
         newNode = AGraphCloner.createPatternNode(oldPatternNode.getNodeType(), oldPatternNode.getItemDefinitionGUID(), mNodeID++, null, oldPatternNode.isStructuralRelevant(),
               oldPatternNode.isPlaceholder(), oldPatternNode.existsOnlyAtDefinitionLevel(), oldPatternNode.mustConsiderSymbol(), oldPatternNode.getFactor(), oldPatternNode.isOptional());
      }
      else {
         newNode = AGraphCloner.createPatternNode(oldNode.getNodeType(), null, mNodeID++, null, false, false, oldNode.existsOnlyAtDefinitionLevel(), false,
               -2, false);
      }
      AGraphCloner.setMembers(oldNode, newNode);
      return newNode;
   }

   public static IPatternGraphNode createPatternNode(int nodeType, IGUID itemDefGuid, int id, Conditions conditions, boolean strucRelevant, boolean placeholder, boolean onlyAtDefinitionLevel,
         boolean considerSymbol, int factor, boolean optional) {
      return new APatternGraphNode(nodeType, itemDefGuid, id, conditions, strucRelevant, placeholder, onlyAtDefinitionLevel, considerSymbol, factor, optional);
   }

   /**
    * The cast requires a pattern node; the clone is marked as created by the transformation.
    */
   public static IGraphNode createNodeWithItem(IGraphNode oldNode) {
      IPatternGraphNode pattern = (IPatternGraphNode) oldNode;
      IGraphNodeWithItem newNode = new AGraphNodeWithItem(oldNode.getNodeType(), null, mNodeID++, pattern.existsOnlyAtDefinitionLevel());
      AGraphCloner.setMembers(pattern, newNode);
      // Markieren, dass der Knoten vom Transformationsmodul erzeugt wurde
      newNode.setAttribute("AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM", 5);
      return newNode;
   }

   /**
    * Copies attributes and properties without overwriting keys the new node already has. AT_NAME
    * is also appended to the name after "|", using the localized value or its fallback: "Task"
    * with "Check" gives "Task|Check". MC_CORRESPONDENCE "a%a%a" is reduced to "a"; "a%b" is kept
    * whole.
    */
   public static void copyAttributes(IGraphNode oldNode, IGraphNode newNode, ATransformationContext transformContext) {

      for (Map.Entry<String, Object> attr : oldNode.getAttributeMap().entrySet()) {
         if (attr.getKey().equals("AT_NAME")) {
            if (attr.getValue() != null && attr.getValue() instanceof ALocalizedAttribute) {
               if (((ALocalizedAttribute) attr.getValue()).getValue(transformContext.getLocaleId()) != null) {
                  newNode.setName(newNode.getName() + "|" + ((ALocalizedAttribute) attr.getValue()).getValue(transformContext.getLocaleId()));
               }
               else {
                  newNode.setName(newNode.getName() + "|" + ((ALocalizedAttribute) attr.getValue()).getValue(transformContext.getFallbackLocaleId()));
               }
            }
            else {
               newNode.setName(newNode.getName() + "|" + attr.getValue());
            }
         }
         if (newNode.getAttributeMap().containsKey(attr.getKey())) {
            continue;
         }
         newNode.getAttributeMap().put(attr.getKey(), attr.getValue());
      }
      for (Map.Entry<String, Object> prop : oldNode.getPropertiesMap().entrySet()) {
         if (newNode.getPropertiesMap().containsKey(prop.getKey())) {
            continue;
         }
         if ("MC_CORRESPONDENCE".equals(prop.getKey()) && prop.getValue() != null) {
            String correspondence = prop.getValue().toString();
            String[] corresArr = correspondence.split("%");
            boolean allEquals = true;
            for (String c : corresArr) {
               if (!corresArr[0].equals(c)) {
                  allEquals = false;
                  break;
               }
            }
            if (allEquals) {
               newNode.setProperty(prop.getKey(), corresArr[0]);
            }
            else {
               newNode.setProperty(prop.getKey(), prop.getValue());
            }
         }
         else {
            newNode.setProperty(prop.getKey(), prop.getValue());
         }
      }
   }

   /**
    * Put-if-absent copy: entries already in newMap win.
    */
   public static void copyAttributes(HashMap<String, Object> oldMap, HashMap<String, Object> newMap) {
      for (Map.Entry<String, Object> attr : oldMap.entrySet()) {
         if (newMap.containsKey(attr.getKey())) {
            continue;
         }
         newMap.put(attr.getKey(), attr.getValue());
      }
   }

   private static void setMembers(IGraphNode oldNode, IGraphNode newNode) {
      newNode.setItemApiName(oldNode.getItemApiName());
      newNode.setSymbolApiName(oldNode.getSymbolApiName());
      newNode.setDefaultSymbolApiName(oldNode.getDefaultSymbolApiName());
      newNode.setIdentificator(oldNode.getIdentificator());
      newNode.setFlags(oldNode.getFlags());
      newNode.setName(oldNode.getName());
   }

   public static IGraph createGraph(IGraph oldGraph, HashMap<IGUID, ArrayList<IGraphNode>> connectedNodesMap, IGraphNode rootNode, boolean copyGraphDetails) {
      return createGraph(oldGraph, connectedNodesMap, rootNode, copyGraphDetails, false);
   }

   /**
    * Wraps a single root in a list; a null root yields an empty root list.
    */
   public static IGraph createGraph(IGraph oldGraph, HashMap<IGUID, ArrayList<IGraphNode>> connectedNodesMap, IGraphNode rootNode, boolean copyGraphDetails, boolean isClone) {
      ArrayList<IGraphNode> rootNodes = new ArrayList<IGraphNode>(0);
      if (rootNode != null) {
         rootNodes.add(rootNode);
      }
      return AGraphCloner.createGraph(oldGraph, connectedNodesMap, rootNodes, copyGraphDetails, isClone);
   }

   public static IGraph createGraph(IGraph oldGraph, HashMap<IGUID, ArrayList<IGraphNode>> connectedNodesMap, ArrayList<IGraphNode> rootNodes, boolean copyGraphDetails) {
      return createGraph(oldGraph, connectedNodesMap, rootNodes, copyGraphDetails, false);

   }

   /**
    * isClone leaves the model GUID null instead of taking the old one. copyGraphDetails copies the
    * identificator and fills fresh attribute and property maps from the old graph.
    */
   private static IGraph createGraph(IGraph oldGraph, HashMap<IGUID, ArrayList<IGraphNode>> connectedNodesMap, ArrayList<IGraphNode> rootNodes, boolean copyGraphDetails, boolean isClone) {
      IGraph newGraph = new AGraph(connectedNodesMap, rootNodes, "TARGET_MODEL", null);
      if (oldGraph != null) {
         newGraph.setModelName(oldGraph.getModelName());
         newGraph.setModelApiName(oldGraph.getModelApiName());
         newGraph.setParentFolderPath(oldGraph.getParentFolderPath());
         newGraph.setMustBeCreated(oldGraph.mustBeCreated());
         if (isClone) {
            newGraph.setModelGUID(null);
         }
         else {
            newGraph.setModelGUID(oldGraph.getModelGUID());
         }
         if (copyGraphDetails) {
            newGraph.setIdentificator(oldGraph.getIdentificator());
            HashMap<String, Object> attrListNewNode = new HashMap<String, Object>();
            AGraphCloner.copyAttributes(oldGraph.getAttributeMap(), attrListNewNode);
            newGraph.setAttributeMap(attrListNewNode);
            HashMap<String, Object> propListNewNode = new HashMap<String, Object>();
            AGraphCloner.copyAttributes(oldGraph.getPropertiesMap(), propListNewNode);
            newGraph.setPropertiesMap(propListNewNode);
         }
      }
      return newGraph;

   }
}
