/*
 * Sets the width of a lane presentation. The width read at construction is what undo writes back,
 * and execute always reports success.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;

public class LanePresentationWidthCommand extends SingleCommand {
	private IUmlLanePresentationElement lanePresentationElement;
	
	private int oldWidth;
	private int newWidth;

	public LanePresentationWidthCommand(IUmlLanePresentationElement lanePresentationElement, int newWidth) {
		this.lanePresentationElement = lanePresentationElement;
		this.newWidth = newWidth;
		// This is read before any change, so oldWidth is the element's width at the time the
		// command is built.
		this.oldWidth = lanePresentationElement.getWidth();
	}

	public boolean execute() throws Exception {
		lanePresentationElement.setWidth(newWidth);
		return true;
	}
	
	public void undo() throws Exception {
		lanePresentationElement.setWidth(oldWidth);
	}
}
