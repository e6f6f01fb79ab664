/*
 * Caches the ratio nodes of one sheet, keyed by KPI definition and subject, and loads missing ones
 * from the owning cube on demand. cacheRatioNodes collects the IDs of nodes that are neither
 * present in their KPI definition nor recorded as absent. It fetches their node trees from the
 * cube and keeps loading referenced ranges until none are unloaded. Each tree is then wrapped in a
 * typed ratio node, and its calculation nodes are linked recursively. IDs that still have no node
 * after a successful load are remembered so they are not requested again. The KPI definitions,
 * wrapped nodes by range, absent IDs and loaded ranges are shared state that clear() resets
 * together, and a low-memory check can trigger that reset before any load.
 */
package com.quadetro.aris.server.bl.logic.bo.cube.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNode;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree;
import com.quadetro.aris.cltech.common.core.bocube.VRange;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOOperationTypeMismatchException;
import com.quadetro.aris.cscommon.bocube.ARangeHelper;
import com.quadetro.aris.cscommon.bocube.VBORatioNodeIDImpl;
import com.quadetro.aris.server.bl.logic.bo.cube.IBOSheet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;

public final class ABOSheet implements IBOSheet {

  /** Cache of all loaded ratio node objects (with value). */
  private HashMap           m_cachedNodes = new HashMap();

  /** Cached BL KPI definitions. */
  private HashMap           m_KPIDefs     = new HashMap();

  /** Hash of all IDs for ratio nodes wich not exists on the server. */
  private HashSet           m_nullNodeHash;

  /** All loaded ranges */
  private final ARangeHelper m_ranges;

  /** Current sheet. */
  private VNodeId              m_sheetID;

  /** Owning cube. */
  private ABOCube           m_cube;

  /**
   * Minimum size of memory for request in byte.
   */
  private static final long m_minFreeMemorySize = 10000000L;

  public ABOSheet(ABOCube cube, VNodeId sheetID) {
    // Both collections must exist before the clear() call at the end of the constructor, because
    // clear() calls clear() on each of them.
    m_nullNodeHash = new HashSet();
    m_ranges = new ARangeHelper();

    m_cube = cube;
    m_sheetID = sheetID;

    clear(); // init sheet
  }

  /**
   * The returned list has one entry per pair of KPI and subject, in KPI-major order. For example,
   * 2 KPIs and 3 subjects give 6 entries. An entry is null where no node could be loaded for that
   * pair.
   */
  public ArrayList cacheRatioNodes(List kpiIDs, List subjectIDs, boolean forceRating) {
    VNodeId[] kpiIDsArray = toArray(kpiIDs);
    VNodeId[] subjectIDsArray = toArray(subjectIDs);

    return cacheRatioNodes(kpiIDsArray, subjectIDsArray, forceRating);
  }

  private VNodeId[] toArray(List ids) {
    VNodeId[] idsArray = new VNodeId[ids.size()];
    // The list elements must be VNodeId instances to fit the typed array. Because the array is
    // presized, toArray fills and returns that same array.
    idsArray = (VNodeId[]) ids.toArray(idsArray);
    return idsArray;
  }

  /**
   * @param kpiIDs
   *          BLKPI IDs.
   * @param subjectIDs
   *          NodeIDs.
   * @param forceRating
   *          True if forced rating is requested.
   */
  ArrayList cacheRatioNodes(VNodeId[] kpiIDs, VNodeId[] subjectIDs, boolean forceRating) {
    // Loading runs first so that the following read finds the new nodes registered in the KPI
    // definitions.
    ensureRatioNodesLoaded(kpiIDs, subjectIDs, forceRating);
    return getLoadedRatioNodes(kpiIDs, subjectIDs);
  }

  private void ensureRatioNodesLoaded(VNodeId[] kpiIDs, VNodeId[] subjectIDs, boolean forceRating) {
    VBORatioNodeID[] ratioNodeIDsToLoad = getRatioNodeIDsToLoad(kpiIDs, subjectIDs);
    // Skips the server round trip when every requested node is already cached or known to be
    // absent.
    if (ratioNodeIDsToLoad.length != 0)
      loadRatioNodes(ratioNodeIDsToLoad, forceRating);
  }

