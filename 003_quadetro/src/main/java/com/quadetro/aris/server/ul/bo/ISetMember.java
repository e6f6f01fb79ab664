package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * Set member.
 * <b>Required Attach/Detach Mode:</b> Initial and Always Concrete set members
 * define the in-set-scope of a set. Set membership can be added and pulled from
 * SetDef objects.
 * 
 */

public interface ISetMember extends IBOObject {

  /**
   * @return attr_setm_applid: application identity.
   */
  String getFID() throws AULException;

  /**
   * sets attribute attr_setm_applid: application identity.
   */
  void setFID(String value) throws AULException;
  
  /**
   * @return associated set definition.
   */
  ISetDef getSetDef() throws AULException;
}
