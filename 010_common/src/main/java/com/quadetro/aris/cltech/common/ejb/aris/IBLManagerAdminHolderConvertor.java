/*
 * Maps between this package's IBLManagerAdminHolder, whose value is a StubHolder, and the
 * core-side IBLManagerAdminHolder, whose value is an IBLManagerAdminBI. The nested value is
 * converted through IBLManagerAdminConvertor. Each direction builds a new holder instead of
 * changing the argument, and the array overloads repeat the single-holder conversion for each
 * element.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

public class IBLManagerAdminHolderConvertor {
   public static com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder convert(IBLManagerAdminHolder holder) {
      if (holder == null) {
         return null;
      }
      // The holder and its value are handled separately: a null holder yields null, while a holder
      // whose value is null yields a new holder whose value is also null.
      com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder bh = new com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder();
      bh.value = IBLManagerAdminConvertor.convert(holder.value);
      return bh;
   }

   public static IBLManagerAdminHolder convert(com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder bh) {
      if (bh == null) {
         return null;
      }
      IBLManagerAdminHolder holder = new IBLManagerAdminHolder();
      // Going back to a StubHolder requires the core value to be an AAdapter unless a user-defined
      // convertor is registered for IBLManagerAdmin.
      holder.value= IBLManagerAdminConvertor.convert(bh.value);
      return holder;
   }

   public static com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder[] convert(IBLManagerAdminHolder[] holder) {
      // Null arrays become empty arrays rather than null, the same as in IBLManagerAdminConvertor.
      if (holder == null) {
         return new com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder[0];
      }
      com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder[] bh = new com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder[holder.length];
      for(int i = 0; i < holder.length; i++ ) {
         bh[i] = convert(holder[i]);
      }
      return bh;
   }

   public static com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder[][] convert(IBLManagerAdminHolder[][] holder) {
      if (holder == null) {
         return new com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder[0][]; 
      }
      com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder[][] bh = new com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder[holder.length][];
      // Rows are converted by the one-dimensional overload, so a null row becomes a zero-length
      // row instead of staying null.
      for(int i = 0; i < holder.length; i++ ) {
         bh[i] = convert(holder[i]) ;
      }
      return bh;
   }

   public static IBLManagerAdminHolder[] convert(com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder[] bh) {
      if (bh == null) {
         return new IBLManagerAdminHolder[0];
      }
      IBLManagerAdminHolder[] holder = new IBLManagerAdminHolder[bh.length];

      for(int i = 0; i < bh.length; i++ ) {
         holder[i] = convert(bh[i]);
      }
      return holder;
   }

   public static IBLManagerAdminHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder[][] bh) {
      if (bh == null) {
         return new IBLManagerAdminHolder[0][];
      }
      IBLManagerAdminHolder[][] holder = new IBLManagerAdminHolder[bh.length][];

      for(int i = 0; i < bh.length; i++ ) {
         holder[i] = convert(bh[i]);
      }
      return holder;
   }

}
