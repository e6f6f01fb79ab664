package com.quadetro.graphlayout.adapted.graph.primitives;

import com.quadetro.graphlayout.adapted.comparators.EdgeLayoutRuleComparator;
import com.quadetro.graphlayout.adapted.comparators.EdgeSatelliteSymbolTypeComparator;
import com.quadetro.graphlayout.adapted.comparators.EdgeSatelliteXComparator;
import com.quadetro.graphlayout.adapted.comparators.EdgeSatelliteYComparator;
import com.quadetro.graphlayout.adapted.comparators.EdgeSourceYDistanceComparator;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.extradata.NodeDataGeometry;
import com.quadetro.graphlayout.adapted.graph.extradata.NodeDataMethod;
import com.quadetro.graphlayout.adapted.graph.extradata.NodeDataPhysics;
import com.quadetro.graphlayout.adapted.graph.extradata.NodeDataTopology;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

/**
 * A graph node holding its parent, child and satellite edges. Geometry and method data exist from
 * construction; physics and topology data are created on first access.
 */
public class Node {

    /** All edges from parent nodes pointing to this node */
    private final ArrayList<Edge> m_parents;

    /** All edges from this node pointing to child nodes */
    private final ArrayList<Edge> m_children;

    /**
     * All satellites are stored via edges.
     */
    private final ArrayList<Edge> m_satellites;

    /** Text information of the node, e.g. name */
    private String m_name;

    /** Sub graphs of the node */
    private Graph m_subGraph;

    /** All geometric data of the node */
    private NodeDataGeometry m_dataGeometry;

    /** All layout and processing relevant method data of the node */
    private NodeDataMethod m_dataMethod;

    /** All physical data of the node */
    private NodeDataPhysics m_dataPhysics;

    /** All topological data of the node */
    private NodeDataTopology m_dataTopology;

    /**
     * Node instance with an empty name.
     * <br>
     */
    public Node(Rectangle bounds) {
        m_parents = new ArrayList<Edge>();
        m_children = new ArrayList<Edge>();
        m_satellites = new ArrayList<Edge>();

        // Type and subtype -1 stand for undefined.
        init(bounds, -1, -1, "");
    }

    public Node(Rectangle bounds, int type, int subtype) {
        m_parents = new ArrayList<Edge>();
        m_children = new ArrayList<Edge>();
        m_satellites = new ArrayList<Edge>();

        init(bounds, type, subtype, "");
    }

    /**
     * Node instance with all parameters. This node has the type undefined (-1) and subtype undefined (-1).
     * <br>
     */
    public Node(Rectangle bounds, String text) {
        m_parents = new ArrayList<Edge>();
        m_children = new ArrayList<Edge>();
        m_satellites = new ArrayList<Edge>();
        init(bounds, -1, -1, text);
    }

    /**
     * Node instance with all parameters.
     * <br>
     */
    public Node(Point iTL, int type, int subtype, String text) {
        m_parents = new ArrayList<Edge>();
        m_children = new ArrayList<Edge>();
        m_satellites = new ArrayList<Edge>();
        // The node gets zero size; only the top-left corner is given.
        init(new Rectangle(iTL, new Dimension(0, 0)), type, subtype, text);
    }

    /**
     * Node instance with all parameters. This node has an empty name.
     * <br>
     */
    public Node(Point iTL, int hgt, int wdt, int type, int subtype) {
        m_parents = new ArrayList<Edge>();
        m_children = new ArrayList<Edge>();
        m_satellites = new ArrayList<Edge>();

        // Height comes before width in this signature, while Dimension takes width first.
        init(new Rectangle(iTL, new Dimension(wdt, hgt)), type, subtype, "");
    }

    /**
     * Node instance with all parameters.
     * <br>
     */
    public Node(Point iTL, int hgt, int wdt, int type, int subtype, String text) {
        m_parents = new ArrayList<Edge>();
        m_children = new ArrayList<Edge>();
        m_satellites = new ArrayList<Edge>();

        init(new Rectangle(iTL, new Dimension(wdt, hgt)), type, subtype, text);
    }

    /**
     * Initializes the node.
     * <br>
     */
    private void init(Rectangle actGeometry, int type, int subtype, String text) {
        // Method data is built from type and subtype, which fixes its initial primary flag.
        m_dataGeometry = new NodeDataGeometry(actGeometry, this);
        m_dataMethod = new NodeDataMethod(type, subtype);
        m_name = text;
    }

    // **********************************************************************************************************

    /**
     * @param s The name to set.
     */
    public void setName(String s) {
        m_name = s;
    }

    /**
     * @return Returns the name.
     */
    public String getName() {
        return m_name;
    }

