/*
 * Chart with X and Y axes that extends the IArisChart setters with overloads taking a data point
 * colour: a single Color for setData and an array of Colors for setMultiData.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IXYChart;

import java.awt.Color;

@Arishelp(tocpath="CHART")
public interface IArisXYChart extends IArisChart, IXYChart {
   
    void setData(IItem[] items, int valueType, int interfaceFieldIndex, boolean descendingSort, Color dataPointColor);

    void setData(IItem item, int[] valueTypes, int interfaceFieldIndex, boolean descendingSort, Color dataPointColor);

    void setMultiData(IItem[] items, int[] valueTypes, int mdForm, boolean transposed, boolean descendingSort, Color dataPointColors[]);
    
}
