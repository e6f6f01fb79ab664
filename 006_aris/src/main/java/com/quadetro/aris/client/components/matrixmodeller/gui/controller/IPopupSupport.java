/*
 * Declares two calls: registering a mouse listener and returning the node ids of the selected
 * items.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.controller;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.event.MouseListener;

/**
 * Adapter for popup menus.
 */
public interface IPopupSupport {
    public void addMouseListener(MouseListener listener);
    public INodeId[] getSelectedItems();
}
