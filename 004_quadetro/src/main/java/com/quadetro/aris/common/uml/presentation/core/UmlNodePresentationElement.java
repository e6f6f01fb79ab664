package com.quadetro.aris.common.uml.presentation.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.drawing.core.BaseDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.NodeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.presentation.core.base.UmlNodePresentationElementBaseFactory;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * <p>
 * <code>UmlNodePresentationElement</code> is the base implementation class for all {@link IUmlNodePresentationElement
 * node presentation elements}.
 */
public class UmlNodePresentationElement extends UmlPresentationElement implements IUmlNodePresentationElement {

  /**
   * The defaults are replaced by the stored data for existing elements, and by settings and the
   * creator for new ones.
   */
  private Rectangle bounds = new Rectangle();
  private AGraphicsBrush backgroundBrush = AGraphicsBrush.createBrush(Color.white);
  private boolean bIsShaded = false;

  public UmlNodePresentationElement(UmlElementDescriptor elementDescriptor) {
    super(elementDescriptor);

    if (!elementDescriptor.isNewElement())
      refreshNodePresentationElementData();
  } // end of UmlNodePresentationElement()

  protected void initializeNewElement(SettingsKey newElementSettings) {
    super.initializeNewElement(newElementSettings);

    // A new node takes its fill and shading defaults from the global settings for the given
    // settings key.
    UmlGlobalSettings globalSettings = getRuntimeEnvironment().getSettings();
    setBackgroundBrush(globalSettings.getDefaultFillBrush(newElementSettings));
    setShaded(globalSettings.getDefaultShading(newElementSettings));
  }

  public UmlMetaclass getMetaclass() {
    return UmlMetaclass.fromRuntimeInterface(IUmlNodePresentationElement.class);
  }

  private boolean refreshNodePresentationElementData() {
    UmlNodePresentationElementBaseFactory baseFactory = (UmlNodePresentationElementBaseFactory) getBaseFactory();

    Rectangle oldBounds = bounds;
    bounds = baseFactory.loadBounds(getElementBase());

    AGraphicsBrush oldBackgroundBrush = backgroundBrush;
    backgroundBrush = baseFactory.loadBackgroundBrush(getElementBase());

    boolean oldShaded = bIsShaded;
    bIsShaded = baseFactory.loadShadow(getElementBase());

    // A brush change is detected through AGraphicsBrush.equals, and a bounds change through
    // Rectangle value equality.
    return !oldBounds.equals(bounds) || !oldBackgroundBrush.equals(backgroundBrush) || oldShaded != bIsShaded;
  } // end of refreshNodePresentationElementData()

  public final Rectangle getBoundingRect() {
    return getBounds();
  }

  /**
   * Liefert die Grenzen des Elements zurück. (X/Y/Width/Height)
   * 
   * @return Rectangle Die Grenzen des Elements
   */
  public final Rectangle getBounds() {
    // A copy is returned, so changing the result never changes the stored bounds.
    return new Rectangle(bounds);
  } // end of getBounds()

  /**
   * Ändert die Grenzen des Elements
   * 
   * @param newBounds
   *          Die neuen Grenzen des Elements
   */
  public final void setBounds(Rectangle newBounds) {
    // newBounds must not be null. It is copied, so the caller can later change its rectangle
    // without affecting this element.
    if (newBounds.equals(bounds))
      return;
    bounds = new Rectangle(newBounds);
    UmlNodePresentationElementBaseFactory f = (UmlNodePresentationElementBaseFactory) getBaseFactory();
    f.storeBounds(getElementBase(), newBounds);

    notifyObservers(new BoundsChangedHint());
  } // end of setBounds(Rectangle)

  /**
   * Liefert die obere linke Ecke des Elements zurück
   * 
   * @return Point Die obere linke Ecke des Elements
   */
  public final Point getLocation() {
    // Rectangle.getLocation returns a new Point, so changing it does not move the node.
    return bounds.getLocation();
  } // end of getLocation()

  /**
   * Setzt eine neue obere linke Ecke für das Element
   * 
   * @param p
   *          Die neue obere linke Ecke
   */
  public final void setLocation(Point p) {
    if (p.equals(bounds.getLocation()))
      return;

    // Only the location changes in place, and the size is kept. The whole rectangle is then stored
    // again.
    bounds.setLocation(p);
    UmlNodePresentationElementBaseFactory f = (UmlNodePresentationElementBaseFactory) getBaseFactory();
    f.storeBounds(getElementBase(), bounds);

    notifyObservers(new BoundsChangedHint());
  } // end of setLocation(Point)

  /**
   * Liefert die Größe des Elements zurück. (Width/Height)
   * 
   * @return Dimension Die Größe des Elements
   */
  public final Dimension getSize() {
    return bounds.getSize();
  } // end of getSize()

  /**
   * Ändert die Größe des Elements
   * 
   * @param d
   *          Die neue Größe des Elements
   */
  public final void setSize(Dimension d) {
    if (d.equals(bounds.getSize()))
      return;

    // Only the size changes in place, and the location is kept. The whole rectangle is then stored
    // again.
    bounds.setSize(d);
    UmlNodePresentationElementBaseFactory f = (UmlNodePresentationElementBaseFactory) getBaseFactory();
    f.storeBounds(getElementBase(), bounds);

    notifyObservers(new BoundsChangedHint());
  } // end of setSize(Dimension)

