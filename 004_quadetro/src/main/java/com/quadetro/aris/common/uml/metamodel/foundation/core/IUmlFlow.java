package com.quadetro.aris.common.uml.metamodel.foundation.core;

/**
 * A <code>Flow</code> is a relationship between two ModelElements, an
 * information channel that specifies the transformation performed and the
 * nature of the media shifted from a source to a target.
 */
public interface IUmlFlow extends IUmlRelationship
  {
  /**
   * {@link IUmlFlow}s are NOT abstract, thus this flag is always
   * <code>false</code>
   */
  public static final boolean IS_ABSTRACT = false;

  }
