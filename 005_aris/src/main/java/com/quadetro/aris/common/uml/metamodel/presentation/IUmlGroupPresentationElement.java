package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

/**
 * Members are added in batches and removed only all at once, and both calls report their outcome
 * as a boolean. The added and removed hints each carry a single element.
 */
public interface IUmlGroupPresentationElement extends IUmlDiagramElement,
    IEmbeddedDiagramElementsAccess {

  /**
   * Implicitly public static final. Groups are not abstract.
   */
  boolean IS_ABSTRACT = false;

  /**
   * Liefert die Position der Gruppe (left-upper corner).
   */
  Point getLocation();

  /**
   * Liefert die Groesse der Gruppe.
   */
  Dimension getSize();

  /**
   * Liefert die Liste der gruppierten Elemente
   */
  List<IUmlDiagramElement> getGroupedElements();

  /**
   * Fuegt der Liste von Elementen, welche gruppiert sind weitere hinzu.
   * 
   * @param elements
   */
  boolean addGroupedElements(List<IUmlDiagramElement> elements);

  /**
   * Entfernt alle gruppierten Elemente
   */
  boolean removeAllGroupedElements();

  // ---------------------------------------------------------------------------------------------

  /**
   * GroupPresentationElementHint.
   * 
   */
  abstract class GroupPresentationElementHint extends UpdateHint {

    public GroupPresentationElementHint(IUmlDiagramElement element) {
      super(element);
    }

    /**
     * Liefert das Element
     */
    public final IUmlDiagramElement getPresentationElement() {
      return (IUmlDiagramElement) getInformationObject();
    }

  }

  /**
   * Liefer wenn ein Innenliegendes Elemente hinzugefuegt wird.
   */
  class GroupPresentationElementAddedHint extends GroupPresentationElementHint {

    public GroupPresentationElementAddedHint(IUmlDiagramElement element) {
      super(element);
    }

  }

  /**
   * Liefer wenn ein Innenliegendes Elemente entfernt wird.
   */
  class GroupPresentationElementRemovedHint extends GroupPresentationElementHint {

    public GroupPresentationElementRemovedHint(IUmlDiagramElement element) {
      super(element);
    }

  }

  /**
   * Liefern wenn sich die Position oder die Groesse der Gruppe aendert
   */
  class GroupBoundsChangedHint extends GroupPresentationElementHint {

    /**
     * Takes the group itself rather than a member, so getPresentationElement returns the group
     * whose location or size changed.
     */
    public GroupBoundsChangedHint(IUmlGroupPresentationElement element) {
      super(element);
    }

  }

}
