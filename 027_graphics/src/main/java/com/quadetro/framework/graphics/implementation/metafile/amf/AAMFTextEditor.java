/*
 * Wraps an AAMFText so that editing operations act on it: drawing and bounding-box queries go
 * straight to the source text, rotation and color changes are refused, and a new bounding box only
 * shifts the text's start point after recalculateDependingPoints has run.
 */
package com.quadetro.framework.graphics.implementation.metafile.amf;

import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

/**
 * Editor for AMF text objects.
 */
public class AAMFTextEditor extends AAMFObjectEditor {

    public AAMFTextEditor( AAMFText source ){

        super( source );
    }

    public final void drawTo( AGraphics graphics, AffineTransform transform, AGraphicsBrush fillBrush, AGraphicsPen shadowPen, boolean usePictureFilters) {

        m_source.drawTo( graphics, transform, fillBrush, shadowPen, usePictureFilters);
    }

    @Override public Rectangle getBoundingBox(){
        return ((AAMFText) m_source).getBoundingBox();
    }

    @Override public boolean isRotatable(){
        return false;
    }

    @Override public boolean isColorChangeable() {
        return false;
    }

    /**
     * Only the shift of the top-left corner moves the text, and the rectangle's size is not
     * applied to the font. Example: old box at (100,88) and new box at (110,80) move the start
     * point (100,100) to (110,92).
     */
    @Override
    public void setUnrotatedBoundingBox(Rectangle rect) {
        recalculateDependingPoints(rect);

        // move the text position by the offset between the new and the current bounding box
        Rectangle oldRect = m_source.getUnrotatedBoundingBox();
        int xDiff = rect.x - oldRect.x;
        int yDiff = rect.y - oldRect.y;

        Point point = ((AAMFText) m_source).getPostion();
        ((AAMFText) m_source).setPosition(point.x + xDiff, point.y + yDiff);
    }

    @Override public AAMFText getAMFObject() {
        return (AAMFText) m_source;
    }

    private AAMFText getSource() {
        return (AAMFText) m_source;
    }

    /**
     * A null text makes AAMFText.setText throw IllegalArgumentException.
     */
    public void setText(String text) {
        getSource().setText(text);
    }
}
