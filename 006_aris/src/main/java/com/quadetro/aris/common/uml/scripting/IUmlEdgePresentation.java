package com.quadetro.aris.common.uml.scripting;

/**
  * Interface for UML edge presentations.
  * 
  * Edge presentations are the graphical representations of UML relationship in a diagram. 
  */
public interface IUmlEdgePresentation extends IUmlPresentation {
}
