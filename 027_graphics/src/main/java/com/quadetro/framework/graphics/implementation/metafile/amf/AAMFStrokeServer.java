package com.quadetro.framework.graphics.implementation.metafile.amf;

import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhPen;

import java.awt.BasicStroke;
import java.awt.Color;

/**
 * Outline settings for one shape: a drawn flag, the object pen, an optional replacement pen, dash
 * and cap values, and a grayed flag.
 */
public class AAMFStrokeServer {
    /**
     * Null means a solid line. The array is stored as passed, and copies share it.
     */
    private final float m_dashArray[];

    /**
     * This is passed straight to BasicStroke as the cap. Together with a null dash array, 0
     * selects the plain setPen path.
     */
    private final int m_lineCap;

    /**
     * the replacement pen. if no pen is given use <code>null</code>
     */
    private AGraphicsPen m_replacedPen = null;

    /**
     * the pen to use if shape is painted
     */
    private final AGraphicsPen m_penOfObject;

    /**
     * if <code>true</code> the pen can be replaced
     */
    private final boolean m_penReplaceable;

    /**
     * if <code>true</code> the stroke is drawn
     */
    private final boolean m_isDrawn;

    /**
     * if <code>true</code> the stroke pen width will be replaced
     */
    private final boolean m_penWidthReplaceable;

    // default false
    private boolean m_isGrayed = false;

    public float[] getDashArray() {
        return m_dashArray;
    }

    public int getLineCap() {
        return m_lineCap;
    }

    /**
     * Creates an instance of this class.
     *
     * @param isDrawn if <code>true</code> the stroke is drawn
     * @param pen the pen to use if shape is painted
     * @param isPenReplaceable if <code>true</code> the pen can be replaced
     * @param isPenWidthReplaceable if <code>true</code> the stroke pen width will be replaced
     */
    public AAMFStrokeServer(boolean isDrawn, AGraphicsPen pen, boolean isPenReplaceable, boolean isPenWidthReplaceable, boolean grayed) {
        // No dash array and cap 0, so setPen always goes through graphics.setPen here.
        this(isDrawn, pen, null, 0, isPenReplaceable, isPenWidthReplaceable, grayed);
    }

    public boolean isGrayed() {
        return m_isGrayed;
    }

    public AAMFStrokeServer(AAMFStrokeServer source){
        // Only the object pen is carried over, so the copy starts without a replacement pen.
        this( source.isDrawn(), source.getObjectPen(), source.getDashArray(), source.getLineCap(), source.isPenReplaceable(), source.isPenWidthReplaceable(), source.isGrayed() );
    }

    public AAMFStrokeServer(boolean isDrawn, AGraphicsPen pen, float[] dashArray, int cap, boolean isPenReplaceable, boolean isPenWidthReplaceable, boolean grayed ) {

        m_isDrawn = isDrawn;
        m_penOfObject = pen;
        m_penReplaceable = isPenReplaceable;
        m_penWidthReplaceable = isPenWidthReplaceable;
        m_isGrayed = grayed;
        m_dashArray = dashArray;
        m_lineCap = cap;
    }

