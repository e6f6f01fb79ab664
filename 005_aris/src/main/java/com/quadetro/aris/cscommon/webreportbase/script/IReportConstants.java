/*
 * Gathers the scripting constant groups into one type by extending each constant interface, so a
 * script reaches every inherited name through this interface alone. It then adds its own int
 * groups for graph type, filter action, lock state, component kind and save mode.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;
import com.quadetro.aris.common.bo.IBOReportConstants;
import com.quadetro.aris.common.uml.scripting.UmlConstants;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.IStandardDialogConstants;

/**
 * defines the constants valid for OM report scripting.
 *
 */
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "ReportConstants")
@ReportDesigner
public interface IReportConstants extends ICommonConstants, IContextConstants, IStandardDialogConstants, IMatrixConstants, IModelDifferenceConstants, IModelFlags,
                                          IArisSortType, IFindConstants, IFindCompareConstants, IFileLocation, ILocaleConstants,
                                          ILaneOrientationType, ICxnDirectionConstants, ICxnKindConstants,UmlConstants, ILaneLabelingStyleConstants,
                                          ILockingConstants, IBOReportConstants
{
	/**
	 * Graph type values run from 0 to 3 in order, and 0 means no graph.
	 */
	public static final int GT_NONE = 0;

	public static final int GT_TREE = 1;

	public static final int GT_CENTRAL = 2;

	public static final int GT_GRAPH = 3;

	// Action values informational only
	public static final int FILTER_CONFIG = 0;

	public static final int FILTER_ANALYSING = 1;

	//lockstate
	public static final int LOCKSTATE_NOLOCK = 0;

	public static final int LOCKSTATE_LOCK = 1;

	public static final int LOCKSTATE_NORIGHT = 2;
	
	/**
	 * Lock state values are 0, 1, 2 and then 4, skipping 3. This set is separate from the
	 * LOCKING_STATE_* values inherited from ILockingConstants, although both use 1 for locked.
	 */
	public static final int LOCKSTATE_INVALID = 4;

	// Types of ARIS Components (for CSReportContext)

	public static final int COMOBJ_TEXT = 1;

	/**
	 * COMOBJ_TEXT and COMOBJ_CONTENT both equal 1, so the group a value belongs to must come from
	 * the call that takes it, not from the number.
	 */
	public static final int COMOBJ_RTF = 2;

	public static final int COMOBJ_DEFAULT = -1;

	/**
	 * Content, thumbnail and icon are distinct powers of two (1, 2 and 4), so no two of them share
	 * a bit.
	 */
	public static final int COMOBJ_CONTENT = 1;

	public static final int COMOBJ_THUMBNAIL = 2;

	public static final int COMOBJ_ICON = 4;
	
	public static final int SAVE_IMMEDIATELY = 0; // executes op-list on-the-fly
	public static final int SAVE_ONDEMAND = 1;    // adds op-list, executes when session ends
	public static final int SAVE_NOW = 2;         // adds op-list, executes op-list immediately
}
