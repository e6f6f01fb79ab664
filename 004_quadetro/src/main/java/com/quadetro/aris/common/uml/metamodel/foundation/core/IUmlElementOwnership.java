package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;

/**
 * This MetaType is integrated to fulfill the naming convention that
 * every name (of a direct MetaType or a MetaAssociation) points
 * directly to the leaf element, which by itself has no child elements.<br>
 * In this case <code>ElementOwnership</code> is used by the
 * <code>Namespace</code> to claim ownership of <code>ModelElements</code>.
 */
public interface IUmlElementOwnership extends IUmlRelationship, PseudoModelElement
  {
  /**
   * {@link IUmlElementOwnership}s are NOT abstract, thus this flag is always
   * <code>false</code>
   */
  public static final boolean IS_ABSTRACT = false;

  /**
   * Gets the UmlModelElement being owned by this ElementOwnership.
   * @return the non-<code>null</code> owned UmlModelElement
   */
  IUmlModelElement getOwnedElement();

  /**
   * Gets the UmlNamespace containing the OwnedElement.
   * @return The Namespace containing the OwnedElement
   */
  IUmlNamespace getNamespace();

  /**
   * Gets the value of the IsSpecification attribute of this ElementOwnership.
   * @return the Boolean value of IsSpecification
   * @see #getOwnedElement()
   */
  boolean isSpecification();

  /**
   * Sets the value of the IsSpecification attribute of this ElementOwnership.
   * @param value the new Boolean to set the IsSpecification property
   * @see #getOwnedElement()
   */
  void setSpecification(boolean value);

  /**
   * Gets the value of the Visibility attribute of this ElementOwnership.
   * @return the non-<code>null</code> UmlVisibilityKind-constant
   */
  UmlVisibilityKind getVisibility();

  /**
   * Sets the value of the Visibility attribute of this ElementOwnership.
   * @param value the new UmlVisibilityKind-constant
   * @see #getVisibility()
   */
  void setVisibility(UmlVisibilityKind value);

  /**
   * Hint being sent by {@link IUmlElementOwnership}s to notify UpdateObservers
   * about modifications of the respective {@link #isSpecification()
   * IsSpecification}-attribute.
   */
  public class IsSpecificationChangedHint extends UpdateHint
  {
  }

  /**
   * Hint being thrown by {@link IUmlElementOwnership}s to notify
   * UpdateObservers about modifications of the respective
   * {@link #getVisibility() Visibility}-attribute.
   */
  public class VisibilityChangedHint extends UpdateHint
  {
  }
  }
