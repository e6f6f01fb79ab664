/*
 * Renders designer models, matrix models and UML diagrams into page tiles, returning one byte
 * array per tile, either as an EMF metafile or as a raster image encoded through ImageIO. Each
 * public render method works out a zoom factor and turns the page limits in AGraphicOptions into a
 * clip size in model units. It then trims the tile overlap with getOverlap and walks the drawing
 * row by row and column by column, drawing each tile and optionally stamping a page number and
 * neighbour arrows through printNavigationMarks. The raster path sizes its images with
 * getScaleCorrectionFactor, which relies on one shared static Graphics2D. Exceptions are logged
 * and reported as a null result, while a page too small to advance yields an empty array.
 */
package com.quadetro.aris.server.bl.graphics.logic;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.drawing.AModelDrawer;
import com.quadetro.aris.common.designerbase.layout.LayoutAlgoToParamClassHelper;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.common.matrixdesigner.drawing.AMatrixDrawer;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.presentation.core.UmlDiagram;
import com.quadetro.aris.common.umlaris.UmlArisFactoryPool;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.common.AAbstractModelGraphics;
import com.quadetro.aris.server.bl.common.AMatrixGraphics;
import com.quadetro.aris.server.bl.common.AStandardModelGraphics;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableModel;
import com.quadetro.aris.server.bl.graphics.logic.drawables.IModelLoader;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.umlaris.arisobjects.AArisEnvironment;
import com.quadetro.aris.server.umlaris.arisobjects.AArisModel;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhGraphics;
import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.graphlayout.ALayoutParams;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Holds only static members; the private constructor below keeps it from being instantiated.
 */
public class AMetafileCreater
{
    /**
     * Nothing is ever drawn on this surface: it exists only so getScaleCorrectionFactor can call
     * calcScale, and the 10x10 image behind it is just big enough to obtain a Graphics2D. Being
     * static, it is created when the class loads and shared by all callers.
     */
    private static final AGraphics2D g_graphics2DForCaclulationOfScaleCorrectionFactor = createGraphics2D(new BufferedImage(10, 10, 13).createGraphics());
    
    private AMetafileCreater()
    {
    }
    
