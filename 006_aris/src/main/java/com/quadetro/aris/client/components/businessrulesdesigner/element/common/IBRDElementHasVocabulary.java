package com.quadetro.aris.client.components.businessrulesdesigner.element.common;

import com.corticon.eclipse.studio.vocabulary.core.IVocabularyModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;

/**
 * Special interface for elements, which can reference an assigned vocabulary.
 *
 */
public interface IBRDElementHasVocabulary {
  /**
   * Returns a reference to the assigned vocabulary.
   *
   * @return Returns the assigned vocabulary
   */
  public BRDesignerVocabulary getVocabulary();

  /**
   * Returns a reference to the assigned vocabulary model API.<br>
   * E.g. needed for vocabulary business rule logic!
   *
   * @return The vocabulary model API of the assigned vocabulary or <b>null</b>, if the assigned vocabulary does not
   *         exist.
   */
  public IVocabularyModelAPI getVocabularyModelAPI();
}
