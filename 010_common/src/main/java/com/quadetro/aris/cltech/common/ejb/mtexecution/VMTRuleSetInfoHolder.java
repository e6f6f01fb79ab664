/*
 * Serializable wrapper carrying one ejb-side VMTRuleSetInfo in a public mutable field, so the
 * value can be set and replaced. The no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

public class VMTRuleSetInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
   static final long serialVersionUID = -325588281394448270L;

   public com.quadetro.aris.cltech.common.ejb.mtexecution.VMTRuleSetInfo value; 
   public VMTRuleSetInfoHolder(){}
   public VMTRuleSetInfoHolder(
         com.quadetro.aris.cltech.common.ejb.mtexecution.VMTRuleSetInfo value)
   {
      this.value = value;
   }
}
