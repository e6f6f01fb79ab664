/*
 * Base for designer commands: redo simply runs execute again, undo and redo are always reported as
 * possible, and dispose does nothing. Subclasses supply the rest of ICommand, including execute.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.operations;

import com.quadetro.aris.common.basedesigner.commands.ICommand;

public abstract class AbstractCommand implements ICommand {

	public void redo() throws Exception {
		execute();
	}

	public boolean canUndo() {
		return true;
	}

	public boolean canRedo() {
		return true;
	}
	
	@Override
	public void dispose() {
		
	}

}
