/*
 * Serializable record of one user defined symbol: its GUID, referenced symbol number, picture
 * bytes, per-locale names and a flag, with a nested name and locale pair. Arrays are cloned in the
 * constructor and in each getter, so callers cannot change the stored arrays through the ones they
 * pass in or get back. AArisSymbolBackupInterceptor writes an array of these into the backup
 * archive. toString renders the GUID followed by the names.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

/**
 * Holds information about a user defined symbol.
 */
public class AArisSymbolInfo
   implements Serializable {

   public static class AConfiguredName
      implements Serializable {

      /**
       * Fixed so the serialized form written to a backup archive does not depend on a computed
       * UID.
       */
      static final long serialVersionUID = -19690427001L;

	   private String m_sName;
      private int m_nLocaleID;

      public AConfiguredName(String sName, int nLocaleID) {
         m_sName = sName;
         m_nLocaleID = nLocaleID;
      }

      public String getName() {
         return m_sName;
      }

      public int getLocaleID() {
         return m_nLocaleID;
      }
   }

   static final long serialVersionUID = -19690427002L;

   private IGUID m_guid;
   private int m_nDefSymbolNum;
   private byte[] m_arPictureData;
   private AConfiguredName[] m_arConfiguredNames;
   private boolean m_bAmf;
   
   public AArisSymbolInfo(IGUID guid, int nDefSymbolNum, byte[] arPictureData,
      AConfiguredName[] arConfiguredNames, boolean bAmf) {

      m_guid = guid;
      m_nDefSymbolNum = nDefSymbolNum;
      // Both arrays must be non-null, because clone on a null array throws NullPointerException.
      m_arPictureData = arPictureData.clone();
      m_arConfiguredNames = arConfiguredNames.clone();
      m_bAmf = bAmf;
   }

   public IGUID getGUID() {
      return m_guid;
   }

   public int getDefSymbolNum() {
      return m_nDefSymbolNum;
   }
   
   public byte[] getPictureData() {
      return m_arPictureData.clone();
   }

   public AConfiguredName[] getConfiguredNames() {
      return m_arConfiguredNames.clone();
   }

   public boolean isAmf() {
      return m_bAmf;
   }
   
   public String toString() {
      // Example: GUID g with names ("A",1) and ("B",2) yields "g (A:1,B:2)".
      StringBuffer buf = new StringBuffer(40);
      buf.append(getGUID()).append(" (");
      AConfiguredName[] arNames = getConfiguredNames();
      for (int i=0; i < arNames.length; i++) {
         AConfiguredName name = arNames[i];
         if (i > 0) {
            buf.append(',');
         }
         buf.append(name.getName()).append(':').append(name.getLocaleID());
      }
      buf.append(')');
      return buf.toString();
   }
}