  private VBORatioNodeID[] getRatioNodeIDsToLoad(VNodeId[] kpiIDs, VNodeId[] subjectIDs) {
    ArrayList ratioNodeIDs = new ArrayList();
    for (int n = 0; n < kpiIDs.length; n++) {
      ABOKPIDefinition kpi = getKPIDef(kpiIDs[n]);
      if (kpi == null)
        continue;
      for (int i = 0; i < subjectIDs.length; i++)
        ensureRatioNodeLoaded(kpi, subjectIDs[i], ratioNodeIDs);
    }

    VBORatioNodeID[] all = new VBORatioNodeID[ratioNodeIDs.size()];
    VBORatioNodeID[] unloaded = (VBORatioNodeID[]) ratioNodeIDs.toArray(all);
    return unloaded;
  }

  /**
   * Queues an ID only when the KPI has no node for the subject and the ID has not been marked as
   * absent by an earlier load.
   */
  private void ensureRatioNodeLoaded(ABOKPIDefinition kpi, VNodeId subject, ArrayList ratioNodeIDs) {
    ABOAbstractRatioNode rnode = kpi.getSingleRatioNode(subject);
    if (rnode != null)
      return;

    VBORatioNodeID ratioNodeID = createRatioNodeID(kpi, subject);
    if (!m_nullNodeHash.contains(ratioNodeID))
      ratioNodeIDs.add(ratioNodeID);
  }

  private ArrayList getLoadedRatioNodes(VNodeId[] kpiIDs, VNodeId[] subjectIDs) {
    ArrayList all = new ArrayList();
    for (int n = 0; n < kpiIDs.length; n++) {
      ABOKPIDefinition kpi = getKPIDef(kpiIDs[n]);
      if (kpi == null)
        continue;
      for (int i = 0; i < subjectIDs.length; i++)
        all.add(kpi.getSingleRatioNode(subjectIDs[i]));
    }
    return all;
  }

  private void loadRatioNodes(VBORatioNodeID[] missingRatioNodeIDs, boolean forceRating) {
    // The memory check runs before the request, so a possible clear() happens before the new data
    // is stored rather than after it.
    ensureMemory();

    // Forced rating disables save points in the server requests. It also lets
    // createCalculationNodes traverse below save-point nodes.
    boolean allowToUseSavePoints = !forceRating;

    try {
      VBORatioNodeTree[] loadedRatioNodes = getRatioNodesFromServer(missingRatioNodeIDs, allowToUseSavePoints);
      extractAndCreateRatioNodes(loadedRatioNodes, forceRating);
      // This must follow node creation, because a missing ID is detected by looking for its node
      // in the KPI definition.
      filterNullNodes(missingRatioNodeIDs);
      // Runs last because createCalculationNodes reads each tree's m_nextNodes, which this step
      // nulls out.
      destroyRatioNodeTrees(loadedRatioNodes);
    } catch (ServerException e) {
      // On a server failure nothing is marked absent, so the same IDs are requested again on the
      // next call.
      ABOExceptionHandler.logServerException(e);
    }
  }

  /**
   * The first request fetches trees by ID. Each later round asks the cube for the ranges those
   * trees reference that are not yet loaded, and accumulates all trees in one list. The temporary
   * range storage is shared across rounds, so already-seen ranges are not requested twice. The
   * loop ends when ARangeHelper reports no unloaded ranges.
   */
  private VBORatioNodeTree[] getRatioNodesFromServer(VBORatioNodeID[] missingRatioNodeIDs, boolean allowToUseSavePoints) throws ServerException {
    TreeSet rangeHashTable = ARangeHelper.createTempStorage();

    ArrayList all = new ArrayList();
    VBORatioNodeTree[] rnbl = m_cube.getRatioNodesForIDs(missingRatioNodeIDs, allowToUseSavePoints);
    VRange[] ranges = m_ranges.getMergedRanges(rnbl, rangeHashTable);

    ranges = storeLoadedRangesAndCheckUnloaded(rnbl, ranges, all, rangeHashTable);

    while (ranges.length != 0) {
      VBORatioNodeTree[] newRatioNodes = m_cube.loadRatioNodes(ranges, allowToUseSavePoints);
      ranges = storeLoadedRangesAndCheckUnloaded(newRatioNodes, ranges, all, rangeHashTable);
    }

    VBORatioNodeTree[] newRatioNodes = new VBORatioNodeTree[all.size()];
    newRatioNodes = (VBORatioNodeTree[]) all.toArray(newRatioNodes);
    return newRatioNodes;
  }

