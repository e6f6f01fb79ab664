/*
 * Holds a parsed enhanced metafile, meaning its header and ordered record commands, and replays it
 * onto a Graphics2D. The stream constructor passes itself to AEMFReader.loadMetafile. setHeader
 * and setCommands are the package-level setters for the parsed parts. setHeader builds the shared
 * AEnhContext before setBounds writes extents into it, so the context must exist first. Drawing
 * shades the clip area if requested, concatenates the caller's transform, and then paints each
 * command in order with one shared context. Afterwards it restores the graphics transform and
 * clip.
 */
package com.quadetro.framework.graphics.implementation.metafile.emf;

import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.AMetafileHelper;
import com.quadetro.framework.graphics.publicinterface.metafiles.AMetafileFormatException;
import com.quadetro.framework.graphics.publicinterface.metafiles.IEnhMetafile;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.RepaintManager;

/**
 * Class for loading Enhanced Metafiles (EMF).
 * An enhanced metafile contains a header, followed by a series of EMF records.
 */
public class AEnhMetafile extends AMetafile implements IEnhMetafile {
    /**
     * Null means no correction. It is only ever set with at least one coordinate nonzero.
     */
    private Point m_drawCorrectionOffset = null;
    private AEMRecords.HEADER m_emfHeader;
    private AEnhCommand[] m_emfCommands;
    /**
     * Shared state for every command during a replay. It is created in setHeader from the header's
     * DPI and handle count.
     */
    private AEnhContext m_context;
    /**
     * Frame rectangle converted to device pixels by setHeader; width and height are at least 1.
     */
    private Rectangle m_rclBounds;

    private AGraphicsBrush m_firstBrush;
    private AGraphicsPen m_firstPen;

    AEnhMetafile(AEMRecords.HEADER emfHeader, AEnhCommand[] emfCommands) {
        m_emfHeader = emfHeader;
        m_emfCommands = emfCommands;
    }

    public AEnhMetafile(InputStream in) throws AMetafileFormatException {
        AEMFReader.loadMetafile(in, this);
    }

    @Override
    public void drawTo(AGraphics g, Rectangle r, int shade, boolean grayed, AGraphicsBrush brush,
                       AGraphicsPen pen, double rotationAngle, boolean bUseWmfPenCorrection) {
        // Rejects graphics that are not AGraphics2D before delegating, with shape-press mode set
        // to false.
        drawTo(checkGraphics(g), r, shade, grayed, brush, pen, rotationAngle, bUseWmfPenCorrection, false);
    }

    @Override
    public void drawTo(AGraphics g, Rectangle r, int shade, boolean grayed, AGraphicsBrush brush,
                       AGraphicsPen pen, double rotationAngle) {
        // Defaults to no WMF pen correction.
        drawTo(g, r, shade, grayed, brush, pen, rotationAngle, false);
    }

    @Override
    public PathIterator getOutline(Dimension scaleFactor, double flatness) {
        // Uses the raw outline, not one pressed into the rectangle, then flattens its curves into
        // line segments with the given flatness.
        Shape outline = getShape(new Rectangle(scaleFactor), false);
        return outline.getPathIterator(null, flatness);
    }

    public Point getDrawCorrectionOffset() {
        return m_drawCorrectionOffset;
    }

    private AGraphics2D checkGraphics(AGraphics g) {
        if(g instanceof AGraphics2D)
            return (AGraphics2D)g;
        else
            throw new UnsupportedOperationException("drawTo only supported on Graphics2D");
    }

    private AEnhPen computePen(boolean grayed, AGraphicsPen pen) {
        // Grayed mode overrides any pen passed in; a null pen stays null when not grayed.
        return grayed ? new AEnhPen(AEnhPen.GRAYED_PEN) : pen == null ? null : new AEnhPen(pen);
    }

    @Override
    public AEnhBrush computeBrush(Rectangle r, boolean grayed, AGraphicsBrush brush) {
        // The rectangle is not used; grayed mode wins over brush, and a null brush stays null.
        return grayed ? new AEnhBrush(AEnhBrush.GRAYED_BRUSH) : brush == null ? null : new AEnhBrush(brush);
    }

