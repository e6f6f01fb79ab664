package com.quadetro.graphlayout.adapted.graph.primitives;

import com.quadetro.graphlayout.adapted.graph.extradata.EdgeDataGeometry;
import com.quadetro.graphlayout.adapted.graph.extradata.EdgeDataMethod;
import com.quadetro.graphlayout.adapted.graph.extradata.EdgeDataPhysics;
import com.quadetro.graphlayout.adapted.graph.extradata.EdgeDataTopology;
import com.quadetro.graphlayout.adapted.math.Vector2D;

import java.awt.Point;

/**
 * An edge between two nodes. Method data always exists; physics, geometry and topology data are
 * created on first access.
 */
public class Edge {

    /** Source node of edge */
    private Node m_source;

    /** Target node of edge */
    private Node m_target;

    /** True if the edge is directed (from source to target), False else */
    private boolean m_directed;

    /**
     * True if the edge has been reversed within the pseudo-graph, False else
     */
    private boolean m_isPseudoReversed;

    /**
     * True if the edge has been overall reversed, False else
     */
    private boolean m_isReversed;

    /** All data necessary for layout and processing */
    private final EdgeDataMethod m_dataMethod;

    /** All data concerning physics of a layout */
    private EdgeDataPhysics m_dataPhysics;

    /** All data concerning the geometric layout */
    private EdgeDataGeometry m_dataGeometry;

    /** All data concerning the topology of a (sub)-graph */
    private EdgeDataTopology m_dataTopology;

    /**
     * Creates a new {@link Edge} instance.
     * <p>
     * 
     * @param source  The source node. Should be != null.
     * @param target  The target node. Should be != null.
     * @param directed True if the edge shall be directed, false otherwise.
     */
    public Edge(Node source, Node target, boolean directed) {
        m_source = source;
        m_target = target;

        m_directed = directed;
        m_isPseudoReversed = false;
        m_isReversed = false;

        // Only method data is created eagerly. The other data objects are created lazily in their
        // accessors.
        m_dataMethod = new EdgeDataMethod(this);
    }

    // **********************************************************************************************************

    /**
     * Returns the instances method data.
     * 
     * @return the m_dataMethod
     */
    public EdgeDataMethod method() {
        return m_dataMethod;
    }

    /**
     * Returns the instances physical data.
     * 
     * @return the m_dataPhysics
     */
    public EdgeDataPhysics physics() {
        if (m_dataPhysics == null) {
            m_dataPhysics = new EdgeDataPhysics();
        }
        return m_dataPhysics;
    }

    /**
     * Returns the instances geometric data.
     * 
     * @return the m_dataGeometry
     */
    public EdgeDataGeometry geometry() {
        if (m_dataGeometry == null) {
            // Created on first access, with two fresh points at the origin.
            m_dataGeometry = new EdgeDataGeometry(this, new Point(), new Point());
        }
        return m_dataGeometry;
    }

    /**
     * Returns the instances topological data.
     * 
     * @return the m_dataTopology
     */
    public EdgeDataTopology topology() {
        if (m_dataTopology == null) {
            m_dataTopology = new EdgeDataTopology();
        }
        return m_dataTopology;
    }

    // **********************************************************************************************************

    /**
     * Returns the source node of the edge.
     * 
     * @return The source node of the edge.
     */
    public Node source() {
        return m_source;
    }

    /**
     * Returns the target node of the edge.
     * 
     * @return The target node of the edge.
     */
    public Node target() {
        return m_target;
    }

    /**
     * Returns the opposite node with respect to the given node.
     * 
     * @param node The input node.
     * @return The opposite node with respect to the given input node.
     */
    public Node getOpposite(Node node) {
        // Uses identity comparison. It returns null if the node is neither end, and for a
        // self-loop it returns that same node.
        if (node == m_source) {
            return m_target;
        } else if (node == m_target) {
            return m_source;
        }
        return null;
    }

    /**
     * Returns whether the edge is directed.
     * 
     * @return True if the edge is directed, false otherwise.
     */
    public boolean isDirected() {
        return m_directed;
    }

    // **********************************************************************************************************

