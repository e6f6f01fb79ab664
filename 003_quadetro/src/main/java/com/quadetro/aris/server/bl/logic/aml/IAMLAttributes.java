/*
 * Names the XML attributes of AML elements as string constants, grouped by the element that
 * carries them: header data, pen and brush, size and position, logical font fields, users and
 * groups, definitions, occurrences, lanes, models, graphic objects and OLE items. Many values
 * contain a dot, such as Pos.X or ObjDef.IdRef; the dot is part of the attribute name text and
 * must be matched whole. XML attribute names compare case-sensitively, so the capitalisation of
 * each value is significant. Being compile-time constants, the texts are inlined into callers when
 * compiled.
 */
package com.quadetro.aris.server.bl.logic.aml;

/**
 * Interface - constant values for AML element and attribute names
 */
public interface IAMLAttributes
{
  public final static String LAST_UPDATED = "LastUpdated";
  public final static String CREATETIME = "CreateTime";
  public final static String CREATEDATE = "CreateDate";
  public final static String DATABASENAME = "DatabaseName";
  public final static String USERNAME = "UserName";
  /**
   * ARISEXEVERSION here holds the attribute name ArisExeVersion, while IAMLMisc.ARISEXEVERSION
   * holds a value, so a class implementing both interfaces must qualify it.
   */
  public final static String ARISEXEVERSION = "ArisExeVersion";

  public final static String COLOR = "Color";
  public final static String STYLE = "Style";
  public final static String WIDTH = "Width";
  public final static String USE = "Use";
  public final static String HATCH = "Hatch";
  public final static String COLOR2 = "Color2";
  public final static String BRUSHTYPE = "BrushType";
  /**
   * A search for "X" or "dX" alone will not find these; the full texts are Size.dX, Size.dY, Pos.X
   * and Pos.Y.
   */
  public final static String SIZE_DX = "Size.dX";
  public final static String SIZE_DY = "Size.dY";
  public final static String POS_X = "Pos.X";
  public final static String POS_Y = "Pos.Y";
  public final static String LANGUAGE_ID = "Language.ID";
  public final static String LOCALEID = "LocaleId";
  public final static String CODEPAGE = "Codepage";

  public final static String FACENAME = "FaceName";
  /**
   * HEIGTH holds the text Height, so a search by value finds it under that spelling.
   */
  public final static String HEIGTH = "Height";
  public final static String ESCAPEMENT = "Escapement";
  public final static String ORIENTATION = "Orientation";
  public final static String WEIGHT = "Weight";
  /**
   * ITALIC and UNDERLINE share their names with tag constants in IAMLTags and ids in IAMLId, and
   * the tag texts Italic and Underline equal the values here.
   */
  public final static String ITALIC = "Italic";
  public final static String UNDERLINE = "Underline";
  public final static String STRIKEOUT = "StrikeOut";
  public final static String CHARSET = "CharSet";
  public final static String OUTPRECISION = "OutPrecision";
  public final static String CLIPPRECISION = "ClipPrecision";
  public final static String QUALITY = "Quality";
  public final static String PITCHANDFAMILY = "PitchAndFamily";
  
  public final static String USER_ID = "User.ID";
  /**
   * ISSYSTEM is the one value here that starts with a lower-case letter, isSystem.
   */
  public final static String ISSYSTEM = "isSystem";
  public final static String PASSWD = "Passwd";
  public final static String EXTERNAL = "External";
  public final static String EXTERNALID = "ExternalID";
  
  public final static String USERGROUP_ID = "UserGroup.ID";
  public final static String USER_IDREFS = "User.IdRefs";
  public final static String EXTERNALIDS = "ExternalIDs";

  public final static String FONTSS_ID = "FontSS.ID";

  public final static String CXNDEF_ID = "CxnDef.ID";
  public final static String CXNDEF_TYPE = "CxnDef.Type";
  public final static String TOOBJDEF_IDREF = "ToObjDef.IdRef";
  public final static String EXTCXNDEF_ID = "ExtCxnDef.ID";
  public final static String EXTCXNDEF_TYPE = "ExtCxnDef.Type";
  public final static String TODEF_IDREF = "ToDef.IdRef";
  public final static String OBJDEF_ID = "ObjDef.ID";
  public final static String TYPE = "Type";
  public final static String TYPENUM = "TypeNum";
  public final static String LINKEDMODELS_IDREFS = "LinkedModels.IdRefs";
  public final static String TOCXNDEFS_IDREFS = "ToCxnDefs.IdRefs";
  public final static String TOEXTCXNDEFS_IDREFS = "ToExtCxnDefs.IdRefs";
  
  public final static String SUBTYPENUM = "SubTypeNum";

  public final static String ATTRDEF_ID = "AttrDef.ID";
  public final static String ATTRDEF_TYPE = "AttrDef.Type";
  
  public final static String OBJOCC_ID = "ObjOcc.ID";
  public final static String OBJDEF_IDREF = "ObjDef.IdRef";
  public final static String TOCXNOCCS_IDREFS = "ToCxnOccs.IdRefs";
  public final static String TOEXTCXNOCCS_IDREFS = "ToExtCxnOccs.IdRefs";

