package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILane;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelPicture;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph.ADFSIterator;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph.AGraph;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph.AGraphNode;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph.ANodeList;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.utils.AFlagHelper;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.TreeMap;

/**
 * Report object for a model. On an invalid model or a missing graph, the methods return -1, false,
 * empty arrays or null objects rather than throwing. Any failure below is logged at level 4 and
 * rethrown as AArisReportObjectException.
 */
class AModel extends AItem implements IModel {
  // directed model graph
  private AGraph m_Graph = null;

  // iterator for DFS through graph
  private ADFSIterator m_DFSIt = null;

  // this map maps model nodes to Aris marked strings
  private HashMap<AGraphNode, String> m_mapNode2StrMark;

  /**
   * Returns -1 when this model or the occurrence is invalid, or when there is no graph. Returns 0
   * when the occurrence is not a node of the graph, otherwise the node's depth.
   */
  public int Depth(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc objOcc) throws AArisReportObjectException {
    if(!IsValid())
      return -1;

    if(objOcc==null)
      return -1;

    if(!objOcc.IsValid())
      return -1;

    if(m_Graph==null)
      return -1;

    try {
      AGraphNode node = m_Graph.FindNode(objOcc);
      if(node==null)
        return 0;
      return node.Depth();
    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.Depth(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.Depth(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * Starts a new depth-first traversal and replaces any earlier iterator, so each model runs one
   * traversal at a time. The start node is marked visited before the iterator is created, and the
   * caller's own occurrence is returned, not the graph node's information.
   */
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc DFSGetFirstNode(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc startObjOcc) throws AArisReportObjectException {
    if(!IsValid())
      return AObjOcc.getNullObject();

    if(startObjOcc==null)
      return AObjOcc.getNullObject();

    if(!startObjOcc.IsValid())
      return AObjOcc.getNullObject();

    if(m_Graph==null)
      return AObjOcc.getNullObject();

    try {
      AGraphNode node = m_Graph.FindNode(startObjOcc);
      if(node==null)
        return AObjOcc.getNullObject();

      // mark first node as visited
      node.MarkVisited();

      // get the DFS iterator for the graph starting at the given node

      m_DFSIt = m_Graph.getDFSIterator(m_Graph.FindNode(startObjOcc));

    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.DFSGetFirstNode(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.DFSGetFirstNode(): " + e.getLocalizedMessage(),e);
    }

    return startObjOcc;
  }

  /**
   * Returns the null object until DFSGetFirstNode has created an iterator. It also returns the
   * null object once the iterator yields no more nodes. Each returned node is marked visited.
   */
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc DFSNextNode() throws AArisReportObjectException {
    if(!IsValid())
      return AObjOcc.getNullObject();

    if(m_DFSIt==null)
      return AObjOcc.getNullObject();

    try {
      AGraphNode node = m_DFSIt.next();

      if(node==null)
        return AObjOcc.getNullObject();

      // mark node as visited

      node.MarkVisited();

      return (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc) node.Information;

    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.DFSNextNode(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.DFSNextNode(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * Returns the end nodes of the graph in the order the node list gives them.
   */
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] EndNodeList() throws AArisReportObjectException {
    if(!IsValid())
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

    if(m_Graph==null)
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

    try {
      ANodeList list = m_Graph.GetEndNodes();

      com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ret = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[list.size()];

      ANodeList.Iterator it = list.iterator();

      int i=0;

      while(it.hasNext())
        ret[i++] = (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc) ((AGraphNode) it.next()).Information;

      return ret;
    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.EndNodeList(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.EndNodeList(): " + e.getLocalizedMessage(),e);
    }
  }

  public int Flags() throws AArisReportObjectException {
    if(!IsValid())
      return -1;

    try {
      return ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getFlags();
    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.Flags(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.Flags(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * Lane support is decided from the model type number alone, through the method's lane rules.
   */
  static boolean isLaneModel(AArisReportRoot arisReportRoot, com.quadetro.aris.server.arisom.aris.IModel model) {
    return arisReportRoot.getMethod().getILaneMethod().isLaneModel(model.getTypeNum());
  }

  public ILane[] GetLanes(int orientation) throws AArisReportObjectException {
    if(!IsValid())
      return new ILane[0];
    
    try {
		com.quadetro.aris.server.arisom.aris.ILane[] lanes = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getLanes();
		// Keyed by lane start, so the lanes come back in ascending start order. Lanes that share a
		// start value keep only the last one put into the map.
		TreeMap sortedLaneMap = new TreeMap();
		for(int i=0; i<lanes.length; i++){
			if(lanes[i].getOrientation()==orientation)
			{
				ALane lane = new ALane(lanes[i],getArisReportRoot());
				sortedLaneMap.put(lane.Start(),lane);
			}
		}
		return (ILane[])sortedLaneMap.values().toArray(new ILane[sortedLaneMap.size()]);
    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.GetLanes(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.GetLanes(): " + e.getLocalizedMessage(),e);
    }
  }
  
  /**
   * Has a side effect: every predecessor returned is marked visited, so later GetVisited calls
   * report it as visited. An occurrence that is not in the graph gives an empty array.
   */
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] GetPredNodes(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc startObjOcc) throws AArisReportObjectException {
    if(!IsValid())
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

    if(startObjOcc==null)
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

    if(!startObjOcc.IsValid())
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

    if(m_Graph==null)
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

    try {
      if(m_Graph.FindNode(startObjOcc)==null)
        return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

      ANodeList list = m_Graph.FindNode(startObjOcc).GetPredNodes();

      ANodeList.Iterator it = list.iterator();

      com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ret = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[list.size()];

      int i=0;

      while(it.hasNext()) {
        AGraphNode n = (AGraphNode) it.next();
        // mark nodes as visited
        n.MarkVisited();
        ret[i++] = (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc) n.Information;
      }

      return ret;

    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.GetPredNodes(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.GetPredNodes(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * Has a side effect: every successor returned is marked visited, just as in GetPredNodes. An
   * occurrence that is not in the graph gives an empty array.
   */
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] GetSuccNodes(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc startObjOcc) throws AArisReportObjectException {
    if(!IsValid())
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

    if(startObjOcc==null)
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

    if(!startObjOcc.IsValid())
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

    if(m_Graph==null)
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

    try {
      if(m_Graph.FindNode(startObjOcc)==null)
        return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

      ANodeList list = m_Graph.FindNode(startObjOcc).GetSuccNodes();

      ANodeList.Iterator it = list.iterator();

      com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ret = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[list.size()];

      int i=0;

      while(it.hasNext()) {
        AGraphNode n = (AGraphNode) it.next();
        // mark nodes as visited
        n.MarkVisited();
        ret[i++] = (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc) n.Information;
      }

      return ret;

    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.GetSuccNodes(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.GetSuccNodes(): " + e.getLocalizedMessage(),e);
    }
  }

  public boolean GetVisited(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc objOcc) throws AArisReportObjectException {
    if(!IsValid())
      return false;

    if(objOcc==null)
      return false;

    if(!objOcc.IsValid())
      return false;

    if(m_Graph==null)
      return false;

    try {
      return m_Graph.FindNode(objOcc).GetVisited();
    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.GetVisited(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.GetVisited(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * Always requests transparency, unlike TransOrOpaqueGraphic. No validity check is made here.
   */
  public IModelPicture Graphic(boolean layout, boolean aMetaFile, int locale) throws AArisReportObjectException {
    // create graphic object, which will do all the work with the metafile-picture:
    AModelPicture objPict = new AModelPicture(this,getArisReportRoot());
    // set layouting option:
    objPict.setOptions(true, aMetaFile, layout);
    // set locale:
    objPict.setLocale(locale);
    return objPict;
  }

  public IPicture TransOrOpaqueGraphic(boolean transparency, boolean layout, boolean eMFPicture, int locale) throws AArisReportObjectException {
    // create graphic object, which will do all the work with the metafile-picture:
    AModelPicture objPict = new AModelPicture(this,getArisReportRoot());
    // set layouting option:
    objPict.setOptions(transparency, eMFPicture, layout);
    // set locale:
    objPict.setLocale(locale);
    return objPict;

  }

  /**
   * An invalid model yields the null group object rather than null.
   */
  public IGroup Group() throws AArisReportObjectException {
    if(!IsValid())
      return (IGroup) AGroup.getNullObject(getArisReportRoot());

    try {
      com.quadetro.aris.server.arisom.aris.IGroup g = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getGroup();
      return new AGroup(g, getArisReportRoot());

    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.Group(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.Group(): " + e.getLocalizedMessage(),e);
    }
  }

  public boolean HasCycle() throws AArisReportObjectException {
    if(!IsValid())
      return false;

    try {
      return m_Graph.HasCycle();
    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.HasCycle(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.HasCycle(): " + e.getLocalizedMessage(),e);
    }
  }

  public boolean HasVariants() throws AArisReportObjectException {
    if(!IsValid())
      return false;

    try {
      // True when the model has at least one variant.
      return ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getVariants().length > 0;
    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.HasVariants(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.HasVariants(): " + e.getLocalizedMessage(),e);
    }
  }

  public boolean IsTree() throws AArisReportObjectException {
    if(!IsValid())
      return false;

    if(m_Graph==null)
      return false;

    try {
      return m_Graph.IsTree();
    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.IsTree(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.IsTree(): " + e.getLocalizedMessage(),e);
    }
  }

  public boolean IsConnected(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc objOcc1, com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc objOcc2) throws AArisReportObjectException {
    if(!IsValid())
      return false;

    if(objOcc1==null)
      return false;

    if(!objOcc1.IsValid())
      return false;

    if(objOcc2==null)
      return false;

    if(!objOcc2.IsValid())
      return false;

    if(m_Graph==null)
      return false;

    try {
      AGraphNode node1 = m_Graph.FindNode(objOcc1);
      AGraphNode node2 = m_Graph.FindNode(objOcc2);

      return node1.GetConNodes().contains(node2);

    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.IsConnected(ObjOcc,ObjOcc): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.IsConnected(ObjOcc,ObjOcc): " + e.getLocalizedMessage(),e);
    }
  }

  public boolean IsConnectedGraph() throws AArisReportObjectException {
    if(!IsValid())
      return false;

    if(m_Graph==null)
      return false;

    try {
      return m_Graph.IsConnected();
    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.IsConnectedGraph(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.IsConnectedGraph(): " + e.getLocalizedMessage(),e);
    }
  }

  public boolean IsUMLModel() {
    if(!IsValid())
      return false;

    try {
      com.quadetro.aris.server.arisom.aris.IModel p = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject());
      int flags = p.getFlags();
      // Both conditions are needed: a UML model type number and bit value 2048 set in the model
      // flags.
      return ((UmlArisUtility.isUmlModel(p.getTypeNum())) && AFlagHelper.getFlag(flags, 2048));
    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.IsUMLModel(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.IsUMLModel(): " + e.getLocalizedMessage(),e);
    }
  }

  public boolean IsVariant() throws AArisReportObjectException {
    if(!IsValid())
      return false;

    try {
      // A model counts as a variant exactly when it carries a variant master GUID.
      return getMyDelegationObject().getVariantMasterGUID()!=null;

    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.IsVariant(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.IsVariant(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * Makes this model the variant master of the given model and saves the change at once. The
   * result is whatever the save returns. The cast requires the argument to be an AModel. An
   * AAOMException that the root does not classify as critical yields false instead of an
   * exception.
   */
  public boolean LinkVariant(IModel variant) throws AArisReportObjectException {
    if(!IsValid())
      return false;

    if(!variant.IsValid())
      return false;

    try {
      com.quadetro.aris.server.arisom.aris.IModel myVariant = (com.quadetro.aris.server.arisom.aris.IModel) ((AModel) variant).getDelegationObject();
      myVariant.setVariantMaster((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject());

      return getArisReportRoot().saveModifiedObjects();

    } catch(AAOMException e) {
      getArisReportRoot().getLogger().log(4,"error running Model.LinkVariant(): " + e.getLocalizedMessage());
      if(getArisReportRoot().isCriticalOMException(e))
        throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.LinkVariant(): " + e.getLocalizedMessage(),e);
      else
        return false;

    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.LinkVariant(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.LinkVariant(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * Returns an empty string both for invalid input and for a node that has no recorded mark.
   */
  public String Mark(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc objOcc) throws AArisReportObjectException {
    if(!IsValid())
      return "";

    if(objOcc==null)
      return "";

    if(!objOcc.IsValid())
      return "";

    if(m_Graph==null)
      return "";

    try {
      String ret = m_mapNode2StrMark.get(m_Graph.FindNode(objOcc));

      return ret==null ? "" : ret;

    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.Mark(ObjOcc): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.Mark(ObjOcc): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * Only strongly connected components with more than one occurrence are kept, so a single-node
   * component never appears in the result, even when selfCycle is true. For example, components
   * {A}, {B,C,D} and {E} give one cycle, [B,C,D]. If the model type has no allowed script number
   * in the range 14..49, it is not treated as a directed graph and the call is reported as an
   * error.
   */
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[][] Cycles(boolean selfCycle) throws AArisReportObjectException {
    if(!IsValid())
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0][0];

    LinkedList stronglyConn = null;

    try {
      int theNum = this.TypeNum();
      // use the first allowed script number in the range 14..49
      for(Iterator iter = getArisReportRoot().getMethod().getIModelMethod().getAllowedScriptNums(theNum).iterator(); iter.hasNext(); ) {
        int scriptNum = ((Integer) iter.next()).intValue();
        // Only the first matching script number is used. Any later numbers in the same range are
        // ignored.
        if(scriptNum>13 && scriptNum<50) {
          stronglyConn = stronglyConnectedComp(theNum, scriptNum, selfCycle);
          break;
        }
      }
    } catch(Throwable e) {
      handleError("Model.Cycles(" + selfCycle + ")",e, true, true);
    }

    // if it's not a model of directed graph
    if(stronglyConn==null)
      handleError("Model.Cycles(" + selfCycle + ")","Cannot determine cycles of model type '" + this.Type() + "'. Not a directed graph.", true);

    LinkedList onlyRealCycles = new LinkedList();

    for(java.util.Iterator it = stronglyConn.iterator(); it.hasNext(); ) {
      // If it's a real cycle, add it to the list of cycles:
      IObjOcc[] list = (IObjOcc[]) it.next();

      // Each raw occurrence is wrapped in a new AObjOcc, so the returned arrays hold report
      // objects rather than the underlying model occurrences.
      if(list.length>1) {
        com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] objOccList = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[list.length];
        for(int j = 0; j<list.length; j++)
          objOccList[j] = new AObjOcc(list[j], getArisReportRoot());
        onlyRealCycles.add(objOccList);
      }
    }

    com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[][] ret = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[onlyRealCycles.size()][];
    int count = 0;
    // This loop has an empty body. It only copies the kept cycles, in list order, into the result
    // array.
    for(java.util.Iterator it = onlyRealCycles.iterator(); it.hasNext(); ret[count++] = (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[]) it.next());

    return ret;
  }

  /**
   * Self-cycles are excluded.
   */
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[][] Cycles() throws AArisReportObjectException {
    return Cycles(false);
  }

}
