/*
 * Converts IReportClientFactory references between the CORBA stub and the core
 * IReportClientFactoryBI form, singly and as one- and two-dimensional arrays. Going from stub to
 * BI wraps the stub in a new IReportClientFactoryAdapter, and going from BI to stub takes the stub
 * back out of that adapter.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

import com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IReportClientFactoryConvertor {

   /**
    * Null maps to null; any other stub gets a new adapter, so two conversions of the same stub
    * give distinct wrapper objects.
    */
   public static IReportClientFactoryBI convert(IReportClientFactory iReportClientFactory) {
      if (iReportClientFactory == null) {
         return null;
      }
      return new IReportClientFactoryAdapter(iReportClientFactory);
   }

   /**
    * The BI must be an AAdapter, otherwise the cast throws ClassCastException.
    */
   public static IReportClientFactory convert(IReportClientFactoryBI iReportClientFactoryBI) {
      if (iReportClientFactoryBI == null) {
         return null;
      }
      return (IReportClientFactory)((AAdapter)iReportClientFactoryBI)._getStub();
   }

   /**
    * A null array becomes an empty array rather than null, while null elements stay null through
    * the single-element overload.
    */
   public static IReportClientFactory[] convert(IReportClientFactoryBI[] iReportClientFactorys) {
      if (iReportClientFactorys == null) {
         return new IReportClientFactory[0];
      }
      IReportClientFactory[] result = new IReportClientFactory[iReportClientFactorys.length];
      for (int i=0; i<iReportClientFactorys.length; i++) {
         result[i] = convert(iReportClientFactorys[i]);
      }
      return result;
   }

   /**
    * Rows go through the one-dimensional overload, so a null row becomes an empty row: {null, {f}}
    * gives {{}, {stub of f}}.
    */
   public static IReportClientFactory[][] convert(IReportClientFactoryBI[][] iReportClientFactorys) {
      if (iReportClientFactorys == null) {
         return new IReportClientFactory[0][];
      }
      IReportClientFactory[][] result = new IReportClientFactory[iReportClientFactorys.length][];
      for (int i=0; i<iReportClientFactorys.length; i++) {
         result[i] = convert(iReportClientFactorys[i]);
      }
      return result;
   }

   /**
    * The same null rules hold in the stub-to-BI direction.
    */
   public static IReportClientFactoryBI[] convert(IReportClientFactory[] iReportClientFactoryBIs) {
      if (iReportClientFactoryBIs == null) {
         return new IReportClientFactoryBI[0];
      }
      IReportClientFactoryBI[] result = new IReportClientFactoryBI[iReportClientFactoryBIs.length];
      for (int i=0; i<iReportClientFactoryBIs.length; i++) {
         result[i] = convert(iReportClientFactoryBIs[i]);
      }
      return result;
   }

   public static IReportClientFactoryBI[][] convert(IReportClientFactory[][] iReportClientFactoryBIs) {
      if (iReportClientFactoryBIs == null) {
         return new IReportClientFactoryBI[0][];
      }
      IReportClientFactoryBI[][] result = new IReportClientFactoryBI[iReportClientFactoryBIs.length][];
      for (int i=0; i<iReportClientFactoryBIs.length; i++) {
         result[i] = convert(iReportClientFactoryBIs[i]);
      }
      return result;
   }
}
