/*
 * Declares the command handling of a designer document. It covers executing an ICommand, undo and
 * redo with their availability checks, and an undo that skips redo. It brackets several commands
 * between a begin call and a finish or cancel call. It also covers replacing, clearing or
 * repairing the ICommandStack, building a command from a CommandKind plus create data, merging
 * commands by a number that also comes back as an int, and switches for delayed notifications and
 * for executing without undo.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.CommandKind;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.aris.common.basedesigner.commands.ICommandStack;

public abstract interface ICommandController
  extends IDesignerDocumentController
{
  public abstract boolean executeCommand(ICommand command);
  
  public abstract boolean canUndo();
  
  public abstract void undo();
  
  public abstract void undoWithoutRedo();
  
  public abstract boolean canRedo();
  
  public abstract void redo();
  
  public abstract void beginMultipleCommand();
  
  public abstract void finishMultipleCommand();
  
  public abstract void cancelMultipleCommand();
  
  public abstract void clear();
  
  public abstract void setCommandStack(ICommandStack commandStack);
  
  public abstract ICommandStack getCommandStack();
  
  public abstract void repairCommandStack(boolean broken);
  
  public abstract ICommand createCommand(CommandKind commandKind, ICommandCreateData createData);
  
  public abstract int mergeCommands(int commandNumber);
  
  public abstract void enableDelayedNotifications(boolean enable);
  
  public abstract boolean areDelayedNotificationsEnabled();
  
  public abstract boolean isExecuteWithoutUndo();
  
  public abstract void setExecuteWithoutUndo(boolean executeWithoutUndo);
}
