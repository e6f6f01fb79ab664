package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

@ReportDesigner
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "ViewType")
public interface IArisViewType {
  /*
   * ViewTypes of models to open
   */
  int ARISVIEW_ORG = 0x0001; /* organizational chart (only eEPC) */
  int ARISVIEW_DATA = 0x0002; /* data view (all model types) */
  int ARISVIEW_CTRL = 0x0004; /* control view (only eEPC) */
  int ARISVIEW_FUNC = 0x0008; /* function view (only eEPC) */
  int ARISVIEW_OUTPUT = 0x0010; /* output view (only eEPC) */
  /**
   * 0x001f is 1 | 2 | 4 | 8 | 16, the OR of all five view bits, so a new view bit must be added
   * here too.
   */
  int ARISVIEW_ALL = 0x001f; /* all views of a model type */
}
