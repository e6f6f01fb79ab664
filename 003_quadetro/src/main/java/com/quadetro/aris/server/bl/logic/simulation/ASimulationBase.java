package com.quadetro.aris.server.bl.logic.simulation;

/**
 * Base for classes that need access to the current simulation component.
 */
public class ASimulationBase {
  
  private final ISimulationComponent simComponent;
  
  /**
   * Constructor called by subclasses.
   * @param simComponent reference to the current simulation component 
   */
  public ASimulationBase(ISimulationComponent simComponent) {
    this.simComponent = simComponent;
  }
  
}
