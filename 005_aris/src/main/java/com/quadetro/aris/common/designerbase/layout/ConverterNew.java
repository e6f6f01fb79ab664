/*
 * Turns a model graph of nodes, edges, unions and lanes into a nested layout Graph, and writes the
 * layout results back into the model. convert() first gathers the model's elements into one list
 * per containment level, breadth first. It then builds the Graph recursively from those lists,
 * registers port data for every symbol in use, and attaches the lanes. convertBack() relies on the
 * two-way maps between model and layout elements that convert() fills. It uses them to finish edge
 * ends, shrink the layout into a 50000-unit area, stretch the last lanes, and write lanes, node
 * boxes and edge points back. convert() must run before getGraph(), getLayoutNode(),
 * getLayoutEdge() or convertBack() give useful results.
 */
package com.quadetro.aris.common.designerbase.layout;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.method.AMethodConfigurationSwitches;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.ModelPrioSymTbl;
import com.quadetro.arismethod.content.schema.PortTbl;
import com.quadetro.graphlayout.adapted.comparators.NodeXComparator;
import com.quadetro.graphlayout.adapted.comparators.NodeYComparator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.IPointManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.IRectangleManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.PointXManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.PointYManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.RectangleXDimensionManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.RectangleYDimensionManipulator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.extradata.EdgeDataMethod;
import com.quadetro.graphlayout.adapted.graph.extradata.GraphDataLanes;
import com.quadetro.graphlayout.adapted.graph.extradata.NodeDataMethod;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Lane;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.method.PortIDStructure;
import com.quadetro.graphlayout.adapted.method.PortMapper;
import com.quadetro.graphlayout.adapted.method.SinglePort;
import com.quadetro.graphlayout.adapted.override.EdgeMethodOverride;
import com.quadetro.graphlayout.adapted.override.NodeMethodOverride;
import com.quadetro.graphlayout.adapted.testing.IllegalDataException;
import com.quadetro.utils.container.AMultiIntKey;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

/**
 * Holds the state of one conversion; no list, map or cache is ever cleared, so a second convert()
 * call on the same instance would append to the data of the first.
 */
public class ConverterNew 
{
	private ILayGraph 	m_model;
	/**
	 * Null when the constructor got no element array; then no node is lay-locked and no edge is
	 * pre-marked as layouted.
	 */
	private HashSet<ILayGraphElement> m_elementstolayout;
    private IMethod     m_method;
    private Parameters  m_parameters;

    /**
     * These three lists run in parallel: index 0 is the root level and every other index is the
     * member list of one union, so the same index picks that union's nodes, edges and sub-unions.
     */
    private LinkedList<LinkedList<ILayGraphNode>> 		m_nodelists 		= new LinkedList<LinkedList<ILayGraphNode>>();
    private LinkedList<LinkedList<ILayGraphEdge>> 		m_edgelists 		= new LinkedList<LinkedList<ILayGraphEdge>>();
    private LinkedList<LinkedList<ILayUnion>> 			m_unionlists	    = new LinkedList<LinkedList<ILayUnion>>();
    /**
     * Index of the level list in which the union itself was found, that is, its parent level.
     */
    private HashMap<ILayUnion,Integer>					m_unionParentMap	= new HashMap<ILayUnion, Integer>();
    /**
     * Index of the level list that holds the union's own members; this is the id passed to
     * generateGraphLayer and shown in the "[E..]" and "[G..]" node names.
     */
    private HashMap<ILayUnion,Integer>					m_unionIDMap		= new HashMap<ILayUnion, Integer>();
    private HashMap<ILayGraphNode,Node>					m_nodeModelToGraph	= new HashMap<ILayGraphNode, Node>();
    private HashMap<ILayGraphEdge,Edge>					m_edgeModelToGraph	= new HashMap<ILayGraphEdge, Edge>();
    private HashMap<ILayUnion,Node>						m_unionModelToGraph	= new HashMap<ILayUnion, Node>();
    private HashMap<Node,ILayGraphNode>					m_nodeGraphToModel	= new HashMap<Node, ILayGraphNode>();
    private HashMap<Edge,ILayGraphEdge>					m_edgeGraphToModel	= new HashMap<Edge, ILayGraphEdge>();
    private HashMap<Node,ILayUnion>						m_unionGraphToModel	= new HashMap<Node, ILayUnion>();
    /**
     * Maps each node member of a grouping union to the layout node that stands for the whole
     * grouping; edges at these nodes get an extra edge between grouping nodes.
     */
    private HashMap<ILayGraphNode,Node>                 m_unionMemberToUnion= new HashMap<ILayGraphNode,Node>();
    private Graph 		m_graph;
    
    /**
     * Keyed by model type, source symbol, target symbol and connection type; only non-null answers
     * are stored, so a lookup that failed is asked again the next time.
     */
    private HashMap<AMultiIntKey, ModelPrioCxnTypeSymbolTbl> methodEdgeInfoCache	= new HashMap<AMultiIntKey, ModelPrioCxnTypeSymbolTbl>( );
    
    public ConverterNew(ILayGraph model, ILayGraphElement[] elementstolayout, IMethod method, Parameters parameters)
    {
    	m_model	= model;
    	// A null array leaves the set null rather than empty; the two cases differ, since an empty
    	// set would lock every node.
    	if(	null != elementstolayout )
    		m_elementstolayout	= new HashSet<ILayGraphElement>(Arrays.asList(elementstolayout));
    	m_method = method;
    	m_parameters = parameters;
    }
    
    public Graph getGraph()
    {
    	return m_graph;
    }
    
    /**
     * Order matters: generateGraph reads the level lists that extractModelInfo fills, mapPorts
     * walks m_graph, and convertLanes attaches lanes to the graph that must already exist.
     */
    public void convert(PortMapper portmapper)
    {
        extractModelInfo();
        generateGraph();
        mapPorts(portmapper);
        convertLanes();
    }
    
