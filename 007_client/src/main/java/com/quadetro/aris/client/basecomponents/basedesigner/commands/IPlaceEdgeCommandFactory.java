package com.quadetro.aris.client.basecomponents.basedesigner.commands;

/**
 * Factory interface to create PlaceEdgeCommand.
 */
public interface IPlaceEdgeCommandFactory extends ICommandFactory {
	/**
	 * Returns the edge marker type, so callers can tell this command works on edges.
	 */
	IEdgeCommand createPlaceEdgeCommand(ICommandCreateData data);
}
