package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;

/**
 * This Relationship is established to express what {@link IUmlModelElement}
 * is contained by which {@link IUmlComponent}.<br>
 * It is usable to provide the connection to a component-diagram.
 * <code>ElementResidences</code> are no real UmlElements, which means
 * they cannot be garbage-collected, observed and have no runtime environment.<br>
 * Therefore the interfaces and methods of this element may vary (cf. remarks
 * to {@link PseudoModelElement}).<br>
 * But those specific rules do <b>not</b> apply to the non-autonomous
 * <code>ModelElement</code> which is resident on this <code>Component</code>.
 * To ensure that features like a <code>canBeDeleted()</code>-method can
 * be handled correctly, the connections to and from the related elements are
 * realized as separate relationship-elements anyway.<br>
 * Nevertheless they cannot be autonomous.<br>
 * ElementResidence is the association class of an association between
 * <code>Component</code> and <code>ModelElement</code> that constrains the
 * participation of <code>Resident</code> and <code>Owner</code> to have the
 * same <code>Namespace</code>.
 */
public interface IUmlElementResidence extends IUmlRelationship, PseudoModelElement
  {
  /**
   * {@link IUmlElementResidence}s are NOT abstract, thus this flag is always
   * <code>false</code>
   */
  public static final boolean IS_ABSTRACT = false;

  /**
   * Gets the {@link IUmlComponent Component} linked by this ElementResidence.
   * @return the non-<code>null</code> linked Component
   */
  IUmlComponent getComponent();

  /**
   * Gets the resident {@link IUmlModelElement} linked by this ElementResidence.
   * @return the non-<code>null</code> linked ModelElement
   */
  IUmlModelElement getResident();

  /**
   * Gets the value of the Visibility attribute of this ElementResidence.
   * @return the non-<code>null</code> UmlVisibilityKind-constant
   */
  UmlVisibilityKind getVisibility();

  /**
   * Sets the value of the Visibility attribute of this ElementResidence.
   * @param value the new UmlVisibilityKind-constant
   * @see #getVisibility()
   */
  void setVisibility(UmlVisibilityKind value);

  /**
   * Hint being thrown by {@link IUmlElementResidence}s to notify UpdateObservers
   * about modifications of the respective {@link #getVisibility() Visibility}-
   * attribute.
   */
  public class VisibilityChangedHint extends UpdateHint
  {
  }
  }
