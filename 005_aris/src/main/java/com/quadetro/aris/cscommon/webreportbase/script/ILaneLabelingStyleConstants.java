/*
 * Lane date labeling constants exposed as LaneLabelingStyleConstants. The style id is taken from
 * the DateConcrete entry of the labeling style enum. The grid constants give the day, week, month
 * and year values, and 0 means no grid.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyleEnum;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "LaneLabelingStyleConstants")
public interface ILaneLabelingStyleConstants {

	/** Concrete labeling styles  (Usage with ObjOcc.GetAttribute(CONCRETE_DATE_STYLE), ObjOcc.SetAttribute(..)) */
	public static final int CONCRETE_DATE_STYLE = ALabelingStyleEnum.DateConcrete.getAttributeValue();

	/**
	 * The grid values fall as the period grows: days 5653, weeks 5652, months 5651, years 5649. No
	 * constant uses 5650.
	 */
	public static final int CONCRETE_DATE_GRID_DAYS = 5653;
	public static final int CONCRETE_DATE_GRID_WEEKS = 5652;
	public static final int CONCRETE_DATE_GRID_MONTHS = 5651;
	public static final int CONCRETE_DATE_GRID_YEARS = 5649;
	public static final int CONCRETE_DATE_GRID_NONE = 0;
}
