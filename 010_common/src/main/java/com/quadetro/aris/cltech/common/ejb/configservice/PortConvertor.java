/*
 * Copies Port structs field by field between this EJB package and the core configservice package,
 * for single values and for one- and two-dimensional arrays. Each single conversion first asks
 * ARegistry for a user-defined convertor registered under this package's Port class name, and if
 * one is returned, that convertor produces the result instead of the copy. The same key is used in
 * both directions, so such a convertor must accept either Port type. The array overloads loop over
 * the single overloads, so the registry is consulted once per non-null element.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/******************************************************
 * Convertor class for struct <code>Port</code>.
 *****************************************************/
public class PortConvertor {
   public static com.quadetro.aris.cltech.common.core.configservice.Port convert(Port value) {
      if (value == null) {
         return null;
      } else {
         IConvertor myVC = ARegistry.getUserDefConvertor(Port.class.getName());
         if (myVC != null) {
            // The registered convertor's result is cast to the core Port, so any other return type
            // throws ClassCastException.
            return (com.quadetro.aris.cltech.common.core.configservice.Port)myVC.convert(value);
         }
         // In the fallback copy the five int fields are copied one by one, here and in the
         // constructor call of the reverse overload, so a field added to either Port class is
         // dropped unless both places copy it.
         com.quadetro.aris.cltech.common.core.configservice.Port ret = new com.quadetro.aris.cltech.common.core.configservice.Port();
         ret.m_SinglePortNum = value.m_SinglePortNum;
         ret.m_FromX = value.m_FromX;
         ret.m_FromY = value.m_FromY;
         ret.m_ToX = value.m_ToX;
         ret.m_ToY = value.m_ToY;
         return ret;
      }
   }

   public static Port convert(com.quadetro.aris.cltech.common.core.configservice.Port value) {
      if (value == null) {
         return null;
      } else {
         IConvertor myVC = ARegistry.getUserDefConvertor(Port.class.getName());
         return (myVC != null ? (Port)myVC.convert(value) : new Port(value.m_SinglePortNum, value.m_FromX, value.m_FromY, value.m_ToX, value.m_ToY));
      }
   }

   public static com.quadetro.aris.cltech.common.core.configservice.Port[] convert(Port[] value) {
      if (value == null) {
         // A null array gives a zero-length array, not null; null elements stay null, and in the
         // 2-D overloads a null row becomes an empty row.
         return new com.quadetro.aris.cltech.common.core.configservice.Port[0];
      } else {
         com.quadetro.aris.cltech.common.core.configservice.Port[] ret = new com.quadetro.aris.cltech.common.core.configservice.Port[value.length];

         for(int i = 0; i < value.length; ++i) {
            ret[i] = convert(value[i]);
         }

         return ret;
      }
   }

   public static com.quadetro.aris.cltech.common.core.configservice.Port[][] convert(Port[][] value) {
      if (value == null) {
         return new com.quadetro.aris.cltech.common.core.configservice.Port[0][];
      } else {
         com.quadetro.aris.cltech.common.core.configservice.Port[][] ret = new com.quadetro.aris.cltech.common.core.configservice.Port[value.length][];

         for(int i = 0; i < value.length; ++i) {
            ret[i] = convert(value[i]);
         }

         return ret;
      }
   }

   public static Port[] convert(com.quadetro.aris.cltech.common.core.configservice.Port[] value) {
      if (value == null) {
         return new Port[0];
      } else {
         Port[] ret = new Port[value.length];

         for(int i = 0; i < value.length; ++i) {
            ret[i] = convert(value[i]);
         }

         return ret;
      }
   }

   public static Port[][] convert(com.quadetro.aris.cltech.common.core.configservice.Port[][] value) {
      if (value == null) {
         return new Port[0][];
      } else {
         Port[][] ret = new Port[value.length][];

         for(int i = 0; i < value.length; ++i) {
            ret[i] = convert(value[i]);
         }

         return ret;
      }
   }
}
