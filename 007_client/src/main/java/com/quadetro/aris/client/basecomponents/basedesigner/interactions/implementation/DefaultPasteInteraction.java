package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPasteInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Standard paste interaction.
 * Allows pasting base elements to designer document.
 */
public class DefaultPasteInteraction extends DefaultPasteAndPlaceNewNodeInteraction
        implements IPasteInteraction, IKeyEventListenerInteraction {

    /**
     * Activate paste interaction with pastable presentation objects.
     */
    public void activate(IPasteObject[] pasteObjects) {
        // No callback is registered, so pasteDone is never called for this activation.
        activate(pasteObjects, null);
    }

    /**
     * Activate paste interaction with callback handler and pasteable object.
     * @param pastableObjects The objects to paste.
     * @param callback The paste interaction callback handler.
     */
    public void activate(IPasteObject[] pastableObjects, IPasteInteraction.IPasteInteractionHandler callback) {
        m_callback = callback;
        init(pastableObjects);
        // Made active only after init, so the paste objects, preview rects and bounding rect are
        // already set.
        getInteractionController().setActiveInteraction(this);
    }
    
    /**
     * Initialize before activation.
     * @param pastableObjects The objects to paste.
     */
    public void init(IPasteObject[] pastableObjects) {
        setPasteObjects(pastableObjects);
        // One preview rect per paste object. A null array fails here, and an empty one gives no
        // rects.
        m_previewRects = new Rectangle[m_pasteObjects.length];
        m_allPasteObjectsRect = null;
        m_mousePoint = getInteractionController().getLastMousePosition();
        initAllPasteObjectsRect(pastableObjects);
        m_mousePoint = getInteractionController().getLastMousePosition();
        // Draws the first preview at the last known mouse position.
        drawPreview();
    }

    /**
     * Initialize the rectangle containing all objects to paste.
     * @param pastableObjects The objects to paste.
     */
    protected void initAllPasteObjectsRect(IPasteObject[] pastableObjects) {
        // Builds the union of the bounds of all objects that have a shape. Objects without a shape
        // are skipped. For example, (0,0,10,10) and (20,5,10,10) give (0,0,30,15).
        for (IPasteObject obj : pastableObjects) {
            Shape shape = obj.getShape();
            if (shape != null) {
                if (m_allPasteObjectsRect == null) {
                    // Copied, so later add calls change only this union.
                    m_allPasteObjectsRect = new Rectangle(shape.getBounds());
                } else {
                    m_allPasteObjectsRect.add(shape.getBounds());
                }
            }
        }
        // If no object has a shape, an empty rectangle at the origin is used instead of null.
        if (m_allPasteObjectsRect == null) {
            m_allPasteObjectsRect = new Rectangle();
        }
    }

    public DefaultPasteInteraction() {
        // Default paste key, which replaceKeyEvent may swap later.
        m_pasteKeyEvent = StandardKeyEvent.PASTE_PRESENTATION.getKeyEvent();
    }

    /**
     * The mouse has been pressed.
     * @param dEvt The designer event.
     * @return true when the event has been handled by this receiver,
     * false otherwise
     */
    @Override
    public boolean mousePressed(DesignerMouseEvent dEvt) {
        if (isActive()) {
            // Takes the preview away before pasting.
            drawPreview();
            PastePresentationsCommandCreateData cmdCreateData = createCommandData(getPasteObjects(), getPreviewRects(), dEvt);
            // Nothing is pasted if the command data holds no objects, but the interaction still
            // finishes below.
            if (cmdCreateData.getPasteObjects().length > 0) {
                Presentation[] newPresentations = getDesignerDocument().getCommandHandler().pastePresentations(cmdCreateData);
                // The callback is only told about a non-empty paste result, and only if one was
                // registered.
                if ((newPresentations != null) && (newPresentations.length > 0) && (m_callback != null)) {
                    m_callback.pasteDone(newPresentations);
                }
            }
            m_mousePoint = null;
            finish();
            return true;
        }
        return false;
    }

    /**
     * Create the paste present command data.
     * @param pastableObjects The paste objects.
     * @param previewRects The preview rectangles.
     * @param dEvt The designer event.
     * @return The paste present command data.
     */
    protected PastePresentationsCommandCreateData createCommandData(IPasteObject[] pastableObjects, Rectangle[] previewRects, DesignerMouseEvent dEvt) {
        // dEvt is not used here. It is available to overriding subclasses.
        return new PastePresentationsCommandCreateData(pastableObjects, previewRects, getDesignerDocument(), NewPresentationCause.PASTE);
    }
}