    @Override
    public void drawTo(AGraphics g, int shade, boolean grayed, AGraphicsBrush brush,
                       AGraphicsPen pen, AffineTransform transform, Rectangle clip, boolean bUseWmfPenCorrection) {
        // The shade is drawn first so the metafile's own drawing lands on top of it.
        drawShade(g, shade, clip);
        draw(g, grayed, brush, pen, transform, bUseWmfPenCorrection);
    }

    @Override
    public boolean isSymbolEffectAllowed() {
        return false;
    }

    private void drawShade(AGraphics g, int shade, Rectangle clip) {
        // A shade of 0 means no shading.
        if(shade != 0)
            g.drawShade(getShape(clip, false), shade);
    }

    private void draw(AGraphics g, boolean grayed, AGraphicsBrush brush, AGraphicsPen pen,
                      AffineTransform transform, boolean bUseWmfPenCorrection) {
        AGraphics2D g2d = checkGraphics(g);
        // The caller's transform is concatenated onto the current one. The combined transform and
        // clip are what drawTo restores after replay, so changes made by records do not carry
        // over.
        g2d.transform(transform);
        drawTo(g2d.getGraphics(), computeBrush(null, grayed, brush), computePen(grayed, pen), g2d.getTransform(), g2d.getClip());
    }

    @Override
    protected Rectangle computeBounds(Rectangle r) {
        // Without a correction offset, the passed rectangle itself is widened to at least 1x1 and
        // returned. With an offset, a copy is shifted by the offset scaled from bounds to target.
        // For example, a 300x300 target over 600x400 bounds with offset (10,-4) is moved by
        // (5,-3).
        Rectangle rBounds = r;
        rBounds.width = Math.max(1, r.width);
        rBounds.height = Math.max(1, r.height);
        if(m_drawCorrectionOffset != null) {
            rBounds = new Rectangle(r);
            double factorX = r.getWidth() / getBounds().getWidth();
            double factorY = r.getHeight() / getBounds().getHeight();
            rBounds.translate((int)Math.round(m_drawCorrectionOffset.x * factorX),
                              (int)Math.round(m_drawCorrectionOffset.y * factorY));
        }
        return rBounds;
    }

    public Rectangle getFrame() {
        // Converts the header's frame edges into x, y, width and height, with no unit conversion.
        return new Rectangle(m_emfHeader.rclFrame_left, m_emfHeader.rclFrame_top,
                             m_emfHeader.rclFrame_right - m_emfHeader.rclFrame_left,
                             m_emfHeader.rclFrame_bottom - m_emfHeader.rclFrame_top);
    }

    @Override
    public Rectangle getBounds() {
        return new Rectangle(m_rclBounds);
    }

    @Override
    public Dimension getSize(boolean logicalBounds) {
        // Logical size multiplies the pixel bounds by the context resolution factor times the
        // header's millimetre extent, then truncates to int; otherwise the pixel bounds are
        // returned unchanged.
        double factorX = (logicalBounds) ? AEnhContext.RESOLUTION_FACTOR_X * m_emfHeader.szlMillimeters_cx : 1.0;
        double factorY = (logicalBounds) ? AEnhContext.RESOLUTION_FACTOR_Y * m_emfHeader.szlMillimeters_cy : 1.0;
        return new Dimension((int)(m_rclBounds.width * factorX), (int)(m_rclBounds.height * factorY));
    }

    @Override
    public AGraphicsBrush getFirstBrush() {
        // Falls back to a white brush when no first brush was recorded.
        return m_firstBrush != null ? m_firstBrush :  AGraphicsBrush.createBrush(Color.white);
    }

    @Override
    public AGraphicsPen getFirstPen() {
        return m_firstPen != null ? m_firstPen : new AGraphicsPen(0, 1, Color.black);
    }

    AEnhContext getContext(){
        return m_context;
    }

    AEMRecords.HEADER getHeader() {
        return m_emfHeader;
    }

    AEnhCommand[] getCommands(){
        return m_emfCommands;
    }

