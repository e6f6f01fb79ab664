package com.quadetro.graphlayout.adapted.graph.algorithms;

import com.quadetro.graphlayout.adapted.comparators.PQNodeComparator;
import com.quadetro.graphlayout.adapted.edgerouting.helpers.EdgeBoxSweeper;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.extradata.EdgeDataGeometry;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.graph.primitives.PQNode;
import com.quadetro.graphlayout.adapted.math.Interval;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.PriorityQueue;

/**
 * Searches shortest paths in given a boxgraph.<p>
 * 
 * The shortest path search is an A* derivate implemented using a priority queue and a global 
 * step limit.
 * The queue uses weighted metrics to prioritise PQNodes with regard to the priority,
 * the horizontal and vertical ranges between the ports and the distance to the target.<p>
 * 
 * After a path is found, a refining step is invoked before the path is converted into bends.
 */
public class ShortestPathFinder {

	private Parameters m_parameters;
	
	private Graph m_boxGraph;
	private HashMap<Node,LinkedList<Node>> m_mapGraphNodeToBoxes;

	private PriorityQueue<PQNode> m_pqueue;
	private HashMap<PQNode,PQNode> m_predecessor;
	private Point m_sourcePort;
	private Point m_targetPort;
	private Point m_sides;
	private int m_stepCounter;
	
	private Interval m_rangeX,m_rangeY;
	private int m_stepThreshold;
	private int m_PQSizeThreshold;

	private Point m_bottomRightCorner;
	private double m_maxDistance;

	private boolean m_isAlternate;

	private int m_altCounter = 0;

	/**
	 * 
	 * @param sweeper provides the results of a boxgraph construction
	 * @param parameters are defaults for multibending; doubles as thresholds for the narrow-column cheat
	 */
	public ShortestPathFinder(EdgeBoxSweeper sweeper,Parameters parameters) {
		this.m_maxDistance = 0;
		this.m_boxGraph = sweeper.getBoxGraph();
		this.m_mapGraphNodeToBoxes = sweeper.getMapNodes2Boxes();
		m_bottomRightCorner = sweeper.getBottomRightCorner();
		// Diagonal from the origin to the bottom-right corner, used to scale metric 5 to about
		// 0..1; a corner of (300,400) gives 500.
		this.m_maxDistance = Math.sqrt((long)m_bottomRightCorner.x*m_bottomRightCorner.x + m_bottomRightCorner.y*m_bottomRightCorner.y);
		this.m_predecessor = new HashMap<PQNode,PQNode>();
		this.m_parameters = parameters;
		// The step budget is the box count squared, capped at MAX_STEPS: 100 boxes give 10000
		// steps, 200 boxes give 40000, capped to 25000. The queue size limit uses the same value.
		this.m_stepThreshold = m_boxGraph.nodeCount()*m_boxGraph.nodeCount();
		m_stepThreshold = Math.min(MAX_STEPS,m_stepThreshold);
		m_PQSizeThreshold = m_stepThreshold;
	}
	
	/**
	 * cleanup between shortest path searches
	 */
	private void init(Node sourceBox,Point sides) {
		m_stepCounter = 0;
		// The queue only exists after initRegularStrategy or initAlternateStrategy, so one of them
		// must run first.
		m_pqueue.clear();
		m_predecessor.clear();

		PQNode pqNode = new PQNode(sourceBox);

		//initial placement on a side (1 = top, 3 = bottom)
		if (sides.x == 1 || sides.x == 3)
			pqNode.setInterval(new Interval(sourceBox.geometry().getY(),sourceBox.geometry().getBottom()));
		else
			pqNode.setInterval(new Interval(m_sourcePort.y));

		this.m_pqueue.add(pqNode);
	}
	
	/**
	 * PQ for regular pathfinding
	 */
	private void initRegularStrategy() {
		m_isAlternate = false;
		m_pqueue = new PriorityQueue<PQNode>(m_boxGraph.nodeCount(),this.createRegularComparator());
	}
	
