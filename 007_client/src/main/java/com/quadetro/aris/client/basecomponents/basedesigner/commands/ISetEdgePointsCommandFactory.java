/*
 * Produces commands that change the points of an edge.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands;

/**
 * Factory for SetEdgePointsCommands.
 */
public interface ISetEdgePointsCommandFactory extends ICommandFactory {
	/**
	 * Returns IEdgeCommand, the edge marker type, rather than a plain ICommand.
	 */
	IEdgeCommand createSetEdgePointsCommand(ICommandCreateData createCommandData);
}
