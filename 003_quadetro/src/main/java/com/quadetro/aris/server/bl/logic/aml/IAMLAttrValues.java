/*
 * Collects the string values that AML attributes take, grouped by the attribute they belong to:
 * port directions, symbol flags and effects, lane orientation, attribute handling, connection
 * mode, reference types, fill status and reorg. As interface fields they are implicitly public
 * static final compile-time constants, so their text is inlined into callers when compiled, and a
 * changed value takes effect only after those callers are rebuilt.
 */
package com.quadetro.aris.server.bl.logic.aml;

/**
 * Interface - constant values for AML element attributes 
 */
public interface IAMLAttrValues
{
  /**
   * NULL and EINS are strings, not a Java null or a number, so they must be compared with equals.
   */
  public final static String NULL = "0";
  public final static String EINS = "1";
  
  public final static String YES = "YES";
  public final static String NO = "NO";
  
  public final static String TRUE = "true";
  public final static String FALSE = "false";
    
  public final static String TEXT = "TEXT";
    
  // cxn ports
  public final static String N = "N";
  public final static String NE = "NE";
  public final static String E = "E";
  public final static String SE = "SE";
  public final static String S = "S";
  public final static String SW = "SW";
  public final static String W = "W";
  public final static String NW = "NW";
  public final static String PORT_FREE = "PORT_FREE";
  
  // obj ports
  public final static String RIGHT = "RIGHT";
  /**
   * AAMLHelper maps object port numbers to CENTER and to the compass texts above, but never to
   * RIGHT or LEFT.
   */
  public final static String CENTER = "CENTER";
  public final static String LEFT = "LEFT";
  
  // symbol flag
  public final static String ATTRNAME_AND_SYMBOL_AND_POSTIT = "ATTRNAME_AND_SYMBOL_AND_POSTIT";
  public final static String ATTRNAME_AND_POSTIT = "ATTRNAME_AND_POSTIT";
  public final static String SYMBOL_AND_POSTIT = "SYMBOL_AND_POSTIT";
  public final static String POSTIT = "POSTIT";
  public final static String ATTRNAME_AND_SYMBOL = "ATTRNAME_AND_SYMBOL";
  public final static String ATTRNAME = "ATTRNAME";
  public final static String SYMBOL = "SYMBOL";
  /**
   * NONE, UPPER_MIDDLE and LOWER_MIDDLE also serve as port texts in AAMLHelper, with NONE as the
   * fallback for connection ports.
   */
  public final static String NONE = "NONE";  
  public final static String UPPER_MIDDLE = "UPPER_MIDDLE";  
  public final static String LOWER_MIDDLE = "LOWER_MIDDLE";  

  // symbol effect
  public final static String WIDTH_ATTR_NAME = "WIDTH_ATTR_NAME";
  public final static String ATTR_NAME_AND_SYMBOL = "ATTR_NAME_AND_SYMBOL";
  
  // orientation of lane
  public final static String VERTICAL = "VERTICAL";
  public final static String HORIZONTAL = "HORIZONTAL";
  
  // attribute handling 
  public final static String MODELATTR = "MODELATTR";
  public final static String OVERLAP = "OVERLAP";
  public final static String RESIZESYM = "RESIZESYM";
  public final static String BREAKATTR = "BREAKATTR";
  public final static String SHORTENATTR = "SHORTENATTR";
  
  // connection mode
  public final static String ONLYVERTICAL = "ONLYVERTICAL";
  public final static String ANGULAR = "ANGULAR";
  /**
   * GROUP, like MODEL, USER, USERGROUP, OBJDEF and CXNDEF below, shares its name with constants of
   * other values in IAMLTags and IAMLId, so a class implementing more than one of these interfaces
   * must qualify them.
   */
  public final static String GROUP = "GROUP";
    
  // reference types
  public final static String MODEL = "MODEL";
  public final static String OBJDEF = "OBJDEF";
  public final static String USER = "USER";
  public final static String USERGROUP = "USERGROUP";
  public final static String CXNDEF = "CXNDEF";
  
  // filled status of symbols
  public final static String FILLED = "FILLED";
  public final static String TRANSPARENT = "TRANSPARENT";

  // values used by REORG attribute
  public final static String REORG_DELETE = "DELETE";
  public final static String REORG_NODELETE = "NODELETE";
}
