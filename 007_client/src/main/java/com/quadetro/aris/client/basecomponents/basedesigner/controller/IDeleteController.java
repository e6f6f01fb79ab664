/*
 * Declares deletion with undo. Checks cover plain presentations, embedded presentations within an
 * owner, and whether undo is possible. A batch delete returns IControllerUndoData, and undoDelete
 * takes that data to restore the presentations.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public abstract interface IDeleteController
  extends IDesignerDocumentController
{
  public abstract boolean canDeletePresentation(Presentation presentation);
  
  public abstract boolean canUndoDeletePresentation(Presentation presentation);
  
  public abstract boolean canDeleteEmbeddedPresentation(Presentation owner, Presentation embeddedPresentation);
  
  public abstract IControllerUndoData delete(Presentation[] presentations);
  
  public abstract void undoDelete(IControllerUndoData undoData);
}
