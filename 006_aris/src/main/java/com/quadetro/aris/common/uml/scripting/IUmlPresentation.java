package com.quadetro.aris.common.uml.scripting;

/**
  * Interface for UML presentations.
  * 
  * UML presentations are the graphical representations of UML elements in a diagram. 
  * The {@code IUmlPresentation} interface represents either a {@code IUmlNodePresentation} 
  * object, which represents a box, or a {@code IUmlEdgePresentation} object, which 
  * represents a line. See the methods in the {@code IUmlScripting} class for an 
  * enumeration of the available presentations, together with the methods that allow 
  * the creation and deletion of presentations. 
  */
public interface IUmlPresentation {
  
  /**
    * Checks if this is a node presentation
    * @return {@code true} if this is a node presentation.
    * @see IUmlScripting#createNodePresentation(IUmlDiagram, NodeSymbol, IUmlPresentation)
    * @see IUmlNodePresentation
    * @see IUmlScripting#createNodePresentation(IUmlDiagram, com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement, IUmlPresentation)
    */
  public boolean isNode();
  
  /**
    * Checks if this is an edge presentation
    * @return {@code true} if this is an edge presentation.
    * @see IUmlEdgePresentation
    * @see IUmlScripting#createEdgePresentation(IUmlPresentation, IUmlPresentation, EdgeSymbol) 
    */
  public boolean isEdge();
  
}