    /**
     * Real edge ends are set before zooming so that they get scaled too; checkLastLane must run
     * before convertBackLanes so the stretched lane end reaches the model.
     */
    public void convertBack()
    {
        applyRealEdgeEnds();
        zoomDownToDesignerArea();
        checkLastLane();
        convertBackLanes();
        convertBackNodes();
        convertBackEdges();
    }
    
    /**
     * Returns null for nodes that got no layout node, such as members of layers never built.
     */
    public Node getLayoutNode(ILayGraphNode modelnode)
    {
    	return m_nodeModelToGraph.get(modelnode);
    }
    
    public Edge getLayoutEdge(ILayGraphEdge modeledge)
    {
    	return m_edgeModelToGraph.get(modeledge);
    }
    
    /**
     * Example: last vertical lane ends at 100000 and last horizontal lane at 60000, giving factors
     * 0.5 and about 0.833. With symmetric zoom both axes are scaled by 0.5; otherwise x is scaled
     * by 0.5 and y by 0.833. Factors are never above 1, so the layout is only shrunk, never
     * enlarged.
     */
    private void zoomDownToDesignerArea()
    {
        double zoomfactorx = calcZoomfactorX();
        double zoomfactory = calcZoomfactorY();
        if( m_parameters.isSymmetricZoom() )
        {
            double	minzoom	= Math.min(zoomfactorx, zoomfactory);
            
            if( minzoom < 1.0 )
            {
            	applyZoomX(minzoom);
            	applyZoomY(minzoom);
            }
        }
        else
        {
            if( zoomfactorx < 1.0 )
            	applyZoomX(zoomfactorx);
            if( zoomfactory < 1.0 )
            	applyZoomY(zoomfactory);
		}
    }

    private void checkLastLane()
    {
        // Lane models are left as they are; in other models the last lane of each direction is
        // stretched to at least 50000, which matches the limit used by the zoom factors.
        GraphDataLanes	lanes = m_graph.getGraphDataLanes();
        
        if(	lanes.isLaneModel() )
            return;
        //Letzte Lanes mindestens bis 50000 verlaengern
        Lane	lane	= lanes.getHorizontalLane(lanes.getHorizontalLaneCount()-1);
        if(	lane.getEndCoordinate() < 50000 )
            lane.setEndCoordinate(50000);
        lane	= lanes.getVerticalLane(lanes.getVerticalLaneCount()-1);
        if(	lane.getEndCoordinate() < 50000 )
            lane.setEndCoordinate(50000);
    }
    
    //Muessen nach Edge-Ende-Flippen die rechteste Lane bestimmen
    private double calcZoomfactorX()
    {
        GraphDataLanes	lanes = m_graph.getGraphDataLanes();
        // The last vertical lane gives the x extent, as lanes are kept in sorted order; example:
        // end 80000 gives 50000 / 80000 = 0.625.
        Lane	lane	= lanes.getVerticalLane(lanes.getVerticalLaneCount()-1);
        int		layendpos	= lane.getEndCoordinate();
        
        if(	layendpos > 50000 )
            return	50000.0 / (double)layendpos; 
        return 1.0;
    }

    private double calcZoomfactorY()
    {
        GraphDataLanes	lanes = m_graph.getGraphDataLanes();
        // Same rule for y, using the last horizontal lane.
        Lane	lane	= lanes.getHorizontalLane(lanes.getHorizontalLaneCount()-1);
        int		layendpos	= lane.getEndCoordinate();
        
        if(	layendpos > 50000 )
            return	50000.0 / (double)layendpos;
        return 1.0;
    }
    
    private void applyZoomX(double zoomfactor)
    {
    	// Only nodes and edges in the back maps are scaled; grouping nodes and the extra union
    	// edges are not in these maps.
    	for(Iterator<Node> i = m_nodeGraphToModel.keySet().iterator(); i.hasNext(); )
            i.next().geometry().applyZoomX(zoomfactor);
        for(Iterator<Edge> i = m_edgeGraphToModel.keySet().iterator(); i.hasNext(); )
            i.next().geometry().applyZoomX(zoomfactor);
        
        GraphDataLanes	lanes = m_graph.getGraphDataLanes();
        lanes.applyZoomX(zoomfactor);
        //damit Knoten nicht ueberlegen
        repairModelDataX();            
    }
    
    private void applyZoomY(double zoomfactor)
    {
    	for(Iterator<Node> i = m_nodeGraphToModel.keySet().iterator(); i.hasNext(); )
            i.next().geometry().applyZoomY(zoomfactor);
        for(Iterator<Edge> i = m_edgeGraphToModel.keySet().iterator(); i.hasNext(); )
            i.next().geometry().applyZoomY(zoomfactor);
        
        GraphDataLanes	lanes = m_graph.getGraphDataLanes();
        lanes.applyZoomY(zoomfactor);
        //damit Knoten nicht ueberlegen
        repairModelDataY();            
    }

    private void repairModelDataX()
    {
        repairModelData(new ArrayList<Node>(m_nodeGraphToModel.keySet()), m_graph.getGraphDataLanes().getVerticalLanes(), new NodeXComparator(), new RectangleXDimensionManipulator(), new PointXManipulator());
    }

    private void repairModelDataY()
    {
        repairModelData(new ArrayList<Node>(m_nodeGraphToModel.keySet()), m_graph.getGraphDataLanes().getHorizontalLanes(), new NodeYComparator(), new RectangleYDimensionManipulator(), new PointYManipulator());
    }
    
