package com.quadetro.graphlayout.adapted.edgerouting.helpers;

import com.quadetro.graphlayout.adapted.comparators.NodeNameComparator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * The sweeping line to find the subdivision of the plane into boxes.
 * Should be called with the list of events, it constructs the box graph.
 * This is the central class to this algorithm.
 *
 */
public class Sweepline {
	/** Parameters for building the actual line, e.g. for minimum distances */
    private Parameters m_parameters;
    
    /** The line is represented as a sorted (from top to bottom) list of the nodes that cross it, i.e. are at the current x */
    private ArrayList<NodeEvent> m_lineelements = new ArrayList<>(5);
    
    /**
     * This list stores the x coordinate where the current box above starts
     * for every position in the line. This is needed when box are opened or closed
     */
    private ArrayList<Integer> m_xCoordOfLastBoxAbove = new ArrayList<>(5);
    
    /**
     * Set only after all events are processed, to the x of the last event, so it stays 0 until
     * then.
     */
    private int m_maxX = 0;
    /**
     * Largest node bottom plus the minimum vertical distance, which getBottomRightCorner subtracts
     * again.
     */
    private int m_maxY = 0;
    
    /** The graph representing the structure of the routing boxes, build during the process */
    private Graph m_routingBoxGraph = new Graph();
    
    /** All nodes that have entered the line */
    private LinkedList<Node> m_openNodes = new LinkedList<>();
    
    /** Assigns every node to the boxes that should be inserted in-order before the node */
    private HashMap<Node, LinkedList<Node>> m_mapNodes2Boxes = new HashMap<>();
    
    /** A quick list of boxes to give to the algorithm when a new box is opened */
    private LinkedList<Node> m_openBoxes = new LinkedList<>();
    
    /** For creating names */
    private int m_counter = 0;
    
    /**
     * Initializes the sweepline for the given parameters
     */
    public Sweepline(Parameters parameters) {
        m_parameters = parameters;       
        // One entry per gap in the line, and the list always has one more entry than
        // m_lineelements. Entry i is the gap above line element i, and the last entry is the gap
        // below the last element. With an empty line there is a single gap, starting at x 0.
        m_xCoordOfLastBoxAbove.add(0);
    }
    
    /**
     * Processes a list of events in the given order,
     * from this the routing box graph is constructed and updated
     */
    public void processEvents(ArrayList<NodeEvent> events) {
        // With no events no box is created and m_maxX and m_maxY stay 0.
        if (events.isEmpty())
            return ;
        
        // find maxY, needed for boxes from corner to corner
        findMaxY(events);
        
        // process all events
        for (NodeEvent event : events) {
            // Events must come sorted by x, because the last event supplies m_maxX and box left
            // edges are taken from earlier event x values.
            processEvent(event);
        }
        
        // maxX is only known now
        m_maxX = events.get(events.size() - 1).getX();
        
        // create last group, from top right to bottom right corner
        createBox(m_maxX, 0, m_parameters.getMinHorizontalDistance(), m_maxY);        
    }
    
    /**
     * Finds the lowest point in the graph, for construction of boxes
     */
    private void findMaxY(ArrayList<NodeEvent> events) {
        for (NodeEvent event : events) {
            m_maxY = Math.max(m_maxY, event.getBottom());
        }
        // For example, bottoms 40 and 90 with a minimum vertical distance of 10 give m_maxY = 100.
        m_maxY += m_parameters.getMinVerticalDistance();
    }
    
    /**
     * Handles a single event, will determine whether it is a start or end event
     * and processes it accordingly
     */
    private void processEvent(NodeEvent event) {
        if (event.isStartEvent())
            handleStartEvent(event);
        else
            handleEndEvent(event);
    }
    
