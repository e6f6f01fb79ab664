/*
 * Instantiable VOccInfo subclass that adds the ITLObject interface and no state.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VOccInfoImpl extends com.quadetro.aris.cltech.common.corba.webdesigner.VOccInfo implements com.quadetro.aris.common.cl.framework.ITLObject
{

  public VOccInfoImpl ()
  {
  }
} // class VOccInfoImpl