    /**
     * Tiles a standard or matrix model into pages and returns one encoded tile per entry, row by
     * row from the top left. The parameter named inputstream holds a format name: null or "emf"
     * gives EMF metafiles, and any other value is handed to ImageIO.write as the image format.
     * Returns an empty array when the per-tile step is not positive, and null when any exception
     * is thrown.
     */
    public static byte[][] createExternalFormat(AAbstractModelGraphics graphics, String inputstream)
    {
        try
        {
            // The layout parameter class comes from the first script number the set's iterator
            // returns; with no allowed numbers it stays 0.
            int algoclass = 0;
            Set allowedscriptnums = graphics.getMethod().getAllowedScriptNums(graphics.getType());
            if (!allowedscriptnums.isEmpty())
            {
                Iterator iterator = allowedscriptnums.iterator();
                if (iterator.hasNext())
                    algoclass = LayoutAlgoToParamClassHelper.mapAlgoNumToAlgoClass((Integer)iterator.next());
            }
            // Missing options fall back to a default AGraphicOptions, so the rest of the method
            // reads its fields without null checks.
            AGraphicOptions agraphicoptions = graphics.getGraphicOptions();
            if (agraphicoptions == null)
                agraphicoptions = new AGraphicOptions(0,null);
            ALayoutParamSet alayoutparamset = new ALayoutParamSet();
            ALayoutParams alayoutparams = agraphicoptions.getLayoutParams(algoclass);
            if (alayoutparams != null)
                alayoutparamset.setParams(alayoutparams);
            // A zoom of zero or less means fit to page: calcZoomToFitOnPage scales to the page
            // limits, and if that gives no positive value, 100 percent is used. The fitted value
            // is not capped, so a small model can be enlarged beyond 100.
            int zoomFactor = agraphicoptions.m_zoomFactorInPercent;
            if (zoomFactor <= 0)
            {
                zoomFactor = calcZoomToFitOnPage(graphics, agraphicoptions);
                if (zoomFactor <= 0)
                    zoomFactor = 100;
            }
            // This metafile serves only as a measuring surface for header and model size at the
            // chosen zoom; nothing is drawn to it or returned.
            AEnhGraphics area = new AEnhGraphics(AFlagHelper.getFlag(agraphicoptions.m_Flags, 8));
            ArrayList arraylist = new ArrayList();
            // Matrix models have no header: their size is the full bounding box and the header
            // size is zero.
            Dimension sizeWithHeader = !graphics.isMatrix() ? AModelDrawer.getSizeWithHeader(((AStandardModelGraphics)graphics).getModel(), area, zoomFactor) : new Dimension(graphics.getFullBoundingBox().width, graphics.getFullBoundingBox().height);
            Dimension headerSize = !graphics.isMatrix() ? AModelDrawer.getHeaderSize(((AStandardModelGraphics)graphics).getModel(), area, zoomFactor) : new Dimension();
            // Forcing each side to exceed the header by at least one unit keeps contentWidth and
            // contentHeight at one or more, so the tiling loops always yield at least one tile.
            sizeWithHeader.width = Math.max(sizeWithHeader.width, headerSize.width + 1);
            sizeWithHeader.height = Math.max(sizeWithHeader.height, headerSize.height + 1);
            // Clip sizes are in model units: a page limit is divided by the zoom, e.g. m_maxWidth
            // 500 at zoom 50 gives 100*500/50 = 1000 units per tile. A limit of 0 makes one tile
            // span the full width or height.
            int clipWidth = agraphicoptions.m_maxWidth != 0 ? 100 * agraphicoptions.m_maxWidth / zoomFactor : sizeWithHeader.width;
            int clipHeight = agraphicoptions.m_maxHeight != 0 ? 100 * agraphicoptions.m_maxHeight / zoomFactor : sizeWithHeader.height;
            int fullWidth = sizeWithHeader.width;
            int fullHeight = sizeWithHeader.height;
            Dimension overlap = getOverlap(clipWidth, clipHeight, agraphicoptions, sizeWithHeader);
            // Tiles advance by the clip size minus the overlap and minus the header, since each
            // tile keeps room for the header; e.g. clipHeight 1000, overlap 200 and header height
            // 100 give stepY 700.
            int contentHeight = sizeWithHeader.height - headerSize.height;
            int stepY = clipHeight - overlap.height - headerSize.height;
            // A non-positive step would never advance the loops below, so an empty result is
            // returned instead.
            if (stepY <= 0)
                return new byte[0][0];
            int contentWidth = sizeWithHeader.width - headerSize.width;
            int stepX = clipWidth - overlap.width - headerSize.width;
            if (stepX <= 0)
                return new byte[0][0];
            // pageCount counts tile rows and row counts tile columns, despite their names; e.g.
            // contentHeight 1500 with stepY 700 reaches 700, 1400, 2100 and so gives three rows.
            int pageCount = 0;
            int tiledPageHeight = 0;
            while(tiledPageHeight < contentHeight)
            {
                tiledPageHeight += stepY;
                ++pageCount;
            }
            int row = 0;
            int column = 0;
            while(column < contentWidth)
            {
                column += stepX;
                ++row;
            }
            // Width holds the column count and height the row count, as printNavigationMarks reads
            // them.
            Dimension tiledPageSize = new Dimension(row, pageCount);
            int pageY = 0;
            int tileRow = 0;
            // These loops repeat the counting loops with the same steps, so tileRow and tileColumn
            // stay inside tiledPageSize.
            while(pageY < contentHeight)
            {
                int pageX = 0;
                int tileColumn = 0;
                while(pageX < contentWidth)
                {
                    int useEmf = (null != inputstream && !inputstream.equalsIgnoreCase("emf")) ? 0 : 1;
                    // Tiles at the right or bottom edge are narrowed to what remains of the full
                    // size, header included, while inner tiles span the whole clip.
                    Rectangle boundsToPaint = new Rectangle(pageX, pageY, Math.min(clipWidth, fullWidth - pageX), Math.min(clipHeight, fullHeight - pageY));
                    if(useEmf != 0)
                    {
                        AEnhGraphics enhancedMetaFile = new AEnhGraphics(AFlagHelper.getFlag(agraphicoptions.m_Flags, 8));
                        if(graphics.isMatrix())
                        {
                            // Matrix tiles get scaled-down bounds, while paintMatrix still
                            // receives the unscaled tile rectangle together with the zoom.
                            enhancedMetaFile.setBounds(AMatrixDrawer.scaleDown(boundsToPaint), 2);
                            AMatrixDrawer.paintMatrix(enhancedMetaFile, ((AMatrixGraphics)graphics).getModel(), graphics.getLocale(), boundsToPaint, zoomFactor);
                        } else
                        {
                            enhancedMetaFile.setBounds(boundsToPaint);
                            AModelDrawer.drawModel(((AStandardModelGraphics)graphics).getModel(), enhancedMetaFile, getPrintBackground(agraphicoptions), zoomFactor, boundsToPaint);
                        }
                        // Marks are drawn after the model so they lie on top of it.
                        printNavigationMarks(enhancedMetaFile, agraphicoptions, tileRow, tileColumn, tiledPageSize, boundsToPaint, zoomFactor, new Dimension(0, 0));
                        arraylist.add(toByteArray(enhancedMetaFile));
                    } else
                    {
                        // Raster images are sized by the scale correction for this zoom, rounding
                        // up so the tile's last partial pixel is kept.
                        AffineTransform affinetransform = getScaleCorrectionFactor(zoomFactor);
                        double scaleX = affinetransform.getScaleX();
                        double scaleY = affinetransform.getScaleY();
                        BufferedImage image = createBufferedImage((int)Math.ceil((boundsToPaint.width * scaleX)), (int)Math.ceil((boundsToPaint.height * scaleY)), agraphicoptions.m_Flags);
                        AGraphics2D graphics2d = createGraphics2D(image.createGraphics());
                        // The white fill happens before the translation, so it covers the whole
                        // image, including any area the model does not paint.
                        graphics2d.setColor(Color.WHITE);
                        graphics2d.fillRect(0, 0, image.getWidth(), image.getHeight());
                        // Shifting by the tile origin times the scale puts the tile's top left
                        // corner at pixel 0,0.
                        graphics2d.translate((double)(-boundsToPaint.x) * scaleX, (double)(-boundsToPaint.y) * scaleY);
                        graphics2d.setIsExternalFormat(true);
                        if(graphics.isMatrix())
                            AMatrixDrawer.paintMatrix(graphics2d, ((AMatrixGraphics)graphics).getModel(), graphics.getLocale(), boundsToPaint, zoomFactor);
                        else
                            AModelDrawer.drawModel(((AStandardModelGraphics)graphics).getModel(), graphics2d, getPrintBackground(agraphicoptions), zoomFactor, boundsToPaint);
                        printNavigationMarks(graphics2d, agraphicoptions, tileRow, tileColumn, tiledPageSize, boundsToPaint, zoomFactor, new Dimension(0, 0));
                        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
                        // ImageIO.write returns false when no writer exists for the format; such
                        // tiles are left out, so the result can hold fewer entries than tiles, or
                        // none.
                        if(ImageIO.write(image, inputstream, ((java.io.OutputStream) (bytearrayoutputstream))))
                            arraylist.add(bytearrayoutputstream.toByteArray());
                        image.flush();
                        bytearrayoutputstream.close();
                    }
                    pageX += stepX;
                    tileColumn++;
                }
                pageY += stepY;
                tileRow++;
            }

            return (byte[][])arraylist.toArray(new byte[arraylist.size()][]);
        }
        catch(Exception exception)
        {
            // Any exception, including an IOException from encoding, is logged and turned into a
            // null result, which differs from the empty array returned for a page that cannot
            // advance.
            ADebug.printStackTrace(exception);
        }
        return (byte[][])null;
    }

