/*
 * Acts as the sub-item container for a presentation that has no sub-items: it lists nothing, hit
 * tests find nothing, and drawing and refreshing do nothing, but it still provides a working
 * selection handler.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;
import java.util.Collections;
import java.util.List;

/**
 * Eine Implementierung des Interfaces IUMLSubItemContainer ohne SubItems.
 *
 */

public final class EmptySubItemContainer
        implements IUmlSubItemContainer {

    private final UmlInlineSubItemSelectionHandler m_selectionHandler;

    public EmptySubItemContainer(Presentation uiElement) {
        // The handler is created once, bound to the presentation and to this container, so
        // getSelectionHandler returns the same instance on every call.
        m_selectionHandler = new UmlInlineSubItemSelectionHandler(uiElement, this);
    }

    @Override
    public final List getSubItems() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final UmlInlineSubItem getItemAt(Point p) {
        return null;
    }

    @Override
    public final UmlInlineSubItemSelectionHandler getSelectionHandler() {
        return m_selectionHandler;
    }

    @Override
    public final void drawSelectionMarker(AGraphics g) {
    }

    @Override
    public final void refresh() {
    }
}
