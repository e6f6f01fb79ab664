package com.quadetro.framework.graphics.implementation.metafile.emf;

import com.quadetro.framework.graphics.implementation.ABufferedImageHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.IGraphicsLogger;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.AMetafileHelper;
import com.quadetro.framework.graphics.publicinterface.IEnhGraphics;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.awt.image.PixelGrabber;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * This class provides a means of creating EMF metafile elements.
 */
public class AEnhGraphics extends AGraphics implements IEnhGraphics {

    /**
     * The fixed brush, pen and font handles are 64, 65 and 66, and the header reports at least 68
     * handles. Records copied from an embedded metafile keep their own object indices; if one of
     * them equals a fixed handle, checkHandle deselects and deletes the existing object before it
     * is recreated.
     */
    private static final int GDI_BASE = 64;
    private static final int BRUSH_HANDLE = GDI_BASE + 0;
    private static final int PEN_HANDLE = GDI_BASE + 1;
    private static final int FONT_HANDLE = GDI_BASE + 2;

    private AEnhContext m_metaContext;
    private Graphics2D m_screenContext;

    private ArrayList<AEnhCommand> m_commands;

    private Rectangle m_bounds = null;
    private Rectangle m_window = null;
    private int m_iTxCounter;

    private int m_nHandels = GDI_BASE + 4;

    private AEnhBrush m_brush = AEnhContext.DEFAULT_BRUSH;

    /**
     * default border width added around the bounds
     */
    private static final int BORDER = 10;

    /**
     * This is the product of the transforms folded into the bounds right after setBounds.
     * calcBounds and setWindowOrg apply its scale to the window origin.
     */
    private AffineTransform m_preTx = new AffineTransform();

    /**
     * Default Constructor
     */
    public AEnhGraphics() {
        this(false);
    }

    public AEnhGraphics(final boolean useTransparency) {
        super(false, false, useTransparency);
        // The 1x1 image context only holds Java2D state (transform, clip, font, composite, paint)
        // and answers font metrics; nothing drawn on it reaches the metafile.
        m_screenContext = createGraphics();
        m_metaContext = new AEnhContext(m_nHandels);
        m_commands = new ArrayList<AEnhCommand>();
        // This SAVEDC is the one popped by the RESTOREDC in saveMetafile.
        saveDC();
        setBkMode(1); // TRANSPARENT
    }