  /**
   * Marks the requested ranges as loaded before computing the unloaded ones, so the next round
   * only asks for ranges not yet stored.
   */
  private VRange[] storeLoadedRangesAndCheckUnloaded(VBORatioNodeTree[] rnbl, VRange[] ranges, ArrayList all, TreeSet rangeHashTable) {
    m_ranges.storeRanges(ranges);
    for (int i = 0; i < rnbl.length; i++)
      all.add(rnbl[i]);

    // only re-fetch new ranges:
    return m_ranges.getUnloadedRanges(rnbl, rangeHashTable);
  }

  private void filterNullNodes(VBORatioNodeID[] missingRatioNodeIDs) {
    for (int i = 0; i < missingRatioNodeIDs.length; i++) {
      if (!isLoaded(missingRatioNodeIDs[i]))
        m_nullNodeHash.add(missingRatioNodeIDs[i]);
    }
  }

  /**
   * An ID counts as loaded if its KPI has a node for at least one of its subjects.
   */
  private boolean isLoaded(VBORatioNodeID n) {
    ABOKPIDefinition kpi = getKPIDef(n.m_kpiId);
    VNodeId[] subjects = getSubjects(n);
    for (int i = 0; i < subjects.length; i++)
      if (kpi.getSingleRatioNode(subjects[i]) != null)
        return true;
    return false;
  }

  /**
   * Works in two passes. Every tree is first wrapped and cached by range, so that the linking pass
   * can find calculation nodes that arrived in the same load.
   */
  private void extractAndCreateRatioNodes(VBORatioNodeTree[] loadedRatioNodes, boolean forceRating) {
    ArrayList newRatioNodes = new ArrayList(loadedRatioNodes.length);
    for (int i = 0; i < loadedRatioNodes.length; i++) {
      ABOAbstractRatioNode newRatioNode = createRatioNode(loadedRatioNodes[i]);
      if (newRatioNode != null)
        newRatioNodes.add(newRatioNode);
    }

    for (int i = 0; i < newRatioNodes.size(); i++)
      createCalculationNodes((ABOAbstractRatioNode) newRatioNodes.get(i), forceRating);
  }

  /**
   * Creates calculations nodes for all KPI with source nodes.
   * 
   * @param kpirn
   *          KPI ratio node.
   * @param forceRating
   *          True if forced rating is requested.
   */
  private void createCalculationNodes(ABOAbstractRatioNode kpirn, boolean forceRating) {
    // Simple nodes and nodes that already have calculation nodes are skipped, which also stops the
    // recursion from relinking shared subtrees.
    if (!kpirn.isComplex() || kpirn.getCalculationNodes().size() != 0)
      return;

    // if context is savepoint prevent deeper traversal of complex ratio nodes
    if (!kpirn.isSavePoint() || forceRating) {
      // Only calculation nodes already present in m_cachedNodes are linked; ranges without a
      // cached wrapper are left out of the list.
      List calNodes = getCalculationNodes(kpirn.getBLRatioNode());

      kpirn.setCalculationNodes(calNodes, forceRating);

      // create recursive all parts of the calculation tree
      for (int i = 0; i < calNodes.size(); i++)
        createCalculationNodes((ABOAbstractRatioNode) calNodes.get(i), forceRating);
    } else {
      // A save-point node gets an empty calculation list unless rating is forced.
      kpirn.setCalculationNodes(new ArrayList(), forceRating);
    }
  };

  /**
   * Creates a ratio node object within the data-cube.
   * 
   * @param n
   *          the {VBORatioNodeTree} to be parsed.
   * @return the cached or newly created ratio node, or null if it could not be
   *         created.
   */
  private ABOAbstractRatioNode createRatioNode(VBORatioNodeTree n) {
    // Reuses the wrapper cached under the tree's range or creates a new one. It then registers the
    // wrapper under every subject of the tree's ID that has no node yet, and never replaces an
    // existing entry.
    ABOKPIDefinition kpi = getKPI(n.m_ID);
    ABOAbstractRatioNode rn = getCachedNode(n.m_range);
    if (rn == null)
      rn = createRatioNode(kpi, n);

    VNodeId[] subjects = getSubjects(n.m_ID);
    for (int i = 0; i < subjects.length; i++) {
      ABOAbstractRatioNode oldrn = kpi.getSingleRatioNode(subjects[i]);

      if (oldrn == null)
        kpi.addRatioNode(subjects[i], rn);
    }

    return rn;
  }

