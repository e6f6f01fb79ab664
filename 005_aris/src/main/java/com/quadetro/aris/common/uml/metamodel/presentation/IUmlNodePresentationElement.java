package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Bounds, location and size are in pixels. setBounds, setLocation and setShaded do not create an
 * undo command, so the caller must record undo. The three hint classes have no constructor and
 * carry no payload, so listeners re-read shading, background and bounds from the element.
 */
public interface IUmlNodePresentationElement extends IUmlPresentationElement {

  /**
   * Implicitly public static final. Node presentation elements are not abstract.
   */
  boolean IS_ABSTRACT = false;

  /**
   * Liefert die Position und die Groesse des Panels in pixels.
   */
  Rectangle getBounds();

  /**
   * Setzt die Position und die Groesse des Panels in pixels. Ein Undo Command wird in diesem Fall
   * <b>nicht</b> veranlaust.
   * 
   * @param bounds
   */
  void setBounds(Rectangle bounds);

  /**
   * Liefert die aktuelle Position des Panels in Pixels.
   */
  Point getLocation();

  /**
   * Ein Undo Command wird in diesem Fall <b>nicht</b> veranlaust.
   * 
   * @see #setBounds(Rectangle)
   * @param location
   */
  void setLocation(Point location);

  /**
   * Liefert die aktuelle Groesse des Panels in Pixels.
   */
  Dimension getSize();

  /**
   * Size is given in pixels, matching getSize and getBounds.
   */
  void setSize(Dimension size);

  /**
   * Prueft ob das Symbol schraffiert ist.
   * 
   * @return true, wenn dieses Panel schraffiert ist.
   */
  boolean isShaded();

  /**
   * Setzt die Schraffierung des Panels. Ein Undo Command wird intern nicht veranlaust, sondern ist
   * Aufgabe des Caller.
   * 
   * @param shaded das neue Flag fuer die Schraffierung des Panels
   */
  void setShaded(boolean shaded);

  /**
   * Liefert den Punkt der am naechsten zu dem uebergebenen Punkt liegt.
   */
  Point findNearestAnchorPoint(Point p);

  /**
   * Liefert das Rect welches fuer das verbinden von Kanten verwendet werden darf.
   */
  Rectangle getRectToConnectEdge();

  /**
   * Mit dem Flag wird das Resize der Symbole verwaltet.
   */
  int canResize();

  /**
   * Liefert die bevorzugte Groesse des Panels.
   * 
   * @param aGraphics
   */
  Dimension calculatePreferedSize(AGraphics aGraphics);

  /**
   * Liefert ein Provider welches die gaenge fuer das Renaming vorgaelt
   */
  RenameDataProvider getRenameDataProvider();

  /**
   * 
   * liefert eine Boundsrect fuer eine Model element und ein position (in Diagrammkoordinaten), welches noch nicht verwendet ist.
   */
  Rectangle getBoundsForModelElement(IUmlModelElement modelElement);

  /**
   * Rechteck, in welches ein neu erzeugtes Symbol gezeichnet werden soll. Wird p.E bei eingebetteten
   * Symbolen verwendet.
   */
  Rectangle getAllowedAreaForEmbeddedElements();

  /**
   * Setzt die zu verwendende Hintergrundfarbe
   * 
   * @param backgroundColor
   */
  void setBackgroundBrush(AGraphicsBrush backgroundColor);

  /**
   * Liefert die Form des Panels.
   */
  Shape getShape();

  /**
   * Zeichnet das Panel.
   * 
   * @param g ein Graphik Kontext
   * @param selectionColor Farbe die verwendet werden soll falls das Symbol selektiert ist
   */
  void draw(AGraphics g, Color selectionColor);

  /**
   * 
   * Liefert wenn sich der Shading aendert.
   * 
   */
  class ShadingChangedHint extends UpdateHint {

  }

  /**
   * 
   * Liefert wenn die Hintergrundfarbe sich aendert.
   * 
   */
  class BackgroundColorChangedHint extends UpdateHint {

  }

  /**
   * 
   * Liefert wenn die Bounds sich aendert.
   * 
   */
  class BoundsChangedHint extends UpdateHint {

  }

}