    /**
     * Tries the image types in order and returns the first one that can be allocated; bit 8 of the
     * format flags replaces the list with type 10 alone. A NegativeArraySizeException skips to the
     * next type, and an OutOfMemoryError runs finalization and garbage collection before also
     * moving on. If every type fails, an OutOfMemoryError is thrown, which the callers' catch of
     * Exception does not handle.
     */
    private static BufferedImage createBufferedImage(int width, int height, int formatFlags) {
        BufferedImage image;
        boolean flag = AFlagHelper.getFlag(formatFlags,8);
        int[] imageTypes = {1, 5, 13};
        if (flag)
            imageTypes = new int[]{10};
        for (int imageType : imageTypes) {
            try {
                image = new BufferedImage(width, height, imageType);
                return image;
            } catch (NegativeArraySizeException argumentError) {
                continue;
            } catch (OutOfMemoryError outOfMemoryError) {
                System.runFinalization();
                System.gc();
                Runtime.getRuntime().gc();
            }
        }
        throw new OutOfMemoryError();
    }

    // Draws the page number and arrows pointing to the neighbouring tiles.
    private static void printNavigationMarks(AGraphics graphics, AGraphicOptions options, int rowInMatrix, int colInMatrix, Dimension imageCounts, Rectangle rectangle, int zoomFactorInPercent, Dimension tilingOffset)
    {
        // Nothing is drawn unless bit 32 of m_Flags is set.
        if (!AFlagHelper.getFlag(options.m_Flags, 32)) {
            return;
        }
        // Only the width of tilingOffset is read, and it insets the marks on both axes; both
        // callers pass 0,0.
        int tilingX = (int)tilingOffset.getWidth();
        // Mark sizes are divided by the zoom so they look the same at any zoom: at 200 percent the
        // 80-unit width becomes 40 model units, which draw as 80 again. diameter is the ellipse
        // width and arrow base, and height is the ellipse height and arrow depth.
        int diameter = determine(80, zoomFactorInPercent);
        int height = determine(40, zoomFactorInPercent);
        Font font = new Font("SansSerif", 1, determine(25, zoomFactorInPercent));
        int totalRows = imageCounts.height;
        int totalColumns = imageCounts.width;
        graphics.setFont(font);
        // Tiles are numbered row by row from 1; e.g. with 3 columns, the tile at row 1, column 1
        // has index 4 and page 5, with neighbours 2 above, 8 below, 6 to the right and 4 to the
        // left.
        int imageIndex = rowInMatrix * totalColumns + colInMatrix;
        Color baseColorForCircleAndArrows = Color.lightGray;
        Color textColor = Color.black;
        Dimension numberBounds;
        // The page-number ellipse appears only when there is more than one tile; it sits in the
        // bottom-right corner with the number centred in it.
        if (imageCounts.width > 1 || imageCounts.height > 1)
        {
            String numberStr = Integer.toString(imageIndex + 1);
            graphics.setColor(baseColorForCircleAndArrows);
            graphics.fill(new Ellipse2D.Double(rectangle.x + rectangle.getWidth() - (double)diameter - (double)tilingX, rectangle.y + rectangle.getHeight() - (double)height - (double)tilingX, diameter, height));
            graphics.setColor(textColor);
            numberBounds = getNumBounds(graphics, numberStr, font);
            graphics.drawString(numberStr, rectangle.x + (int)(rectangle.getWidth() - (double)(diameter / 2) - numberBounds.getWidth() / (double)2 - (double)tilingX), (int)(rectangle.y + rectangle.getHeight() - (double)(height / 2) + numberBounds.getHeight() / (double)2 - (double)tilingX));
        }
        // centerX is the left end of an arrow base of width diameter centred on the tile, and
        // topArrowX is the matching tip and label centre.
        int centerX = rectangle.x + rectangle.width / 2 - diameter / 2 - tilingX;
        int topArrowY = rectangle.y + tilingX + height;
        int topArrowX = centerX + diameter / 2;
        // Each arrow is drawn only when a neighbour exists in that direction, so edge tiles get no
        // arrow pointing outside the grid.
        if (0 < rowInMatrix)
        {
            String numberStr = Integer.toString((imageIndex + 1) - totalColumns);
            graphics.setColor(baseColorForCircleAndArrows);
            graphics.fill(new Polygon(new int[] {
                centerX, centerX + diameter, topArrowX
            }, new int[] {
                topArrowY, topArrowY, topArrowY - height
            }, 3));
            graphics.setColor(textColor);
            numberBounds = getNumBounds(graphics, numberStr, font);
            graphics.drawString(numberStr, topArrowX - numberBounds.width / 2, topArrowY - (int)numberBounds.getHeight() / 4);
        }
        int bottomArrowY = rectangle.y + rectangle.height - tilingX - height;
        if (rowInMatrix < totalRows - 1)
        {
            String numberStr = Integer.toString((imageIndex + 1) + totalColumns);
            graphics.setColor(baseColorForCircleAndArrows);
            graphics.fill(new Polygon(new int[]{centerX, centerX + diameter, centerX + diameter / 2}, new int[]{bottomArrowY, bottomArrowY, bottomArrowY + height}, 3));
            graphics.setColor(textColor);
            numberBounds = getNumBounds(graphics, numberStr, font);
            // The label reuses topArrowX, the horizontal centre shared by the top and bottom
            // arrows.
            graphics.drawString(numberStr, topArrowX - numberBounds.width / 2, bottomArrowY + (int)(((double)height + numberBounds.getHeight()) / (double)2));
        }
        // Side arrows mirror the vertical ones: their base is diameter tall and centred on the
        // tile height, and their tip points height units outwards from an inset of height.
        int rightArrowX = rectangle.x + rectangle.width - height - tilingX;
        int centerY = rectangle.y + rectangle.height / 2 - diameter / 2 - tilingX;
        int rightArrowY = centerY + diameter / 2;
        if (colInMatrix < totalColumns - 1)
        {
            String numberStr = Integer.toString(imageIndex + 2);
            graphics.setColor(baseColorForCircleAndArrows);
            graphics.fill(new Polygon(new int[]{rightArrowX, rightArrowX, rightArrowX + height}, new int[]{centerY, centerY + diameter, rightArrowY}, 3));
            graphics.setColor(textColor);
            numberBounds = getNumBounds(graphics, numberStr, font);
            graphics.drawString(numberStr, rightArrowX + (int)((double)(height / 2) - numberBounds.getWidth() / (double)2), rightArrowY + (int)numberBounds.getHeight() / 2);
        }
        int leftArrowX = rectangle.x + height + tilingX;
        if (0 < colInMatrix)
        {
            String numberStr = Integer.toString(imageIndex);
            graphics.setColor(baseColorForCircleAndArrows);
            graphics.fill(new Polygon(new int[]{leftArrowX, leftArrowX, leftArrowX - height}, new int[]{centerY, centerY + diameter, rightArrowY}, 3));
            graphics.setColor(textColor);
            numberBounds = getNumBounds(graphics, numberStr, font);
            graphics.drawString(numberStr, leftArrowX - (int)((double)(height / 2) + numberBounds.getWidth() / (double)2), rightArrowY + (int)numberBounds.getHeight() / 2);
        }
    }

