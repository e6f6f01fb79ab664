package com.quadetro.aris.cltech.common.corba.modelgeneration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.progress.IProgressOperations;

/**
 * Interface definition: IResultProgress.
 * 
 * @version 1.0
 *  modelgeneration.IResultProgress
 * <p/>
 * <strong>Warning:</strong> Do not change this file, unless you know exactly what you are doing!
 */
public interface IResultProgressOperations extends IProgressOperations {

  /**
   * Method
   * 
   *  modelgeneration.IResultProgress.GetModelOID
   *  <hr>@return VSOID
   *  <hr>
   */
  VSOID GetModelOID();

  /**
   * Method
   * 
   *  modelgeneration.IResultProgress.getErrorCode
   *  <hr>@return int
   *  <hr>
   */
  int getErrorCode();

  /**
   * Method
   * 
   *  modelgeneration.IResultProgress.getErrorMessage
   *  <hr>@return String
   *  <hr>
   */
  String getErrorMessage();
}