    /**
     * Returns the nodes geometric data.
     * <br>
     * 
     * @return the m_dataGeometry
     */
    public NodeDataGeometry geometry() {
        return m_dataGeometry;
    }

    /**
     * Returns the nodes layout and processing relevant method data.
     * <br>
     * 
     * @return the m_dataMethod
     */
    public NodeDataMethod method() {
        return m_dataMethod;
    }

    /**
     * Returns the nodes physical data.
     * 
     * @return The nodes physical data.
     */
    public NodeDataPhysics physics() {
        if (m_dataPhysics == null) {
            // Created from the current bounding box, so the physics center reflects the geometry
            // as it is on the first call.
            m_dataPhysics = new NodeDataPhysics(this);
        }
        return m_dataPhysics;
    }

    /**
     * Returns the nodes topology data.
     * <br>
     * 
     * @return the m_dataTopology
     */
    public NodeDataTopology topology() {
        if (m_dataTopology == null) {
            m_dataTopology = new NodeDataTopology();
        }
        return m_dataTopology;
    }

    // **********************************************************************************************************

    /**
     * Adds a parent to the node.
     * <br>
     * 
     * @param ae The edge leading from the parent to the node.
     */
    public void addParent(Edge ae) {
        // There is no duplicate check. Adding the same edge twice lists it twice, and removeParent
        // drops only the first occurrence.
        m_parents.add(ae);
    }

    /**
     * Removes a parent to the node.
     * <br>
     * 
     * @param ae The edge leading from the parent to the node.
     */
    public void removeParent(Edge ae) {
        m_parents.remove(ae);
    }

    /**
     * Adds a child to a node.
     * <br>
     * 
     * @param ae The edge leading from the node to the child.
     */
    public void addChild(Edge ae) {
        m_children.add(ae);
    }

    /**
     * Removes a child of a node.
     * <br>
     * 
     * @param ae The edge leading from the node to the child.
     */
    public void removeChild(Edge ae) {
        m_children.remove(ae);
    }

    /**
     * Adds a satellite to a node.
     * <p>
     * 
     * @param edge The edge.
     */
    public void addSatellite(Edge edge) {
        m_satellites.add(edge);
    }

    /**
     * Removes a satellite of a node.
     * <p>
     * 
     * @param edge The edge.
     */
    public void removeSatellite(Edge edge) {
        m_satellites.remove(edge);
    }

    /**
     * Returns the number of parents of a node.
     * <br>
     * 
     * @return The number of parents of a node.
     */
    public int parentCount() {
        return m_parents.size();
    }

    /**
     * Returns the number of children of a node.
     * <br>
     * 
     * @return The number of children of a node.
     */
    public int childCount() {
        return m_children.size();
    }

    /**
     * Returns the number of satellites of a node.
     * <br>
     * 
     * @return The number of satellites of a node.
     */
    public int satelliteCount() {
        return m_satellites.size();
    }

    /**
     * Returns the idx'th parent of the node.
     * <br>
     * 
     * @param idx Index of the parent.
     * @return The idx'th parent node of the node.
     */
    public Node getParent(int idx) {
        // The parent is the source end of the stored edge. An index out of range throws
        // IndexOutOfBoundsException.
        return m_parents.get(idx).source();
    }

    /**
     * Returns the idx'th parent edge of the node.
     * <br>
     * 
     * @param idx Index of the parent edge.
     * @return The idx'th parent edge of the node.
     */
    public Edge getParentEdge(int idx) {
        return m_parents.get(idx);
    }

