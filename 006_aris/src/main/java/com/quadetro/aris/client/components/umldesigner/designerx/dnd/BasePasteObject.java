/*
 * Abstract base for objects pasted into a designer, holding the source domain item, which is
 * required, and an optional symbol. The symbol decides whether pasting is possible and whether the
 * object fits into a lane cell. The preview draws the shape returned by getShape scaled into the
 * target bounds, with a flag set when pasting is not possible.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dnd;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.awt.Shape;

public abstract class BasePasteObject implements IPasteObject
{

    /**
     * Das ursprüngliche domain item.
     */
    private final IUmlDesignerItem m_item;

    /**
     * Das Symbol.
     */
    private final UmlSymbol m_symbol;

    /**
     * @param item das source item
     * @param symbol das Symbol oder <code>null</code>
     */
    protected BasePasteObject(IUmlDesignerItem item, UmlSymbol symbol)
    {
        // The item must not be null, while a null symbol is allowed and makes canPaste and
        // shouldFitInLane return false.
        ADebug.Assert(item != null, "Parameter darf nicht null sein!");
        m_item = item;
        m_symbol = symbol;
    }

    /**
     * @return das original item.
     */
    public final IUmlDesignerItem getUmlDesignerItem()
    {
        return m_item;
    }

    /**
     * @return das Symbol oder <code>null</code>.
     */
    public final UmlSymbol getSymbol()
    {
        return m_symbol;
    }

    /**
     * Every document and target area is accepted; paste ability is decided only by canPaste.
     */
    public final boolean isAllowed(DesignerDocument document, Rectangle bounds)
    {
        return true;
    }

    public void drawPreview(AGraphics aGraphics, Rectangle targetBounds, DesignerDocument document)
    {
        // With no shape, nothing is drawn at all.
        final Shape previewShape = getShape();

        if (previewShape != null)
            DrawHelper.drawScaledShape(previewShape, aGraphics, targetBounds, !canPaste());
    }

    public final boolean shouldFitInLane()
    {
        // Null check first, so a missing symbol gives false instead of failing.
        return getSymbol() != null && getSymbol().fitInLaneCell();
    }

    /**
     * Overridable; the preview flag above follows whatever a subclass returns here.
     */
    public boolean canPaste()
    {
        return (getSymbol() != null);
    }

}
