/*
 * Sets a UML diagram's grid size. The constructor records the current size and undo writes it
 * back, so undo returns to the size the diagram had when the command was built, not when it ran.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

public class DiagramGridSizeCommand extends SingleCommand {

	private int newGridSize;
	private int oldGridSize;
	private IUmlDiagram diagram;
	
	
	
	public DiagramGridSizeCommand(IUmlDiagram iUmlDiagram, int newGridSize) {
		this.diagram=iUmlDiagram;
		this.newGridSize=newGridSize;
		this.oldGridSize=iUmlDiagram.getGridSize();
	}


	/**
	 * @see com.quadetro.aris.common.basedesigner.commands.ICommand#execute()
	 */
	public boolean execute() throws Exception
	{
		this.diagram.setGridSize(this.newGridSize);
		return true;	
	}

	/**
	 * @see SingleCommand#undo()
	 */
	public void undo() throws Exception
	{
		this.diagram.setGridSize(this.oldGridSize);
	}
	
}
