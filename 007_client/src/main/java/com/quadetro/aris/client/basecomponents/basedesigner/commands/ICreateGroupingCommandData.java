package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

/**
 * Interface for data that is used to create a grouping command in an {@link ICreateGroupingCommandFactory}.
 */
public interface ICreateGroupingCommandData extends ICommandCreateData {
	/**
	 * The presentations that the created grouping command will combine into one grouping.
	 */
	public Presentation[] getPresentations();
}
