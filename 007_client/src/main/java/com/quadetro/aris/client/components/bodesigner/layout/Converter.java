/*
 * Translates between designer presentations and the layout library's graph. convert adds one
 * layout node per NodePresentation and then one edge per EdgePresentation, giving each a running
 * occurrence number that indexes m_presentationsToIndex. convertBack walks the laid-out nodes and
 * edges and uses that number to find each presentation and write bounds and edge points back to
 * it. Nodes must be converted before edges, because edge endpoints are looked up in m_layNodes,
 * which node conversion fills. convertBack depends on the index array, which only convert fills.
 */
package com.quadetro.aris.client.components.bodesigner.layout;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.bodesigner.presentations.APresentationHandler;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbol;
import com.quadetro.aris.common.ADebug;
import com.quadetro.graphlayout.ILayoutConverter;
import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.ILayoutGraph;
import com.quadetro.graphlayout.ILayoutNode;
import com.quadetro.graphlayout.classic.ILayEdgeInfo;
import com.quadetro.graphlayout.classic.ILayElementInfo;
import com.quadetro.graphlayout.classic.ILayNodeInfo;
import com.quadetro.graphlayout.classic.logic.base.PortStruct;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Converter implements ILayoutConverter {
	
	//Hash to presentation with lay-node
	private Map<Presentation, ILayoutNode> m_layNodes = null; //init in convert()
	/**
	 * The input array exactly as passed in; its length sizes the index array and the node map.
	 */
	private final Presentation m_presentations[];
	
	//Array to presentations with ilayNodeInfo.occNum == Index in Array
	private final Presentation m_presentationsToIndex[];
	
	// Zaehlt die den Occurence-Count der Nodes und Edges
	private int m_occCounter = 0;
	
	/**
	 * The index array gets one slot per input element, which is enough when each element becomes
	 * at most one node or edge.
	 */
	public Converter(Presentation layElements[]) {
		m_presentations = layElements;
		m_presentationsToIndex = new Presentation[m_presentations.length];
	}
	
	public int getModelTypeNum() {
		return -1;
	}
	
	public void convertBack(ILayoutGraph layoutGraph) {
		// With a scale of 1, the transform-back methods copy layout coordinates unchanged; the
		// (int) casts do not alter whole values.
		double scale = 1;
		
		transformBackNodes(layoutGraph, scale);
		transformBackEdges(layoutGraph, scale);
		
	}
	
	/**
	 * The node map is created fresh here, so lookups only see nodes from the current conversion.
	 */
	public void convert(ILayoutGraph layoutGraph) {
		// Hashtable zur Buchhaltung der Nodes
		m_layNodes = new HashMap<Presentation, ILayoutNode>(m_presentations.length);
		
		// Transformieren der Knoten
		transformNodes(m_presentations, layoutGraph);
		
		// Transformieren der Edges
		transformEdges(m_presentations, layoutGraph);
	}
	
	/**
	 * Elements that are not NodePresentation are skipped here; edges are handled afterwards in
	 * transformEdges.
	 */
	private void transformNodes(Presentation[] elements, ILayoutGraph layoutGraph) {
		for (int i = 0; i < elements.length; i++) {
			Presentation nextElement = elements[i];
			if (!(nextElement instanceof NodePresentation)) {
				continue;
			}
			NodePresentation nextNode = (NodePresentation) nextElement;
			
			// Knoten anlegen
			ILayoutNode layNode = addNode(layoutGraph, nextNode);
			// Buchhaltung ueber die Zuordnung
			m_layNodes.put(nextElement, layNode);
			
			// Erzeuge eine entsprechende Occurence Nummer
			((ILayElementInfo) layNode.getInfo()).setOccNum(new Integer(m_occCounter));
			// Referenze die Occurence Nummer entsprechend
			m_presentationsToIndex[m_occCounter] = nextElement;
			// Occurrence numbers follow input order: with nodes at input positions 0 and 2 and an
			// edge at 1, the nodes get 0 and 1 and the edge then gets 2.
			m_occCounter++;
			
			// Neuer Knoten ohne gelocktes Layout
			((ILayElementInfo) layNode.getInfo()).SetLock(false);
			
		}
	}
	
	private ILayoutNode addNode(ILayoutGraph layoutGraph, NodePresentation presentation) {
		ILayoutNode node = layoutGraph.createNode("TODO");
		ILayNodeInfo nodeInfo = (ILayNodeInfo) node.getInfo();
		
		APresentationHandler pH = (APresentationHandler) presentation.getNodeHandler();
		
		// The node box is taken in the presentation's own coordinates, which is why convertBack
		// can use a scale of 1.
		Rectangle nodeBox = pH.getShape().getBounds();
		nodeInfo.setBoundingBox(nodeBox.x, nodeBox.y, nodeBox.width, nodeBox.height);
		
		ASymbol symbol = pH.getSymbol();
		// The type number is fixed at 0, and only the symbol supplies the number, priority and
		// ordering values the layout sees.
		nodeInfo.setTypeNum(0);
		nodeInfo.SetSymbolNum(symbol.getSymbolNum());
		nodeInfo.SetPriority(symbol.getPriority());
		nodeInfo.SetPrioOrder(symbol.getPrioOrder());
		nodeInfo.SetRootOrder(symbol.getRootOrder());
		
		node.setInfo(nodeInfo);
		
		// Every node gets the same four side ports, built fresh for each node.
		setPortLists(node);
		
		return node;
	}
	
	/**
	 * Must run after transformNodes, because getLayNodeFor reads the map that node conversion
	 * fills.
	 */
	private void transformEdges(Presentation[] elements, ILayoutGraph layoutGraph) {
		for (int i = 0; i < elements.length; i++) {
			if (!(elements[i] instanceof EdgePresentation)) {
				continue;
			}
			EdgePresentation nextEdge = (EdgePresentation) elements[i];
			Presentation source = nextEdge.getSource();
			Presentation target = nextEdge.getTarget();
			ILayoutNode fromNode = getLayNodeFor(source);
			ILayoutNode toNode = getLayNodeFor(target);
			
			// The map lookup returns null for any endpoint that was not converted as a node, which
			// this assertion guards against before createEdge.
			ADebug.Assert(fromNode != null && toNode != null);
			
			ILayoutEdge edge = layoutGraph.createEdge(fromNode, toNode);
			
			ILayEdgeInfo edgeInfo = (ILayEdgeInfo) edge.getInfo();
			
			// Erzeuge eine entsprechende Occurence Nummer
			edgeInfo.setOccNum(new Integer(m_occCounter));
			// Referenze die Occurence Nummer entsprechend
			m_presentationsToIndex[m_occCounter] = nextEdge;
			m_occCounter++;
			
			edgeInfo.setTypeNum(0);
			// The current bend points are passed in, so the layout starts from the existing
			// routing.
			edgeInfo.SetEdgePtsAsList(getEdgePts(nextEdge));
			// Layout rule, priority and ordering are all fixed at 0 for every edge, and the edge
			// is left unlocked.
			edgeInfo.SetLayoutRule(0);
			edgeInfo.SetPrioOrder(0);
			edgeInfo.SetPriority(0);
			edgeInfo.SetImplicit(false);
			edgeInfo.SetLock(false);
			edge.setInfo(edgeInfo);
		}
	}
	
	private ILayoutNode getLayNodeFor(Presentation pres) {
		return m_layNodes.get(pres);
	}
	
	/**
	 * Each point is copied into a new Point, so the layout's list shares no Point objects with the
	 * handler's array.
	 */
	private static List<Point> getEdgePts(EdgePresentation edgePresentation) {
		Point[] edgePts = edgePresentation.getEdgeHandler().getEdgePoints();
		List<Point> edgePtsList = new ArrayList<Point>(edgePts.length);
		for (int i = 0; i < edgePts.length; ++i) {
			edgePtsList.add(new Point(edgePts[i].x, edgePts[i].y));
		}
		return edgePtsList;
	}
	
	/**
	 * The occurrence number set in transformNodes leads back to the NodePresentation, whose
	 * bounding rectangle is then replaced with the laid-out box.
	 */
	private void transformBackNodes(ILayoutGraph layoutGraph, double scale) {
		for (Iterator nodeIt = layoutGraph.nodeIterator(); nodeIt.hasNext(); ) {
			ILayoutNode backNode = (ILayoutNode) nodeIt.next();
			ILayElementInfo layElementInfo = (ILayElementInfo) backNode.getInfo();
			
			// Hole das entsprechende Presentation
			NodePresentation handlePres = (NodePresentation) m_presentationsToIndex[layElementInfo.getOccNum().intValue()];
			// Hole das entsprechende Backrectangle
			Rectangle nodeBox = ((ILayNodeInfo) backNode.getInfo()).getBoundingBox();
			
			//Umrechnen von virtuellerGraf an Echt
			Rectangle backBounds = new Rectangle((int) (nodeBox.getLocation().x * scale), (int) (nodeBox.getLocation().y * scale), (int) (nodeBox.width * scale), (int) (nodeBox.height * scale));
			//Referenziere die boundings zur Presentation aka Layoutmanager argument
			handlePres.getNodeHandler().setBoundingRect(backBounds, null);
		}
	}
	
	private void transformBackEdges(ILayoutGraph layoutGraph, double scale) {
		for (Iterator edgeIt = layoutGraph.edgeIterator(); edgeIt.hasNext(); ) {
			ILayoutEdge edge = (ILayoutEdge) edgeIt.next();
			ILayElementInfo info = (ILayElementInfo) edge.getInfo();
			// The occurrence number assigned in transformEdges leads back to the EdgePresentation,
			// whose points are replaced with the scaled copies.
			EdgePresentation presentation = (EdgePresentation) m_presentationsToIndex[info.getOccNum().intValue()];
			Point[] cxnPts = getCxnPts(edge, scale);
			presentation.getEdgeHandler().setEdgePoints(cxnPts);
		}
	}
	
	// Dies sind die Ports. Auf ihnen wird aufgesetzt
	private static void setPortLists(ILayoutNode node) {
		// The ports are collected in a list and then copied into an array, the form setPortList
		// takes.
		ArrayList<PortStruct> portLists = new ArrayList<PortStruct>();
		addPortLists(portLists);
		
		PortStruct portLists1[] = new PortStruct[portLists.size()];
		portLists.toArray(portLists1);
		
		((ILayNodeInfo) node.getInfo()).setPortList(portLists1);
	}
	
	private static void addPortLists(ArrayList<PortStruct> portLists) {
		final int PORT_LEFT = 711;
		final int PORT_TOP = 712;
		final int PORT_RIGHT = 713;
		final int PORT_BOTTOM = 714;
		// The loop runs over the four values in the order left, top, right, bottom, so every port
		// array has that order, and each value is also stored as the port's single port number.
		for (int n = PORT_LEFT; n <= PORT_BOTTOM; n++) {
			PortStruct port = new PortStruct();
			switch (n) {
			// Coordinates run from 0 to 100 along each side: top goes from (0,0) to (100,0), right
			// goes from (100,0) to (100,100), and so on.
			case PORT_TOP:
				port.setFromPointX(0);
				port.setFromPointY(0);
				port.setToPointX(100);
				port.setToPointY(0);
				break;
			case PORT_RIGHT:
				port.setFromPointX(100);
				port.setFromPointY(0);
				port.setToPointX(100);
				port.setToPointY(100);
				break;
			case PORT_BOTTOM:
				port.setFromPointX(0);
				port.setFromPointY(100);
				port.setToPointX(100);
				port.setToPointY(100);
				break;
			case PORT_LEFT:
				port.setFromPointX(0);
				port.setFromPointY(0);
				port.setToPointX(0);
				port.setToPointY(100);
				break;
			}
			port.setIntervall(1);
			port.setSinglePortNum(n);
			port.setSourceTargetPort(0);
			port.setCxnTypeNum(0);
			portLists.add(port);
		}
	}
	
	/**
	 * Transforms the given edge's points to drawing (back) points and scales them
	 * @param edge the edge to be transformed to presentation
	 * @param scale the scalefactor between layoutGraph and drawing
	 * @return a list of points to be set as edge points
	 */
	private static Point[] getCxnPts(ILayoutEdge edge, double scale) {
		// The result has one point per layout point, in the same order, with each coordinate
		// multiplied by scale and truncated by the int cast.
		List<Point> edgePts = ((ILayEdgeInfo) edge.getInfo()).GetEdgePtsAsList();
		Point[] result = new Point[edgePts.size()];
		int i = 0;
		for (Point p : edgePts) {
			result[i] = new Point((int) (p.x * scale), (int) (p.y * scale));
			i++;
		}
		return result;
	}
	
}