  private ABOAbstractRatioNode getCachedNode(VRange range) {
    ABOAbstractRatioNode decorator = (ABOAbstractRatioNode) m_cachedNodes.get(range);
    return decorator;
  }

  private ABOAbstractRatioNode createRatioNode(ABOKPIDefinition kpi, VBORatioNodeTree calc) {
    VNodeId[] subjects = getSubjects(calc.m_ID);
    // The wrapper is built with only the first subject, although createRatioNode(VBORatioNodeTree)
    // registers it for all subjects of the ID.
    VNodeId subjectID = subjects[0];

    ABOAbstractRatioNode newRatioNode = createRatioNode(kpi, subjectID, calc.m_sValue, calc);
    if (newRatioNode == null)
      return null;

    // Only successfully created wrappers are cached, keyed by the tree's range, which is the key
    // getCalculationNodes looks up.
    m_cachedNodes.put(calc.m_range, newRatioNode); // cache new ratio node
    return newRatioNode;
  }

  /**
   * Returns the node objects for all calculation nodes of `baseRatioNode'
   */
  private List<ABOAbstractRatioNode> getCalculationNodes(VBORatioNode baseRatioNode) {
    List all = new ArrayList();

    VRange[] calculationNodeIDs = baseRatioNode.m_nextNodes;
    for (int i = 0; i < calculationNodeIDs.length; i++) {
      ABOAbstractRatioNode decoratedCalcNode = getCachedNode(calculationNodeIDs[i]);
      if (decoratedCalcNode != null)
        all.add(decoratedCalcNode);
    }

    return all;
  }

  /**
   * Builds the KPI definition on first use and memoizes it per KPI ID. It matches
   * getKPIDefinition, so both share one entry per ID.
   */
  private ABOKPIDefinition getKPIDef(VNodeId kpiID) {
    ABOKPIDefinition kpiDef = (ABOKPIDefinition) m_KPIDefs.get(kpiID);
    if (kpiDef == null) {
      kpiDef = createKPIDefinition(kpiID);
      m_KPIDefs.put(kpiID, kpiDef);
    }
    return kpiDef;
  }

  /**
   * Wrappers already handed to callers stay usable, but the sheet no longer finds them and reloads
   * on the next request.
   */
  public void clear() {
    m_cachedNodes.clear();
    m_nullNodeHash.clear();
    m_KPIDefs.clear();
    m_ranges.clear();
  }

  /**
   * Empties each tree's next-node array and the caller's array slots. Wrappers still hold their
   * own reference to the tree object.
   */
  private void destroyRatioNodeTrees(VBORatioNodeTree[] loadedRatioNodes) {
    for (int i = 0; i < loadedRatioNodes.length; i++) {
      VRange[] nextNodes = loadedRatioNodes[i].m_nextNodes;
      for (int j = 0; j < nextNodes.length; j++)
        nextNodes[j] = null;
      loadedRatioNodes[i] = null;
    }
  }

