/*
 * Sets a diagram's background color as an undoable command, reading the previous color at
 * construction so that undo can put it back.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

import java.awt.Color;

public class DiagramColorCommand extends SingleCommand {
	private Color oldColor;
	private Color newColor;
	private IUmlDiagram diagram;

	public DiagramColorCommand(IUmlDiagram diagram, Color newColor) {
		this.diagram = diagram;
		this.newColor = newColor;
		// Captured here rather than in execute, so the command should be built right before it
		// runs.
		oldColor = diagram.getBackGroundColor();

	}

	@Override
	public boolean execute() throws Exception {
		diagram.setBackGroundColor(newColor);
		return true;
	}

	@Override
	public void undo() throws Exception {
		diagram.setBackGroundColor(oldColor);
	}

}
