package com.quadetro.aris.common.uml.metamodel.foundation.core;

/**
 * A <code>DataType</code> is a type whose operations do not have side effects.
 * The values of a <code>DataType</code> contain no identity.
 */
public interface IUmlDataType extends IUmlClassifierFeaturingOperations, IUmlModelElementFeaturingTemplateParameters
  {
  /**
   * {@link IUmlDataType}s are NOT abstract, thus this flag is always
   * <code>false</code>.
   */
  public static final boolean IS_ABSTRACT = false;

  }
