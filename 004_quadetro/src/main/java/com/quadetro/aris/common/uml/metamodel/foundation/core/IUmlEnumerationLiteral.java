package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;

/**
 * An <code>EnumerationLiteral</code> represents an identified literal being a
 * value of an {@link IUmlEnumeration Enumeration}.
 */
public interface IUmlEnumerationLiteral extends IUmlDataValue
  {
  /**
   * {@link IUmlEnumerationLiteral}s are NOT abstract, thus this flag is always
   * <code>false</code>
   */
  public static final boolean IS_ABSTRACT = false;

  }