    /**
     * For each pair of neighbouring lanes whose end and start coincide, the next lane starts one
     * unit later. Every node whose box begins on that coordinate is moved one unit forward and
     * shrunk by one unit. Example: lane 0 ends at 1200 and lane 1 starts at 1200; lane 1 then
     * starts at 1201, and a node at x 1200 with width 300 becomes x 1201 with width 299. The
     * comparator must order nodes by the same coordinate the manipulator reads, or the binary
     * search misses matches.
     */
    private void repairModelData(ArrayList<Node> nodes, ArrayList<Lane> lanes, Comparator<Node> orderbycoordinate, IRectangleManipulator rectanglemanipulator, IPointManipulator pointmanipulator)
    {
    	//Nach Koordinate sortieren, fuer binarySearch
    	Collections.sort(nodes, orderbycoordinate);
    	for(int i = 1; i < lanes.size(); ++i )
    	{
    		Lane	lane	= lanes.get(i-1);
    		Lane	nextlane	= lanes.get(i);
    		int		nlc_startcoord	= nextlane.getStartCoordinate();
    		if(	lane.getEndCoordinate() == nlc_startcoord )
    		{
    		    // The old start is kept in nlc_startcoord, and nodes are searched for that value,
    		    // not for the new one.
    		    nextlane.setStartCoordinate(nlc_startcoord+1);
                // The search returns some index with a matching coordinate, not the first, so the
                // two loops below scan forward and backward to reach every node that starts there.
                int		nodeid  = binarySearch(nlc_startcoord, nodes, rectanglemanipulator);
                if(	nodeid != -1 )
                {
                    int   pos = nodeid;
                    while(	pos < nodes.size() && rectanglemanipulator.getCoordinate(nodes.get(pos).geometry().getBoundingBox())==nlc_startcoord )
                    {
                        fixNode(nodes.get(pos), rectanglemanipulator,pointmanipulator);
                        ++pos;
                    }
                    pos = nodeid-1;
                    while(	pos >= 0 && rectanglemanipulator.getCoordinate(nodes.get(pos).geometry().getBoundingBox())==nlc_startcoord )
                    {
                        fixNode(nodes.get(pos), rectanglemanipulator,pointmanipulator);
                        --pos;
                    }
                    
                }
			}
    	}
    }
    
	private int binarySearch(int key, ArrayList<Node> array, IRectangleManipulator rectanglemanipulator) 
	{
		return binarySearch(key, array, 0, array.size()-1, rectanglemanipulator);
	}
	
	/**
	 * Recursive binary search over the sorted node list by box coordinate; it returns -1 once the
	 * range is empty. Example: coordinates [10, 20, 20, 30] and key 20 give low 0, high 3, mid 1,
	 * a match at index 1, and the forward scan then also finds index 2.
	 */
	private int binarySearch(int key, ArrayList<Node> array, int low, int high, IRectangleManipulator rectanglemanipulator) 
	{
		if(high < low)
			return -1;

		int mid = (low + high) / 2;
		int	coordinate	= rectanglemanipulator.getCoordinate(array.get(mid).geometry().getBoundingBox());
		if(key > coordinate )
		{
			return binarySearch(key, array, mid+1, high, rectanglemanipulator);
		}
		else if(key < coordinate )
		{
			return binarySearch(key, array, low, mid-1, rectanglemanipulator);
		}
		else
		{
			return mid;
		}
	}
	
	/**
	 * Attached edge ends are fixed before the box moves, because fixEdge compares the bend against
	 * the box's current position; doing it afterwards would never match.
	 */
	private void fixNode(Node node, IRectangleManipulator rectanglemanipulator,IPointManipulator pointmanipulator)
	{
		Node	nodetofix	= node;
		for(int i = 0; i < nodetofix.parentCount(); ++i)
			fixEdge( nodetofix.getParentEdge(i), nodetofix,pointmanipulator);
        for(int i = 0; i < nodetofix.childCount(); ++i)
            fixEdge( nodetofix.getChildEdge(i), nodetofix,pointmanipulator);
        for(int i = 0; i < nodetofix.satelliteCount(); ++i)
            fixEdge( nodetofix.getSatelliteEdge(i), nodetofix,pointmanipulator);
		Rectangle	bbox	= nodetofix.geometry().getBoundingBox();
        rectanglemanipulator.setCoordinate(bbox,rectanglemanipulator.getCoordinate(bbox)+1);
        // Shrinking by the same unit keeps the far side of the box where it was.
        rectanglemanipulator.setDimension(bbox,rectanglemanipulator.getDimension(bbox)-1);
	}

	/**
	 * Uses the first bend when the node is the edge's source and the last bend otherwise, and
	 * shifts it only if it lies exactly on the box's start coordinate, so ends on other sides stay
	 * put.
	 */
	private void fixEdge(Edge e, Node node,IPointManipulator pointmanipulator)
	{
	    Point	bend	= new Point();
		
	    if(	e.source() == node )
            bend	= e.geometry().getBendList().getFirst();
	    else
            bend	= e.geometry().getBendList().getLast();
		
		if(	pointmanipulator.getCoordinate(bend) == pointmanipulator.getCoordinate(node.geometry().getBoundingBox().getLocation()) )
            pointmanipulator.setCoordinate(bend,pointmanipulator.getCoordinate(bend)+1);
	}
	
