package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

/**
 * Keeps a deleted flag per presentation; clearDeletedPresentations resets all of them.
 */
public abstract interface IDeletedPresentationController
  extends IDesignerDocumentController
{
  public abstract boolean isDeleted(Presentation paramPresentation);
  
  public abstract void setIsDeleted(Presentation paramPresentation, boolean paramBoolean);
  
  public abstract void clearDeletedPresentations();
}
