package com.quadetro.aris.client.components.matrixmodeller.gui.controller;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * The basic popup adapter listens to popup trigger events on popup supporting
 * components and redirects them to the matrix model comp.
 */
public class APopupAdapter extends MouseAdapter {

    private AMatrixModellerComponent m_matrixComp;

    public APopupAdapter(AMatrixModellerComponent matrixComp) {
        m_matrixComp = matrixComp;
    }

    /**
     * Register to this matrix object <code>supp</code> as listener for mouse
     * events
     * @param supp is not null
     */
    public void activatePopupOn(IPopupSupport supp) {
        supp.addMouseListener(this);
    }

    @Override
    public void mousePressed(MouseEvent ev) {
        // Checked on both press and release, because platforms differ in which of the two events
        // is the popup trigger.
        if (ev.isPopupTrigger()) {
            m_matrixComp.sendShowPopupEvent(ev, getSource(ev).getSelectedItems());
        }
    }

    @Override
    public void mouseReleased(MouseEvent ev) {
        if (ev.isPopupTrigger()) {
            m_matrixComp.sendShowPopupEvent(ev, getSource(ev).getSelectedItems());
        }
    }

    /**
     * Assumes the event source implements IPopupSupport. This holds for components registered
     * through activatePopupOn. Any other source causes a ClassCastException.
     */
    private static IPopupSupport getSource(MouseEvent ev) {
        return (IPopupSupport) ev.getSource();
    }

    /**
     * Add a basic menu item to the popup access <code>pa</code> without
     * selected items.
     * @param pa the popup access which needs new items
     * @param conf the basic configuration for this item
     * @param mop the operation of the new item
     */
    public void addPopupItem(IPopupAccess pa, APopupActionConfig conf, int mop) {
        // Passes an empty array rather than null, so the item refers to no nodes.
        addPopupItem(pa, conf, mop, new INodeId[0]);
    }

    /**
     * Add a basic menu item to the popup access <code>pa</code> for
     * <code>selectedItems</code>.
     * @param pa the popup access which needs new items
     * @param conf the basic configuration for this item
     * @param mop the operation of the new item
     * @param selectedItems the nodes the item refers to
     */
    public void addPopupItem(IPopupAccess pa, APopupActionConfig conf,
                             int mop, INodeId[] selectedItems) {
        m_matrixComp.addPopupItem(pa, conf, mop, selectedItems);
    }

    /**
     * Add an advanced menu item to the popup access <code>pa</code>.
     * @param pa the popup access which needs new items
     * @param mop the operation of the new item
     */
    public void addPopupItem(IPopupAccess pa, int mop) {
        // Takes no configuration. How the item looks is left entirely to the matrix component for
        // this operation.
        m_matrixComp.addPopupItem(pa, mop);
    }

}
