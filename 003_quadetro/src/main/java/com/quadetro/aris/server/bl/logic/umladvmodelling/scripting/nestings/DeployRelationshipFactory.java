/*
 * Lets nesting code treat a node and a component as linked when a deploy relationship joins them.
 * A single lazily created instance answers existence and lookup queries, creates the relationship
 * through the diagram's element factory, and deletes it again. Every operation except
 * canCreateRelationship first checks that the first argument is an IUmlNode and the second an
 * IUmlComponent. For other pairs, lookups give false or null, creation gives false and removal
 * does nothing. All lookups go through one private search over the component's deployment-location
 * relationships.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.nestings;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDeployRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

/**
 * UmlNestingRelationshipFactory for nodes connected via deploy relationships to components. 
 */
public class DeployRelationshipFactory extends NestingRelationshipFactory {

  /**
   * Holds the one shared instance; stays null until instance() is first called.
   */
  private static DeployRelationshipFactory theInstance = null;

  /**
   * Get the singleton factory instance.
   * 
   * @return factory instance.
   */
  public final static DeployRelationshipFactory instance() {
    // Created on first use and returned unchanged afterwards, so all callers share one factory
    // that has no instance fields.
    if (theInstance == null) theInstance = new DeployRelationshipFactory();
    return theInstance;
  }

  // private constructor
  private DeployRelationshipFactory() {
  }

  public boolean existsRelationship(UmlDiagramImpl diagram, IUmlModelElement node, IUmlModelElement component) {
    if (node instanceof IUmlNode && component instanceof IUmlComponent) {
      return getExistingRelationship((IUmlNode)node, (IUmlComponent)component) != null;
    }
    
    return false;
  }

  public IUmlModelElement getRelationship(UmlDiagramImpl diagram, IUmlModelElement node, IUmlModelElement component) {
    if (node instanceof IUmlNode && component instanceof IUmlComponent) {
      return getExistingRelationship((IUmlNode)node, (IUmlComponent)component);
    }
    
    return null;
  }

  /**
   * Answers true without looking at the arguments; the type check only happens in
   * createRelationship.
   */
  public boolean canCreateRelationship(UmlDiagramImpl diagram, IUmlModelElement node, IUmlModelElement component) {
    return true;
  }

  public boolean createRelationship(UmlDiagramImpl diagram, IUmlModelElement node, IUmlModelElement component)
    throws UmlScriptingException {

    if (node instanceof IUmlNode && component instanceof IUmlComponent) {
      // An existing link counts as success, so calling this twice leaves one deploy relationship,
      // not two.
      if (existsRelationship(diagram, node, component)) return true;
      
      // The factory's return value is not checked; reaching the next line means true.
      diagram.getElementFactory().createDeployRelationship((IUmlNode)node, (IUmlComponent)component);
      return true;
    }
    
    return false;
  }

  public void removeRelationship(UmlDiagramImpl diagram, IUmlModelElement node, IUmlModelElement component) {
    if (node instanceof IUmlNode && component instanceof IUmlComponent) {
      IUmlDeployRelationship relationship = getExistingRelationship((IUmlNode)node, (IUmlComponent)component);
      // When no matching relationship exists, nothing is deleted and no error is raised.
      if (relationship != null) relationship.delete();
    }
  }
  
  private IUmlDeployRelationship getExistingRelationship(IUmlNode node, IUmlComponent component) {
    // Searches from the component side and compares nodes by identity (==). The first hit is
    // returned, and null means no relationship links the pair.
    for(IUmlDeployRelationship relationship : component.getRelationshipsToDeploymentLocations()) {
      if (relationship.getNode() == node) return relationship;
    }
    return null;
  }

}
