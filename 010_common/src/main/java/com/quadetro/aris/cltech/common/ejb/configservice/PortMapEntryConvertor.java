/*
 * Converts PortMapEntry structs between this EJB package and the core configservice package,
 * singly and as one- and two-dimensional arrays. A single conversion first asks ARegistry for a
 * user-defined convertor keyed by this package's PortMapEntry class name and returns that
 * convertor's result if one is found. Otherwise it copies m_SymbolNum and converts m_Ports through
 * PortConvertor's array overload, which may apply a registered Port convertor to each element. The
 * same key serves both directions, so a registered convertor must handle either entry type.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/******************************************************
 * Convertor class for struct <code>PortMapEntry</code>.
 *****************************************************/
public class PortMapEntryConvertor {
   public static com.quadetro.aris.cltech.common.core.configservice.PortMapEntry convert(PortMapEntry value) {
      if (value == null) {
         return null;
      } else {
         IConvertor myVC = ARegistry.getUserDefConvertor(PortMapEntry.class.getName());
         if (myVC != null) {
            return (com.quadetro.aris.cltech.common.core.configservice.PortMapEntry)myVC.convert(value);
         }
         com.quadetro.aris.cltech.common.core.configservice.PortMapEntry ret = new com.quadetro.aris.cltech.common.core.configservice.PortMapEntry();
         ret.m_SymbolNum = value.m_SymbolNum;
         // A null m_Ports does not survive: PortConvertor returns a zero-length array for null, so
         // an entry with m_SymbolNum 7 and m_Ports null converts to 7 with an empty array. The
         // reverse overload below does the same.
         ret.m_Ports = PortConvertor.convert(value.m_Ports);
         return ret;
      }
   }

   public static PortMapEntry convert(com.quadetro.aris.cltech.common.core.configservice.PortMapEntry value) {
      if (value == null) {
         return null;
      } else {
         IConvertor myVC = ARegistry.getUserDefConvertor(PortMapEntry.class.getName());
         // The registered convertor's result is cast to this package's PortMapEntry, so a
         // different return type throws ClassCastException.
         return (myVC != null ? (PortMapEntry)myVC.convert(value) : new PortMapEntry(value.m_SymbolNum, PortConvertor.convert(value.m_Ports)));
      }
   }

   public static com.quadetro.aris.cltech.common.core.configservice.PortMapEntry[] convert(PortMapEntry[] value) {
      // A null entry array gives an empty array, not null, and null entries stay null; in the 2-D
      // overloads a null row becomes an empty row.
      if (value == null) {
         return new com.quadetro.aris.cltech.common.core.configservice.PortMapEntry[0];
      } else {
         com.quadetro.aris.cltech.common.core.configservice.PortMapEntry[] ret = new com.quadetro.aris.cltech.common.core.configservice.PortMapEntry[value.length];

         for(int i = 0; i < value.length; ++i) {
            ret[i] = convert(value[i]);
         }

         return ret;
      }
   }

   public static com.quadetro.aris.cltech.common.core.configservice.PortMapEntry[][] convert(PortMapEntry[][] value) {
      if (value == null) {
         return new com.quadetro.aris.cltech.common.core.configservice.PortMapEntry[0][];
      } else {
         com.quadetro.aris.cltech.common.core.configservice.PortMapEntry[][] ret = new com.quadetro.aris.cltech.common.core.configservice.PortMapEntry[value.length][];

         for(int i = 0; i < value.length; ++i) {
            ret[i] = convert(value[i]);
         }

         return ret;
      }
   }

   public static PortMapEntry[] convert(com.quadetro.aris.cltech.common.core.configservice.PortMapEntry[] value) {
      if (value == null) {
         return new PortMapEntry[0];
      } else {
         PortMapEntry[] ret = new PortMapEntry[value.length];

         for(int i = 0; i < value.length; ++i) {
            ret[i] = convert(value[i]);
         }

         return ret;
      }
   }

   public static PortMapEntry[][] convert(com.quadetro.aris.cltech.common.core.configservice.PortMapEntry[][] value) {
      if (value == null) {
         return new PortMapEntry[0][];
      } else {
         PortMapEntry[][] ret = new PortMapEntry[value.length][];

         for(int i = 0; i < value.length; ++i) {
            ret[i] = convert(value[i]);
         }

         return ret;
      }
   }
}
