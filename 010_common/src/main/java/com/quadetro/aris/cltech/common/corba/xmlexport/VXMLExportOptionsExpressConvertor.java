/*
 * Converts express export options between the CORBA struct and the core type of the same name, in
 * both directions. It handles single values, arrays and two-dimensional arrays. Single values copy
 * the GUID flag and hand the nested base options to VXMLExportOptionsConvertor, and each array
 * form calls the single-value form once per element.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

public class VXMLExportOptionsExpressConvertor {
   public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress convert(VXMLExportOptionsExpress ob) {
      // A null struct maps to null, so a missing value stays missing on the other side.
      if (ob == null)
         return null;
      com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress objectCore = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress();
      objectCore.m_ExportOptions = VXMLExportOptionsConvertor.convert(ob.m_ExportOptions);
      objectCore.m_bExportGUIDs = ob.m_bExportGUIDs;
      return objectCore;
   }

   public static VXMLExportOptionsExpress convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress obCore) {
      if (obCore == null)
         return null;
      VXMLExportOptionsExpress objectCL = new VXMLExportOptionsExpress();
      objectCL.m_ExportOptions = VXMLExportOptionsConvertor.convert(obCore.m_ExportOptions);
      objectCL.m_bExportGUIDs = obCore.m_bExportGUIDs;
      return objectCL;
   }

   public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress[] convert(VXMLExportOptionsExpress[] obs) {
      // A null array becomes an empty array rather than null, while null elements stay null: {a,
      // null} becomes {a', null}.
      if (obs == null)
         return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress[0];

      com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress[] result = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress[obs.length];
      for (int i=0;i<obs.length;i++)
         result[i] = convert(obs[i]);
      return result;
   }

   public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress[][] convert(VXMLExportOptionsExpress[][] obs) {
      if (obs == null)
         return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress[0][];

      // Only the outer dimension is allocated here. Each row is filled by the one-dimensional
      // overload, so [[x], null] becomes [[x'], []].
      com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress[][] result = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress[obs.length][];
      for (int i=0;i<obs.length;i++)
         result[i] = convert(obs[i]);
      return result;
   }

   public static VXMLExportOptionsExpress[] convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress[] obs) {
      // Same null rules as the opposite direction.
      if (obs == null)
         return new VXMLExportOptionsExpress[0];

      VXMLExportOptionsExpress[] result = new VXMLExportOptionsExpress[obs.length];
      for (int i=0;i<obs.length;i++)
         result[i] = convert(obs[i]);
      return result;
   }

   public static VXMLExportOptionsExpress[][] convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress[][] obs) {
      if (obs == null)
         return new VXMLExportOptionsExpress[0][];

      VXMLExportOptionsExpress[][] result = new VXMLExportOptionsExpress[obs.length][];
      for (int i=0;i<obs.length;i++)
         result[i] = convert(obs[i]);
      return result;
   }
}