    /**
     * Breadth-first walk of the containment tree, with a FIFO queue of member lists. A union's id
     * is the index its member list will get once dequeued. Example: the root holds unions U1 and
     * U2. After the root is stored, m_nodelists has size 1 and the queue is empty, so U1 gets id 1
     * + 0 = 1 and U2 gets 1 + 1 = 2, and both have parent 0.
     */
    private void extractModelInfo()
    {
        // get nodes, edges and unions, sorted by containment tree in generations
        // and fill the layer lists (generations 0 to max)
        LinkedList<LinkedList<ILayGraphElement>> layoutq    = new LinkedList<LinkedList<ILayGraphElement>>();

        LinkedList<ILayGraphElement>	rootlist    = new LinkedList<ILayGraphElement>(Arrays.asList(m_model.getSortedLayGraphElements()));

        layoutq.add(rootlist);

        while(	layoutq.size() > 0 )
        {
            LinkedList<ILayGraphNode>		nodelist    = new LinkedList<ILayGraphNode>();
            LinkedList<ILayGraphEdge>		edgelist    = new LinkedList<ILayGraphEdge>();
            LinkedList<ILayUnion>   		unionlist   = new LinkedList<ILayUnion>();
            // The list just removed was queued earlier, so its index in the level lists equals the
            // id given to its union.
            LinkedList<ILayGraphElement>	layerlist   = layoutq.remove();

            sortLayerByType(layerlist, nodelist, edgelist, unionlist);

            m_nodelists.add(nodelist);
            m_edgelists.add(edgelist);
            m_unionlists.add(unionlist);
            
            for(	int i = 0; i < unionlist.size(); ++i )
            {
            	// The id is computed before this union's list is queued, so queue size plus stored
            	// levels gives exactly the index its list will take.
            	m_unionIDMap.put(unionlist.get(i), new Integer(m_nodelists.size()+layoutq.size()));
                // An embedding union's level is made of the container's children, while a grouping
                // union's level is made of its members.
                if( unionlist.get(i).isEmbedding() )
                    layoutq.add(ALayoutHelper.getChildren(unionlist.get(i)));
    			else
                    layoutq.add(unionlist.get(i).getLayMembers()); 
        		m_unionParentMap.put(unionlist.get(i), new Integer(m_nodelists.size()-1));
            }
        }
    }
    
    /**
     * Debug dump to standard output, starting at the root level and recursing through every
     * sub-union by its id.
     */
    public void outputModelInfo()
    {
    	outputLayer(0);
    }
    
    private void outputLayer( int audsvid )
    {
    	System.out.println("Union "+audsvid+" has:");
    	
    	System.out.println("nodecount: "+m_nodelists.get(audsvid).size());
    	for(	Iterator<ILayGraphNode> i = m_nodelists.get(audsvid).iterator(); i.hasNext(); )
    		outputNode(i.next());
    	System.out.println("edgecount: "+m_edgelists.get(audsvid).size());
    	System.out.println("unioncount: "+m_unionlists.get(audsvid).size());
    	
    	for(	int i = 0; i < m_unionlists.get(audsvid).size(); ++i )
    	{
    		Integer unionvid = m_unionIDMap.get(m_unionlists.get(audsvid).get(i));
    		System.out.print("- subunion "+unionvid);
    		// Prints the parent level and whether the union embeds or groups, then descends into
    		// the sub-union's own level.
    		System.out.print(" <parent: "+m_unionParentMap.get(m_unionlists.get(audsvid).get(i))+">");
    		System.out.println(m_unionlists.get(audsvid).get(i).isEmbedding() ? " (embedding)" : " (grouping)");
    		outputLayer(m_unionIDMap.get(m_unionlists.get(audsvid).get(i)).intValue());
    	}
    }

    private void outputNode( ILayGraphNode node )
    {
		Rectangle bbox = node.getBoundingBox();
		// Prints the node's layout name followed by its box position and size.
		System.out.println( node.getNameForLayout()+" : ("+bbox.x+","+bbox.y+") - ["+bbox.width+","+bbox.height+"]");
    }

    /**
     * Splits one level into nodes, edges and unions in input order; unions that hold only graphics
     * are dropped here, so they never get an id or a level. Elements of any other type are
     * ignored.
     */
    private void sortLayerByType(LinkedList<ILayGraphElement> allelements, LinkedList<ILayGraphNode> nodes, LinkedList<ILayGraphEdge> edges, LinkedList<ILayUnion> unions)
    {
    	for(int i=0; i<allelements.size(); i++)
    	{
    		ILayGraphElement curr = allelements.get(i);
    		if(curr instanceof ILayGraphNode)
    			nodes.add((ILayGraphNode)curr);
    		else if(curr instanceof ILayGraphEdge)
    			edges.add((ILayGraphEdge)curr);
    		else if(curr instanceof ILayUnion )
    		{
    			if( !isPureGfxUnion((ILayUnion) curr) )
    				unions.add((ILayUnion)curr);
    		}
    	}
    	
    }

    private void generateGraph()
    {
        // The root level has id 0 and nesting level 0, no related node, and normal layout.
        m_graph = generateGraphLayer(0,0,null,false);
    }
    
    /**
     * True when every member, checked recursively through nested unions, is graphics only; a union
     * with no members counts as pure. The loop stops at the first member that is not graphics.
     */
    private boolean isPureGfxUnion(ILayUnion union)
    {
        boolean	purerr	= true;
        
        for(Iterator<ILayGraphElement> i = union.getLayMembers().iterator(); i.hasNext() && purerr; )
        {
            ILayGraphElement element = i.next();
            if( element instanceof ILayUnion )
            {
                purerr	&= isPureGfxUnion((ILayUnion)element);
            }
            else
            {
                purerr	&= element instanceof ILayGfx;
            }
        }
        return purerr;
    }
    
