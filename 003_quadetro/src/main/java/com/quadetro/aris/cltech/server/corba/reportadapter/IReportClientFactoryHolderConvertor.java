/*
 * Converts between the CORBA IReportClientFactoryHolder and the core holder of the same simple
 * name, singly and in one- and two-dimensional arrays. The held reference is converted with
 * IReportClientFactoryConvertor. Each call creates a new holder, so a value later assigned into
 * the returned holder is not seen in the source. Out-parameter results therefore have to be
 * converted back explicitly after the call.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

public class IReportClientFactoryHolderConvertor {

   /**
    * A null holder gives null; a holder whose value is null gives a new holder that also holds
    * null.
    */
   public static com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryHolder convert(IReportClientFactoryHolder iReportClientFactoryHolder) {
      if (iReportClientFactoryHolder == null) {
         return null;
      }

      // The core holder type is fully qualified because the CORBA holder in this package has the
      // same simple name.
      com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryHolder holder = new com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryHolder();
      holder.value = IReportClientFactoryConvertor.convert(iReportClientFactoryHolder.value);
      return holder;
   }

   /**
    * This direction takes the stub out of the held adapter, so a non-null value must be an
    * AAdapter or the conversion throws ClassCastException.
    */
   public static IReportClientFactoryHolder convert(com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryHolder iReportClientFactoryHolderBIHolder) {
      if (iReportClientFactoryHolderBIHolder == null) {
         return null;
      }

      IReportClientFactoryHolder holder = new IReportClientFactoryHolder();
      holder.value = IReportClientFactoryConvertor.convert(iReportClientFactoryHolderBIHolder.value);
      return holder;
   }

   /**
    * A null array becomes an empty array, while null holders inside it stay null.
    */
   public static com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryHolder[] convert(IReportClientFactoryHolder[] iReportClientFactoryHolders) {
      if (iReportClientFactoryHolders == null) {
         return new com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryHolder[0];
      }
      com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryHolder[] result = new com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryHolder[iReportClientFactoryHolders.length];
      for (int i=0; i<iReportClientFactoryHolders.length; i++) {
         result[i] = convert(iReportClientFactoryHolders[i]);
      }
      return result;
   }

   /**
    * Each row goes through the one-dimensional overload, so a null row becomes an empty row rather
    * than null.
    */
   public static com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryHolder[][] convert(IReportClientFactoryHolder[][] iReportClientFactoryHolders) {
      if (iReportClientFactoryHolders == null) {
         return new com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryHolder[0][];
      }
      com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryHolder[][] result = new com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryHolder[iReportClientFactoryHolders.length][];
      for (int i=0; i<iReportClientFactoryHolders.length; i++) {
         result[i] = convert(iReportClientFactoryHolders[i]);
      }
      return result;
   }

   /**
    * The same null rules apply when converting core holders back to CORBA holders.
    */
   public static IReportClientFactoryHolder[] convert(com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryHolder[] iReportClientFactoryHolderBIHolders) {
      if (iReportClientFactoryHolderBIHolders == null) {
         return new IReportClientFactoryHolder[0];
      }
      IReportClientFactoryHolder[] result = new IReportClientFactoryHolder[iReportClientFactoryHolderBIHolders.length];
      for (int i=0; i<iReportClientFactoryHolderBIHolders.length; i++) {
         result[i] = convert(iReportClientFactoryHolderBIHolders[i]);
      }
      return result;
   }

   public static IReportClientFactoryHolder[][] convert(com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryHolder[][] iReportClientFactoryHolderBIHolders) {
      if (iReportClientFactoryHolderBIHolders == null) {
         return new IReportClientFactoryHolder[0][];
      }
      IReportClientFactoryHolder[][] result = new IReportClientFactoryHolder[iReportClientFactoryHolderBIHolders.length][];
      for (int i=0; i<iReportClientFactoryHolderBIHolders.length; i++) {
         result[i] = convert(iReportClientFactoryHolderBIHolders[i]);
      }
      return result;
   }
}
