/*
 * Gathers the constants that macro scripts can use. It inherits common, dialog, search, matrix,
 * modeling, versioning, locking, UML, event id and event argument constants, and adds codes for
 * output format, pen, brush and text alignment. Fields in an interface are implicitly public,
 * static and final.
 */
package com.quadetro.aris.client.components.basecomponents.macro.interfaces;

import com.quadetro.aris.client.framework.events.implementation.IEventArgumentPool;
import com.quadetro.aris.client.serverproxy.report.IEventIdConstants;
import com.quadetro.aris.common.uml.scripting.UmlConstants;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.IDialogConstants;
import com.quadetro.aris.cscommon.webreportbase.script.ICommonConstants;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "Constants")
public interface IMacroConstants extends ICommonConstants, IDialogConstants, ISearchMacroConstants, IMatrixConstants, IAttributeBasedModelingConstants, IVersioningMacroConstants, ILockingMacroContstants, UmlConstants, IEventIdConstants, IEventArgumentPool
{
    /**
     * -1 means no output; the codes skip 1 and 6.
     */
    final int OUT_NOOUTPUT = -1;
    final int OUTRTF = 0;
    final int OUTTEXT = 2;
    final int OUTHTML = 3;
    final int OUTWORD = 4;
    final int OUTEXCEL = 5;
    final int OUTOTHER = 7;
    final int OUTXML = 8;
    final int OUTPDF = 9;
    
    final int PEN_PS_SOLID = 0;
    final int PEN_PS_DASH = 1;
    final int PEN_PS_DOT = 2;
    final int DEFAULT_PEN_WIDTH = 1;

    final int BRUSH_HS_HORIZONTAL = 0;
    final int BRUSH_BS_SOLID = 0;
    
    /**
     * The values do not follow screen order: center is 2 and right is 1.
     */
    final int TEXT_ALLIGN_LEFT = 0;
    final int TEXT_ALLIGN_CENTER = 2;
    final int TEXT_ALLIGN_RIGHT = 1;
}
