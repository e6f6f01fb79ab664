package com.quadetro.framework.graphics.implementation.metafile.amf;

import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhBrush;

import java.awt.Shape;

/**
 * Fill settings for one shape: a filled flag, the object brush, an optional replacement brush,
 * the replaceable and symbol effect flags and a grayed flag. An indirect server only names a
 * shared server of the metafile by its id.
 */
public class AAMFPaintServer {

    /**
     * the brush to use if the shape is filled
     */
    protected AGraphicsBrush m_brushOfObject;

    /**
     * id under which the server is shared in the metafile, or <code>null</code>
     */
    protected String m_id = null;

    /**
     * if <code>true</code> only m_id is known, and the server is resolved through the metafile
     */
    protected boolean m_indirect = false;

    /**
     * the replacement brush, <code>null</code> if none is given
     */
    private AGraphicsBrush m_replacedBrush = null;

    private final boolean m_isFilled;
    private boolean m_replaceable;
    private boolean m_symbolEffectAllowed;
    private boolean m_isGrayed = false;

    /**
     * @param brush the brush to use if the shape is filled, can be <code>null</code>
     * @param isFilled if <code>true</code> the shape is filled
     * @param isReplaceable if <code>true</code> the brush can be replaced
     * @param isSymbolEffectAllowed if <code>true</code> the shape may be drawn with the symbol effect
     */
    public AAMFPaintServer(AGraphicsBrush brush, boolean isFilled, boolean isReplaceable, boolean isSymbolEffectAllowed) {
        m_brushOfObject = brush;
        m_isFilled = isFilled;
        m_replaceable = isReplaceable;
        m_symbolEffectAllowed = isSymbolEffectAllowed;
    }

    public String getID() {
        return m_id;
    }

    public void setId(String id) {
        m_id = id;
    }

    public boolean isIndirect() {
        return m_indirect;
    }

    public boolean isFilled() {
        return m_isFilled;
    }

    public boolean isReplacable() {
        return m_replaceable;
    }

    public void setReplaceable(boolean replaceable) {
        m_replaceable = replaceable;
    }

    public boolean isSymbolEffectAllowed() {
        return m_symbolEffectAllowed;
    }

    public void setSymbolEffectAllowed(boolean symbolEffectAllowed) {
        m_symbolEffectAllowed = symbolEffectAllowed;
    }

    public boolean isGrayed() {
        return m_isGrayed;
    }

    public void setGrayed(boolean grayed) {
        m_isGrayed = grayed;
    }

    /**
     * @return the brush of the object, regardless of the replacement brush
     */
    public AGraphicsBrush getObjectBrush() {
        return m_brushOfObject;
    }

    /**
     * @return the replacement brush if the brush is replaceable and one is set, else the object brush
     */
    public AGraphicsBrush getBrush() {
        if (m_replaceable && m_replacedBrush != null) {
            return m_replacedBrush;
        }
        return m_brushOfObject;
    }

    /**
     * Replaces the brush of this server, if it is replaceable. <code>null</code> clears an earlier
     * replacement.
     */
    public void replaceBrush(AGraphicsBrush replacementBrush) {
        if (m_replaceable) {
            m_replacedBrush = replacementBrush;
        }
    }

    /**
     * Sets the brush for filling the given shape: the grayed brush when grayed, else the brush of
     * getBrush; a relative gradient is laid over the bounds of the shape. Without a brush the
     * graphics keeps its brush.
     */
    public void configureGraphicContext(AGraphics graphics, Shape shape) {
        AGraphicsBrush brush = m_isGrayed ? AEnhBrush.GRAYED_BRUSH : getBrush();
        if (brush == null) {
            return;
        }
        if (brush.isRelativ()) {
            brush = AGraphicsBrush.createGradientBrush(shape.getBounds(), brush);
        }
        graphics.setBrush(brush);
    }
}
