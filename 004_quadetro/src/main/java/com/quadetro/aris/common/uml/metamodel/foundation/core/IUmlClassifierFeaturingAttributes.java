package com.quadetro.aris.common.uml.metamodel.foundation.core;

import java.util.List;

/**
 * UML meta model type "Classifier featuring Attributes".
 */
public interface IUmlClassifierFeaturingAttributes extends IUmlClassifier
  {
  /**
   * Gets the Attributes contained by this Classifier.
   * This method must be implemented by every instantiable meta model type.
   * @return the non-<code>null</code> list of Attributes
   */
  List<IUmlAttribute> getAttributes();

  /**
   * Gets all Attributes contained by this Classifier.
   * The returned list is composed of the elements returned by method
   * <code>getAttributes()</code> and the elements of the
   * super meta types (recursively).
   * @return the non-<code>null</code> list of Attributes
   */
  List<IUmlAttribute> getAllAttributes();
  }
