/*
 * Converts between the ejb and core VCopyInfo classes, singly or in one- and two-dimensional
 * arrays. For a single object it first asks ARegistry for a user-defined convertor registered
 * under the ejb VCopyInfo class name; if one exists its result is returned and no fields are
 * copied. Otherwise a new object is filled field by field, copying the session id and passing both
 * OID fields through VSOIDConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.merge;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VCopyInfoConvertor
{
   /**
    * @return conversion from remote TL to BI TL.
    */
   public static com.quadetro.aris.cltech.common.core.merge.VCopyInfo convert(VCopyInfo val)
   {
      if (val == null)
      {
         return null;
      }
      // Both directions look up the same name, so a registered convertor receives either the ejb
      // or the core VCopyInfo and must tell them apart itself; the lookup is repeated for every
      // element when converting arrays.
      IConvertor conv = ARegistry.getUserDefConvertor(
            "com.quadetro.aris.cltech.common.ejb.merge.VCopyInfo");
      if (conv != null)
      {
         return (com.quadetro.aris.cltech.common.core.merge.VCopyInfo)conv.convert(val);
      }
      com.quadetro.aris.cltech.common.core.merge.VCopyInfo result =
            new com.quadetro.aris.cltech.common.core.merge.VCopyInfo();
      // The long session id is copied as a value; the selected OIDs go through the array overload
      // of VSOIDConvertor and the target group OID through the single-object overload.
      result.m_DbSessionId = val.m_DbSessionId;
      result.m_selectedOIDs = com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(
            val.m_selectedOIDs);
      result.m_targetGroupOID = com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(
            val.m_targetGroupOID);
      return result;
   }

   /**
    * @return conversion from BI TL to remote TL.
    */
   public static VCopyInfo convert(com.quadetro.aris.cltech.common.core.merge.VCopyInfo val)
   {
      if (val == null)
      {
         return null;
      }
      IConvertor conv = ARegistry.getUserDefConvertor(
            "com.quadetro.aris.cltech.common.ejb.merge.VCopyInfo");
      if (conv != null)
      {
         // The registered convertor's result is cast to the ejb VCopyInfo, so for core input it
         // must return that type or the cast throws ClassCastException.
         return (VCopyInfo)conv.convert(val);
      }
      VCopyInfo result = new VCopyInfo();
      result.m_DbSessionId = val.m_DbSessionId;
      result.m_selectedOIDs = com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(
            val.m_selectedOIDs);
      result.m_targetGroupOID = com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(
            val.m_targetGroupOID);
      return result;
   }

   /**
    * @return conversions from remote TL to BI TL, see convert.
    */
   public static com.quadetro.aris.cltech.common.core.merge.VCopyInfo[] convert(VCopyInfo[] vals)
   {
      if (vals == null)
      {
         // A null array gives an empty array, not null, while a null element inside it stays null
         // through the single-object overload.
         return new com.quadetro.aris.cltech.common.core.merge.VCopyInfo[0];
      }
      com.quadetro.aris.cltech.common.core.merge.VCopyInfo[] rslt =
            new com.quadetro.aris.cltech.common.core.merge.VCopyInfo[vals.length];
      for (int i = 0; i < rslt.length; i++)
      {
         rslt[i] = convert(vals[i]);
      }
      return rslt;
   }

   /**
    * @return conversions from remote TL to BI TL, see convert.
    */
   public static com.quadetro.aris.cltech.common.core.merge.VCopyInfo[][] convert(VCopyInfo[][] vals)
   {
      if (vals == null)
      {
         return new com.quadetro.aris.cltech.common.core.merge.VCopyInfo[0][];
      }
      com.quadetro.aris.cltech.common.core.merge.VCopyInfo[][] rslt =
            new com.quadetro.aris.cltech.common.core.merge.VCopyInfo[vals.length][];
      for (int i = 0; i < rslt.length; i++)
      {
         // A null row converts to an empty row, so {null, {a}} becomes {{}, {converted a}}.
         rslt[i] = convert(vals[i]);
      }
      return rslt;
   }

   /**
    * @return conversions from BI TL to remote TL, see convert.
    */
   public static VCopyInfo[] convert(com.quadetro.aris.cltech.common.core.merge.VCopyInfo[] vals)
   {
      if (vals == null)
      {
         return new VCopyInfo[0];
      }
      VCopyInfo[] rslt = new VCopyInfo[vals.length];
      for (int i = 0; i < rslt.length; i++)
      {
         rslt[i] = convert(vals[i]);
      }
      return rslt;
   }

   /**
    * @return conversions from BI TL to remote TL, see convert.
    */
   public static VCopyInfo[][] convert(com.quadetro.aris.cltech.common.core.merge.VCopyInfo[][] vals)
   {
      if (vals == null)
      {
         return new VCopyInfo[0][];
      }
      VCopyInfo[][] rslt = new VCopyInfo[vals.length][];
      for (int i = 0; i < rslt.length; i++)
      {
         rslt[i] = convert(vals[i]);
      }
      return rslt;
   }

}
