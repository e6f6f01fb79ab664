/*
 * Wraps a framework drag-and-drop options object and forwards each getter and setter to it
 * unchanged, except getLocation, which passes the stored point through the component's scale
 * method before returning it. Set the component before reading the location, because that
 * conversion depends on the component.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.frameworkhandler;

import com.quadetro.aris.client.components.matrixmodeller.gui.AHeader;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;

import java.awt.Component;
import java.awt.Point;

/**
 * Helping class for DnD Options. Especially for scaling MouseEvent
 *
 */
public final class AMatrixDragAndDropOptions {
    /**
     * Stored by reference, not copied, so every setter here changes the same object the caller
     * passed in, and the caller sees those changes.
     */
    private final ADragDropOptions m_dragDropOptions;

    public AMatrixDragAndDropOptions(ADragDropOptions theDnDOptions) {
        this.m_dragDropOptions = theDnDOptions;
    }
    
    public Component getComponent() {
        return m_dragDropOptions.getComponent();
    }

    public void setComponent(Component component) {
        m_dragDropOptions.setComponent(component);
    }

    public void setLocation(Point location) {
        m_dragDropOptions.setLocation(location);
    }

    public void setModifiers(int modifiers) {
        m_dragDropOptions.setModifiers(modifiers);
    }
    
    /**The point isn't scaled, we scale it here**/
    public Point getLocation() {
        // The component must be an AHeader: any other type throws ClassCastException, and a null
        // component throws NullPointerException when scale is called. The scaled point comes back
        // from AHeader; the stored location is left as it was.
        return ((AHeader)getComponent()).scale(m_dragDropOptions.getLocation());
    }

    public boolean isAltDown() {
        return m_dragDropOptions.isAltDown();
    }

    public void setAltDown(boolean alt) {
        m_dragDropOptions.setAltDown(alt);
    }

    public void setMetaDown(boolean meta) {
        m_dragDropOptions.setMetaDown(meta);
    }
    public boolean isMetaDown() {
        return m_dragDropOptions.isMetaDown();
    }

    public boolean isControlDown() {
        return m_dragDropOptions.isControlDown();
    }

    public void setShiftDown(boolean shift) {
        m_dragDropOptions.setShiftDown(shift);
    }
    public boolean isShiftDown() {
        return m_dragDropOptions.isShiftDown();
    }
    public boolean isPopup() {
        return m_dragDropOptions.isPopup();
    }
    
    public boolean isCopy() {
        return m_dragDropOptions.isCopy();
    }
    
    public boolean isLink() {
        return m_dragDropOptions.isLink();
    }
    
    public boolean isMove() {
        return m_dragDropOptions.isMove();
    }
    public void setCopyAction(boolean flag) {
        m_dragDropOptions.setCopyAction(flag);
    }

    public void setAvoidPopup(boolean avoidPopup) {
        m_dragDropOptions.setAvoidPopup(avoidPopup);
    }
    
}