  public final static String ZORDER = "Zorder";
  public final static String SYMBOLNUM = "SymbolNum";
  public final static String ACTIVE = "Active";
  public final static String SHADOW = "Shadow";
  public final static String VISIBLE = "Visible";
  public final static String SEQUENCENUMBER = "SequenceNumber";
  public final static String EXPANDED = "Expanded";
  public final static String EMBEDDING_CONTAINER = "EmbeddingContainer";
  public final static String HASSYMBOLEFFECT = "HasSymbolEffect";

  public final static String FFTEXTOCC_ID = "FFTextOcc.ID";
  public final static String FFTEXTDEF_IDREF = "FFTextDef.IdRef";
  public final static String FONTSS_IDREF = "FontSS.IdRef";
  public final static String SYMBOLFLAG = "SymbolFlag";
  /**
   * ALIGMENT holds the text Alignment.
   */
  public final static String ALIGMENT = "Alignment";

  public final static String ATTROCC_ID = "AttrOcc.ID";
  public final static String ATTRTYPENUM = "AttrTypeNum";
  public final static String PORT = "Port";
  /**
   * ORDERNUJ and ORDERNUM hold the same text OrderNum, so both compare equal to one attribute
   * name.
   */
  public final static String ORDERNUJ = "OrderNum";
  /**
   * Because both hold OrderNum, a search by value for this attribute finds two constants.
   */
  public final static String ORDERNUM = "OrderNum";
  public final static String OFFSETX = "OffsetX";
  public final static String OFFSETY = "OffsetY";
  public final static String ROTATION = "Rotation";
  
  public final static String CXNOCC_ID = "CxnOcc.ID";
  public final static String CXNDEF_IDREF = "CxnDef.IdRef";
  public final static String TOOBJOCC_IDREF = "ToObjOcc.IdRef";
  public final static String DIAGONAL = "Diagonal";
  public final static String SRCARROW = "SrcArrow";
  public final static String TGTARROW = "TgtArrow";
  public final static String EMBEDDING = "Embedding";
  
  public final static String EXTCXNOCC_ID = "ExtCxnOcc.ID";
  public final static String EXTCXNDEF_IDREF = "ExtCxnDef.IdRef";
  public final static String TOOCC_IDREF = "ToOcc.IdRef";

  public final static String LANE_ID = "Lane.ID";
  public final static String LANE_TYPE = "Lane.Type";
  public final static String STARTBORDER = "StartBorder";
  public final static String ENDBORDER = "EndBorder";

  public final static String FFTEXTDEF_ID = "FFTextDef.ID";

  public final static String ISMODELATTR = "IsModelAttr";

  public final static String GROUP_ID = "Group.ID";

  public final static String MODEL_ID = "Model.ID";
  public final static String MODEL_TYPE = "Model.Type";
  public final static String ATTRHANDLING = "AttrHandling";
  public final static String CXNMODE = "CxnMode";
  public final static String GRIDUSE = "GridUse";
  public final static String GRIDSIZE = "GridSize";
  public final static String SCALE = "Scale";
  public final static String PRINTSCALE = "PrintScale";
  public final static String BACKCOLOR = "BackColor";
  public final static String CURVERADIUS = "CurveRadius";
  public final static String ARCRADIUS = "ArcRadius";

  public final static String GFXOBJ_ID = "GfxObj.ID";
  public final static String SHADED = "Shaded";
  public final static String FILLSTATUS = "FillStatus";
  
  /**
   * Constants named COM carry texts that begin with OLE, for example COMOBJOCCS holds
   * OLEObjOccs.IdRefs, so trace these attributes by value rather than by name.
   */
  public final static String COMOBJOCCS = "OLEObjOccs.IdRefs";
  public final static String OBJOCCS = "ObjOccs.IdRefs";
  public final static String GFXS = "Gfxs.IdRefs";
  public final static String TEXTOCCS = "TextOccs.IdRefs";
  
  public final static String FLAGS = "Flags";
  
  /**
   * COMOCC_ID, COMDEF_IDREF and COMDEF_ID likewise hold OLEOcc.ID, OLEDef.IdRef and OLEDef.ID.
   */
  public final static String COMOCC_ID = "OLEOcc.ID";
  public final static String COMDEF_IDREF = "OLEDef.IdRef";

  public final static String COMDEF_ID = "OLEDef.ID";
  public final static String LINK = "Link";
  public final static String REORG = "Reorg";
  /**
   * DEFAULT holds the text Default, which is an ordinary string value and unrelated to the Java
   * keyword default.
   */
  public final static String DEFAULT = "Default";
  
  public final static String HINTS = "Hints";
  
  public final static String NAME = "Name";
  public final static String TEXT_VALUE = "TextValue";
  public final static String VALUE = "Value";
  
  public final static String INDENT = "Indent";
  
  /**
   * The LDAP names are the lower-case key and value, unlike the capitalised names above, and a
   * capitalised Key or Value would not match them.
   */
  public final static String LDAP_KEY = "key";
  public final static String LDAP_VALUE = "value";
  
  
}
