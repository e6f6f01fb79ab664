package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;

import java.util.List;

/**
 * UML meta model type "Classifier featuring Receptions".
 */
public interface IUmlClassifierFeaturingReceptions extends IUmlClassifier
  {
  /**
   * Gets the Receptions contained by this Classifier.
   * This method must be implemented by every instantiable meta model type.
   * @return the non-<code>null</code> list of Receptions
   */
  List<IUmlReception> getReceptions();

  /**
   * Gets all Receptions contained by this Classifier.
   * The returned list is composed of the elements returned by method
   * <code>getReceptions()</code> and the elements of the
   * super meta types (recursively).
   * @return the non-<code>null</code> list of Receptions
   */
  List<IUmlReception> getAllReceptions();
  }
