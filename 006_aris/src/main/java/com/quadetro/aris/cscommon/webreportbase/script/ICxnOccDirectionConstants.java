/*
 * Direction values as bits: EDGES_IN 2 and EDGES_OUT 4 combine into EDGES_INOUT 6, that is 2|4.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "CxnOccDirectionConstants")
public interface ICxnOccDirectionConstants {
  /*
   * Direction for connection edges
   */
  int EDGES_IN = 2;
  int EDGES_OUT = 4;
  int EDGES_INOUT = 6;
}