    /**
     * Converts a size meant for output pixels into model units at the given zoom, rounding to
     * nearest: determine(25, 50) is 50. The zoom must not be zero; both callers pass a positive
     * one.
     */
    private static int determine(int value, int zoomFactorInPercent) {
        return (int)Math.round(100.0 * value / zoomFactorInPercent);
    }

    /**
     * Removes the font descent from the text height so vertical centring is based on the part
     * above the baseline.
     */
    private static Dimension getNumBounds(AGraphics graphics, String numberStr, Font font) {
        Dimension numberBounds = ATextHelper.getBounds(numberStr, font);
        numberBounds.height -= graphics.getFontMetrics().getDescent();
        return numberBounds;
    }

    /**
     * Matrix graphics keep the options themselves, while standard graphics store them on their
     * model, which must be an ADrawableModel or the cast fails.
     */
    public static void setGraphicOptions(AAbstractModelGraphics graphics, AGraphicOptions options) {
        if(graphics.isMatrix())
            ((AMatrixGraphics)graphics).setGraphicOptions(options);
        else
            ((ADrawableModel)((AStandardModelGraphics)graphics).getModel()).setGraphicOptions(options);
    }

    /**
     * Wraps the object-model model in an ADrawableModel; any AAOMException from its constructor
     * reaches the caller.
     */
    public static IDesignerModel createModel(IModel om, ILanguage lang, AGraphicOptions graphicOptions, IMethodInstance met, IArisContext arisContext, IModelLoader modelLoader)
        throws AAOMException
    {
        ADrawableModel drawablemodel = new ADrawableModel(om, arisContext, lang, met, graphicOptions, modelLoader);
        return drawablemodel;
    }

