/*
 * Static graphic helpers for publishing models: scaling of rectangles, points and dimensions
 * delegated to AScaledGraphicHelper, checks of color, pen and brush values, loading of assignment
 * symbols and symbol metafiles, and per-locale default fonts. Default fonts are first looked up in
 * a shared map, and on a miss they are built from DefaultFonts.properties in the web app config
 * directory and cached per locale. The scale-factor and pixel-size calculations combine a model's
 * full bounding box measured from the origin, the unscaled header width and height, the X/Y
 * correction factors and a fixed 25-pixel border.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.util;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.arisdesignerbase.drawing.AModelDrawer;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.aris.common.graphics.helper.AScaledGraphicHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.uml.presentation.core.UmlDiagram;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPWebInfoProvider;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLogger;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPMathHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhGraphics;
import com.quadetro.framework.graphics.publicinterface.ABrushType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;

@SuppressWarnings("MagicNumber")
public abstract class ABPCommonGraphicHelper
{
    public static final int INT_DEF_PERCENT = AScaledGraphicHelper.INT_DEF_PERCENT;
    public static final double DBL_DEF_PERCENT = AScaledGraphicHelper.DBL_DEF_PERCENT;
    public static final AGraphicsBrush BLACK_BRUSH = AGraphicsBrush.createBrush(Color.black);
    public static final AGraphicsBrush WHITE_BRUSH = AGraphicsBrush.createBrush(Color.white);
    public static final AGraphicsPen BLACK_PEN = new AGraphicsPen(0, 1, Color.black);
    public static final Color MODEL_BACKGROUND = Color.white;
    /**
     * Static fields initialize in textual order, so MODEL_BACKGROUND must stay declared above this
     * line or it would still be null here.
     */
    public static final int MODEL_BACKGROUND_ARIS_COLOR = ABPCommonGraphicHelper.toArisColor(MODEL_BACKGROUND);
    /**
     * Pen and brush checks use strict comparisons against these -1 sentinels, so any value of 0 or
     * more passes.
     */
    public static final int INVALID_PEN_VALUE = -1;
    public static final int INVALID_BRUSH_VALUE = -1;
    public static final int DEFAULT_BRUSH_VALUE = ABrushType.SOLID.getOrdinal();
    public static final AGraphicsFont TEXT_FONT = new AGraphicsFont(8, false, false, false, false, 0, "SansSerif", Color.black);
    public static final Color NO_BACKGROUND_COLOR = Color.white;
    /**
     * Maps a Locale to the AGraphicsFont built for it, and every read and write synchronizes on
     * the map itself; entries are only added, never removed.
     */
    private static final HashMap g_DefaultFontMap = new HashMap();

    public static Rectangle scaleRect(int xPos, int yPos, int width, int height, double scale, boolean isLaneModel)
    {
        return AScaledGraphicHelper.scaleRect(xPos, yPos, width, height, scale, isLaneModel);
    }

    public static Rectangle scaleRectWithoutCorrection(Rectangle rectToScale, double a_dblScale, boolean isLaneModel)
    {
        return AScaledGraphicHelper.scaleRectWithoutCorrection(rectToScale, a_dblScale, isLaneModel);
    }

    /**
     * Only the part outside the header is zoomed and the header is added back unscaled, e.g. width
     * 1000, header 40, factor 0.5 gives (960 * 0.5) + 40 = 520.
     */
    public static Dimension getDimension(Dimension size, double scale, boolean isLaneModel)
    {
        double headerHeight = ABPCommonGraphicHelper.getHeaderHeight(isLaneModel);
        double headerWidth = ABPCommonGraphicHelper.getHeaderWidth(isLaneModel);
        double factor = ABPCommonGraphicHelper.getZoomFactor(scale);
        int iNewWidth = ABPCommonGraphicHelper.doubleToInt((size.getWidth() - headerWidth) * factor + headerWidth);
        int iNewHeight = ABPCommonGraphicHelper.doubleToInt((size.getHeight() - headerHeight) * factor + headerHeight);
        return new Dimension(iNewWidth, iNewHeight);
    }

    public static Point scalePoint(Point2D p, double a_dblScale, boolean isLaneModel)
    {
        return AScaledGraphicHelper.scalePoint(p, a_dblScale, isLaneModel);
    }

    public static double getYScaleCorrectionFactor(double a_dblFactor)
    {
        return AScaledGraphicHelper.getYScaleCorrectionFactor(a_dblFactor);
    }

    public static double getXScaleCorrectionFactor(double a_dblFactor)
    {
        return AScaledGraphicHelper.getXScaleCorrectionFactor(a_dblFactor);
    }

    public static synchronized AffineTransform calcCorrectionScaleTransform(double a_dblFactor)
    {
        return AScaledGraphicHelper.calcCorrectionScaleTransform(a_dblFactor);
    }

    public static double getZoomFactor(double a_dblScale)
    {
        return AScaledGraphicHelper.getZoomFactor(a_dblScale);
    }

    private static int doubleToInt(double d)
    {
        return ABPMathHelper.doubleToInt(d);
    }

    public static double getHeaderHeight(boolean isLaneModel)
    {
        return AScaledGraphicHelper.getHeaderHeight(isLaneModel);
    }

    public static double getHeaderWidth(boolean isLaneModel)
    {
        return AScaledGraphicHelper.getHeaderWidth(isLaneModel);
    }

    /**
     * A color is legal only when its top byte is zero, so 0x00FF0000 passes, while 0x01000000 and
     * every negative int fail.
     */
    public static boolean isLegalColor(int dwColor)
    {
        return (dwColor & 0xFF000000) == 0;
    }

    public static Color toJavaColor(int dwColor)
    {
        return AGraphicsBrush.toJavaColor(dwColor);
    }

    public static int toArisColor(Color color)
    {
        return AGraphicsBrush.toArisColor(color);
    }

    /**
     * Width must be at least 1 and style and argb at least 0, so a zero-width pen is invalid even
     * with a legal color.
     */
    public static boolean isValidPen(int style, int width, int argb)
    {
        return (0 < width) && (INVALID_PEN_VALUE < style) && (INVALID_PEN_VALUE < argb);
    }

    /**
     * The result depends on backArgb alone; fillStyle and hatchStyle do not affect it.
     */
    public static boolean isValidBrush(int fillStyle, int hatchStyle, int backArgb)
    {
        return (INVALID_BRUSH_VALUE < backArgb);
    }

    /**
     * Null or empty symbol bytes and bytes that throw an IOException while being parsed both yield
     * the cached metafile 405 of the method; the IOException is also logged.
     */
    public static synchronized AMetafile getAssignmentSymbol(IMethod method, byte[] symbol)
    {
        if ((symbol == null) || (symbol.length == 0)) {
            return AMetafileCache.getMetafile(method, 405);
        }

        try {
            return new AArisMetafile(new ByteArrayInputStream(symbol));
        }
        catch (IOException e) {
            ABPLogger.printStackTrace(e);
        }
        return AMetafileCache.getMetafile(method, 405);
    }

    public static AMetafile getMetaFileFromMethod(IMethod method, int symbolNum)
    {
        return AMetafileCache.getMetafileForObjOccWithSymbol(symbolNum, method);
    }

    /**
     * A null language gives TEXT_FONT without touching the font cache.
     */
    public static AGraphicsFont getDefaultFont(IDesignerLanguage a_lang, IBPWebInfoProvider a_webInfo)
    {
        if (a_lang == null) {
            return TEXT_FONT;
        }
        return getDefaultFont(a_lang.getLocale(), a_webInfo);
    }

    /**
     * A null locale gives TEXT_FONT, and any later failure (no properties, no entry for the
     * language, font not creatable) also returns TEXT_FONT without caching it, so the next call
     * reads the file again.
     */
    public static AGraphicsFont getDefaultFont(Locale a_locale, IBPWebInfoProvider a_webInfo)
    {
        if (a_locale == null) {
            return TEXT_FONT;
        }
        AGraphicsFont font;
        // Lookup and insert are separate synchronized blocks, so two threads missing at once both
        // build a font and the later put replaces the earlier one.
        synchronized (g_DefaultFontMap) {
            font = (AGraphicsFont) g_DefaultFontMap.get(a_locale);
        }
        if (font != null) {
            return font;
        }

        Properties props = ABPCommonGraphicHelper.getDefaultFontsProperties(a_webInfo);
        if (props == null) {
            return TEXT_FONT;
        }

        // Properties are keyed by language code only, so de_DE and de_AT get separate cache
        // entries built from the same "de" line.
        String fontstring = props.getProperty(a_locale.getLanguage());
        if (fontstring == null) {
            return TEXT_FONT;
        }

        AGraphicsFont f = ABPCommonGraphicHelper.createFont(fontstring);
        if (f == null) {
            return TEXT_FONT;
        }
        synchronized (g_DefaultFontMap) {
            g_DefaultFontMap.put(a_locale, f);
        }
        return f;
    }

    /**
     * Expects "face,height"; tokens are not trimmed, so "Arial,10" gives height 10 but "Arial, 10"
     * fails parsing and keeps the default 8.
     */
    private static AGraphicsFont createFont(String a_fontdata)
    {
        try {
            StringTokenizer t = new StringTokenizer(a_fontdata, ",");
            String fontface = t.nextToken();
            int height = 8;
            try {
                height = Integer.parseInt(t.nextToken());
            }
            catch (Exception ex) {
            }
            GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
            String[] fontfamilys = env.getAvailableFontFamilyNames();
            // The face must exactly match an installed font family name, otherwise null is
            // returned and the caller falls back to TEXT_FONT.
            if (!Arrays.asList(fontfamilys).contains(fontface)) {
                return null;
            }
            else {
                AGraphicsFont f = new AGraphicsFont(height, false, false, false, false, 0, fontface, Color.black);
                return f;
            }
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null for a null provider or when the file cannot be opened or read, since
     * FileNotFoundException is an IOException; Properties.load on a stream decodes as ISO 8859-1.
     */
    public static Properties getDefaultFontsProperties(IBPWebInfoProvider a_webInfo)
    {
        if (a_webInfo == null) {
            return null;
        }

        FileInputStream is = null;
        String filename = a_webInfo.getArisWebAppConfigDir() +
                          File.separator + "DefaultFonts.properties";
        try {
            is = new FileInputStream(filename);
            Properties prop = new Properties();
            prop.load(is);
            return prop;
        }
        catch (IOException e) {
            return null;
        }
        finally {
            // The stream is closed on both the success and the failure path, and errors from close
            // are ignored.
            if (is != null) {
                try {
                    is.close();
                }
                catch (IOException ex1) {
                }
            }
        }
    }

    /**
     * Fits the model width into a_maxSizeInPixel: the header is added and then subtracted again,
     * so the divisor is the corrected width plus the 25 border after rounding up; e.g. correction
     * 1, header 0, maxX 975 gives 1000, and a maximum of 500 yields 0.5 * DBL_DEF_PERCENT.
     */
    public static double calcScaleFactorFromGivenSize(IBPDesignerModel model, double a_maxSizeInPixel)
    {
        double headerWidth = getHeaderWidth(model.isLaneModel());

        Rectangle modelRectEOF = model.getFullBoundingBox();
        // The rectangle starts at the origin, so its width is the floored maxX, including any
        // empty space left of the model.
        Rectangle modelRectImageSize = new Rectangle(0, 0, MathHelper.floorToInt(modelRectEOF.getMaxX()),
                                                     MathHelper.floorToInt(modelRectEOF.getMaxY()));
        Dimension imageSize = modelRectImageSize.getSize();
        double imageWidth = MathHelper.ceilToInt(imageSize.getWidth() * getXScaleCorrectionFactor(DBL_DEF_PERCENT) +
                                                 headerWidth +
                                                 25);

        imageWidth = imageWidth - headerWidth;
        double scaleFactor = (a_maxSizeInPixel - headerWidth) / imageWidth;
        return scaleFactor * DBL_DEF_PERCENT;
    }

    /**
     * Unlike the model variant, no header or 25-pixel border is added, and the drawing rectangle
     * is measured with a fresh AEnhGraphics; a zero drawing width makes this double division give
     * Infinity for a positive maximum.
     */
    public static double calcScaleFactorFromGivenSize(UmlDiagram diagram, double a_maxSizeInPixel)
    {
        final Rectangle modelRectEOF = diagram.getDrawingRect(new AEnhGraphics(false));
        final Rectangle modelRectImageSize = new Rectangle(0, 0,
                MathHelper.floorToInt(modelRectEOF.getMaxX()),
                MathHelper.floorToInt(modelRectEOF.getMaxY()));
        final Dimension imageSize = modelRectImageSize.getSize();
        final double imageWidth = MathHelper.ceilToInt(imageSize.getWidth() * ABPCommonGraphicHelper.getXScaleCorrectionFactor(ABPCommonGraphicHelper.DBL_DEF_PERCENT));

        return a_maxSizeInPixel / imageWidth * ABPCommonGraphicHelper.DBL_DEF_PERCENT;
    }

    /**
     * Models that AModelDrawer does not treat as standard take their size from
     * getSizeForGraphicNotAvailable at the ratio a_scalePercent / DBL_DEF_PERCENT instead of from
     * the bounding box.
     */
    public static Rectangle scalePixelSizeToDrawSize(IDesignerModel model, double a_scalePercent)
    {
        if (!AModelDrawer.isStandardModel(model)) {
            Dimension modelSize = AModelDrawer.getSizeForGraphicNotAvailable(model,
                    a_scalePercent / DBL_DEF_PERCENT);
            return getRectangle(modelSize.width, modelSize.height);
        }

        final boolean isLaneModel = model.isLaneModel();
        final double headerHeight = getHeaderHeight(isLaneModel);
        final double headerWidth = getHeaderWidth(isLaneModel);

        Rectangle modelRect = model.getFullBoundingBox();
        Rectangle modelRectArea = getRectangle(modelRect.getMaxX(), modelRect.getMaxY());
        // The 25-pixel border scales with the ratio, e.g. half of DBL_DEF_PERCENT gives 12.5,
        // while the headers stay unscaled.
        double borderInPixel = 25 * (a_scalePercent / DBL_DEF_PERCENT);
        // Width and height are rounded up after adding headers and border, so fractional pixels
        // never cut off the drawing.
        int width = MathHelper.ceilToInt(modelRectArea.getWidth() *
                                         getXScaleCorrectionFactor(a_scalePercent) +
                                         headerWidth + borderInPixel);
        int height = MathHelper.ceilToInt(modelRectArea.getHeight() *
                                          getYScaleCorrectionFactor(a_scalePercent) + headerHeight + borderInPixel);

        return new Rectangle(0, 0, width, height);
    }

    /**
     * Both maxima are floored, e.g. 10.9 becomes 10, and the rectangle always starts at the
     * origin.
     */
    private static Rectangle getRectangle(double dMaxX, double dMaxY)
    {
        return new Rectangle(0, 0, ABPMathHelper.floorToInt(dMaxX),
                                ABPMathHelper.floorToInt(dMaxY));
    }
}
