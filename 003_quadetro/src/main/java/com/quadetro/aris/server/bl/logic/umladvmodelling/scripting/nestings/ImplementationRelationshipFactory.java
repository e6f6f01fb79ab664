/*
 * Treats a component and an artifact as nested when an implementation relationship joins them. A
 * single lazily created instance answers existence and lookup queries, creates the relationship
 * through the diagram's element factory, and deletes it. Except for canCreateRelationship, each
 * operation requires an IUmlComponent first and an IUmlArtifact second. Other pairs give false or
 * null, and removal then does nothing. The private search walks the artifact's
 * implementation-location relationships and matches the component by identity.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.nestings;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlArtifact;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlImplementationRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

/**
 * UmlNestingRelationshipFactory for components connected via implementation relationships to artifacts. 
 */
public class ImplementationRelationshipFactory extends NestingRelationshipFactory {

  /**
   * Shared instance; null until instance() first runs.
   */
  private static ImplementationRelationshipFactory theInstance = null;

  /**
   * Get the singleton factory instance.
   * 
   * @return factory instance.
   */
  public final static ImplementationRelationshipFactory instance() {
    // Created on first use and reused on every later call.
    if (theInstance == null) theInstance = new ImplementationRelationshipFactory();
    return theInstance;
  }

  // private constructor
  private ImplementationRelationshipFactory() {
  }

  public boolean existsRelationship(UmlDiagramImpl diagram, IUmlModelElement component, IUmlModelElement artifact) {
    if (component instanceof IUmlComponent && artifact instanceof IUmlArtifact) {
      return getExistingRelationship((IUmlComponent)component, (IUmlArtifact)artifact) != null;
    }
    
    return false;
  }

  public IUmlModelElement getRelationship(UmlDiagramImpl diagram, IUmlModelElement component, IUmlModelElement artifact) {
    if (component instanceof IUmlComponent && artifact instanceof IUmlArtifact) {
      return getExistingRelationship((IUmlComponent)component, (IUmlArtifact)artifact);
    }
    
    return null;
  }

  /**
   * Returns true for any pair; the type check only happens in createRelationship, which returns
   * false for wrong types.
   */
  public boolean canCreateRelationship(UmlDiagramImpl diagram, IUmlModelElement component, IUmlModelElement artifact) {
    return true;
  }

  public boolean createRelationship(UmlDiagramImpl diagram, IUmlModelElement component, IUmlModelElement artifact)
    throws UmlScriptingException {

    if (component instanceof IUmlComponent && artifact instanceof IUmlArtifact) {
      // An existing implementation relationship is treated as success, so repeated calls do not
      // add another.
      if (existsRelationship(diagram, component, artifact)) return true;
      
      // The factory's return value is not used; true follows whenever no exception is thrown.
      diagram.getElementFactory().createImplementationRelationship((IUmlComponent)component, (IUmlArtifact)artifact);
      return true;
    }
    
    return false;
  }

  public void removeRelationship(UmlDiagramImpl diagram, IUmlModelElement component, IUmlModelElement artifact) {
    if (component instanceof IUmlComponent && artifact instanceof IUmlArtifact) {
      IUmlImplementationRelationship relationship = getExistingRelationship((IUmlComponent)component, (IUmlArtifact)artifact);
      // Nothing happens when no relationship matches.
      if (relationship != null) relationship.delete();
    }
  }
  
  private IUmlImplementationRelationship getExistingRelationship(IUmlComponent component, IUmlArtifact artifact) {
    // Starts from the artifact, so the component's own relationship lists are never consulted. The
    // first relationship whose component is this exact object is returned, otherwise null.
    for(IUmlImplementationRelationship relationship : artifact.getRelationshipsToImplementationLocations()) {
      if (relationship.getComponent() == component) return relationship;
    }
    return null;
  }

}
