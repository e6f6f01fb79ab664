/*
 * Declares edit permission checks for a presentation and for one presentation embedded in another.
 * It also looks up the editable presentation at a point for a given HitTestCause.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Point;

public abstract interface IEditController
  extends IDesignerDocumentController
{
  public abstract boolean canEditPresentation(Presentation paramPresentation);
  
  public abstract boolean canEditEmbeddedPresentation(Presentation paramPresentation1, Presentation paramPresentation2);
  
  public abstract Presentation getEditablePresentationAt(Point paramPoint, HitTestCause paramHitTestCause);
}
