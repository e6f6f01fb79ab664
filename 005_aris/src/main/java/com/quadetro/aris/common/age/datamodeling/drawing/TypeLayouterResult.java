/*
 * Computes and holds where a type name and an optional collection marker are placed inside a type
 * area. calculateLayoutForTypeArea measures the text with the default type font and right-aligns
 * it. For collection types, it reserves the width of "[]" at the far right plus a 3 pixel gap. The
 * resulting text rectangle is cut to the type area, so text that is too long is clipped on the
 * left.
 */
package com.quadetro.aris.common.age.datamodeling.drawing;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;

public class TypeLayouterResult
{

    private final Rectangle m_textRect;
    /**
     * Null when the type is not a collection.
     */
    private final Rectangle m_collectionMarkerRectangle;
    private final String rawTypeStringRepresentation;

    TypeLayouterResult(Rectangle textRect, Rectangle collectionMarker, String rawTypeStringRepresentation)
    {
        m_textRect = textRect;
        m_collectionMarkerRectangle = collectionMarker;
        this.rawTypeStringRepresentation = rawTypeStringRepresentation;
    }

    public Rectangle getTextRect()
    {
        return m_textRect;
    }

    public String getRawTypeStringRepresentation()
    {
        return rawTypeStringRepresentation;
    }

    public Rectangle getCollectionMarkerRectangle()
    {
        return m_collectionMarkerRectangle;
    }

    // Right-aligns the type text in the given area, leaving room for a trailing "[]" marker on collection types.
    public static TypeLayouterResult calculateLayoutForTypeArea(Rectangle typeRect, boolean isCollectionType, String typeString)
    {
        Rectangle r = new Rectangle(typeRect);
        // The FontRenderContext uses no transform and enables anti-aliasing and fractional
        // metrics, and the measurement depends on both settings.
        Dimension typeStringSize = ADFObjectDrawer.DefaultDrawerConfig.typeFont.getCanvasFont().getStringBounds(typeString, new FontRenderContext(null, true, true)).getBounds().getSize();
        Rectangle typeRectForCollectionMarker = null;
        int collectionMarkerWidth = 0;
        int springWidth = 0;
        if(isCollectionType)
        {
            collectionMarkerWidth = (int)ADFObjectDrawer.DefaultDrawerConfig.typeFont.getCanvasFont().getStringBounds("[]", new FontRenderContext(null, true, true)).getBounds().getSize().getWidth();
            springWidth = 3;
            // The marker takes the rightmost strip of the area, exactly as wide as the measured
            // "[]" text.
            typeRectForCollectionMarker = new Rectangle((int)typeRect.getMaxX() - collectionMarkerWidth, r.y, collectionMarkerWidth, r.height);
        }
        // The text ends at the right edge minus the marker and the gap. For example, with an area
        // from x = 0 to 100, text 40 wide and a marker 10 wide, the marker covers 90 to 100 and
        // the text covers 47 to 87.
        Rectangle typeRectForText = new Rectangle((int)(typeRect.getMaxX() - (double)(collectionMarkerWidth + springWidth + typeStringSize.width)), typeRect.y, typeStringSize.width, typeRect.height);
        // Clips text wider than the area. A non-collection text 120 wide in an area 100 wide would
        // start at x = -20 and is cut to 0 through 100.
        typeRectForText = typeRectForText.intersection(typeRect);
        return new TypeLayouterResult(typeRectForText, typeRectForCollectionMarker, typeString);
    }
}
