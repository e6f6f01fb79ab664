package com.quadetro.aris.common.uml.metamodel.foundation.core;

/**
 * An <code>Interface</code> is a collection of operations and receptions
 * that specify a service of a {@link IUmlClassifier} or a component.
 */
public interface IUmlInterface
      extends IUmlClassifierFeaturingAttributes, IUmlClassifierFeaturingOperations,
        IUmlClassifierFeaturingReceptions, IUmlModelElementFeaturingTemplateParameters
  {
  /**
   * {@link IUmlInterface}s are NOT abstract, thus this flag is always
   * <code>false</code>
   */
  public static final boolean IS_ABSTRACT = false;

  }
