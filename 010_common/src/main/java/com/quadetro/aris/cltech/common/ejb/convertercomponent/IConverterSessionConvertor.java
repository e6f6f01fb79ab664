/*
 * Converts between converter-session adapters (IConverterSessionBI) and the StubHolder form, which
 * carries a key plus an IConverterSession stub, for single values and for one- and two-dimensional
 * arrays. Both single-value directions first ask ARegistry for a user-defined convertor registered
 * under IConverterSession's class name. They fall back to the built-in mapping only when no such
 * convertor is found.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

import com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IConverterSessionConvertor {

   /**
    * null maps to null. Otherwise a fresh IConverterSessionAdapter wraps the holder's key and
    * stub, and that stub must be an IConverterSession or the cast throws ClassCastException.
    */
   public static com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI convert(StubHolder stubHolder) {
      if (stubHolder == null) {
         return null;
      }
      
      // The same registry key is used in both directions, so a registered convertor must accept
      // both StubHolder and IConverterSessionBI inputs.
      IConvertor convertor = ARegistry.getUserDefConvertor(IConverterSession.class.getName());
      
      if (convertor != null) {
         return (com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI) convertor.convert(stubHolder);
      }
      
      return new IConverterSessionAdapter(stubHolder.getKey(), (IConverterSession) stubHolder.getStub());
   }
   
   public static StubHolder convert(com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI bi) {
      if (bi == null) {
         return null;
      }
      
      IConvertor convertor = ARegistry.getUserDefConvertor(IConverterSession.class.getName());
      
      if (convertor != null) {
         return (StubHolder) convertor.convert(bi);
      }
      
      // Without a user-defined convertor, bi must be an AAdapter, such as the adapter built above;
      // any other implementation fails this cast.
      AAdapter adapter = (AAdapter)bi;
      
      return new StubHolder(adapter._getKey(), (IConverterSession) adapter._getStub());
   }

   public static StubHolder[] convert(com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI[] bis) {
      // A null array yields an empty array, not null, while null elements stay null through the
      // single-value convert.
      if (bis == null) {
         return new StubHolder[0];
      }
      
      StubHolder[] result = new StubHolder[bis.length];
      
      for (int i=0; i<bis.length; i++) {
         result[i] = convert(bis[i]);
      }
      
      return result;
   }

   public static StubHolder[][] convert(com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI[][] bis) {
      if (bis == null) {
         return new StubHolder[0][];
      }
      
      StubHolder[][] result = new StubHolder[bis.length][];
      
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
      // {{a, null}, null} turns into {{holder(a), null}, {}}.
      for (int i=0; i<bis.length; i++) {
         result[i] = convert(bis[i]);
      }
      
      return result;
   }

   public static com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI[] convert(StubHolder[] stubHolders) {
      if (stubHolders == null) {
         return new com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI[0];
      }
      
      com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI[] result = 
               new com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI[stubHolders.length];
      
      for (int i=0; i<stubHolders.length; i++) {
         result[i] = convert(stubHolders[i]);
      }
      
      return result;
   }

   public static com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI[][] convert(StubHolder[][] stubHolders) {
      if (stubHolders == null) {
         return new com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI[0][];
      }
      
      com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI[][] result = 
               new com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI[stubHolders.length][];
      
      for (int i=0; i<stubHolders.length; i++) {
         result[i] = convert(stubHolders[i]);
      }
      
      return result;
   }
}
