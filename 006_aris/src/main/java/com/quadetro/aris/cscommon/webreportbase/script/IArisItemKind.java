package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "ArisItemKind")
public interface IArisItemKind {
  /*
   * Driver methods
   */
  int CID_METHODFILTER = 145; /* JSMethodFilter */

  /*
   * Database items
   */
  int CID_DATABASE = 10001;
  /**
   * The item values skip numbers such as 10002 and 10004, so they do not form a contiguous range.
   */
  int CID_GROUP = 10003;
  int CID_MODEL = 10005;
  int CID_USER = 10006; /* User */
  int CID_USERGROUP = 10007; /* User group */
  int CID_CXNDEF = 10008; /* Connection definition */
  int CID_OBJDEF = 10009; /* Object definition */
  int CID_COMOBJDEF = 10010; /* Comment-object definition */
  int CID_FONTSTYLESHEET = 10011; /* Font style sheet */
  int CID_TEXTDEF = 10012; /* Settings for comment objects */
  int CID_MODELSHORTCUT = 10017; /* Shortcut to model or subgroup */
  int CID_OBJDEFSHORTCUT = 10018; /* Shortcut to object definition */
  int CID_LANE = 10020; /* Lane (swimlane) */
  int CID_EXTCXNDEF = 10021; /* Subgroup for table link styles */

  /*
   * CID-values for AttrDefs
   */
  int CID_ATTRDEF = 0x0032; /* Attribute type Default */
  /**
   * 0x4e21 to 0x752f is 20001 to 29999. CID_ATTRDEF (50) lies outside this range, so a range test
   * alone misses it.
   */
  int CID_ATTRDEF_MIN = 0x4e21; /* Attribute type (lower value) */
  int CID_ATTRDEF_MAX = 0x752f; /* Attribute type (upper value) */

  /*
   * CIDs of occurances of different item types in models
   */
  int CID_OCC_MIN = 0x7531; /* Occurrence (lower value) */
  /**
   * 0x7531 to 0x9c3f is 30001 to 39999. The occurrence kinds below are 30001 to 30005, so
   * CID_CXNOCC equals CID_OCC_MIN.
   */
  int CID_OCC_MAX = 0x9c3f; /* Occurrence (upper value) */
  int CID_CXNOCC = 0x7531;
  int CID_OBJOCC = 0x7532;
  int CID_COMOBJOCC = 0x7533;
  int CID_TEXTOCC = 0x7534;
  int CID_EXTCXNOCC = 0x7535;

  /*
   * Attribute occurrence
   */
  int CID_ATTROCC = 0xea61; /* Attribute occ value */

  /*
   * CIDs associated with symbols
   */
  int CID_UNION = 0xea64; /* 60004 */
  int CID_GFXOBJ = 0xea65; /* 60005 */
  int CID_LANGUAGE = 0xea6a; /* 60010 */

}
