/*
 * Base for designer elements that can use an assigned vocabulary. A vocabulary is stored through
 * setAssignedVocabulary as the element's assigned element, while getVocabulary searches the
 * cooperating elements. getVocabularyModelAPI first checks for an assigned element and then reads
 * the business rules logic of the vocabulary that getVocabulary returns.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common;

import com.corticon.eclipse.studio.vocabulary.core.IVocabularyModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;

import java.util.List;

/**
 * Special class for elements, that can reference an assigned vocabulary.
 *
 */
public abstract class ABRDesignerElementWithAssignedVocabulary extends ABRDesignerElement implements IBRDElementHasVocabulary {
  public ABRDesignerElementWithAssignedVocabulary(BRDesignerComponent pBRDComponent, int pElementType) {
    super(pBRDComponent, pElementType);
  }

  /**
   * Returns the first non-null vocabulary found among the cooperating elements, in list order.
   * Null entries and elements without the interface are skipped, and the result is null when no
   * element yields one, including for an empty list.
   */
  @Override
  public BRDesignerVocabulary getVocabulary() {
    BRDesignerVocabulary stored_vocabulary = null;
    List<ABRDesignerElement> cooperating_elements = super.getCooperatingElements();

    for (ABRDesignerElement cooperating_element : cooperating_elements) {
      if (null != cooperating_element && cooperating_element instanceof IBRDElementHasVocabulary) {
        IBRDElementHasVocabulary vocab_cooperating_element = (IBRDElementHasVocabulary) cooperating_element;
        stored_vocabulary = vocab_cooperating_element.getVocabulary();

        if (null != stored_vocabulary) {
          return stored_vocabulary;
        }
      }
    }

    return stored_vocabulary;
  }

  public void setAssignedVocabulary(BRDesignerVocabulary pVocabulary) {
    super.setAssignedElement(pVocabulary);
  }

  @Override
  public IVocabularyModelAPI getVocabularyModelAPI() {
    // Nothing assigned through setAssignedVocabulary gives null without touching the cooperating
    // elements.
    if (null == super.getAssignedElement()) {
      return null;
    }

    return (IVocabularyModelAPI) this.getVocabulary().getBusinessRulesLogic();
  }
}
