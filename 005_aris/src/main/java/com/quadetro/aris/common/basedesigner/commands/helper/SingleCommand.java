package com.quadetro.aris.common.basedesigner.commands.helper;

import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Basisklasse fuer einfache Commands ohne Aggregation. Redo fuehrt den Command erneut aus.
 */
public abstract class SingleCommand implements ICommand {

	protected SingleCommand() {
	}

	public void dispose() {
	}

	/**
	 * Redo re-runs execute and ignores its result; when canRedo is false, nothing runs.
	 */
	public void redo() throws Exception {
		if (canRedo()) {
			execute();
		}
	}

	public boolean canUndo() {
		return true;
	}

	public boolean canRedo() {
		return true;
	}

}