	/**
	 * PQ for DFS search
	 */
	private void initAlternateStrategy() {
		// Marks left over from an earlier alternate search would block boxes, because createPQNode
		// skips marked boxes.
		m_boxGraph.resetGraphMarks();
		m_isAlternate = true;
		m_pqueue = new PriorityQueue<PQNode>(m_boxGraph.nodeCount(),this.createAlternateComparator());
		
	}
	
	/**
	 * The six weights must stay in the same order as the six addMetric calls in setQueueMetrics.
	 */
	private PQNodeComparator createRegularComparator() {
		ArrayList<Double> list = new ArrayList<Double>();
		list.add(0.5); //priority
		list.add(0.05); //MinMidBorder;
		list.add(0.05);//MinMidBName;
		list.add(0.05);//MinCW;
		list.add(0.05);//MinSpace;
		list.add(1.0);//MinSearchspace;
		return new PQNodeComparator(list);
	}
	/**
	 * Only priority and distance to target count, with distance weighted ten times higher, so the
	 * search heads greedily toward the target.
	 */
	private PQNodeComparator createAlternateComparator() {
		ArrayList<Double> list = new ArrayList<Double>();
		list.add(0.1); //priority
		list.add(0.0); //MinMidBorder;
		list.add(0.0);//MinMidBName;
		list.add(0.0);//MinCW;
		list.add(0.0);//MinSpace;
		list.add(1.0);//MinSearchspace;
		return new PQNodeComparator(list);
	}
	
	/**
	 * rating metric:
	 * 0 priority
	 * 1 predecessor box middle outside the x range
	 * 2 x distance of the box middle to the x range
	 * 3 y distance of the interval to the target port
	 * 4 interval outside the y range
	 * 5 distance to the target port
	 */
	private void setQueueMetrics(PQNode newPQNode,double priority,PQNode oldPQNode) {
		//PRIORITY:
		newPQNode.addMetric(priority);
		//MIDDLEBDRPEN
		Interval r = m_rangeX;
		// This penalty is based on the predecessor's box, not on the new box.
		int middleX = oldPQNode.getReference().geometry().getMiddleX();
		if (r.contains(middleX))
			newPQNode.addMetric(0);
		else
			newPQNode.addMetric(1);
		//BOXDRPEN
		middleX = newPQNode.getReference().geometry().getMiddleX();

		if (r.contains(middleX))
			newPQNode.addMetric(0);
		else {
			double minX = Math.min(Math.abs(middleX-r.getMin()), Math.abs(middleX-r.getMax()));
			// Normalised by the layout width; a middle at 50 with range [100,300] in a 500-wide
			// layout gives 0.1.
			newPQNode.addMetric(minX/(m_bottomRightCorner.x));
		}
		//MIDDLEBDRPEN named
		if (newPQNode.getInterval().contains(m_targetPort.y))
			newPQNode.addMetric(0);
		else {
			double minY = Math.min(Math.abs(newPQNode.getInterval().getMin()-m_targetPort.y), Math.abs(newPQNode.getInterval().getMax()-m_targetPort.y));
			newPQNode.addMetric(minY/(m_bottomRightCorner.y));
		}
		//CW
		if (newPQNode.getInterval().intersects(m_rangeY))
			newPQNode.addMetric(0);
		else {
			newPQNode.addMetric(1);
		}

		//SPACEWASTE
		Rectangle nb = newPQNode.getReference().geometry().getBoundingBox();
		int diffX = (int) Math.min(Math.abs(m_targetPort.getX()-nb.getX()),Math.abs(m_targetPort.getX()-(nb.getX()+nb.getWidth())));
		int diffY = (int) Math.min(Math.abs(m_targetPort.getY()-newPQNode.getInterval().getMin()),Math.abs(m_targetPort.getY()-newPQNode.getInterval().getMax()));
		newPQNode.addMetric(Math.sqrt((long)diffX*diffX+diffY*diffY)/m_maxDistance);

		// Must come after all six metrics are added. The weights come from the active queue's
		// comparator, so the current strategy decides them.
		newPQNode.initMetric(((PQNodeComparator)m_pqueue.comparator()).getMetricFactors());
	}
	
