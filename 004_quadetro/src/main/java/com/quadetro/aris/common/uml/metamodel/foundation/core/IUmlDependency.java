package com.quadetro.aris.common.uml.metamodel.foundation.core;

/**
 * A dependency is a directed relationship which states that the
 * implementation or functioning of one or more elements requires the presence
 * of one or more supplier elements.<br>
 * This means that a change in the <code>supplier</code> implies a needed change
 * in the <code>client</code>.
 */
public interface IUmlDependency extends IUmlRelationship, Autonomous
  {
  /**
   * {@link IUmlDependency}s are NOT abstract, thus this flag is always
   * <code>false</code>
   */
  public static final boolean IS_ABSTRACT = false;

  /**
   * Gets the client {@link IUmlModelElement}
   * for this relationship.
   *
   * @return the non-<code>null</code> client ModelElement
   */
  IUmlModelElement getClient();

  /**
   * Gets the supplier {@link IUmlModelElement}
   * for this relationship.
   * @return the non-<code>null</code> supplier ModelElement
   */
  IUmlModelElement getSupplier();
  }
