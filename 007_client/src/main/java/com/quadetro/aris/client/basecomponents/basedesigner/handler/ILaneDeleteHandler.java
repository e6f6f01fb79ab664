/*
 * Lane deletion runs a check, then deleting and deleted steps, each returning undo data that its
 * matching undo method takes back.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;

public interface ILaneDeleteHandler extends IDesignerLaneHandler {
   boolean canDelete();

   boolean canUndoDelete();

   IHandlerUndoData deleting();

   void undoDeleting(IHandlerUndoData undoData);

   IHandlerUndoData deleted();

   void undoDeleted(IHandlerUndoData undoData);
}
