package com.quadetro.aris.common.uml.metamodel.foundation.core;

/**
 * This Relationship permits the connection between the {@link IUmlArtifact Artifacts}
 * and their {@link IUmlComponent Components}.<br>
 * It is usable to provide the connection to a component-diagram.<br>
 * <code>ImplementationRelationships</code> are no real UmlElements, which means
 * they cannot be garbage-collected, observed and have no runtime environment.<br>
 * Therefore the interfaces and methods of this element may vary (cf. remarks
 * to {@link PseudoModelElement}).<br>
 * But those specific rules do <b>not</b> apply to the non-autonomous
 * <code>Artifact</code> which is only linked by this <code>ImplementationRelationship</code>.
 * To ensure that features like a <code>canBeDeleted()</code>-method can
 * be handled correctly, the connections to and from the related elements are
 * realized as separate relationship-elements anyway.<br>
 * Nevertheless, they cannot be autonomous.
 * ImplementationRelationship is the association class of an association between
 * <code>Component</code> and <code>Artifact</code> that constrains the
 * participation of <code>Implementation</code> and <code>Contract</code> to have the
 * same <code>Namespace</code>.
 */
public interface IUmlImplementationRelationship extends IUmlRelationship, PseudoModelElement
   {
  /**
   * {@link IUmlImplementationRelationship}s are NOT abstract, thus this flag is always
   * <code>false</code>
   */
  public static final boolean IS_ABSTRACT = false;

  /**
   * Gets the {@link IUmlComponent Component} linked by this ImplementationRelationship.
   * @return the non-<code>null</code> linked Component
   */
  IUmlComponent getComponent();

  /**
   * Gets the {@link IUmlArtifact Artifact} linked by this ImplementationRelationship.
   * @return the non-<code>null</code> linked Artifact
   */
  IUmlArtifact getArtifact();
  }
