/*
 * Declares a deleted flag for each presentation. The flag can be read and set one presentation at
 * a time, or cleared for all at once.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public abstract interface IDeletedPresentationController
  extends IDesignerDocumentController
{
  public abstract boolean isDeleted(Presentation presentation);
  
  public abstract void setIsDeleted(Presentation presentation, boolean isDeleted);
  
  public abstract void clearDeletedPresentations();
}
