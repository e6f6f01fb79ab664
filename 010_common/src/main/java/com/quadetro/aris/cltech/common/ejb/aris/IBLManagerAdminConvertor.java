/*
 * Converts between StubHolder, which carries a key and a remote IBLManagerAdmin stub, and the
 * core-side IBLManagerAdminBI. A user-defined convertor registered in ARegistry under the
 * IBLManagerAdmin class name handles both directions when one is found. Otherwise a holder is
 * wrapped in an IBLManagerAdminAdapter, and an adapter is unwrapped back into a new holder. The
 * array overloads convert element by element and never return null.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBLManagerAdminConvertor {
   public static IBLManagerAdminBI convert(StubHolder holder) {
      if (holder == null) {
         return null;
      }
      
      IConvertor convertor = ARegistry.getUserDefConvertor(IBLManagerAdmin.class.getName());
      if (convertor != null) {
         return (IBLManagerAdminBI)convertor.convert(holder);
      }
      return new IBLManagerAdminAdapter(holder.getKey(), (IBLManagerAdmin)holder.getStub());
   }

   public static StubHolder convert(IBLManagerAdminBI bi) {
      if (bi == null) {
         return null;
      }
      
      IConvertor convertor = ARegistry.getUserDefConvertor(IBLManagerAdmin.class.getName());
      if (convertor != null) {
         return (StubHolder)convertor.convert(bi);
      }
      // Without a registered convertor the argument must be an AAdapter, such as the adapter built
      // above; any other IBLManagerAdminBI implementation fails here with a ClassCastException.
      AAdapter ad = (AAdapter)bi;
      return new StubHolder(ad._getKey(), (IBLManagerAdmin)ad._getStub());
   }

   public static StubHolder[] convert(IBLManagerAdminBI[] bi) {
      if (bi == null) {
         // A null array yields an empty array, while null elements stay null through the
         // single-element convert.
         return new StubHolder[0];
      }
      StubHolder[] holder = new StubHolder[bi.length];
      for(int i = 0; i < bi.length; i++ ) {
         holder[i] = convert(bi[i]);
      }
      return holder;
   }

   public static StubHolder[][] convert(IBLManagerAdminBI[][] bi) {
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

   public static IBLManagerAdminBI[] convert(StubHolder[] holder) {
      if (holder == null) {
         return new IBLManagerAdminBI[0];
      }
      IBLManagerAdminBI[] bi = new IBLManagerAdminBI[holder.length];

      for(int i = 0; i < holder.length; i++ ) {
         bi[i] = convert(holder[i]);
      }
      return bi;
   }

   public static IBLManagerAdminBI[][] convert(StubHolder[][] holder) {
      if (holder == null) {
         return new IBLManagerAdminBI[0][];
      }
      IBLManagerAdminBI[][] bi = new IBLManagerAdminBI[holder.length][];

      for(int i = 0; i < holder.length; i++ ) {
         bi[i] = convert(holder[i]);
      }
      return bi;
   }

}
