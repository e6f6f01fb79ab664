package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;

/**
 * Interface for delete lanes command data.
 */
public interface IDeleteLanesCommandData extends ICommandCreateData {
	/**
	 * The lanes to delete. The silent flag is passed alongside for the same command.
	 */
	public ILane[] getLanes();
	public boolean isSilent();
}
