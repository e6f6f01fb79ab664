package com.quadetro.framework.graphics.implementation.metafile.amf;

import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsEffectHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

/**
 * Base class for various AAMF shapes like rectangle, ellipse, etc
 */
public abstract class AAMFShape extends AAMFObject
{
    /**
     * Creates a default shape with no fill or stroke server set.
     */
    public AAMFShape() {
    }

    /**
     * Creates a default shape with the given fill- and stroke-server and the given rotation matrix.
     *
     * @param fillServer the fill server of this shape
     * @param strokeServer the stroke server of this shape
     * @param rotationMatrix the rotation matrix of this shape
     */
    public AAMFShape( AAMFPaintServer fillServer, AAMFStrokeServer strokeServer, AffineTransform rotationMatrix ) {

        super( fillServer, strokeServer, rotationMatrix );
    }

    /**
     * Convenience overload that paints with picture filters off. The five-argument form uses the
     * special effect only when the fill server is not grayed and the helper allows it; the effect
     * then replaces the plain fill, and the outline takes a color derived from the brush.
     */
    protected void paintToGraphics( AGraphics graphics, java.awt.Shape shape, AAMFPaintServer fillServer, AAMFStrokeServer strokeServer ) {

        // Passing false means filter-dependent special effects are decided as if picture filters
        // were disabled.
        paintToGraphics( graphics, shape, fillServer, strokeServer, false );
    }

    /**
     * Paints the passed <code>shape</code> in the passed <code>fillServer</code> and <code>strokeServer</code> using the passed <code>graphics</code>.
     * If a special effect can be used, it is painted instead of the plain fill and the outline is drawn in a derived color.
     *
     * @param graphics the graphics to paint to (already transformed to the correct position, etc)
     * @param shape the shape to be painted
     * @param fillServer the server for fill color
     * @param strokeServer the server for stroke/outline color
     *
     * @see com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObject#paintToGraphics(com.quadetro.framework.graphics.implementation.AGraphics, java.awt.Shape, com.quadetro.framework.graphics.implementation.metafile.amf.AAMFPaintServer, com.quadetro.framework.graphics.implementation.metafile.amf.AAMFStrokeServer, boolean)
     */
    protected void paintToGraphics( AGraphics graphics, java.awt.Shape shape, AAMFPaintServer fillServer, AAMFStrokeServer strokeServer, boolean usePictureFilters ){

        /* considering special effects */
        if( !fillServer.isGrayed() && AGraphicsEffectHelper.canUseSpecialEffect( this, usePictureFilters ) ){

            /* requesting special effect to be painted */
            AGraphicsEffectHelper.drawSpecialEffect( graphics, shape, fillServer.getBrush(), null );

            /* setting stroke color a little bit darker */
            drawShape( graphics, shape, strokeServer, AGraphicsEffectHelper.calculatePenColor( fillServer.getBrush().getColor() ) );
        }
        /* if no special effects are available */
        else {

            /* filling shape */
            fillShape( graphics, shape, fillServer );

            /* drawing shape */
            drawShape( graphics, shape, strokeServer );
        }
    }

    /**
     * Returns the appropriate pen for this shape according to the given graphic.
     * By default, the stroke server pen is used, else <code>null</code> is returned.
     *
     * @param graphics the graphics to choose the appropriate pen
     *
     * @return the AGraphicsPen to use, or <code>null</code> if no pen can be used.
     */
    private static AGraphicsPen getPen( AGraphics graphics, AAMFStrokeServer strokeServer ){

        // A pen is returned when the outline is drawn, or in black-and-white output, or when
        // grayed; otherwise the result is null.
        if( strokeServer.isDrawn() || graphics.isBlackAndWhite() || strokeServer.isGrayed() ) return strokeServer.getPen();

        return null;
    }

    /**
     * Fills the given shape according to the given <code>fillServer</code> at the given position using the given <code>graphics</code>.
     * @param graphics the graphics to fill the shape to
     * @param shape the shape to be filled
     * @param fillServer the fill server to get the appropriate fill-color
     */
    private void fillShape( AGraphics graphics, java.awt.Shape shape, AAMFPaintServer fillServer ){

        // An unfilled server leaves the shape empty, and the graphics context is left unchanged.
        if( !fillServer.isFilled() ) return;

        // The context has to be configured before the fill, because fillToGraphic paints with
        // whatever the graphics currently holds.
        fillServer.configureGraphicContext( graphics, shape  );
        fillToGraphic( graphics, shape );
    }

    private void drawShape( AGraphics graphics, java.awt.Shape shape, AAMFStrokeServer strokeServer ) {
        // A null fallback keeps the stroke server's own pen color.
        drawShape( graphics, shape, strokeServer, null );
    }

    /**
     * Draws an outline of the given shape according to the given <code>strokeServer</code> using the given <code>graphics</code>.
     *
     * @param graphics the graphics to draw to
     * @param shape the shape to get the outline
     * @param strokeServer the stroke server to get the appropriate stroke information
     */
    private void drawShape(AGraphics graphics, java.awt.Shape shape, AAMFStrokeServer strokeServer, Color colorFallback ){
        // The condition reads this object's own stroke server, while the passed server only
        // supplies the pen.
        if( getStrokeServer().isDrawn() || graphics.isBlackAndWhite() || getStrokeServer().isGrayed() ){
            // The pen must be set before drawing, since drawToGraphic uses the current graphics
            // state.
            strokeServer.setPen(graphics, colorFallback );
            drawToGraphic(graphics, shape);
        }
    }

    @Override public void saveToXmlElement() {
        super.saveToXmlElement();

    }
}
