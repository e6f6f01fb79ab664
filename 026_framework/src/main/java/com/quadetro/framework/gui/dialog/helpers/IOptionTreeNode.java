package com.quadetro.framework.gui.dialog.helpers;

import com.quadetro.framework.gui.dialog.pages.IPage;

import javax.swing.Icon;

/**
 * This interface helps to get all Informations for a Tree-Node,
 * esp. for Property-and-Option-Dialog
 */
public interface IOptionTreeNode {

    String getText();

    boolean hasChildren();

    IPage getPage();

    IOptionTreeNode[] getChildren();

    boolean isVisible();

    /**
     * The icon can change after creation, so read getIcon each time.
     */
    void setIcon(Icon p_icon);

    Icon getIcon();
}