    /**
     * Handles a start event, integrating it into the line and extracting/creating boxes
     */
    private void handleStartEvent(NodeEvent event) {
        // The map entry must exist before the node joins m_openNodes and before createBox runs,
        // since findNodesRightOf and findBoxesLeftOf look it up without a null check.
        m_mapNodes2Boxes.put(event.getNode(), new LinkedList<Node>());
        
        m_openNodes.add(event.getNode());
        
        // put the new event into the line and determine the box above
        int index = insertEvent(event);
        // The box above fills the gap the new node splits, from the gap's last x to the event x.
        // For example, a neighbour above with bottom 30, a neighbour below with top 80, gap start
        // 50 and event x 120 give the box (50, 30, 70, 50).
        int top = determineTopForIndex(index);
        int bottom = determineBottomForIndex(index);
        int left = determineLeftForIndex(index);
        
        int width = event.getX() - left;
        int height = bottom - top;
        
        // Events at the same x, or nodes that touch vertically, give no box.
        if (width > 0 && height > 0) {
            Node box = createBox(left, top, width, height);
            // add this box to the boxes in front of the box to the left and right
            if (index > 0)
                m_mapNodes2Boxes.get(m_lineelements.get(index - 1).getNode()).add(box);
            // A neighbour below exists only when the new node is not last in the line.
            if (index < m_lineelements.size() - 1)
                m_mapNodes2Boxes.get(m_lineelements.get(index + 1).getNode()).add(box);
        }
        // update x coordinate, stays below the new event
        m_xCoordOfLastBoxAbove.set(index, event.getX());
        // add an entry for the gap below the new event
        m_xCoordOfLastBoxAbove.add(index + 1, event.getX());
        
        // Collects every open box whose right edge meets the node's left side with a real vertical
        // overlap.
        findBoxesLeftOf(event.getNode());
    }
    
    /**
     * Determines the top coordinate for an event at a specific index
     */
    private int determineTopForIndex(int index) {
        // Nothing is above the first element, so the box starts at y 0.
        if (index == 0)
            return 0;
        
        return m_lineelements.get(index - 1).getBottom();
    }
    
    /**
     * Determines the bottom coordinate for an event at a specific index
     */
    private int determineBottomForIndex(int index) {
        // Nothing is below the last element, so the box reaches m_maxY.
        if (index + 1 == m_lineelements.size())
            return m_maxY;
        
        return m_lineelements.get(index + 1).getTop();
    }
    
    /**
     * Determines the left side for a box that stretches over the specified index
     */
    private int determineLeftForIndex(int index) {
        return m_xCoordOfLastBoxAbove.get(index);
    }
    
    /**
     * Handles an end event, removing a node from the line
     */
    private void handleEndEvent(NodeEvent event) {
        // Matches by identity. If the starter is not in the line, this returns the line size.
        int startIndex = findStartIndex(event.getStarter());
              
        // top left box
        int top = determineTopForIndex(startIndex); 
        // Top-left box: the gap above the ending node, which ends at the node's top.
        int bottom = event.getTop();
        int left = m_xCoordOfLastBoxAbove.get(startIndex);
        int width = event.getX() - left;
        int height = bottom - top;
        
        if (width > 0 && height > 0) {
            Node box = createBox(left, top, width, height);
            m_mapNodes2Boxes.get(event.getNode()).add(box);
            if (startIndex > 0) {
                m_mapNodes2Boxes.get(m_lineelements.get(startIndex - 1).getNode()).add(box);
            }
        }
        
        // bottom right box
        top = event.getBottom();
        // The starter is still in the line here, so index startIndex + 1 is the node below.
        // Removing the starter before this step would shift the indices.
        bottom = determineBottomForIndex(startIndex);
        // The gap below the ending node is entry startIndex + 1.
        left = m_xCoordOfLastBoxAbove.get(startIndex + 1);
        width = event.getX() - left;
        height = bottom - top;
        
        if (width > 0 && height > 0) {
            Node box = createBox(left, top, width, height);
            m_mapNodes2Boxes.get(event.getNode()).add(box);
            if (startIndex < m_lineelements.size() - 1) {
                m_mapNodes2Boxes.get(m_lineelements.get(startIndex + 1).getNode()).add(box);
            }
        }
        
        // update data structures
        m_lineelements.remove(event.getStarter());
        // The gaps above and below the node merge into one gap that starts at the end x. For
        // example, [0, 50, 70] with the node at index 1 ending at x 200 becomes [0, 200].
        m_xCoordOfLastBoxAbove.remove(startIndex);
        m_xCoordOfLastBoxAbove.set(startIndex, event.getX());
    }
    
    /**
     * Inserts a new node into the sweeping line, keeping it in a sorted order
     * (by top of node)
     * @return Returns the index of the newly inserted node in the line
     */
    private int insertEvent(NodeEvent event) {
        if (m_lineelements.isEmpty()) {
            m_lineelements.add(event);
            return 0;
        }

        int index = 0;
        
        while (index < m_lineelements.size()){
            // Strict comparison, so a node with the same top goes after those already in the line.
            if (m_lineelements.get(index).getTop() > event.getTop())
                break;
            index++;
        }
        m_lineelements.add(index, event);

        return index;        
    }

    /**
     * Finds the current index in the line of the given start event
     */
    private int findStartIndex(NodeEvent event) {
        int index = 0;
        
        while (index < m_lineelements.size()) {
            if (m_lineelements.get(index) == event)
                break;
            index++;
        }
        
        return index;
    }
    
