/*
 * Static helpers for drawing model graphics. Most scaling calls (rectangles, points, zoom, header
 * sizes, axis correction factors) pass straight to AScaledGraphicHelper, and the deprecated
 * overloads forward with attribute-based modeling set to false. The code here adds size arithmetic
 * that leaves the header band unscaled, checks for color, pen and brush values, and symbol
 * metafile lookup. It also resolves per-locale default fonts from DefaultFonts.properties in the
 * provider's config directory and caches them in a static map. calcScaleFactorFromGivenSize and
 * scalePixelSizeToDrawSize convert between a target pixel size and a scale percentage.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.util;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.arisdesignerbase.drawing.AModelDrawer;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.graphics.helper.AScaledGraphicHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.uml.presentation.core.UmlDiagram;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPWebInfoProvider;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;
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

public abstract class ABPCommonGraphicHelper
{

	public static final int INT_DEF_PERCENT = AScaledGraphicHelper.INT_DEF_PERCENT;
	public static final double DBL_DEF_PERCENT = AScaledGraphicHelper.DBL_DEF_PERCENT;;

	public static final AGraphicsBrush BLACK_BRUSH = AGraphicsBrush.createBrush(Color.black);
	public static final AGraphicsBrush WHITE_BRUSH = AGraphicsBrush.createBrush(Color.white);
	public static final AGraphicsPen BLACK_PEN = new AGraphicsPen(0, 1, Color.black);

	public static final Color MODEL_BACKGROUND = Color.white;
	/**
	 * This is computed during class initialization, so it relies on MODEL_BACKGROUND being
	 * declared above it; if it were moved earlier, toArisColor would receive null.
	 */
	public static final int MODEL_BACKGROUND_ARIS_COLOR = toArisColor(MODEL_BACKGROUND);

	public static final int INVALID_PEN_VALUE = -1;
	public static final int INVALID_BRUSH_VALUE = -1;
	public static final int DEFAULT_BRUSH_VALUE = ABrushType.SOLID.getOrdinal();

	public static final AGraphicsFont TEXT_FONT = new AGraphicsFont(8, false, false, false, false, 0, "SansSerif", Color.black);
	public static final Color NO_BACKGROUND_COLOR = Color.white;

	/**
	 * Caches resolved default fonts per full Locale and is guarded by synchronizing on the map
	 * itself. Entries are only added, never removed. Only successful lookups are stored, so a
	 * locale that falls back to TEXT_FONT rereads the properties file on each call.
	 */
	private static final HashMap<Locale, AGraphicsFont> g_DefaultFontMap = new HashMap<Locale, AGraphicsFont>();

	/**
	 * @deprecated passes no attribute-based modeling flag
	 */
	@Deprecated
	public static Rectangle scaleRect(final int x, final int y, final int width, final int height, final double a_scaleFactor, final boolean isLaneModel)
	{
		return scaleRect(x, y, width, height, a_scaleFactor, isLaneModel, false);
	}

	public static Rectangle scaleRect(final int x, final int y, final int width, final int height, final double a_scaleFactor, final boolean isLaneModel, final boolean isAttributeBasedModelingAllowed)
	{
		return AScaledGraphicHelper.scaleRect(x, y, width, height, a_scaleFactor, isLaneModel, isAttributeBasedModelingAllowed);
	}

	/**
	 * @deprecated passes no attribute-based modeling flag
	 */
	@Deprecated
	public static Rectangle scaleRectWithoutCorrection(Rectangle a_rect, double a_scaleFactor, boolean isLaneModel)
	{
		return scaleRectWithoutCorrection(a_rect, a_scaleFactor, isLaneModel, false);
	}

	public static Rectangle scaleRectWithoutCorrection(Rectangle a_rect, double a_scaleFactor, boolean isLaneModel, boolean isAttributeBasedModelingAllowed)
	{
		return AScaledGraphicHelper.scaleRectWithoutCorrection(a_rect, a_scaleFactor, isLaneModel, isAttributeBasedModelingAllowed);
	}

	/**
	 * @deprecated passes no attribute-based modeling flag
	 */
	@Deprecated
	public static Dimension getDimension(Dimension a_dim, double a_ratio, boolean a_isEPC)
	{
		return getDimension(a_dim, a_ratio, a_isEPC, false);
	}

	/**
	 * Only the part beyond the header is zoomed: width = (w - headerWidth) * zoom + headerWidth,
	 * and likewise for height. For example, a width of 1000 with a header width of 100 and a zoom
	 * of 0.5 gives 900 * 0.5 + 100 = 550.
	 */
	public static Dimension getDimension(Dimension a_dim, double a_ratio, boolean a_isEPC, boolean isAttributeBasedModelingAllowed)
	{
		double top = getHeaderHeight(a_isEPC, isAttributeBasedModelingAllowed);
		double left = getHeaderWidth(a_isEPC, isAttributeBasedModelingAllowed);

		double scaleFactor = getZoomFactor(a_ratio);
		int width = doubleToInt((a_dim.getWidth() - left) * scaleFactor + left);
		int height = doubleToInt((a_dim.getHeight() - top) * scaleFactor + top);

		return new Dimension(width, height);

	}

	/**
	 * @deprecated passes no attribute-based modeling flag
	 */
	@Deprecated
	public static Point scalePoint(Point2D a_point, double a_ratio, boolean a_isEPC)
	{
		return scalePoint(a_point, a_ratio, a_isEPC, false);
	}

	public static Point scalePoint(Point2D a_point, double a_ratio, boolean a_isEPC, boolean isAttributeBasedModelingAllowed)
	{
		return AScaledGraphicHelper.scalePoint(a_point, a_ratio, a_isEPC, isAttributeBasedModelingAllowed);
	}

	public static double getYScaleCorrectionFactor(double a_graphicDefFactor)
	{ 
		return AScaledGraphicHelper.getYScaleCorrectionFactor(a_graphicDefFactor);
	}

	public static double getXScaleCorrectionFactor(double a_graphicDefFactor)
	{
		return AScaledGraphicHelper.getXScaleCorrectionFactor(a_graphicDefFactor);
	}

	/**
	 * This holds the class lock, the same one getAssignmentSymbol takes, so callers of the two
	 * methods wait for each other.
	 */
	public static synchronized AffineTransform calcCorrectionScaleTransform(double a_widthDefPercent)
	{
		return AScaledGraphicHelper.calcCorrectionScaleTransform(a_widthDefPercent);
	}

	public static double getZoomFactor(double a_ratio)
	{
		return AScaledGraphicHelper.getZoomFactor(a_ratio);
	}

	private static int doubleToInt(double a_value)
	{
		return ABPMathHelper.doubleToInt(a_value);
	}

	/**
	 * @deprecated passes no attribute-based modeling flag
	 */
	@Deprecated
	public static double getHeaderHeight(boolean a_isLaneModel)
	{
		return getHeaderHeight(a_isLaneModel, false);
	}

	public static double getHeaderHeight(boolean a_isLaneModel, boolean isAttributeBasedModelingAllowed)
	{
		return AScaledGraphicHelper.getHeaderHeight(a_isLaneModel, isAttributeBasedModelingAllowed);
	}

	/**
	 * @deprecated passes no attribute-based modeling flag
	 */
	@Deprecated
	public static double getHeaderWidth(boolean a_isEPC)
	{
		return getHeaderWidth(a_isEPC, false);
	}

	public static double getHeaderWidth(boolean a_isEPC, boolean isAttributeBasedModelingAllowed)
	{
		return AScaledGraphicHelper.getHeaderWidth(a_isEPC, isAttributeBasedModelingAllowed);	
	}

	/**
	 * A color is legal only when its top byte is zero, which means a 24-bit value from 0x000000 to
	 * 0xFFFFFF; -1 or any other negative value is rejected.
	 */
	public static boolean isLegalColor(int a_color)
	{
		return (a_color & 0xFF000000) == 0;
	}

	public static Color toJavaColor(final int a_arisColor)
	{
		return AGraphicsBrush.toJavaColor(a_arisColor);
	}

	public static int toArisColor(final Color a_javaColor)
	{
		return AGraphicsBrush.toArisColor(a_javaColor);
	}

	public static boolean isValidPen(int a_penStyle, int a_width, int a_color)
	{
		// The width must be at least 1, and the style and color at least 0; a width of 0 makes the
		// pen invalid.
		return 0 < a_width && INVALID_PEN_VALUE < a_penStyle && INVALID_PEN_VALUE < a_color;
	}

	public static boolean isValidBrush(final int a_brushType, final int a_foreGroundColor, final int a_backGroundColor)
	{
		// A brush is invalid only if one of the three values equals -1 exactly; other negative
		// values still count as valid.
		return !(a_brushType == INVALID_BRUSH_VALUE || a_foreGroundColor == INVALID_BRUSH_VALUE || a_backGroundColor == INVALID_BRUSH_VALUE);
	}

	/**
	 * Null or empty data, and data that AArisMetafile cannot read, both fall back to the method's
	 * cached metafile for symbol 405. A read failure is logged first. The whole method holds the
	 * class lock.
	 */
	public static synchronized AMetafile getAssignmentSymbol(IMethod a_method, byte[] a_graphicData)
	{
		if (a_graphicData == null || a_graphicData.length == 0)
			return AMetafileCache.getMetafile(a_method, 405);

		AMetafile metafile = null;
		try
		{
			metafile = new AArisMetafile(new ByteArrayInputStream(a_graphicData));
		}
		catch (final IOException ex)
		{
			ABPLoggerProvider.getLogger().printStackTraceIf(null, CommonDefaultValues.EMPTY_STRING, ex);
			metafile = AMetafileCache.getMetafile(a_method, 405);
		}

		return metafile;
	}

	public static AMetafile getMetaFileFromMethod(final IMethod a_method, final int a_symbolNum)
	{
		final int symbolNum = a_symbolNum;
		final IMethod method = a_method;
		return AMetafileCache.getMetafileForObjOccWithSymbol(symbolNum, method);
	}

	public static AGraphicsFont getDefaultFont(final IDesignerLanguage a_language, final IBPWebInfoProvider a_conf)
	{
		return (a_language == null) ? TEXT_FONT : getDefaultFont(a_language.getLocale(), a_conf);
	}

	/**
	 * Resolution order: a null locale gives TEXT_FONT, and a cached font is returned if present.
	 * Otherwise the properties file is loaded, its entry for the locale is parsed by createFont,
	 * and the result is cached. A missing file, a missing entry or a font family that is not
	 * installed returns TEXT_FONT without caching it.
	 */
	public static AGraphicsFont getDefaultFont(final Locale a_locale, final IBPWebInfoProvider a_conf)
	{
		if (a_locale == null)
			return TEXT_FONT;

		AGraphicsFont font;
		// The lookup here and the store below take the lock separately, so two threads that miss
		// on the same locale can both build a font; the later put is the one kept.
		synchronized (g_DefaultFontMap) {
			font = g_DefaultFontMap.get(a_locale);
		}
		if (font != null)
			return font;

		// load default fonts map
		Properties fontMap = getDefaultFontsProperties(a_conf);
		if (fontMap == null)
			return TEXT_FONT;

		// get the font description
		String fontDesc = fontMap.getProperty(a_locale.getLanguage());
		// The entry is keyed by language code only, so en_US and en_GB read the same entry but
		// occupy separate cache slots.
		if (fontDesc == null)
			return TEXT_FONT;

		// create a font and cache it
		font = createFont(fontDesc);
		if (font == null)
			return TEXT_FONT;

		// cache the created default font
		synchronized (g_DefaultFontMap) {
			g_DefaultFontMap.put(a_locale, font);
		}

		return font;
	}

	/**
	 * Parses "family,size". A missing or non-numeric size keeps 8: "Serif" and "Serif, 10" (the
	 * space makes parseInt fail) both give size 8, while "Serif,10" gives 10. Returns null for an
	 * empty description or for a family not listed exactly among the local GraphicsEnvironment's
	 * font families. Bold, italic and underline are always false.
	 */
	private static AGraphicsFont createFont(final String a_fontDesc)
	{
		try
		{
			// family, size
			StringTokenizer st = new StringTokenizer(a_fontDesc, ",");
			// get font family name
			String family = st.nextToken();
			// default size is 8
			int size = 8;
			// bold, italic, underline is always false
			try
			{
				size = Integer.parseInt(st.nextToken());
			}
			catch (Exception x)
			{
			}

			GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
			String fontFamilies[] = ge.getAvailableFontFamilyNames();
			if (!Arrays.asList(fontFamilies).contains(family))
				return null;

			return new AGraphicsFont(size, false, false, false, false, 0, family, Color.black);
		}
		catch (Exception ex)
		{
		}

		return null;
	}

	/**
	 * Returns null when the provider is null or the file cannot be opened or read; the IOException
	 * is dropped. The stream is closed in finally on every path where it was opened.
	 */
	public static Properties getDefaultFontsProperties(IBPWebInfoProvider a_provider)
	{
		if (a_provider == null)
			return null;

		FileInputStream dfIs = null;
		final String propFileName = "DefaultFonts.properties";
		final String confPath = a_provider.getArisWebAppConfigDir() + File.separator + propFileName;
		try
		{
			dfIs = new FileInputStream(confPath);
			Properties properties = new Properties();
			properties.load(dfIs);

			return properties;
		}
		catch (IOException ex)
		{
		}
		finally
		{
			if (dfIs != null)
			{
				try
				{
					dfIs.close();
				}
				catch (IOException ex)
				{ /* ignore */
				}
			}
		}

		return null;
	}

	/**
	 * Finds the scale percentage at which the model's content plus header fits a_size. The full
	 * width at DBL_DEF_PERCENT is ceil(maxX * xCorrection + headerWidth + 25). Because the header
	 * does not scale, it is subtracted from both sides of the ratio. For example, with a
	 * correction of 1, no header and a maxX of 975, the full width is 1000, and an a_size of 500
	 * yields half of DBL_DEF_PERCENT.
	 */
	public static double calcScaleFactorFromGivenSize(final IBPDesignerModel a_model, final double a_size)
	{
		boolean isLane = a_model.isLaneModel();		
		boolean isAttributeBased = AAttributeBasedModelingHelper.isAttributeBasedModellingAllowed(a_model, true);
		
		double left = getHeaderWidth(isLane, isAttributeBased);
		
		Rectangle bounds = a_model.getFullBoundingBox();

		Rectangle rect = new Rectangle(0, 0, MathHelper.floorToInt(bounds.getMaxX()), MathHelper.floorToInt(bounds.getMaxY()));

		double xScaleCorrectionFactor = getXScaleCorrectionFactor(DBL_DEF_PERCENT);
		double width = rect.getWidth();

		double itsDesiredWidth = MathHelper.ceilToInt(width * xScaleCorrectionFactor + left + 25);

		return (a_size - left) / (itsDesiredWidth - left) * DBL_DEF_PERCENT;
	}

	/**
	 * The UML variant has no header or margin. The drawing rect, measured with a new AEnhGraphics
	 * and corrected on x, sets the full width, and the result is a_width / fullWidth *
	 * DBL_DEF_PERCENT.
	 */
	public static double calcScaleFactorFromGivenSize(final UmlDiagram a_diagram, final double a_width)
	{
		Rectangle bounds = a_diagram.getDrawingRect(new AEnhGraphics(false));
		Rectangle rect = new Rectangle(0, 0, MathHelper.floorToInt(bounds.getMaxX()), MathHelper.floorToInt(bounds.getMaxY()));

		double xScaleCorrectionFactor = getXScaleCorrectionFactor(DBL_DEF_PERCENT);

		double itsDesiredWidth = MathHelper.ceilToInt(rect.getWidth() * xScaleCorrectionFactor);

		return a_width / itsDesiredWidth * DBL_DEF_PERCENT;
	}

	/**
	 * Works in the opposite direction to calcScaleFactorFromGivenSize: a_size is a percentage and
	 * the result is a pixel rectangle at the origin. Content from 0 to the bounds' max corner is
	 * multiplied by the correction factors obtained for a_size. The headers are added unscaled and
	 * the 25 margin is scaled, so at half of DBL_DEF_PERCENT the margin adds 12.5.
	 */
	public static Rectangle scalePixelSizeToDrawSize(IDesignerModel  a_model, double a_size)
	{
		if (!AModelDrawer.isDrawableModelType(a_model))
		{
			// Models that cannot be drawn get a placeholder size from AModelDrawer for the same
			// scale.
			Dimension size = AModelDrawer.getSizeForGraphicNotAvailable(a_model, a_size/DBL_DEF_PERCENT);
			return getRectangle(size.width, size.height);
		}	
		boolean isLane = a_model.isLaneModel();		
		boolean isAttributeBased = AAttributeBasedModelingHelper.isAttributeBasedModellingAllowed(a_model, true);
		
		double headerHeight = getHeaderHeight(isLane, isAttributeBased);
		double headerWidth = getHeaderWidth(isLane, isAttributeBased);
		double scaleFactor = a_size/DBL_DEF_PERCENT;

		Rectangle graphicProviderbounds = a_model.getFullBoundingBox();

		Rectangle rect = getRectangle(graphicProviderbounds.getMaxX(), graphicProviderbounds.getMaxY());

		int margin = 25;
		double optMargin = margin * scaleFactor;
		int rectXScaled = MathHelper.ceilToInt(rect.getWidth() * getXScaleCorrectionFactor(a_size) + headerWidth + optMargin);
		int rectYScaled = MathHelper.ceilToInt(rect.getHeight() * getYScaleCorrectionFactor(a_size) + headerHeight + optMargin);

		Rectangle scaledRect = new Rectangle(0, 0, rectXScaled, rectYScaled);

		return scaledRect;
	}

	private static Rectangle getRectangle(double graphicProviderboundsMaxX, double graphicProviderboundsMaxY)
	{
		return new Rectangle(0, 0, ABPMathHelper.floorToInt(graphicProviderboundsMaxX), ABPMathHelper.floorToInt(graphicProviderboundsMaxY));
	}

}
