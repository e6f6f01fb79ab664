package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

/**
 * This MetaAssociation links a Parent-{@link IUmlGeneralizableElement GeneralizableElement} to its
 * Child-{@link IUmlGeneralizableElement GeneralizableElement}.<br><br>
 * Although an instance of {@link IUmlModelElement} itself, this type of
 * relationship is not an {@link IUmlElement}, meaning it
 * cannot be garbage-collected, observed and has no runtime environment or
 * element base.<br>
 * Therefore, the interfaces and methods of an autonomous element may vary
 * (cf. remarks to
 * {@link Autonomous}).<br>
 * But those specific rules do <b>not</b> apply to any connected non-autonomous
 * elements which are necessary to administrate and define the actual
 * connection between the observers of this generalization.<br>
 * To ensure that features like the necessity of a <code>canBeDeleted()</code>
 * -method when observing the respective elements can be handled correctly, the
 * connections to and from the observed element's are realized as separate
 * elements, anyway.
 */
public interface IUmlGeneralization extends IUmlRelationship, Autonomous
  {
  /**
   * {@link IUmlGeneralization}s are NOT abstract, thus this flag is always
   * <code>false</code>.
   */
  public static final boolean IS_ABSTRACT = false;

  /**
   * Gets the Discriminator of this Generalization.
   * @return the non-<code>null</code> Discriminator String
   */
  String getDiscriminator();

  /**
   * Sets the Discriminator of this Generalization.
   * @param value the non-<code>null</code> new Discriminator
   */
  void setDiscriminator(String value);

  /**
   * Gets the {@link IUmlGeneralizableElement GeneralizableElement}
   * linked by this Relationship specializing the {@link #getParent() parent}
   * by adding more details.
   * @return the non-<code>null</code> linked GeneralizableElement
   */
  IUmlGeneralizableElement getChild();

  /**
   * Gets the {@link IUmlGeneralizableElement GeneralizableElement}
   * linked by this Relationship considering the shared commonalities which are
   * generalized by the {@link #getChild() child}.
   * @return the non-<code>null</code> linked GeneralizableElement
   */
  IUmlGeneralizableElement getParent();

  /**
   * Gets the {@link IUmlClassifier} explicitly responsible for the formation
   * of the {@link #getChild() child}, resp. the specialization by the generalization
   * of its {@link #getParent() parent}.<br>
   * This does not necessarily have to be the {@link #getParent() Parent}.
   * @return the linked Classifier
   */
  IUmlClassifier getPowertype();

  /**
   * Sets the powertype of this Generalization.
   * @param powertype the new powertype to manage the generalization
   * @see #getPowertype()
   */
  void setPowertype(IUmlClassifier powertype);

  /**
   * Hint being thrown by {@link IUmlGeneralization}s to notify UpdateObservers
   * about modifications of the respective {@link #getDiscriminator()
   * Discriminator}-attribute.
   */
  public class DiscriminatorChangedHint extends UpdateHint
  {
  }

  /**
   * Hint being thrown by {@link IUmlGeneralization}s to notify UpdateObservers
   * about modifications of the respective {@link #getPowertype() powertype}-
   * attribute.
   */
  public class PowerTypeChangedHint extends UpdateHint
  {
  }
  }
