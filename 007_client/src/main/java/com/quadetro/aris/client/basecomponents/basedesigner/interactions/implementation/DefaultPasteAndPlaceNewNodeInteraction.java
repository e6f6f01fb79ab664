/*
 * Previews objects being pasted at the mouse position and lets a modifier key switch grid snapping
 * on or off while the interaction is active. The key handlers call drawPreview once with the old
 * grid setting and once with the new one. Selecting a toolbar item stores place-and-connect info,
 * which every paste object receives when its preview is drawn. Cancelling clears the objects,
 * mouse point, callback and that info, while finishing clears only the objects and mouse point.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPasteInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarSelectEvent;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.EventObject;

/**
 * Base class for paste interactions with ability to
 * paste and place new node
 */
public abstract class DefaultPasteAndPlaceNewNodeInteraction extends DefaultBasePasteInteraction implements IKeyEventListenerInteraction {
    
    /**
     * Grid snapping flag, true until a key event's modifiers are read through
     * GridLayerHelper.useGrid.
     */
    private boolean m_useGrid = true;

    /**
     * Paste callback; cancelled sets it to null, but finished leaves it in place.
     */
    protected IPasteInteraction.IPasteInteractionHandler m_callback = null;

    /**
     * Comes from the last selected toolbar item and is passed to each paste object's preview draw;
     * it is null until an item is selected and again after a cancel.
     */
    private ToolBarItemPlaceAndConnectInfo m_placeAndConnectInfo;

    /**
     * paste objects
     */
    protected IPasteObject[] m_pasteObjects;
    
    /**
     * rectangle where all paste objects are contained
     */
    protected Rectangle m_allPasteObjectsRect;

    /**
     * Key event that triggers a paste; replaceKeyEvent swaps it for the designer's updated event.
     */
    protected KeyEvent m_pasteKeyEvent = null;
    
    /**
     * On key released
     */
    @Override
    public boolean keyReleased(KeyEvent evt) {
        if (isActive()) {
            super.keyReleased(evt);
            drawPreview();
            
            // On release the flag is always reassigned, even when it is unchanged, so the preview
            // is drawn twice either way.
            m_useGrid = GridLayerHelper.useGrid(evt.getModifiers());
            
            drawPreview();
            return true;
        }
        return super.keyReleased(evt);
    }

    /**
     * On Key Pressed.
     */
    @Override
    public boolean keyPressed(KeyEvent evt) {
        if (isActive()) {
            super.keyPressed(evt);
            boolean useGrid = GridLayerHelper.useGrid(evt.getModifiers());
            // When the modifiers leave grid use unchanged, the event is consumed without any
            // preview drawing.
            if (useGrid == m_useGrid) {
                return true;
            }
            drawPreview();
            m_useGrid = useGrid;
            drawPreview();
            return true;
        }
        
        return super.keyPressed(evt);
    }
    
    @Override
    public IPasteObject[] getPasteObjects() {
        return m_pasteObjects;
    }
    
    protected void setPasteObjects(IPasteObject[] pasteObjects){
        m_pasteObjects = pasteObjects;
    }
    
    @Override
    protected Rectangle getAllPasteObjectsRect() {
        return m_allPasteObjectsRect;
    }
    
    @Override
    protected Rectangle[] getPreviewRects() {
        return m_previewRects;
    }

    @Override
    public void finished() {
        // Unlike cancelled, the callback and place-and-connect info survive a finish.
        super.finished();
        
        m_pasteObjects = null;
        m_mousePoint = null;
    }

    @Override
    public void cancelled(EventObject evtObj) {
        // Called while the mouse point and paste objects are still set, before they are nulled
        // below.
        drawPreview();
        m_mousePoint = null;
        m_callback = null;
        m_pasteObjects = null;
        
        m_placeAndConnectInfo = null;
    }

    /**
     * While this interaction is active,
     * draw the graphical elements which represent the active state.
     *
     * @param g the graphics object on which the interaction should
     *          draw the graphical elements.
     */
    @Override
    public void drawActive(AGraphics g) {
        // The preview rectangle is recalculated on every draw rather than cached.
        Rectangle constructRect = calculatePreviewRect();
        
        setPreviewMode(g);
        drawSubElements(g, constructRect);
    }

    public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent evt) {
       // No key operations are offered, so matching never selects an operation of this
       // interaction.
       return DefaultValues.NO_INTERACTION_KEY_OPS;
    }
    
    /**
     * Designer Key event has been replaced.
     * Update the key event.
     */
    public void replaceKeyEvent(IInteractionKeyOperation op, KeyEvent evt) {
        // The paste operation and the standard paste key event are passed along with the old and
        // new events, and the result becomes the new paste key event.
        m_pasteKeyEvent = replaceKeyEvent(op, PasteOperation.PASTE_OP, m_pasteKeyEvent, evt, StandardKeyEvent.PASTE_PRESENTATION.getKeyEvent());
    } 
    
    @Override
    public boolean itemSelected(ToolBarSelectEvent tEvent) {
        m_placeAndConnectInfo = tEvent.getToolBarItem().getPlaceAndConnectInfo();
        // The info is stored, yet false is returned.
        return false;
    }
    
    @Override
    protected void drawPreview(AGraphics gResources, Rectangle[] previewRects, int i, IPasteObject pasteObject) {
        // The caller supplies i; previewRects must have an entry at that index for this paste
        // object.
        pasteObject.drawPreview(gResources, previewRects[i], getDesignerDocument(), m_placeAndConnectInfo);
    }
    
    public final static class PasteOperation implements IInteractionKeyOperation {
        /**
         * Sole instance, because the constructor is private; it identifies the paste key operation
         * in replaceKeyEvent.
         */
        public static final PasteOperation PASTE_OP = new PasteOperation();
        
        private PasteOperation() {
            super();
        }
    }
}
