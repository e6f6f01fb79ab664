package com.quadetro.aris.common.uml.metamodel.foundation.core;

import java.util.List;

/**
 * UML meta model type "Classifier featuring Operations".
 */
public interface IUmlClassifierFeaturingOperations extends IUmlClassifier
  {
  /**
   * Gets the Operations contained by this Classifier.
   * This method must be implemented by every instantiable meta model type.
   * @return the non-<code>null</code> list of Operations
   */
  List<IUmlOperation> getOperations();

  /**
   * Gets all Operations contained by this Classifier.
   * The returned list is composed of the elements returned by method
   * <code>getOperations()</code> and the elements of the
   * super meta types (recursively).
   * @return the non-<code>null</code> list of Operations
   */
  List<IUmlOperation> getAllOperations();
  }
