package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

/**
 * Deletes presentations; delete returns the controller undo data that undoDelete takes back.
 */
public abstract interface IDeleteController
  extends IDesignerDocumentController
{
  public abstract boolean canDeletePresentation(Presentation paramPresentation);
  
  public abstract boolean canUndoDeletePresentation(Presentation paramPresentation);
  
  /**
   * Checks the second presentation embedded in the first.
   */
  public abstract boolean canDeleteEmbeddedPresentation(Presentation paramPresentation1, Presentation paramPresentation2);
  
  public abstract IControllerUndoData delete(Presentation[] paramArrayOfPresentation);
  
  public abstract void undoDelete(IControllerUndoData paramIControllerUndoData);
}
