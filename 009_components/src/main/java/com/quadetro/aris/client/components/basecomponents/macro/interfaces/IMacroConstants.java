package com.quadetro.aris.client.components.basecomponents.macro.interfaces;

import com.quadetro.aris.client.framework.events.implementation.IEventArgumentPool;
import com.quadetro.aris.client.serverproxy.report.IEventIdConstants;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;
import com.quadetro.aris.common.uml.scripting.UmlConstants;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.IStandardDialogConstants;
import com.quadetro.aris.cscommon.webreportbase.script.ICommonConstants;

/**
 * Gathers all the macro constant interfaces so that scripts reach every constant through the
 * single alias Constants. A field name declared in two of these superinterfaces becomes ambiguous
 * when it is referenced through this type. Text alignment codes are not in visual order: LEFT is
 * 0, RIGHT is 1 and CENTER is 2.
 */
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias="Constants")
public interface IMacroConstants extends ICommonConstants, IStandardDialogConstants, ISearchMacroConstants, IMatrixConstants, IAttributeBasedModelingConstants, IVersioningMacroConstants,ILockingMacroContstants,UmlConstants,IEventIdConstants,IEventArgumentPool, IDesignerOperationConstants {
  /** no document will be created */
  int OUT_NOOUTPUT = -1;
  /** document file will be written in RTF format */
  int OUTRTF = 0;
  /** document file will be written in Text format */
  int OUTTEXT = 2;
  /** document file will be written in HTML format */
  int OUTHTML = 3;
  /** document file will be written in MS Word format */
  int OUTWORD = 4;
  /** document file will be written in MS Excel format */
  int OUTEXCEL = 5;
  /**
   * Output format codes are not contiguous, because no format uses 1 or 6 here. Match on the named
   * constants, not on ranges.
   */
  int OUTOTHER   = 7;
  /// document file will be written in XML format
  int OUTXML = 8;
  /** document file will be written in Adobe Acrobat format */
  int OUTPDF = 9;
  
  /** Solid pen style */
  int PEN_PS_SOLID = 0;
  /** Dash pen style */
  int PEN_PS_DASH  = 1;
  /** Dot pen style */
  int PEN_PS_DOT   = 2;
  
  /** Default line width */
  int DEFAULT_PEN_WIDTH = 1;
  
  /** horizontal patterned filling style */
  int BRUSH_HS_HORIZONTAL = 0;
  

  /** solid filling style */
  int BRUSH_BS_SOLID     = 0;
  
  /** adjust text to the left */
  int TEXT_ALLIGN_LEFT   = 0;
  /** adjust text to the center */
  int TEXT_ALLIGN_CENTER = 2;
  /** adjust text to the right */
  int TEXT_ALLIGN_RIGHT  = 1;
  
}
