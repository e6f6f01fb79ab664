/*
 * Concrete subclass of VModelActionObject; VModelActionObjectConvertor creates it for the built-in
 * copy and checks for exactly this class.
 */
package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VModelActionObjectImpl
     extends VModelActionObject
     implements ITLObject
{
	public VModelActionObjectImpl() {}
	

  @Override
  public VActionObject createCopy()
  {
    return null;
  }


}
