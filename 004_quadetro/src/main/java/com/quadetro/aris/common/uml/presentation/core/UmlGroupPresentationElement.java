/*
 * Groups existing diagram elements under one element that draws nothing and takes its bounds from
 * its base factory. The grouped list is loaded lazily on first access. Loading expands the stored
 * elements with whatever is embedded in them and the edges running between them, then drops
 * members that belong to another parent or form part of a composite figure. Additions are
 * persisted, and observers are notified with a hint; if persisting fails, the list is reloaded
 * from the store.
 */
package com.quadetro.aris.common.uml.presentation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.presentation.core.base.UmlGroupPresentationElementBaseFactory;
import com.quadetro.aris.common.uml.utilities.EmbeddingUtilities;
import com.quadetro.aris.common.uml.utilities.PresentationUtilities;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;
import com.quadetro.aris.common.uml.utilities.UmlInterfaceUtilities;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.Assertions;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * <code>UmlGroupPresentationElement</code> has no graphical representation and is used for nothing else as grouping
 * nodes and edges for an sepperated handling: see {@link IUmlGroupPresentationElement}.
 */
public class UmlGroupPresentationElement extends UmlDiagramElement implements IUmlGroupPresentationElement {
  // die dazugeh?rigen Knoten und Kanten der Gruppe
  private UmlDiagramElementContainer <IUmlDiagramElement > groupedElements = new UmlDiagramElementContainer <IUmlDiagramElement > (
    this, GroupPresentationElementAddedHint.class, GroupPresentationElementRemovedHint.class);

  // damit die Elemente im Lazy Loading nur dann geladen werden, wenn man sie wirklich braucht ...
  private boolean groupedElementsLoaded = false;

  /**
   * A new element starts out marked as loaded, so its first access never queries the base factory.
   * Its list stays empty until addGroupedElements fills it.
   */
  public UmlGroupPresentationElement(UmlElementDescriptor elementDescriptor) {
    super(elementDescriptor);

    if (elementDescriptor.isNewElement())
      groupedElementsLoaded = true;
  }

  public UmlMetaclass getMetaclass() {
    return UmlMetaclass.fromRuntimeInterface(IUmlGroupPresentationElement.class);
  }

  protected boolean refreshElement() {
    // Both refreshes are evaluated before combining the results. Writing them as one || expression
    // would skip the group refresh whenever the base refresh reports a change.
    boolean b1 = super.refreshElement(), b2 = refreshGroupedElements();
    return b1 || b2;
  }

  /**
   * Each call asks the base factory again, and location and size below are derived from that fresh
   * rectangle.
   */
  public Rectangle getBoundingRect() {
    return getThisBaseFactory().getBoundingRect(getElementBase());
  }

  public Point getLocation() {
    return getBoundingRect().getLocation();
  }
  public Dimension getSize() {
    return getBoundingRect().getSize();
  }

  public final List <IUmlDiagramElement > getGroupedElements() {
    loadGroupedElementsIfNotYetLoaded();

    return groupedElements.getElementList();
  }

  /**
   * The flag must be set before calling refreshGroupedElements, because that method returns
   * immediately while the flag is still false.
   */
  private void loadGroupedElementsIfNotYetLoaded() {
    if (groupedElementsLoaded)
      return;

    groupedElementsLoaded = true;
    refreshGroupedElements();
  }

  public final Iterator <IUmlDiagramElement > getEmbeddedDiagramElements() {
    return getGroupedElements().iterator();
  }

  /**
   * The list must be non-null and non-empty. Elements already in the group are skipped. The result
   * is true only if at least one new element was inserted and the store accepted the new state.
   */
  public boolean addGroupedElements(List elementsToGroup) {
    Assertions.assertArgument(null != elementsToGroup && 0 < elementsToGroup.size(),
      "Parameter \"elementsToGroup\" darf nicht null oder leer sein!");

    boolean b = false;
    loadGroupedElementsIfNotYetLoaded();

    Iterator <IUmlDiagramElement > iter = elementsToGroup.iterator();
    IUmlDiagramElement diagEl;

    while (iter.hasNext()) {
      if (!groupedElements.containsElement(diagEl = iter.next())) {
        groupedElements.insertElement(diagEl, false);
        b = true;
      }
    }

    // Only non-edge elements are persisted, because edges are derived again on every refresh. For
    // example, two grouped classes and the association between them store two element bases; on
    // reload, getAllPresentationsInGroup adds the association back.
    if (b) {
      ArrayList edList = new ArrayList();
      Iterator iterator = groupedElements.getElements();

      while (iterator.hasNext()) {
        diagEl = (IUmlDiagramElement) iterator.next();

        if (!(diagEl instanceof IUmlEdgePresentationElement))
          edList.add(diagEl.getElementBase());
      }

      if (getThisBaseFactory().storeGroupedElements(
        getElementBase(),
        edList))
        notifyObservers(new GroupPresentationElementAddedHint(this));
      else {
        // If storing fails, the result becomes false and the list is reloaded from the store, so
        // the insertions made above do not stay in memory.
        b = false;
        refreshGroupedElements();
      }
    }
    return b;
  }

