/*
 * Concrete transport class that the value factory fills when unmarshalling and that the convertor
 * creates when mapping core objects across.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VCxnOccActionObjectImpl extends com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObject
 implements com.quadetro.aris.common.cl.framework.ITLObject  {

  public VCxnOccActionObjectImpl() {}

  @Override
  public com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject createCopy() {
    return null;
  }
}