    private static AGraphics2D createGraphics2D(Graphics2D graphics2D)
    {
        return new AGraphics2D(graphics2D, false);
    }

    /**
     * The scale comes from calcScale on the shared static surface, with the zoom as a fraction
     * (150 percent gives 1.5); the raster paths read only its X and Y scale.
     */
    public static AffineTransform getScaleCorrectionFactor(int zoomfactor)
    {
        return g_graphics2DForCaclulationOfScaleCorrectionFactor.calcScale((double)zoomfactor / 100D, 254D);
    }

    /**
     * Returns the zoom that fits the model into m_maxWidth by m_maxHeight, or -1 when the model
     * has zero width or height. Standard models subtract the header, measured at 100 percent, from
     * the limits, and matrix models use the limits as they are. E.g. limits 800 by 600, header 100
     * by 50 and model 1400 by 1100 give min(100*700/1400, 100*550/1100) = 50. Integer division
     * truncates, and limits smaller than the header give a negative result that the caller
     * replaces with 100.
     */
    private static int calcZoomToFitOnPage(AAbstractModelGraphics graphics, AGraphicOptions graphicOptions)
    {
        int result = -1;
        Dimension dimsionWithoutHeader;
        int availableWidth, availableHeight;
        if(graphics.isMatrix())
        {
            dimsionWithoutHeader = graphics.getFullBoundingBox().getSize();
            availableWidth = graphicOptions.m_maxWidth;
            availableHeight = graphicOptions.m_maxHeight;
        } else
        {
            AEnhGraphics area = new AEnhGraphics(AFlagHelper.getFlag(graphicOptions.m_Flags, 8));
            dimsionWithoutHeader = AModelDrawer.getSizeWithoutHeader(((AStandardModelGraphics)graphics).getModel());
            Dimension headerSize = AModelDrawer.getHeaderSize(((AStandardModelGraphics)graphics).getModel(), area, 100);
            availableWidth = graphicOptions.m_maxWidth - headerSize.width;
            availableHeight = graphicOptions.m_maxHeight - headerSize.height;
        }
        if(dimsionWithoutHeader.width != 0 && dimsionWithoutHeader.height != 0)
        {
            int zoomX = 100 * availableWidth / dimsionWithoutHeader.width;
            int zoomY = 100 * availableHeight / dimsionWithoutHeader.height;
            result = Math.min(zoomX, zoomY);
        }
        return result;
    }