    /**
     * Builds the Graph for one level: nodes first, then unions, then edges. Edges look up their
     * ends in the maps that the first two loops fill. Each union becomes a node that owns the
     * subgraph of the union's level, built by recursion one nesting level deeper. Subgraphs of
     * grouping unions are flagged no-layout, and their edges are marked as already layouted.
     */
    private Graph generateGraphLayer(int audsvid, int nestingLevel, Node relatedNode, boolean isnolayout)
    {
        Graph	resultgraph	= new Graph();
        resultgraph.setNestingLevel(nestingLevel);
        resultgraph.setID(audsvid);
        resultgraph.setIsNoLayout(isnolayout);

        for(	int i = 0; i < m_nodelists.get(audsvid).size(); ++i )
        {
            ILayGraphNode laynode = m_nodelists.get(audsvid).get(i);
            Node node1  = new Node(laynode.getBoundingBox(), laynode.getNameForLayout());
            transferMethodInfoToNode(node1, laynode);
            resultgraph.addNode(node1);
            node1.topology().setParentGraph(resultgraph);
            m_nodeModelToGraph.put(laynode, node1);
            m_nodeGraphToModel.put(node1, laynode);
        }
        for(	Iterator<ILayUnion> i = m_unionlists.get(audsvid).iterator(); i.hasNext(); )
        {
            ILayUnion union = i.next();
            
            if( union.isEmbedding() )
            {
                ILayGraphNode container  = ALayoutHelper.getContainer(union);
                // The container node is created in this level, not inside its own subgraph, and is
                // mapped like a normal node, so edges to it resolve and its box is written back.
                Node containernode	= new Node(container.getBoundingBox(), container.getNameForLayout()+" [E"+m_unionIDMap.get(union)+"]");
                transferMethodInfoToNode(containernode, container);
                resultgraph.addNode(containernode);
                containernode.topology().setParentGraph(resultgraph);
                m_nodeModelToGraph.put(container, containernode);
                m_nodeGraphToModel.put(containernode, container);
                // The container is passed as the related node, so edges in the sub-level that
                // touch it are flagged parent-child edges.
                containernode.setSubgraph(generateGraphLayer( m_unionIDMap.get(union).intValue(), nestingLevel+1, containernode, false ));
                containernode.getSubgraph().setParent(containernode);
                resultgraph.addSubGraph(containernode.getSubgraph());
            }
            else
            {
                if(	isPureGfxUnion(union) )
                    continue;//Nur Gfx in Grouping
                ILayGraphNode firstnode = getFirstLayGraphNode(union);
                if(	null == firstnode )
                    continue;
                // The grouping node takes the union's box, but its type, symbol and priorities
                // come from the first node member. It is kept only in the union maps, so
                // convertBackNodes does not write its box back.
                Node groupingnode	= new Node(union.getBoundingBox(), "Grouping [G"+m_unionIDMap.get(union)+"] : "+firstnode.getNameForLayout());
                transferMethodInfoToNode(groupingnode,firstnode);
                resultgraph.addNode(groupingnode);
                groupingnode.topology().setParentGraph(resultgraph);
                m_unionModelToGraph.put(union, groupingnode);
                m_unionGraphToModel.put(groupingnode, union);
                groupingnode.setSubgraph( generateGraphLayer(m_unionIDMap.get(union).intValue(), nestingLevel+1, groupingnode, true) );
                groupingnode.getSubgraph().setParent(groupingnode);
              // Members are registered only after the subgraph is built, so edges inside the
              // grouping's own level are not redirected, while edges in this level and in levels
              // built later are.
              addUnionMemberNodes(m_unionIDMap.get(union).intValue(), groupingnode);
                resultgraph.addSubGraph(groupingnode.getSubgraph());
            }
        }		
        
        for(	Iterator<ILayGraphEdge> i = m_edgelists.get(audsvid).iterator(); i.hasNext(); )
        {
            ILayGraphEdge layedge = i.next();
            // Edges of type 697 mark their target as lying on the container's border. This happens
            // before the visibility check, so hidden edges count too, and the target must already
            // have a layout node.
            if(     layedge.getTypeNum() == 697     )
            {
            	m_nodeModelToGraph.get(layedge.getLayTarget()).geometry().setLiesOnBoundaryOfContainer(true);
            }
    
            // Hidden edges get no layout edge and no map entry, so convertBack leaves them
            // untouched.
            if( !layedge.isVisible() )
                continue;
    
            ILayGraphNode   sourcenode  = layedge.getLaySource();
            if(     sourcenode == null )
            {
                throw new IllegalDataException("(C)invalid edge source: "+debugOutputModelEdge(layedge));
            }
            
            ILayGraphNode   targetnode  = layedge.getLayTarget();
            if(     targetnode == null )
            {
                throw new IllegalDataException("(C)invalid edge target: "+debugOutputModelEdge(layedge));
            }
            
            if( AMethodConfigurationSwitches.g_bChangeModelTypeToLayoutAlgoMapForExpress )
                if( layedge.getTypeNum() == 212 )
                {
                	//Bindungen im Layout umkehren
                    sourcenode = layedge.getLayTarget();
                    targetnode = layedge.getLaySource();
                }
            
            // A node not yet converted gives a null end here, which the checks further down
            // report.
            Edge    edge    = new Edge(m_nodeModelToGraph.get(sourcenode), m_nodeModelToGraph.get(targetnode),true);
            transferMethodInfoToEdge(edge, layedge);
    
            if( isnolayout )
                edge.geometry().setLayouted();
    
            if(     relatedNode != null && (edge.source() == relatedNode || edge.target() == relatedNode)  )
                edge.topology().setIsParentChildEdge();
    
            // The real edge stays between the real nodes and is only flagged. An extra edge joins
            // the grouping nodes, or a grouping node and a plain node. Example: A in grouping G1
            // and B in G2 add G1 to G2; A and C both in G1 add nothing, since both ends map to G1.
            if(     m_unionMemberToUnion.containsKey(sourcenode) || m_unionMemberToUnion.containsKey(targetnode)  )
            {
                edge.topology().setIsUnionEdge();
                
                //Auch an Unions Edges nur anlegen, wenn nicht zwischen Knoten innerhalb des Unions
                
                Node    sourceunionmember=m_unionMemberToUnion.get(sourcenode);
                Node    targetunionmember=m_unionMemberToUnion.get(targetnode);
                if( null == sourceunionmember )
                    sourceunionmember = m_nodeModelToGraph.get(sourcenode);
                if( null == targetunionmember )
                    targetunionmember = m_nodeModelToGraph.get(targetnode);
                if( sourceunionmember != targetunionmember )
                    {
                    Edge    unionedge   = new Edge(sourceunionmember,targetunionmember,true);
                    transferMethodInfoToEdge(unionedge,layedge);
                    // The extra edge is not put in the maps, so it is neither zoomed nor written
                    // back.
                    resultgraph.addEdge(unionedge);
                }
    
            }
    
            if(     edge.source() == null   )
                throw new IllegalDataException("(C)invalid edge source: "+debugOutputModelEdge(edge));
            if(     edge.target() == null   )
                throw new IllegalDataException("(C)invalid edge target: "+debugOutputModelEdge(edge));
            // Edges the topology flags as special go through addEdgeNoAssign instead of addEdge,
            // whose trailing note says it also fills the neighbours' edge lists.
            if(     edge.topology().isSpecialEdge() )
            {
                resultgraph.addEdgeNoAssign(edge);
            }
            else
            {
                resultgraph.addEdge(edge);//assigns also the neighbours' edge lists
            }
            // Only the real edge is mapped, so it alone is scaled and converted back.
            m_edgeModelToGraph.put(layedge, edge);
            m_edgeGraphToModel.put(edge, layedge);
        }
        return resultgraph;
    }

