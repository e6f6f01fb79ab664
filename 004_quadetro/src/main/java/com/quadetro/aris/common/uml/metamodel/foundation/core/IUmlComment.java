package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.List;

/**
 * UML defines a Comment as being "a textual annotation that can be attached to
 * a set of Elements".<br>
 * <b>IMPORTANT:</b> Apart from the "relationshipsToAnnotatedElements"
 * relationship, every model element can have some "annotations" which are
 * string notes that can be attached. These "annotations" are no model elements
 * in the sense of this UML meta model implementation and must therefore not
 * be mixed up with Comments.<br><br>
 * A Comment is an IUmlModelElement that is not a IUmlRelationship.
 */
public interface IUmlComment extends IUmlModelElement
  {
  /**
   * {@link IUmlComment}s are NOT abstract, thus this flag is always
   * <code>false</code>
   */
  public static final boolean IS_ABSTRACT = false;

  /**
   * Gets the Body of this Comment.
   * @return the non-<code>null</code> text body describing this comment
   */
  String getBody();

  /**
   * Sets the Body of this Comment. This body represents the actual text of
   * this Comment.
   * @param value - the new text body
   */
  void setBody(String value);

  /**
   * Gets the list of relationship links (AnnotatedElementRelationships)
   * to the model elements being annotated by this Comment.
   * @return the non-<code>null</code> list of AnnotatedElementRelationships
   * @see IUmlAnnotatedElementRelationship
   */
  List<IUmlAnnotatedElementRelationship> getRelationshipsToAnnotatedElements();

  /**
   * Hint being send by {@link IUmlComment}s to notify UpdateObservers
   * about modifications of the respective {@link #getBody() Body}-attribute.
   */
  public class BodyChangedHint extends UpdateHint
  {
  }

  /**
   * Hint being thrown if an UmlModelElement gets a
   * {@link IUmlAnnotatedElementRelationship AnnotatedElementRelationship}
   * to an
   * {@link IUmlComment Comment} the element can be annotated by.
   */
  public class AnnotatedElementAddedHint extends AnnotatedElementRelationshipHint
  {
    /**
     * Declared inside an interface, this class is implicitly public and static, so it can be
     * created without any IUmlComment instance at hand.
     */
    public AnnotatedElementAddedHint(IUmlAnnotatedElementRelationship informationObject)
      {
      // The hint carries only the relationship and holds no separate reference to the Comment or
      // to the annotated element.
      super(informationObject);
      }
  }

  /**
   * Hint being thrown if an UmlModelElement looses an
   * {@link IUmlAnnotatedElementRelationship AnnotatedElementRelationship}
   * to a
   * {@link IUmlComment Comment} that could annotate the element.
   */
  public class AnnotatedElementRemovedHint extends AnnotatedElementRelationshipHint
  {
    /**
     * This hint has the same payload as AnnotatedElementAddedHint, so observers can tell whether a
     * link was gained or lost only by testing the hint's class.
     */
    public AnnotatedElementRemovedHint(IUmlAnnotatedElementRelationship informationObject)
      {
      super(informationObject);
      }
  }
  }
