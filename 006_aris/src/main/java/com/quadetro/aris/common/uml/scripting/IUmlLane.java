package com.quadetro.aris.common.uml.scripting;

/**
  * Interface for UML lanes. 
  */
public interface IUmlLane {
}
