package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;

/**
 * A <code>Feature</code> specifies the features that characterize the structure
 * and behavior of {@link IUmlClassifier}s.
 */
public interface IUmlFeature extends IUmlModelElement
  {

  /**
   * Gets the value of the Visibility attribute of this Feature.
   * @return the non-<code>null</code> UmlVisibilityKind-constant
   */
  UmlVisibilityKind getVisibility();

  /**
   * Sets the value of the Visibility attribute of this Feature.
   * @param value the new UmlVisibilityKind-constant
   * @see #getVisibility()
   */
  void setVisibility(UmlVisibilityKind value);

  /**
   * Gets the value of the IsStatic attribute of this Feature.
   * @return the Boolean value of IsStatic
   */
  boolean isStatic();

  /**
   * Sets the value of the IsStatic attribute of this Feature.
   * @param value the new Boolean to set the IsStatic property
   * @see #isStatic()
   */
  void setStatic(boolean value);

  /**
   * Determines the Owner of this Feature.
   * @return the Owner to which this feature is attached
   */
  IUmlClassifier getOwner();

  /**
   * Hint being thrown by {@link IUmlFeature}s to notify UpdateObservers
   * about modifications of the respective {@link #getVisibility() Visibility}-
   * attribute.
   */
  public class VisibilityChangedHint extends UpdateHint
  {
  }

  /**
   * Hint being thrown by {@link IUmlFeature}s to notify UpdateObservers
   * about modifications of the respective {@link #getOwner() Owner}-
   * attribute.
   */
  public class OwnerChangedHint extends ElementOwnerChangedHint
  {
  }

  /**
   * Hint being thrown by {@link IUmlFeature}s to notify UpdateObservers
   * about modifications of the respective {@link #isStatic() IsStatic}-
   * attribute.
   */
  public class IsStaticChangedHint extends UpdateHint
  {
  }
  }
