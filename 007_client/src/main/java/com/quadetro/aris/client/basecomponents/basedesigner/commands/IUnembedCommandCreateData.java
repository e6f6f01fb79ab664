package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

/**
 * Interface to delegate data for an UnembedCommand to an {@link IUnembedCommandFactory}.
 */
public interface IUnembedCommandCreateData {
	/**
	 * The presentations that the unembed command acts on, given together as one array.
	 */
	public Presentation[] getPresentations();
}
