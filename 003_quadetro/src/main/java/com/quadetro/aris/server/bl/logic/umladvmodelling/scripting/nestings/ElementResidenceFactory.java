/*
 * Treats a component and a model element as nested when an element residence links them. Only the
 * first argument is type-checked, and the second may be any model element. When the first is not
 * an IUmlComponent, lookups give false or null, creation gives false and removal returns at once.
 * Lookups walk the element's residences to containers and match the component by identity.
 * Creation goes through the diagram's element factory and skips elements that already reside in
 * the component. A single lazily created instance is shared by all callers.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.nestings;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

/**
 * UmlNestingRelationshipFactory for component-element relationships. 
 */
public class ElementResidenceFactory extends NestingRelationshipFactory {

  /**
   * Shared instance; null until instance() first runs.
   */
  private static ElementResidenceFactory theInstance = null;

  /**
   * Get the singleton factory instance.
   * 
   * @return factory instance.
   */
  public final static ElementResidenceFactory instance() {
    // Created on first use and reused on every later call.
    if (theInstance == null) theInstance = new ElementResidenceFactory();
    return theInstance;
  }

  // private constructor
  private ElementResidenceFactory() {
  }

  /**
   * @see NestingRelationshipFactory#existsRelationship(UmlDiagramImpl, IUmlModelElement, IUmlModelElement)
   */
  public boolean existsRelationship(UmlDiagramImpl diagram, IUmlModelElement component, IUmlModelElement element) {
    // A non-component is answered with false without any search.
    if (!(component instanceof IUmlComponent)) return false;
    
    return getExistingRelationship((IUmlComponent)component, element) != null;
  }

  /**
   * @see NestingRelationshipFactory#getRelationship(UmlDiagramImpl, IUmlModelElement, IUmlModelElement)
   */
  public IUmlModelElement getRelationship(UmlDiagramImpl diagram, IUmlModelElement component, IUmlModelElement element) {
    if (!(component instanceof IUmlComponent)) return null;
    
    return getExistingRelationship((IUmlComponent)component, element);
  }

  /**
   * @see NestingRelationshipFactory#canCreateRelationship(UmlDiagramImpl, IUmlModelElement, IUmlModelElement)
   */
  public boolean canCreateRelationship(UmlDiagramImpl diagram, IUmlModelElement component, IUmlModelElement element) {
    // Answers true without checking either argument; the component check is left to
    // createRelationship.
    return true;
  }

  /**
   * @see NestingRelationshipFactory#createRelationship(UmlDiagramImpl, IUmlModelElement, IUmlModelElement)
   */
  public boolean createRelationship(UmlDiagramImpl diagram, IUmlModelElement component, IUmlModelElement element)
    throws UmlScriptingException {

    if (!(component instanceof IUmlComponent)) return false;
    
    // An existing residence counts as success, so repeated calls leave a single link.
    if (existsRelationship(diagram, component, element)) return true;
      
    // The factory's result is ignored; success is reported whenever this line completes without
    // throwing.
    diagram.getElementFactory().createElementResidence((IUmlComponent)component, element);
  
    return true;
  }

  /**
   * @see NestingRelationshipFactory#removeRelationship(UmlDiagramImpl, IUmlModelElement, IUmlModelElement)
   */
  public void removeRelationship(UmlDiagramImpl diagram, IUmlModelElement component, IUmlModelElement element) {
    if (!(component instanceof IUmlComponent)) return;
    
    IUmlElementResidence uer = getExistingRelationship((IUmlComponent)component, element);
    // A missing residence is ignored without error.
    if (uer != null)  uer.delete();
  }
  
  private IUmlElementResidence getExistingRelationship(IUmlComponent component, IUmlModelElement element) {
    // Searches from the element's side, unlike the deploy and implementation factories, which
    // start from the component and the artifact. The first residence whose component is the same
    // object wins; null means none.
    for(IUmlElementResidence uer : element.getElementResidencesToContainers()) {
      if (uer.getComponent() == component) return uer;
    }
    return null;
  }
  
}
