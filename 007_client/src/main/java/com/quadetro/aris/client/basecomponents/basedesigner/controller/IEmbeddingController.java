package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

/**
 * Adds and removes embedded presentations; each change returns controller undo data for its
 * matching undo method.
 */
public abstract interface IEmbeddingController
  extends IDesignerDocumentController
{
  /**
   * When true, parent changes are detected automatically.
   */
  public abstract boolean automaticDetectParentChange();
  
  public abstract void setAutomaticDetectParentChange(boolean paramBoolean);
  
  /**
   * One overload checks by meta info before a presentation exists, the other checks an existing
   * presentation.
   */
  public abstract boolean canAddEmbeddedPresentation(Presentation paramPresentation, IPresentationMetaInfo paramIPresentationMetaInfo);
  
  public abstract boolean canAddEmbeddedPresentation(Presentation paramPresentation1, Presentation paramPresentation2);
  
  public abstract IControllerUndoData addEmbeddedPresentations(Presentation paramPresentation, Presentation[] paramArrayOfPresentation);
  
  public abstract void undoAddEmbeddedPresentations(IControllerUndoData paramIControllerUndoData);
  
  public abstract boolean canRemoveEmbeddedPresentation(Presentation paramPresentation);
  
  public abstract IControllerUndoData removeEmbeddedPresentations(Presentation[] paramArrayOfPresentation);
  
  public abstract void undoRemoveEmbeddedPresentations(IControllerUndoData paramIControllerUndoData);
  
  /**
   * Clears the embedded presentations of the given parent.
   */
  public abstract void clearEmbeddedPresentations(Presentation paramPresentation, boolean paramBoolean);
}
