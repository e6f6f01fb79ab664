package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Corba implementation of the value type webactionobject.VGfxOccActionObject.
 *
 */
public class VGfxOccActionObjectImpl extends VGfxOccActionObject implements ITLObject{
  @Override
  public VActionObject createCopy() {
    return null;
  }
}