  private void ensureMemory() {
    Runtime runtime = Runtime.getRuntime();
    // maxMemory minus totalMemory is how far the heap can still grow and ignores free space inside
    // the current heap. For example, with a 512 MB maximum and 505 MB allocated, only 7 MB remain,
    // which is below the 10,000,000-byte limit and clears the sheet.
    long freeMemory = runtime.maxMemory() - runtime.totalMemory();
    if (freeMemory < m_minFreeMemorySize) {
      System.out.println("Memory Clear !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
      clear();
    }
  }

  // -----------------------------------------------------------------------------
  // private methods
  // -----------------------------------------------------------------------------

  private VNodeId[] getSubjects(VBORatioNodeID calcNode) {
    if (calcNode == null)
      return null;
    return calcNode.m_subjectIds;
  }

  private ABOKPIDefinition getKPI(VBORatioNodeID calcNode) {
    if (calcNode == null)
      return null;
    return getKPIDefinition(calcNode.m_kpiId);
  }

  private ABOKPIDefinition getKPIDefinition(VNodeId kpiID) {
    ABOKPIDefinition kpi = (ABOKPIDefinition) m_KPIDefs.get(kpiID);
    if (kpi == null) {
      kpi = createKPIDefinition(kpiID);
      m_KPIDefs.put(kpiID, kpi);
    }
    return kpi;
  }

  private ABOKPIDefinition createKPIDefinition(VNodeId kpiID) {
    VBOKPIDefinition kpiDef = getBLKPIDef(kpiID);
    ABOValueType vtype = m_cube.getValueType(kpiDef);
    return new ABOKPIDefinition(kpiDef, vtype);
  }

  private VBOKPIDefinition getBLKPIDef(VNodeId kpiID) {
    return m_cube.getKPIDefinition(kpiID).getBlKPIDefinition();
  }

  /**
   * Builds a request ID for this sheet, the KPI and exactly one subject.
   */
  private VBORatioNodeID createRatioNodeID(ABOKPIDefinition kpi, VNodeId subjectID) {
    VBORatioNodeID ratioNodeID = new VBORatioNodeIDImpl();
    ratioNodeID.m_sheetId = getSheetID();
    ratioNodeID.m_kpiId = kpi.getID();
    ratioNodeID.m_subjectIds = new VNodeId[] { subjectID };
    return ratioNodeID;
  }

  /**
   * HashMap.values() is a live view, so the returned collection reflects later loads and becomes
   * empty after clear().
   */
  public Collection getLoadedRatioNodes() {
    return m_cachedNodes.values();
  }

  public VNodeId getSheetID() {
    return m_sheetID;
  }

  /**
   * Sheets are equal when their sheet IDs are equal, and hashCode uses the same ID to stay
   * consistent.
   */
  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof ABOSheet))
      return false;
    return getSheetID().equals(((ABOSheet) obj).getSheetID());
  }

  @Override
  public int hashCode() {
    return getSheetID().hashCode();
  }

  /**
   * Creates a ratio node by a factory-method; the ratio node's type depends on
   * the value type of the passed {VBORatioNode}.
   * 
   * @param kpi
   *          the ratio-node's KPI.
   * @param subject
   *          the ratio-node's subject.
   * @param value
   *          a string containing the value.
   * @param rn
   *          the {VBORatioNode}-object used for creation.
   * @return the created ratio node, or null on an operation type mismatch.
   */
  public ABOAbstractRatioNode createRatioNode(ABOKPIDefinition kpi, VNodeId subject, String value, VBORatioNode rn) {
    ABOAbstractRatioNode decoratedRatioNode = null;

    // The type codes follow ABOValueType's base types: 1 to 3 are numeric, 4 is boolean, 5 is
    // string, 6 is date and 7 is timespan.
    switch (rn.m_iTypeValue) {
    case 1:
    case 2:
    case 3:
      decoratedRatioNode = new ABONumericRatioNode(kpi, subject, value, rn, m_cube, this);
      break;
    case 4:
      decoratedRatioNode = new ABOBooleanRatioNode(kpi, subject, value, rn, m_cube, this);
      break;
    case 5:
      decoratedRatioNode = new ABOStringRatioNode(kpi, subject, value, rn, m_cube, this);
      break;
    case 6:
      decoratedRatioNode = new ABODateRatioNode(kpi, subject, value, rn, m_cube, this);
      break;
    case 7:
      decoratedRatioNode = new ABOTimeSpanRatioNode(kpi, subject, value, rn, m_cube, this);
      break;

    default:
      ;
      break;
    }

    // init runs before the mismatch check. On a mismatch the message is logged and null is
    // returned, so the caller neither caches nor registers the node.
    decoratedRatioNode.init(kpi, subject);

    try {
      decoratedRatioNode.checkForOperationTypeMismatch();
    } catch (ABOOperationTypeMismatchException e) {
      ADebug.println(e.getMessage());
      return null;
    }

    return decoratedRatioNode;
  }

  /**
   * Also destroys the owning cube and nulls the caches, so the sheet cannot be used again
   * afterwards.
   */
  public void destroy() {
    clear();
    if (m_cube != null)
      m_cube.destroy();
    m_sheetID = null;
    m_cachedNodes = null;
    m_KPIDefs = null;
    m_nullNodeHash = null;
  }

}
