/*
 * Converts any ITemplateData into a detached ATemplateDataContainer built from the container
 * classes of the common template package. getTemplateData is the only public entry point. It reads
 * the connection, symbol and model arrays plus the font and info maps, and passes each to a
 * private adapt method that rebuilds every element field by field. Nested parts follow the same
 * route: symbols and connections call the attribute port and style adapters, and fonts descend
 * through their styles into log fonts. Each adapter turns a null input into an empty set or map,
 * or into null for a single value, so no adapter returns a null collection.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.common.config.AConfigurationInfo;
import com.quadetro.aris.common.config.template.IAttrPort;
import com.quadetro.aris.common.config.template.IAttrStyle;
import com.quadetro.aris.common.config.template.IFontData;
import com.quadetro.aris.common.config.template.IFontStyle;
import com.quadetro.aris.common.config.template.ILogFont;
import com.quadetro.aris.common.config.template.ITemplateCxn;
import com.quadetro.aris.common.config.template.ITemplateData;
import com.quadetro.aris.common.config.template.ITemplateModel;
import com.quadetro.aris.common.config.template.ITemplateSymbol;
import com.quadetro.aris.common.config.template.logic.AAttrPortContainer;
import com.quadetro.aris.common.config.template.logic.AAttrStyleContainer;
import com.quadetro.aris.common.config.template.logic.AFontDataContainer;
import com.quadetro.aris.common.config.template.logic.AFontStyleContainer;
import com.quadetro.aris.common.config.template.logic.ALogFontContainer;
import com.quadetro.aris.common.config.template.logic.ATemplateCxnContainer;
import com.quadetro.aris.common.config.template.logic.ATemplateDataContainer;
import com.quadetro.aris.common.config.template.logic.ATemplateModelContainer;
import com.quadetro.aris.common.config.template.logic.ATemplateSymbolContainer;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class ATemplateAdapter
{
	/**
	 * The private constructor keeps the class static-only, so no instance is ever created.
	 */
	private ATemplateAdapter() {}

    /**
     * Only a null argument is rejected outright; null parts inside it become empty collections.
     * Each array becomes a HashSet, so element order is dropped, and elements whose containers
     * compare equal under equals and hashCode collapse into one.
     */
    public static ITemplateData getTemplateData( ITemplateData p_Data )
    {
        if( p_Data == null )
            throw new NullPointerException( "Parameter ITemplateData p_Data is null" );

        ITemplateCxn	 [] atCxn   		= p_Data.getCxns();
        Map					cfonts     		= p_Data.getFonts();
        IGUID       	 iGuid      		= p_Data.getGuid();
        Map			     cinfo      		= p_Data.getInfoTbl();
        ITemplateSymbol	[] atSymbol 		= p_Data.getSymbols();
        ITemplateModel   [] atModel 		= p_Data.getModels();

        // These sets are raw-typed here but hold ITemplateCxn, ITemplateSymbol and ITemplateModel
        // elements. The container constructor takes them in the order models, cxns, symbols.
        Set 				cxns 			= adaptCxns(atCxn);
        Set 				symbols 		= adaptSymbols(atSymbol);
        Set 				models 			= adaptModels(atModel);

        // Fonts are rebuilt in depth through adaptValue, while the info table is copied with its
        // original AConfigurationInfo values.
        Map					fonts			= adaptFonts(cfonts);
        Map					infoTbl			= adaptInfos(cinfo);

        return new ATemplateDataContainer(models, cxns, symbols, iGuid, infoTbl, fonts);
    }

	/**
	 * Copies each model's seventeen scalar properties into a new ATemplateModelContainer. Only the
	 * array itself is checked, so a null element throws NullPointerException at its first getter
	 * call.
	 */
	private static Set<ITemplateModel> adaptModels(ITemplateModel[] p_inpArray)
	{
		Set<ITemplateModel> models = new HashSet<ITemplateModel>();

		if (p_inpArray == null)
		{
			return models;
		}

		for (ITemplateModel m : p_inpArray)
		{
			int     	lArcRadius        					= m.getArcRadius();
			short   	shAttribHandling  					= m.getAttrHandling();
			int     	lBackgrdColor     					= m.getBackgroundColor();
			int     	lCurveRadius      					= m.getCurveRadius();
			short   	shGridSize        					= m.getGridSize();
			int     	lGridValidityVector					= m.getModelTemplateFlagValidityVector();
			int     	lModelTypeNum     					= m.getModelTypeNum();
			short   	shPrintScale      					= m.getPrintScale();
			short   	shScale           					= m.getScale();
			boolean 	bBlackWhite      					= m.isBlackWhite();
			boolean 	bFillByLogo      					= m.isFillByLogo();
			boolean 	bHiearchySymbolOff      			= m.isHiearchySymbolOff();
			boolean 	bPrintLandscape         			= m.isPrintLandScape();
			boolean 	bRightAngledCxns        			= m.isRightAngledCxns();
			boolean 	bSpecialGridMode        			= m.isSpecialGridMode();
			boolean 	bTextOpaque        		    		= m.isTextOpaque();
			boolean 	bUseGrid                 			= m.isUseGrid();

			// The constructor is positional and many arguments share a type, so this order must
			// follow ATemplateModelContainer's parameter list rather than the getter order above.
			// Swapping two ints or booleans still compiles but mixes up the values.
			models.add(new ATemplateModelContainer(lModelTypeNum
												 , lBackgrdColor
												 , bBlackWhite
												 , bHiearchySymbolOff
												 , bTextOpaque
												 , bFillByLogo
												 , bUseGrid
												 , bRightAngledCxns
												 , bSpecialGridMode
												 , bPrintLandscape
												 , shScale
												 , shPrintScale
												 , shGridSize
												 , shAttribHandling
												 , lArcRadius
												 , lCurveRadius
												 , lGridValidityVector));

		}

		return models;
	}

	/**
	 * Rebuilds each symbol, including its nested attribute ports and styles, through
	 * adaptAttrPorts and adaptAttrStyles. A symbol with a null nested array gets an empty set.
	 */
	private static Set<ITemplateSymbol> adaptSymbols(ITemplateSymbol[] p_inpArray)
	{
		Set<ITemplateSymbol> symbols = new HashSet<ITemplateSymbol>();

		if (p_inpArray == null)
		{
			return symbols;
		}

		for (ITemplateSymbol s : p_inpArray)
		{
			IAttrPort				[] atAttrPort		= s.getAttrPorts();
			IAttrStyle				[] atAttrStyle		= s.getAttrStyles();
			int             			lBorderColor 		= s.getBorderColor();
			int             			lBorderStyle 		= s.getBorderStyle();
			int             			lBorderWidth 		= s.getBorderWidth();
			boolean        			bShade       		= s.isbShade();
			int            			lBrushType   		= s.getBrushType();
			int            			lColor       		= s.getColor();
			int            			lColor2      		= s.getColor2();
			int            			lMask        		= s.getMask();
			int             			lSizeX 				= s.getSizeX();
			int             			lSizeY 				= s.getSizeY();
			int              			shSymbolNum 		= s.getSymbolNum();

			// Brush type is passed after both colours, and the two nested sets sit between brush
			// type and mask. This again follows the container's parameter order, not the order of
			// the reads above.
			symbols.add(new ATemplateSymbolContainer(lBorderColor
												   , lBorderStyle
												   , lBorderWidth
												   , bShade
												   , lColor
												   , lColor2
												   , lBrushType
												   , adaptAttrPorts(atAttrPort)
												   , adaptAttrStyles(atAttrStyle)
												   , lMask
												   , lSizeX
												   , lSizeY
												   , shSymbolNum));
		}

		return symbols;
	}

	/**
	 * Follows the same pattern as adaptSymbols for connections: scalar fields are copied and the
	 * port and style arrays are rebuilt as sets.
	 */
	private static Set<ITemplateCxn> adaptCxns(ITemplateCxn[] p_inpArray)
	{
		Set<ITemplateCxn> cxns = new HashSet<ITemplateCxn>();

		if (p_inpArray == null)
		{
			return cxns;
		}

		for (ITemplateCxn c : p_inpArray)
		{
			IAttrPort atAttrPort[] = c.getAttrPorts();
			IAttrStyle atAttrStyle[] = c.getAttrStyles();
			int lCxnColor = c.getCxnColor();
			int lCxnStyle = c.getCxnStyle();
			int lCxnTypeNum = c.getCxnTypeNum();
			int lCxnWidth = c.getCxnWidth();
			int lMask = c.getMask();
			int lSourceArrow = c.getSourceArrow();
			int lTargetArrow = c.getTargetArrow();

			cxns.add(new ATemplateCxnContainer(lCxnColor
											 , lCxnStyle
											 , lCxnTypeNum
											 , lCxnWidth
											 , adaptAttrPorts(atAttrPort)
											 , adaptAttrStyles(atAttrStyle)
											 , lMask
											 , lSourceArrow
											 , lTargetArrow));
		}

		return cxns;
	}

	/**
	 * Each port becomes an AAttrPortContainer of attribute type, order number and port. The order
	 * number is kept as data even though the resulting HashSet has no order of its own.
	 */
	private static Set<IAttrPort> adaptAttrPorts(IAttrPort[] p_inpArray)
	{
		Set<IAttrPort> ports = new HashSet<IAttrPort>();

		if (p_inpArray == null)
		{
			return ports;
		}

		for (IAttrPort p : p_inpArray)
		{
			int  lAttrType = p.getAttrType();
			int lOrderNum = p.getOrderNum();
			short  shPort = p.getPort();

			ports.add(new AAttrPortContainer(lAttrType
										   , lOrderNum
										   , shPort));
		}

		return ports;
	}

	/**
	 * Copies all ten style values. The font GUID is passed by reference, not rebuilt, and goes
	 * first in the container's argument list.
	 */
	private static Set<IAttrStyle> adaptAttrStyles(IAttrStyle[] p_inpArray)
	{
		Set<IAttrStyle> styles = new HashSet<IAttrStyle>();

		if (p_inpArray == null)
		{
			return styles;
		}

		for (IAttrStyle s : p_inpArray)
		{
			int 	lAlign 			= s.getAlign();
			boolean bAsIcon 		= s.getAsIcon();
			int 	lAttrType 		= s.getAttrType();
			IGUID 	iGuid 			= s.getFontGuid();
			int 	lHeight 		= s.getHeight();
			boolean bPreFStyleSheet = s.getPreferFontStyleSheet();
			int 	lWidth 			= s.getWidth();
			boolean bWithName 		= s.getWithName();
			int 	lXOffset 		= s.getXOffset();
			int 	lYOffset 		= s.getYOffset();

			styles.add(new AAttrStyleContainer(iGuid
											 , lAttrType
											 , bAsIcon
											 , bWithName
											 , lAlign
											 , lXOffset
											 , lYOffset
											 , lWidth
											 , lHeight
											 , bPreFStyleSheet));

		}

		return styles;
	}

	/**
	 * Builds a new map with the same keys and adapted font values. The containsKey guard keeps the
	 * first value seen for a key and skips later ones. A null value stays null through adaptValue.
	 */
	private static Map<IGUID, IFontData> adaptFonts(Map<IGUID, IFontData> p_inpMap)
	{
		Map<IGUID, IFontData> fonts = new HashMap<IGUID, IFontData>();

		if (p_inpMap == null)
		{
			return fonts;
		}

		Set<Entry<IGUID, IFontData>> entries = p_inpMap.entrySet();

		for (Entry<IGUID, IFontData> e : entries)
		{
			if (!fonts.containsKey(e.getKey()))
			{
				fonts.put(e.getKey(), adaptValue(e.getValue()));
			}
		}

		return fonts;
	}

	/**
	 * Keeps the font GUID and rebuilds the style array as a set of AFontStyleContainer objects.
	 */
	private static IFontData adaptValue(IFontData p_inpData)
	{
		if (p_inpData == null)
		{
			return null;
		}

		IGUID 		iGuid 	 = p_inpData.getGuid();
		IFontStyle 	fstyles[] = p_inpData.getStyles();

		return new AFontDataContainer(iGuid, adaptFontStyles(fstyles));
	}

	/**
	 * Each style's log font is rebuilt through adaptLogFont, so a style without a log font ends up
	 * holding null.
	 */
	private static Set<IFontStyle> adaptFontStyles(IFontStyle[] p_inpArray)
	{
		Set<IFontStyle> fontStyles = new HashSet<IFontStyle>();

		if (p_inpArray == null)
		{
			return fontStyles;
		}

		for (IFontStyle fs : p_inpArray)
		{
			int 		lColor	  = fs.getColor();
			int 		lLocaleId = fs.getLocaleId();
			ILogFont 	iLogFont  = fs.getLogFont();
			String 		sName	  = fs.getName();

			fontStyles.add(new AFontStyleContainer(lColor
												 , lLocaleId
												 , adaptLogFont(iLogFont)
												 , sName));
		}

		return fontStyles;
	}

	/**
	 * Copies all fifteen log font fields one to one into a new ALogFontContainer.
	 */
	private static ILogFont adaptLogFont(ILogFont p_inpLogFont)
	{
		if (p_inpLogFont == null)
		{
			return null;
		}

		byte   	chCharSet    	= p_inpLogFont.getCharSet();
		byte   	chClipPrecision = p_inpLogFont.getClipPrec();
		int 	lColor			= p_inpLogFont.getColor();
		int 	lEscapement		= p_inpLogFont.getEscapement();
		String 	sFaceName		= p_inpLogFont.getFaceName();
		int 	lHeight			= p_inpLogFont.getHeight();
		byte 	chItalic		= p_inpLogFont.getItalic();
		int 	lOrientation	= p_inpLogFont.getOrientation();
		byte 	chOutPrecision	= p_inpLogFont.getOutPrec();
		byte 	chPitchAndFam	= p_inpLogFont.getPitchAndFam();
		byte 	chQuality		= p_inpLogFont.getQuality();
		byte 	chStrikeOut		= p_inpLogFont.getStrikeOut();
		byte 	chUnderline		= p_inpLogFont.getUnderline();
		int 	lWeight			= p_inpLogFont.getWeight();
		int 	lWidth			= p_inpLogFont.getWidth();

		// The container takes the fields in the same order as they are read above.
		return new ALogFontContainer(chCharSet
			 					   , chClipPrecision
								   , lColor
							  	   , lEscapement
								   , sFaceName
								   , lHeight
								   , chItalic
								   , lOrientation
								   , chOutPrecision
								   , chPitchAndFam
								   , chQuality
								   , chStrikeOut
								   , chUnderline
								   , lWeight
								   , lWidth);
	}

	/**
	 * Copies the locale-to-info map with the same first-key-wins guard as adaptFonts. The
	 * AConfigurationInfo objects are not copied and are shared with the source, so a change made
	 * through the result also shows in the input.
	 */
	private static Map<Locale, AConfigurationInfo> adaptInfos(Map<Locale, AConfigurationInfo> p_inpMap)
	{
		Map<Locale, AConfigurationInfo> infos = new HashMap<Locale, AConfigurationInfo>();

		if (p_inpMap == null)
		{
			return infos;
		}

		Set<Entry<Locale, AConfigurationInfo>> entries = p_inpMap.entrySet();

		for (Entry<Locale, AConfigurationInfo> e : entries)
		{
			if (!infos.containsKey(e.getKey()))
			{
				infos.put(e.getKey(), e.getValue());
			}
		}


		return infos;
	}

}
