/*
 * Search handler scoped to a whole model rather than to one placed occurrence. The model is passed
 * to the base handler as the searched object and is also returned as the attribute definition
 * object, while no attribute-occurrence matches are produced and every presentation query answers
 * null.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler.search;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;

import java.util.Collections;
import java.util.List;

// Kapselt das aktuelle Model
class AStringSearchModelHandler extends AAbstractStringSearchHandler {

  private final AModel m_model;

  // ---------------------------------------------------------------------------
  AStringSearchModelHandler(AModel model, DesignerDocument document) {
    // The container comes from the model's context and designer component, so the model must not
    // be null.
    super(model.getContext().getDesignerComponent().getContainer(), document, model);
    m_model = model;
  }

  // ---------------------------------------------------------------------------
  protected List<AAttrOccSearchResult> getSearchResultForAttrOccs(String searchPattern) {
    // A model has no attribute occurrences of its own to search, so this always yields an
    // immutable empty list.
    return Collections.emptyList();
  }

  // ---------------------------------------------------------------------------
  protected AAttrDefObject getAttrDefObject() {
    return m_model;
  }

  // ---------------------------------------------------------------------------
  protected Presentation getPresentationForAttrDef() {
    return null;
  }

  // ---------------------------------------------------------------------------
  protected Presentation getPresentationForSelection(AAttrOccSearchResult aAttrOccSearchResult) {
    // Matches found for a model select no presentation, whatever the match is.
    return null;
  }

  // ---------------------------------------------------------------------------
  public Presentation getPresentation() {
    return null;
  }

}
