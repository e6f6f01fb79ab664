package com.quadetro.aris.common.uml.scripting;

/**
  * Interface for UML node presentations.
  * 
  * Node presentations are the graphical representations of UML model elements in a diagram. 
  */
public interface IUmlNodePresentation extends IUmlPresentation {
}
