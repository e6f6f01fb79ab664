/*
 * Collects the element, attribute and value names used to export and import configuration
 * resources as XML, grouped by resource kind: query, chart definition, filter, template, font,
 * method extension and content. It extends nothing, so it declares shared names such as VERSION,
 * GUID, INFO and NL itself and sets its own VERSIONNUM of 1.0. A class that implements both this
 * interface and ICommonTags will not compile if it uses VERSION or NL without naming the
 * interface, because the field reference is ambiguous.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

/**
 * Get the interface with xml tags for content writing
 */
public interface IImExportTags {

    // ImportExport tags
    String VERSION = "version";
    /**
     * This is the import/export format version, which is distinct from the VERSIONNUM of 2 used by
     * the storage tag interfaces.
     */
    String VERSIONNUM = "1.0";
	String ARISVERSION = "arisversion";
	String GUID = "Guid";
	String INFODATA = "InfoData";
	String INFO = "Info";
    String LOCALEID = "LocaleId";
    String NAME = "Name";
    String DESC = "Desc";
	/**
	 * The value is read from the system property once, when the interface is initialized, so a
	 * later change to line.separator has no effect here.
	 */
	String NL = System.getProperty("line.separator");
	String ARISFILTER = "ArisFilter";
	String ARISFONT = "ArisFont";
	String ARISTEMPLATE ="ArisTemplate";
	String ARISTEMPLATE2 = "ArisTemplate2";
	String ARISCHARTDEF = "ArisChartDef";
	String ARISQUERY = "ArisQuery";
	String ARISMETAFILE = "ArisMetaFile";
	String AMF = "AMF";
	String YES = "yes";
	String NO = "no";
	String REFSYMBOLNUM = "RefSymbolNum";
	String NEWSYMBOLNUM = "NewSymbolNum";
	String SIZE = "Size";
	String COMPRESSEDDATA = "CompressedData";
	String USERMODEL = "UserModel";
	String REFMODELTYPENUM = "RefModelTypeNum";
	String NEWMODELTYPENUM = "NewModelTypeNum";
	String USERATTR = "UserAttr";
	String NEWATTRTYPENUM = "NewAttrTypeNum";
	String REFATTRTYPENUM = "RefAttrTypeNum";
	String MAXVALUEINDEX = "MaxValueIndex";
	String GROUPTYPENUM = "GroupTypeNum";
	String VALUESTAG = "Values";
	String VALUETYPENUM = "ValueTypeNum";
	/**
	 * These five constants are DTD file names rather than tags.
	 */
	String FILTER_DTD = "ArisFilterExport.dtd";
	String TEMPLATE_DTD = "ArisTemplateExport.dtd";
	String TEMPLATE2_DTD = "ArisTemplateExport2.dtd";
	String CHARTDEF_DTD = "ArisChartDefExport.dtd";
    String QUERY_DTD = "ArisQueryExport.dtd";
    String QUERY = "Query";
    String QUERYDATA = "QueryData";
	/**
	 * This is a literal run of six spaces, not a tag name.
	 */
	String SPACE = "      ";
    String QUERYTYPE = "QueryType";
    /**
     * QUERYTYPE_MODEL has the same string, MODEL, as MODEL and KIND_MODEL, so code that matches a
     * value it has read cannot tell these constants apart and must rely on where the value
     * occurred.
     */
    String QUERYTYPE_NESTED = "NESTED";
    String QUERYTYPE_GROUP = "GROUP";
    String QUERYTYPE_OBJ2MODEL = "OBJ2MODEL";
    String QUERYTYPE_OBJ2OBJ = "OBJ2OBJ";
    String QUERYTYPE_MODEL = "MODEL";
    String ATTRTYPENUMLIST = "AttrTypeNumList";
    String CXNTYPENUMLIST = "CxnTypeNumList";
    String INPUTTYPENUMLIST = "InputTypeNumList";
    String OUTPUTTYPENUMLIST = "OutputTypeNumList";
    String ITEMKIND = "ItemKind";
    String SRC = "Src";
    String DEST = "Dest";
    String ITEM = "Item";
    String VALUE = "Value";
    String FIRSTQUERYID = "FirstQueryId";
    String SECONDQUERYID = "SecondQueryId";
    String OBJTOMODEL = "ObjToModel";
	String MODELTOOBJ = "ModelToObj";
	String CONNECTION = "Connection";
	