    private static Graphics2D createGraphics() {
        return new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.implementation.AGraphics#getMagicScale()
     */
    @Override
    protected double getMagicScale() {
        return 1.336;
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.publicinterface.IEnhGraphics#setBounds(java.awt.Rectangle)
     */
    public void setBounds(final Rectangle p_Bounds) {
        setBounds(p_Bounds, BORDER);
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.publicinterface.IEnhGraphics#setBounds(java.awt.Rectangle, int)
     */
    public void setBounds(final Rectangle p_Bounds, final int p_BorderWidth) {
        // The caller's rectangle is copied. Example: bounds (0, 0, 100, 50) with border 10 give
        // window (-10, -10, 120, 70) and viewport (0, 0, 120, 70). This must run before
        // saveMetafile, drawImage, clip or path drawing, because those read m_window, which is
        // null until then.
        final Rectangle bounds = new Rectangle(p_Bounds);
        bounds.x -= p_BorderWidth;
        bounds.y -= p_BorderWidth;
        bounds.width += 2 * p_BorderWidth;
        bounds.height += 2 * p_BorderWidth;

        m_window = bounds;
        // Viewport starts at the origin with the size of the window
        m_bounds = new Rectangle(0, 0, bounds.width, bounds.height);
        // This marks the current end of the command list. Transforms recorded from here on are
        // folded into m_bounds and m_preTx by transformBounds.
        m_iTxCounter = m_commands.size();
    }

    /**
     * Saves the currently stored metafile data to a {@link OutputStream}.
     *
     * @param p_Output the output-stream with which the metafile data are written into
     */
    public void saveMetafile(final OutputStream p_Output) throws IOException {
        // Each of these four calls inserts at index 0. The list then starts with viewport extent,
        // window extent, viewport origin and window origin, ahead of the constructor's SAVEDC, so
        // the RESTOREDC below returns to a state that already has this mapping. Because this
        // method reorders and appends commands and grows m_bounds, it is meant to run once per
        // instance.
        setWindowOrg();
        setViewportOrg();
        setWindowExt();
        setViewportExt();

        // To ensure right width and height of MetaFile, a pixel is set in both corners of the window with ROP2 mode 11 (no operation).
        final Composite activeComposite = getComposite();
        setComposite(new AEnhROp(11));
        setPixel(m_window.x, m_window.y);
        setPixel(m_window.x + m_window.width, m_window.y + m_window.height);
        // setComposite accepts only AlphaComposite and AEnhROp, so the composite put back here
        // must be one of those.
        setComposite(activeComposite);

        restoreDC();

        AEMFWriter.saveMetafile(new AEnhMetafile(createHeader(), getCommands()), p_Output);
    }

    private static int round(final double p_val) {
        return (int) Math.round(p_val);
    }

    AEMRecords.HEADER createHeader() {
        final AEMRecords.HEADER header = new AEMRecords.HEADER();
        // The increment makes the bounds include their right and bottom edge. Since it changes
        // m_bounds itself, each call adds one more.
        m_bounds.width++;
        m_bounds.height++;
        header.rclBounds_left = m_bounds.x;
        header.rclBounds_top = m_bounds.y;
        header.rclBounds_right = m_bounds.x + m_bounds.width;
        header.rclBounds_bottom = m_bounds.y + m_bounds.height;
        // --------------------------------------------------
        // calculate Frame from logical units to .01mm units
        final double logToUnit = AEnhContext.SCREEN_DPI / 2540.0;

        // Example: at 96 dpi logToUnit is about 0.0378, so a 121-pixel width becomes round(121 /
        // 0.0378) = 3201 hundredths of a millimetre.
        header.rclFrame_left = round(m_bounds.getX() / logToUnit);
        header.rclFrame_top = round(m_bounds.getY() / logToUnit);
        header.rclFrame_right = round(m_bounds.getMaxX() / logToUnit);
        header.rclFrame_bottom = round(m_bounds.getMaxY() / logToUnit);
        header.dSignature = 1179469088;
        header.nVersion = 65536;
        header.nBytes = 0;
        header.nRecords = m_commands.size() + 1;// +1: The EOF Command
        // drawTo may have raised m_nHandels to an embedded metafile's handle count. The cast to
        // short keeps only the low 16 bits.
        header.nHandles = (short) m_nHandels;
        header.sReserved = 0;
        header.nDescription = 0;
        header.offDescription = 0;
        header.nPalEntries = 0;
        // Calculate Device Info
        header.szlDevice_cx = AEnhContext.SCREEN_SIZE.width;
        header.szlDevice_cy = AEnhContext.SCREEN_SIZE.height;
        header.szlMillimeters_cx = (int) AEnhContext.SCREEN_WIDTH_MM;
        header.szlMillimeters_cy = (int) AEnhContext.SCREEN_HEIGHT_MM;
        header.cbPixelFormat = 0;
        header.offPixelFormat = 0;
        header.bOpenGL = 0;
        // Micrometres derive from the truncated millimetre size: 338.67 mm becomes 338 and then
        // 338000.
        header.szlMicrometers_cx = header.szlMillimeters_cx * 1000;
        header.szlMicrometers_cy = header.szlMillimeters_cy * 1000;
        return header;
    }

    AEnhCommand[] getCommands() {
        // This appends three DELETEOBJECT records and the EOF record on every call, so the array
        // is fetched once, at save time.
        clearObjectsStack();
        m_commands.add(new AEMRecords.EOF());
        return m_commands.toArray(new AEnhCommand[m_commands.size()]);
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.publicinterface.IEnhGraphics#drawLine(int, int, int, int)
     */
    @Override
    public void drawLine(final int x1, final int y1, final int x2, final int y2) {
        // LINETO draws from the current position, so the position is moved to the start point
        // first.
        final AEMRecords.MOVETOEX movetoex = new AEMRecords.MOVETOEX();
        movetoex.to_x = x1;
        movetoex.to_y = y1;
        final AEMRecords.LINETO lineto = new AEMRecords.LINETO();
        lineto.to_x = x2;
        lineto.to_y = y2;
        m_commands.add(movetoex);
        m_commands.add(lineto);
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.publicinterface.IEnhGraphics#drawPolyline(int[], int[], int)
     */
    @Override
    public void drawPolyline(final int[] x, final int y[], final int n) {
        // Both arrays must hold at least n entries; n of 0 records an empty polyline.
        final AEMRecords.POLYLINE polyline = new AEMRecords.POLYLINE();
        polyline.aptl = new AEMRecords.POINTL[n];
        polyline.cptl = n;
        for (int i = 0; i < n; i++) {
            polyline.aptl[i] = new AEMRecords.POINTL();
            polyline.aptl[i].x = x[i];
            polyline.aptl[i].y = y[i];
        }
        m_commands.add(polyline);
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.publicinterface.IEnhGraphics#drawRoundRect(int, int, int, int, int, int)
     */
    @Override
    public void drawRoundRect(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
        // The null brush keeps the interior unfilled, so only the outline is drawn with the
        // current pen.
        setBrush(AEnhContext.SYS_NULL_BRUSH);
        final AEMRecords.ROUNDRECT roundRect = new AEMRecords.ROUNDRECT();
        roundRect.rclBounds_left = x;
        roundRect.rclBounds_top = y;
        roundRect.rclBounds_right = x + width;
        roundRect.rclBounds_bottom = y + height;

        roundRect.szlCorner_width = arcWidth;
        roundRect.szlCorner_height = arcHeight;
        m_commands.add(roundRect);
        setBrush(m_brush);
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.publicinterface.IEnhGraphics#drawOval(int, int, int, int)
     */
    @Override
    public void drawOval(final int x, final int y, final int width, final int height) {
        setBrush(AEnhContext.SYS_NULL_BRUSH);
        final AEMRecords.ELLIPSE ellipse = new AEMRecords.ELLIPSE();
        ellipse.rclBounds_left = x;
        ellipse.rclBounds_top = y;
        ellipse.rclBounds_right = x + width;
        ellipse.rclBounds_bottom = y + height;
        m_commands.add(ellipse);
        setBrush(m_brush);
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.implementation.AGraphics#draw(java.awt.Shape)
     */
    @Override
    public void draw(final Shape p_Shape) {
        // Ellipses and rectangles become single records, and everything else is recorded as a path
        // and stroked. For ellipses x and y come from the enclosing integer rectangle, while width
        // and height are truncated.
        if (p_Shape instanceof Ellipse2D) {
            final Ellipse2D ellipse = (Ellipse2D) p_Shape;
            final Rectangle bounds = ellipse.getBounds();
            drawOval(bounds.x, bounds.y, (int) ellipse.getWidth(), (int) ellipse.getHeight());
        } else if (p_Shape instanceof Rectangle2D) {
            final Rectangle bounds = ((Rectangle2D) p_Shape).getBounds();
            drawRoundRect(bounds.x, bounds.y, bounds.width, bounds.height, 0, 0);
        } else if (p_Shape instanceof RoundRectangle2D) {
            final RoundRectangle2D roundRect = (RoundRectangle2D) p_Shape;
            final Rectangle bounds = roundRect.getBounds();
            drawRoundRect(bounds.x, bounds.y, bounds.width, bounds.height, (int) roundRect.getArcWidth(), (int) roundRect.getArcHeight());
        } else {
            m_commands.add(new AEMRecords.BEGINPATH());
            parse(p_Shape);
            m_commands.add(new AEMRecords.ENDPATH());

            final Rectangle rect = calcBounds(p_Shape);

            final AEMRecords.STROKEPATH strokepath = new AEMRecords.STROKEPATH();
            strokepath.rclBounds_left = rect.x;
            strokepath.rclBounds_top = rect.y;
            strokepath.rclBounds_right = rect.x + rect.width;
            strokepath.rclBounds_bottom = rect.y + rect.height;

            m_commands.add(strokepath);
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.publicinterface.IEnhGraphics#draw3DRect(int, int, int, int, boolean)
     */
    @Override
    public void draw3DRect(final int x, final int y, final int width, final int height, final boolean raised) {

        final Color col = getColor();
        final Color light = col.brighter();
        final Color dark = col.darker();

        // These are the same edges as Graphics.draw3DRect, and the pixel runs meet without
        // overlapping. Each setColorInternal call records a new text colour, pen and brush; the
        // last call restores the original colour.
        setColorInternal(raised ? light : dark);
        fillRect(x, y, 1, height + 1);
        fillRect(x + 1, y, width - 1, 1);
        setColorInternal(raised ? dark : light);
        fillRect(x + 1, y + height, width, 1);
        fillRect(x + width, y, 1, height);

        setColorInternal(col);
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.implementation.AGraphics#drawStringInternal(java.lang.String, com.quadetro.framework.graphics.implementation.AGraphicsFont, java.awt.font.FontRenderContext, double, double, double)
     */
    @Override
    public void drawStringInternal(final String p_Text, final AGraphicsFont p_Font, final FontRenderContext p_FontRenderContext, final double p_X,
            final double p_Y, final double p_KerningSum) {
        // The position is truncated to whole units. The font, render context and kerning sum are
        // not used; the text is drawn with the font last selected through setFont.
        drawString(p_Text, (int) p_X, (int) p_Y);

    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.publicinterface.IEnhGraphics#drawString(java.lang.String, int, int)
     */
    @Override
    public void drawString(final String p_Text, final int p_XPos, final int p_YPos) {
        final boolean requiresBidi = ATextHelper.requiresBidi(p_Text);
        if (requiresBidi) {
            addSetTextAlign(256); // TA_RTLREADING
        }
        drawStringInternal(p_Text, p_XPos, p_YPos);
        if (requiresBidi) {
            // After bidi text the alignment is reset to 0, not to any alignment that was set
            // before.
            addSetTextAlign(0);
        }
    }

    private void addSetTextAlign(final int p_textAlign) {
        final AEMRecords.SETTEXTALIGN settextalign = new AEMRecords.SETTEXTALIGN();
        settextalign.iMode = p_textAlign;
        m_commands.add(settextalign);
    }

    private void drawStringInternal(final String text, final int x, final int y) {
        final AEMRecords.EXTTEXTOUTW extTextOut = new AEMRecords.EXTTEXTOUTW();
        final Rectangle rect = getStringBounds(text).getBounds();
        extTextOut.rclBounds_left = x;
        extTextOut.rclBounds_top = y;
        extTextOut.rclBounds_right = x + rect.width;
        extTextOut.rclBounds_bottom = y + rect.height;
        extTextOut.iGraphicsMode = 2; // GM_ADVANCED
        extTextOut.exScale = 1.0F;
        extTextOut.eyScale = 1.0F;
        // Reference points specified in logical coordinates.
        extTextOut.emrtext_ptlReference_x = x + rect.x;
        extTextOut.emrtext_ptlReference_y = y + rect.y;
        // Count of characters in the string.
        int chars = 0;
        try {
            // UnicodeLittle starts with a byte order mark
            byte utf16Text[] = text.getBytes("UnicodeLittle");
            // cut off the byte order mark
            chars = (utf16Text.length - 2) / 2;
            extTextOut.text = new byte[chars * 2];
            System.arraycopy(utf16Text, 2, extTextOut.text, 0, chars * 2);

        } catch (final Exception e) {
            // UnsupportedEncodingException
            // Should normally never be raised
            final byte[] copyStr = text.getBytes();
            extTextOut.text = copyStr;
            chars = copyStr.length;
        }

        extTextOut.emrtext_nChars = chars;
        // pad the text to a multiple of four bytes
        extTextOut.reserved = new byte[chars % 2 * 2];
        extTextOut.emrtext_offString = 76;
        extTextOut.emrtext_fOptions = 0;
        extTextOut.emrtext_rcl_left = 0;
        extTextOut.emrtext_rcl_top = 0;
        extTextOut.emrtext_rcl_right = rect.width;
        extTextOut.emrtext_rcl_bottom = rect.height;
        // The offset of the array of intercharacter spacing values.
        extTextOut.emrtext_offDx = extTextOut.emrtext_offString + extTextOut.text.length + extTextOut.reserved.length;
        extTextOut.interspacing = new int[chars];
        // Each advance starts at the character's width from the screen font metrics. The
        // difference to the string bounds is then spread so the advances add up to rect.width.
        // Example: bounds 52 and widths 10, 20 and 19 give a difference of 3 and advances of 11,
        // 21 and 20.
        char[] theText = calcInterspacing(text, extTextOut);
        final int dif = getSpaceDifference(rect, theText);
        addOrRemoveSpace(extTextOut, theText, dif);
        m_commands.add(extTextOut);

    }

    private char[] calcInterspacing(final String p_Text, final AEMRecords.EXTTEXTOUTW p_ExtTextOut) {
        final char[] theText = p_Text.toCharArray();
        for (int i = 0; i < theText.length; i++) {
            p_ExtTextOut.interspacing[i] = getFontMetrics().charWidth(theText[i]);
        }
        return theText;
    }

    /**
     * @return calculates the difference to match the Size of rect.width
     */
    private int getSpaceDifference(final Rectangle p_Bounds, final char[] p_Text) {
        final int allCharWidth = getAllCharWidth(p_Text);
        return p_Bounds.width - allCharWidth;
    }

    /**
     * This spreads the difference one unit per character and starts again at the first character
     * until the difference is used up. A difference of 5 over 3 characters gives +2, +2, +1; a
     * difference of -4 gives -2, -1, -1.
     */
    private void addOrRemoveSpace(final AEMRecords.EXTTEXTOUTW p_ExtTestOut, final char[] p_Text, final int p_Diff) {
        final boolean diffIsPositiv = p_Diff > 0;
        for (int diff = Math.abs(p_Diff); diff > 0;) {
            for (int i = 0; i < p_Text.length; i++) {
                if (diff > 0) {
                    if (diffIsPositiv) {
                        p_ExtTestOut.interspacing[i]++;
                    } else {
                        // remove space
                        p_ExtTestOut.interspacing[i]--;
                    }
                    --diff;
                } else {
                    break;
                }
            }
        }
    }

    private int getAllCharWidth(final char[] p_Chars) {
        int allWidth = 0;
        for (final char c : p_Chars) {
            allWidth += getFontMetrics().charWidth(c);
        }
        return allWidth;
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.publicinterface.IEnhGraphics#drawImage(java.awt.Image, int, int, int, int, int, int, int, int, java.awt.image.ImageObserver)
     */
    @Override
    public boolean drawImage(final Image img, final int dx1, final int dy1, final int dx2, final int dy2, final int sx1, final int sy1, final int sx2,
            final int sy2, final ImageObserver observer) {
        return drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer, false);
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.publicinterface.IEnhGraphics#drawImageBitmapBackground(java.awt.Image, int, int, int, int, int, int, int, int, java.awt.image.ImageObserver)
     */
    public boolean drawImageBitmapBackground(final Image img, final int dx1, final int dy1, final int dx2, final int dy2, final int sx1, final int sy1,
            final int sx2, final int sy2, final ImageObserver observer) {
        return drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer, true);
    }

    /**
     * Adds a STRETCHDIBITS record which draws the given source area of the image into the destination area.
     *
     * @param p_SY1 source rectangle Y-Position (left-top)
     * @param p_IsMask indicates if we are drawing the mask of a transparent {@link BufferedImage}
     */
    public boolean drawImage(final Image p_Image, final int p_DX1, final int p_DY1, final int p_DX2, final int p_DY2, final int p_SX1, final int p_SY1,
            final int p_SX2, final int p_SY2, final ImageObserver p_Observer, final boolean p_IsMask) {
        final AEMRecords.STRETCHDIBITS stretchDIBITS = new AEMRecords.STRETCHDIBITS();
        final AffineTransform trans = getTransform();
        // These bounds are relative to the window origin and use only the current transform's
        // scale factors. Example: p_DX1 110, window x -10 and scale 2 give 240.
        stretchDIBITS.rclBounds_left = (int) Math.round((p_DX1 - m_window.x) * 1.0 * trans.getScaleX());
        stretchDIBITS.rclBounds_top = (int) Math.round((p_DY1 - m_window.y) * 1.0 * trans.getScaleY());
        stretchDIBITS.rclBounds_right = (int) Math.round((p_DX2 - m_window.x) * 1.0 * trans.getScaleX());
        stretchDIBITS.rclBounds_bottom = (int) Math.round((p_DY2 - m_window.y) * 1.0 * trans.getScaleY());
        // Position of the destination rectangle.
        stretchDIBITS.xDest = p_DX1;
        stretchDIBITS.yDest = p_DY1;
        // Width and height of the destination rectangle.
        stretchDIBITS.cxDest = p_DX2 - p_DX1;
        stretchDIBITS.cyDest = p_DY2 - p_DY1;
        // The width and height of the source bitmap array.
        final int dx = p_SX2 - p_SX1;
        final int dy = p_SY2 - p_SY1;
        // Reference point on the source.
        stretchDIBITS.xSrc = p_SX1;
        stretchDIBITS.ySrc = p_SY1;
        // Dimensions of the source bitmap array.
        stretchDIBITS.cxSrc = dx;
        stretchDIBITS.cySrc = dy;
        final byte[] imageData = getPixelData(p_Image, p_SX1, p_SY1, dx, dy, p_IsMask);
        // Offest to the bitmap DIB memory block from the beginning of the EMR structure.
        stretchDIBITS.offBmiSrc = 80;
        stretchDIBITS.cbBmiSrc = 40;
        // Offest to the bitmap color memory block from the beginning of the EMR structure.
        stretchDIBITS.offBitsSrc = 120;
        stretchDIBITS.cbBitsSrc = imageData.length;
        stretchDIBITS.iUsageSrc = 0;
        // Raster-operation code.
        if (p_Image instanceof BufferedImage && (((BufferedImage) p_Image).getType() == BufferedImage.TYPE_INT_ARGB || ((BufferedImage) p_Image).getType() == BufferedImage.TYPE_CUSTOM) && !(getComposite() instanceof AEnhROp)) {
            stretchDIBITS.dwRop = 15597702; // SRCPAINT
        } else {
            stretchDIBITS.dwRop = 13369376; // SRCCOPY
        }
        // The ROP2 mode set through setComposite or setXORMode overrides the raster operation
        // chosen above. Because these tests come before the mask flag, a mask drawn under ROP2 7,
        // 6 or 15 does not get SRCAND.
        if (m_metaContext.getROP2() == 7) {
            stretchDIBITS.dwRop = 6684742; // SRCINVERT
        } else if (m_metaContext.getROP2() == 6) {
            stretchDIBITS.dwRop = 1114278; // NOTSRCERASE
        } else if (m_metaContext.getROP2() == 15) {
            stretchDIBITS.dwRop = 15597702; // SRCPAINT
        } else if (m_metaContext.getROP2() == 9 || p_IsMask) {
            stretchDIBITS.dwRop = 8913094; // SRCAND
        }
        // Make a bitmap DIB block: a BITMAPINFOHEADER structure followed by the pixel data.
        final ByteArrayOutputStream bitmapInfoOut = new ByteArrayOutputStream();
        // define an EMF-Output-Stream for desired formats
        final AEnhOutputStream emfOut = new AEnhOutputStream(bitmapInfoOut);
        final int biSize = 40;
        final int biWidth = dx;
        final int biHeight = dy;
        final int biPlanes = 1;
        // 32 to make an alpha channel possible
        final int biBitCount = 32;
        // Compression type. Don't use any compression.
        final int biCompression = 0;
        final int biSizeImage = imageData.length;
        // Unneeded, because we don't give this a jpeg image.
        final int biXPelsPerMeter = 0;
        // Unneeded, because we don't give this a jpeg image.
        final int biYPelsPerMeter = 0;
        // Number of colors used in this bitmap. Use 'full-color' bitmap.
        final int biClrUsed = 0;
        // Unneeded, because we don't use a color table.
        final int biClrImportant = 0;
        try {
            emfOut.writeDWORD(biSize);
            emfOut.writeDWORD(biWidth);
            emfOut.writeDWORD(biHeight);
            emfOut.writeWORD((short) biPlanes);
            emfOut.writeWORD((short) biBitCount);
            emfOut.writeDWORD(biCompression);
            emfOut.writeDWORD(biSizeImage);
            emfOut.writeDWORD(biXPelsPerMeter);
            emfOut.writeDWORD(biYPelsPerMeter);
            emfOut.writeDWORD(biClrUsed);
            emfOut.writeDWORD(biClrImportant);
            emfOut.flush();
            emfOut.close();
        } catch (final IOException ioEx) {
            ioEx.printStackTrace();
            return false;
        }
        final byte[] bitmapInfoBuf = bitmapInfoOut.toByteArray();
        bitmapInfoOut.reset();
        byte[] object = null;
        // The header comes first and the pixels follow in one block, matching offBmiSrc and
        // offBitsSrc.
        final byte[] bmiAndImgData = new byte[bitmapInfoBuf.length + imageData.length];
        System.arraycopy(bitmapInfoBuf, 0, bmiAndImgData, 0, bitmapInfoBuf.length);
        System.arraycopy(imageData, 0, bmiAndImgData, bitmapInfoBuf.length, imageData.length);
        object = null;
        stretchDIBITS.imageData = bmiAndImgData;
        m_commands.add(stretchDIBITS);
        return true;
    }

    /**
     * Gets the image data values from a supplied {@link Image} and encodes it.
     */
    private byte[] getPixelData(final Image p_Image, final int p_X, final int p_Y, final int p_W, final int p_H, final boolean p_IsMask) {
        final boolean decode = true;
        byte[] retVal = null;
        if (decode) {
            final PixelGrabber pg = new PixelGrabber(p_Image, p_X, p_Y, p_W, p_H, false);
            try {
                pg.grabPixels();
            } catch (final InterruptedException ie) {
                ie.printStackTrace();
            }
            Object o = pg.getPixels();
            // PixelGrabber with forceRGB false returns bytes for indexed colour models and ints
            // otherwise. Only the int case is flipped and converted here.
            if (byte[].class.isInstance(o)) {
                retVal = (byte[]) o;
            } else {
                final int[] colResult = (int[]) o;
                // Upside down swap
                final int[] tempSwapArrayA = new int[p_W];
                final int[] tempSwapArrayB = new int[p_W];
                final int loopUntil = p_H;
                for (int row = 0; row < loopUntil; ++row) {
                    final int beginOfRowA = row * p_W;
                    final int beginOfRowB = (p_H - 1 - row) * p_W;
                    // Rows are swapped from both ends towards the middle. The loop stops once the
                    // two row starts meet, so an odd middle row stays in place.
                    if (beginOfRowA >= beginOfRowB) {
                        break;
                    }
                    System.arraycopy(colResult, beginOfRowA, tempSwapArrayA, 0, p_W);
                    System.arraycopy(colResult, beginOfRowB, tempSwapArrayB, 0, p_W);
                    System.arraycopy(tempSwapArrayA, 0, colResult, beginOfRowB, p_W);
                    System.arraycopy(tempSwapArrayB, 0, colResult, beginOfRowA, p_W);
                }
                final byte[] octets = new byte[colResult.length * 4];
                for (int ct = 0; ct < colResult.length; ct++) {
                    final int c = colResult[ct];
                    if (p_IsMask) {
                        // Pixels with an alpha above 200 become 0 and all others become 255. Drawn
                        // with SRCAND, the zero bytes clear the area under the image while 255
                        // keeps the background; the image itself is then ORed on top with
                        // SRCPAINT.
                        final int maskContent = ((c >> 24) & 0xff) > 200 ? 0 : 255;
                        octets[ct * 4] = (byte) maskContent;
                        octets[ct * 4 + 1] = (byte) maskContent;
                        octets[ct * 4 + 2] = (byte) maskContent;
                        octets[ct * 4 + 3] = (byte) maskContent;
                    } else {
                        // Fully transparent pixels are written as zero, so ORing them in with
                        // SRCPAINT leaves the destination unchanged.
                        if (((c >> 24) & 0xff) == 0) {
                            final int colValue = 0x00;
                            octets[ct * 4] = (byte) colValue;
                            octets[ct * 4 + 1] = (byte) colValue;
                            octets[ct * 4 + 2] = (byte) colValue;
                            octets[ct * 4 + 3] = (byte) colValue;
                        } else {
                            // The bytes go out as blue, green, red, alpha, which is the
                            // little-endian layout of a 32-bit DIB pixel.
                            octets[ct * 4] = (byte) (c & 0xFF);
                            octets[ct * 4 + 1] = (byte) ((c >> 8) & 0xFF);
                            octets[ct * 4 + 2] = (byte) ((c >> 16) & 0xFF);
                            octets[ct * 4 + 3] = (byte) ((c >> 24) & 0xFF);
                        }
                    }
                }
                retVal = octets;
            }
        } else {
            final ByteArrayOutputStream oa = new ByteArrayOutputStream();
            final BufferedImage image = new BufferedImage(p_Image.getWidth(null), p_Image.getHeight(null), BufferedImage.TYPE_INT_ARGB);
            image.getGraphics().drawImage(p_Image, 0, 0, null);
            try {
                ImageIO.write(image, "jpeg", oa);
                oa.flush();
                retVal = oa.toByteArray();
            } catch (final IOException eEx) {
                IGraphicsLogger.Logger.severe(eEx, null);
            }
        }
        return retVal;
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.publicinterface.IEnhGraphics#drawImage(java.awt.Image, int, int, int, int, java.awt.image.ImageObserver)
     */
    @Override
    public boolean drawImage(final Image img, final int x, final int y, final int width, final int height, final ImageObserver observer) {
        // ARGB and custom-type images not drawn under an AEnhROp get a mask pass first. The mask
        // is ANDed in, and the image is then ORed by the same type test in the eleven-argument
        // drawImage. Both passes use the same source and destination rectangles.
        if (img instanceof BufferedImage && (((BufferedImage) img).getType() == BufferedImage.TYPE_INT_ARGB || ((BufferedImage) img).getType() == BufferedImage.TYPE_CUSTOM)
                && !(getComposite() instanceof AEnhROp)) {
            // draw the mask of the transparent image first
            drawImageBitmapBackground(img, x, y, x + width, y + height, 0, 0, img.getWidth(observer), img.getHeight(observer), observer);
        }
        return drawImage(img, x, y, x + width, y + height, 0, 0, img.getWidth(observer), img.getHeight(observer), observer);
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.implementation.AGraphics#getShadeColor()
     */
    @Override
    protected Color getShadeColor() {
        // The EMF gray replaces the base darkGray. This check stops the two from drifting apart if
        // the base colour changes.
        if (!super.getShadeColor().equals(Color.darkGray)) {
            throw new IllegalStateException("Someone has changed the shade color: you have to adapt shade color for EMF export as well");
        }
        return new Color(159, 159, 159);
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.implementation.AGraphics#getDiffuseShadeColor()
     */
    @Override
    protected Color getDiffuseShadeColor() {
        return getShadeColor();
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.implementation.AGraphics#drawDiffuseShadow(java.awt.Shape, int, com.quadetro.framework.graphics.implementation.AGraphicsPen)
     */
    @Override
    protected void drawDiffuseShadow(final Shape shape, final int shadeOffset, final AGraphicsPen penForTransparentShade) {
        if (penForTransparentShade == null) {
            drawShade(shape, shadeOffset, false, null);
        } else {
            // The shadow image is drawn shifted by the shade offset, and the shift is undone
            // afterwards; both translations are recorded.
            translate(shadeOffset, shadeOffset);
            ABufferedImageHelper.drawAsImage(this, ABufferedImageHelper.computeImageBoundsIncShadow(this, shape.getBounds(), penForTransparentShade),
                    new ABufferedImageHelper.AEffectDrawable() {
                        @Override
                        public void draw(final AGraphics g) {
                            g.setPen(new AGraphicsPen(penForTransparentShade.getStyle(), AEnhGraphics.this.getPenWidthForDiffuseShadow(),
                                    AEnhGraphics.this.getDiffuseShadeColor()));
                            g.draw(shape);
                        }
                    });
            translate(-shadeOffset, -shadeOffset);
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.implementation.AGraphics#getPenWidthForDiffuseShadow()
     */
    @Override
    protected int getPenWidthForDiffuseShadow() {
        // Integer halving: a base width of 3 gives 1.
        return super.getPenWidthForDiffuseShadow() / 2;
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.implementation.AGraphics#drawMetafile(com.quadetro.framework.graphics.implementation.metafile.AMetafile, java.awt.Rectangle, int, boolean, com.quadetro.framework.graphics.implementation.AGraphicsBrush, com.quadetro.framework.graphics.implementation.AGraphicsPen, double, boolean)
     */
    @Override
    public void drawMetafile(final AMetafile p_drawMetafile, final Rectangle p_boundsMain, final int p_ShadeRendererMainOffset,
            final boolean p_ShadeRendererGrayedOut, final AGraphicsBrush p_ShadeRendererBrush, final AGraphicsPen p_ShadeRendererPen,
            final double p_ShadeRendererRotationAngle, final boolean p_isArisMetafile) {
        if (!(p_drawMetafile instanceof AEnhMetafile)) {
            p_drawMetafile.drawTo(this, p_boundsMain, p_ShadeRendererMainOffset != 0, p_ShadeRendererGrayedOut, p_ShadeRendererBrush, p_ShadeRendererPen,
                    p_ShadeRendererRotationAngle, p_isArisMetafile);
            return;
        }
        // Make a shade for the Metafile
        if (p_ShadeRendererMainOffset != 0) {
            // The shade gets its own SAVEDC/RESTOREDC pair, so its pen, brush and transform do not
            // carry over into the metafile drawn next.
            saveDC();
            drawShade(new Area(p_drawMetafile.getShape(p_boundsMain)), p_ShadeRendererMainOffset);
            restoreDC();
        }
        clearObjectsStack();
        saveDC();

        // The clip and transform are captured before initTransform so that drawTo can restore them
        // at its end.
        final Shape maskClip = getClip();
        final AffineTransform maskTx = getTransform();

        initTransform(p_drawMetafile, p_boundsMain, p_ShadeRendererRotationAngle);

        AEnhPen p = null;
        AEnhBrush b = null;
        // Graying out overrides both pen and brush. Otherwise a null pen or brush lets the
        // embedded metafile keep its own.
        if (p_ShadeRendererGrayedOut) {
            p = AEnhPen.GRAYED_PEN;
            b = AEnhBrush.GRAYED_BRUSH;
        } else {
            p = p_ShadeRendererPen == null ? null : new AEnhPen(p_ShadeRendererPen);
            b = p_ShadeRendererBrush == null ? null : new AEnhBrush(p_ShadeRendererBrush);
        }
        drawTo(p_drawMetafile, b, p, maskTx, maskClip);

        restoreDC();
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.implementation.AGraphics#drawMetafile(com.quadetro.framework.graphics.implementation.metafile.AMetafile, java.awt.Rectangle, int, boolean, com.quadetro.framework.graphics.implementation.AGraphicsBrush, com.quadetro.framework.graphics.implementation.AGraphicsPen, double, boolean, boolean, java.awt.geom.AffineTransform, double, double)
     */
    @Override
    public void drawMetafile(final AMetafile p_drawMetafile, final Rectangle p_boundsMain, final int p_ShadeRendererMainOffset,
            final boolean p_ShadeRendererGrayedOut, final AGraphicsBrush p_ShadeRendererBrush, final AGraphicsPen p_ShadeRendererPen,
            final double p_ShadeRendererRotationAngle, final boolean p_isArisMetafile, final boolean p_useShade, final AffineTransform p_baseTransform,
            final double p_shadeAddXoffset, final double p_shadeAddYoffset) {
        p_drawMetafile.drawTo(this, p_ShadeRendererMainOffset, p_ShadeRendererGrayedOut, p_ShadeRendererBrush, p_ShadeRendererPen, p_baseTransform,
                p_boundsMain, p_isArisMetafile);
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.implementation.AGraphics#drawMetafile(com.quadetro.framework.graphics.implementation.metafile.AMetafile, java.awt.Rectangle, int, boolean, com.quadetro.framework.graphics.implementation.AGraphicsBrush, com.quadetro.framework.graphics.implementation.AGraphicsPen, double)
     */
    @Override
    public void drawMetafile(final AMetafile p_drawMetafile, final Rectangle p_boundsMain, final int p_ShadeRendererMainOffset,
            final boolean p_ShadeRendererGrayedOut, final AGraphicsBrush p_ShadeRendererBrush, final AGraphicsPen p_ShadeRendererPen,
            final double p_ShadeRendererRotationAngle) {
        drawMetafile(p_drawMetafile, p_boundsMain, p_ShadeRendererMainOffset, p_ShadeRendererGrayedOut, p_ShadeRendererBrush, p_ShadeRendererPen,
                p_ShadeRendererRotationAngle, false);
    }

    private void fillRectInternal(final int x, final int y, final int width, final int height) {
        // The pen is swapped for the shape record and put back afterwards, so outlines drawn later
        // keep their pen. Despite its name, orBrush holds the pen.
        final AEnhPen orBrush = m_metaContext.getCurrentPen();
        setPen(new AEnhPen(5, 0, Color.black));
        final AEMRecords.RECTANGLE rectangle = new AEMRecords.RECTANGLE();
        rectangle.rclBounds_left = x;
        rectangle.rclBounds_top = y;
        rectangle.rclBounds_right = x + width;
        rectangle.rclBounds_bottom = y + height;
        m_commands.add(rectangle);
        setPen(orBrush);
    }

    private void fillRoundRectInternal(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
        final AEnhPen orBrush = m_metaContext.getCurrentPen();
        setPen(new AEnhPen(5, 0, Color.black));
        final AEMRecords.ROUNDRECT roundRect = new AEMRecords.ROUNDRECT();
        roundRect.rclBounds_left = x;
        roundRect.rclBounds_top = y;
        roundRect.rclBounds_right = x + width;
        roundRect.rclBounds_bottom = y + height;
        roundRect.szlCorner_width = arcWidth;
        roundRect.szlCorner_height = arcHeight;
        m_commands.add(roundRect);
        setPen(orBrush);
    }

    private void fillOvalInternal(final int x, final int y, final int width, final int height) {
        final AEnhPen orBrush = m_metaContext.getCurrentPen();
        setPen(new AEnhPen(5, 0, Color.black));
        final AEMRecords.ELLIPSE ellipse = new AEMRecords.ELLIPSE();
        ellipse.rclBounds_left = x;
        ellipse.rclBounds_top = y;
        ellipse.rclBounds_right = x + width;
        ellipse.rclBounds_bottom = y + height;
        m_commands.add(ellipse);
        setPen(orBrush);
    }

    /**
     * Fills the interior of a {@link Shape} using the current brush.
     *
     * @param p_Shape the {@link Shape} which will be filled
     */
    @Override
    public void fill(final Shape p_Shape) {
        // A non-opaque brush records nothing. Outside black-and-white mode a gradient brush is
        // rasterised into an image, because setBrush records only Color paints.
        if (!getBrush().isOpaque()) {
            return;
        } else if (!isBlackAndWhite() && getBrush().getBrushType().isGradient()) {
            ABufferedImageHelper.drawAsImageColorGradient(this, p_Shape.getBounds().getBounds(), new ABufferedImageHelper.IDrawable() {
                @Override
                public void draw(final Graphics2D g2d) {
                    g2d.setPaint(AGraphicsBrush.createGradientBrush(p_Shape.getBounds(), AEnhGraphics.this.getBrush()).getPaint());
                    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                    g2d.fill(p_Shape);
                }
            });
            return;
        }
        if (p_Shape instanceof Ellipse2D) {
            final Ellipse2D ellipse = (Ellipse2D) p_Shape;
            final Rectangle bounds = ellipse.getBounds();
            fillOvalInternal(bounds.x, bounds.y, (int) ellipse.getWidth(), (int) ellipse.getHeight());
        } else if (p_Shape instanceof RoundRectangle2D) {
            final RoundRectangle2D roundRectangle = (RoundRectangle2D) p_Shape;
            final Rectangle bounds = roundRectangle.getBounds();
            fillRoundRectInternal(bounds.x, bounds.y, bounds.width, bounds.height, (int) roundRectangle.getArcWidth(),
                    (int) roundRectangle.getArcHeight());
        } else if (p_Shape instanceof Rectangle2D) {
            final Rectangle bounds = p_Shape.getBounds();
            fillRectInternal(bounds.x, bounds.y, bounds.width, bounds.height);
        } else {
            m_commands.add(new AEMRecords.BEGINPATH());
            parse(p_Shape);
            m_commands.add(new AEMRecords.ENDPATH());

            final Rectangle rect = calcBounds(p_Shape);

            final AEnhPen orBrush = m_metaContext.getCurrentPen();
            setPen(new AEnhPen(5, 0, Color.black));
            final AEMRecords.FILLPATH fillpath = new AEMRecords.FILLPATH();
            fillpath.rclBounds_left = rect.x;
            fillpath.rclBounds_top = rect.y;
            fillpath.rclBounds_right = rect.x + rect.width;
            fillpath.rclBounds_bottom = rect.y + rect.height;
            m_commands.add(fillpath);
            setPen(orBrush);
        }
    }

    private Rectangle calcBounds(final Shape p_Shape) {
        final Shape trShape = getTransform().createTransformedShape(p_Shape);

        final Rectangle rect = trShape.getBounds();
        // Bounds are taken after the current transform and shifted by the window origin scaled by
        // m_preTx, which makes them relative to the viewport origin. Example: window x -10 with
        // m_preTx scale 2 shifts the rectangle 20 units to the right.
        rect.translate(-round(m_window.getX() * m_preTx.getScaleX()), -round(m_window.getY() * m_preTx.getScaleY()));
        return rect;
    }

    /**
     * Gets the current clipping area.
     * @return a <code>Shape</code> object representing the
     *                  current clipping area, or the initial clip area if
     *                  no clip is set.
     */
    @Override
    public Shape getClip() {
        // A null clip means no clip is set, and initClipArea stands in for it, so callers always
        // get a shape back.
        final Shape clip = m_screenContext.getClip();
        return clip == null ? AEnhCommand.initClipArea : clip;
    }

    /**
     * Returns the bounding rectangle of the current clipping area.
     * @return the bounding rectangle of the current clipping area.
     */
    @Override
    public Rectangle getClipBounds() {
        return getClip().getBounds();
    }

    /**
     * Sets the current clip to the rectangle specified by the given
     * coordinates.
     * @param x the x-coordinate of the new clip rectangle
     * @param y the y-coordinate of the new clip rectangle
     * @param width the width of the new clip rectangle
     * @param height the height of the new clip rectangle
     */
    @Override
    public void setClip(final int x, final int y, final int width, final int height) {
        setClip(new Rectangle(x,y,width,height));
    }

    /**
     * Sets the current clipping area to an arbitrary clip shape.
     * @param clip the <code>Shape</code> to use to set the clip.
     */
    @Override
    public void setClip(final Shape clip) {
        // The clip is recorded as a path in the coordinates of the current world transform. A null
        // clip reaches parse and fails there; getClip never returns null, so its result can be
        // passed back in.
        m_screenContext.setClip(clip);
        m_commands.add(new AEMRecords.BEGINPATH());
        parse(clip);
        m_commands.add(new AEMRecords.ENDPATH());
        final AEMRecords.SELECTCLIPPATH command = new AEMRecords.SELECTCLIPPATH();
        command.iMode = 5; // RGN_COPY
        m_commands.add(command);
    }

    /**
     * Intersects the current clip with the specified shape and sets the
     * current clip to the resulting intersection.
     * @param p_Shape the shape to intersect with the current clip
     */
    @Override
    public void clip(final Shape p_Shape) {
        m_screenContext.clip(p_Shape);
        // Unlike setClip, this records a region built from the bounding rectangle of each subpath
        // in device units.
        setClipRegion(p_Shape, 1); // RGN_AND
    }

    private void setClipRegion(final Shape p_shape, final int combine) {
        final Area area = new Area(p_shape);
        AffineTransform tx = new AffineTransform();
        // The window offset is removed before the current transform is applied, so the region is
        // relative to the viewport origin.
        tx.translate(-m_window.getX(), -m_window.getY());
        area.transform(tx);
        area.transform(m_screenContext.getTransform());
        final AEMRecords.EXTSELECTCLIPRGN cmd = new AEMRecords.EXTSELECTCLIPRGN();
        cmd.iMode = combine;
        cmd.rgnData = parseRegion(area);
        // Example: two rectangles give nRgnSize 32 and cbRgnData 32 + 32 = 64.
        cmd.cbRgnData = cmd.rgnData.dwSize + cmd.rgnData.nRgnSize;
        m_commands.add(cmd);
    }

    /**
     * Gets the current <code>Transform</code> of the
     * <code>Graphics2D</code> context.
     * @return the current <code>AffineTransform</code> in the
     * <code>Graphics2D</code> context.
     */
    @Override
    public AffineTransform getTransform() {
        return m_screenContext.getTransform();
    }

    /**
     * Sets the <code>Transform</code> in the <code>Graphics2D</code>
     * context.  This <code>Transform</code> will be used only for subsequent
     * rendering or transformation operations on this <code>GContext</code>.
     * @param Tx the <code>Transform</code> to save in the
     * <code>Graphics2D</code>
     * context
     */
    @Override
    public void setTransform(final AffineTransform Tx) {
        // Skipping an unchanged transform avoids a redundant record and keeps it from being folded
        // into the bounds again.
        if (AUtilsHelper.safeEquals(Tx, getTransform())) {
            return;
        }

        transformBounds(Tx);

        m_screenContext.setTransform(Tx);

        final double[] m = new double[6];
        Tx.getMatrix(m);
        final AEMRecords.SETWORLDTRANSFORM txcommand = new AEMRecords.SETWORLDTRANSFORM();
        // getMatrix yields m00, m10, m01, m11, m02, m12, which is the eM11, eM12, eM21, eM22, eDx,
        // eDy order of the EMF XFORM.
        txcommand.xform_eM11 = (float) m[0];
        txcommand.xform_eM12 = (float) m[1];
        txcommand.xform_eM21 = (float) m[2];
        txcommand.xform_eM22 = (float) m[3];
        txcommand.xform_eDx = (float) m[4];
        txcommand.xform_eDy = (float) m[5];
        m_commands.add(txcommand);
    }

    /**
     * Composes an <code>AffineTransform</code> object with the <code>Transform</code>
     * in this <code>Graphics2D</code>
     * according to the rule last-specified-first-applied.  If the current
     * <code>Transform</code> is Cx, the result of composition
     * with Tx is
     * a new <code>Transform</code> Cx'.  Cx' becomes the current
     * <code>Transform</code>
     * for this <code>Graphics2D</code>. Transforming a point
     * p by the
     * updated <code>Transform</code> Cx' is equivalent to first transforming
     * p by Tx and then transforming the result by the original
     * <code>Transform</code> Cx.  In other words,
     * Cx'(p) = Cx(Tx(p)).
     * @param Tx the <code>AffineTransform</code> object to be composed with
     * the current <code>Transform</code>
     */
    @Override
    public void transform(final AffineTransform Tx) {
        m_screenContext.transform(Tx);
        transformBounds(Tx);
        final double[] m = new double[6];
        Tx.getMatrix(m);
        final AEMRecords.MODIFYWORLDTRANSFORM txcommand = new AEMRecords.MODIFYWORLDTRANSFORM();
        txcommand.xform_eM11 = (float) m[0];
        txcommand.xform_eM12 = (float) m[1];
        txcommand.xform_eM21 = (float) m[2];
        txcommand.xform_eM22 = (float) m[3];
        txcommand.xform_eDx = (float) m[4];
        txcommand.xform_eDy = (float) m[5];
        // Left multiplication applies Tx before the current transform, the same order as
        // Graphics2D.transform, so the recorded world transform follows m_screenContext.
        txcommand.iMode = 2; // MWT_LEFTMULTIPLY
        m_commands.add(txcommand);
    }

    /**
     * Translates the origin of the <code>Graphics2D</code> context to the
     * point (<i>tx</i>, <i>ty</i>) in the current coordinate system.
     * @param tx the distance to translate along the x-axis
     * @param ty the distance to translate along the y-axis
     */
    @Override
    public void translate(final double tx, final double ty) {
        transform(AffineTransform.getTranslateInstance(tx, ty));
    }

    /**
     * Translates the current coordinate system by (tx, ty). After
     * this operation, the new coordinates X' Y' are related
     * to the previous coordinates X Y by
     * the following equations:
     * <pre>
     * X' = X + tx
     * Y' = Y + ty
     * </pre>
     * @param tx the distance to translate in the X direction
     * @param ty the distance to translate in the Y direction
     */
    @Override
    public void translate(final int tx, final int ty) {
        transform(AffineTransform.getTranslateInstance(tx, ty));
    }

    /**
     * Composes the current <code>Transform</code> in this
     * <code>Graphics2D</code> with a scaling <code>Transform</code>.
     * This is equivalent to <code>transform(S)</code>
     * where S is a <code>ScaleTransform</code> created from <i>sx</i>
     * and <i>sy</i>.
     * @param sx The scaling factor along the x-axis.
     * @param sy The scaling factor along the y-axis.
     */
    @Override
    public void scale(final double sx, final double sy) {
        transform(AffineTransform.getScaleInstance(sx, sy));
    }

    /**
     * Composes the current <code>Transform</code> in this
     * <code>Graphics2D</code> with a rotation <code>Transform</code>.
     * This is equivalent to <code>transform(R)</code>
     * where R is an <code>AffineTransform</code> represented by the following
     * matrix:
     * <pre>
     * [   cos(theta)    -sin(theta)    0 ]
     * [   sin(theta)     cos(theta)    0 ]
     * [       0             0         1 ]
     * </pre>
     * @param theta The angle of rotation in radians.
     */
    @Override
    public void rotate(final double theta) {
        transform(AffineTransform.getRotateInstance(theta));
    }

    // scales the bounds only for transforms added directly after setBounds
    private void transformBounds(final AffineTransform tx) {
        // m_iTxCounter equals the command count only while nothing but transforms has been
        // recorded since setBounds. Each folded transform bumps the counter before its own record
        // is added, so a run of consecutive transforms is folded in and the first other record
        // ends it. Example: a bounds width of 120 followed by scale(2, 2) gives 240.
        if (m_iTxCounter == m_commands.size()) {
            m_bounds.width = round(m_bounds.getWidth() * tx.getScaleX());
            m_bounds.height = round(m_bounds.getHeight() * tx.getScaleY());
            m_preTx.concatenate(tx);
            m_iTxCounter++;
        }
    }

    /**
     * Returns the current stroke.
     */
    @Override
    public Stroke getStroke() {
        final AEnhPen curPen = m_metaContext.getCurrentPen();
        return curPen.getStroke();
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.implementation.AGraphics#setPenInternal(com.quadetro.framework.graphics.implementation.AGraphicsPen)
     */
    @Override
    protected void setPenInternal(final AGraphicsPen p_Pen) {
        setPen(PEN_HANDLE, p_Pen);
    }

    /**
     * Only the fixed pen handle is selected straight away. For handle numbers taken from an
     * embedded metafile, that metafile's own SELECTOBJECT does the selecting.
     */
    private void setPen(final int ihObject, final AGraphicsPen p_Pen) {
        checkHandle(ihObject);
        // Create Pen-Structure
        m_metaContext.setCurrentPen(new AEnhPen(p_Pen));
        // Create an EMR_CREATEPEN message and add it to Commands-Array
        final AEMRecords.CREATEPEN cp = new AEMRecords.CREATEPEN();
        cp.lopn_Style = p_Pen.getStyle();
        cp.lopn_Width_x = p_Pen.getWidth();
        cp.lopn_Width_y = 0;
        cp.lopn_Color = getColor(getPenColor(p_Pen));
        cp.ihObject = ihObject;
        m_commands.add(cp);
        if (ihObject == PEN_HANDLE) {
            selectObject(PEN_HANDLE);
        }
    }

    /**
     * Sets the <code>Stroke</code> for the <code>Graphics2D</code> context.
     * @param s the <code>Stroke</code> object to be used to stroke a shape during
     * the rendering process
     * @see BasicStroke
     */
    @Override
    public void setStroke(final Stroke s) {
        // Only BasicStroke is accepted, and any other Stroke type fails on this cast. The width is
        // truncated (1.5 becomes 1) and the current pen colour is kept.
        final BasicStroke theBasicStroke = (BasicStroke) s;
        final AEnhPen pen = m_metaContext.getCurrentPen();
        final int style = AMetafileHelper.calculateArisStrokeStyle(theBasicStroke.getDashArray());
        setPen(new AEnhPen(style, (int) theBasicStroke.getLineWidth(), pen.getColor()));
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.graphics.implementation.AGraphics#setBrushImpl(com.quadetro.framework.graphics.implementation.AGraphicsBrush)
     */
    @Override
    public void setBrushImpl(final AGraphicsBrush p_Brush) {
        setBrush(BRUSH_HANDLE, p_Brush);
    }

    public void setPaint(final Paint p_Paint) {
        m_screenContext.setPaint(p_Paint);
    }

    public Paint getPaint() {
        return m_screenContext.getPaint();
    }

    private void setBrush(final int ihObject, final AGraphicsBrush p_Brush) {
        // Gradient and texture paints create no record and leave the current brush selected; fill
        // draws gradients as an image instead.
        if (!(p_Brush.getPaint() instanceof Color)) {
            return;
        }

        checkHandle(ihObject);

        // Create an EMR_CREATEBRUSHINDIRECT message and add it to Commands-Array
        m_metaContext.setCurrentBrush(new AEnhBrush(p_Brush));
        final AEMRecords.CREATEBRUSHINDIRECT cp = new AEMRecords.CREATEBRUSHINDIRECT();
        cp.lb_Style = AEnhBrush.getStyle(p_Brush);
        cp.lb_Color = getColor((Color) getBrushColor(p_Brush));
        cp.lb_Hatch = AEnhBrush.getHatch(p_Brush);
        cp.ihObject = ihObject;
        m_commands.add(cp);
        if (ihObject == BRUSH_HANDLE) {
            selectObject(BRUSH_HANDLE);
        }
    }

    /**
     * Returns the {@link FontRenderContext} for this {@link Graphics}.
     * @return  the <code>FontRenderContext</code> for this
     *          <code>Graphics</code>.
     */
    @Override
    public FontRenderContext getFontRenderContext() {
        return m_screenContext.getFontRenderContext();
    }

    /**
     * Returns the font metrics of the {@link AGraphics} current font.
     * @return a {@code FontMetrics} object.
     */
    @Override
    public FontMetrics getFontMetrics() {
        return m_screenContext.getFontMetrics();
    }

    /**
     * Gets the font metrics for the specified font.
     * @param f the specified font
     * @return the font metrics for the specified font.
     * @see Graphics#getFontMetrics()
     * @see Graphics#getFontMetrics(Font)
     */
    @Override
    public FontMetrics getFontMetrics(final Font f) {
        return m_screenContext.getFontMetrics(f);
    }

    /**
     * This helper gets the current context
     */
    @Override
    protected Graphics getContext() {
        return m_screenContext;
    }

    /**
     * Sets this graphics context's font to the specified font.
     * @param font  the new font
     */
    @Override
    public void setFont(final Font font) {
        setFont(new AEnhFont(font), font);
    }

    /**
     * Sets this graphics context's font to the specified font.
     * @param p_Font  the new font
     */
    @Override
    public void setFont(final AGraphicsFont p_Font) {
        setFont(new AEnhFont(p_Font.getHeight(), p_Font.getEscapement(), p_Font.getWeight(), p_Font.isItalic(), p_Font.isUnderline(), p_Font.isStrikeOut(),
                p_Font.getPitchandfamily(), p_Font.getCharSet(), p_Font.getFontname()), p_Font.getCanvasFont());
    }

    private void setFont(final AEnhFont p_Font, final Font f) {
        // The old font object is deleted before a new one is created under the same handle.
        deleteObject(FONT_HANDLE);
        m_screenContext.setFont(f);
        m_metaContext.setCurrentFont(p_Font);
        // Create an EMR_EXTCREATEFONTINDIRECTW message and add it to Commands-Array
        final AEMRecords.EXTCREATEFONTINDIRECTW cf = new AEMRecords.EXTCREATEFONTINDIRECTW();
        cf.ihObject = FONT_HANDLE;
        // Parameters of the logical font

        cf.elf_LogFont_lfHeight = -(int) (f.getSize() * f.getTransform().getScaleY());
        // A negative LOGFONT height asks for that character height rather than the cell height. It
        // includes the font transform's vertical scale: size 12 with scale 1.5 gives -18.
        cf.elf_LogFont_lfWidth = 0;
        cf.elf_LogFont_lfEscapement = p_Font.getEscapement();
        cf.elf_LogFont_lfOrientation = (int) p_Font.getRotationAngle();
        cf.elf_LogFont_lfWeight = p_Font.getWeight();
        cf.elf_LogFont_lfItalic = (byte) (p_Font.isItalic() ? 1 : 0);
        cf.elf_LogFont_lfUnderline = (byte) (p_Font.isUnderline() ? 1 : 0);
        cf.elf_LogFont_lfStrikeOut = (byte) (p_Font.isStrikeOut() ? 1 : 0);
        cf.elf_LogFont_lfCharSet = (byte) p_Font.getCharSet();
        cf.elf_LogFont_lfOutPrecision = 0;
        cf.elf_LogFont_lfClipPrecision = 0;
        cf.elf_LogFont_lfQuality = 0;
        cf.elf_LogFont_lfPitchAndFamily = p_Font.getPitchandfamily();
        // Needing 32-size char-array
        cf.elf_LogFont_lfFaceName = getUnicodeString(p_Font.getFontname(), 32);
        // 64-size char-array
        cf.elf_FullName = getUnicodeString(p_Font.getFontname(), 64);
        // 32-size char-array
        cf.elf_Style = getUnicodeString(p_Font.isItalic() ? "Italic" : "", 32);

        cf.elf_Version = 0;
        cf.elf_StyleSize = 0;
        cf.elf_Match = 0;

        cf.elf_Reserved = 0;
        cf.elf_VendorId_0 = 0;
        cf.elf_VendorId_1 = 0;
        cf.elf_VendorId_2 = 0;
        cf.elf_VendorId_3 = 0;
        cf.elf_Culture = 0;
        cf.elf_Panose_bFamilyType = 0;
        cf.elf_Panose_bSerifStyle = 0;
        cf.elf_Panose_bWeight = 0;
        cf.elf_Panose_bProportion = 0;
        cf.elf_Panose_bContrast = 0;
        cf.elf_Panose_bStrokeVariation = 0;
        cf.elf_Panose_bArmStyle = 0;
        cf.elf_Panose_bLetterform = 0;
        cf.elf_Panose_bMidline = 0;
        cf.elf_Panose_bXHeight = 0;

        m_commands.add(cf);

        // The new font is always selected, whereas pens and brushes created under embedded handle
        // numbers are not.
        selectObject(FONT_HANDLE);
    }

    /**
     * This returns exactly p_bufferSize chars, zero-padded. On the UTF-16 path the last char is
     * forced to 0, so the name is always terminated and longer names are cut. Example: "Arial"
     * with 32 gives 5 letters and 27 zeros, and a 40-character name keeps 31.
     */
    private static char[] getUnicodeString(final String p_str, final int p_bufferSize) {
        char[] retval = null;
        try {
            byte utf16Text[] = new byte[p_bufferSize * 2];
            Arrays.fill(utf16Text, (byte) 0);
            final byte textContent[] = p_str.getBytes("UnicodeLittle");
            // Offset 2 skips the byte order mark, and the length is capped at the buffer size.
            System.arraycopy(textContent, 2, utf16Text, 0, Math.min(p_bufferSize * 2, p_str.length() * 2));
            retval = new String(utf16Text, "UnicodeLittle").toCharArray();
            retval[retval.length - 1] = (char) 0;
        } catch (final Exception e) {
            // In this fallback the buffer holds p_bufferSize bytes and no terminator is forced.
            byte utf8Text[] = new byte[p_bufferSize];
            Arrays.fill(utf8Text, (byte) 0);
            final byte textContent[] = p_str.getBytes();
            System.arraycopy(textContent, 0, utf8Text, 0, Math.min(p_bufferSize, p_str.length()));
            retval = new String(utf8Text).toCharArray();
        }
        return retval;
    }

    /**
     * Gets the current Composite in this Graphics2D context.
     * @see Composite
     * @see #setComposite
     * @see AlphaComposite
     */
    @Override
    public Composite getComposite() {
        return m_screenContext.getComposite();
    }

    /**
     * Sets the Composite for the <code>Graphics2D</code> context and adds the
     * matching ROP2 mode to the metafile.
     * @exception UnsupportedOperationException if the Composite is neither an
     * {@link AlphaComposite} nor an {@link AEnhROp}
     * @see Composite
     * @see #getComposite
     * @see AlphaComposite
     */
    @Override
    public void setComposite(final Composite p_Composite) {
        m_screenContext.setComposite(p_Composite);

        final AEMRecords.SETROP2 sRop2 = new AEMRecords.SETROP2();
        // CLEAR maps to ROP2 1, the SRC rules to 13 and the DST rules to 15; any other rule leaves
        // iMode as the new record holds it. The mode is also kept in m_metaContext, where
        // drawImage reads it to pick its raster operation.
        if (p_Composite instanceof AlphaComposite) {
            switch (((AlphaComposite) p_Composite).getRule()) {
            case AlphaComposite.CLEAR:
                sRop2.iMode = 1;
                break;
            case AlphaComposite.SRC:
                sRop2.iMode = 13;
                break;
            case AlphaComposite.SRC_OVER:
                sRop2.iMode = 13;
                break;
            case AlphaComposite.SRC_IN:
                sRop2.iMode = 13;
                break;
            case AlphaComposite.SRC_OUT:
                sRop2.iMode = 13;
                break;
            case AlphaComposite.DST_OVER:
                sRop2.iMode = 15;
                break;
            case AlphaComposite.DST_IN:
                sRop2.iMode = 15;
                break;
            case AlphaComposite.DST_OUT:
                sRop2.iMode = 15;
            }
        } else if (p_Composite instanceof AEnhROp) {
            sRop2.iMode = ((AEnhROp) p_Composite).getROP2();
        } else {
            throw new UnsupportedOperationException("AEnhGraphics does not support this Composite Type:" + p_Composite.getClass().toString());
        }
        m_metaContext.setROP2(sRop2.iMode);
        m_commands.add(sRop2);
    }

    /**
     * Sets the paint mode of this graphics context to overwrite the
     * destination with this graphics context's current color.
     */
    @Override
    public void setPaintMode() {
        setComposite(AlphaComposite.SrcOver);
    }

    /**
     * Sets the logical pixel operation function to the XOR function.
     * @param c1 the XOR alternation color
     */
    @Override
    public void setXORMode(final Color c1) {
        // This bypasses setComposite. drawImage maps this mode to SRCINVERT.
        m_screenContext.setXORMode(c1);

        final AEMRecords.SETROP2 sRop2 = new AEMRecords.SETROP2();
        sRop2.iMode = 7; // R2_XORPEN

        m_metaContext.setROP2(sRop2.iMode);
        m_commands.add(sRop2);
    }

    @Override
    public AffineTransform getNormalizingTransform() {
        return new AffineTransform();
    }

    /**
     * Sets the color for this graphics.
     *
     * The coloring style here has the effect changing the color of text,
     * pen and brush.
     *
     * @param p_Color the new color
     * @see #getColor()
     */
    @Override
    protected void setColorInternal(final Color p_Color) {
        // One colour change records a text colour plus a full replacement of the pen and brush,
        // keeping the style, width and hatch of the current ones.
        final AEMRecords.SETTEXTCOLOR stxtColor = new AEMRecords.SETTEXTCOLOR();
        stxtColor.crColor = getColor(p_Color);
        m_commands.add(stxtColor);

        setPen(new AEnhPen(m_metaContext.getCurrentPen().getStyle(), m_metaContext.getCurrentPen().getWidth(), p_Color));

        setBrush(new AEnhBrush(m_metaContext.getCurrentBrush().getHatch(), m_metaContext.getCurrentBrush().getStyle(), p_Color));
    }

    /**
     * Returns the preferences for the rendering algorithms.
     * @return          the preferences for the rendering algorithms.
     * @see RenderingHints
     */
    @Override
    public RenderingHints getRenderingHints() {
        return m_screenContext.getRenderingHints();
    }

    /**
     * Sets the rendering hints to the specified value.
     * @param hints                a map of preferences for the rendering
     *                                algorithms
     * @see RenderingHints
     */
    @Override
    public void setRenderingHints(final RenderingHints hints) {
        m_screenContext.setRenderingHints(hints);
    }

    /**
     * Sets the value of a single preference for the rendering algorithms.
     * @param hintKey                the key of the hint to be set.
     * @param hintValue                the value indicating preferences for the
     *                                specified hint category.
     * @see RenderingHints
     */
    @Override
    public void setRenderingHint(final RenderingHints.Key hintKey, final Object hintValue) {
        m_screenContext.setRenderingHint(hintKey, hintValue);
    }

    // see PathIterator
    private void parse(final Shape p_Shape) {
        final PathIterator pi = p_Shape.getPathIterator(null);
        while (!pi.isDone()) {
            final float[] coords = new float[6];

            switch (pi.currentSegment(coords)) {
            case PathIterator.SEG_MOVETO: {
                final AEMRecords.MOVETOEX moveTo = new AEMRecords.MOVETOEX();
                moveTo.to_x = Math.round(coords[0]);
                moveTo.to_y = Math.round(coords[1]);
                m_commands.add(moveTo);
                break;
            }
            case PathIterator.SEG_LINETO: {
                final AEMRecords.LINETO lineTo = new AEMRecords.LINETO();
                lineTo.to_x = Math.round(coords[0]);
                lineTo.to_y = Math.round(coords[1]);
                m_commands.add(lineTo);
                break;
            }
            case PathIterator.SEG_CUBICTO: {
                final AEMRecords.POLYBEZIERTO polybzTo = new AEMRecords.POLYBEZIERTO();
                polybzTo.cptl = 3;
                polybzTo.aptl = new AEMRecords.POINTL[polybzTo.cptl];

                AEMRecords.POINTL p = new AEMRecords.POINTL();
                p.x = Math.round(coords[0]);
                p.y = Math.round(coords[1]);
                polybzTo.aptl[0] = p;

                p = new AEMRecords.POINTL();
                p.x = Math.round(coords[2]);
                p.y = Math.round(coords[3]);
                polybzTo.aptl[1] = p;

                p = new AEMRecords.POINTL();
                p.x = Math.round(coords[4]);
                p.y = Math.round(coords[5]);
                polybzTo.aptl[2] = p;

                // A bezier's bounds are the box around its three points, truncated towards zero
                // and brought into viewport coordinates by calcBounds.
                final int x1 = (int) Math.min(Math.min(coords[0], coords[2]), coords[4]);
                final int y1 = (int) Math.min(Math.min(coords[1], coords[3]), coords[5]);
                final int x2 = (int) Math.max(Math.max(coords[0], coords[2]), coords[4]);
                final int y2 = (int) Math.max(Math.max(coords[1], coords[3]), coords[5]);

                final Rectangle rect = calcBounds(new Rectangle(x1, y1, x2 - x1, y2 - y1));

                polybzTo.rclBounds_top = rect.y;
                polybzTo.rclBounds_left = rect.x;
                polybzTo.rclBounds_right = rect.x + rect.width;
                polybzTo.rclBounds_bottom = rect.y + rect.height;

                m_commands.add(polybzTo);
                break;
            }
            case PathIterator.SEG_CLOSE: {
                final AEMRecords.CLOSEFIGURE close = new AEMRecords.CLOSEFIGURE();
                m_commands.add(close);
                break;
            }
            }
            pi.next();
        }
    }

    private AEMRecords.RGNDATA parseRegion(final Shape p_Shape) {
        final java.util.ArrayList<Rectangle> polies = new java.util.ArrayList<Rectangle>();
        // A null shape clips to the whole window. Each subpath counts as its bounding rectangle,
        // so a circle becomes its enclosing square. A subpath is added when the next MOVETO or a
        // CLOSE arrives, so a final subpath left open is not added.
        if (p_Shape == null) {
            polies.add(m_window);
        } else {
            Polygon poly = null;
            final PathIterator pi = p_Shape.getPathIterator(null);
            while (!pi.isDone()) {
                final float[] coords = new float[6];
                switch (pi.currentSegment(coords)) {
                case PathIterator.SEG_MOVETO:
                    if (poly != null) {
                        polies.add(poly.getBounds());
                    }
                    poly = new Polygon();
                    poly.addPoint((int) coords[0], (int) coords[1]);
                    break;
                case PathIterator.SEG_LINETO:
                    if (poly != null) {
                        poly.addPoint((int) coords[0], (int) coords[1]);
                    }
                    break;
                case PathIterator.SEG_QUADTO:
                    if (poly != null) {
                        poly.addPoint((int) coords[0], (int) coords[1]);
                        poly.addPoint((int) coords[2], (int) coords[3]);
                    }
                    break;
                case PathIterator.SEG_CUBICTO:
                    if (poly != null) {
                        poly.addPoint((int) coords[0], (int) coords[1]);
                        poly.addPoint((int) coords[2], (int) coords[3]);
                        poly.addPoint((int) coords[4], (int) coords[5]);
                    }
                    break;
                case PathIterator.SEG_CLOSE:
                    if (poly != null) {
                        polies.add(poly.getBounds());
                        poly = null;
                    }
                    break;
                }
                pi.next();
            }
        }

        final AEMRecords.RGNDATA pRgnData = new AEMRecords.RGNDATA();
        // The header is 32 bytes, followed by 16 bytes per rectangle (left, top, right and bottom
        // as ints).
        pRgnData.dwSize = 32;
        pRgnData.iType = 1; // RDH_RECTANGLES
        pRgnData.nCount = polies.size();
        pRgnData.nRgnSize = polies.size() * 16;

        final Rectangle rectBounds = new Rectangle();
        pRgnData.rectData = new int[polies.size() * 4];
        for (int i = 0; i < polies.size(); i++) {
            final Rectangle bnds = polies.get(i);
            rectBounds.add(bnds);

            pRgnData.rectData[4 * i + 0] = bnds.x;
            pRgnData.rectData[4 * i + 1] = bnds.y;
            pRgnData.rectData[4 * i + 2] = (bnds.x + bnds.width);
            pRgnData.rectData[4 * i + 3] = (bnds.y + bnds.height);
        }

        pRgnData.rclBounds_left = rectBounds.x;
        pRgnData.rclBounds_top = rectBounds.y;
        pRgnData.rclBounds_right = (rectBounds.x + rectBounds.width);
        pRgnData.rclBounds_bottom = (rectBounds.y + rectBounds.height);

        return pRgnData;
    }

    private void initTransform(final AMetafile p_drawMetafile, final Rectangle p_boundsMain, final double p_rotationAngle) {
        final Rectangle header = p_drawMetafile.getBounds();
        // This maps the embedded metafile's bounds onto p_boundsMain: translate, then scale, then
        // rotate about the source origin. A zero target size is raised to 1, which changes the
        // caller's rectangle. Example: header (0, 0, 200, 100) into (50, 50, 100, 100) gives
        // scales of 0.5 and 1 and a translation of (50, 50).
        p_boundsMain.width = Math.max(1, p_boundsMain.width);
        p_boundsMain.height = Math.max(1, p_boundsMain.height);
        final double scaleX = p_boundsMain.getWidth() / header.getWidth();
        final double scaleY = p_boundsMain.getHeight() / header.getHeight();

        final AffineTransform tmpTx = new AffineTransform();
        tmpTx.translate(p_boundsMain.x - (header.x * scaleX), p_boundsMain.y - (header.y * scaleY));
        tmpTx.scale(scaleX, scaleY);
        if (p_rotationAngle != 0.) {
            tmpTx.rotate(Math.toRadians(p_rotationAngle));
        }
        transform(tmpTx);
    }

    private void drawTo(final AMetafile p_drawMetafile, AEnhBrush b, AEnhPen p, final AffineTransform p_baseTransform, final Shape p_baseClip) {
        final AffineTransform baseTransform = getTransform();
        AffineTransform currentTx = new AffineTransform(baseTransform);
        AffineTransform txFromSource = new AffineTransform();

        // use source pen, if not null
        if (p != null) {
            setPen(p);
        } else {
            selectObject(0x80000007); // stock object BLACK_PEN
        }

        // use source brush, if not null
        if (b != null) {
            setBrush(b);
        } else {
            selectObject(0x80000000); // stock object WHITE_BRUSH
        }
        // scan the metafile header for the needed handles
        m_nHandels = Math.max(m_nHandels, ((AEnhMetafile) p_drawMetafile).getHeader().nHandles);
        final AEnhCommand[] drawMetaCmds = ((AEnhMetafile) p_drawMetafile).getCommands();
        // set when a window or viewport record was read; applied to the next record of a device context
        boolean mappingChanged = false;
        boolean hasClipChanged = false;
        for (int i = 0; i < drawMetaCmds.length; i++) {
            switch (drawMetaCmds[i].m_iEMRType) {

            case -1: { // SETGDICONTEXT: records of a device context
                final AEMRecords.SETGDICONTEXT gdiContext = (AEMRecords.SETGDICONTEXT) drawMetaCmds[i];
                boolean mappingApplied = false;
                final AEnhCommand[] contextCmds = gdiContext.getCommands();
                for (int j = 0; j < contextCmds.length; j++) {
                    // The window/viewport mapping is applied only once per device context, and the
                    // mapping records themselves are not copied. Example: window (20, 10, 1000,
                    // 500) and viewport (0, 0, 100, 50) give a scale of 0.1, with translate(-20,
                    // -10) applied before it, so source point (20, 10) lands on the base origin.
                    if (!mappingApplied && mappingChanged) {
                        mappingApplied = true;
                        final AEnhContext context = gdiContext.getContext();
                        final Rectangle window = new Rectangle(context.getWindow());
                        final Rectangle viewport = new Rectangle(context.getViewport());
                        final int offsetX = viewport.x - window.x;
                        final int offsetY = viewport.y - window.y;
                        final double scaleX = viewport.getWidth() / window.getWidth();
                        final double scaleY = viewport.getHeight() / window.getHeight();
                        currentTx = new AffineTransform(baseTransform);
                        txFromSource = new AffineTransform();
                        currentTx.scale(scaleX, scaleY);
                        txFromSource.scale(scaleX, scaleY);
                        currentTx.translate(offsetX, offsetY);
                        txFromSource.translate(offsetX, offsetY);
                        setTransform(currentTx);
                    }
                    // This is cleared on every record, so only a record that directly follows a
                    // mapping record triggers the update. The flag can carry over into the next
                    // device context.
                    mappingChanged = false;
                    switch (contextCmds[j].m_iEMRType) {
                    case 9: // EMR_SETWINDOWEXTEX
                    case 10: // EMR_SETWINDOWORGEX
                    case 11: // EMR_SETVIEWPORTEXTEX
                    case 12: // EMR_SETVIEWPORTORGEX
                        mappingChanged = true;
                        break;

                    // The embedded EOF and comment records are dropped, since an EOF inside the
                    // stream would end the outer metafile.
                    case 14: // EMR_EOF
                    case 70: // EMR_GDICOMMENT
                        break;

                    case 35: { // EMR_SETWORLDTRANSFORM
                        final AEMRecords.SETWORLDTRANSFORM setitcmd = (AEMRecords.SETWORLDTRANSFORM) contextCmds[j];
                        // The embedded world transform is applied on top of the mapped base rather
                        // than as an absolute transform.
                        setTransform(currentTx);
                        transform(setitcmd.m_at);
                        break;
                    }

                    case 36: { // EMR_MODIFYWORLDTRANSFORM
                        final AEMRecords.MODIFYWORLDTRANSFORM ticmd = (AEMRecords.MODIFYWORLDTRANSFORM) contextCmds[j];

                        switch (ticmd.iMode) {
                        case 1: // MWT_IDENTITY
                            setTransform(currentTx);
                            break;

                        case 2: // MWT_LEFTMULTIPLY
                            m_commands.add(contextCmds[j]);
                            break;

                        case 3: // MWT_RIGHTMULTIPLY
                            transform(ticmd.m_at);
                            break;

                        default:
                            break;
                        }
                        break;
                    }

                    case 38: // EMR_CREATEPEN
                    case 95: { // EMR_EXTCREATEPEN
                        final int penId = ((AEMRecords.ObjectFactory) contextCmds[j]).ihObject;
                        // With an override pen, the embedded pen is rebuilt from the override
                        // under the embedded handle number.
                        if (p != null) {
                            setPen(penId, p);
                        } else {
                            checkHandle(penId);
                            m_commands.add(contextCmds[j]);
                        }
                        break;
                    }

                    case 39: // EMR_CREATEBRUSHINDIRECT
                    case 93: // EMR_CREATEMONOBRUSH
                    case 94: { // EMR_CREATEDIBPATTERNBRUSHPT
                        final int brushId = ((AEMRecords.ObjectFactory) contextCmds[j]).ihObject;
                        if (b != null) {
                            setBrush(brushId, b);
                        } else {
                            checkHandle(brushId);
                            m_commands.add(contextCmds[j]);
                        }
                        break;
                    }

                    case 82: // EMR_EXTCREATEFONTINDIRECTW
                        checkHandle(((AEMRecords.ObjectFactory) contextCmds[j]).ihObject);
                        m_commands.add(contextCmds[j]);
                        break;

                    default:
                        m_commands.add(contextCmds[j]);
                        break;
                    }
                }
                break;
            }

            case 37: { // EMR_SELECTOBJECT

                // Maybe the handle will not registered
                final int sohandle = ((AEMRecords.SELECTOBJECT) drawMetaCmds[i]).ihObject;

                // not a stock object
                if ((sohandle & 0x80000000) == 0) {
                    m_commands.add(drawMetaCmds[i]);
                    break;
                }

                // The low byte is the stock index: 0 to 5 are brushes and 6 to 8 are pens.
                switch (sohandle & 0xFF) {

                // stock brushes
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    if (b != null) {
                        setBrush(b);
                    } else {
                        m_commands.add(drawMetaCmds[i]);
                    }
                    break;

                // stock pens
                case 6:
                case 7:
                case 8:
                    if (p != null) {
                        setPen(p);
                    } else {
                        m_commands.add(drawMetaCmds[i]);
                    }
                    break;
                default:
                    m_commands.add(drawMetaCmds[i]);
                    break;
                }

                break;
            }

            case 76: // EMR_BITBLT
            case 77: // EMR_STRETCHBLT
            case 80: // EMR_SETDIBITSTODEVICE
            case 81: // EMR_STRETCHDIBITS
            {
                AEMRecords.BOUND command = (AEMRecords.BOUND) drawMetaCmds[i];
                Rectangle rectBounds = command.getOriginalRect();
                // The source rectangle is taken back through the inverse of the mapping and then
                // forward through the current transform. If the mapping cannot be inverted, the
                // original rectangle stays in use.
                try {
                    rectBounds = txFromSource.createInverse().createTransformedShape(rectBounds).getBounds();
                } catch (final Exception e) {
                    e.printStackTrace();
                }

                final Rectangle rect = calcBounds(rectBounds);
                command.rclBounds_left = rect.x;
                command.rclBounds_top = rect.y;
                command.rclBounds_right = rect.x + rect.width;
                command.rclBounds_bottom = rect.y + rect.height;
                m_commands.add(command);
            }
            break;

            case 84: { // EMR_EXTTEXTOUTW
                final AEMRecords.EXTTEXTOUTW exttxcmd = (AEMRecords.EXTTEXTOUTW) drawMetaCmds[i];
                m_commands.add(exttxcmd);
                break;
            }

            default:
                m_commands.add(drawMetaCmds[i]);
                break;

            }
        }

        // restore the transform and clip from before the metafile
        setTransform(p_baseTransform);
        setClip(p_baseClip);
    }

    private void checkHandle(final int h) {
        // For the three fixed handles the matching stock object is selected before the delete,
        // because GDI objects are not deleted while selected. Any other handle number produces no
        // records.
        switch (h) {
        case BRUSH_HANDLE:
            selectObject(0x80000000); // stock object WHITE_BRUSH
            deleteObject(h);
            break;
        case PEN_HANDLE:
            selectObject(0x80000007); // stock object BLACK_PEN
            deleteObject(h);
            break;
        case FONT_HANDLE:
            selectObject(0x8000000D); // stock object SYSTEM_FONT
            deleteObject(h);
            break;
        default:
            break;
        }
    }

    private void setWindowOrg() {
        final AEMRecords.SETWINDOWORGEX theCmd = new AEMRecords.SETWINDOWORGEX();
        theCmd.ptlOrigin_x = round(m_window.getX() * m_preTx.getScaleX());
        theCmd.ptlOrigin_y = round(m_window.getY() * m_preTx.getScaleY());
        // Each mapping record is inserted at the front of the list. The window origin is scaled by
        // m_preTx, like the offsets in calcBounds.
        m_commands.add(0, theCmd);
    }

    private void setWindowExt() {
        final AEMRecords.SETWINDOWEXTEX theCmd = new AEMRecords.SETWINDOWEXTEX();
        theCmd.szlExtent_x = m_window.width;
        theCmd.szlExtent_y = m_window.height;
        m_commands.add(0, theCmd);
    }

    private void setViewportOrg() {
        final AEMRecords.SETVIEWPORTORGEX theCmd = new AEMRecords.SETVIEWPORTORGEX();
        theCmd.ptlOrigin_x = m_bounds.x;
        theCmd.ptlOrigin_y = m_bounds.y;
        m_commands.add(0, theCmd);
    }

    private void setViewportExt() {
        final AEMRecords.SETVIEWPORTEXTEX theCmd = new AEMRecords.SETVIEWPORTEXTEX();
        theCmd.szlExtent_x = m_bounds.width;
        theCmd.szlExtent_y = m_bounds.height;
        m_commands.add(0, theCmd);
    }

    private void setPixel(final int x, final int y) {
        final AEMRecords.SETPIXELV setPixel = new AEMRecords.SETPIXELV();
        setPixel.ptlPixel_x = x;
        setPixel.ptlPixel_y = y;
        m_commands.add(setPixel);
    }

    private void setBkMode(final int m) {
        final AEMRecords.SETBKMODE setBkMode = new AEMRecords.SETBKMODE();
        setBkMode.iMode = m;
        m_commands.add(setBkMode);
    }

    private void saveDC() {
        final AEMRecords.SAVEDC cmd = new AEMRecords.SAVEDC();
        m_commands.add(cmd);
    }

    private void restoreDC() {
        final AEMRecords.RESTOREDC cmd = new AEMRecords.RESTOREDC();
        // -1 restores the most recently saved state.
        cmd.iRelative = -1;
        m_commands.add(cmd);
    }

    private void selectObject(final int hnd) {
        final AEMRecords.SELECTOBJECT selecObject = new AEMRecords.SELECTOBJECT();
        selecObject.ihObject = hnd;
        m_commands.add(selecObject);
    }

    private void deleteObject(final int hnd) {
        final AEMRecords.DELETEOBJECT delObject = new AEMRecords.DELETEOBJECT();
        delObject.ihObject = hnd;
        m_commands.add(delObject);
    }

    private void clearObjectsStack() {
        deleteObject(BRUSH_HANDLE);
        deleteObject(PEN_HANDLE);
        deleteObject(FONT_HANDLE);
    }

    // converts to a COLORREF (0x00BBGGRR)
    private static int getColor(final Color col) {
        // Alpha is dropped. Example: Color(0x12, 0x34, 0x56) gives 0x563412.
        return col.getRed() | (col.getGreen() << 8) | (col.getBlue() << 16);
    }
}
