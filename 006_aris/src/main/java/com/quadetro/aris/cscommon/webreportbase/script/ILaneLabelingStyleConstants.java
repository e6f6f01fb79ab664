package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyleEnum;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

/**
 * CONCRETE_DATE_STYLE takes its value from ALabelingStyleEnum when the interface is initialized.
 * The grid codes are fixed literals, with no grid at 0. Years is 5649, not 5650, so the grid codes
 * do not form a contiguous range.
 */
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "LaneLabelingStyleConstants")
public interface ILaneLabelingStyleConstants {
    /** Labeling style for lanes whose values are interpreted as concrete dates.
     */
    int CONCRETE_DATE_STYLE = ALabelingStyleEnum.DateConcrete.getAttributeValue();

    /** Defines a date grid with grid lines for days.
      */
    int CONCRETE_DATE_GRID_DAYS = 5653;

    /** Defines a date grid with grid lines for weeks.
     */
    int CONCRETE_DATE_GRID_WEEKS = 5652;

    /** Defines a date grid with grid lines for months.
     */
    int CONCRETE_DATE_GRID_MONTHS = 5651;

    /** Defines a date grid with grid lines for years.
     */
    int CONCRETE_DATE_GRID_YEARS = 5649;

    /** Defines a date grid without grid lines.
     */
    int CONCRETE_DATE_GRID_NONE = 0;

}
