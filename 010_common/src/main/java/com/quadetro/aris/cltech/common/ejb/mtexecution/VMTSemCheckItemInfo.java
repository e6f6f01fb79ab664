/*
 * Serializable record of one semantic check item, holding its name and its VSOID in public fields.
 * The two-argument constructor sets both fields, and the no-argument constructor leaves them null.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

public class VMTSemCheckItemInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ITLObject
{
   static final long serialVersionUID = -3550170098973709088L;

   public String m_sItemName; // name of the semantic item
   public com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID m_ItemOid; // oid of the semantic item
   public VMTSemCheckItemInfo(){}
   public VMTSemCheckItemInfo(
         String pm_sItemName, 
         com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID pm_ItemOid)
   {
      this.m_sItemName = pm_sItemName;
      this.m_ItemOid = pm_ItemOid;
   }
}