	/**
	 * Searches shortest path between two ports<p>
	 * checks for port box validity and calls a fix for standard errors
	 * (add row on top of an empty column where the edge has pushed down the source or target)
	 * 
	 * @param edge provides source and target nodes for a lookup in the boxgraph, as well as the port descriptors on calles node borders
	 * @return true if a path is found
	 */
	public boolean findPath(Edge edge) {
		
		//check for boxes; if not found: node is completely surrounded
		if (m_mapGraphNodeToBoxes.get(edge.source())==null)
			return false;
		if (m_mapGraphNodeToBoxes.get(edge.target())==null)
			return false;

		//initialize sides and port
		initSidesAndPorts(edge);

		//exit if port-edge
		if (m_sourcePort.x == m_targetPort.x && m_sourcePort.y==m_targetPort.y) 
			return false;

		//initialize ranges which restrict pathfinding hot-region
		initRanges();

		//lookup boxes for ports
		Node sourceBox= identifyPortBox(m_sourcePort, m_mapGraphNodeToBoxes.get(edge.source()));
		Node targetBox= identifyPortBox(m_targetPort, m_mapGraphNodeToBoxes.get(edge.target()));

		PQNode targetPQNode;
		LinkedList<Node> modBoxes = new LinkedList<Node>();
		LinkedList<Rectangle> boxSizes = new LinkedList<Rectangle>();
		// fixBoxes moves and resizes boxes in place and records the originals in
		// modBoxes/boxSizes, so every return after this point must call revertBoxGeometry first.
		if (sourceBox== null) {//fix
			sourceBox = fixBoxes(m_sourcePort,edge.source(),modBoxes,boxSizes);
		}

		if (targetBox== null) {//fix
			targetBox = fixBoxes(m_targetPort,edge.target(),modBoxes,boxSizes);
		}

		if (sourceBox == null || targetBox== null) {//fix did not work
			revertBoxGeometry(modBoxes,boxSizes);
			return false;
		}

		initRegularStrategy();
		//start at source
		init(sourceBox,m_sides);
		targetPQNode = routeTo(targetBox);
		LinkedList<PQNode> path = trackPath(targetPQNode);

		//if no path found or step limit is exceeded: alternative strategy/DFS using geometric distance
		if (path == null) {
			m_altCounter ++;
			initAlternateStrategy();
			init(sourceBox,m_sides);

			targetPQNode = routeTo(targetBox);
			path = trackPath(targetPQNode);
		}
		if (path==null) {
			revertBoxGeometry(modBoxes,boxSizes);
			return false;
		}

		//fix multiline interactions: if a path takes 2 units in one direction
		//and is not accepted under a wide-central column rule, if possible 
		//use a local path
		BoxPathRefiner.refine(path,edge,m_sides,m_sourcePort,m_targetPort);

		//convert path into a bend list
		LinkedList<Point> bendList = BoxPathToBends.pathToBends(path,m_sourcePort,m_targetPort,m_sides,m_parameters);

		//revert box modifications
		revertBoxGeometry(modBoxes,boxSizes);

		//Return EdgePath
		edge.geometry().setBendList(bendList);

		//Cheat: too many bends, consequently new pathway would
		//contain > 125 nodes
		if (bendList.size()>125)
			return false;
		return true;
	}

	private void initSidesAndPorts(Edge edge) {
		EdgeDataGeometry edgeGeo = edge.geometry();
		//set sides
		m_sides = edgeGeo.getPortSides();
		//set ports
		m_sourcePort = EdgeDataGeometry.calcAbsoluteLocation(edge.source(),edgeGeo.getStartPort());
		m_targetPort = EdgeDataGeometry.calcAbsoluteLocation(edge.target(),edgeGeo.getEndPort());


		//use the old absolute port y positions if present
		if (edge.geometry().getOldStartPortAbsolute()!=null) {
			// The old y is relative to the node top and becomes absolute by adding the node's
			// current y. The x of the new port is kept.
			m_sourcePort.y = edgeGeo.getOldStartPortAbsolute().y+edge.source().geometry().getBoundingBox().y;

		}
		if (edge.geometry().getOldEndPortAbsolute()!=null) {
			m_targetPort.y = edgeGeo.getOldEndPortAbsolute().y+edge.target().geometry().getBoundingBox().y;
		}


	}

