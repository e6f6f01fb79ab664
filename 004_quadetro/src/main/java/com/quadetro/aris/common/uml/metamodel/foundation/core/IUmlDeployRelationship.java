package com.quadetro.aris.common.uml.metamodel.foundation.core;

/**
 * This Relationship permits the connection between the {@link IUmlNode nodes}
 * and the {@link IUmlComponent components} that could be located on them.<br>
 * It is usable to provide the connection to a deployment diagram.
 * <code>DeployRelationships</code> are no real UmlElements, which means
 * they cannot be garbage-collected, observed and have no runtime environment.<br>
 * Therefore the interfaces and methods of this element may vary (cf. remarks
 * to {@link PseudoModelElement}).<br>
 * But those specific rules do <b>not</b> apply to the non-autonomous
 * <code>Node</code> which is only linked by this <code>DeployRelationship</code>.
 * To ensure that features like a <code>canBeDeleted()</code>-method can
 * be handled correctly, the connections to and from the related elements are
 * realized as separate relationship-elements anyway.<br>
 * Nevertheless, they cannot be autonomous.
 */
public interface IUmlDeployRelationship extends IUmlRelationship, PseudoModelElement
  {
  /**
   * {@link IUmlDeployRelationship}s are NOT abstract, thus this flag is always
   * <code>false</code>
   */
  public static final boolean IS_ABSTRACT = false;

  /**
   * Gets the {@link IUmlNode Node} linked by this DeployRelationship.
   * @return the non-<code>null</code> linked Node
   */
  IUmlNode getNode();

  /**
   * Gets the deployed {@link IUmlComponent Component} linked by this DeployRelationship.
   * @return the non-<code>null</code> linked Component
   */
  IUmlComponent getDeployedComponent();
  }
