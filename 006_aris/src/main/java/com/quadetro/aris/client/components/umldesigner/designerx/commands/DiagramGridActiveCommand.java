/*
 * Switches a UML diagram's grid on or off. The constructor records the current grid state and undo
 * writes that state back, so undo returns to the state at construction time, not at execute time.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

public class DiagramGridActiveCommand extends SingleCommand {

	private boolean newGridState;
	private boolean oldGridState;
	private IUmlDiagram diagram;
	
	
	
	public DiagramGridActiveCommand(IUmlDiagram iUmlDiagram, boolean newGridState) {
		this.diagram=iUmlDiagram;
		this.newGridState=newGridState;
		this.oldGridState=iUmlDiagram.isGridActive();
	}


	/**
	 * @see com.quadetro.aris.common.basedesigner.commands.ICommand#execute()
	 */
	public boolean execute() throws Exception
	{
		this.diagram.setGridActive(this.newGridState);
		return true;	
	}

	/**
	 * @see SingleCommand#undo()
	 */
	public void undo() throws Exception
	{
		this.diagram.setGridActive(this.oldGridState);
	}
	
}
