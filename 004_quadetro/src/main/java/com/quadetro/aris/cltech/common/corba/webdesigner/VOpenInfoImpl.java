/*
 * Concrete VOpenInfo that the convertor and default factory instantiate; it adds only ITLObject.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VOpenInfoImpl extends com.quadetro.aris.cltech.common.corba.webdesigner.VOpenInfo implements com.quadetro.aris.common.cl.framework.ITLObject
{

  public VOpenInfoImpl ()
  {
  }
} // class VOpenInfoImpl