  /**
   * Liefert die Standard Größe des Elements zurück.
   * 
   * @return Dimension Die Standard Größe des Elements
   */
  public final Dimension getInitialSize() {
    return getNodeDrawUtility().getInitialSize();
  }

  /**
   * Returns the background brush of the element.
   * 
   * @return AGraphicsBrush This returns the backgroundbrush of the presentation element.
   */
  public final AGraphicsBrush getBackgroundBrush() {
    return backgroundBrush;
  }

  /**
   * Sets the background brush of the element to the given brush.
   * 
   * @param newBrush
   *          This is the new background brush of the element.
   */
  public final void setBackgroundBrush(AGraphicsBrush newBrush) {
    // Unlike setBounds, there is no equality check: the brush is always stored and a hint is
    // always sent, even for the same brush.
    backgroundBrush = newBrush;
    UmlNodePresentationElementBaseFactory f = (UmlNodePresentationElementBaseFactory) getBaseFactory();
    f.storeBackgroundBrush(getElementBase(), newBrush);

    notifyObservers(new IUmlNodePresentationElement.BackgroundColorChangedHint());
  }

  /**
   * This method returns an information if the element is shadowed.
   * 
   * @return boolean
   */
  public final boolean isShaded() {
    return bIsShaded;
  }

  /** sets if a node has a shaded border. */
  public void setShaded(boolean bShaded) {
    // Also always stores the value and notifies, even if the value is unchanged.
    bIsShaded = bShaded;

    UmlNodePresentationElementBaseFactory f = (UmlNodePresentationElementBaseFactory) getBaseFactory();
    f.storeShadow(getElementBase(), bShaded);

    notifyObservers(new IUmlNodePresentationElement.ShadingChangedHint());
  }

  public void inheritProperties(IUmlDiagramElement inheritedFrom) {
    super.inheritProperties(inheritedFrom);

    // The reference must be a node. Otherwise the cast below throws ClassCastException.
    ADebug.Assert(inheritedFrom instanceof IUmlNodePresentationElement);
    IUmlNodePresentationElement node = (IUmlNodePresentationElement) inheritedFrom;
    // Only shading and fill are copied here. Bounds are not inherited.
    setShaded(node.isShaded());
    setBackgroundBrush(node.getBackgroundBrush());
  } // end of inheritProperties(IUmlDiagramElement)

  /**
   * Lädt die Daten des Elements neu
   * 
   * @return boolean Informiert ob sich etwas geändert hat
   */
  protected boolean refreshElement() {
    boolean b1 = super.refreshElement(), b2 = refreshNodePresentationElementData();
    return b1 || b2;
  } // end of refreshElement()

  /**
   * Liefert das {@link NodeDrawUtility} dieses Elements
   * 
   * @return Gibt die Referenz auf das Zeichen-Util-Objekt zurück
   */
  public NodeDrawUtility getNodeDrawUtility() {
    // This assumes the draw utility of every node is a NodeDrawUtility; any other kind fails in
    // this cast.
    return (NodeDrawUtility) getDrawUtility();
  }

  /**
   * Gibt den nächsten Ankerpunkt dieses Elements zurück
   * 
   * @param nearPoint
   *          An diesen Punkt suchen
   * @return Point Der nächste Anker
   */
  public Point findNearestAnchorPoint(Point nearPoint) {
    return getNodeDrawUtility().findNearestAnchorPoint(nearPoint);
  } // end of findNearestAnchorPoint(Point)

  /**
   * Liefert das Rechteck, an das Kanten dieses Elements angeschlossen werden
   * 
   * @return Rectangle Das Rechteck zum Anschließen von Kanten
   */
  public Rectangle getRectToConnectEdge() {
    return getNodeDrawUtility().getRectToConnectEdge();
  }

  public int canResize() {
    return getNodeDrawUtility().canResize();
  }

  public Dimension calculatePreferedSize(AGraphics g) {
    return getNodeDrawUtility().calculatePreferedSize(g);
  }

  public RenameDataProvider getRenameDataProvider() {
    BaseDrawUtility bdu = getDrawUtility();
    // Returns null when the draw utility does not provide rename data.
    return (bdu instanceof RenameDataProvider) ? (RenameDataProvider) bdu : null;
  }

  public final Rectangle getFullBoundingRect() {
    return getDrawUtility().getDrawingRect();
  }

  public final Rectangle getAllowedAreaForEmbeddedElements() {
    return getNodeDrawUtility().getAllowedAreaForEmbeddedElements();
  }

  public Rectangle getBoundsForModelElement(IUmlModelElement modelElement) {
    return getNodeDrawUtility().getBounds(modelElement);
  }

  public Shape getShape() {
    return getNodeDrawUtility().getShape();
  }

  public void draw(AGraphics g, java.awt.Color dashedLineColor) {
    getNodeDrawUtility().draw(g, dashedLineColor);
  }
} // end of UmlNodePresentationElement
