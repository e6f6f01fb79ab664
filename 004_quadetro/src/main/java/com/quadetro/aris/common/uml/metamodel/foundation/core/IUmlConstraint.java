package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;

import java.util.List;

/**
 * UML defines a Constraint as being "a condition or restriction expressed
 * in natural language text or in a machine readable language for the
 * purpose of declaring some of the semantics of an element".<br>
 * <b>IMPORTANT:</b> Apart from the "relationshipsToConstrainedElements"
 * relationship, every model element can have some "constraints" which are
 * string notes that can be attached. These "constraints" are no model elements
 * in the sense of this UML meta model implementation and must therefore not
 * be mixed up with Constraints.
 */
public interface IUmlConstraint extends IUmlModelElement, Autonomous
  {
  /**
   * {@link IUmlConstraint}s are NOT abstract, thus this flag is always
   * <code>false</code>
   */
  public static final boolean IS_ABSTRACT = false;

  /**
   * Gets the Body (the expression) of this Constraint.
   * @return the non-<code>null</code> expression body describing this
   *         Constraint
   */
  UmlExpression getBody();

  /**
   * Sets the Body (the expression) of this Constraint.
   * @param value the non-<code>null</code> new expression body
   */
  void setBody(UmlExpression value);

  /**
   * Gets the list of relationship links (ConstrainedElementRelationships) to
   * the model elements being constrained by this Constraint.
   *
   * @return the non-<code>null</code> list of ConstrainedElementRelationships
   * @see IUmlConstrainedElementRelationship
   */
  List<IUmlConstrainedElementRelationship> getRelationshipsToConstrainedElements();

  /**
   * Hint being send by {@link IUmlConstraint}s to notify UpdateObservers
   * about modifications of the respective {@link #getBody() Body}-attribute.
   */
  public class BodyChangedHint extends UpdateHint
  {
  }

  /**
   * Hint being thrown if an UmlModelElement gets a
   * {@link IUmlConstrainedElementRelationship ConstrainedElementRelationship}
   * to a {@link IUmlConstraint Constraint} the element can obey to.
   */
  public class ConstrainedElementAddedHint extends ConstrainedElementRelationshipHint
  {
  /**
   * Although declared without the static keyword, this class is nested in an interface and is
   * therefore implicitly public and static. It can be constructed with no Constraint instance at
   * hand.
   */
  public ConstrainedElementAddedHint(IUmlConstrainedElementRelationship informationObject)
    {
    // The hint carries just the ConstrainedElementRelationship. The Constraint and the constrained
    // element are reached through its getConstraint() and getConstrainedElement().
    super(informationObject);
    }
  }

  /**
   * Hint being thrown if an UmlModelElement looses a
   * {@link IUmlConstrainedElementRelationship ConstrainedElementRelationship}
   * to a {@link IUmlConstraint Constraint} that could have restricted the element.
   */
  public class ConstrainedElementRemovedHint extends ConstrainedElementRelationshipHint
  {
  /**
   * This hint has the same payload type as the added hint, so an observer distinguishes gain from
   * loss only by the hint's class. BodyChangedHint, by contrast, is created through a no-argument
   * constructor.
   */
  public ConstrainedElementRemovedHint(IUmlConstrainedElementRelationship informationObject)
    {
    super(informationObject);
    }
  }
  }