    /**
     * Returns the position of the given node in a node's parents.
     * <br>
     * 
     * @param parent The parent node.
     * @return The position of the parent node in the node's parents.
     */
    public int getParentIndex(Node parent) {
        for (int i = 0; i < m_parents.size(); ++i) {
            // Uses identity comparison. The first matching edge wins, and -1 is returned if none
            // matches.
            if (m_parents.get(i).source() == parent) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the parent edges of the node.
     * <br>
     * 
     * @return The parent edges of the node.
     */
    public ArrayList<Edge> getParentEdges() {
        // This returns the live list, so changes made through it change this node.
        return m_parents;
    }

    /**
     * Returns the idx'th child of the node.
     * <br>
     * 
     * @param idx Index of the child.
     * @return The idx'th child node of the node.
     */
    public Node getChild(int idx) {
        return m_children.get(idx).target();
    }

    /**
     * Returns the idx'th child edge of the node.
     * <br>
     * 
     * @param idx Index of the child edge.
     * @return The idx'th child edge of the node.
     */
    public Edge getChildEdge(int idx) {
        return m_children.get(idx);
    }

    /**
     * Returns the position of the given node in a node's children.
     * <br>
     * 
     * @param child The child node.
     * @return The position of the child node of the node's children.
     */
    public int getChildIndex(Node child) {
        for (int i = 0; i < m_children.size(); ++i) {
            if (m_children.get(i).target() == child) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the child edges of the node.
     * <br>
     * 
     * @return The child edges of the node.
     */
    public ArrayList<Edge> getChildEdges() {
        return m_children;
    }

    /**
     * Returns the idx'th satellite of the node.
     * <p>
     * 
     * @param idx Index of the satellite.
     * @return The idx'th satellite node of the node.
     */
    public Node getSatellite(int idx) {
        Edge satellite = m_satellites.get(idx);
        // Satellite edges may point either way, so the end that is not this node is returned.
        if (satellite.source() == this) {
            return satellite.target();
        } else {
            return satellite.source();
        }
    }

    /**
     * Returns the idx'th satellite edge of the node.
     * <p>
     * 
     * @param idx Index of the satellite edge.
     * @return The idx'th satellite edge of the node.
     */
    public Edge getSatelliteEdge(int idx) {
        return m_satellites.get(idx);
    }

    /**
     * Returns the position of the given node in a node's satellites.
     * <p>
     * 
     * @param satellite The satellite node.
     * @return The position of the satellite node in the node's satellites.
     */
    public int getSatelliteIndex(Node satellite) {
        for (int i = 0; i < m_satellites.size(); ++i) {
            if (getSatellite(i) == satellite) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the satellite edges of the node.
     * <p>
     * 
     * @return The satellite edges of the node.
     */
    public ArrayList<Edge> getSatelliteEdges() {
        return m_satellites;
    }

    /**
     * Determines, if a node has a subgraph.
     * <p>
     * 
     * @return True, if a node has a subgraph, false otherwise.
     */
    public boolean hasSubgraph() {
        return m_subGraph != null;
    }

    /**
     * Sets the subgraph of the node.
     * <p>
     * 
     * @param graph The subgraph.
     */
    public void setSubgraph(Graph graph) {
        m_subGraph = graph;
    }

    /**
     * Returns the subgraph of the node.
     * <p>
     * 
     * @return The subgraph. Could be null, if no subgraph of the node has been set.
     */
    public Graph getSubgraph() {
        return m_subGraph;
    }

    /**
     * Sorts the children of the node. Note that the predefined order will be destroyed.
     * <br>
     * 
     * @param edgeComparator The edge comparator to sort the children.
     */
    public void sortChildren(Comparator<Edge> edgeComparator) {
        // Collections.sort is stable, so children that compare equal keep their relative order.
        Collections.sort(m_children, edgeComparator);
    }

    /**
     * Sorts the parents of the node. Note that the predefined order will be destroyed.
     * <br>
     * 
     * @param edgeComparator The edge comparator to sort the parents; must be an {@link EdgeSourceYDistanceComparator}.
     */
    public void sortParents(Comparator<Edge> edgeComparator) {
        ((EdgeSourceYDistanceComparator) edgeComparator).setChildYCoordinate(this);
        // The cast above throws ClassCastException for any other comparator type. The child
        // coordinate must be set before sorting.
        Collections.sort(m_parents, edgeComparator);
    }

    /**
     * Sorts the satellites of the node. Note that the predefined order will be destroyed.
     * <p>
     * 
     * @param edgeComparator The edge comparator to sort the satellites.
     */
    public void sortSatellites(Comparator<Edge> edgeComparator) {
        Collections.sort(m_satellites, edgeComparator);
    }

    /**
     * Reverses the child order of the node.
     * <br>
     */
    public void reverseChildren() {
        Collections.reverse(m_children);
    }

    /**
     * Rearranges the child order of the node.
     * 
     * @param fromIndex The former (i.e. source) index of the child.
     * @param toIndex   The new (i.e. target) index of the child.
     */
    public void rearrangeChild(int fromIndex, int toIndex) {
        Edge edge = m_children.get(fromIndex);
        // toIndex counts positions after the removal. For example, [a,b,c] with from 0 and to 2
        // gives [b,c,a]; toIndex may be at most size-1.
        m_children.remove(fromIndex);
        m_children.add(toIndex, edge);
    }

    /**
     * Sorts the satellites of the node by its rule, symbol type and the satellites coordinates.
     * 
     * @return The satellites sorted by its rule, symbol type and the satellites coordinates.
     */
    @SuppressWarnings("unchecked")
    public ArrayList<LinkedList<LinkedList<Node>>> getSatellitesByArea() {
        // Each sort is stable, so the last one is the main key. The final order is by layout rule,
        // then symbol type, then Y, then X.
        sortSatellites(new EdgeSatelliteXComparator());
        sortSatellites(new EdgeSatelliteYComparator());

        sortSatellites(new EdgeSatelliteSymbolTypeComparator());
        sortSatellites(new EdgeLayoutRuleComparator());

        // Four areas, one for each thousands digit of the layout rule.
        ArrayList areas = new ArrayList(4);

        for (int i = 0; i < 4; i++) {
            areas.add(new LinkedList());
        }

        int currentRules[] = new int[4];
        int currentSymbols[] = new int[4];

        for (int i = 0; i < 4; i++) {
            // -1 marks an area that has no group yet.
            currentRules[i] = -1;
            currentSymbols[i] = -1;
        }

        for (int i = 0; i < m_satellites.size(); ++i) {
            Edge satellite = m_satellites.get(i);
            // The satellite is whichever end of the edge is not this node.
            Node node = satellite.source() == this ? satellite.target() : satellite.source();
            int rule = satellite.method().getLayoutRule();
            int symbolType = node.method().getSymbolNumber();
            // the thousands digit of the layout rule selects the area
            int areaNr = rule / 1000;

            // The thousands digit picks the area, for example rule 2150 goes to area 2. A result
            // outside 0 to 3 throws ArrayIndexOutOfBoundsException. After the sort, equal rule and
            // symbol pairs are adjacent. A pair matching the last one seen in this area extends
            // its last group; otherwise a new group starts. For example, rules 1010, 1010, 1020
            // with the same symbol give groups of two and one in area 1.
            if (currentRules[areaNr] == rule && currentSymbols[areaNr] == symbolType) {
                ((LinkedList) ((LinkedList) areas.get(areaNr)).getLast()).add(node);
            } else {
                currentRules[areaNr] = rule;
                currentSymbols[areaNr] = symbolType;
                LinkedList newList = new LinkedList();
                newList.add(node);
                ((LinkedList) areas.get(areaNr)).add(newList);
            }
        }
        return areas;
    }

    // **********************************************************************************************************

    /**
     * Returns a string representation of the node.
     * <br>
     * 
     * @return A string representation of the node.
     */
    @Override
    public String toString() {
        String str = "";
        Rectangle bound = geometry().getBoundingBox();
        // topology() creates the topology data if it is missing. It must run before the direct
        // field read further down.
        Point cell = topology().getCell();
        str += "Node " + getMethodInfoString() + " : " + getConnectionCountString() + " : " + m_name + getRankString();
        str += " - (" + bound.x + "," + bound.y + ")-[" + bound.width + "," + bound.height + "]";
        // The center is truncated to int.
        str += "-<" + (int) bound.getCenterX() + "," + (int) bound.getCenterY() + ">";
        str += " - Cell(" + cell.x + "," + cell.y + ")";
        str += " - Time" + getTimeConstraintsString();
        str += (m_dataTopology.isMarked() ? " *" : "");
        str += (m_dataGeometry.isLiesOnBoundaryOfContainer() ? " x" : "");
        return str;
    }

    /**
     * Returns a string representation of node information relevant for method execution.
     * 
     * @return A string containing important information on layout relevant method data.
     */
    private String getMethodInfoString() {
        String str = "";
        str += "(" + (method().isPrimary() ? "t" : "f");
        str += "," + method().getPrioOrder();
        str += "," + method().getRootOrder();
        str += ")";
        return str;
    }

    /**
     * Returns a string representation of node information relevant for existing connections.
     * 
     * @return A string containing important information on existing connections.
     */
    private String getConnectionCountString() {
        String str = "";
        str += "[";
        str += "P";
        str += parentCount();
        str += "C";
        str += childCount();
        str += "S";
        str += satelliteCount();
        str += "]";
        return str;
    }

    /**
     * Returns a string representation of node information relevant for node/element layout.
     * 
     * @return A string containing important information on constraints regarding layout.
     */
    private String getTimeConstraintsString() {
        NodeDataGeometry dEC = geometry();
        String str = "";
        str += "(";
        str += boolToChar(dEC.isFixedXCoordinate()) + ",";
        str += boolToChar(dEC.isFixedYCoordinate()) + ",";
        str += boolToChar(dEC.isFixedWidth()) + ",";
        str += boolToChar(dEC.isFixedHeight());
        str += ")";
        return str;
    }

    /**
     * Converts an input boolean to its one char representation.
     * 
     * @param bool The input boolean.
     * @return "t" or "f" depending on the given boolean, i.e. "t" = true and "f" = false
     */
    private String boolToChar(boolean bool) {
        String retVal = "";
        retVal = bool ? "t" : "f";
        return retVal;
    }

    /**
     * Returns the nodes relative rank as a formatted string.
     */
    public String getRankString() {
        // For example "<3>", or "<-1>" before any rank is set. Calling this creates topology data
        // if it is missing.
        String retStr = "<";
        retStr += topology().getRank();
        retStr += ">";
        return retStr;
    }
}
