/*
 * Translates rule set info records between the ejb-package VMTRuleSetInfo and the core-package
 * VMTRuleSetInfo. It works in both directions, for single objects, arrays and two-dimensional
 * arrays. Each single-object method first asks ARegistry for a user-defined convertor registered
 * under the ejb class name, and hands the whole conversion to it if one exists. Otherwise it
 * builds a new object, copies name, description and default flag, and converts the GUID through
 * VGUIDConvertor. Each array overload allocates a result of the same length and fills each slot
 * through the matching lower overload.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMTRuleSetInfoConvertor {
   public static com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo convert(VMTRuleSetInfo from) {
      if (from == null) return null;

      // The lookup key is the ejb class name in both directions, so the same registered convertor
      // receives ejb objects here and core objects in the reverse method.
      IConvertor customConvertor = ARegistry.getUserDefConvertor(VMTRuleSetInfo.class.getName());
      if (customConvertor != null)
         return (com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo)customConvertor.convert(from);

      // Only the GUID changes type. Name, description and flag are assigned directly, so the two
      // strings are shared with the source object.
      com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo();
      to.m_sName = from.m_sName;
      to.m_sDescription = from.m_sDescription;
      to.m_Guid = VGUIDConvertor.convert(from.m_Guid);
      to.m_bIsDefault = from.m_bIsDefault;

      return to;
   }

   public static VMTRuleSetInfo convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo from) {
      if (from == null) return null;

      IConvertor customConvertor = ARegistry.getUserDefConvertor(VMTRuleSetInfo.class.getName());
      if (customConvertor != null)
         return (VMTRuleSetInfo)customConvertor.convert(from);

      VMTRuleSetInfo to = new VMTRuleSetInfo();
      to.m_sName = from.m_sName;
      to.m_sDescription = from.m_sDescription;
      to.m_Guid = VGUIDConvertor.convert(from.m_Guid);
      to.m_bIsDefault = from.m_bIsDefault;

      return to;
   }

   public static com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[] convert(VMTRuleSetInfo[] from) {
      // A null array yields an empty array, not null. A null element stays null, because the
      // single-object overload returns null for it; for example, {a, null} becomes {convert(a),
      // null}.
      if (from == null) return new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[0];
      com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[] to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[from.length];
      for (int i = 0; i < from.length; i++)
         to[i] = convert(from[i]);
      return to;
   }

   public static com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[][] convert(VMTRuleSetInfo[][] from) {
      if (from == null) return new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[0][];
      // Only the outer dimension is allocated here. Each row is built by the one-dimensional
      // overload, so a null row becomes an empty row rather than null.
      com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[][] to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[from.length][];
      for (int i = 0; i < from.length; i++)
         to[i] = convert(from[i]);
      return to;
   }
   public static VMTRuleSetInfo[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[] from) {
      if (from == null) return new VMTRuleSetInfo[0];
      VMTRuleSetInfo[] to = new VMTRuleSetInfo[from.length];
      for (int i = 0; i < from.length; i++)
         to[i] = convert(from[i]);
      return to;
   }

   public static VMTRuleSetInfo[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[][] from) {
      if (from == null) return new VMTRuleSetInfo[0][];
      VMTRuleSetInfo[][] to = new VMTRuleSetInfo[from.length][];
      for (int i = 0; i < from.length; i++)
         to[i] = convert(from[i]);
      return to;
   }
}
