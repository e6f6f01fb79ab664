/*
 * Holds int constants for attribute occurrences: port positions, text alignment, display type and
 * collision handling. The groups reuse the same small numbers. ATTROCC_PORT_NONE,
 * ATTROCC_ALIGN_LEFT, ATTROCC_TEXT and ATTROCC_OVERLAP are all 0, so a value only has meaning with
 * the setting it is passed to.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

/**
 * Constants for the ISOxxx functions
 */

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "ArisAttrOccConstant")
public interface IArisAttrOccConstants {
  /*
   * Port definitions for attribute occurrences
   */
  int ATTROCC_PORT_NONE = 0x0000;
  /**
   * The positions below use 1 to 11 with no gaps, and ATTROCC_PORT_FREE takes the next value, 12.
   */
  int ATTROCC_PORT_FREE = 0x000c;
  int ATTROCC_TOPLEFT = 0x0001;
  int ATTROCC_TOP = 0x0002;
  int ATTROCC_TOPRIGHT = 0x0003;
  int ATTROCC_LEFT = 0x0004;
  int ATTROCC_CENTER = 0x0005;
  int ATTROCC_RIGHT = 0x0006;
  int ATTROCC_BOTTOMLEFT = 0x0007;
  int ATTROCC_BOTTOM = 0x0008;
  int ATTROCC_BOTTOMRIGHT = 0x0009;
  int ATTROCC_CENTERTOP = 0x000a;
  int ATTROCC_CENTERBOTTOM = 0x000b;

  /*
   * Alignment for attribute occurrences
   */
  int ATTROCC_ALIGN_LEFT = 0x0000;
  /**
   * Alignment runs 0 to 2, from left to right.
   */
  int ATTROCC_ALIGN_CENTER = 0x0001;
  int ATTROCC_ALIGN_RIGHT = 0x0002;

  /*
   * Attr occs display type
   */
  int ATTROCC_TEXT = 0x0000;
  int ATTROCC_SYMBOL = 0x0001;
  int ATTROCC_NAME = 0x0002;

  /*
   * Collision handling
   */
  int ATTROCCHANDLING_OVERLAP = 0;
  /**
   * The handling modes run 0 to 3 in sequence.
   */
  int ATTROCCHANDLING_RESIZESYM = 1;
  int ATTROCCHANDLING_BREAKATTR = 2;
  int ATTROCCHANDLING_SHORTENATTR = 3;

}
