/*
 * Edge-kind filter with three values: 0 for all edges, and 1 and -1 for the true and false values
 * of the structure flag noted beside them.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "CxnKindConstants")
public interface ICxnKindConstants {
  /*
   * Edge kind
   */
  int EDGES_ALL = 0;
  int EDGES_STRUCTURE = 1; /* rs_cxntbl.F_IsStructureRel = T */
  int EDGES_NONSTRUCTURE = -1; /* rs_cxntbl.F_IsStructureRel = F */
}