  /**
   * Nothing is taken over from the reference element.
   */
  public void inheritProperties(IUmlDiagramElement referenceElement) {}

  /**
   * Expand the paramCollection with all edges, that is only a presentation (unified look and feel) of the syntax
   * (begining- [ending]classes), we also add embedded classes
   */
  private Collection getAllPresentationsInGroup(Collection paramCollection) {
    // Each pass adds the elements embedded in every member, then the edges between the members.
    // The loop repeats only while the edge step enlarges the set, since a new edge can bring
    // embedded elements and further edges; a pass that adds no edge ends the loop.
    HashSet diagElSet = new HashSet(paramCollection);
    HashSet embeddedElemSet;
    Iterator iter;
    IUmlDiagramElement diagEl;

    do {
      embeddedElemSet = new HashSet();
      iter = diagElSet.iterator();

      while (iter.hasNext())
        embeddedElemSet.addAll(getEmbeddedElementsToFindEdges((IUmlDiagramElement) iter.next()));

      diagElSet.addAll(embeddedElemSet);
    }
    while (diagElSet.addAll(PresentationUtilities.getAllEdgesBetween(PresentationUtilities.getPresentationElements(diagElSet))));

    // This removal runs only after expansion is complete, so the removed elements were still used
    // above to find edges.
    iter = diagElSet.iterator();

    while (iter.hasNext())
      if (isEmbeddedElementOfOther((IUmlDiagramElement) iter.next()))
        iter.remove();

    return diagElSet;
  }

  /**
   * Returns true when the element has a parent other than this group, or when it is a lollipop
   * interface, a realization to one, or a class, line or object part of an association class or
   * link object. A parent equal to this group does not count.
   */
  private boolean isEmbeddedElementOfOther(IUmlDiagramElement presentationElem) {
    IUmlDiagramElement embeddedElem = presentationElem.getParentDiagramElement();

    if (null != embeddedElem && embeddedElem != this)
      return true;

    IUmlPresentationElement presElem;

    if (presentationElem instanceof IUmlPresentationElement) {
      presElem = (IUmlPresentationElement) presentationElem;

      if (UmlInterfaceUtilities.isLollipopInterface(presElem) || UmlInterfaceUtilities.isRealizationToLollipop(presElem)
        || UmlAssociationUtilities.isClassElementOfAssociationClass(presElem)
        || UmlAssociationUtilities.isLineElementOfAssociationClass(presElem)
        || UmlLinkUtilities.isLineElementOfLinkObject(presElem) || UmlLinkUtilities.isObjectElementOfLinkObject(presElem))
        return true;
    }

    return false;
  }

  /**
   * Collects the diagram elements embedded in diagEl, then, for presentation elements only,
   * appends the virtually embedded elements into the same list.
   */
  private static Collection getEmbeddedElementsToFindEdges(IUmlDiagramElement diagEl) {
    ArrayList al = new ArrayList();

    al.addAll(EmbeddingUtilities.getEmbeddedDiagramElements(diagEl, true));

    if (!(diagEl instanceof IUmlPresentationElement))
      return al;

    IUmlPresentationElement paramElement = (IUmlPresentationElement) diagEl;
    EmbeddingUtilities.getVirtuallyEmbeddedElements(paramElement, al);

    return al;
  }

  /**
   * The list is loaded first, so the count reflects stored members. An empty group returns false
   * without touching the store or notifying observers.
   */
  public boolean removeAllGroupedElements() {
    loadGroupedElementsIfNotYetLoaded();
    boolean hasElements = 0 < groupedElements.getElementCount();

    if (hasElements) {
      groupedElements.removeAll();
      getThisBaseFactory().removeGroupedElements(getElementBase());
      notifyObservers(new GroupPresentationElementRemovedHint(this));
    }

    return hasElements;
  }

  /**
   * Returns false before the first load, so a refresh triggered through refreshElement does not
   * force loading. Otherwise the stored bases are turned into elements and expanded, and the
   * container is replaced only if checkChanges reports a difference; the result tells whether it
   * was.
   */
  private boolean refreshGroupedElements() {
    if (!groupedElementsLoaded)
      return false;

    List elemList = getElementFactory().loadElements(
      getThisBaseFactory().loadGroupedElements(getElementBase()));
    List newElemList = new ArrayList(getAllPresentationsInGroup(elemList));

    // wurde etwas verändert? Wenn nein, brechen wir ab
    if (!checkChanges(groupedElements.getElementList(), newElemList))
      return false;

    groupedElements.removeAll();
    groupedElements.insertElements(newElemList);
    return true;
  }

  /**
   * The cast relies on this element having been created with a group base factory.
   */
  private UmlGroupPresentationElementBaseFactory getThisBaseFactory() {
    return (UmlGroupPresentationElementBaseFactory) getBaseFactory();
  }

  /**
   * Drawing is empty, so the group has no visible figure of its own.
   */
  public void draw(AGraphics g) {}
}