    void setHeader(AEMRecords.HEADER header)
    {
        m_emfHeader = header;

        // Pixels per millimetre on each axis; their geometric mean times 25.4 gives one DPI for
        // both axes. For example, 4 px/mm on both axes gives 101.6, which truncates to 101.
        double dPixelsX = m_emfHeader.szlDevice_cx / m_emfHeader.szlMillimeters_cx;
        double dPixelsY = m_emfHeader.szlDevice_cy / m_emfHeader.szlMillimeters_cy;
        int iDPI = (int)(Math.sqrt (dPixelsX * dPixelsY) * 25.4);
        m_context = new AEnhContext(iDPI, m_emfHeader.nHandles);
        // Frame values are scaled by 0.01 times pixels per millimetre, so they are treated as
        // hundredths of a millimetre. A frame 10000 wide at 4 px/mm becomes 400 pixels.
        double dFactorX = 0.01 * m_emfHeader.szlDevice_cx / m_emfHeader.szlMillimeters_cx;
        double dFactorY = 0.01 * m_emfHeader.szlDevice_cy / m_emfHeader.szlMillimeters_cy;
        int rX = (int)(m_emfHeader.rclFrame_left * dFactorX);
        int rY = (int)(m_emfHeader.rclFrame_top * dFactorY);
        int rWidth = (int)((m_emfHeader.rclFrame_right - m_emfHeader.rclFrame_left) * dFactorX);
        int rHeight = (int)((m_emfHeader.rclFrame_bottom - m_emfHeader.rclFrame_top) * dFactorY);
        // Degenerate or inverted frames become 1 pixel wide or high, so later divisions by the
        // bounds never see zero.
        setBounds(new Rectangle(rX, rY,
                                (rWidth > 0) ? rWidth : 1,
                                (rHeight > 0) ? rHeight : 1));
    }

    void setCommands(AEnhCommand[] commands){
        m_emfCommands = commands;
    }

    void setFirstBrush(AGraphicsBrush brush, boolean bReplaceEmpty) {
        // The first brush recorded is kept unless the caller asks to replace it.
        if(m_firstBrush == null || bReplaceEmpty)
            m_firstBrush = brush;
    }

    void setFirstPen(AGraphicsPen pen, boolean bReplaceEmpty) {
        if(m_firstPen == null || bReplaceEmpty)
            m_firstPen = pen;
    }

    @Override
    protected AffineTransform computeTransformation(AGraphics graphics, Rectangle dstRect,
                                                    double rotationAngle) {
        // Maps m_rclBounds, shifted by the context window origin, onto dstRect. For example,
        // bounds (0,0,400,200) and a window at the origin onto dst (10,20,200,100) give a scale of
        // 0.5 and a translation of (10,20). Rotation is applied last, about the origin of the
        // source coordinates.
        double dScalingX = dstRect.getWidth() / m_rclBounds.getWidth();
        double dScalingY = dstRect.getHeight() / m_rclBounds.getHeight();
        AffineTransform t = new AffineTransform();
        AEnhContext context = getContext();
        Rectangle rWindow = context.getWindow();
        int mappedOfsX = context.getX(rWindow.x);
        int mappedOfsY = context.getY(rWindow.y);
        double dRealLeft = m_rclBounds.x + mappedOfsX;
        double dRealTop = m_rclBounds.y + mappedOfsY;
        t.translate(dstRect.x - (dRealLeft * dScalingX), dstRect.y - (dRealTop * dScalingY));
        t.scale(dScalingX, dScalingY);
        if(rotationAngle != 0)
            t.rotate(Math.toRadians(rotationAngle));
        return t;
    } // computeTransformation

    private void drawTo(Graphics2D g2d, AEnhBrush brush, AEnhPen pen, AffineTransform originalTransform, Shape originalClip) {
        // The context is reset with this draw's brush and pen before the first record runs.
        m_context.initForDraw(g2d, brush, pen);
        for (int i = 0; i < m_emfCommands.length; i++){
            // Each record is painted in its own try, so a record that throws is reported and
            // skipped while the remaining records still draw.
            try {
                m_emfCommands[i].paint(g2d, m_context);
            } catch(Exception ex) {
                ex.printStackTrace();
            } catch (Throwable t) {
                System.out.println("+++ [EMF Viewer] " + t.toString());
            }
        }
        // restore the original transform and clip
        g2d.setTransform(originalTransform);
        g2d.setClip(originalClip);
    }
    // -- drawTo

    private void setBounds(Rectangle r) {
        // Window and viewport extents both start at the pixel bounds size; this needs m_context,
        // which setHeader has already created.
        m_context.setViewportExt(r.width, r.height);
        m_context.setWindowExt(r.width, r.height);
        m_rclBounds = r;
    }