    /**
     * Create and return a new box with the given parameters
     * All interconnections to the box graph have been made when the method returns,
     * the box is named after a running counter
     */
    private Node createBox(int left, int top, int width, int height) {
        Node box = new Node(new Rectangle(left, top, width, height));
        // Names are the decimal counter values "0", "1", and so on, unique within this sweepline.
        box.setName("" + m_counter);
        
        m_counter++;
        
        m_routingBoxGraph.addNode(box);
        handleNewBox(box);
        
        return box;
    }
    
    /**
     * When a new box is created, this method will determine its neighbors in
     * the graph
     */
    private void handleNewBox(Node box) {
        // Indexed loop because entries are removed while iterating; i-- keeps the next entry from
        // being skipped.
        for (int i = 0; i < m_openBoxes.size(); i++) {
            Node openBox = m_openBoxes.get(i);
            // open box on the left side of new box?
            if (openBox.geometry().getX() + openBox.geometry().getWidth() != box.geometry().getX())
                continue;
            
            // Strict overlap test: boxes sharing only a corner point are not connected.
            int newTop = box.geometry().getY();
            int newBottom = newTop + box.geometry().getHeight();
            int openTop = openBox.geometry().getY();
            int openBottom = openTop+ openBox.geometry().getHeight();
            
            // do they touch?
            if (!(newBottom > openTop && openBottom > newTop))
                continue;
            
            Edge edge = new Edge(openBox, box, false);
            m_routingBoxGraph.addEdge(edge);
            
            // delete open box when it is closed in this event
            if (!(newTop > openTop || newBottom < openBottom)) {
                // The open box is dropped once the new box spans its whole right side (newTop <=
                // openTop and newBottom >= openBottom).
                m_openBoxes.remove(i);
                i--;
            }
        }
        
        // Every new box becomes open, then it is attached to the open nodes that end at its left
        // edge.
        m_openBoxes.add(box);
        findNodesRightOf(box);
    }
    
    /**
     * Finds all boxes that are left of a new node in the sweeping line
     */
    private void findBoxesLeftOf(Node node) {
        for (Node openBox : m_openBoxes) {
            // open box on the left side of node?
            if (openBox.geometry().getX() + openBox.geometry().getWidth() != node.geometry().getX())
                continue;
            
            int newTop = node.geometry().getY();
            int newBottom = newTop + node.geometry().getHeight();
            int openTop = openBox.geometry().getY();
            int openBottom = openTop+ openBox.geometry().getHeight();
            
            // do they touch?
            if (!(newBottom > openTop && openBottom > newTop))
                continue;
            
            m_mapNodes2Boxes.get(node).add(openBox);
        }    
    }
    
    /**
     * Finds all nodes directly left of a new box
     * and for each of those nodes sets this box as a box to be inserted in front of them
     */
    private void findNodesRightOf(Node node) {
        // Nodes are never removed from m_openNodes here, so all nodes started so far are checked.
        for (Node openNode : m_openNodes) {
            // open node on the left side of the box?
            if (openNode.geometry().getX() + openNode.geometry().getWidth() != node.geometry().getX())
                continue;
            
            int newTop = node.geometry().getY();
            int newBottom = newTop + node.geometry().getHeight();
            int openTop = openNode.geometry().getY();
            int openBottom = openTop + openNode.geometry().getHeight();
            
            // do they touch?
            if (!(newBottom > openTop && openBottom > newTop))
                continue;
            
            m_mapNodes2Boxes.get(openNode).add(node);
        }    
    }
    
    /**
     * Getter
     */
    public Graph getBoxGraph() {
        // Returns the live graph, not a copy.
        return m_routingBoxGraph;
    }
    
    public HashMap<Node, LinkedList<Node>> getMapNodes2Boxes() {
        return m_mapNodes2Boxes;
    }
    
    public Point getBottomRightCorner() {
        // Subtracts the distance added in findMaxY, giving the largest node bottom.
        return new Point(m_maxX, m_maxY - m_parameters.getMinVerticalDistance());
    }
    
    @Override
    public String toString() {
        String str = "";
        str += "boxList\n" + m_routingBoxGraph + "\n";
        
        LinkedList<Node> list = new LinkedList<>(m_mapNodes2Boxes.keySet());
        Collections.sort(list, new NodeNameComparator());
        str += "node2boxList\n";
        for (Node node : list) {
            str += node.getName() + ":\n";
            for (Node box : m_mapNodes2Boxes.get(node)) {
                str += box + "\n";
            }
        }
        
        return str;
    }
}
