/*
 * Maps between the EJB-side IConverterSessionHolder, whose value is a StubHolder, and the core
 * holder, whose value is an IConverterSessionBI, for single holders and for one- and
 * two-dimensional arrays. This class consults no registry for the holders themselves. It delegates
 * the value inside to IConverterSessionConvertor, which may consult one.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

public class IConverterSessionHolderConvertor {

   /**
    * A non-null holder always yields a new core holder, even when its value is null, because
    * IConverterSessionConvertor maps a null StubHolder to null.
    */
   public static com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder convert(IConverterSessionHolder holder) {
      if (holder == null) {
         return null;
      }
      
      com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder coreHolder =
         new com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder();
      
      coreHolder.value = IConverterSessionConvertor.convert(holder.value);
         
      return coreHolder;
   }

   /**
    * The reverse of the method above; the value goes through IConverterSessionConvertor's
    * BI-to-StubHolder path, which casts to AAdapter when no user-defined convertor is registered.
    */
   public static IConverterSessionHolder convert(com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder coreHolder) {
      if (coreHolder == null) {
         return null;
      }
      
      IConverterSessionHolder holder = new IConverterSessionHolder();
      
      holder.value = IConverterSessionConvertor.convert(coreHolder.value);
         
      return holder;
   }

   public static com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder[] convert(IConverterSessionHolder[] holders) {
      // A null array gives an empty array; null entries inside stay null.
      if (holders == null) {
         return new com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder[0];
      }
      
      com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder[] result =
         new com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder[holders.length];        
      
      for (int i=0; i<holders.length; i++) {
         result[i] = convert(holders[i]);
      }
      
      return result;
   }

   public static com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder[][] convert(IConverterSessionHolder[][] holders) {
      if (holders == null) {
         return new com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder[0][];
      }
      
      com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder[][] result =
         new com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder[holders.length][];        
      
      for (int i=0; i<holders.length; i++) {
         // Each row is delegated to the one-dimensional overload, so a null row turns into an
         // empty row rather than null.
         result[i] = convert(holders[i]);
      }
      
      return result;
   }

   public static IConverterSessionHolder[] convert(com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder[] coreHolders) {
      if (coreHolders == null) {
         return new IConverterSessionHolder[0];
      }
      
      IConverterSessionHolder[] result =
         new IConverterSessionHolder[coreHolders.length];        
      
      for (int i=0; i<coreHolders.length; i++) {
         result[i] = convert(coreHolders[i]);
      }
      
      return result;
   }

   public static IConverterSessionHolder[][] convert(com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder[][] coreHolders) {
      if (coreHolders == null) {
         return new IConverterSessionHolder[0][];
      }
      
      IConverterSessionHolder[][] result =
         new IConverterSessionHolder[coreHolders.length][];        
      
      for (int i=0; i<coreHolders.length; i++) {
         result[i] = convert(coreHolders[i]);
      }
      
      return result;
   }
}
