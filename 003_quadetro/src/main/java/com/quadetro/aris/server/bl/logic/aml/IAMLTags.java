/*
 * Gives the XML tag name text for each AML element kind, with constant names that mostly match
 * those in IAMLId. XML tag names compare case-sensitively, so each value, such as Header-Info with
 * its hyphen, is the exact text a tag must have to equal the constant. The order of declaration
 * here does not follow the numeric ids in IAMLId.
 */
package com.quadetro.aris.server.bl.logic.aml;

/**
 * Interface - constant values for AML tag names
 */
public interface IAMLTags
{
  /**
   * GROUP, USER, USERGROUP, OBJDEF, CXNDEF and MODEL also exist with other values in
   * IAMLAttrValues and IAMLId, and ITALIC and UNDERLINE exist in IAMLAttributes and IAMLId, so
   * code implementing several of these interfaces must qualify them.
   */
  public final static String GROUP = "Group";
  public final static String ATTRDEF = "AttrDef";
  public final static String ATTRVALUE = "AttrValue";
  public final static String GUID = "GUID";
  public final static String USER  = "User";
  public final static String USERGROUP = "UserGroup";
  public final static String AML = "AML";
  public final static String HEADER_INFO = "Header-Info";
  public final static String LANGUAGE = "Language";
  public final static String LANGUAGENAME = "LanguageName";
  public final static String FONTSTYLESHEET = "FontStyleSheet";
  public final static String FONTNODE  = "FontNode";
  public final static String LOGFONT  = "LogFont";
  public final static String OBJDEF = "ObjDef";
  public final static String CXNDEF = "CxnDef";
  public final static String ATTROCC = "AttrOcc";
  public final static String OBJOCC = "ObjOcc";
  public final static String CXNOCC = "CxnOcc";
  public final static String FLAG = "Flag";
  public final static String MODEL = "Model";
  public final static String MASTERGUID = "MasterGUID";
  public final static String PEN = "Pen";
  public final static String BRUSH = "Brush";
  public final static String SIZE = "Size";
  public final static String POSITION = "Position";
  public final static String FFTEXTDEF = "FFTextDef";
  public final static String FFTEXTOCC = "FFTextOcc";
  public final static String LANE = "Lane";
  public final static String DELETE = "Delete";

  public final static String FILTERGUID = "FilterGUID";
  public final static String EXTCXNDEF = "ExtCxnDef";
  public final static String EXTCXNOCC = "ExtCxnOcc";
  public final static String DATABASE = "Database";
  public final static String SYMBOLGUID = "SymbolGUID";
  /**
   * EXTERNALGUID sits among the GUID tags here but takes id 59 in IAMLId, after UNDERLINE.
   */
  public final static String EXTERNALGUID = "ExternalGUID";
  public final static String BLOB = "Blob";
  public final static String UNION = "Union";
  public final static String GFXOBJ = "GfxObj";
  
  /**
   * COMDEF and COMOCC carry the tag texts OLEDef and OLEOcc, which match the OLEDef and OLEOcc
   * prefixes of the COM attribute names in IAMLAttributes.
   */
  public final static String COMDEF = "OLEDef";
  public final static String COMOCC = "OLEOcc";
  
  public final static String POLYGON = "Polygon";
  public final static String ROUNDEDRECTANGLE = "RoundedRectangle";
  
  public final static String PREFIX = "Prefix";
  
  public final static String TYPEGUID = "TypeGUID";
  public final static String TEMPLATEGUID = "TemplateGUID";
  /**
   * STYLEDELEMENT through UNDERLINE pair by name with ids 45 to 58 in IAMLId, and SOFT_HYPHEN with
   * 60.
   */
  public final static String STYLEDELEMENT = "StyledElement";
  public final static String BACK_GROUND_COLOR = "BackGroundColor";
  public final static String BOLD = "Bold";
  public final static String CONTAINER = "Container";
  public final static String ENUMERATION = "Enumeration";
  public final static String FONT = "Font";
  public final static String ITALIC = "Italic";
  public final static String LINE_BREAK = "LineBreak";
  public final static String PARAGRAPH = "Paragraph";
  public final static String PLAIN_TEXT = "PlainText";
  public final static String SIZE_ELEMENT = "SizeElement";
  public final static String STRIKE_THROUGH = "StrikeThrough";
  public final static String TEXT_COLOR = "TextColor";
  public final static String UNDERLINE = "Underline";
  public final static String SOFT_HYPHEN = "SoftHyphen";
  
  /**
   * The LDAP tags pair with ids 61 and 62, the highest in IAMLId.
   */
  public final static String LDAP_SETTINGS = "LDAPSettings";
  public final static String LDAP_PROPERTY = "LDAPProperty";
}
