/*
 * Serializable wrapper whose public value field holds a VMTInfo array that callers can read or
 * replace.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

/**
* Holds a VMTInfo_t Sequence.
* 
*/
public class VMTInfoList_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
  static final long serialVersionUID = -9045224633984745501L;

  public  com.quadetro.aris.cltech.common.ejb.mtexecution.VMTInfo[] value;


  public VMTInfoList_tHolder ()
  {
  }

  public VMTInfoList_tHolder (com.quadetro.aris.cltech.common.ejb.mtexecution.VMTInfo[] initialValue)
  {
    // Stores the given array reference without copying it.
    value = initialValue;
  }

}
