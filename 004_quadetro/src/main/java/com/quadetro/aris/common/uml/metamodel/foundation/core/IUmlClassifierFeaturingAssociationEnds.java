package com.quadetro.aris.common.uml.metamodel.foundation.core;

import java.util.List;

/**
 * UML meta model type "Classifier featuring AssociationEnds".
 */
public interface IUmlClassifierFeaturingAssociationEnds extends IUmlClassifier
  {
  /**
   * Gets the AssociationEnds being connected to this Classifier.
   * This method must be implemented by every instantiable meta model type.
   * @return the non-<code>null</code> list of AssociationEnds
   */
  List<IUmlAssociationEnd> getConnections();

  /**
   * Gets all AssociationEnds being connected to this Classifier.
   * The returned list is composed of the elements returned by method
   * <code>getConnections()</code> and the elements of the
   * super meta types (recursively).
   * @return the non-<code>null</code> list of AssociationEnds
   */
  List<IUmlAssociationEnd> getAllConnections();
  }
