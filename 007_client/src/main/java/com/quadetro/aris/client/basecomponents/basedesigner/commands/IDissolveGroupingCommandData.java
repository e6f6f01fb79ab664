package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

/**
 * Interface for data that is used to create the dissolve grouping command in an {@link IDissolveGroupingCommandFactory}.
 */
public interface IDissolveGroupingCommandData extends ICommandCreateData {

	/**
	 * The grouping to dissolve, which is typed as a node presentation rather than a plain
	 * presentation.
	 */
	public NodePresentation getGrouping();
}
