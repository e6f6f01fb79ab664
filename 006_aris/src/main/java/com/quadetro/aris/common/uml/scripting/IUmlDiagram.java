package com.quadetro.aris.common.uml.scripting;

/**
  * Interface for UML diagrams.
  */
public interface IUmlDiagram {
}
