/*
 * Declares hit testing for a document, each lookup filtered by a HitTestCause. One finds
 * presentations inside a Shape, optionally including children and invisible ones. Another finds
 * one presentation at a point, optionally skipping surrounding nodes, and a third finds every
 * presentation at a point.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Point;
import java.awt.Shape;

public abstract interface IHitTestController
  extends IDesignerDocumentController
{
  public abstract Presentation[] getPresentationsInShape(Shape shape, boolean includeChildren, HitTestCause hitTestCause, boolean includeInvisible);
  
  public abstract Presentation getPresentationAt(Point position, boolean excludeSurroundingNodes, HitTestCause hitTestCause);
  
  public abstract Presentation[] getAllPresentationsAt(Point position, HitTestCause hitTestCause);
}
