/*
 * Paints filled areas in one of four modes: solid color, fully transparent, an 8x8 hatch tile, or
 * a tile made from a bitmap. selectObject installs the paint on a Graphics2D and registers the
 * brush as the context's current brush. Hatch and bitmap tiles depend on the context's background
 * mode and color and on its text color, so checkGDIState rebuilds the tile whenever mode or
 * background color differs from those cached in the brush.
 */
package com.quadetro.framework.graphics.implementation.metafile.emf;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.publicinterface.ABrushType;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

public class AEnhBrush extends AGraphicsBrush implements IEnhObject {
    /**
     * A shared solid brush of opaque white.
     */
    public static final AEnhBrush GRAYED_BRUSH = new AEnhBrush(new Color(255, 255, 255));
    
    public static final int BS_SOLID = 0;
    public static final int BS_HOLLOW = 1;
    public static final int BS_NULL = BS_HOLLOW;
    public static final int BS_HATCHED = 2;
    public static final int BS_PATTERN = 3;
    public static final int BS_DIBPATTERN = 5;
    
    public static final int HS_HORIZONTAL = 0;
    public static final int HS_VERTICAL = 1;
    public static final int HS_FDIAGONAL = 2;
    public static final int HS_BDIAGONAL = 3;
    public static final int HS_CROSS = 4;
    public static final int HS_DIAGCROSS = 5;
    
    protected TexturePaint m_pattern;
    /**
     * Starts null so that the first checkGDIState call sees a change and builds the tile.
     */
    protected Color m_bkcolor = null;
    /**
     * Mode 2 is opaque background, as used in createHatchPattern.
     */
    protected int m_bkmode = 2;
    
    private final int m_style;
    private final int m_hatch;
    protected AEnhBitmap m_bitmap;
    
    public AEnhBrush() {
        this(HS_HORIZONTAL, BS_HOLLOW, Color.white);
    }
    public AEnhBrush(Color color) {
        this(HS_HORIZONTAL, BS_SOLID, color);
    }
    public AEnhBrush(int hatch, Color color) {
        this(hatch, BS_HATCHED, color);
    }
    public AEnhBrush(AEnhBitmap bitmap) {
        this(HS_HORIZONTAL, BS_PATTERN, Color.white);
        m_bitmap = bitmap;
        // This first tile uses black and white; the first selectObject rebuilds it with the
        // context's colors.
        BufferedImage image = bitmap.getBufferedImage(Color.black, Color.white);
        m_pattern = new TexturePaint(image, 
                new Rectangle(0, 0, image.getWidth(), image.getHeight()));
    }
    public AEnhBrush(AGraphicsBrush graphicsBrush) {
        // A brush of any other class becomes a solid brush with horizontal hatch.
        this(getHatch(graphicsBrush), getStyle(graphicsBrush), graphicsBrush.getColor());
    }
    protected static int getStyle(AGraphicsBrush graphicsBrush) {
        if (graphicsBrush instanceof AEnhBrush)
            return ((AEnhBrush)graphicsBrush).getStyle();
        return BS_SOLID;
    }
    protected static int getHatch(AGraphicsBrush graphicsBrush) {
        if (graphicsBrush instanceof AEnhBrush)
            return ((AEnhBrush)graphicsBrush).getHatch();
        return HS_HORIZONTAL;
    }
    public AEnhBrush(int hatch, int brushStyle, Color color) {
        super(ABrushType.SOLID, color, null);
        m_hatch = hatch;
        m_style = brushStyle;
    }
    public int getHatch() { return m_hatch; }
    public int getStyle() { return m_style; }
    public void selectObject(Graphics2D g2d, AEnhContext context) {
        // Runs first so that the tile set below matches the current background.
        checkGDIState(context);
        
        switch (getStyle()) {
        case BS_SOLID : {
            g2d.setPaint(context.getColor(getColor()));
            break;
        }
        case BS_NULL : {
            // Fully transparent, so filling with it changes nothing.
            g2d.setPaint(new Color(0x00000000, true));
            break;
        }
        default : {
            g2d.setPaint(m_pattern);
            break;
        }
        }
        // Drawing code reads this current brush to choose whether to fill.
        context.setCurrentBrush(this);
    }
    protected void checkGDIState(AEnhContext context) {
        if (context.getBkMode() != m_bkmode || !context.getBkColor().equals(m_bkcolor)) {
            m_bkmode = context.getBkMode();
            m_bkcolor = context.getBkColor();
            switch (getStyle()) {
            case BS_HATCHED      : {
                m_pattern = createHatchPattern(getHatch(), context);
                break;
            }
            case BS_PATTERN      : {
                m_pattern = createImagePattern(context);
                break;
            }
            }
        }
    }
    private TexturePaint createImagePattern(AEnhContext context) {
        BufferedImage image = getPatternImage(context);
        return new TexturePaint(image, getPatternAnchor(image, context));
    }
    private BufferedImage getPatternImage(AEnhContext context) {
        // For 1-bit bitmaps the text color replaces palette entry 0 and the background color the
        // rest.
        return m_bitmap.getBufferedImage(context.getTextColor(), 
                context.getBkColor());
    }
    private static Rectangle2D getPatternAnchor(BufferedImage image, AEnhContext context) {
        // The tile's size goes through the context's width and height conversions rather than
        // being left in pixels.
        return new Rectangle2D.Double(0.0, 0.0, 
                context.getWidth(image.getWidth()), 
                context.getHeight(image.getHeight()));
    }
    protected TexturePaint createHatchPattern(int hatch, AEnhContext context) {
        // An 8-pixel tile with lines through row and column 3.
        int size = 8, center = (size/2) - 1;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_4BYTE_ABGR);
        Graphics2D g2d = image.createGraphics();
        if (context.getBkMode() == 2)               // opaque background
            g2d.setColor(context.getBkColor());
        else
            g2d.setColor(new Color(0x00000000, true));
        // Clears the whole tile first, opaque in background color or transparent.
        AEnhCommand.fillRect(g2d, 0, 0, size, size);
        g2d.setColor(getColor());
        switch (hatch) {
        case HS_HORIZONTAL   : {
            g2d.drawLine(0, center, size, center);
            break;
        }
        case HS_VERTICAL     : {
            g2d.drawLine(center, 0, center, size);
            break;
        }
        case HS_FDIAGONAL    : {
            g2d.drawLine(0, 0, size, size);
            break;
        }
        case HS_BDIAGONAL    : {
            g2d.drawLine(0, size-1, size-1, 0);
            break;
        }
        case HS_CROSS        : {
            g2d.drawLine(center, 0, center, size);
            g2d.drawLine(0, center, size, center);
            break;
        }
        case HS_DIAGCROSS    : {
            g2d.drawLine(0, 0, size, size);
            g2d.drawLine(0, size-1, size-1, 0);
            break;
        }
        }
        return new TexturePaint(image, new Rectangle(0, 0, size, size));
    }
}