	/**
	 * initialize ranges: max distance between source and target
	 */
	private void initRanges() {
		//initialize ranges
		m_rangeX = new Interval(m_sourcePort.x);

		// Ranges span source to target whichever way round they lie, with both ends included.
		if (m_sourcePort.x < m_targetPort.x)
			m_rangeX.setMax(m_targetPort.x);
		else
			m_rangeX.setMin(m_targetPort.x);

		m_rangeY = new Interval(m_sourcePort.y);

		if (m_sourcePort.y < m_targetPort.y)
			m_rangeY.setMax(m_targetPort.y);
		else
			m_rangeY.setMin(m_targetPort.y);
		return;
	}

	private Node fixBoxes(Point portPosition,Node node,
			LinkedList<Node> changedBoxes,LinkedList<Rectangle> oldSize) {
		// Blockers are other nodes whose bounding box covers the port, edges included.
		LinkedList<Node> blockers = identifyBlockers(portPosition,node);
		//only a single blocker is handled; several blockers affect multiple cols & rows
		if(blockers.size()==1) {
			Node blockingNode = blockers.getFirst();
			LinkedList<Node> affectedBoxes = filterBoxes(blockingNode);
			//fixing...
			Node newSourceBox= changeBoxes(affectedBoxes, blockingNode, changedBoxes, oldSize);
			return newSourceBox;
		}
		return null;
	}

	/**
	 * looks up nodes with covering port positon
	 */
	private LinkedList<Node> identifyBlockers(Point portPosition,Node node) {
		LinkedList<Node> l = new LinkedList<Node>();
		Iterator<Node> it = m_mapGraphNodeToBoxes.keySet().iterator();
		Node n;
		Rectangle det;
		while(it.hasNext()) {
			n = it.next();
			det = n.geometry().getBoundingBox();
			if (det.x<=portPosition.x&&det.x+det.width>=portPosition.x)
				if (det.y<=portPosition.y&&det.y+det.height>=portPosition.y)
					if (n!=node)
						l.add(n);
		}
		return l;
	}

	private LinkedList<Node> filterBoxes(Node node) {
		LinkedList<Node> boxes = m_mapGraphNodeToBoxes.get(node);
		LinkedList<Node> filteredBoxes = new LinkedList<Node>();
		Iterator<Node> it = boxes.iterator();
		Node n;
		while(it.hasNext()) {
			n = it.next();
			// Keeps the blocker's boxes whose top-left lies at or right of and below the blocker's
			// top-left.
			if (n.geometry().getX()>=node.geometry().getX() && n.geometry().getY()>=node.geometry().getY()) 
				filteredBoxes.add(n);
		}
		return filteredBoxes;
	}

	private Node changeBoxes(LinkedList<Node> boxes,Node blockingNode,
			LinkedList<Node> oldBoxes, LinkedList<Rectangle> oldSize) {

		if (boxes.isEmpty())
			return null;

		Iterator<Node> it = boxes.iterator();
		Node n;

		while(it.hasNext()) {
			n= it.next();
			// The copy is taken before any change. Both lists grow in step and revertBoxGeometry
			// pairs them by order.
			oldBoxes.add(n);
			oldSize.add(new Rectangle(n.geometry().getBoundingBox()));

			//translate & enlarge
			n.geometry().getBoundingBox().translate(0,-blockingNode.geometry().getHeight());
			n.geometry().getBoundingBox().height += blockingNode.geometry().getHeight();
		}

		// The first changed box becomes the new port box.
		return boxes.getFirst();
	}

