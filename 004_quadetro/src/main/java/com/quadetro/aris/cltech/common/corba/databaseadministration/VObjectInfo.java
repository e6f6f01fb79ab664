/*
 * Plain CORBA struct naming an object by group path and name, both byte arrays that
 * VObjectInfoHelper marshals as UTF16String values.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import org.omg.CORBA.portable.IDLEntity;

public final class VObjectInfo implements IDLEntity {
   private static final String _ob_id = "IDL:databaseadministration/VObjectInfo:1.0";
   public byte[] m_GroupPath;
   public byte[] m_Name;

   public VObjectInfo() {
   }

   public VObjectInfo(byte[] m_GroupPath, byte[] m_Name) {
      this.m_GroupPath = m_GroupPath;
      this.m_Name = m_Name;
   }
}
