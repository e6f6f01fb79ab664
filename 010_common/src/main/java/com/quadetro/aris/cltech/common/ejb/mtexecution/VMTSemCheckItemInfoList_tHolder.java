/*
 * Serializable wrapper carrying an array of ejb-side VMTSemCheckItemInfo in a public field. The
 * constructor stores the given array reference itself, and the no-argument constructor leaves it
 * null.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

public class VMTSemCheckItemInfoList_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
   static final long serialVersionUID = 9206556567914696833L;

   public com.quadetro.aris.cltech.common.ejb.mtexecution.VMTSemCheckItemInfo[] value; 
   public VMTSemCheckItemInfoList_tHolder(){}
   public VMTSemCheckItemInfoList_tHolder(
         com.quadetro.aris.cltech.common.ejb.mtexecution.VMTSemCheckItemInfo[] value)
   {
      this.value = value;
   }
}
