/*
 * Search handler scoped to one placed occurrence and its presentation. getSearchResultForAttrOccs
 * goes over every attribute occurrence of that occurrence, fetches its displayed text from the
 * occurrence and creates one AAttrOccSearchResult per match, numbered from zero. Each match is
 * tied to the attribute occurrence's own presentation when one exists, otherwise to the owning
 * occurrence's. getAttrDefObject decides whether attribute definitions are taken from the model or
 * from the occurrence's definition.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler.search;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.formattedattributes.designersearch.ADesignerSearchHelper;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Kapselt die jeweilige Präsentation
class AStringSearchPresentationHandler extends AAbstractStringSearchHandler {

  private final Presentation m_presentation;

  private final AOcc m_occ;

  // -------------------------------------------------------------------------
  AStringSearchPresentationHandler(Presentation presentation, AOcc occ, DesignerDocument document) {
    // The occurrence is dereferenced for the super call, so it must be non-null before the
    // presentation check runs.
    super(occ.getModel().getContext().getDesignerComponent().getContainer(), document, occ);
    // A non-null presentation keeps getPresentationForSelection from returning null when it has no
    // match to select.
    if (presentation == null) {
      throw new IllegalArgumentException();
    }
    m_occ = occ;
    m_presentation = presentation;
  }

  // -------------------------------------------------------------------------
  protected List<AAttrOccSearchResult> getSearchResultForAttrOccs(String searchPattern_p) {
    List<AAttrOccSearchResult> returns = new ArrayList<AAttrOccSearchResult>();
    AAttrOcc[] items = getOcc().getAttrOccs();
    for (AAttrOcc attrOcc : items) {
      returns.addAll(computeResultMetaInfosForAttrOcc(searchPattern_p, attrOcc));
    }
    return returns;
  }

  // -------------------------------------------------------------------------
  private List<AAttrOccSearchResult> computeResultMetaInfosForAttrOcc(String attrTypeName_p, AAttrOcc attrOcc_p) {
    // Attribute occurrences that show no text contribute no matches.
    if (getText(attrOcc_p) == null) {
      return Collections.emptyList();
    }
    List<AAttrOccSearchResult> metaInfos = new ArrayList<AAttrOccSearchResult>();
    // Despite the parameter name, this is the search pattern handed down from
    // getSearchResultForAttrOccs.
    int foundIdx = ADesignerSearchHelper.indexOf(getText(attrOcc_p), attrTypeName_p);
    int occ = 0;
    while (foundIdx != -1) {
      // The post-increment numbers the matches 0, 1, 2 within this attribute occurrence, the index
      // that highlight later uses to mark the right match.
      metaInfos.add(new AAttrOccSearchResult(getPresentationForAttrOcc(attrOcc_p), getArisObjectForInfoComponent(), attrOcc_p, occ++));
      // The search resumes after the end of the previous match, e.g. a match at 4 with a
      // three-character pattern resumes at 7, so overlapping matches are not counted.
      foundIdx = ADesignerSearchHelper.indexOf(getText(attrOcc_p), attrTypeName_p, foundIdx + attrTypeName_p.length());
    }
    return metaInfos;
  }

  // -------------------------------------------------------------------------
  private Presentation getPresentationForAttrOcc(AAttrOcc attrOcc) {
    // Attribute occurrences without a presentation of their own fall back to the owning
    // occurrence's, which is asserted to exist.
    Presentation result = APresentationFactory.occToPresentation(getDocument(), attrOcc);
    if (result == null) {
      result = APresentationFactory.occToPresentation(getDocument(), attrOcc.getOcc());
      ADebug.Assert(result != null);
    }

    return result;
  }

  // -------------------------------------------------------------------------
  private String getText(AAttrOcc attrOcc_p) {
    return getOcc().getText(attrOcc_p);
  }

  // -------------------------------------------------------------------------
  private AOcc getArisObjectForInfoComponent() {
    return getOcc();
  }

  // -------------------------------------------------------------------------
  private AOcc getOcc() {
    return m_occ;
  }

  // -------------------------------------------------------------------------
  public Presentation getPresentation() {
    return m_presentation;
  }

  // -------------------------------------------------------------------------
  protected Presentation getPresentationForAttrDef() {
    return APresentationFactory.occToPresentation(getDocument(), getArisObjectForInfoComponent());
  }

  // -------------------------------------------------------------------------
  protected Presentation getPresentationForSelection(AAttrOccSearchResult result_p) {
    // Without a match the handler's own presentation is selected.
    return (result_p != null ? result_p.getPresentation() : getPresentation());
  }

  // -------------------------------------------------------------------------
  protected AAttrDefObject getAttrDefObject() {
    AAttrDefObject result;
    // A text occurrence that shows a model attribute takes its definitions from the model; any
    // other occurrence uses its definition object.
    if (getOcc() instanceof ATextOcc) {
      ATextOcc textOcc = (ATextOcc) getOcc();
      if (textOcc.displayModelAttribute()) {
        result = textOcc.getModel();
      } else {
        result = textOcc.getDef();
      }
    } else {
      result = getOcc().getDef();
    }

    return result;
  }
}