	/**
	 * reverts fix for identified path
	 */
	private void revertBoxGeometry(LinkedList<Node> oldBoxes,
			LinkedList<Rectangle> oldSize) {

		if (oldBoxes.size() == 0)
			return;

		Iterator<Node> it = oldBoxes.descendingIterator();
		Node n;
		while(it.hasNext()) {
			n = it.next();
			// removeLast empties oldSize, so these lists can only be reverted once.
			n.geometry().setBoundingBox(oldSize.removeLast());
		}
	}

	/**
	 * A* path search function<p>
	 * use targetNode to break the search
	 */
	private PQNode routeTo(Node targetNode) {
		PQNode node;
		//main loop
		while(!m_pqueue.isEmpty() && m_stepCounter < m_stepThreshold
				&& m_pqueue.size()<m_PQSizeThreshold	) {
			node = m_pqueue.poll();
			//break condition
			if(node.getReference()==targetNode)
				return node;
			//expand node to satellites
			processNodes(node);
		}
		//no path found within the limits
		return null;
	}

	private void processNodes(PQNode node) {
		this.m_stepCounter++;

		Node centerNode = node.getReference();

		for (int i = 0; i < centerNode.satelliteCount(); ++i) {
			//predecessor cheat
			Node satelliteNode = centerNode.getSatellite(i);
			// Only a step straight back to the box just left is skipped. The regular search keeps
			// no visited set, so longer cycles are bounded only by the step and size limits.
			if (m_predecessor.get(node)!=null && m_predecessor.get(node).getReference() == satelliteNode)
				continue;
			else
				processNode(node,satelliteNode);
		}
	}


	private void processNode(PQNode oldNode,Node satelliteNode) {
		//each edge has a source Interval of smb. Refinement of searchspace:
		Interval satelliteInterval = new Interval(satelliteNode.geometry().getY(),satelliteNode.geometry().getBottom());
		Interval newIntersection = oldNode.getReferenceInterval().intersect(satelliteInterval);

		Interval oldNodeInterval = oldNode.getInterval();
		// When the reachable span does not overlap the current interval, a vertical shift is
		// needed and costs 1. It is not allowed from boxes narrower than half the minimum
		// horizontal distance.
		if (!newIntersection.intersects(oldNodeInterval)) {
			//min width rule:
			if (oldNode.getReference().geometry().getWidth()<m_parameters.getMinHorizontalDistance()/2)
				return;

			//normal minHorizontal distance:
			createPQNode(oldNode, satelliteNode, newIntersection,1);
		}
		//3 cases:
		//nodeInterval.contains(newIntersect)
		//intersection[between] nodeInterval
		//newIntersect conains nodeInterval

		//nodeInterval contains whole newIntersection
		else if (oldNodeInterval.contains(newIntersection)) {
			createPQNode(oldNode, satelliteNode, newIntersection,0);
		}
		//intersection 
		else {
			//intersection
			createPQNode(oldNode, satelliteNode,oldNodeInterval.intersect(newIntersection),0);
			//further smaller empty steps
			//min width rule:
			if (oldNode.getReference().geometry().getWidth()<m_parameters.getMinHorizontalDistance()/2)
				return;
			//min horizontal distance rule		
			if (oldNodeInterval.getMin()>newIntersection.getMin()) {
				// On partial overlap, the shared part costs 0 and the parts below and above cost
				// 1. Old [10,30] with new [0,40] gives [10,30] at 0, [0,9] at 1 and [31,40] at 1.
				Interval lower = new Interval(newIntersection.getMin(),oldNodeInterval.getMin()-1);
				createPQNode(oldNode, satelliteNode, lower,1);
			}
			if (oldNodeInterval.getMax()<newIntersection.getMax()) {
				Interval upper = new Interval(oldNodeInterval.getMax()+1,newIntersection.getMax());
				createPQNode(oldNode, satelliteNode,upper,1);
			}
		}
	}
	
