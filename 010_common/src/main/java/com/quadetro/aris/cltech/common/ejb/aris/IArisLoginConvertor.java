/*
 * Converts between StubHolder, which carries a key and a remote IArisLogin stub, and the core-side
 * IArisLoginBI. A user-defined convertor registered in ARegistry under the IArisLogin class name
 * handles both directions when one is found. Without one, a holder is wrapped in an
 * IArisLoginAdapter, and an adapter is unwrapped back into a new holder. The array overloads apply
 * the single-element conversion to each element and never return null.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.core.aris.IArisLoginBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IArisLoginConvertor {
   public static IArisLoginBI convert(StubHolder holder) {
      if (holder == null) {
         return null;
      }
      
      IConvertor convertor = ARegistry.getUserDefConvertor(IArisLogin.class.getName());
      if (convertor != null) {
         return (IArisLoginBI)convertor.convert(holder);
      }
      return new IArisLoginAdapter(holder.getKey(), (IArisLogin)holder.getStub());
   }

   public static StubHolder convert(IArisLoginBI bi) {
      if (bi == null) {
         return null;
      }
      
      IConvertor convertor = ARegistry.getUserDefConvertor(IArisLogin.class.getName());
      if (convertor != null) {
         return (StubHolder)convertor.convert(bi);
      }
      // Without a registered convertor the argument must be an AAdapter, such as the adapter built
      // by the method above; any other IArisLoginBI implementation fails here with a
      // ClassCastException.
      AAdapter ad = (AAdapter)bi;
      return new StubHolder(ad._getKey(), (IArisLogin)ad._getStub());
   }

   public static StubHolder[] convert(IArisLoginBI[] bi) {
      if (bi == null) {
         // A null array yields an empty array, while null elements inside it stay null through the
         // single-element convert.
         return new StubHolder[0];
      }
      StubHolder[] holder = new StubHolder[bi.length];
      for(int i = 0; i < bi.length; i++ ) {
         holder[i] = convert(bi[i]);
      }
      return holder;
   }

   public static StubHolder[][] convert(IArisLoginBI[][] bi) {
      if (bi == null) {
         return new StubHolder[0][];
      } 
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
      // {{a}, null} turns into {{holder of a}, {}}.
      StubHolder[][] holder = new StubHolder[bi.length][];
      for(int i = 0; i < bi.length; i++ ) {
         holder[i] = convert(bi[i]) ;
      }
      return holder;
   }

   public static IArisLoginBI[] convert(StubHolder[] holder) {
      if (holder == null) {
         return new IArisLoginBI[0];
      }
      IArisLoginBI[] bi = new IArisLoginBI[holder.length];

      for(int i = 0; i < holder.length; i++ ) {
         bi[i] = convert(holder[i]);
      }
      return bi;
   }

   public static IArisLoginBI[][] convert(StubHolder[][] holder) {
      if (holder == null) {
         return new IArisLoginBI[0][];
      }
      IArisLoginBI[][] bi = new IArisLoginBI[holder.length][];

      for(int i = 0; i < holder.length; i++ ) {
         bi[i] = convert(holder[i]);
      }
      return bi;
   }

}
