/*
 * Treats a namespace and an element as nested when the element's single ownership link points at
 * that namespace. Lookups read that one link from the element and compare its namespace by
 * identity. Creation and the can-create check are delegated to UmlCommonUtilities, which receive
 * the element first and the namespace second. Removal deletes the ownership and then makes the
 * diagram's own model object the element's namespace. One lazily created instance serves all
 * callers.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.nestings;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

/**
 * UmlNestingRelationshipFactory for UML ownership between namespace and child element. 
 */
public final class ElementOwnershipFactory extends NestingRelationshipFactory  {

  /**
   * Shared instance; null until instance() first runs.
   */
  private static ElementOwnershipFactory theInstance = null;

  /**
   * Get the singleton factory instance.
   * 
   * @return factory instance.
   */
  public final static ElementOwnershipFactory instance() {
    // Created on first use and reused on every later call.
    if (theInstance == null) theInstance = new ElementOwnershipFactory();
    return theInstance;
  }

  // private constructor
  private ElementOwnershipFactory() {
  }

  /**
   * @see NestingRelationshipFactory#existsRelationship(UmlDiagramImpl, IUmlModelElement, IUmlModelElement)
   */
  public boolean existsRelationship(UmlDiagramImpl diagram, IUmlModelElement namespace, IUmlModelElement element) {
    // Built on getRelationship, so both use the same identity-based match.
    return getRelationship(diagram, namespace, element) != null;
  }

  /**
   * @see NestingRelationshipFactory#getRelationship(UmlDiagramImpl, IUmlModelElement, IUmlModelElement)
   */
  public IUmlModelElement getRelationship(UmlDiagramImpl diagram, IUmlModelElement namespace, IUmlModelElement element) {
    IUmlElementOwnership ownership = element.getElementOwnershipToNamespace();
    // An element owned by a different namespace, or by none, gives null here rather than its
    // actual ownership.
    if (ownership != null && ownership.getNamespace() == namespace) return ownership;
    
    return null;
  }

  /**
   * @see NestingRelationshipFactory#canCreateRelationship(UmlDiagramImpl, IUmlModelElement, IUmlModelElement)
   */
  public boolean canCreateRelationship(UmlDiagramImpl diagram, IUmlModelElement namespace, IUmlModelElement element) {
    // The helper takes the arguments in swapped order: element first, then namespace.
    return UmlCommonUtilities.canCreateElementOwnership(element, namespace);
  }

  /**
   * @see NestingRelationshipFactory#createRelationship(UmlDiagramImpl, IUmlModelElement, IUmlModelElement)
   */
  public boolean createRelationship(UmlDiagramImpl diagram, IUmlModelElement namespace, IUmlModelElement element)
    throws UmlScriptingException {

    // No existence check is done here; success is true only when the helper returns an ownership
    // object, and a null result is reported as false.
    return UmlCommonUtilities.createElementOwnership(diagram.getElementFactory(),  element, namespace) != null;
  }

  /**
   * @see NestingRelationshipFactory#removeRelationship(UmlDiagramImpl, IUmlModelElement, IUmlModelElement)
   */
  public void removeRelationship(UmlDiagramImpl diagram, IUmlModelElement namespace, IUmlModelElement element) {
    IUmlElementOwnership ownership = element.getElementOwnershipToNamespace();
    if (ownership != null && ownership.getNamespace() == namespace) {
      // Deleting comes first, so the element briefly has no ownership before the next line sets
      // its namespace. If the element is owned by another namespace, neither step runs.
      ownership.delete();
      // set diagram as owning namespace
      UmlCommonUtilities.setNamespace(element, diagram.getDiagram());
    }
  }
  
}
