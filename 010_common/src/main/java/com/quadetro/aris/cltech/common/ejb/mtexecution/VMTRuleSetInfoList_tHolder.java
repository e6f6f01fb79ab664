/*
 * Serializable wrapper carrying an array of ejb-side VMTRuleSetInfo in a public field. The
 * constructor stores the given array reference itself, and the no-argument constructor leaves it
 * null.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

public class VMTRuleSetInfoList_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
   static final long serialVersionUID = 2204770554629204291L;

   public com.quadetro.aris.cltech.common.ejb.mtexecution.VMTRuleSetInfo[] value; 
   public VMTRuleSetInfoList_tHolder(){}
   public VMTRuleSetInfoList_tHolder(
         com.quadetro.aris.cltech.common.ejb.mtexecution.VMTRuleSetInfo[] value)
   {
      this.value = value;
   }
}
