package com.quadetro.aris.server.bl.logic.bo.cube.logic;

import com.quadetro.aris.server.bl.logic.bo.cube.IBOCubeManager;

/**
 * This interface serves as an listener interface for cube changes. The technique is described in
 * the Observer interface and is adapted accordingly.
 */
public interface IBOCubeChangeListener {

  /**
   * Method will be called if a new cube is set in a cube manager.
   * 
   * @param cubeManager
   *          the new cube manager of the model.
   */
  public void cubeChanged(IBOCubeManager cubeManager);
}
