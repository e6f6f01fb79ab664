/*
 * Constant strings naming the XML elements and attributes of an import format; as interface fields
 * they are implicitly public, static and final. XML names are case-sensitive, so the exact
 * spelling and case of each value count, and two values that differ only in case name different
 * things. Some constants share a value with another constant, so a rename must be checked against
 * all of them.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

public interface IOldImportTags {

	public static final String ARISFILTEREXPORT = "ArisFilterExport";
	public static final String METHODDATA = "MethodData";
	public static final String ISFULLMETHOD = "IsFullMethod";
	/**
	 * TRUE and FALSE are lowercase text values, not Boolean constants.
	 */
	public static final String TRUE = "true";
	public static final String FALSE = "false";
	public static final String FILTERGROUP = "FilterGroup";
	public static final String MODEL = "Model";
	public static final String MODELTYPENUM = "ModelTypeNum";
	public static final String OBJECT = "Object";
	public static final String OBJTYPENUM = "ObjTypeNum";
	public static final String ASSIGN = "Assign";
	public static final String SYMBOL = "Symbol";
	public static final String SYMBOLNUM = "SymbolNum";
	public static final String ORDERNUM = "OrderNum";
	public static final String CONNECTION = "Connection";
	public static final String CXNTYPENUM = "CxnTypeNum";
	/**
	 * Unlike most values here, srcSymbolNum and destSymbolNum begin with a lowercase letter.
	 */
	public static final String SRCSYMBOLNUM = "srcSymbolNum";
	public static final String DESTSYMBBOLNUM = "destSymbolNum";
	/**
	 * The value is spelled Attribut, without a trailing e, and so differs from the constant's
	 * name.
	 */
	public static final String ATTRIBUTE = "Attribut";
	public static final String NOTCONFATTR = "NCAttr";
	public static final String GUID = "Guid";
	public static final String LANGUAGEDATA = "LanguageData";
	public static final String LANGUGAELIST = "LanguageList";
	public static final String LANGLISTELEM = "LangListElem";
	public static final String LANGUAGE = "Language";
	public static final String NAME = "Name";
	public static final String DESC = "Desc";
	public static final String METHODEXTENSION = "MethodExtension";
	public static final String USEDEFNAME = "UserDefName";
	public static final String ITEMTYPENUM = "ItemTypeNum";
	public static final String ITEMKINDNUM = "ItemKindNum";
	public static final String LOCALEID = "LocaleID";
	public static final String ATTRGROUP = "AttrGroup";
	public static final String ATTRTYPENUM = "AttrTypeNum";
	public static final String ATTRGROUPTYPENUM = "AttrGroupTypeNum";
	public static final String METAFILE = "MetaFile";
	public static final String NEWSYMBOLNUM = "NewSymbolNum";
	public static final String REFSYMBOLNUM = "RefSymbolNum";
	/**
	 * Lowercase size, whereas AUserDefSymbolCollector.addSize reads an attribute named Size.
	 */
	public static final String SIZE = "size";
	public static final String METAFILEDATA = "MetaFileData";
	public static final String COMPRESSEDMETAFILEDATA = "CompressedMetaFileData";
	public static final String TEMPLATEDOCUMENT = "TemplateDocument";
	public static final String TEMPLINFO = "TemplInfo";
	public static final String BACKGROUNDCOLOR = "BackgroundColor";
	public static final String VALUE = "value";
	public static final String CXN = "Cxn";
	/**
	 * SN, CTN, ATN and AT are short aliases; CTN and ATN hold the same strings as CXNTYPENUM and
	 * ATTRTYPENUM.
	 */
	public static final String SN = "SymTypeNum";
	public static final String CTN = "CxnTypeNum";
	public static final String ATN = "AttrTypeNum";
	public static final String AT = "AttrType";
	public static final String FONTGUID = "FontGuid";
	public static final String FONTSTYLESHEETGUID = "FontStyleSheetGUID";
	public static final String ATTRSTYLE = "AttrStyle";
	public static final String ATTRPORT = "AttrPort";
	public static final String ATTRSTYLES = "AttrStyles";
	public static final String ATTRPORTS = "AttrPorts";
	public static final String PORT = "Port";
	public static final String GRAPHICS = "Graphics";
	public static final String BORDERCOLOR = "BorderColor";
	public static final String BORDERSTYLE = "BorderStyle";
	public static final String BORDERWIDTH = "BorderWidth";
	public static final String FILLCOLOR = "FillColor";
	public static final String MASK = "Mask";
	public static final String SHADE = "Shade";
	public static final String SIZEX = "SizeX";
	public static final String SIZEY = "SizeY";
	public static final String CXNCOLOR = "CxnColor";
	public static final String CXNSTYLE = "CxnStyle";
	public static final String CXNWIDTH = "CxnWidth";
	public static final String FONT = "Font";
	public static final String FONTSTYLE = "FontStyle";
	/**
	 * The lf-prefixed values below match the member names of the Win32 LOGFONT structure.
	 */
	public static final String LOGFONT = "LOGFONT";
	public static final String CPS_FONT = "SCSFont";
	public static final String COLORREF = "ColorRef";
	/**
	 * LocaleId differs in case from LOCALEID, which holds LocaleID, so the two do not match each
	 * other.
	 */
	public static final String FONTLOCALEID = "LocaleId";
	public static final String LF_HEIGHT = "lfHeight";
	public static final String LF_WIDTH = "lfWidth";
	public static final String LF_ESCAPEMENT = "lfEscapement";
	public static final String LF_ORIENTATION = "lfOrientation";
	public static final String LF_WEIGHT = "lfWeight";
	public static final String LF_ITALIC = "lfItalic";
	public static final String LF_UNDERLINE = "lfUnderline";
	public static final String LF_STRIKEOUT = "lfStrikeOut";
	public static final String LF_CHARSET = "lfCharSet";
	public static final String LF_OUTPRECISION = "lfOutPrecision";
	public static final String LF_CLIPPRECISION = "lfClipPrecision";
	public static final String LF_QUALITY = "lfQuality";
	public static final String LF_PITCHANDFAMILY = "lfPitchAndFamily";
	/**
	 * The last LOGFONT member; in that structure it holds the typeface name as text, unlike the
	 * numeric lf fields above.
	 */
	public static final String LF_FACENAME = "lfFaceName";
}
