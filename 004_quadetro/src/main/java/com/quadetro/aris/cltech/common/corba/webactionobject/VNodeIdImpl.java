/*
 * Concrete CORBA VNodeId that VNodeIdDefaultFactory and VNodeIdConvertor instantiate; isPermanent
 * always returns false and toVSOID always returns null.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VNodeIdImpl extends VNodeId implements ITLObject
{
  /**
   * isPermanent
   *
   * @return boolean 
   */
  public boolean isPermanent()
  {
    return false;
  }

  public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID toVSOID()
  {
      return null;
  }
}
