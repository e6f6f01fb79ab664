/*
 * Script constants, published under the alias ChartConstants. They cover chart types, an action
 * code, a double that marks a missing data value, and codes for combining series.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

@Arishelp(toclocation=TOCLocation.CONSTANTS, tocpath="CHART", alias="ChartConstants")
public interface IChartConstants {
    public static final int ACTION_INFO = 1;
    
	/**
	 * The four chart types are numbered 0x01 to 0x04, one each for bar, line, pie and radar.
	 */
	public static final int CHART_TYPE_BAR = 0x01;
    public static final int CHART_TYPE_LINE = 0x02;
    public static final int CHART_TYPE_PIE = 0x03;
    public static final int CHART_TYPE_RADAR = 0x04;
    
    public static final double CHART_NOVALUE = 1.7E308;
    
    /**
     * The combine codes are 0x01 and 0x03, not consecutive numbers.
     */
    public static final int CHART_COMBINE_STACK  = 0x01;
    public static final int CHART_COMBINE_SIDE   = 0x03;
}
