/*
 * Adds the assignment direction 8 to the occurrence directions 2, 4 and 6, so EDGES_INOUTASSIGN 14
 * equals 2|4|8 and EDGES_TYP 15 also sets bit 1.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "CxnDirectionConstants")
public interface ICxnDirectionConstants extends ICxnOccDirectionConstants {
  /*
   * Direction for assignment edges
   */
  int EDGES_ASSIGN = 8;
  int EDGES_INOUTASSIGN = 14; /* API() internal only! */
  int EDGES_TYP = 15;
}
