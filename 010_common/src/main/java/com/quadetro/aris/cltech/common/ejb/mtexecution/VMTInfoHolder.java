/*
 * Serializable wrapper whose public value field carries one VMTInfo that callers can set or
 * replace; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

/**
* Holds a VMTInfo.
* 
*/
public class VMTInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
  static final long serialVersionUID = -7643120321443090394L;

  public  com.quadetro.aris.cltech.common.ejb.mtexecution.VMTInfo value;


  public VMTInfoHolder ()
  {
  }

  public VMTInfoHolder (com.quadetro.aris.cltech.common.ejb.mtexecution.VMTInfo initialValue)
  {
    value = initialValue;
  }

}
