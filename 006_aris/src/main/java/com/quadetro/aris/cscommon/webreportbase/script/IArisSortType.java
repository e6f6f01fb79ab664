package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "ArisSortType")
public interface IArisSortType {
  /*
   * Negative values for special sort orders
   */
  int SORT_NONE = 0x0000;
  /**
   * Special orders run from -1 to -15 with -13 unassigned, so the set is not contiguous; SORT_NONE
   * (0) stands apart from all of them.
   */
  int SORT_METHOD = -1; /* Methodname */
  int SORT_TYPE = -2; /* Method type */
  int SORT_QMELEMENT = -3; /* Quality management state */
  int SORT_GROUPNAME = -4; /* Primary group name */
  int SORT_GROUPHIERARCHY = -5; /* Primary group hierarchy */
  int SORT_MODEL = -6; /* Model name */
  int SORT_STATE = -7; /* Model state */
  int SORT_SYMBOLNAME = -8; /* Symbol name */
  int SORT_GEOMETRIC = -9; /* Symbols geometrically */
  int SORT_MODELTYPE = -10; /* Model type */
  int SORT_X = -11; /* Symbols per position X */
  int SORT_Y = -12; /* Symbols per position Y */
  int SORT_GROUPPATH = -14; /* Group name including group hierarchy */
  int SORT_OBJDEF_NAME = -15; /* Object definition name */
}
