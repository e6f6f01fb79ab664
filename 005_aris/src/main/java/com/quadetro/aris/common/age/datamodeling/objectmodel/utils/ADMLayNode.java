/*
 * Pairs a data flow node with the rectangle the layout engine starts from. Equality and hash code
 * depend only on the wrapped node, so wrappers around the same node count as one key in the
 * converter's maps, while the rectangle is passed on to the layout graph as it is.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.utils;

import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;

import java.awt.Rectangle;

/**
 * ease for adapted
 */
public class ADMLayNode {
    //============================================
    //Members
    //============================================ 

    //external
    private ADFNode m_node;

    //internal
    private final Rectangle m_rectangle;


    //============================================
    //Constructors
    //============================================ 
    public ADMLayNode(ADFNode pNode, Rectangle pRectangle) {
        m_node = pNode;
        // The rectangle is stored by reference and handed directly to the graph node constructor
        // by the converter.
        m_rectangle = pRectangle;
    }

    //============================================
    //Client Operations
    //============================================ 

    public Rectangle getBoundingRect() {
        return m_rectangle;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Classes must match exactly, so an instance of a subclass never equals an instance of
        // this class.
        if (o == null || getClass() != o.getClass())
            return false;

        ADMLayNode that = (ADMLayNode) o;

        // The rectangle takes no part in the comparison: two wrappers of the same node with
        // different rectangles are equal, and two wrappers with null nodes are equal too.
        if (m_node != null ? !m_node.equals(that.m_node) : that.m_node != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the wrapped node, with 0 for a null node.
        return m_node != null ? m_node.hashCode() : 0;
    }

    public ADFNode getNode() {
        return m_node;
    }

    public String getName() {
        // define a nice name to be displayed while debugging
        // the concrete Node is only for internal use
        return m_node.getDisplayName();
    }
}
