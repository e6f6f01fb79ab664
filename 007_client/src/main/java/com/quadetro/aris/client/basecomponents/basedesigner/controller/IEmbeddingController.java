/*
 * Declares how presentations are nested in a parent. It has a flag for automatic parent-change
 * detection and checks made before adding, either by meta info or by instance, and before
 * removing. Batch add and batch remove each return IControllerUndoData, which the matching undo
 * method takes back. A parent's embedded presentations can also be cleared, with a flag choosing
 * whether sub-models are included.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public abstract interface IEmbeddingController
  extends IDesignerDocumentController
{
  public abstract boolean automaticDetectParentChange();
  
  public abstract void setAutomaticDetectParentChange(boolean automaticDetectParentChange);
  
  public abstract boolean canAddEmbeddedPresentation(Presentation parent, IPresentationMetaInfo metaInfo);
  
  public abstract boolean canAddEmbeddedPresentation(Presentation parent, Presentation embedded);
  
  public abstract IControllerUndoData addEmbeddedPresentations(Presentation parent, Presentation[] embeddeds);
  
  public abstract void undoAddEmbeddedPresentations(IControllerUndoData undoData);
  
  public abstract boolean canRemoveEmbeddedPresentation(Presentation embedded);
  
  public abstract IControllerUndoData removeEmbeddedPresentations(Presentation[] embeddeds);
  
  public abstract void undoRemoveEmbeddedPresentations(IControllerUndoData undoData);
  
  public abstract void clearEmbeddedPresentations(Presentation parent, boolean includeSubModels);
}