	//Chartdef tags
	String CHARTDEFDATA = "ChartDefData";
	String COLUMN = "Column";
	String ATTRTYPENUM = "AttrTypeNum";
	String OBJTYPENUM = "ObjTypeNum";
	String CHARTTYPE = "Charttype";
	String SORTING = "Sorting";
	String ASSCENDING = "Asscending";
	String CHARTTEMPLATE = "ChartTemplate";	
    
    // Filter tags
	String FILTERDATA = "FilterData";
	String FULLMETHOD = "EntireMethod";
	String METHODEXTDATA = "MethodExtData";
	String FILTERTYPE = "FilterType";
	String ATTRVALUE_METHOD = "method";
	String ATTRVALUE_EVALUATION = "evaluation";
	String KEY = "Key";
	String MODELLIST = "ModelList";
	String CXNOCCLIST = "CxnOccList";
	String CXNOCC = "CxnOcc";
	String CXNDEFLIST = "CxnDefList";
	String OBJECTLIST = "ObjectList";
	String ICONLIST = "IconList";
	String MODEL = "Model";
	String MODELTYPENUM = "ModelTypeNum";
	String CXNBASETYPENUM = "CxnBaseTypeNum";
	String KIND_UNIT = "UNIT";
	String KIND_MODEL = "MODEL";
	String KIND_ATTR = "ATTR";
	String KIND_OBJ = "OBJECT";
	String KIND_CXN_ACTIVE = "CXN_ACTIVE";
	String KIND_CXN_PASSIVE = "CXN_PASSIVE";
  	String KIND_SYMBOL = "SYMBOL";
	String KIND_ICO = "ICO";
	String OBJECT = "Object";
	String ASSIGNS = "Assigns";
	String ATTRIBUTES = "Attributes";
    String NOTCONFATTR = "NCAttributes";
	String CXNDEF = "CxnDef";
	/**
	 * MTN and ORDER have the same lowercase values as in IFilterTags.
	 */
	String MTN = "mtn";
	String ORDER = "order";
	String TYPENUM = "TypeNum";
	String KIND = "Kind";
	String RENAME = "Rename";
	String REASSIGN = "Reassign";
	String ATTR = "Attr";
    String ATTRGROUP = "AttrGroup";
	String REFATTR = "RefAttr";