    /**
     * Overlap is dropped on any axis where the model fits in one clip and never exceeds a third of
     * the clip, which keeps clip minus overlap positive whenever the clip is at least 1; e.g.
     * clipWidth 900 with m_overlapX 400 gives 300.
     */
    private static Dimension getOverlap(int clipWidth, int clipHeight, AGraphicOptions graphicOptions, Dimension modelSize)
    {
        int overlapX = graphicOptions.m_overlapX;
        int overlapY = graphicOptions.m_overlapY;
        if(modelSize.width <= clipWidth)
            overlapX = 0;
        if(modelSize.height <= clipHeight)
            overlapY = 0;
        if(overlapX > clipWidth / 3)
            overlapX = clipWidth / 3;
        if(overlapY > clipHeight / 3)
            overlapY = clipHeight / 3;
        Dimension dimension = new Dimension(overlapX, overlapY);
        return dimension;
    }

    /**
     * Bit 1 of m_Flags is passed to the drawers as their background argument.
     */
    private static boolean getPrintBackground(AGraphicOptions graphicOptions)
    {
        return AFlagHelper.getFlag(graphicOptions.m_Flags, 1);
    }

    /**
     * Serialises the metafile into memory; closing a ByteArrayOutputStream has no effect, so its
     * bytes can still be read afterwards.
     */
    private static byte[] toByteArray(AEnhGraphics graphics)
        throws IOException
    {
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        graphics.saveMetafile(bytearrayoutputstream);
        bytearrayoutputstream.close();
        return bytearrayoutputstream.toByteArray();
    }

