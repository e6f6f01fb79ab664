package com.quadetro.framework.gui.dialog.helpers;

import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.Icon;

/**
 * This class defines a node of a tree. It will be used by the IOptionAndPropertyPage to render their left tree-view.
 */
public class ADefaultOptionTreeNode implements IOptionTreeNode, IExternalTreeNode, Comparable {

    private String m_sText = "";
    private Icon m_Icon;
    /**
     * Children in insertion order until a sort replaces the list. getChildren copies them into an
     * IOptionTreeNode array, so every child must also be an IOptionTreeNode or toArray throws
     * ArrayStoreException.
     */
    private ArrayList m_Children = new ArrayList();
    private IPage m_Page = null;
    protected boolean m_isVisible = true;

    public ADefaultOptionTreeNode() {
        // A node made this way has no page and serves as the root of the tree.
        m_sText = "ROOT";
    }

    /**
     * Creates a leaf
     * 
     * @param text
     *            displayed name of the leaf
     * @param page
     *            related option page
     */
    public ADefaultOptionTreeNode(String text, IPropertyAndOptionPage page) {
        m_sText = text;
        m_Page = page;
    }

    /**
     * The method returns the name of the node which must not be empty
     * 
     * @return String with the name of the node
     */
    public String getText() {
        return m_sText;
    }

    /**
     * The method returns the page related to the node. If the node is a container node, this method returns null.
     * 
     * @return if the node is a leaf it returns an instance of a page otherwise it returns null
     */
    public IPage getPage() {
        return m_Page;
    }

    /**
     * @return if the node has children, specified by addChildNode(IPropertyAndOptionPage) or addChildNode(IExternalTreeNode)
     */
    public boolean hasChildren() {
        return !m_Children.isEmpty();
    }

    /**
     * The method returns an array of children; the array is empty if there are none
     * 
     * @return an array of children, empty if there are none
     */
    public IOptionTreeNode[] getChildren() {
        // A fresh array on each call; reordering or changing it leaves the children list
        // untouched.
        IOptionTreeNode[] ptrNodes = (IOptionTreeNode[]) m_Children.toArray(new IOptionTreeNode[m_Children.size()]);
        return ptrNodes;
    }

    /**
     * Adds the given node to the list of children.
     * 
     * @param node
     *            child node to be added.
     */
    public void addChildNode(IExternalTreeNode node) {
        m_Children.add(node);
    }

    /**
     * Adds a new (sub)node to this node.
     * 
     * @param text
     *            name of the new node
     * @param page
     *            the related option page
     * @return the new added node
     */
    public IExternalTreeNode addChildNode(String text, IPropertyAndOptionPage page) {
        ADefaultOptionTreeNode newNode = new ADefaultOptionTreeNode(text, page);

        // existiert Knoten schon in Liste?
        int index = indexOfChild(text, page);
        if (index < 0) {
            m_Children.add(newNode);
        } else {
            // Liste gibt nur neue Position eines bereits existenten Knotens zurück
            newNode = (ADefaultOptionTreeNode) m_Children.get(index);
        }

        return newNode;
    }

    /**
     * The method adds the IPropertyAndOptionPage to the Tree as a subnode of this node. The name to be shown as the node name is taken from the
     * title of the page.
     * 
     * @param page
     *            - the page which title to be shown in the tree as the node name
     * @return - the created object which may be returned to be set an icon or a visibility state.
     */
    public IExternalTreeNode addChildNode(IPropertyAndOptionPage page) {
        // The page title becomes the node text and with it the sort key.
        return addChildNode(page.getTitle(), page);
    }

    private int indexOfChild(String text, IPropertyAndOptionPage page) {
        // Pages of the same title from different owners stay apart (each admin component adds its own).
        for (int i = 0; i < m_Children.size(); i++) {
            Object child = m_Children.get(i);
            if (child instanceof ADefaultOptionTreeNode && ((ADefaultOptionTreeNode) child).m_Page == page) {
                String childText = ((ADefaultOptionTreeNode) child).m_sText;
                if (text == null ? childText == null : text.equals(childText)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The method removes the given node from the children
     * 
     * @param node
     *            the node to be removed
     * @return flag which shows, whether the given node was removed (<tt>true</tt>)
     */
    public boolean removeChildNode(IExternalTreeNode node) {
        // This class does not override equals, so only the same node instance is removed.
        return m_Children.remove(node);
    }

    /**
     * Sets the visibility of the node.
     * 
     * @param isVisible
     *            - the flag, which states that the node is hidden (<tt>false</tt>) or visible (<tt>true</tt>).
     */
    public void setVisible(boolean isVisible) {
        m_isVisible = isVisible;
    }

    public boolean isVisible() {
        return m_isVisible;
    }

    /**
     * Returns an Icon which is related to the node; may return <tt>null</tt>
     * 
     * @return an Icon which is related to the node; may return <tt>null</tt>
     */
    public Icon getIcon() {
        return m_Icon;
    }

    /**
     * The method sets the icon of the node.
     * 
     * @param icon
     */
    public void setIcon(Icon icon) {
        m_Icon = icon;
    }

    /**
     * The method returns the name of the node, which must not be empty
     * 
     * @return String with the name of the node
     */
    public String toString() {
        return getText();
    }

    /**
     * Performs a natural sort on the children of this node. The natural sort order is defined by this class Comparable implementation.
     */
    public void sort() {
        // Only the direct children are sorted; grandchildren keep their order. A node without
        // children is left alone.
        if (hasChildren()) {
            IOptionTreeNode[] ptrNodes = getChildren();
            // Natural order calls compareTo, so every child must be an ADefaultOptionTreeNode or
            // the sort throws IllegalArgumentException. Nodes with equal text keep their relative
            // order, as the object sort is stable.
            Arrays.sort(ptrNodes);
            // Copied into a new ArrayList because Arrays.asList is fixed-size; later addChildNode
            // calls would fail on it.
            m_Children = new ArrayList(Arrays.asList(ptrNodes));
        }
    }

    /**
     * Performs a sort on the children of this node according to the comparator.
     * 
     * @param comparator
     *            the comparator to apply.
     */
    public void sort(Comparator comparator) {
        if (hasChildren()) {
            IOptionTreeNode[] ptrNodes = getChildren();
            Arrays.sort(ptrNodes, comparator);
            // Same copy as in sort(); here the comparator alone decides the order and which nodes
            // it accepts.
            m_Children = new ArrayList(Arrays.asList(ptrNodes));
        }
    }

    /**
     * Compares this node with the specified node to determine their relative order.
     * 
     * @param o
     *            the Object to compare with this node
     * @return a negative integer, zero, or a positive integer as this object is less than, equal to, or greater than the specified object
     * @throws IllegalArgumentException
     *             - if this object is not compatible with the specified object (the method should not throw ClassCastException, see: Comparator)
     */
    public int compareTo(Object o) {
        if (o instanceof ADefaultOptionTreeNode) {
            ADefaultOptionTreeNode other = (ADefaultOptionTreeNode) o;
            // Ordering is by text alone and case-sensitive: "Zeta" sorts before "alpha", since
            // upper-case letters have lower char values.
            return m_sText.compareTo(other.m_sText);
        } else {
            // Other types raise IllegalArgumentException rather than ClassCastException, as the
            // method comment states.
            throw new IllegalArgumentException();
        }
    }

}
