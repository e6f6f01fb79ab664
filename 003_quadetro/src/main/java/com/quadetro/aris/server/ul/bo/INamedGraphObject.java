package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * Interface to a named graph object.
 * A named graph object is a graph object that has a name and an optional foreign
 * ID.
 * 
 */
public interface INamedGraphObject extends IGraphObject, INamedObj {

  /**
   * @return the FID used to identify the object in the source system.
   */
  String getFID() throws AULException;

  /**
   * sets the FID.
   */
  void setFID(String value) throws AULException;
}
