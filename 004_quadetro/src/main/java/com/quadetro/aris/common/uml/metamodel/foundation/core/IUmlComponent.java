package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.List;

/**
 * A <code>Component</code> represents a modular unit of a system with well-defined
 * interfaces and which is replaceable. Components may consist of smaller components
 * and/or classes working together to realize the behavior (including the behavior
 * the component provides at its interfaces).<br>
 * The <code>Component</code>'s <code>Residents</code> and
 * <code>DeploymentLocations</code> are modeled through relationships
 * from the <code>Component</code> over <code>ElementResidences</code> and
 * <code>DeployRelationships</code>.
 */
public interface IUmlComponent extends IUmlClassifier
  {
  /**
   * {@link IUmlComponent}s are NOT abstract, thus this flag is always
   * <code>false</code>
   */
  public static final boolean IS_ABSTRACT = false;

  /**
   * Gets the list of all relationship links (ElementResidences)
   * to the model elements being resident to this Component.
   * @return the non-<code>null</code> list of ElementResidences
   * @see IUmlElementResidence
   */
  List<IUmlElementResidence> getRelationshipsToResidents();

  /**
   * Gets the list of all relationship links (ImplementationRelationships)
   * to the model elements this Component may get implemented by.
   * @return the non-<code>null</code> list of ImplementationRelationships
   * @see IUmlImplementationRelationship
   */
  List<IUmlImplementationRelationship> getRelationshipsToImplementations();

  /**
   * Gets the list of all relationship links (DeployRelationships)
   * to the model elements this Component may get deployed on.
   * @return the non-<code>null</code> list of DeployRelationships
   * @see IUmlDeployRelationship
   */
  List<IUmlDeployRelationship> getRelationshipsToDeploymentLocations();

  /**
   * Abstract Hint being thrown by {@link IUmlComponent}s if an
   * {@link IUmlComponent Component} gets a new or looses an existing
   * {@link IUmlImplementationRelationship ImplementationRelationship} to
   * the UmlArtifacts it implements.
   */
  public abstract static class ImplementationRelationshipHint extends UpdateHint
  {
  /**
   * Creates a new instance of ImplementationRelationshipHint being thrown
   * concerning the {@link IUmlImplementationRelationship ImplementationRelationship}
   * specified.
   *
   * @param informationObject
   *          - the ImplementationRelationship responsible for the thrown hint.
   */
  public ImplementationRelationshipHint(IUmlImplementationRelationship informationObject)
    {
    // The relationship becomes the hint's information object. getImplementationRelationship()
    // casts it back, so this constructor fixes the type that the cast relies on.
    super(informationObject);
    }

  /**
   * This typed accessor spares observers from casting getInformationObject() themselves. Unlike
   * the enumeration and generalization hints it is not final, so a subclass may override it.
   */
  public IUmlImplementationRelationship getImplementationRelationship()
    {
    return (IUmlImplementationRelationship) getInformationObject();
    }
  }

  /**
   * Hint being thrown if an UmlComponent gets a new
   * {@link IUmlImplementationRelationship ImplementationRelationship} to
   * an
   * {@link IUmlArtifact Artifact} the component implements.
   */
  public static class ImplementationAddedHint extends ImplementationRelationshipHint
  {
  /**
   * The added and removed hints carry the same payload, and only the concrete class tells an
   * observer which way the link changed.
   */
  public ImplementationAddedHint(IUmlImplementationRelationship informationObject)
    {
    super(informationObject);
    }
  }

  /**
   * Hint being thrown if an UmlComponent looses an
   * {@link IUmlImplementationRelationship ImplementationRelationship} to
   * an
   * {@link IUmlArtifact Artifact} that the component implemented.
   */
  public static class ImplementationRemovedHint extends ImplementationRelationshipHint
  {
  public ImplementationRemovedHint(IUmlImplementationRelationship informationObject)
    {
    super(informationObject);
    }
  }

  /**
   * Hint being thrown by {@link IUmlComponent}s if an
   * {@link IUmlComponent Component} gets a new
   * {@link IUmlElementResidence ElementResidence} to an {@link IUmlArtifact Artifact}
   * or an nested {@link IUmlComponent Component} that is to be a resident-
   * {@link IUmlModelElement ModelElement} being referenced by the
   * {@link IUmlElementResidence ElementResidence} and the
   * {@link IUmlComponent Component} the
   * {@link IUmlElementResidence ElementResidence} starts from.
   */
  public static class ResidentAddedHint extends ElementResidenceHint
  {
  /**
   * The constructor accepts only an IUmlElementResidence, so this hint always concerns a residence
   * link and never an ImplementationRelationship or DeployRelationship.
   */
  public ResidentAddedHint(IUmlElementResidence informationObject)
    {
    super(informationObject);
    }
  }

  /**
   * Hint being thrown by {@link IUmlComponent}s if an
   * {@link IUmlComponent Component} looses an
   * {@link IUmlElementResidence ElementResidence} to an {@link IUmlModelElement ModelElement}
   * or an nested {@link IUmlComponent Component} that was to be a resident-
   * {@link IUmlModelElement ModelElement} being referenced by the
   * {@link IUmlElementResidence ElementResidence} and the
   * {@link IUmlComponent Component} the
   * {@link IUmlElementResidence ElementResidence} starts from.
   */
  public static class ResidentRemovedHint extends ElementResidenceHint
  {
  public ResidentRemovedHint(IUmlElementResidence informationObject)
    {
    super(informationObject);
    }
  }

  /**
   * Hint being thrown by {@link IUmlComponent}s if an
   * {@link IUmlComponent Component} gets a new or looses an existing
   * {@link IUmlDeployRelationship DeployRelationship} to the
   * {@link IUmlNode Nodes} the component will be deployed on.
   */
  public abstract static class DeployRelationshipHint extends UpdateHint
  {
  /**
   * The class is abstract despite the public constructor, so only subclasses such as
   * DeploymentLocationAddedHint and DeploymentLocationRemovedHint can be created.
   */
  public DeployRelationshipHint(IUmlDeployRelationship informationObject)
    {
    super(informationObject);
    }

  /**
   * This returns the relationship given at construction. Both the Component and the Node are
   * reached through it via getDeployedComponent() and getNode().
   */
  public IUmlDeployRelationship getDeployRelationship()
    {
    return (IUmlDeployRelationship) getInformationObject();
    }
  }

  /**
   * Hint being thrown by {@link IUmlComponent}s if an
   * {@link IUmlComponent Component} gets a new
   * {@link IUmlDeployRelationship DeployRelationship} to an
   * {@link IUmlNode Node}
   * the component will be deployed on.
   */
  public static class DeploymentLocationAddedHint extends DeployRelationshipHint
  {
  /**
   * This signals a new link to a Node. The hint does not carry the Node itself, which must be read
   * from getDeployRelationship().getNode().
   */
  public DeploymentLocationAddedHint(IUmlDeployRelationship informationObject)
    {
    super(informationObject);
    }
  }

  /**
   * Hint being thrown by {@link IUmlComponent}s if an
   * {@link IUmlComponent Component} looses an existing
   * {@link IUmlDeployRelationship DeployRelationship} to an
   * {@link IUmlNode Node}
   * the component was to be deployed on.
   */
  public static class DeploymentLocationRemovedHint extends DeployRelationshipHint
  {
  /**
   * This is the counterpart of DeploymentLocationAddedHint with an identical payload type, so
   * observers tell the two apart only by class.
   */
  public DeploymentLocationRemovedHint(IUmlDeployRelationship informationObject)
    {
    super(informationObject);
    }
  }
  }
