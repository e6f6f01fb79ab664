/*
 * Represents one text match inside an attribute occurrence found by the designer's string search,
 * identified by the attribute occurrence and the match's index within its text. highlight and
 * unhighlight route to the owning occurrence when it is an ATextOcc and otherwise to the attribute
 * occurrence itself, revalidating that occurrence's attribute data manager. The owning occurrence
 * also yields the model, from which the designer document and its presentations are looked up.
 * getLocationForSearch compares the owning occurrence's bounds with the match's presentation
 * bounds to pick where the view should go.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler.search;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAbstractAttrDataManager;

import java.awt.Point;
import java.awt.Rectangle;

final class AAttrOccSearchResult extends AAbstractStringSearchHandler.AResults {

  /**
   * Never null, as the constructor enforces, and part of equality and the hash code.
   */
  private final AAttrOcc m_attrOcc;

  // -------------------------------------------------------------------------
  public AAttrOccSearchResult(Presentation presentation, AHasUnion arisObjectForInfoComponent, AAttrOcc attrOcc, int occurrence) {
    super(presentation, arisObjectForInfoComponent, occurrence);
    // Rejecting null here lets equals, hashCode and every highlighting method dereference the
    // attribute occurrence without checks.
    if (attrOcc == null) {
      throw new IllegalArgumentException();
    }
    m_attrOcc = attrOcc;
  }

  // -------------------------------------------------------------------------
  public AAttrOcc getAttrOcc() {
    return m_attrOcc;
  }

  // -------------------------------------------------------------------------
  @Override
  public boolean equals(Object aObj_p) {
    if (this == aObj_p) {
      return true;
    }
    // Exact class comparison, so an instance of another AResults subclass is never equal even if
    // the inherited state matches.
    if (aObj_p == null || getClass() != aObj_p.getClass()) {
      return false;
    }
    // The inherited state has to match before the attribute occurrence is compared.
    if (!super.equals(aObj_p)) {
      return false;
    }
    AAttrOccSearchResult that = (AAttrOccSearchResult) aObj_p;
    return m_attrOcc.equals(that.m_attrOcc);
  }

  // -------------------------------------------------------------------------
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Combines both hashes in the usual 31-multiplier way, e.g. a super hash of 7 and an attribute
    // hash of 3 give 31 * 7 + 3 = 220.
    result = 31 * result + m_attrOcc.hashCode();
    return result;
  }

  // ---------------------------------------------------------------------------
  public boolean isAttrTypeNumEquals(final int attrTypeNum) {

    // attribute type 1387 is treated as attribute type 1
    if (getAttrOcc().getAttrTypeNum() == 1387) {
      // For 1387 only an argument of 1 matches; asking for 1387 itself returns false.
      return (attrTypeNum == 1);
    }

    return (getAttrOcc().getAttrTypeNum() == attrTypeNum);
  }

  // ---------------------------------------------------------------------------
  @Override
  public void highlight(String searchTerm_p) {
    if (getAttrOcc().getOcc() instanceof ATextOcc) {
      ((ATextOcc) getAttrOcc().getOcc()).setTextForHighlighting(searchTerm_p, getOccurrence());
    } else {
      // The occurrence index picks which match of the term is marked, and the data manager is
      // revalidated after the text is set.
      getAttrOcc().setTextForHighlighting(searchTerm_p, getOccurrence());
      getAttrOcc().getOcc().getAttrDataManager().revalidate();
    }
  }

  // -------------------------------------------------------------------------
  private DesignerDocument getDesignerDocument() {
    // Resolves the document through the designer component that belongs to the owning occurrence's
    // model.
    return ADesignerClientHelper.getDesignerComponent(getModel()).getDesignerDocument();
  }

  // -------------------------------------------------------------------------
  private AModel getModel() {
    return getAttrOcc().getOcc().getModel();
  }

  // -------------------------------------------------------------------------
  @Override
  public Point getLocationForSearch() {
    // Uses the owning occurrence's top-left when it fully encloses the match's rectangle, e.g.
    // bounds (10,10,100,50) enclose (20,20,30,10), giving (10,10); otherwise the match rectangle's
    // own top-left is used.
    if (getAttrOcc().getOcc().getBoundingBox().contains(getBoundingRect())) {
      return new Point(getAttrOcc().getOcc().getBoundingBox().getLocation());
    } else {
      return new Point(getBoundingRect().getLocation());
    }
  }

  // -------------------------------------------------------------------------
  private Rectangle getBoundingRect() {
    NodePresentation presentation;
    // The cast requires the factory to return a NodePresentation for the text occurrence, or for
    // the attribute occurrence in all other cases.
    if (getAttrOcc().getOcc() instanceof ATextOcc) {
      presentation = (NodePresentation) APresentationFactory.occToPresentation(getDesignerDocument(), (ATextOcc) getAttrOcc().getOcc());
    } else {
      presentation = (NodePresentation) APresentationFactory.occToPresentation(getDesignerDocument(), getAttrOcc());
    }
    return presentation.getBoundingRect();
  }

  // ---------------------------------------------------------------------------
  @Override
  public void unhighlight() {
    if (getAttrOcc().getOcc() instanceof ATextOcc) {
      ((ATextOcc) getAttrOcc().getOcc()).clearTextForHighlighting();
    } else {
      disposeAttrOcc(getAttrOcc());
    }
    // Highlighting is cleared even for a closed model; only the repaint is skipped then.
    if (!getModel().isClosed()) {
      getDesignerDocument().getDesignerPane().repaint();
    }
  }

  // -------------------------------------------------------------------------
  private void disposeAttrOcc(AAttrOcc attrOcc_p) {
    attrOcc_p.clearTextForHighlighting();
    // Revalidation is skipped when the owning occurrence has no attribute data manager.
    if (getDataManager(attrOcc_p) != null) {
      getDataManager(attrOcc_p).revalidate();
    }
  }

  // -------------------------------------------------------------------------
  private AAbstractAttrDataManager getDataManager(AAttrOcc attrOcc_p) {
    return attrOcc_p.getOcc().getAttrDataManager();
  }

}
