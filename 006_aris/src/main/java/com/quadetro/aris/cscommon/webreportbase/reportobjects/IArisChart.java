/*
 * Extends IChart with ways to load report items. setData charts one series, taken either from
 * several items with one value type or from one item with several value types. setMultiData charts
 * several value types across items, with mdForm and a transposed flag. Overloads add
 * descendingSort.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IChart;

@Arishelp(tocpath="CHART")
public interface IArisChart extends IChart
{
    void setData(IItem[] items, int valueType, int interfaceFieldIndex);

    void setData(IItem item, int[] valueTypes, int interfaceFieldIndex);

    void setData(IItem[] items, int valueType, int interfaceFieldIndex, boolean descendingSort);

    void setData(IItem item, int[] valueTypes, int interfaceFieldIndex, boolean descendingSort);

    void setMultiData(IItem[] items, int[] valueTypes, int mdForm, boolean transposed);

    void setMultiData(IItem[] items, int[] valueTypes, int mdForm, boolean transposed, boolean descendingSort);
    
}
