/*
 * Radar chart that takes data through the IArisChart setters, plus overloads with a data label
 * colour. setData takes a single Color, and setMultiData takes an array of Colors alongside its
 * several value types.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IRadarChart;

import java.awt.Color;

@Arishelp(tocpath="CHART")
public interface IArisRadarChart extends IArisChart, IRadarChart {
     void setData(IItem[] items, int valueType, int interfaceFieldIndex, boolean descendingSort, Color dataLabelColor);

     void setData(IItem item, int[] valueTypes, int interfaceFieldIndex, boolean descendingSort, Color dataLabelColor);

     void setMultiData(IItem[] items, int[] valueTypes, int mdForm, boolean transposed, boolean descendingSort, Color dataLabelColors[]);
    
}
