package com.quadetro.aris.common.basedesigner.lanes;

/**
 * Holds graphical and positional information of a lane header control.
 */
public interface ILanePropertiesData extends ILaneDrawPropertiesData, ILaneSizeData
{
	/**
	 * Determinate if the header control is currently selected.
	 * @return true if the header control is currently selected, false otherwise.
	 */
	boolean isSelected();

	/**
	 * Sets the selection state of the lane.
	 * @param isSelected actual state of selection.
	 */
	void setSelected(final boolean isSelected);
}
