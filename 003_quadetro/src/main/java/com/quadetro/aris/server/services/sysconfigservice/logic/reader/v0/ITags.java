/*
 * Names the XML elements and attributes used by the readers of this package, as package-private
 * string constants. ATemplateReader compares element and attribute names with equals, so spelling
 * and case must match the document exactly. Each SCS_ or CPS_ constant is a root element name, and
 * the constants after it are grouped with it.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v0;

/**
 * Implemented by ATemplateReader, which still refers to the constants through the interface name.
 */
interface ITags {

    /**
     * Info entries are read only inside InfoData. LocalId carries the locale number, and the
     * reader normalises the Desc text.
     */
    public final static String INFODATA = "InfoData";
    public final static String INFO = "Info";
    public final static String LOCALEID = "LocalId";
    public final static String NAME = "Name";
    public final static String DESC = "Desc";

    /**
     * Content item names: each item is identified by a Guid and a Type attribute.
     */
    public final static String SCS_CONTENT = "CPSContent";
    public final static String ITEM = "Item";
    public final static String GUID = "Guid";
    public final static String TYPE = "Type";

    public final static String SCS_LANGUAGES = "CPSLanguages";
    public final static String LANGUAGE = "Language";

    public final static String SCS_METHODEXTENSION = "CPSMethodExtension";
    public final static String METAFILE = "MetaFile";

    /**
     * Symbol and attribute renumbering names, pairing a new number with a reference number.
     */
    public final static String NEWSN = "NewSN";
    public final static String REFSN = "RefSN";
    public final static String SIZE = "size";
    public final static String SYMBOLTYPE = "SymbolType";
    public final static String AMF = "Amf";

    public final static String USERDEFNAME = "UserDefName";

    public final static String ATTRGROUP = "AttrGroup";
    public final static String ATTRTYPENUM = "AttrTypeNum";
    public final static String ATTRGRUOPTYPENUM = "AttrGroupTypeNum";
    public final static String KINDNUM = "KindNum";
    public final static String ITEMTYPENUM = "ItemTypeNum";
    public final static String USERDEFATTR = "UserDefAttr";
    public final static String REFTYPENUM = "RefTypeNum";
    public final static String NEWTYPENUM = "NewTypeNum";
    public final static String ORDERNUM = "OrderNum";
    public final static String USERATTRVALUE = "UserAttrValue";
    public final static String VALUENAME = "ValueName";

    public final static String SCS_FILTER = "CPSFilter";
    public final static String FILTERDATA = "FilterData";
    public final static String ISFULLMETHOD = "IsFM";
    public final static String FILTERGROUP = "Group";
    public final static String MODEL = "Model";
    public final static String OBJECT = "Obj";
    public final static String ASSIGN = "Ass";
    public final static String ATTRIBUTE = "Attr";
    public final static String NOTCONFATTR = "NCAttr";
    /**
     * Cxn is also the connection element inside a template for ATemplateReader, so changing it
     * affects both uses.
     */
    public final static String CXN = "Cxn";
    public final static String SYMBOL = "Sym";
    /**
     * Short lower-case attribute names; they differ from the capitalised template forms such as
     * AttrTypeNum.
     */
    public final static String OTN = "otn";
    public final static String ATN = "atn";
    public final static String MTN = "mtn";
    public final static String ORDER = "order";
    public final static String SN = "sn";
    public final static String CTN = "ctn";
    public final static String DSN = "dsn";
    public final static String SSN = "ssn";
    public final static String ITN = "itn";
    public final static String IKN = "ikn";
    public final static String KEY = "Key";

    public final static String SCS_CHARTDEF = "CPSChartDef";
    public final static String CHARTDEFDATA = "ChartDefData";
    public final static String COLUMN = "Column";
    public final static String OBJTYPENUM = "ObjTypeNum";
    public final static String CHARTTYPE = "Charttype";
    public final static String SORTING = "Sorting";
    public final static String ASSCENDING = "Asscending";
    public final static String CHARTTEMPLATE = "ChartTemplate";
    public final static String VALUE = "value";

    public final static String CPS_FONT = "CPSFont";
    public final static String FONTSTYLE = "FontStyle";
    public final static String COLORREF = "ColorRef";

    /**
     * Attribute names that mirror the fields of the Windows LOGFONT structure.
     */
    public final static String LOGFONT = "LOGFONT";
    public final static String LF_HEIGHT = "lfHeight";
    public final static String LF_WIDTH = "lfWidth";
    public final static String LF_ESCAPEMENT = "lfEscapement";
    public final static String LF_ORIENTATION = "lfOrientation";
    public final static String LF_WEIGHT = "lfWeight";
    public final static String LF_ITALIC = "lfItalic";
    public final static String LF_UNDERLINE = "lfUnderline";
    public final static String LF_STRIKEOUT = "lfStrikeOut";
    public final static String LF_CHARSET = "lfCharSet";
    public final static String LF_OUTPRECISION = "lfOutPrecision";
    public final static String LF_CLIPPRECISION = "lfClipPrecision";
    public final static String LF_QUALITY = "lfQuality";
    public final static String LF_PITCHANDFAMILY = "lfPitchAndFamily";
    public final static String LF_FACENAME = "lfFaceName";

    /**
     * Names read by ATemplateReader. TEMPLATE_ATN has the same value as ATTRTYPENUM, so both
     * constants name the same attribute.
     */
    public final static String SCS_TEMPLATE = "CPSTemplate";
    public final static String TEMPLATE_SYMBOL = "Symbol";
    public final static String TEMPLATE_SN = "SymNum";
    public final static String TEMPLATE_CTN = "CxnTypeNum";
    public final static String TEMPLATE_ATN = "AttrTypeNum";
    public final static String FONTGUID = "FontGuid";
    public final static String ATTRSTYLE = "AttrStyle";
    public final static String ATTRPORT = "AttrPort";
    public final static String PORT = "Port";

    public final static String GRAPHICS = "Graphics";
    public final static String BORDERCOLOR = "BorderColor";
    public final static String BORDERSTYLE = "BorderStyle";
    public final static String BORDERWIDTH = "BorderWidth";
    public final static String FILLCOLOR = "FillColor";
    /**
     * mask is lower case, unlike its neighbours, and the match is exact, so the document must use
     * this spelling.
     */
    public final static String MASK = "mask";
    public final static String SHADE = "Shade";
    public final static String SIZEX = "SizeX";
    public final static String SIZEY = "SizeY";

    /**
     * Connection graphics attributes, read only while a Cxn scope is open.
     */
    public final static String CXNCOLOR = "CxnColor";
    public final static String CXNSTYLE = "CxnStyle";
    public final static String CXNWIDTH = "CxnWidth";
}
