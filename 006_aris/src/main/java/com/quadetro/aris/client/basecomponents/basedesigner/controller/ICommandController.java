/*
 * Declares the command contract of a designer document: running commands, undo and redo, grouping
 * several commands into one step, and the command stack behind them.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.CommandKind;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.aris.common.basedesigner.commands.ICommandStack;

public interface ICommandController extends IDesignerDocumentController {

	boolean executeCommand(ICommand cmd);
	
	boolean canUndo();
	
	void undo();
	
	void undoWithoutRedo();

	boolean canRedo();
	
	void redo();
	

	/**
	 * begin opens a group that must be closed by either finishMultipleCommand or
	 * cancelMultipleCommand.
	 */
	void beginMultipleCommand();

	void finishMultipleCommand();
	
	void cancelMultipleCommand();
	
	void clear();
	
	void setCommandStack(ICommandStack commandStack);
	
	ICommandStack getCommandStack();
	
	void repairCommandStack(boolean resetDirty);
	
	
    /**
     * Builds a command from a kind and its data; it does not run it, so pass the result to
     * executeCommand.
     */
    public ICommand createCommand (CommandKind commandKind, ICommandCreateData data);

    
    int mergeCommands(int startpos);
    
    void enableDelayedNotifications(boolean delayed);
   
    boolean areDelayedNotificationsEnabled();
	
}
