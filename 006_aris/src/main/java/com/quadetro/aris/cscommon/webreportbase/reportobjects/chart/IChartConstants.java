package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

/**
 * Constants for the chart object
 *
 * @see IChart
 * @see IXYChart
 * @see IRadarChart
 */
@Arishelp(toclocation = TOCLocation.CONSTANTS, tocpath = "CHART", alias = "ChartConstants")
public interface IChartConstants {
  /**
   * Action is informational only
   */
  int ACTION_INFO = 1;

  /*
   * Chart types
   */
  int CHART_TYPE_BAR = 1; /* Bar chart */
  /**
   * Chart types are plain codes 1 to 4, one for each chart interface.
   */
  int CHART_TYPE_LINE = 2; /* Line chart */
  int CHART_TYPE_PIE = 3; /* Pie chart */
  int CHART_TYPE_RADAR = 4; /* Chart with polar coordinates */

  /*
   * Flags
   */
  double CHART_NOVALUE = 1.7E308; /* 'No value' for chart data */

  /*
   * Multi chart display
   */
  int CHART_COMBINE_STACK = 1; /* Display values stacked onto each other */
  /**
   * The combine modes are 1 and 3, the values IBarChart.setMultiChartType takes; 2 is not assigned
   * here.
   */
  int CHART_COMBINE_SIDE = 3; /* Display values side by side */
}