    /**
     * Returns the first node member in iteration order, or null when the union holds only edges,
     * unions or graphics.
     */
    private ILayGraphNode getFirstLayGraphNode(ILayUnion union)
    {
        for(	Iterator<ILayGraphElement> j = union.getLayMembers().iterator(); j.hasNext(); )
        {
            ILayGraphElement element = j.next();
            if(     element instanceof ILayGraphNode )
                return (ILayGraphNode)element;
        }
        return null;
    }
    
    private String debugOutputModelEdge(ILayGraphEdge edge)
    {
        // The missing end is shown as "(null)", so the message can be built even when that end is
        // the fault being reported.
        String debugedgestring=""+(edge.getLaySource()==null?"(null)":edge.getLaySource().getNameForLayout());
        debugedgestring += " -> ";
        debugedgestring += ""+(edge.getLayTarget()==null?"(null)":edge.getLayTarget().getNameForLayout());
        return debugedgestring;
    }

    private String debugOutputModelEdge(Edge edge)
    {
        String debugedgestring=""+(edge.source()==null?"(null)":edge.source().getName());
        debugedgestring += " -> ";
        debugedgestring += ""+(edge.target()==null?"(null)":edge.target().getName());
        return debugedgestring;
    }
    
    /**
     * Maps only the nodes of the grouping's own level; nodes of unions nested deeper are not
     * mapped to this grouping node.
     */
    private void addUnionMemberNodes(int id, Node unionnode)
    {
        for(	Iterator<ILayGraphNode> i = m_nodelists.get(id).iterator(); i.hasNext(); )
        {
            ILayGraphNode member    = i.next();
			m_unionMemberToUnion.put(member, unionnode);
        }
    }

    private void transferMethodInfoToNode(Node node, ILayGraphNode laynode)
    {
        NodeDataMethod  methodfordesigner   = node.method();
        methodfordesigner.setTypeNumber(laynode.getTypeNum());
        methodfordesigner.setSymbolNumber(laynode.getSymbolNum());
        // A node is locked only when an element set was given and does not contain it.
        methodfordesigner.setIsLayLocked(null == m_elementstolayout ? false : !m_elementstolayout.contains(laynode) );
        try
        {
            // Priority 0 in the method table means primary. If the lookup throws AMethodException,
            // the node keeps the default priority, priority order and root order.
            ModelPrioSymTbl modelprio = getModelPrioSymTblEntry(m_model.getTypeNum(),laynode.getSymbolNum());
            methodfordesigner.setIsPrimary(modelprio.Priority == 0);
            methodfordesigner.setPrioOrder(modelprio.PrioOrder);
            methodfordesigner.setRootOrder(modelprio.RootOrder);
        }
        catch( AMethodException x )
        {
        }
        // Overrides come after the table and replace only the fields they mark as set.
        NodeMethodOverride methodoverride   = laynode.getMethodOverride();
        if(     methodoverride != null )
        {
            if(     methodoverride.isPrimaryWasSet()    )
                methodfordesigner.setIsPrimary(methodoverride.isPrimary());
            if(     methodoverride.prioOrderWasSet()    )
                methodfordesigner.setPrioOrder(methodoverride.getPrioOrder());
            if(     methodoverride.rootOrderWasSet()    )
                methodfordesigner.setRootOrder(methodoverride.getRootOrder());
        }
        // Each geometric lock becomes its own flag, so x, y, width and height can be fixed
        // independently.
        node.geometry().setFixedXCoordinate(laynode.isGeoLocked(AGeometricProperties.X_COORDINATE));
        node.geometry().setFixedYCoordinate(laynode.isGeoLocked(AGeometricProperties.Y_COORDINATE));
        node.geometry().setFixedWidth(laynode.isGeoLocked(AGeometricProperties.WIDTH));
        node.geometry().setFixedHeight(laynode.isGeoLocked(AGeometricProperties.HEIGHT));
        // Pool and lane flags come from the BPMN helper for the node; the orientation flag is set
        // only for object occurrences.
        if( laynode instanceof IDesignerHasUnion )
        {
            //Pool/Lane
            node.method().setIsBPMNPool(ABPMNHelper.getBPMNHelper((IDesignerHasUnion)laynode).isPool((IDesignerHasUnion)laynode));
            node.method().setIsBPMNLane(ABPMNHelper.getBPMNHelper((IDesignerHasUnion)laynode).isLane((IDesignerHasUnion)laynode));
        }
        if( laynode instanceof IDesignerObjOcc )
            node.method().setIsBPMNHorizontalOrientation(ABPMNHelper.getBPMNHelper((IDesignerObjOcc)laynode).isLeftToRightOrientation((IDesignerObjOcc)laynode));
    }
    
	private ModelPrioSymTbl getModelPrioSymTblEntry(int modeltypenum, int laynodesymbolnum) throws AMethodException
    {
        return m_method.getModelPrioSymTblEntry(modeltypenum,laynodesymbolnum);
    }

