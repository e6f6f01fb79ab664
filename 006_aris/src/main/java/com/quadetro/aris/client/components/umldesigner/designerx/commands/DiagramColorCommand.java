/*
 * Sets a UML diagram's background color and restores the previous color on undo. The previous
 * color is read in the constructor, so undo returns to the color the diagram had when the command
 * was built.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

import java.awt.Color;

public class DiagramColorCommand extends SingleCommand {

	private Color newColor;
	private Color oldColor;
	private IUmlDiagram diagram;
	
	
	
	public DiagramColorCommand(IUmlDiagram iUmlDiagram, Color newColor) {
		this.diagram=iUmlDiagram;
		this.newColor=newColor;
		this.oldColor=iUmlDiagram.getBackGroundColor();
	}


	/**
	 * @see com.quadetro.aris.common.basedesigner.commands.ICommand#execute()
	 */
	public boolean execute() throws Exception
	{
		diagram.setBackGroundColor(newColor);
		return true;
	}

	/**
	 * @see SingleCommand#undo()
	 */
	public void undo() throws Exception
	{
		diagram.setBackGroundColor(oldColor);
	}
	
}
