package com.quadetro.aris.server.bl.logic.simulation;

/**
 * declares the use case IDs needed by the simulation component
 */
public interface IUseCaseIDs {
  /**
   * Use case ids for the simulation component; implementing classes inherit these constants.
   */
  public static final int UCID_LOADMODELS = 6201;
  public static final int UCID_LOADMODELS_FOR_OCCS = 6202;  
}