    /**
     * Toggles the pseudo-graph reversing flag for the edge.
     */
    public void pseudoReverse() {
        // The flag toggles even for an undirected edge, whose ends reverse() then leaves
        // unchanged.
        m_isPseudoReversed = !m_isPseudoReversed;
        reverse();
    }

    /**
     * Returns the instances pseudo-graph reversing flag.
     * 
     * @return True if the instance is reversed within the pseudo-graph, False else.
     */
    public boolean isPseudoReversed() {
        return m_isPseudoReversed;
    }

    /**
     * Toggles the reversing flag for the edge.
     */
    public void reverse() {
        // Undirected edges are never turned. Calling this twice restores the original direction
        // and flag.
        if (m_directed) {
            m_isReversed = !m_isReversed;

            // Only primary edges are moved between the parent and child lists. The removals use
            // the old ends, so they must run before the swap below. Re-added edges go to the end
            // of each list, so their position in the order changes.
            if (m_dataMethod.isPrimary()) {
                m_source.removeChild(this);
                m_target.removeParent(this);
                m_target.addChild(this);
                m_source.addParent(this);
            }

            Node node = m_source;
            m_source = m_target;
            m_target = node;
        }
    }

    /**
     * Returns the instances reversing flag.
     * 
     * @return True if the instance is reversed, False else.
     */
    public boolean isReversed() {
        return m_isReversed;
    }

    // **********************************************************************************************************

    /**
     * Returns the length of the edge.
     * 
     * @return The length of the edge.
     */
    public float length() {
        // This is the distance between the two physics locations. Reading them creates each node's
        // physics data if it is missing.
        Vector2D vec = Vector2D.sub(m_source.physics().getLocation(), m_target.physics().getLocation());
        return vec.getLength();
    }

    /**
     * Returns the direction of the edge.
     * 
     * @return The direction of the edge.
     */
    public Vector2D direction() {
        Vector2D result = new Vector2D(Vector2D.sub(m_target.physics().getLocation(), m_source.physics().getLocation()));
        result.normalize();
        return result;
    }

    /**
     * Returns the force acting on the target of the edge.
     * <p>
     * 
     * @return The force acting on the target of the edge.
     */
    public Vector2D forceOnTarget() {
        // The same lazy creation as physics(), needed because the field is read directly below.
        if (m_dataPhysics == null) {
            m_dataPhysics = new EdgeDataPhysics();
        }
        Vector2D force = direction();
        // Spring force: the source-to-target direction scaled by minus spring constant times
        // length, so it pulls the target toward the source. For example, constant 2 and length 10
        // give magnitude 20.
        force.mulScalar(-m_dataPhysics.getSpringConstant() * length());
        return force;
    }

    // **********************************************************************************************************

    /**
     * Returns a string representation of the edge.
     * 
     * @return A string containing the most important information about the edge.
     */
    @Override
    public String toString() {
        String str = "";
        // Building this string creates geometry and topology data if they don't exist yet.
        str += "Edge " + methodInfoString() + isMarked() + " : ";
        str += source().getName() + source().getRankString() + geometry().getRelativeStartPortString() + geometry().getAbsoluteStartPortString();
        str += " => ";
        str += target().getName() + target().getRankString() + geometry().getRelativeEndPortString() + geometry().getAbsoluteEndPortString();
        str += " : ";
        str += geometry();
        return str;
    }

    /**
     * Returns a string representation of the edges layout and processing relevant method data.
     * 
     * @return A string containing the most important layout and processing relevant method data of the edge.
     */
    private String methodInfoString() {
        String str = "";
        str += "(" + (method().isPrimary() ? "t" : "f");
        str += "," + method().getPrioOrder();
        str += "," + method().getLayoutRule();
        str += ")";
        str += " {" + method().getWeight() + "}";
        return str;
    }

    /**
     * Returns a string representation of the edges visuality of layout processing.
     * <p>
     * Information: A '*' marks an edge, which has been touched by an algorithm at least once. A '.' marks an edge, which has been layouted at least once.
     * 
     * @return A string containing information on edge processing history and layout state.
     */
    private String isMarked() {
        // Gives '*' when marked and '.' when layouted, with spaces otherwise, so this part is
        // always two characters.
        String str = "" + (topology().isMarked() ? "*" : " ");
        str += (geometry().isLayouted() ? "." : " ");
        return str;
    }
}
