package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * 
 * Instance Folder is a container for Analysis Instances. Instance Folder is to Analysis Instance
 * what Model Folder is to Model.
 * 
 */

public interface IInstanceFolder extends IFolder {

  /**
   * instantiation from an Analysis Template.
   * 
   * @return the new bo object created.
   */
  IAnalysisInstance createAnalysisInstance(IAnalysisTemplate parent) throws AULException;

  /**
   * 
   * @return all children instances.
   */
  IAnalysisInstance[] getAnalysisInstances() throws AULException;

}
