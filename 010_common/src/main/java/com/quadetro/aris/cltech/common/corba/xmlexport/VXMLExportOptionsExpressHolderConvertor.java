/*
 * Converts holders of express export options between the CORBA and core holder types, in both
 * directions. It handles single holders, arrays and two-dimensional arrays. Each conversion
 * creates a new holder and converts its contained value through VXMLExportOptionsExpressConvertor,
 * so no input holder object is reused in the result.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

public class VXMLExportOptionsExpressHolderConvertor {
   public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpressHolder convert(VXMLExportOptionsExpressHolder ob) {
      // A null holder maps to null. A holder whose value is null yields a new holder whose value
      // is also null.
      if (ob == null)
         return null;
      com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpressHolder objectCore = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpressHolder();
      objectCore.value = VXMLExportOptionsExpressConvertor.convert(ob.value);
      return objectCore;
   }

   public static VXMLExportOptionsExpressHolder convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpressHolder obCore) {
      if (obCore == null)
         return null;
      VXMLExportOptionsExpressHolder objectCL = new VXMLExportOptionsExpressHolder();
      objectCL.value = VXMLExportOptionsExpressConvertor.convert(obCore.value);
      return objectCL;
   }

   public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpressHolder[] convert(VXMLExportOptionsExpressHolder[] obs) {
      // A null array gives an empty array, and null entries stay null, so {h, null} becomes {h',
      // null}.
      if (obs == null)
         return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpressHolder[0];

      com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpressHolder[] result = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpressHolder[obs.length];
      for (int i=0;i<obs.length;i++)
         result[i] = convert(obs[i]);
      return result;
   }

   public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpressHolder[][] convert(VXMLExportOptionsExpressHolder[][] obs) {
      if (obs == null)
         return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpressHolder[0][];

      // Rows are converted one by one through the one-dimensional overload, which turns a null row
      // into an empty one: [[h], null] becomes [[h'], []].
      com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpressHolder[][] result = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpressHolder[obs.length][];
      for (int i=0;i<obs.length;i++)
         result[i] = convert(obs[i]);
      return result;
   }

   public static VXMLExportOptionsExpressHolder[] convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpressHolder[] obs) {
      // Mirrors the other direction, including an empty result for null input.
      if (obs == null)
         return new VXMLExportOptionsExpressHolder[0];

      VXMLExportOptionsExpressHolder[] result = new VXMLExportOptionsExpressHolder[obs.length];
      for (int i=0;i<obs.length;i++)
         result[i] = convert(obs[i]);
      return result;
   }

   public static VXMLExportOptionsExpressHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpressHolder[][] obs) {
      if (obs == null)
         return new VXMLExportOptionsExpressHolder[0][];

      VXMLExportOptionsExpressHolder[][] result = new VXMLExportOptionsExpressHolder[obs.length][];
      for (int i=0;i<obs.length;i++)
         result[i] = convert(obs[i]);
      return result;
   }
}
