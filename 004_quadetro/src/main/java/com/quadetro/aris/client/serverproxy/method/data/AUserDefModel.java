package com.quadetro.aris.client.serverproxy.method.data;

import com.quadetro.aris.common.config.filter.IUserDefModel;
import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

/**
 *   The class for user defined model data.
 *
 */
public final class AUserDefModel
  implements IUserDefModel, Serializable
{
  /** The type number of the new model type */
  private int m_nNewModelTypeNum;
  /** The type number of the referenced model type */
  private int m_nRefModelTypeNum;
  /** The externally unique ID, that identifies a user defined model element. */
  private IGUID m_guid;
  
  /**
   * Constructor for a user defined model type. 
   * @param newModelTypeNum - the new model type defined by the user, type int;
   * @param refModelTypeNum - the model type on which the new model type is based on, type int;
   * @param guid            - an object of generated unique identifier (GUID), an object of the type IGUID.
   */
  public AUserDefModel( int newModelTypeNum , int refModelTypeNum, IGUID guid)
  {
    // The new type number is the key under which the adapter files this model. The reference type
    // number is the model type it is based on. No equals is defined, so two instances count as
    // equal only when they are the same object.
    m_nNewModelTypeNum = newModelTypeNum;
    m_nRefModelTypeNum = refModelTypeNum;
    m_guid = guid;
  }
  
  /**
   * @see com.quadetro.aris.common.config.filter.IUserDefModel#getNewModelTypeNum()
   */
  public int getNewModelTypeNum()
  {
    return m_nNewModelTypeNum;
  }

  /**
   * @see com.quadetro.aris.common.config.filter.IUserDefModel#getRefModelTypeNum()
   */
  public int getRefModelTypeNum()
  {
    return m_nRefModelTypeNum;
  }

  /**
   * @see com.quadetro.aris.common.config.filter.IUserDefModel#getGuid()
   */
  public IGUID getGuid()
  {
    return m_guid;
  }        
}
