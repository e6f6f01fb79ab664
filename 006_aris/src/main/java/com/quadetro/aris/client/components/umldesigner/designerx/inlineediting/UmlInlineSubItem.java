/*
 * Represents one editable row inside a UML node: a model element paired with the inline editor of
 * the node presentation that shows it, plus a selection flag. Its bounds are recomputed on every
 * call from the node's presentation element and the pane's graphics. The same bounds drive
 * hit-testing, the selection fill and the focus frame. Equality and hashing use only the model
 * element, and the list lookups with contains and indexOf in the editing utilities rely on this.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Rectangle;

/**
 * Unteritems an bestimmten Modelelementen
 */
public final class UmlInlineSubItem {
    private final IUmlModelElement m_modelElement;
    private final IUmlInlineEditor m_inlineEditor;
    private boolean m_bSelected;

    public UmlInlineSubItem(
        final IUmlInlineEditor inlineEditor, final IUmlModelElement modelElement) {
        ADebug.Assert(inlineEditor != null, "Parameter darf nicht null sein!");
        ADebug.Assert(modelElement != null, "Parameter darf nicht null sein!");
        // Only node presentations are accepted, which is what the cast in
        // getNodePresentationElement relies on.
        ADebug.Assert(UmlDesignerUtilities.getPresentationElement(
            inlineEditor.getPresentation()) instanceof IUmlNodePresentationElement,
            "Unterstützen zur Zeit nur KnotenElemente!");

        m_inlineEditor = inlineEditor;
        m_modelElement = modelElement;

        m_bSelected = false;
    }

    public final IUmlInlineEditor getInlineEditor() {
        return m_inlineEditor;
    }

    public final IUmlModelElement getModelElement() {
        return m_modelElement;
    }

    /**
     * Nothing is cached, so the result follows layout changes. An empty rectangle is logged but
     * still returned, and because an empty rectangle contains no point, getItemAt never picks such
     * an item.
     */
    public final Rectangle getBounds() {
        final Rectangle bounds =
            UmlUtilities.getBoundsForModelElement(getNodePresentationElement(), getModelElement(), getPresentation().getDesignerPane().getAGraphics());
        if (bounds.isEmpty()) {
            ADebug.println("UmlInlineSubItem.getBounds() - empty Bounds!!!");
        }
        return bounds;
    }

    public final UmlInlineDirectEditableItem getDirectEditableItem() {
        // A new direct-edit item is built on each call from the current presentation and model
        // element.
        return new UmlInlineDirectEditableItem(getPresentation(), getModelElement());
    }

    public final boolean isSelected() {
        return m_bSelected;
    }

    /**
     * Package-private, so only code in this package can change the flag.
     */
    final void setSelected(final boolean bSelect) {
        if (m_bSelected != bSelect) {
            m_bSelected = bSelect;
        }
    }

    final void drawSelectionMarker(final AGraphics agraphics) {
        if (!isSelected()) {
            return;
        }
        // XOR against the background colour means that painting the same fill again removes it;
        // paint mode is restored afterwards so later drawing is unaffected.
        agraphics.setXORMode(getPresentation().getDesignerPane().getBackgroundLayerHandler().getBackgroundColor());
        agraphics.fill(getBounds());
        agraphics.setPaintMode();
    }

    final void drawFocusMarker(final AGraphics gr) {
        // The focus frame is drawn whether or not the item is selected, also in XOR mode, so a
        // second identical draw erases it; the pen is built from one pixel converted to the pane's
        // logical units.
        gr.setXORMode(getPresentation().getDesignerPane().getBackgroundLayerHandler().getBackgroundColor());
        final AGraphicsPen pen = new AGraphicsPen(
            2,
            (int) getPresentation().getDesignerPane().convertPixelsToLogUnitsX(1.0), Color.black);
        gr.setPen(pen);
        gr.draw(getBounds());
        gr.setPaintMode();
    }

    private IUmlNodePresentationElement getNodePresentationElement() {
        return (IUmlNodePresentationElement) UmlDesignerUtilities.getPresentationElement(getPresentation());
    }

    private Presentation getPresentation() {
        return getInlineEditor().getPresentation();
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public final int hashCode() {
        // Hash and equals both depend only on the model element, which keeps them consistent; two
        // items for the same element under different editors compare equal.
        return m_modelElement.hashCode();
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof UmlInlineSubItem)) {
            return false;
        }

        final UmlInlineSubItem other = (UmlInlineSubItem) object;
        return m_modelElement.equals(other.m_modelElement);
    }
}
