/*
 * Serializable wrapper whose public value field holds a VMTExecutionReturn array that callers can
 * read or replace.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

/**
* Holds a VMTExecutionReturn_t Sequence
* 
*/
public class VMTExecutionReturnList_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
  static final long serialVersionUID = -7535157547716931306L;

  public  com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionReturn[] value;


  public VMTExecutionReturnList_tHolder ()
  {
  }

  public VMTExecutionReturnList_tHolder (com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionReturn[] initialValue)
  {
    // Keeps the caller's array reference, so later changes to that array show through value.
    value = initialValue;
  }

}
