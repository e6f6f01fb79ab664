/*
 * Serializable wrapper carrying one ejb-side VMTSemCheckItemInfo in a public mutable field that
 * can be set and replaced. The no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

public class VMTSemCheckItemInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
   static final long serialVersionUID = -5976296274819269663L;

   public com.quadetro.aris.cltech.common.ejb.mtexecution.VMTSemCheckItemInfo value; 
   public VMTSemCheckItemInfoHolder(){}
   public VMTSemCheckItemInfoHolder(
         com.quadetro.aris.cltech.common.ejb.mtexecution.VMTSemCheckItemInfo value)
   {
      this.value = value;
   }
}