    private void transferMethodInfoToEdge(Edge edge, ILayGraphEdge layedge)
    {
    	// Edges with a negative type skip the table lookup, the overrides and the connection
    	// points, and get fixed visible, primary settings with order 0 and rule 0.
    	if( layedge.getTypeNum() < 0 )
    	{
			dummyEdgeMethodOverride(edge, layedge);
    		return;
    	}
        EdgeDataMethod	methodfordesigner	= edge.method();
        methodfordesigner.setTypeNumber(layedge.getTypeNum());
        methodfordesigner.setIsVisible(layedge.isVisible());
        edge.geometry().setCnxPoints(layedge.getPoints());

        // The lookup uses the model edge's source and target symbols, so type-212 edges reversed
        // for layout still find the entry for their model direction.
        ModelPrioCxnTypeSymbolTbl   cxnprio = getModelPrioCxnTypeSymbolTblEntry(layedge.getLaySource().getSymbolNum(),layedge.getLayTarget().getSymbolNum(),layedge.getTypeNum());
        if(     cxnprio != null )
        {
            methodfordesigner.setIsPrimary(cxnprio.Priority == 0);
            methodfordesigner.setPrioOrder(cxnprio.PrioOrder);
                methodfordesigner.setLayoutRule(cxnprio.LayoutRule);
        }
        EdgeMethodOverride  methodoverride  = layedge.getMethodOverride();
        if(     methodoverride != null )
        {
            if(     methodoverride.isPrimaryWasSet()    )
                methodfordesigner.setIsPrimary(methodoverride.isPrimary());
            if(     methodoverride.prioOrderWasSet()    )
                methodfordesigner.setPrioOrder(methodoverride.getPrioOrder());
            if(      methodoverride.layoutRuleWasSet() )
                methodfordesigner.setLayoutRule(methodoverride.getLayoutRule());
        }
        // A non-primary edge between two primary nodes is made primary with layout rule -1, unless
        // the structure-editing switch is on. This reads the layout nodes' method data, so both
        // ends must exist.
        if( !methodfordesigner.isPrimary() &&
            edge.source().method().isPrimary()   &&
            edge.target().method().isPrimary()  &&
            !AMethodConfigurationSwitches.g_bUseLayoutForStructureEditing)
        {
            methodfordesigner.setIsPrimary(true);
            methodfordesigner.setLayoutRule(-1);
        }
        // Edges outside a given element set are marked layouted; with no set, every edge stays
        // open to layout.
        if(     m_elementstolayout != null )
            if(     !m_elementstolayout.contains(layedge))
                edge.geometry().setLayouted();
        if(     layedge.isSAPKeyFieldSet() )
            edge.method().setIsKeyFied(true);
    }

	/**
	 * Only the type number comes from the model edge; every other field is a fixed value.
	 */
	private void dummyEdgeMethodOverride(Edge edge, ILayGraphEdge layedge) 
	{
		EdgeDataMethod	methodfordesigner	= edge.method();
        methodfordesigner.setTypeNumber(layedge.getTypeNum());
        methodfordesigner.setIsVisible(true);
        methodfordesigner.setIsPrimary(true);
        methodfordesigner.setPrioOrder(0);
        methodfordesigner.setLayoutRule(0);
	}

	/**
	 * Example: model type 5, symbols 10 and 20, type 3 form one key. The first call asks the
	 * method and caches a non-null answer; later calls with the same four numbers read the cache.
	 * A null answer or an AMethodException yields null, and the caller then keeps the defaults.
	 */
	private ModelPrioCxnTypeSymbolTbl getModelPrioCxnTypeSymbolTblEntry(int sourcesymbolnum, int targetsymbolnum, int cxntype)
    {
		ModelPrioCxnTypeSymbolTbl cxnprio	= null;
		
        int modeltypenum	= m_model.getTypeNum();
        AMultiIntKey key	= new AMultiIntKey(modeltypenum,sourcesymbolnum,targetsymbolnum,cxntype);
        
        if( methodEdgeInfoCache.containsKey(key) )
        {
        	cxnprio	= methodEdgeInfoCache.get(key);
        }
        else
        {
	        try
	        {
	            cxnprio = m_method.getModelPrioCxnTypeSymbolTblEntry(modeltypenum,sourcesymbolnum,targetsymbolnum,cxntype);
	        }
	        catch (AMethodException e)
	        {
	        }
	        if( cxnprio != null )
	        	methodEdgeInfoCache.put(key, cxnprio);
        }
        return cxnprio;

    }
    
    /*
     * Schreibt die Bounding Boxes der Layout-Knoten in die Model-Knoten zurueck
     */
    private void convertBackNodes()
    {
        // Writes each layout box back with the model node's own symbol number; this includes
        // embedding containers, but grouping nodes are not in this map.
        for( Iterator<Node> j = m_nodeGraphToModel.keySet().iterator(); j.hasNext(); )
        {
        	Node node = j.next();
        	m_nodeGraphToModel.get(node).changeNodeForLayout(m_nodeGraphToModel.get(node).getSymbolNum(),node.geometry().getBoundingBox());
        }
    }
    
    private void applyRealEdgeEnds()
    {
        // Runs before zooming and lane repair, so the real ends take part in both.
        for(	Iterator<Edge> i = m_edgeGraphToModel.keySet().iterator(); i.hasNext(); )
        	i.next().geometry().applyRealEnds();
    }
       
    private void convertBackEdges()
    {
    	// The layout edge is reversed in place, so the layout graph keeps the model direction
    	// after this call.
    	for( Iterator<Edge> i = m_edgeGraphToModel.keySet().iterator(); i.hasNext(); )
    	{
    		Edge layoutedge = i.next();
            if( AMethodConfigurationSwitches.g_bChangeModelTypeToLayoutAlgoMapForExpress )
                if( layoutedge.method().getTypeNumber() == 212 )
                    layoutedge.reverse();
            m_edgeGraphToModel.get(layoutedge).changeEdgeForLayout(layoutedge.geometry().getCnxPoints());   
    	}
    }
    
