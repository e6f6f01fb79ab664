/*
 * Orders presentations by z-order through the abstract base comparator, which gets three lookups
 * from here: a presentation's z-order, whether it is a grouping, and its parent presentation. The
 * constructor hands the base the document's z-order controller setting for adjacent nestings.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.utilities;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.GroupingHelper;
import com.quadetro.aris.common.basedesigner.drawing.AbstractZOrderComparator;

/**
 * Vergleicht Präsentationen anhand ihrer Z-Order unter Berücksichtigung von Gruppierungen und Elternpräsentationen.
 */
public class PresentationZOrderComparator extends AbstractZOrderComparator<Presentation> {

  private PresentationZOrderComparator(DesignerDocument p_document) {
    super(p_document.getZOrderController().nestingsAdjacent());
  }

  protected int getZOrder(Presentation p_object) {
    return p_object.getZOrder();
  }

  protected boolean isGrouping(Presentation p_object) {
    return GroupingHelper.isGrouping(p_object);
  }

  protected Presentation getParent(Presentation p_object) {
    return p_object.getParentPresentation();
  }

  /**
   * Each call builds a new comparator, so it uses the document's nesting setting as it is at the
   * time of the call.
   */
  public static PresentationZOrderComparator getInstance(DesignerDocument p_document) {
    return new PresentationZOrderComparator(p_document);
  }
}