    /**
     * Tiles a UML diagram like createExternalFormat, but with no header and with the zoom applied
     * through setStandardScale. The extent is the right and bottom edge of the drawing rectangle,
     * so any offset from the origin is included. Returns null on any exception and an empty array
     * when clip minus overlap is not positive.
     */
    public static byte[][] createMetafileForUmlModel(com.quadetro.aris.server.ul.aris.IModel umlModel, IContext context, com.quadetro.aris.server.ul.aris.ILanguage lang, AGraphicOptions graphicOptions, String fileExtensionAndFormat)
    {
        try
        {
            int clipWidth = 0;
            int clipHeight = 0;
            UmlDiagram umldiagram = createUmlDiagram(umlModel, context, lang);
            Rectangle rectangle = umldiagram.getDrawingRect(new AEnhGraphics(AFlagHelper.getFlag(graphicOptions.m_Flags, 8)));
            Dimension dimension = new Dimension(rectangle.x + rectangle.width, rectangle.y + rectangle.height);
            ArrayList arraylist = new ArrayList();
            int zoomFactor = graphicOptions.m_zoomFactorInPercent;
            if(zoomFactor <= 0)
            {
                if(dimension.width != 0 && dimension.height != 0)
                    zoomFactor = Math.min(100 * graphicOptions.m_maxWidth / dimension.width, 100 * graphicOptions.m_maxHeight / dimension.height);
                // A fitted zoom above 100 is reset to 100 here, so fitting only ever shrinks a UML
                // diagram; an explicit zoom above 100 is kept.
                if(zoomFactor <= 0 || zoomFactor > 100)
                    zoomFactor = 100;
            }
            // When a page limit is zero, the diagram extent is scaled by 100/zoom instead, e.g.
            // extent 800 at zoom 50 gives a clip of 1600, so that axis gets a single tile.
            clipWidth = (graphicOptions.m_maxWidth != 0 ? graphicOptions.m_maxWidth : dimension.width) * 100 / zoomFactor;
            clipHeight = (graphicOptions.m_maxHeight != 0 ? graphicOptions.m_maxHeight : dimension.height) * 100 / zoomFactor;
            int fullWidth = dimension.width;
            int fullHeight = dimension.height;
            Dimension overlap = getOverlap(clipWidth, clipHeight, graphicOptions, dimension);
            if (clipWidth - overlap.width <= 0 || clipHeight - overlap.height <= 0)
                return new byte[0][0];
            // These loops count rows and columns with the same steps as the drawing loops below;
            // e.g. height 1000 with clipHeight 400 and overlap 100 advances 300 at a time, past
            // 900 to 1200, giving four rows.
            int rowCount = 0;
            int columnCount = 0;
            int pageY = 0;
            int pageX = 0;
            for(pageY = 0; pageY < dimension.height; rowCount++)
                pageY += clipHeight - overlap.height;

            for(pageX = 0; pageX < dimension.width; columnCount++)
                pageX += clipWidth - overlap.width;

            Dimension tilingOffset = new Dimension(0, 0);
            Dimension tileCounts = new Dimension(columnCount, rowCount);
            int tileRow = 0;
            int tileColumn;
            for(pageY = 0; pageY < dimension.height;)
            {
                pageX = 0;
                // tileColumn is reset at the start of each row.
                for(tileColumn = 0; pageX < dimension.width;)
                {
                    boolean useEmf = (null != fileExtensionAndFormat && !fileExtensionAndFormat.equalsIgnoreCase("emf")) ? false : true ;
                    Rectangle boundsToPaint = new Rectangle(pageX, pageY, Math.min(clipWidth, fullWidth - pageX), Math.min(clipHeight, fullHeight - pageY));
                    if(useEmf)
                    {
                        AEnhGraphics enhancedMetaFile = new AEnhGraphics(AFlagHelper.getFlag(graphicOptions.m_Flags, 8));
                        enhancedMetaFile.setBounds(boundsToPaint);
                        // The zoom and the diagram's logical units per inch set the drawing scale,
                        // which is why draw takes no zoom argument.
                        enhancedMetaFile.setStandardScale((double)zoomFactor / 100, umldiagram.getLogUnitsPerInch());
                        umldiagram.draw(enhancedMetaFile, getPrintBackground(graphicOptions));
                        printNavigationMarks(enhancedMetaFile, graphicOptions, tileRow, tileColumn, tileCounts, boundsToPaint, zoomFactor, tilingOffset);
                        arraylist.add(toByteArray(enhancedMetaFile));
                    } else
                    {
                        AffineTransform affinetransform = getScaleCorrectionFactor(zoomFactor);
                        double scaleX = affinetransform.getScaleX();
                        double scaleY = affinetransform.getScaleY();
                        BufferedImage image = createBufferedImage((int)Math.ceil((boundsToPaint.width * scaleX)), (int)Math.ceil((boundsToPaint.height * scaleY)), graphicOptions.m_Flags);
                        AGraphics2D graphics2d = new AGraphics2D(image.createGraphics(), false);
                        graphics2d.setColor(Color.WHITE);
                        graphics2d.fillRect(0, 0, image.getWidth(), image.getHeight());
                        // The clip to the image rectangle is set before the translation, so it
                        // stays in image pixels.
                        graphics2d.clip(new Rectangle(0, 0, image.getWidth(), image.getHeight()));
                        graphics2d.translate((double)(-boundsToPaint.x) * scaleX, (double)(-boundsToPaint.y) * scaleY);
                        graphics2d.setStandardScale((double)zoomFactor / 100, umldiagram.getLogUnitsPerInch());
                        umldiagram.draw(graphics2d, getPrintBackground(graphicOptions));
                        printNavigationMarks(graphics2d, graphicOptions, tileRow, tileColumn, tileCounts, boundsToPaint, zoomFactor, tilingOffset);
                        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
                        if(ImageIO.write(image, fileExtensionAndFormat, ((java.io.OutputStream) (bytearrayoutputstream))))
                            arraylist.add(bytearrayoutputstream.toByteArray());
                        image.flush();
                        bytearrayoutputstream.close();
                    }
                    pageX += clipWidth - overlap.width;
                    tileColumn++;
                }

                pageY += clipHeight - overlap.height;
                tileRow++;
            }

            // The tile bytes are copied into the result before the list is cleared and
            // umldiagram.garbageCollected is called.
            byte result[][] = (byte[][])arraylist.toArray(new byte[arraylist.size()][]);
            arraylist.clear();
            umldiagram.garbageCollected();
            return result;
        }
        catch(Exception exception)
        {
            ADebug.printStackTrace(exception);
        }
        return (byte[][])null;
    }