	private void createPQNode(PQNode oldNode,Node satelliteNode,Interval newInterval,int additionalCost) {
		//skip intervals narrower than half the minimum vertical distance
		int height= newInterval.getMax() - newInterval.getMin();
		// A single-point interval (height 0) always passes. With a minimum vertical distance of
		// 20, heights 1 to 9 are dropped.
		if (height >0 && (height<m_parameters.getMinVerticalDistance()/2))
			return;

		//alternative strategy: DFS via priority if already used
		if (m_isAlternate) {
			// In alternate mode a box is marked when it is first queued, so it enters the queue at
			// most once per search.
			if (satelliteNode.topology().isMarked()) {
				return;
			}
			else {
				satelliteNode.topology().mark();
			}
		}
		
		PQNode newNode = new PQNode(satelliteNode);
		newNode.setInterval(newInterval);
		// Metric 0 accumulates the predecessor's priority plus this cost, so it counts the
		// vertical shifts along the path.
		setQueueMetrics(newNode,oldNode.getMetric(0)+additionalCost,oldNode);
		
		
		//do PQ add & save edge
		this.m_pqueue.add(newNode);
		// Each PQNode has exactly one predecessor. The start node has none, which ends trackPath.
		this.m_predecessor.put(newNode,oldNode);
	}

	/**
	 * recreates the path formed by the shortest path algorithm.
	 * The predecessor HashMap contains backlinks to the previous element.<p>
	 * 
	 * @param destinationNode start point for the recreation process
	 * @return null if no destination is given, or a linked list containing the path sorted from source to destination
	 */
	private LinkedList<PQNode> trackPath(PQNode destinationNode) {
		if(destinationNode==null) return null;
		
		LinkedList<PQNode> path = new LinkedList<PQNode>();
		path.add(destinationNode);
		PQNode current = m_predecessor.get(path.getFirst());
		while(current != null) {
			path.addFirst(current);
			current = m_predecessor.get(path.getFirst());
		}
		return path;
	}

	/**
	 * looks up the first of the given boxes that covers the port position
	 */	
	private Node identifyPortBox(Point portPosition,LinkedList<Node> nodes) {
		Iterator<Node> it = nodes.iterator();
		Node n;
		Rectangle det;
		while(it.hasNext()) {
			n = it.next();
			det = n.geometry().getBoundingBox();
			// Box edges count as inside, and the first match in list order is returned.
			if (det.x<=portPosition.x&&det.x+det.width>=portPosition.x)
				if (det.y<=portPosition.y&&det.y+det.height>=portPosition.y)
					return n;
		}
		return null;
	}

	public int getAltCounter() {
		return this.m_altCounter;
	}
	
	private static final int MAX_STEPS = 25000;	

	public static String edgeSidesToString(Point sides) {
		return getSideString(sides.x) + " to "+ getSideString(sides.y);
	}

	private static String getSideString(int side) {
		// Side codes: 1 top, 2 right, 3 bottom, 4 left.
		if (side==1)
			return "TOP";
		else if (side==3)
			return "BOTTOM";
		else if (side==4)
			return "LEFT";
		else if (side==2)
			return "RIGHT";
		return "undefined";
	}
	
	
	public static String pathToString(LinkedList<PQNode> list) {
		String score = "PATH: ";

		PQNode current;
		for (int i = 0; i< list.size();i++) {
			current = list.get(i);

			score += current.getReference().getName();

			if (i<list.size()-1) {
				score+= " -> ";
			}
		}

		return score;
	}
	
	
	public static String pathBoxesToString(LinkedList<PQNode> list) {
		String score = "PATHBOXES: ";

		PQNode current;
		for (int i = 0; i< list.size();i++) {
			current = list.get(i);

			//coords
			Rectangle r = current.getReference().geometry().getBoundingBox();
			Point p1 = r.getLocation();
			Point p2 = new Point(p1);
			p2.translate(r.width, r.height);
			score +="(" + p1.x + "," + p1.y + "):(" + p2.x + ","+ p2.y + ")\n";

			if (i<list.size()-1) {
				score+= " -> ";
			}
		}

		return score;
	}
		
}
