/*
 * Defines the literal XML names used for the template file: the root and data elements, per-model
 * flag tags, symbol, connection and attribute style entries, and the graphic properties stored for
 * them. TEMPLATE_VERSION is a string, "4", rather than an int.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

/**
 * Interface containing all string constants for the XML file access.
 */
public interface ITemplateTags extends IBaseInfoTags {

	public static final String TEMPLATE_VERSION = "4";

	public static final String SCS_TEMPLATE = "SCSTemplate";
	
	public static final String TEMPLATEDATA = "TempateData";

	public static final String MODEL = "Model";

	public static final String MODELGUID = "ModelGuid";
	
	/**
	 * The flag tags from BACKGROUNDCOLOR to CURVERADIUS share their constant names with
	 * ITemplateModelFlagConstants, where each one is a power-of-two bit for the featuremask. Here
	 * the same names hold text tag names, so a class that implements both interfaces must qualify
	 * these names to avoid an ambiguous reference.
	 */
	public static final String BACKGROUNDCOLOR = "BackgroundColor";
	
	public static final String MODELTYPENUM = "ModelTypeNum";

	public static final String BLACKWHITE = "BlackWhite";

	/**
	 * The constant name ends in OFF but the text is "HierarchySymbols"; the text, not the Java
	 * name, is what appears in the file.
	 */
	public static final String HIERARCHYSYMBOLOFF = "HierarchySymbols";
	
	public static final String TEXTOPAQUE = "TextOpaque";
	
	public static final String FILLBYLOGO = "FillByLogo";
	
	public static final String USEGRID = "UseGrid";

	/** Important: always use the constants below */
	public static final String RIGHTANGLEDCXNS = "RightAngledCxns"; //$NON-NLS-1$

	public static final String SPECIALGRIDMODE = "SpecialGridMode"; //$NON-NLS-1$

	public static final String PRINTLANDSCAPE = "PrintLandscape"; //$NON-NLS-1$

	/** obselte: new WYSIWYG behaviour will only be controlled by PRINTSCALE */
	public static final String SCALE = "Scale"; //$NON-NLS-1$

	public static final String PRINTSCALE = "PrintScale"; //$NON-NLS-1$

	public static final String GRIDSIZE = "GridSize"; //$NON-NLS-1$

	public static final String ATTRHANDLING = "AttrHandling"; //$NON-NLS-1$

	public static final String ARCRADIUS = "ArcRadius"; //$NON-NLS-1$

	public static final String CURVERADIUS = "CurveRadius"; //$NON-NLS-1$

	public static final String MODELTEMPLATEFLAGS = "UsedTemplateFlags";

	public static final String SYMBOL = "Symbol";

	public static final String CXN = "Cxn";

	public static final String SN = "SymNum";

	public static final String CTN = "CxnTypeNum";

	/**
	 * Has the same text, "AttrTypeNum", as ATTRTYPENUM in IMethodExtensionTags.
	 */
	public static final String ATN = "AttrTypeNum";

	public static final String ATTRGUID = "AttrGuid";

	public static final String FONTGUID = "FontGuid";

	public static final String ATTRSTYLE = "AttrStyle";

	public static final String ATTRPORT = "AttrPort";

	public static final String ORDERNUM = "OrderNum";

	public static final String PORT = "Port";

	public static final String GRAPHICS = "Graphics";

	public static final String BORDERCOLOR = "BorderColor";

	public static final String BORDERSTYLE = "BorderStyle";

	public static final String BORDERWIDTH = "BorderWidth";

	public static final String FILLCOLOR = "FillColor";
	
	public static final String FILLCOLOR2 = "FillColor2";
	
	public static final String BRUSHTYPE = "BrushType";

	public static final String MASK = "Mask";
	
	public static final String SHADE = "Shade";
	
	public static final String SIZEX = "SizeX";

	public static final String SIZEY = "SizeY";

	public static final String CXNCOLOR = "CxnColor";

	public static final String CXNSTYLE = "CxnStyle";

	public static final String CXNWIDTH = "CxnWidth";

	public static final String SOURCEARROW = "SourceArrow";
	
	public static final String TARGETARROW = "TargetArrow";

	public static final String SYMBOLGUID = "SymbolGuid";
	
	/**
	 * The ATTRSTYLE_ constants carry texts without that prefix, such as "WithName" or "XOffset",
	 * so the names in the file differ from the Java names.
	 */
	public static final String ATTRSTYLE_WITHNAME = "WithName";
	
	public static final String ATTRSTYLE_ASICON = "AsIcon";
	
	public static final String ATTRSTYLE_ALIGN = "Align";
	
	public static final String ATTRSTYLE_XOFFSET = "XOffset";
	
	public static final String ATTRSTYLE_YOFFSET = "YOffset";
	
	public static final String ATTRSTYLE_WIDTH = "Width";
	
	public static final String ATTRSTYLE_HEIGHT = "Height";
	
	public static final String ATTRSTYLE_PREFERFONTSTYLESHEET = "PreferFSS";

}
