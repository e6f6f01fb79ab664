/*
 * Converts ServerChangemanagementException between this package and the core package in both
 * directions. Both directions look up a user-defined convertor under this package's class name, so
 * one registered convertor must accept either argument type. Without one, only m_shErrorCode and
 * m_sErrorMessage are copied into an exception built with the no-argument constructor. The
 * Throwable message, cause and stack trace are not carried over. The array overloads apply the
 * single conversion per element.
 */
package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ServerChangemanagementExceptionConvertor {

   public static com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException convert(ServerChangemanagementException s) {
      // Null maps to null before the registry lookup.
      if (s == null) return null;

      // The same key is used in the reverse method, so the registered convertor sees both this
      // class and the core class as input.
      IConvertor convertor = ARegistry.getUserDefConvertor(ServerChangemanagementException.class.getName());
      if (convertor != null) {
         return (com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException)convertor.convert(s);
      }
      // Only the two public fields travel; for example, code 7 with text "x" yields a core
      // exception holding 7 and "x", and whatever getMessage() returned on s is lost.
      com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException c = new com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException();
      c.m_shErrorCode = s.m_shErrorCode;
      c.m_sErrorMessage = s.m_sErrorMessage;
      return c;
   }

   public static ServerChangemanagementException convert(com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException c) {
      if (c == null) return null;

      IConvertor convertor = ARegistry.getUserDefConvertor(ServerChangemanagementException.class.getName());
      if (convertor != null) {
         return (ServerChangemanagementException)convertor.convert(c);
      }
      // The reverse copy is the same: the result has code and text but no message or cause,
      // because the no-argument constructor sets neither.
      ServerChangemanagementException s = new ServerChangemanagementException();
      s.m_shErrorCode = c.m_shErrorCode;
      s.m_sErrorMessage = c.m_sErrorMessage;
      return s;
   }


   public static com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException[] convert(ServerChangemanagementException[] items) {
      // A null array gives an empty array, not null, and null elements stay null.
      if (items == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException[0];

      com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException[] result = new com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException[items.length];

      for (int i = 0; i < items.length; i++) result[i] = convert(items[i]);

      return result;
   }

   public static com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException[][] convert(ServerChangemanagementException[][] items) {
      // A null outer array gives zero rows, and a null row becomes an empty row through the
      // one-dimensional overload.
      if (items == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException[0][];

      com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException[][] result = new com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException[items.length][];

      for (int i = 0; i < items.length; i++) result[i] = convert(items[i]);

      return result;
   }


   public static ServerChangemanagementException[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException[] items) {
      // A null array becomes an empty array; each element is converted independently.
      if (items == null) return new ServerChangemanagementException[0];

      ServerChangemanagementException[] result = new ServerChangemanagementException[items.length];

      for (int i = 0; i < items.length; i++) result[i] = convert(items[i]);

      return result;
   }

   public static ServerChangemanagementException[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException[][] items) {
      // A null row inside comes back as an empty row rather than null.
      if (items == null) return new ServerChangemanagementException[0][];

      ServerChangemanagementException[][] result = new ServerChangemanagementException[items.length][];

      for (int i = 0; i < items.length; i++) result[i] = convert(items[i]);

      return result;
   }

}