    private void convertLanes()
    {
    	// The lane list also takes the model's lane-model flag, which checkLastLane reads.
    	GraphDataLanes lanes = new GraphDataLanes(m_graph, m_model.isLaneModel());
    	// Horizontal lanes are added in the model's sorted order; convertBackLanes relies on that
    	// same order to pair layout and model lanes.
    	for( Iterator<ILayLane> i = (new LinkedList<ILayLane>(Arrays.asList(m_model.getSortedLayHorizontalLanes()))).iterator(); i.hasNext(); )
    	{
    		ILayLane myLay = i.next();
    		lanes.addHorizontalLane(myLay.getStartBorder(), myLay.getEndBorder(), myLay.isGeoLocked());
    	}
    	for( Iterator<ILayLane> i = (new LinkedList<ILayLane>(Arrays.asList(m_model.getSortedLayVerticalLanes()))).iterator(); i.hasNext(); )
    	{
    		ILayLane myLay = i.next();
    		lanes.addVerticalLane(myLay.getStartBorder(), myLay.getEndBorder(), myLay.isGeoLocked());
    	}
    	
    	m_graph.setGraphDataLanes(lanes);
    }
    
    private void convertBackLanes()
    {
    	GraphDataLanes newlanes = m_graph.getGraphDataLanes();
    	// Walks layout lanes and the model's sorted lanes side by side, so both must have the same
    	// count in each direction.
    	Iterator<ILayLane> i = (new LinkedList<ILayLane>(Arrays.asList(m_model.getSortedLayHorizontalLanes()))).iterator();
    	for( Iterator<?> j = newlanes.getHorizontalLanes().iterator(); j.hasNext(); )
    	{
    		Lane mylane = (Lane)j.next();
    		i.next().changeLaneForLayout(mylane.getStartCoordinate(), mylane.getEndCoordinate());
    	}
    	i = (new LinkedList<ILayLane>(Arrays.asList(m_model.getSortedLayVerticalLanes()))).iterator();
    	for( Iterator<?> j = newlanes.getVerticalLanes().iterator(); j.hasNext(); )
    	{
    		Lane mylane = (Lane)j.next();
    		// Vertical lanes are written back the same way, by position in the sorted list.
    		i.next().changeLaneForLayout(mylane.getStartCoordinate(), mylane.getEndCoordinate());
    	}
    }
    
    private void mapPorts(PortMapper portmapper)
    {
    	// Port data is gathered for every symbol that appears anywhere in the nested Graph.
    	recurseGraph(m_graph, portmapper);
    }
    
    /**
     * Depth first, with subgraphs before this graph's own nodes; a symbol already in the mapper is
     * skipped, so each symbol gets one port structure.
     */
    private void recurseGraph(Graph subgraph, PortMapper portmapper)
    {
        for(	int i = 0; i < subgraph.subGraphCount(); ++i )
            recurseGraph(subgraph.getSubGraph(i), portmapper);
        for(	int i = 0; i < subgraph.nodeCount(); ++i )
        {
            if(	!portmapper.portIDStructureExists(subgraph.getNode(i).method().getSymbolNumber()) )
                transferPortList(subgraph.getNode(i).method().getSymbolNumber(),m_method, portmapper);
        }
    }
    
    /**
     * Single ports are shared by number: each is added to the mapper only once, while every
     * symbol's structure lists all of its readable port numbers.
     */
    private void transferPortList(int symbolnum, IMethod method, PortMapper portmapper)
    {
        PortTbl[]			porttbl = getPortTbl(getAllowedSinglePorts(symbolnum,method), method);
        PortIDStructure		portidstructure = new PortIDStructure(symbolnum);
        SinglePort			singleport;
        
        for(	int i = 0; i < porttbl.length; ++i )
        {
            //Eintraege, die nicht gelesen werden konnten, ueberspringen
            if(	porttbl[i] == null )
                continue;
            portidstructure.addSinglePortID(porttbl[i].SinglePortNum);
            if(	!portmapper.singlePortExists(porttbl[i].SinglePortNum) )
            {
                singleport	= new SinglePort(porttbl[i].SinglePortNum);
                singleport.setCxnTypeID(porttbl[i].CxnBaseTypeNum);
                singleport.setFromPointX(porttbl[i].FromPointX);
                singleport.setFromPointY(porttbl[i].FromPointY);
                singleport.setIntervalSize(porttbl[i].Intervall);
                singleport.setPortType(porttbl[i].SourceTargetPort);
                singleport.setToPointX(porttbl[i].ToPointX);
                singleport.setToPointY(porttbl[i].ToPointY);
                portmapper.addSinglePort(singleport);
            }
        }
        portmapper.addPortIDStructure(portidstructure);
    }
    
    /**
     * Any exception yields an empty set, and the symbol then gets a port structure with no ports.
     */
    private Set<Integer> getAllowedSinglePorts(int symbolnum, IMethod method)
    {
    	Set<Integer> allowedsingleportnums	= null;
    	
        try
        {
            allowedsingleportnums = method.getAllowedSinglePorts(symbolnum);
        }
        catch(Exception e)
        {
            allowedsingleportnums = new HashSet<Integer>();
        }
        return allowedsingleportnums;
    }
    
    /**
     * The array is as long as the set; an entry whose lookup throws is logged and left null, so
     * the result may contain gaps.
     */
    private PortTbl[] getPortTbl(Set<Integer> allowedsingleportnums, IMethod method)
    {
        PortTbl[]   porttbl	= new PortTbl[allowedsingleportnums.size()];
        
        int j=0;
		for(	Iterator<Integer> i = allowedsingleportnums.iterator(); i.hasNext(); ++j )
		{
    		try 
    		{
    			Integer	singleportnum	= i.next();
    			porttbl[j]  = method.getPortTblEntry(singleportnum);
            } 
            catch (Exception e) 
    		{
				ADebug.printStackTrace(e);
           	 	porttbl[j]  = null;
			}
		}
        return porttbl;
    }
    
}
