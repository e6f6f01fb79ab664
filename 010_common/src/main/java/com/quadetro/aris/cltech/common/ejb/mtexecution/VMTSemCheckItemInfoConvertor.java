/*
 * Translates semantic check item records between the ejb-package and core-package
 * VMTSemCheckItemInfo. It works in both directions, for single objects, arrays and two-dimensional
 * arrays. Each single-object method first asks ARegistry for a user-defined convertor registered
 * under the ejb class name, and delegates the entire result to it when present. Otherwise it
 * copies the item name and converts the OID through VSOIDConvertor. Array overloads allocate a
 * same-length result and fill every slot through the matching lower overload.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMTSemCheckItemInfoConvertor {
   public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo convert(VMTSemCheckItemInfo from) {
      if (from == null) return null;

      // Both directions use the ejb class name as the key, so one registered convertor receives
      // ejb objects here and core objects in the reverse method. Its result is cast to the target
      // type.
      IConvertor customConvertor = ARegistry.getUserDefConvertor(VMTSemCheckItemInfo.class.getName());
      if (customConvertor != null)
         return (com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo)customConvertor.convert(from);

      com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo();
      // The name string is assigned directly and so is shared with the source. The OID is the only
      // field whose type differs between the packages.
      to.m_sItemName = from.m_sItemName;
      to.m_ItemOid = VSOIDConvertor.convert(from.m_ItemOid);

      return to;
   }

   public static VMTSemCheckItemInfo convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo from) {
      if (from == null) return null;

      IConvertor customConvertor = ARegistry.getUserDefConvertor(VMTSemCheckItemInfo.class.getName());
      if (customConvertor != null)
         return (VMTSemCheckItemInfo)customConvertor.convert(from);

      VMTSemCheckItemInfo to = new VMTSemCheckItemInfo();
      to.m_sItemName = from.m_sItemName;
      to.m_ItemOid = VSOIDConvertor.convert(from.m_ItemOid);

      return to;
   }

   public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[] convert(VMTSemCheckItemInfo[] from) {
      // A null array yields an empty array, not null; null elements stay null, so {a, null}
      // becomes {convert(a), null}.
      if (from == null) return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[0];
      com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[] to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[from.length];
      for (int i = 0; i < from.length; i++)
         to[i] = convert(from[i]);
      return to;
   }

   public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[][] convert(VMTSemCheckItemInfo[][] from) {
      if (from == null) return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[0][];
      // Each row is converted by the one-dimensional overload, which turns a null row into an
      // empty row instead of leaving null.
      com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[][] to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[from.length][];
      for (int i = 0; i < from.length; i++)
         to[i] = convert(from[i]);
      return to;
   }
   public static VMTSemCheckItemInfo[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[] from) {
      if (from == null) return new VMTSemCheckItemInfo[0];
      VMTSemCheckItemInfo[] to = new VMTSemCheckItemInfo[from.length];
      for (int i = 0; i < from.length; i++)
         to[i] = convert(from[i]);
      return to;
   }

   /**
    * Mirrors the ejb-to-core overload above. Only the outer dimension is allocated; rows come from
    * the one-dimensional core-to-ejb overload.
    */
   public static VMTSemCheckItemInfo[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[][] from) {
      if (from == null) return new VMTSemCheckItemInfo[0][];
      VMTSemCheckItemInfo[][] to = new VMTSemCheckItemInfo[from.length][];
      for (int i = 0; i < from.length; i++)
         to[i] = convert(from[i]);
      return to;
   }
}
