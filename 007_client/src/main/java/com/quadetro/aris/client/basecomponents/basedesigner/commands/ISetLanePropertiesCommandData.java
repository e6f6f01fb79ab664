/*
 * Bundles lane draw properties with the lane they belong to, as command creation data.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.common.basedesigner.lanes.ILaneDrawPropertiesData;

/**
 * Interface for set lane properties command data.
 */
public interface ISetLanePropertiesCommandData extends ICommandCreateData, ILaneDrawPropertiesData {
	/**
	 * The lane whose properties the command will set.
	 */
	public ILane getLane();
}