    // Template tags
	String TEMPLATEDATA = "TemplateData";
	String USEDFONTS = "UsedFonts";
	String BACKGROUNDCOLOR = "BackgroundColor";
    String SYMBOLS = "Symbols";
	String SYMBOL = "Symbol";
	String ICON = "Icon";
	String CXN = "Cxn";
	String CXNS = "Cxns";
    /**
     * SN, CTN and ATN hold full names here, whereas IFilterTags uses sn, cbtn and atn, and OBJECT
     * is Object here but Obj there. A class implementing both interfaces must qualify these names,
     * and the interface it picks decides which string is written or matched.
     */
    String SN = "SymbolNum";
	String CTN = "CxnTypeNum";
    String ATN = "AttrTypeNum";
    String FONTGUID = "FontGuid";
	String ATTRSTYLE = "AttrStyle";
	String ASICON = "AsIcon";
	String WITHNAME = "WithName";
	String ALIGNMENT = "Alignment";
	String XOFFSET = "XOffset";
	String YOFFSET = "YOffset";
	String WIDTH = "Width";
	String HEIGHT = "Height";
	String PREFERFSS = "PreferFontStyleSheet";
	String ATTRPORT = "AttrPort";	
	String PORT = "Port";
	String ORDERNUM = "OrderNum";
	String CGRAPHICS = "CxnGraphics";
	String SGRAPHICS = "SymbolGraphics";
	String BORDERCOLOR = "BorderColor";
	String BORDERSTYLE = "BorderStyle";
	String BORDERWIDTH = "BorderWidth";
	String FILLCOLOR = "FillColor";
	String FILLCOLOR2 = "FillColor2";
	String BRUSHTYPE = "BrushType";
	String MASK = "Mask";
	String SHADE = "Shade";
	String SIZEX = "SizeX";
	String SIZEY = "SizeY";
	String CXNCOLOR = "CxnColor";
	String CXNSTYLE = "CxnStyle";
	String CXNWIDTH = "CxnWidth";
	String SOURCEARROW = "SourceArrow";
	String TAGRETARROW = "TargetArrow";
	/**
	 * FILTER_VERSIONNUM is 1.0 here, while IFilterTags gives the same name the value 3. Each of
	 * the four export formats has its own version constant, and all four are set to 1.0.
	 */
	String FILTER_VERSIONNUM = "1.0";
    String QUERY_VERSIONNUM = "1.0";
    String TEMPLATE_VERSIONNUM = "1.0";
    String CHARDEF_VERSIONNUM = "1.0";
  	String FONTSTYLE = "FontStyle";
  	String COLORREF = "ColorRef";
  	String LOGFONT = "LOGFONT";
  	/**
  	 * These lf values equal those in IFontTags, so font elements carry the same names in both tag
  	 * sets.
  	 */
  	String LF_HEIGHT = "lfHeight";
  	String LF_WIDTH = "lfWidth";
  	String LF_ESCAPEMENT = "lfEscapement";
  	String LF_ORIENTATION = "lfOrientation";
  	String LF_WEIGHT = "lfWeight";
  	String LF_ITALIC = "lfItalic";
  	String LF_UNDERLINE = "lfUnderline";
  	String LF_STRIKEOUT = "lfStrikeOut";
  	String LF_CHARSET = "lfCharSet";
  	String LF_OUTPRECISION = "lfOutPrecision";
  	String LF_CLIPPRECISION = "lfClipPrecision";
  	String LF_QUALITY = "lfQuality";
  	String LF_PITCHANDFAMILY = "lfPitchAndFamily";
  	String LF_FACENAME = "lfFaceName";
  	
  	// MethodeExtension tags
    String ATTRICONS = "AttrIcons";
    String VALUEICONS = "ValueIcons";
    String ICONNUM = "IconNum";
    String NEWICONNUM = "NewIconNum";
    String REFICONUM = "RefIconNum";

	// Content tags
    String MODELS = "Models";
    /**
     * The value strings, not the constant names, are what appear in the XML, so changing a value
     * here changes the element name that is written or expected.
     */
    String BLACKANDWHITE = "BlackWhite";		//Schwarz/Weiß
	String HIERACHYSYMBOLOFF = "HiearchySymbolOff";
	String TEXTOPAQUE = "TextOpaque"; 			//Text auf weißem Untergrund
	String FILLBYLOGO = "FillByLogo"; 			//Symbole mit Logos belegen
	String USEGRID = "UseGrid"; 				//Gitternetz nutzen
	String RIGHTANGLEDCXNS = "RightAngledCxns";	//Rechtwinklige Verbindungen
	String SPECIALGRIDMODE = "SpecialGridMode";	//Sondergittermethode
	String PRINTLANDSCAPE = "PrintLandScape";	//Querformat
	String SCALE  = "Scale"; 					//Skalierung
	String PRINTSCALE = "PrintScale";	
	String GRIDSIZE = "GridSize";				// Raster-Größe
	String ATTRHANDLING = "AttrHandling";		// Beschriftung
	String ARCRADIUS = "ArcRadius";				//Radius von Kanten
	String CURVERADIUS = "CurveRadius";
	String MODELTEMPLATEFLAGVALIDITYVECTOR = "ModelTemplateFlagValidityVector";
	
}