    /**
     * Builds the UML view of a model: an environment over the model's parent group with the given
     * language, the model wrapped first as AArisModel and then as UmlArisModel, and a runtime
     * environment whose element factory loads it, cast to UmlDiagram.
     */
    private static UmlDiagram createUmlDiagram(com.quadetro.aris.server.ul.aris.IModel umlModel, IContext context, com.quadetro.aris.server.ul.aris.ILanguage lan)
        throws AULException
    {
        AArisEnvironment arisEnv = new AArisEnvironment(umlModel.getParentGroup(), context, false);
        arisEnv.setLanguage(lan);
        AArisModel aarisModel = new AArisModel(umlModel, arisEnv);
        UmlArisModel umlArisModel = new UmlArisModel(aarisModel, arisEnv);
        UmlDiagram umldiagram = (UmlDiagram)UmlRuntimeEnvironmentImpl.createRuntimeEnvironment(new UmlArisFactoryPool(arisEnv)).getElementFactory().loadElement(umlArisModel);
        return umldiagram;
    }

    /**
     * Reads the broken.emf resource found beside this class and returns its bytes, or null when
     * the resource is missing or reading fails.
     */
    public static byte[] getBrokenEMF()
    {
        try
        {
            InputStream inputstream = com.quadetro.aris.server.bl.graphics.logic.AMetafileCreater.class.getResourceAsStream("broken.emf");
            if(inputstream == null)
            {
                ADebug.println("broken EMF not found");
                return null;
            }
            ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
            byte buffer[] = new byte[10000];
            // Copies in chunks of up to 10000 bytes until read returns -1 at the end of the
            // stream.
            for(int read = 0; (read = inputstream.read(buffer)) >= 0;)
                bytearrayoutputstream.write(buffer, 0, read);

            inputstream.close();
            return bytearrayoutputstream.toByteArray();
        }
        catch(Exception exception)
        {
            ADebug.printStackTrace(exception);
        }
        return null;
    }
}
