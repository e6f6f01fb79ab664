package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Point;
import java.awt.Shape;

/**
 * Finds presentations inside a shape or at a point for a given hit test cause.
 */
public abstract interface IHitTestController
  extends IDesignerDocumentController
{
  /**
   * Returns every presentation hit by the shape, filtered by the two flags and the cause.
   */
  public abstract Presentation[] getPresentationsInShape(Shape paramShape, boolean paramBoolean1, HitTestCause paramHitTestCause, boolean paramBoolean2);
  
  public abstract Presentation getPresentationAt(Point paramPoint, boolean paramBoolean, HitTestCause paramHitTestCause);
  
  /**
   * Returns all presentations at the point, not just one.
   */
  public abstract Presentation[] getAllPresentationsAt(Point paramPoint, HitTestCause paramHitTestCause);
}