    /**
     * Sets the pen of this StrokeServer according to its attribute values.
     * It is called by paintable to define the pen to be used for drawing any strokes.
     *
     * @param graphics the graphics to set this pen to
     * @param colorFallback color replacing the pen color, can be <code>null</code>
     */
    public void setPen(AGraphics graphics, Color colorFallback ) {

        // Order matters. The fallback color is applied first, the grayed pen then overrides it,
        // and the black-and-white default applies only if still no pen.
        AGraphicsPen strokeColor = getPen();
        if (colorFallback != null && strokeColor != null) {
            // Keeps style and width and swaps only the color. It has no effect when getPen returns
            // null because the outline is not drawn.
            strokeColor = new AGraphicsPen(strokeColor.getStyle(), strokeColor.getWidth(), colorFallback);
        }
        if (m_isGrayed) {
            // Grayed wins over both the object pen and the fallback color.
            strokeColor = new AEnhPen(AEnhPen.GRAYED_PEN);
        }

        if( graphics.isBlackAndWhite() && strokeColor == null ){
            // Black-and-white output always gets a pen: the replacement pen if one is set,
            // otherwise a black pen of width 1 and style 0.
            strokeColor = m_replacedPen != null ? m_replacedPen : new AGraphicsPen(0, 1, Color.black );
        }

        // With no pen in color output, the graphics keeps its previous pen.
        if( strokeColor == null && !graphics.isBlackAndWhite() ){
            if( graphics.isBlackAndWhite() ) {
                System.out.println("");
            }
        }
        else {
            // using replacement color
            if( isPenReplaceable() && m_replacedPen != null ){
                // With an active replacement pen, dash and cap settings are ignored.
                graphics.setPen( strokeColor );
            }
            else if(m_dashArray == null && m_lineCap == 0) {
                graphics.setPen(strokeColor);
            } else {
                // The BasicStroke path uses the pen width and color but not its style, with a
                // miter join, limit 10, and dash phase 0.
                graphics.setColor(strokeColor.getColor());
                graphics.setStroke(new BasicStroke(
                        strokeColor.getWidth(),
                        m_lineCap,
                        BasicStroke.JOIN_MITER,
                        10.0f,
                        m_dashArray,
                        0.0f)
                );
            }
        }
    }

    /**
     * Replaces the pen of this stroke server with the passed <code>replacementPen</code>, if the pen or its width is replaceable.
     *
     * @param replacementPen the pen to used instead of the references one if object is painted again, can be <code>null</code>
     */
    public void replacePen(AGraphicsPen replacementPen ){

        // A server with neither pen nor width replaceable ignores the call. Passing null clears an earlier replacement.
        if( m_penReplaceable || m_penWidthReplaceable )
            m_replacedPen = replacementPen;
    }

    /**
     * @return the pen, which is used for this stroke server, regardless of the replacement pens.
     */
    public AGraphicsPen getObjectPen(){

        return m_penOfObject;
    }

    /**
     * Calculates and returns the pen to be used for the shape, which this server is chained, considering replacement pens and the pen width of the chained shape.
     *
     * @return the appropriate pen, if the shape should be drawn (determined by isDrawn()), else <code>null</code>
     */
    public AGraphicsPen getPen(){

        // Example with the pen replaceable but the width not: a replacement of style 1, width 5,
        // red combined with an object pen of width 2 yields style 1, width 2, red.
        if( !m_isDrawn ) return null;

        if( m_penReplaceable ) {

            if (m_penWidthReplaceable)
                return m_replacedPen != null ? m_replacedPen : m_penOfObject;
            else
                return m_replacedPen != null ? new AGraphicsPen(m_replacedPen.getStyle(), m_penOfObject.getWidth(), m_replacedPen.getColor()) : m_penOfObject;
        }
        else {

            if (m_penWidthReplaceable)
                return m_replacedPen != null ? new AGraphicsPen(m_penOfObject.getStyle(), m_replacedPen.getWidth(), m_penOfObject.getColor()) : m_penOfObject;
            else
                return m_penOfObject;
        }
    }

    /**
     * @return whether an outline is specified for the shape it is attached to
     */
    public boolean isDrawn(){

        return m_isDrawn;
    }

    /**
     * @return whether the primary object pen is replaceable
     */
    public boolean isPenReplaceable() {

        return m_penReplaceable;
    }

    /**
     * @return whether the inspected shape has an replacable pen width
     */
    public boolean isPenWidthReplaceable(){

        return m_penWidthReplaceable;
    }

    /**
     * Returns the pen width of the pen in this server or -1 if none is stored.
     *
     * @return the pen width or -1 of no pen is set
     */
    public int getPenWidth() {
        // Returns -1 whenever the outline is not drawn.
        return (getPen() != null ? getPen().getWidth(): -1);
    }


    public void setGrayed(boolean m_isGrayed) {
        this.m_isGrayed = m_isGrayed;
    }


}
