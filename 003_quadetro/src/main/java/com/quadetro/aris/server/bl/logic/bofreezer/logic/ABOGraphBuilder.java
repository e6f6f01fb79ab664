/*
 * Builds in-memory graphs of ABOGraphNode objects from business-object models: a context node gets
 * object nodes, optionally wrapped in contains-connection nodes, and the objects get nodes for the
 * model's connections. createModelGraph starts a graph, while the two concat methods join a
 * further model to an existing context by copying hierarchy, assignment and implicit connections
 * from context objects that share a definition ID. In read mode an ABOUniqueModelManager holds
 * each model's object nodes, so a model reached again reuses them. A separate synchronized part
 * keeps stored graphs per session in a static map; syncGraphs matches their objects to a new graph
 * by name and type, merges data and links the matches.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModel;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModelLink;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOObj;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze.ABOUniqueModelManager;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public class ABOGraphBuilder {
  /**
   * Maps a session ID (boxed Long) to a list of stored graph root arrays; it is only reached
   * through the synchronized methods clearCache, syncGraphs and storeGraph, which all lock on the
   * class.
   */
  private static final HashMap g_importGraphs = new HashMap();
  
  /**
   * Uses context as both the attachment point and the model source, and passes true for theIsStart
   * so no hierarchy connections are copied; copyContext stamps the context onto the new nodes
   * unless read mode found the model already in the manager, in which case the earlier nodes keep
   * their context.
   */
  public static IBOModelLink createModelGraph(IBOGraphNode context, ABOUniqueModelManager theUniqueModelManager, boolean theIsRead, boolean theTakeContainsCxn)
  {
    ABOBool isInHierachy = new ABOBool();
    createModelGraph(context, context, true, theUniqueModelManager, theIsRead, theTakeContainsCxn, null, isInHierachy);
    if (!isInHierachy.m_Value)
    {
      copyContext(context, theTakeContainsCxn);
    }
    return new ABOModelLink(context);
  }
  
  /**
   * Adds the objects of theNode's model under context, skipping objects whose OID is already
   * there, and copies connections from context objects with the same definition ID;
   * theHierarchyCache, shared by the caller across calls, stops the same relation pair from being
   * added twice.
   */
  public static IBOModelLink concatModelGraph(IBOGraphNode context, IBOGraphNode theNode, ABOUniqueModelManager theUniqueModelManager, boolean theIsRead, boolean theTakeContainsCxn, HashSet theHierarchyCache)
  {
    ABOBool isInHierachy = new ABOBool();
    createModelGraph(context, theNode, false, theUniqueModelManager, theIsRead, theTakeContainsCxn, theHierarchyCache, isInHierachy);
    return new ABORelationLink(context, theNode, ABOGraphNode.singleton(theNode));
  }
  
  /**
   * Unlike concatModelGraph, builds theNode's model under theNode itself and only afterwards links
   * its objects to context through copied hierarchy connections.
   */
  public static IBOModelLink concatModelGraphRelationOnly(IBOGraphNode context, IBOGraphNode theNode, ABOUniqueModelManager theUniqueModelManager, boolean theIsRead, boolean theTakeContainsCxn, HashSet theHierarchyCache)
  {
    ABOBool isInHierachy = new ABOBool();
    ABOGraphNode[] objNodes = createModelGraph(theNode, theNode, false, theUniqueModelManager, theIsRead, theTakeContainsCxn, theHierarchyCache, isInHierachy);
    connectModelsWithRelationOnly(context, objNodes, theTakeContainsCxn, theHierarchyCache);
    return new ABORelationLink(context, theNode, ABOGraphNode.singleton(theNode));
  }
  
  /**
   * An object node whose OID already occurs under context is the same object and gets nothing;
   * otherwise every context object with the same definition ID, if any, gets copied hierarchy,
   * assignment and implicit connections toward it.
   */
  private static void connectModelsWithRelationOnly(IBOGraphNode theContext, ABOGraphNode[] theObjNodes, boolean theTakeContainsCxn, HashSet theHierarchyCache)
  {
    HashMap objMap = new HashMap();
    HashMap defMap = new HashMap();
    createObjMap((ABOGraphNode)theContext, objMap, defMap, theTakeContainsCxn);
    for (int i = 0; i < theObjNodes.length; i++)
    {
      ABOGraphNode objNode = theObjNodes[i];
      ABOGraphNode contextNode = (ABOGraphNode)objMap.get(objNode.getBOObject().getOID());
      if (contextNode == null)
      {
        ArrayList modelNodes = (ArrayList)defMap.get(((IBOObj)objNode.getBOObject()).getDefID());
        if (modelNodes != null) {
          copyHierarchyCxns(modelNodes, (IBOObj)objNode.getBOObject(), objNode, theHierarchyCache);
        }
      }
    }
  }
  
  /**
   * In read mode the manager is asked first: a hit returns its stored object nodes, sets
   * isInHierachy and adds nothing, while a miss builds the nodes and registers them under theNode
   * and context before the connections are attached. Outside read mode the hierarchy cache is
   * replaced by null, so relation connections are added without dedup.
   */
  private static ABOGraphNode[] createModelGraph(IBOGraphNode context, IBOGraphNode theNode, boolean theIsStart, ABOUniqueModelManager theUniqueModelManager, boolean theIsRead, boolean theTakeContainsCxn, HashSet theHierarchyCache, ABOBool isInHierachy)
  {
    IBOModel model = (IBOModel)theNode.getBOObject();
    ABOGraphNode[] objNodes = null;
    if (theIsRead)
    {
      objNodes = theUniqueModelManager.getUniqueModelWithContaintNodes(model.getOID());
      if (objNodes == null)
      {
        objNodes = connectObjsToModel((ABOGraphNode)context, model.getObjOccs(), theIsStart, theTakeContainsCxn, theHierarchyCache);
        
        theUniqueModelManager.putUniqueModelWithContaintNodes((ABOGraphNode)theNode, (ABOGraphNode)context, objNodes);
        connectCxnsToObjs(objNodes, model.getCxnOccs());
      }
      else
      {
        isInHierachy.m_Value = true;
      }
    }
    else
    {
      objNodes = connectObjsToModel((ABOGraphNode)context, model.getObjOccs(), theIsStart, theTakeContainsCxn, null);
      
      connectCxnsToObjs(objNodes, model.getCxnOccs());
    }
    return objNodes;
  }
  
  /**
   * Returns only newly created object nodes; an object whose OID is already reachable from context
   * is neither rebuilt nor returned. objMap is filled before the loop and not updated in it, so an
   * object listed twice in objs gets two nodes. model is the context's business object, so
   * contains connections run from the context model.
   */
  private static ABOGraphNode[] connectObjsToModel(ABOGraphNode context, Collection objs, boolean theIsStart, boolean theTakeContainsCxn, HashSet theHierarchyCache)
  {
    HashMap objMap = new HashMap();
    HashMap defMap = new HashMap();
    createObjMap(context, objMap, defMap, theTakeContainsCxn);
    IBOModel model = (IBOModel)context.getBOObject();
    ArrayList containsCxnNodes = new ArrayList();
    ArrayList objNodes = new ArrayList();
    Iterator it = objs.iterator();
    while (it.hasNext())
    {
      IBOObj obj = (IBOObj)it.next();
      ABOGraphNode objNode = (ABOGraphNode)objMap.get(obj.getOID());
      if (objNode == null)
      {
        objNode = new ABOGraphNode(obj);
        // With contains connections the layout is context -> contains connection -> object,
        // otherwise context -> object; createObjMap and searchObjNodeForDef read both layouts.
        if (theTakeContainsCxn) {
          containsCxnNodes.add(createContainsCxn(model, obj, objNode));
        }
        // A start graph has nothing to inherit from; later models copy connections from the
        // context objects sharing this object's definition ID.
        if (!theIsStart)
        {
          ArrayList modelNodes = (ArrayList)defMap.get(obj.getDefID());
          if (modelNodes != null) {
            copyHierarchyCxns(modelNodes, obj, objNode, theHierarchyCache);
          }
        }
        objNodes.add(objNode);
      }
    }
    if (theTakeContainsCxn)
    {
      context.addNextNodes(toArray(containsCxnNodes));
      return toArray(objNodes);
    }
    ABOGraphNode[] contextNodes = toArray(objNodes);
    
    context.addNextNodes(contextNodes);
    return contextNodes;
  }
  
  /**
   * Wraps the object in a hierarchy connection from the model to the object, so the caller
   * attaches the connection node instead of the object.
   */
  private static ABOGraphNode createContainsCxn(IBOModel model, IBOObj obj, ABOGraphNode objNode)
  {
    ABOGraphNode containsCxn = new ABOGraphNode(new ABOHierarchyCxn(model, obj));
    containsCxn.addNextNode(objNode);
    return containsCxn;
  }
  
  private static void copyHierarchyCxns(ArrayList modelNodes, IBOObj obj, ABOGraphNode theObjNode, HashSet theHierarchyCache)
  {
    createRelationCxns(modelNodes, obj, theObjNode, theHierarchyCache);
    createAssignmentCxns(modelNodes, obj, theObjNode, theHierarchyCache);
  }
  
  /**
   * Links each existing node of the same definition to the new object through its own hierarchy
   * connection node (existing -> connection -> new). The dedup key is the two OID strings
   * concatenated; with a null cache every pair is linked.
   */
  private static void createRelationCxns(ArrayList modelNodes, IBOObj obj, IBOGraphNode theObjNode, HashSet theHierarchyCache)
  {
    for (int i = 0; i < modelNodes.size(); i++)
    {
      ABOGraphNode modelNode = (ABOGraphNode)modelNodes.get(i);
      ABOGraphNode relationCxn = new ABOGraphNode(new ABOHierarchyCxn(
        (IBOObj)modelNode.getBOObject(), obj));
      if ((theHierarchyCache == null) || 
        (theHierarchyCache.add(modelNode.getBOObject().getOID().toString() + obj.getOID().toString())))
      {
        modelNode.addNextNode(relationCxn);
        relationCxn.addNextNode(theObjNode);
      }
    }
  }
  
  private static void createAssignmentCxns(ArrayList modelNodes, IBOObj obj, ABOGraphNode theObjNode, HashSet theHierarchyCache)
  {
    if (modelNodes.size() == 0) {
      return;
    }
    // Only the first same-definition node serves as template: its outgoing connections of type
    // number 567 are copied as assignments, and other implicit connections as implicit ones.
    ABOGraphNode modelNode = (ABOGraphNode)modelNodes.get(0);
    IBOGraphNode[] modelNeighbours = modelNode.getNextNodes();
    for (int i = 0; i < modelNeighbours.length; i++)
    {
      IBOGraphNode neighbour = modelNeighbours[i];
      if ((neighbour.getBOObject() instanceof IBOCxn))
      {
        IBOCxn cxn = (IBOCxn)neighbour.getBOObject();
        if (cxn.getTypeNum() == 567) {
          copyAssignmentCxn(neighbour, obj, theObjNode, theHierarchyCache);
        } else if (cxn.isImplicit()) {
          copyImplizitCxn(neighbour, obj, theObjNode);
        }
      }
    }
  }
  
  /**
   * Each model the template connection points to gets a new hierarchy connection from the new
   * object to that same model node, so the object shares the assigned model subgraph instead of
   * copying it; the object-plus-model OID key dedups against theHierarchyCache.
   */
  private static void copyAssignmentCxn(IBOGraphNode cxn, IBOObj obj, ABOGraphNode theObjNode, HashSet theHierarchyCache)
  {
    IBOGraphNode[] cxnNeighbours = cxn.getNextNodes();
    for (int j = 0; j < cxnNeighbours.length; j++)
    {
      IBOAttrDefObject def = cxnNeighbours[j].getBOObject();
      if ((def instanceof IBOModel))
      {
        IBOModel assigned = (IBOModel)def;
        ABOGraphNode relationCxn = new ABOGraphNode(new ABOHierarchyCxn(obj, assigned));
        
        if ((theHierarchyCache == null) || 
          (theHierarchyCache.add(obj.getOID().toString() + assigned.getOID().toString())))
        {
          theObjNode.addNextNode(relationCxn);
          relationCxn.addNextNode(cxnNeighbours[j]);
        }
      }
    }
  }
  
  /**
   * Recreates the implicit connection with the new object as source, only toward neighbours whose
   * object OID equals the connection's target; each neighbour is cast to IBOObj.
   */
  private static void copyImplizitCxn(IBOGraphNode cxn, IBOObj obj, ABOGraphNode theObjNode)
  {
    IBOImplicitCxn cxnDef = (IBOImplicitCxn)cxn.getBOObject();
    IBOGraphNode[] cxnNeighbours = cxn.getNextNodes();
    for (int j = 0; j < cxnNeighbours.length; j++)
    {
      IBOObj assigned = (IBOObj)cxnNeighbours[j].getBOObject();
      if (cxnDef.getTarget().equals(assigned.getOID()))
      {
        ABOGraphNode implizitCxn = new ABOGraphNode(
          cxnDef.createOcc(obj, assigned));
        theObjNode.addNextNode(implizitCxn);
        implizitCxn.addNextNode(cxnNeighbours[j]);
      }
    }
  }
  
  /**
   * Asks the model's net for the object's virtual connections and, for each, links the object node
   * to every object in graph whose definition ID equals the connection's target, creating a fresh
   * occurrence per neighbour; two matching objects give two connection nodes.
   */
  public static void createImplizitCxns(ABOGraphNode objNode, IBOGraphNode model, IBOGraphNode graph, boolean takeContainsCxn)
  {
    IBOModel modelOcc = (IBOModel)model.getBOObject();
    IBOObj objOcc = (IBOObj)objNode.getBOObject();
    Collection implizitCxns = modelOcc.getNet().getVirtualCxns(objOcc);
    Iterator it = implizitCxns.iterator();
    while (it.hasNext())
    {
      IBOImplicitCxn cxn = (IBOImplicitCxn)it.next();
      ABOGraphNode[] neighbours = searchObjNodeForDef(graph, 
        cxn.getTarget(), takeContainsCxn);
      for (int j = 0; j < neighbours.length; j++)
      {
        ABOGraphNode neighbour = neighbours[j];
        IBOCxn implCxn = cxn.createOcc(objOcc, (IBOObj)neighbour.getBOObject());
        ABOGraphNode implizitCxnNode = new ABOGraphNode(implCxn);
        objNode.addNextNode(implizitCxnNode);
        implizitCxnNode.addNextNode(neighbour);
      }
    }
  }
  
  /**
   * Indexes the objects already under context: objMap maps OID to node and defMap maps definition
   * ID to all nodes of that definition. With contains connections the objects sit one level
   * deeper, behind each connection node. When getNextNodes returns null both maps stay empty.
   */
  private static void createObjMap(ABOGraphNode context, HashMap objMap, HashMap defMap, boolean theTakeContainsCxn)
  {
    IBOGraphNode[] cxnNodes = context.getNextNodes();
    if (cxnNodes == null) {
      return;
    }
    for (int i = 0; i < cxnNodes.length; i++)
    {
      IBOGraphNode[] cxnNodeNeighbours = cxnNodes[i].getNextNodes();
      if (theTakeContainsCxn) {
        for (int j = 0; j < cxnNodeNeighbours.length; j++) {
          putToObjMap(cxnNodeNeighbours[j], objMap, defMap);
        }
      } else {
        putToObjMap(cxnNodes[i], objMap, defMap);
      }
    }
  }
  
  private static void putToObjMap(IBOGraphNode objNode, HashMap objMap, HashMap defMap)
  {
    IBOAttrDefObject bo = objNode.getBOObject();
    // Non-object nodes such as connections are not indexed, so only objects can be matched later.
    if ((bo instanceof IBOObj))
    {
      objMap.put(bo.getOID(), objNode);
      putObjToMap(defMap, objNode);
    }
  }
  
  private static void putObjToMap(HashMap defMap, IBOGraphNode objNode)
  {
    IBOObj obj = (IBOObj)objNode.getBOObject();
    ArrayList additionalObjNodes = (ArrayList)defMap.get(obj.getDefID());
    if (additionalObjNodes == null)
    {
      additionalObjNodes = new ArrayList();
      defMap.put(obj.getDefID(), additionalObjNodes);
    }
    additionalObjNodes.add(objNode);
  }
  
  private static ABOGraphNode[] toArray(ArrayList nodeList)
  {
    ABOGraphNode[] nodes = new ABOGraphNode[nodeList.size()];
    return (ABOGraphNode[])nodeList.toArray(nodes);
  }
  
  /**
   * Creates one node per connection and attaches it to each object node that is its source or
   * target, so a connection between two objects is one node shared by both; a connection whose
   * ends are not in objNodes stays unattached. Costs objects times connections comparisons.
   */
  private static void connectCxnsToObjs(ABOGraphNode[] objNodes, Collection cxns)
  {
    ABOGraphNode[] cxnNodes = createNodes(cxns);
    for (int i = 0; i < objNodes.length; i++)
    {
      IBOObj obj = (IBOObj)objNodes[i].getBOObject();
      for (int j = 0; j < cxnNodes.length; j++)
      {
        IBOCxn cxn = (IBOCxn)cxnNodes[j].getBOObject();
        if ((obj.getOID().equals(cxn.getSource())) || 
          (obj.getOID().equals(cxn.getTarget()))) {
          objNodes[i].addNextNode(cxnNodes[j]);
        }
      }
    }
  }
  
  private static ABOGraphNode[] createNodes(Collection bos)
  {
    ABOGraphNode[] nodes = new ABOGraphNode[bos.size()];
    int i = 0;
    Iterator it = bos.iterator();
    while (it.hasNext())
    {
      nodes[i] = new ABOGraphNode((IBOAttrDefObject)it.next());
      i++;
    }
    return nodes;
  }
  
  /**
   * Without contains connections the direct neighbours are tested; with them only neighbours of
   * type 566 are followed one step to their objects. theSearchID is compared with each object's
   * definition ID, not its OID, and non-objects never match.
   */
  public static ABOGraphNode[] searchObjNodeForDef(IBOGraphNode context, IOID theSearchID, boolean theTakeContainsCxn)
  {
    LinkedList result = new LinkedList();
    IBOGraphNode[] neighbours = context.getNextNodes();
    for (int i = 0; i < neighbours.length; i++) {
      if (theTakeContainsCxn)
      {
        if (isContainsCxn(neighbours[i]))
        {
          IBOGraphNode[] objNodes = neighbours[i].getNextNodes();
          for (int j = 0; j < objNodes.length; j++) {
            addToResult(objNodes[j], theSearchID, result);
          }
        }
      }
      else {
        addToResult(neighbours[i], theSearchID, result);
      }
    }
    ABOGraphNode[] ar = new ABOGraphNode[result.size()];
    return (ABOGraphNode[])result.toArray(ar);
  }
  
  private static void addToResult(IBOGraphNode objNode, IOID theSearchID, LinkedList result)
  {
    IBOAttrDefObject def = objNode.getBOObject();
    if (((def instanceof IBOObj)) && 
      (theSearchID.equals(((IBOObj)def).getDefID()))) {
      result.add(objNode);
    }
  }
  
  /**
   * Stamps theContext on the nodes directly below it and one step past each object, which reaches
   * the connection nodes attached by connectCxnsToObjs; the cache makes a connection shared by two
   * objects be set only once.
   */
  private static void copyContext(IBOGraphNode theContext, boolean theTakeContainsCxn)
  {
    HashSet cache = new HashSet();
    IBOGraphNode[] nextNodes = theContext.getNextNodes();
    if (theTakeContainsCxn)
    {
      for (int i = 0; i < nextNodes.length; i++)
      {
        IBOGraphNode containsArc = nextNodes[i];
        if (isContainsCxn(containsArc))
        {
          cache.add(containsArc);
          setContext(containsArc, theContext);
          IBOGraphNode[] objNodes = containsArc.getNextNodes();
          for (int j = 0; j < objNodes.length; j++) {
            setContext(objNodes[j], theContext, cache);
          }
        }
      }
    }
    else
    {
      for (int i = 0; i < nextNodes.length; i++) {
        setContext(nextNodes[i], theContext, cache);
      }
    }
  }
  
  /**
   * The object itself is always set; each next node is set only the first time it enters the
   * cache.
   */
  private static void setContext(IBOGraphNode objNode, IBOGraphNode theContext, HashSet cache)
  {
    setContext(objNode, theContext);
    IBOGraphNode[] implizitCxns = objNode.getNextNodes();
    for (int j = 0; j < implizitCxns.length; j++) {
      if (cache.add(implizitCxns[j])) {
        setContext(implizitCxns[j], theContext);
      }
    }
  }
  
  private static void setContext(IBOGraphNode theNode, IBOGraphNode theContext)
  {
    ((ABOGraphNode)theNode).setContext((ABOGraphNode)theContext);
  }
  
  /**
   * Contains connections are recognised only by type number 566, which searchObjNodeForDef and
   * copyContext rely on.
   */
  private static boolean isContainsCxn(IBOGraphNode node)
  {
    return node.getBOObject().getTypeNum() == 566;
  }
  
  public static synchronized void clearCache(long theSessionID)
  {
    g_importGraphs.remove(Long.valueOf(theSessionID));
  }
  
  /**
   * Mutable flag handed to createModelGraph so it can report a manager hit besides returning its
   * nodes.
   */
  static class ABOBool
  {
    boolean m_Value = false;
  }
  
  /**
   * Returns at once if the session has no stored graphs. Otherwise the new graph is indexed once,
   * and each stored graph is flattened to all reachable nodes, each of which is matched by name
   * and type against that index.
   */
  public static synchronized void syncGraphs(long theSessionID, IBOGraphNode[] theNewGraph)
  {
    Collection oldGraphs = getGraphs(theSessionID);
    if (oldGraphs == null) {
      return;
    }
    AGraph graph = new AGraph(theNewGraph);
    Iterator it = oldGraphs.iterator();
    while (it.hasNext())
    {
      IBOGraphNode[] oldGraph = (IBOGraphNode[])it.next();
      ArrayList nodes = new ArrayList();
      extractGraphNodes(oldGraph, nodes);
      syncNodes(graph, toArray(nodes));
    }
  }
  
  private static void extractGraphNodes(IBOGraphNode[] nodes, ArrayList theList)
  {
    for (int i = 0; i < nodes.length; i++)
    {
      IBOGraphNode node = nodes[i];
      // The visited flag is cleared again on return. It guards against cycles on the current
      // path, and nodes already in the list are skipped, so each node is listed once.
      if (!node.isVisited() && !theList.contains(node))
      {
        node.setVisited(true);
        theList.add(node);
        extractGraphNodes(node.getNextNodes(), theList);
        node.setVisited(false);
      }
    }
  }
  
  private static void syncNodes(AGraph graph, IBOGraphNode[] theNodes)
  {
    for (int i = 0; i < theNodes.length; i++) {
      syncNode(graph, theNodes[i]);
    }
  }
  
  private static void syncNode(AGraph graph, IBOGraphNode theNode)
  {
    ArrayList targetNodes = graph.searchNodes(theNode);
    mergeNodes(targetNodes, theNode);
  }
  
  /**
   * Appends the roots to the session's list, creating the list on first use; storing the same
   * array twice keeps it twice.
   */
  public static synchronized void storeGraph(long theSessionID, IBOGraphNode[] theGraphNodes)
  {
    Collection graphs = getGraphs(theSessionID);
    if (graphs == null)
    {
      graphs = new ArrayList();
      g_importGraphs.put(Long.valueOf(theSessionID), graphs);
    }
    graphs.add(theGraphNodes);
  }
  
  private static Collection getGraphs(long theSessionID)
  {
    return (Collection)g_importGraphs.get(Long.valueOf(theSessionID));
  }
  
  /**
   * Example: an old node named A that matches two new-graph nodes named A of the same type takes
   * merged data from the first match only, then each of the two is linked to it by its own
   * hierarchy connection. With a null cache, every syncGraphs call adds these links again.
   */
  private static void mergeNodes(ArrayList targetNodes, IBOGraphNode origNode)
  {
    if (targetNodes.size() == 0) {
      return;
    }
    IBOObj origObj = (IBOObj)origNode.getBOObject();
    syncIDsAndAttrs(targetNodes, (ABOOcc)origObj);
    
    createRelationCxns(targetNodes, origObj, origNode, null);
  }
  
  /**
   * The stored-graph object is the receiver of merge and the first new-graph match is its
   * argument.
   */
  private static void syncIDsAndAttrs(ArrayList nodes, ABOOcc newObj)
  {
    IBOAttrDefObject oldObj = ((ABOGraphNode)nodes.get(0)).getBOObject();
    newObj.merge((ABOOcc)oldObj);
  }
  
  private static class AGraph
  {
    /**
     * Maps an object name with CR/LF removed to all object nodes bearing it; a null name becomes
     * the null key, so nameless objects share one bucket.
     */
    private HashMap m_nodesMap = new HashMap();
    
    private AGraph(IBOGraphNode[] nodes)
    {
      // The visited set stops cycles and shared nodes, so each node is indexed once.
      HashSet visited = new HashSet();
      storeNodesInMap(nodes, visited);
    }
    
    private void storeNodesInMap(IBOGraphNode[] nodes, HashSet visited)
    {
      for (int i = 0; i < nodes.length; i++)
      {
        IBOGraphNode n = nodes[i];
        if (visited.add(n))
        {
          IBOAttrDefObject def = n.getBOObject();
          if ((def instanceof IBOObj))
          {
            Collection c = (Collection)m_nodesMap.get(getObjName(def));
            if (c == null)
            {
              c = new ArrayList();
              m_nodesMap.put(getObjName(def), c);
            }
            c.add(n);
          }
          IBOGraphNode[] neighbours = n.getNextNodes();
          storeNodesInMap(neighbours, visited);
        }
      }
    }
    
    private static String getObjName(IBOAttrDefObject def)
    {
      String name = def.getName();
      if (name != null) {
        return ATextHelper.removeCrLf(name);
      }
      return null;
    }
    
    /**
     * A non-object node gets an empty list; otherwise same-name candidates are kept only when
     * their type number equals that of n.
     */
    private ArrayList searchNodes(IBOGraphNode n)
    {
      ArrayList nodes = new ArrayList();
      IBOAttrDefObject def = n.getBOObject();
      if (!(def instanceof IBOObj)) {
        return nodes;
      }
      Collection all = (Collection)m_nodesMap.get(getObjName(def));
      if (all != null)
      {
        Iterator it = all.iterator();
        while (it.hasNext())
        {
          IBOGraphNode cxtNode = (IBOGraphNode)it.next();
          IBOAttrDefObject cxtNodeDef = cxtNode.getBOObject();
          if (def.getTypeNum() == cxtNodeDef.getTypeNum()) {
            nodes.add(cxtNode);
          }
        }
      }
      return nodes;
    }
  }
}
