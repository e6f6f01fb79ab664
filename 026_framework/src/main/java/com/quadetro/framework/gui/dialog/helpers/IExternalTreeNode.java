package com.quadetro.framework.gui.dialog.helpers;

import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

import java.util.Comparator;

/**
 * Interface for a ExternalTreeNode
 */
public interface IExternalTreeNode {

    /**
     * Add an external TreeNode
     * @param p_labelName Name for the Node
     * @param p_page the Page
     */
    public IExternalTreeNode addChildNode(String p_labelName, IPropertyAndOptionPage p_page);

    /**
     * Add an external TreeNode
     * @param p_page the Page
     */
    public IExternalTreeNode addChildNode(IPropertyAndOptionPage p_page);

    /**
     * Adds an already built node, unlike the overloads that create one from a page.
     */
    public void addChildNode(IExternalTreeNode p_node);

    /**
     * Returns whether the node was found and removed.
     */
    public boolean removeChildNode(IExternalTreeNode p_node);

    /**
     * sort the Children
     */
    public void sort();

    /**
     * Sort with a Comparator
     * @param p_comparator {@link Comparator} for the Sorting
     */
    public void sort(Comparator p_comparator);

    /**
     * Set the Visibility for the whole Tree and its children
     * @param p_isVisible visible
     */
    public void setVisible(boolean p_isVisible);

}
