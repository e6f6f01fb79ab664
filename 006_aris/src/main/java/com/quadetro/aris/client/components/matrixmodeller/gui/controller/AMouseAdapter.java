package com.quadetro.aris.client.components.matrixmodeller.gui.controller;

import com.quadetro.aris.client.components.matrixmodeller.gui.ACustomComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;

import java.awt.Point;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Arrays;
import java.util.Collection;

/**
 * Forwards every mouse event to the state object. It also holds the selection and the drag points
 * that the states read and write.
 */
public final class AMouseAdapter extends MouseAdapter implements MouseListener, MouseMotionListener {

    private ACustomComponent m_component;
    private AAbstractMouseAdapterState m_state;
    private Collection<Shape> m_selection;
    private Point m_startPoint;
    private Point m_endPoint;

    /**
     * Private. Use addMouseAdapter, which registers the new adapter on the component as a side
     * effect.
     */
    private AMouseAdapter(ACustomComponent component, boolean editable) {
        m_component = component;
        initMouseHandler();
        initStateHandler(editable);
    }

    private void initMouseHandler() {
        m_component.addMouseListener(this);
        m_component.addMouseMotionListener(this);
    }

    private void initStateHandler(boolean editable) {
        // The state is picked once from the editable flag. This class never replaces it.
        m_state = AAbstractMouseAdapterState.getState(this, editable);
    }

    /**
     * The adapter is already registered on return. Calling this twice for one component makes
     * every event reach it twice.
     */
    public static AMouseAdapter addMouseAdapter(ACustomComponent component, boolean editable) {
        return new AMouseAdapter(component, editable);
    }

    @Override
    public void mouseExited(MouseEvent e) {
        m_state.mouseExited(e);
    }

    @Override
    public void mousePressed(MouseEvent e) {
        m_state.mousePressed(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        m_state.mouseReleased(e);
    }

    @Override
    public void mouseMoved(MouseEvent e) {
        m_state.mouseMoved(e);
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        m_state.mouseDragged(e);
    }

    /**
     * Returns the component this adapter listens to
     *
     * @return component
     */
    public ACustomComponent getComponent() {
        return m_component;
    }

    /**
     * Returns the current selection
     *
     * @return selection as Collection<Shape>
     */
    public Collection<Shape> getSelection() {
        // Returns the stored collection itself, not a copy. It stays null until setSelection is
        // called.
        return m_selection;
    }

    /**
     * Sets the current selection
     *
     * @param c the new selection
     */
    public void setSelection(Collection<Shape> c) {
        m_selection = c;
    }

    /**
     * Adds shapes to the current selection
     *
     * @param shp the shapes to add
     */
    public void addSelection(Shape... shp) {
        // Throws NullPointerException while no selection is set, and fails on a collection that
        // cannot grow.
        m_selection.addAll(Arrays.asList(shp));
    }

    /**
     * Returns the start point
     *
     * @return the start point
     */
    public Point getStartPoint() {
        return m_startPoint;
    }

    /**
     * Sets the start point
     *
     * @param pt
     */
    public void setStartPoint(Point pt) {
        m_startPoint = pt;
    }

    /**
     * Returns the end point
     *
     * @return the end point
     */
    public Point getEndPoint() {
        return m_endPoint;
    }

    /**
     * Sets the end point
     *
     * @param pt
     */
    public void setEndPoint(Point pt) {
        m_endPoint = pt;
    }

    /**
     * Clears the selection on the component. The collection stored here is left unchanged.
     */
    public void clearSelection() {
        m_component.clearSelection();
    }

    public boolean isDragAllowed(ADragDropOptions dragDropOpt) {
        return m_state.isDragAllowed(dragDropOpt);
    }
}
