package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.implementation.ObserverList;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlMoveableLabelPositionKind;
import com.quadetro.aris.common.uml.presentation.core.MoveableLabelElementBase;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * Verschiebbares Label: umhuellt ein Label (Namens-Compartment, Zuweisungssymbol,
 * Kantenbeschriftung) und zeichnet es an seiner eigenen Position. Eine vom Anwender gesetzte
 * Position wird je Positionsart am Praesentationselement gespeichert.
 */
public final class UmlMoveableLabelImpl extends Label implements IUmlMoveableLabel {

  private final Label baseLabel;
  private final UmlMoveableLabelPositionKind labelPositionKind;
  private ObserverList observerList = null;
  private boolean markedReachable = false;

  public UmlMoveableLabelImpl(Label baseLabel, UmlMoveableLabelPositionKind labelPositionKind) {
    super(baseLabel.getModelElement(), baseLabel.getPresentationElement());
    this.baseLabel = baseLabel;
    this.labelPositionKind = labelPositionKind;
  }

  /**
   * @return das umhuellte Label
   */
  public Label getBaseLabel() {
    return baseLabel;
  }

  public UmlMoveableLabelPositionKind getLabelPositionKind() {
    return labelPositionKind;
  }

  public boolean isAssignmentSymbol() {
    return labelPositionKind == UmlMoveableLabelPositionKind.AssignmentSymbolLabel;
  }

  public boolean isLocationUserDefined() {
    return getPresentationElement().getLabelLocation(labelPositionKind) != null;
  }

  public void setUserDefinedLocation(Point location) {
    getPresentationElement().setLabelLocation(labelPositionKind, location);
    if (location != null) {
      setLocation(location);
    }
    notifyObservers(new LocationChangedHint());
  }

  public void resetLocation() {
    setUserDefinedLocation(null);
  }

  public RenameDataProvider getRenameDataProvider() {
    return (baseLabel instanceof RenameDataProvider) ? (RenameDataProvider) baseLabel : null;
  }

  /* Label */

  public Dimension calculatePreferedSize(AGraphics g) {
    return baseLabel.calculatePreferedSize(g);
  }

  protected void recalculateLabelLayout(AGraphics g) {
    // a user defined location is taken from the presentation element
    Point userLocation = getPresentationElement().getLabelLocation(labelPositionKind);
    if (userLocation != null) {
      setLocation(userLocation);
    }
    baseLabel.setBounds(getBounds());
    baseLabel.recalculateLayout(g);
    // the wrapped label decides during its layout whether it is shown
    setVisibility(baseLabel.isVisible());
  }

  protected void drawContent(AGraphics g) {
    baseLabel.setBounds(getBounds());
    baseLabel.draw(g);
  }

  public void layoutMustBeRecalculated() {
    super.layoutMustBeRecalculated();
    baseLabel.layoutMustBeRecalculated();
  }

  public boolean labelMustBeShown() {
    return baseLabel.labelMustBeShown();
  }

  public Rectangle getLabelBoundsForModelElement(IUmlModelElement modelElement) {
    baseLabel.setBounds(getBounds());
    return baseLabel.getLabelBoundsForModelElement(modelElement);
  }

  public Rectangle getBoundsForDirectEdit(AGraphics g) {
    baseLabel.setBounds(getBounds());
    return baseLabel.getBoundsForDirectEdit(g);
  }

  protected void collectAllDisplayedModelElements(HashSet modelElements) {
    super.collectAllDisplayedModelElements(modelElements);
    baseLabel.getAllDisplayedModelElements(modelElements);
  }

  /* IUmlDiagramElement */

  public IUmlDiagram getDiagram() {
    return getPresentationElement().getDiagram();
  }

  public int getZOrder() {
    return getPresentationElement().getZOrder();
  }

  public void setZOrder(int zOrder) {
    // the label lies on the level of its presentation element
  }

  public Rectangle getBoundingRect() {
    return getBounds();
  }

  public Rectangle getFullBoundingRect() {
    return getBounds();
  }

  public boolean isEmbedded() {
    return true;
  }

  public IUmlDiagramElement getParentDiagramElement() {
    return getPresentationElement();
  }

  public boolean isDisplayedInDiagram(Class diagramClass) {
    return getPresentationElement().isDisplayedInDiagram(diagramClass);
  }

  public Class isDisplayedInAnyDiagram(List<Class> exceptions) {
    return getPresentationElement().isDisplayedInAnyDiagram(exceptions);
  }

  public void inheritProperties(IUmlDiagramElement source) {
    if (source instanceof IUmlMoveableLabel && ((IUmlMoveableLabel) source).isLocationUserDefined()) {
      setUserDefinedLocation(((IUmlMoveableLabel) source).getLocation());
    }
  }

  /* IUmlElement */

  public UmlMetaclass getMetaclass() {
    return UmlMetaclass.fromRuntimeInterface(IUmlMoveableLabel.class);
  }

  public UmlRuntimeEnvironment getRuntimeEnvironment() {
    return getPresentationElement().getRuntimeEnvironment();
  }

  public boolean isNewElement() {
    return getPresentationElement().isNewElement();
  }

  public UmlElementBase getElementBase() {
    return new MoveableLabelElementBase(getPresentationElement().getElementBase(), labelPositionKind);
  }

  public boolean canBeDeleted() {
    return false;
  }

  public boolean delete() {
    return false;
  }

  public boolean isDeleted() {
    return getPresentationElement().isDeleted();
  }

  public boolean canUndelete() {
    return false;
  }

  public boolean deleteElement() {
    return false;
  }

  public void undeleteElement() {
  }

  public void refresh() {
    layoutMustBeRecalculated();
  }

  public void refresh(boolean isDeleted) {
    layoutMustBeRecalculated();
  }

  public void collectReachableObjectsRecursively(Collection<IUmlElement> recursionFilter) {
  }

  public void disableObserverNotification() {
  }

  public void enableObserverNotification() {
  }

  /* Observable */

  private ObserverList getObserverList() {
    if (observerList == null) {
      observerList = new ObserverList(getRuntimeEnvironment().getDispatcher());
    }
    return observerList;
  }

  public void attachObserver(Observing observer) {
    getObserverList().attachObserver(observer);
  }

  public void detachObserver(Observing observer) {
    getObserverList().detachObserver(observer);
  }

  private void notifyObservers(LocationChangedHint hint) {
    hint.addElement(this);
    getObserverList().notifyObservers(hint);
  }

  /* IGarbageCollectableObject */

  public boolean isMarkedReachable() {
    return markedReachable;
  }

  public void setMarkedReachable(boolean reachable) {
    markedReachable = reachable;
  }

  public void collectReachableObjects(Collection reachableObjects) {
    reachableObjects.add(this);
  }

  public void garbageCollected() {
    getObserverList().detachAllObservers();
  }

  public Object getKeyForGCPool() {
    return getElementBase();
  }
}
