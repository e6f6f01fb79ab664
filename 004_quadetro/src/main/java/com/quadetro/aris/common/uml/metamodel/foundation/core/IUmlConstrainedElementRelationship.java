package com.quadetro.aris.common.uml.metamodel.foundation.core;

/**
 * This Relationship links a {@link IUmlModelElement}
 * to a {@link IUmlConstraint}
 * defining further conditions being valid for this Element.<br>
 * Although an instance of {@link IUmlModelElement}
 * itself, this type of relationship is not an {@link IUmlElement}, meaning it
 * cannot be garbage-collected, observed and has no runtime environment or
 * element base.<br>
 * Therefore, the interfaces and methods of such an element may vary
 * (cf. remarks to
 * {@link PseudoModelElement}).<br>
 * But those specific rules do <b>not</b> apply to any connected non-autonomous
 * elements which are necessary to administrate and define the actual
 * connection between the observers of this constraint.<br>
 * To ensure that features like the necessity of a <code>canBeDeleted()</code>
 * -method when observing the respective elements can be handled correctly, the
 * connections to and from the observed element's are realized as separate
 * elements, anyway.
 */
public interface IUmlConstrainedElementRelationship extends IUmlRelationship, PseudoModelElement
  {
  /**
   * {@link IUmlConstrainedElementRelationship}s are NOT abstract, thus this
   * flag is always <code>false</code>.
   */
  public static final boolean IS_ABSTRACT = false;

  /**
   * Gets the {@link IUmlConstraint Constraint} linked by this Relationship.
   * @return the non-<code>null</code> linked Constraint.
   */
  IUmlConstraint getConstraint();

  /**
   * Gets the {@link IUmlModelElement ModelElement}
   * linked by this Relationship.
   * @return the non-<code>null</code> linked ModelElement
   */
  IUmlModelElement getConstrainedElement();
  }
