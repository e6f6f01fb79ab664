package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

/**
 * Base interface to delegate data to {@link IEmbedCommandFactory#createEmbedCommand} to create an EmbedCommand.
 */
public interface IEmbedCommandCreateData {
	/**
	 * The presentation that receives the presentations returned by getPresentations as embedded
	 * children.
	 */
	public Presentation getParent();
	public Presentation[] getPresentations();
}