    public void setDrawCorrectionOffset(Point offset) {
        // If both coordinates are zero the offset is dropped, so a purely horizontal or
        // vertical shift is still kept.
        if(offset == null || (offset.x == 0 && offset.y == 0))
            m_drawCorrectionOffset = null;
        else
            m_drawCorrectionOffset = offset;
    }

    @Override
    public Shape getShape(Rectangle r) {
        // Public shapes are pressed into the requested rectangle; internal callers use the raw
        // outline.
        return getShape(r, true);
    }

    private Shape getShape(Rectangle r, boolean bPressIntoRect) {
        Shape outline = AMetafileHelper.getOutline(this, r);
        return bPressIntoRect ? AGraphicsHelper.pressShapeIntoRect(outline, r) : outline;
    }

    public void setDrawCorrectionOffset() {
        Rectangle r = getBounds();
        // Measures how far the drawn outline's origin is from the bounds origin. An outline
        // starting at (5,-2) for bounds at (0,0) gives an offset of (-5,2), which computeBounds
        // later scales and applies.
        Rectangle outlineBounds = getShape(r, false).getBounds2D().getBounds();
        setDrawCorrectionOffset(new Point(r.x - outlineBounds.x, r.y - outlineBounds.y));
    }

    private static AMetafile getMetafile(String fileName) {
        // Debug loader reading from a fixed local directory; any failure is printed and null is
        // returned.
        try (InputStream in = new FileInputStream("c:/tmp/emfs/" + fileName)) {
            return new AEnhMetafile(in);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    private static void drawMetafile(String fileName) {
        try {
            final BasicDraw bd = new BasicDraw();
            bd.metafile = getMetafile(fileName);
            bd.fileName = fileName;


            JButton b = new JButton("Print");
            b.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    bd.print();
                }
            });

            JFrame f = new JFrame();
            // The component is added again under BorderLayout below, and that later call decides
            // where it is placed.
            f.getContentPane().add(bd);
            f.getContentPane().setLayout(new BorderLayout());
            f.getContentPane().add(bd, BorderLayout.CENTER);
            f.getContentPane().add(b, BorderLayout.SOUTH);
            f.setSize(800, 400);
            f.setVisible(true);

            System.out.println(fileName);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void main(String[] args) {
        AEnhGraphics g = new AEnhGraphics();
        g.setBounds(new Rectangle(0, 0, 800, 800));
        File dir = new File("c:/tmp/emfs");
        File[] files = dir.listFiles();
        // listFiles returns null when the directory is missing or unreadable, so this becomes an
        // empty loop.
        if(files == null)
            files = new File[0];
        for(int i = 0; i < files.length; i++) {
            try {
                if(!files[i].isFile())
                    continue;
                drawMetafile(files[i].getName());
            } catch(Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private static class BasicDraw extends JComponent implements Printable {
        public AMetafile metafile;
        public String fileName = "";

        public void paint(Graphics g) {
            Graphics2D g2d = (Graphics2D)g;
            Rectangle r = new Rectangle(0, 0, 300, 300);
            // Draws the metafile into a 300x300 box at the origin and its outline at x=400 for a
            // side-by-side comparison.
            metafile.drawTo(g2d, r, false, false);
            Shape outline = AMetafileHelper.getOutline(metafile, new Rectangle(400, 0, 300, 300));
            g2d.draw(outline);
            g2d.drawString(fileName, 300, 300);
        }

        public void print() {
            PrinterJob pj = PrinterJob.getPrinterJob();
            PageFormat pf = pj.defaultPage();

            pj.setPrintable(this, pf);
            int pageNumber = 1;
            // A one-page Book is used so the print dialog shows a single page with the default
            // format.
            Book b = new Book();
            b.append(this, pf, pageNumber);

            pj.setPageable(b);
            if (pj.printDialog()) {
                try {
                    pj.print();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        @Override
        public int print(Graphics g, PageFormat pf, int page) throws PrinterException {
            // disable double buffering
            RepaintManager currentManager = RepaintManager.currentManager(this);
            // Double buffering is turned off only while painting to the printer graphics and
            // turned on again afterwards.
            currentManager.setDoubleBufferingEnabled(false);
            paint(g);
            // Reenable double buffering
            currentManager.setDoubleBufferingEnabled(true);
            return PAGE_EXISTS;
        }
    }
}
