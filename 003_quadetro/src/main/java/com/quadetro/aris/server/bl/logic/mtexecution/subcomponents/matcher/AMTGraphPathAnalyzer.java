/*
 * Collects the paths through a graph of IGraphNode objects from a start node, walking successors,
 * predecessors or both depth-first, and stores them per node as AMTNodePathInfo entries in one
 * map. goToNextObject builds each path as a list of AMatrixInformation entries, each pairing an
 * object node with the node it was reached through. createPaths then either keeps the start node's
 * own filtered, de-duplicated paths, or splits every path so that each node on it gets its forward
 * suffix and its reversed prefix. After an analysis, nodes on the start node's paths that have no
 * entry yet are analyzed by child analyzers. In rule mode, graphs assigned or related to path
 * nodes are also analyzed by separate analyzers. Children get the map, the visited lists and the
 * path lists by reference and hand them back, so all of them build one shared result.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTAssignmentInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTNodePathInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMatrixInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class AMTGraphPathAnalyzer {
    /**
     * Path info per node, in insertion order; handed by reference to child analyzers so they all
     * fill the same map.
     */
    private LinkedHashMap<IGraphNode, AMTNodePathInfo> mMapNodeToPaths;
    /**
     * Every path accepted by the filtered addPaths, across this analyzer and its children;
     * pathExists checks new paths against it so the same path is not stored twice.
     */
    private ArrayList<ArrayList<AMatrixInformation>> mNodeInfoSuccPaths;
    private ArrayList<ArrayList<AMatrixInformation>> mNodeInfoPredPaths;
    /**
     * Nodes whose neighbours have all been walked, plus every node and connection on a stored
     * path; goToNextObject stops at any neighbour in this list, so the order of walks decides what
     * later walks still reach.
     */
    private ArrayList<IGraphNode> mVisitedLeafs;

    private IGraph mGraph;

    /**
     * True when a non-null graph is given, unless the four-argument constructor overrides it; it
     * turns on the filtered branch in createPaths, assignment analysis, node collection and the
     * keeping of leaves between walks, and turns off cycle extension in createPathsForAllNodes.
     */
    private boolean mRuleAnalyzing = false;
    /**
     * Graphs already analyzed, shared with every child analyzer so an assigned or related graph is
     * analyzed once even when graphs refer to each other.
     */
    private ArrayList<IGraph> mVisitedGraphs;
    private HashMap<IGraphNode, String> mNodeToID;
    private ArrayList<IGraphNode> mAllGraphNodes;
    /**
     * -1 means no object count; any other value selects the filtered branch in createPaths and
     * lets one-element paths through in addPaths.
     */
    private int mNumOfObj = -1;
    private int mIndex = 0;
    /**
     * Set only by checkPaths(); like an object count, it selects the filtered branch in
     * createPaths.
     */
    private boolean mDontCheckPaths = false;


    /**
     * A non-null graph switches on rule mode and counts as already visited, so assignments found
     * on its own nodes never analyze it again.
     */
    public AMTGraphPathAnalyzer(IGraph graph) {
	mMapNodeToPaths = new LinkedHashMap<IGraphNode, AMTNodePathInfo> (0);
	mNodeInfoSuccPaths = new ArrayList<ArrayList<AMatrixInformation>> (0);
	mNodeInfoPredPaths = new ArrayList<ArrayList<AMatrixInformation>> (0);
	mVisitedLeafs = new ArrayList<IGraphNode> (0);
	mAllGraphNodes = new ArrayList<IGraphNode> (0);
	
	mGraph = graph; 
	if (mGraph != null) {
	    mRuleAnalyzing = true;
	    mVisitedGraphs = new ArrayList<IGraph> (0);
	    mVisitedGraphs.add(mGraph);
	}
	
	mNodeToID = new HashMap<IGraphNode, String>(0);
	
    }
    
    public AMTGraphPathAnalyzer(int numberOfObj) {
	this(null,null,null,false);
	// The count is scaled by 1.5 and truncated, e.g. 10 gives 15; since no graph is passed, rule
	// mode stays off.
	mNumOfObj = (int)(numberOfObj * 1.5);
    }

    public AMTGraphPathAnalyzer(LinkedHashMap<IGraphNode, AMTNodePathInfo> mapNodeToPaths, 
	    IGraph graph, ArrayList<IGraph> graphList, boolean ruleAnalyzing) {
	
	// this(graph) sets the defaults, which the lines below then replace; the passed map and graph
	// list are kept by reference, not copied.
	this(graph);
	
	if (mapNodeToPaths != null) {
	    mMapNodeToPaths = mapNodeToPaths;
	} else {
	    mMapNodeToPaths = new LinkedHashMap<IGraphNode, AMTNodePathInfo>();
	}
	
	// Replaces the rule flag that this(graph) derived from the graph, so a child can run in rule
	// mode on the parent's graph, or without one.
	mRuleAnalyzing = ruleAnalyzing;
	if (graphList == null) {
	    mVisitedGraphs = new ArrayList<IGraph> ();
	    if (graph != null) {
		mVisitedGraphs.add(graph);
	    }
	    
	} else {
	    mVisitedGraphs = graphList;
	}
    }

    /**
     * Only sets the flag and runs no walk; call it before an analysis so createPaths keeps the
     * start node's filtered paths even without rule mode or an object count.
     */
    public void checkPaths() {
	mDontCheckPaths = true;

    }
    
    /**
     * Walks successors, then predecessors and child analysis only when numOfNodes() exceeds 1 or
     * there is no graph.
     */
    public void analyzeAllPaths(IGraphNode startNode) {
	analyzeNodePaths(startNode, false);
    }
    
    /**
     * Walks successors and then predecessors of startNode; in rule mode, child analysis of
     * unmapped path nodes follows.
     */
    public void analyzeNodePaths(IGraphNode startNode) {
	analyzeNodePaths(startNode,true);
    }
    
    /**
     * Walks one direction only and returns the start node's entry, which is null if no path was
     * stored under it.
     */
    public AMTNodePathInfo analyzeSimpleNodePaths(IGraphNode startNode, boolean successor) {
	createPaths(startNode, successor);
	return mMapNodeToPaths.get(startNode);
    }
    
    private void analyzeNodePaths(IGraphNode startNode, boolean mapBased) {
	addNode(startNode);
	
	if (mapBased) {
	    createPaths(startNode, true);
	    // Outside rule mode the leaves marked during the successor walk are forgotten, so the
	    // predecessor walk can pass them; in rule mode they stay marked and stop the second walk
	    // at those nodes.
	    if (!mRuleAnalyzing) {
		mVisitedLeafs.clear();
	    }
	    createPaths(startNode, false);

	    if (mRuleAnalyzing) {
		checkPaths(startNode);
	    }

	} else {

	    createPaths(startNode, true);

	    // numOfNodes() is 1 only for a single-root graph whose main root has no neighbours; then
	    // the predecessor walk and child analysis are skipped.
	    if (numOfNodes() > 1 || mGraph == null) {
		createPaths(startNode, false);
		checkPaths(startNode);
	    }    
	}
    }
    
    /**
     * Runs checkPath over both the successor and the predecessor paths stored for startNode;
     * nothing happens if it has no entry.
     */
    private void checkPaths(IGraphNode startNode) {
	AMTNodePathInfo pathInfo = mMapNodeToPaths.get(startNode);
	if (pathInfo != null) {
	    ArrayList<ArrayList<AMatrixInformation>> pathList = pathInfo.getSuccPaths();
	    for (ArrayList<AMatrixInformation> path : pathList) {
		checkPath(path);
	    }
	    
	    pathList = pathInfo.getPredPaths();
	    for (ArrayList<AMatrixInformation> path : pathList) {
		checkPath(path);
	    }
	}   
    }
    
    /**
     * Each node on the path without a map entry gets a child analyzer that shares this instance's
     * map, graph, visited graphs and lists and runs a full two-way analysis; the child's
     * collections are taken back afterwards. In rule mode the child checks its own paths again, so
     * this recursion spreads through the nodes those paths reach.
     */
    private void checkPath(ArrayList<AMatrixInformation> path) {
	for (AMatrixInformation info : path) {
	    IGraphNode node = info.getObjectNode();
	    
	    AMTNodePathInfo nodePathInfo = mMapNodeToPaths.get(node);
	    if (nodePathInfo == null) {
		AMTGraphPathAnalyzer analyzer = new AMTGraphPathAnalyzer(mMapNodeToPaths, mGraph, mVisitedGraphs, mRuleAnalyzing);
		analyzer.setNodeInfoPredPaths(mNodeInfoPredPaths);
		analyzer.setNodeInfoSuccPaths(mNodeInfoSuccPaths);
		analyzer.setVisitedLeafs(mVisitedLeafs);
		analyzer.analyzeNodePaths(node);
		mMapNodeToPaths = analyzer.getMapPaths();
		mNodeInfoPredPaths = analyzer.getNodeInfoPredPaths();
		mNodeInfoSuccPaths = analyzer.getNodeInfoSuccPaths();
		mVisitedLeafs = analyzer.getVisitedLeafs();
	    }
	}
    }

    
    /**
     * @param node
     * @return the rulePathInfo for a node
     */
    public AMTNodePathInfo getRulePathInfoFor(IGraphNode node) {
	return mMapNodeToPaths.get(node);
    }

    /**
     * @return the map with paths
     */
    public LinkedHashMap<IGraphNode,AMTNodePathInfo> getMapPaths() {
	return mMapNodeToPaths;
    }
    
    /**
     * @return the list with predecessor paths and information about them (matrix informations)
     */
    public ArrayList<ArrayList<AMatrixInformation>> getNodeInfoPredPaths() {
        return mNodeInfoPredPaths;
    }
    
    /**
     * @param node
     * @return returns the related identifier
     */
    public String getIdentifierByNode(IGraphNode node) {
	return mNodeToID.get(node);
    }
    
    /**
     * @return returns all graphnodes
     */
    public ArrayList<IGraphNode> getAllGraphNodes() {
	return mAllGraphNodes;
    }

    /**
     * @param nodeInfoPredPaths Sets the list with predecessor paths from another AnalyzerInstance
     * and information about them (matrix informations)
     */
    public void setNodeInfoPredPaths(
	    ArrayList<ArrayList<AMatrixInformation>> nodeInfoPredPaths) {
        mNodeInfoPredPaths = nodeInfoPredPaths;
    }
    
    public ArrayList<ArrayList<AMatrixInformation>> getNodeInfoSuccPaths() {
	return mNodeInfoSuccPaths;
    }

    public void setNodeInfoSuccPaths(
	    ArrayList<ArrayList<AMatrixInformation>> nodeInfoSuccPaths) {
	mNodeInfoSuccPaths = nodeInfoSuccPaths;
    }
    
    public ArrayList<IGraphNode> getVisitedLeafs() {
        return mVisitedLeafs;
    }

    public void setVisitedLeafs(ArrayList<IGraphNode> visitedLeafs) {
        mVisitedLeafs = visitedLeafs;
    }

    /**
     * @param node
     * @param succPath
     * Analyze the graph for paths and adds the paths to the mMapNodeToPaths 
     */
    private void createPaths(IGraphNode node, boolean succPath) {
	
	// An existing entry is extended, not replaced, so repeated calls for the same node accumulate
	// paths.
	AMTNodePathInfo nodeInfo = mMapNodeToPaths.get(node);
	if (nodeInfo == null) {
	    nodeInfo = new AMTNodePathInfo();	    
	} 
	
	// Starting node
	ArrayList<AMatrixInformation> nodeList = new ArrayList<AMatrixInformation>();
	// Every path starts with the start node and no connection.
	nodeList.add(new AMatrixInformation(null, node));
	ArrayList<ArrayList<AMatrixInformation>> nodePaths = new ArrayList<ArrayList<AMatrixInformation>>();
	// nodePaths holds the live nodeList as its first element, so whatever the walk leaves in
	// nodeList, and the trimming of its last element below, also changes that first path;
	// goToNextObject adds copies for each path end.
	nodePaths.add(nodeList);
	mIndex = 0;
	goToNextObject(node,null, nodeList,
		nodePaths, new ArrayList<IGraphNode>(0), succPath);
	
	if (nodeList.size() > 0) {
	    nodeList.remove(nodeList.size() - 1);
	}

	// Filtered branch: only the start node's own paths are stored, after de-duplication against
	// the shared lists; otherwise every node on each path gets its own sub-paths.
	if (mRuleAnalyzing || mNumOfObj != -1 || mDontCheckPaths) {

	    addPaths(nodeInfo, nodePaths, succPath);

	    // The entry is stored only if it holds at least one path; in rule mode the paths' nodes,
	    // identifiers and assigned graphs are collected first.
	    if (!nodeInfo.getSuccPaths().isEmpty() || !nodeInfo.getPredPaths().isEmpty()) {
		
		if (mRuleAnalyzing) {
		    checkAssignments(nodeInfo, nodePaths);
		}
		mMapNodeToPaths.put(node, nodeInfo);		    
	    }

	} else {
	    addPaths(nodePaths, succPath);
	}	
    }
    
    /**
     * Splits each found path into per-node views: createPathsForAllNodes yields, for every
     * element, its suffix in the walk direction and its reversed prefix in the other, each
     * starting with that element's node. Each pair is stored under that node; an existing entry
     * only gains paths from walks longer than one element that pathExists does not already find.
     */
    private void addPaths(ArrayList<ArrayList<AMatrixInformation>> nodePaths, boolean succPaths) {
	
	LinkedHashMap<IGraphNode, AMTNodePathInfo> mapGraphPathInfos = mMapNodeToPaths; 

	for (ArrayList<AMatrixInformation> list : nodePaths) {
		
	    if (list.isEmpty()) continue;     

	    ArrayList<ArrayList<AMatrixInformation>> convertedSuccPaths = new ArrayList<ArrayList<AMatrixInformation>> (0);
	    ArrayList<ArrayList<AMatrixInformation>> convertedPredPaths = new ArrayList<ArrayList<AMatrixInformation>> (0);
	    
	    createPathsForAllNodes(list, convertedSuccPaths, convertedPredPaths, succPaths);

	    // Both converted lists get exactly one entry per path element, so index i addresses the
	    // same node in each.
	    for(int i = 0; i < convertedSuccPaths.size(); i++) {
		ArrayList<AMatrixInformation> succList = convertedSuccPaths.get(i); 
		ArrayList<AMatrixInformation> predList = convertedPredPaths.get(i);

		AMatrixInformation keyItem = null; 
		if(!succList.isEmpty()) {
		    keyItem = succList.get(0);
		} else if (!predList.isEmpty()){
		    keyItem = predList.get(0);
		}
		
		if (keyItem != null) {		    
		    AMTNodePathInfo rulePathInfo = mapGraphPathInfos.get(keyItem.getObjectNode());
		    if (rulePathInfo == null) {
			rulePathInfo = new AMTNodePathInfo();
			rulePathInfo.addSuccPath(succList);
			rulePathInfo.addPredPath(predList);
			mapGraphPathInfos.put(keyItem.getObjectNode(), rulePathInfo);
		    } else {
			if (list.size() > 1 && !pathExists(succList, rulePathInfo, true)) {
			    rulePathInfo.addSuccPath(succList);
			}
			if (list.size() > 1 && !pathExists(predList, rulePathInfo, false)) {
			    rulePathInfo.addPredPath(predList);
			}
		    }
		}
		
	    }

	    // Marks the whole path, connections included, so later walks stop at these nodes.
	    for (AMatrixInformation item : list) {
		if (item.getConnection() != null) {
		    mVisitedLeafs.add(item.getConnection());

		}
		mVisitedLeafs.add(item.getObjectNode());
	    }
	    
	}
    }
    
    /**
     * Example for path A,B,C from a successor walk: the first loop puts the suffixes [A,B,C],
     * [B,C], [C] into paths, and the tail loop puts the reversed prefixes [A], [B,A], [C,B,A] into
     * paths2; for a predecessor walk the roles of the two lists swap. The head of each list is a
     * copy without connection.
     */
    private void createPathsForAllNodes(ArrayList<AMatrixInformation> path, ArrayList<ArrayList<AMatrixInformation>> paths, 
	    ArrayList<ArrayList<AMatrixInformation>> paths2, boolean succPaths) {

	ArrayList<AMatrixInformation> tempMatrixInfoList;
	ArrayList<AMatrixInformation> subList;

	int pathLenght = path.size();

	int subLengthStart = 0; 
	// Collects the path in reverse; each copy receives the connection of the element that follows
	// it in the path, so in reversed order every element carries the connection to the element
	// before it.
	tempMatrixInfoList = new ArrayList<AMatrixInformation> (pathLenght + 1);
	AMatrixInformation pred = null; 
	ArrayList<IGraphNode> visitedNodes = new ArrayList<IGraphNode>(0);

	
	for (AMatrixInformation item : path) {
	    IGraphNode node = item.getObjectNode();
	    visitedNodes.add(node);
	    
	    if (pred != null) {
		pred.setConnection(item.getConnection());
	    }
	    
	    pred = new AMatrixInformation(null, item.getObjectNode());
	    tempMatrixInfoList.add(0,pred);

	    subList = getSublist(path, subLengthStart , pathLenght);
	    if (succPaths) {
		paths.add(subList);
	    } else {
		paths2.add(subList);
	    }
	  
	    subLengthStart++;
	}
    
	
	// Outside rule mode, a suffix whose last node also occurs earlier in the path is extended with
	// the path items after that first occurrence, up to and including the suffix's start node,
	// unless an item matches the suffix element at the tracked offset first. Example: path
	// A,B,C,D,B turns suffix [C,D,B] into [C,D,B,C], closing the cycle.
	if (!mRuleAnalyzing){
	    
	    int subListCount = 0;
	    int searchIndex = -1;
	    ArrayList<ArrayList<AMatrixInformation>> slist = succPaths ? paths : paths2;
	    
	    for (ArrayList<AMatrixInformation> list : slist) {
		
		// Sonderfall ignorieren
		if (subListCount == 0) {
		    subListCount++;
		    continue;
		}
		
		subListCount++;

		boolean searchStart = false;
		IGraphNode startNode = list.get(0).getObjectNode();
		IGraphNode stopNode = list.get(list.size() - 1).getObjectNode();
		searchIndex = -1;


		// Lists that already start and end on the same node, such as one-element suffixes, are
		// skipped; a two-element list with equal ends is still extended.
		if (startNode.equals(stopNode) && list.size() != 2) {
		    continue;
		}

		for (AMatrixInformation item : path) {

		    if (!searchStart && searchIndex >= 0) {
			searchIndex++;
		    }

		    if(searchIndex == -1 && startNode.equals(item.getObjectNode())) {
			searchIndex = 0;
		    }

		    if (!searchStart) {	
			if (item.getObjectNode().equals(stopNode)) {
			    searchStart = true;
			}
			continue;
		    }

		    if (searchIndex != -1 && searchIndex + 1 < list.size()
			    && item.getObjectNode().equals(list.get(searchIndex + 1).getObjectNode())) {
			break;
		    }

		    if (!item.getObjectNode().equals(startNode)) {
			list.add(item);
		    } else {
			list.add(item);
			break;
		    }

		}
		
	    }

	}
	
	
	int index = 0;
	visitedNodes.clear();
	
	// Inserting each tail at index 0 lines the reversed prefixes up with the suffixes. A tail's
	// later elements are copied before their own heads are replaced, so only the head of each copy
	// loses its connection, and afterwards every element of tempMatrixInfoList is rebuilt from its
	// object node alone.
	for (AMatrixInformation item : tempMatrixInfoList) {
	    IGraphNode node = item.getObjectNode();
	    visitedNodes.add(node);
	    
	    // the view writes through, so the first element of the tail is replaced in tempMatrixInfoList
	    List<AMatrixInformation> tailList = tempMatrixInfoList.subList(index, tempMatrixInfoList.size());
	    
	    AMatrixInformation info = tailList.get(0);
	    info = new AMatrixInformation(null, info.getObjectNode());
	    tailList.set(0, info);
	    
	    
	    if (!succPaths) {
		paths.add(0, new ArrayList<AMatrixInformation>(tailList));
	    } else {
		paths2.add(0,new ArrayList<AMatrixInformation>(tailList));
	    }	
	    
	    index++;
	}
	
    
	// Outside rule mode each reversed prefix except the first gains at most one element: the item
	// after the first occurrence of its last node in the reversed path, unless that item is its
	// own start node.
	if (!mRuleAnalyzing){
	    
	    int subListCount = 0;

	    ArrayList<ArrayList<AMatrixInformation>> slist = !succPaths ? paths : paths2;
	    
	    for (ArrayList<AMatrixInformation> list : slist) {
		
		// Special treatment
		if (subListCount == 0) {
		    subListCount++;
		    continue;
		}
		
		subListCount++;

		boolean searchStart = false;
		IGraphNode startNode = list.get(0).getObjectNode();
		IGraphNode stopNode = list.get(list.size() - 1).getObjectNode();
		
		for (AMatrixInformation item : tempMatrixInfoList) {
		    
		    if (!searchStart) {
			if (item.getObjectNode().equals(stopNode)) {
			    searchStart = true;
			} 
			
		    } else {

			if (!item.getObjectNode().equals(startNode)) {
			    list.add(item);
			}
			break;
		    }
		}
		
	    }

	}

    }
    
    /**
     * Copies the index range into a new list; only the first element is rebuilt from its object
     * node, the rest are the same objects as in path. A start index at or beyond maxlen gives an
     * empty list.
     */
    private ArrayList<AMatrixInformation> getSublist(ArrayList<AMatrixInformation> path, int startindex, int maxlen) {
	
	ArrayList<AMatrixInformation> subList = new ArrayList<AMatrixInformation>(0);
	
	for (int j = startindex; j < maxlen; j++) {
	    if (j == startindex) {				
		subList.add(new AMatrixInformation(null,path.get(j).getObjectNode()));		  
	    } else {
		subList.add(path.get(j));
	    }
	}
	return 	subList;
    }
    
    /**
     * Keeps a path only if it is non-empty, not already in the shared list for its direction, and
     * either an object count is set, it has more than one element, or it is the lone node of a
     * single-node graph with no neighbour in the walk direction. Kept paths go into nodeInfo and
     * the shared list, and their nodes and connections become visited leaves.
     */
    private void addPaths(AMTNodePathInfo nodeInfo, ArrayList<ArrayList<AMatrixInformation>> paths, boolean succPaths) {
	for (ArrayList<AMatrixInformation> list : paths) {
	    if (!list.isEmpty() && !pathExists(list, succPaths) && (mNumOfObj != -1 || list.size() > 1 || numOfNodes() == 1
		    && (!succPaths || list.get(0).getObjectNode().getAllSuccessorNodes().isEmpty())
		    && (succPaths || list.get(0).getObjectNode().getAllPredecessorNodes().isEmpty()))) {

		    if (succPaths) {
			nodeInfo.addSuccPath(list);
			mNodeInfoSuccPaths.add(list);
    		    } else {
    			nodeInfo.addPredPath(list);
    			mNodeInfoPredPaths.add(list);
    		    }
    		    
    		    for (AMatrixInformation item : list) {
    			if (item.getConnection() != null) {
    			    mVisitedLeafs.add(item.getConnection());
    
    			}
    			mVisitedLeafs.add(item.getObjectNode());
    		    }
    		}		
    	    }    
        }
    
	/**
	 * Records the identifier value of non-null nodes whose value is not empty.
	 */
	public void addIdentifier(IGraphNode node) {
	    if (node != null 
		 && !"".equals(node.getIdentificator().getValue())) {
		mNodeToID.put(node, node.getIdentificator().getValue());
	    }  
	}
	
	/**
	 * Collects every node and connection on the paths with their identifiers; then, for each graph
	 * assigned or related to an object node that no analyzer has visited, runs a separate analyzer
	 * from its main root and attaches the result to nodeInfo under that node.
	 */
	private void checkAssignments(AMTNodePathInfo nodeInfo, ArrayList<ArrayList<AMatrixInformation>> convertedPaths) {


	    for (ArrayList<AMatrixInformation> list : convertedPaths) {

		for (AMatrixInformation info : list) {
		    addNode(info.getConnection());
		    addNode(info.getObjectNode());
		    addIdentifier(info.getObjectNode());
		    addIdentifier(info.getConnection());
		    if (!info.getObjectNode().getAllAssignedGraphs().isEmpty() 
			    || !info.getObjectNode().getAllRelatedGraphs().isEmpty()) {
		
			
			ArrayList <IGraph> graphList = new ArrayList <IGraph>();
			
			
			graphList.addAll(info.getObjectNode().getAllAssignedGraphs());
			graphList.addAll(info.getObjectNode().getAllRelatedGraphs());
			
			for (IGraph graph : graphList) {
			    if (!mVisitedGraphs.contains(graph)) {
				// Marking the graph before its analysis keeps graphs that refer to each other from
				// recursing without end, and a graph listed as both assigned and related is
				// analyzed once.
				mVisitedGraphs.add(graph); 

				AMTAssignmentInfo assignInfo = new AMTAssignmentInfo(graph);

				AMTGraphPathAnalyzer analyzer = new AMTGraphPathAnalyzer (null,graph,mVisitedGraphs, mRuleAnalyzing);
				

				// A graph without a main root still gets an assignment info, only without a path
				// map.
				if (graph.getMainRootNode() != null) {
				    analyzer.analyzeAllPaths(graph.getMainRootNode());
				    assignInfo.setMapNodeToPathsAssignments(analyzer.getMapPaths());
				}
				nodeInfo.addAssignments(info.getObjectNode(), assignInfo);
				addAllNodes(analyzer.getAllGraphNodes());
				
			    }	
			}
		    } 
		}
	    }
	}
	

    /**
     * @param path
     * @param succ
     * @return true if the specified path is in the list with predecessor or successor paths
     */
    private boolean pathExists(ArrayList<AMatrixInformation> path, boolean succ) {
	
	// A match needs equal length, second elements with the same non-null connection, and every
	// element of path passing containsInfo. As checkFirstCxns needs two elements, a one-element
	// path is never found here.
	ArrayList<ArrayList<AMatrixInformation>> allPaths;
	
	if (succ) {
	    allPaths = mNodeInfoSuccPaths;
	} else {
	    allPaths = mNodeInfoPredPaths;
	}

	for(ArrayList<AMatrixInformation> nodePaths : allPaths) {
	    if (path.size() > nodePaths.size()) continue;
	    
	    boolean isEqual = true;
	    
	    if (checkFirstCxns(path, nodePaths)) {

    	    	for (AMatrixInformation item : path) {
    	    	    if (!containsInfo(nodePaths ,item)) {
    	    		isEqual = false;
    	    		break;
    	    	    }
    	    	}
	    } else {
		isEqual = false;
	    }
	    
	    if (isEqual && path.size() == nodePaths.size()) {
		return true;
	    }
	}
	
	return false;
    }
    
    /**
     * @param path
     * @param rulePathInfo
     * @param succ
     * @return true if the specified path is in the list with predecessor or successor paths of rulePathInfo
     */
    private boolean pathExists(ArrayList<AMatrixInformation> path, AMTNodePathInfo rulePathInfo, boolean succ) {
	
	ArrayList<ArrayList<AMatrixInformation>> allPaths;
	// Same-length candidates match when every element of path passes containsInfo; the second
	// connection is not compared here, so one-element paths can match.
	int fitCount = 0;
	
	if (succ) {
	    allPaths = rulePathInfo.getSuccPaths();
	} else {
	    allPaths = rulePathInfo.getPredPaths();
	}	
	

	for(ArrayList<AMatrixInformation> nodePaths : allPaths) {
	    if (path.size() != nodePaths.size()) continue;
	    
	    fitCount = 0;
	 
    	    for (AMatrixInformation item : path) {
    	    	if (containsInfo(nodePaths ,item)) {
    	    	    fitCount++;
    	    	}
    	    }
    	    
    	    if (fitCount == nodePaths.size()) {
    	    	return true;
    	    }
    
	}
	
	return false;
    }
    
    /**
     * True only if both paths have at least two elements and their second elements carry the same
     * non-null connection.
     */
    private boolean checkFirstCxns(ArrayList<AMatrixInformation> path1, ArrayList<AMatrixInformation> path2) {
	if (path1.size() > 1 && path2.size() > 1 && path1.get(1).getConnection() != null &&
		path1.get(1).getConnection().equals(path2.get(1).getConnection())) {
	    return true;
	    
	} else {
	    return false;
	}
    }
    
    /**
     * @param pathInfos
     * @param info
     * @return true if the specified path info is in the list with predecessor or successor paths
     */
    private boolean containsInfo(ArrayList<AMatrixInformation> pathInfos, AMatrixInformation info) {
	// Lenient match: an info without connection matches any element, so path heads, which have no
	// connection, match any non-empty list; otherwise an element matches with an equal connection,
	// or with the same object node and no connection.
	for (AMatrixInformation item : pathInfos) {
	 
	    if ((item.getObjectNode().equals(info.getObjectNode()) && (item.getConnection() == null))
		    || (info.getConnection() == null)
		    || ((item.getConnection() != null) && (info.getConnection() != null)
			    && item.getConnection().equals(info.getConnection()))) {
		return true;
	    }
	}
	
	return false;
    }

    /**
     * @param graphnode
     * @param paths
     * @param succ
     * Calls this method again for every successor or predecessor of graphnode that it finds
     * until it has no more successors or predecessors
     */
    private boolean goToNextObject(IGraphNode graphnode, IGraphNode graphnode2, ArrayList<AMatrixInformation> infoList, 
	    ArrayList<ArrayList<AMatrixInformation>> paths, ArrayList<IGraphNode> existingNodes, boolean succ) {
	
	boolean run = true;
	
	// Exactly one of graphnode and graphnode2 is set: graphnode for a node reached directly,
	// graphnode2 for a node of type 2; the neighbours are read from whichever is set.
	if (graphnode != null) {
	    graphnode.setProperty("NODE_EXISTS_IN_PATH", true);
	}
	
	ArrayList<IGraphNode> nodeList;
	boolean dummyFound = false;
	
	if (graphnode != null) {
	    if (succ) {
	        nodeList = graphnode.getAllSuccessorNodes();
	    } else {
		nodeList = graphnode.getAllPredecessorNodes();
	    }
	} else {
	    if (succ) {
		nodeList = graphnode2.getAllSuccessorNodes();
	    } else {
		nodeList = graphnode2.getAllPredecessorNodes();
	    }
	}
	
	
	
	// When every neighbour is already a visited leaf, nothing is recorded and false is returned.
	if (!nodeList.isEmpty() && allVisitedLeafs(nodeList, graphnode)) {
	    return false;	
	}
	    

	// A node without neighbours ends a path, so a copy of the current list is recorded.
	if (nodeList.isEmpty()) {
	    paths.add(new ArrayList<AMatrixInformation>(infoList));
	    return true;
	}

	for (IGraphNode node2 : nodeList) {
	    // Nodes with the CREATED_BY_DEFLEVEL_HELPER property are passed over; dummyFound records
	    // that at least one other neighbour exists.
	    if (node2.getPropertiesMap().containsKey("CREATED_BY_DEFLEVEL_HELPER")) { 
		continue;
	    }

	    dummyFound = true;
	    node2.setProperty("NODE_EXISTS_IN_PATH", true);
	
	    if (!mVisitedLeafs.contains(node2)) {
		
		// Other nodes are appended together with the type-2 node they were reached through, or
		// null when reached directly, and walked further; the appended entry stays in infoList
		// after the call returns.
		if (node2.getNodeType() != 2) {    

		    AMatrixInformation ninfo = new AMatrixInformation(graphnode2, node2);
		    infoList.add(ninfo);
		    goToNextObject(node2, null, infoList, paths, existingNodes, succ);

		} else {
		    // existingNodes holds the type-2 nodes on the current descent, so each is entered once
		    // per descent; afterwards one entry is dropped if the list grew, and the node is
		    // released for other branches.
		    if (!existingNodes.contains(node2)) {
			existingNodes.add(node2);
			int sizeBefore = infoList.size();

			goToNextObject(null, node2, infoList, paths, existingNodes, succ);

			if (infoList.size() > sizeBefore) {
			    infoList.remove(infoList.size() - 1);
			}
			existingNodes.remove(node2);
		    } else {
			// Meeting a type-2 node already on the descent as the only neighbour records the
			// current list as a path.
			if (existingNodes.contains(node2) && nodeList.size() == 1) {
			    paths.add(new ArrayList<AMatrixInformation>(infoList)); 
			}
		    }
		}
		   
	    } else {
		// A neighbour that is a visited leaf makes the result false, though the remaining
		// neighbours are still walked.
		run = false;
	    }    
	}
    

	// If every neighbour was helper-created, the current list is recorded as a path end.
	if (!dummyFound) {
	    paths.add(new ArrayList<AMatrixInformation>(infoList));
	}
	
	// The node becomes a visited leaf once all its neighbours are.
	if (nodeList.isEmpty() || allVisitedLeafs(nodeList, graphnode)) {
	    mVisitedLeafs.add(graphnode);
	}

	return run;
    }

    /**
     * @param nodeList
     * @return true if all nodes in nodeList are in mVisitedLeafs
     */
    private boolean allVisitedLeafs(ArrayList<IGraphNode> nodeList, IGraphNode graphnode) {
	
	// An empty list counts as all visited.
	for (IGraphNode node : nodeList) {
	    if (!mVisitedLeafs.contains(node)) {
		return false;
	    }
	}
	
	return true;
    }
    
    /**
     * @param graphnode
     * @param infoList
     * @return true if graphnode is in infoList
     */
    private boolean isVistedInPath(IGraphNode graphnode, ArrayList<AMatrixInformation> infoList) {
	
	for (AMatrixInformation info : infoList) {
	    if (graphnode.equals(info.getConnection()) || graphnode.equals(info.getObjectNode())) {
		return true;
	    }
	}
	
    	return false;
    }
	
    /**
     * @return 2 if the analyzer's graph has several root nodes, otherwise 1 plus the number of
     * successors and predecessors of its main root node (1 if there is no graph)
     */
	private int numOfNodes() {
	    // Example: a single root with two successors and one predecessor gives 4.
	    if (mGraph != null && mGraph.getAllRootNodes() != null) {
		if (mGraph.getAllRootNodes().size() > 1) return 2;	    
		return 1 
		    + mGraph.getMainRootNode().getAllSuccessorNodes().size() 
		    + mGraph.getMainRootNode().getAllPredecessorNodes().size();
	    } else {
		return 1;
	    }
	}
	
	/**
	 * Collects nodes only in rule mode; nulls and duplicates are skipped, the duplicate check
	 * being a linear search.
	 */
	private void addNode(IGraphNode node) {
	    if (mRuleAnalyzing && node != null && !mAllGraphNodes.contains(node)) {
		mAllGraphNodes.add(node);
	    }
	}
	
	/**
	 * Merges a child analyzer's nodes under the same rule-mode and duplicate checks as addNode.
	 */
	private void addAllNodes(ArrayList<IGraphNode> cList) {
	    for (IGraphNode node : cList) {
		if (mRuleAnalyzing && !mAllGraphNodes.contains(node)) {
		    mAllGraphNodes.add(node);
		}
	    }
	}
}
