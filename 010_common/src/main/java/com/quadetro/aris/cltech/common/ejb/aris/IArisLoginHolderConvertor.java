/*
 * Maps between this package's IArisLoginHolder, whose value is a StubHolder, and the core-side
 * IArisLoginHolder, whose value is an IArisLoginBI. The nested value is converted through
 * IArisLoginConvertor. Each direction builds a new holder instead of changing the argument, and
 * the array overloads repeat the single-holder conversion for each element.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

public class IArisLoginHolderConvertor {
   public static com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder convert(IArisLoginHolder holder) {
      if (holder == null) {
         return null;
      }
      // The holder and its value are handled separately: a null holder yields null, while a holder
      // whose value is null yields a new holder whose value is also null.
      com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder bh = new com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder();
      bh.value = IArisLoginConvertor.convert(holder.value);
      return bh;
   }

   public static IArisLoginHolder convert(com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder bh) {
      if (bh == null) {
         return null;
      }
      IArisLoginHolder holder = new IArisLoginHolder();
      // Going back to a StubHolder requires the core value to be an AAdapter unless a user-defined
      // convertor is registered for IArisLogin.
      holder.value= IArisLoginConvertor.convert(bh.value);
      return holder;
   }

   public static com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder[] convert(IArisLoginHolder[] holder) {
      // Null arrays become empty arrays rather than null, the same as in IArisLoginConvertor.
      if (holder == null) {
         return new com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder[0];
      }
      com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder[] bh = new com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder[holder.length];
      for(int i = 0; i < holder.length; i++ ) {
         bh[i] = convert(holder[i]);
      }
      return bh;
   }

   public static com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder[][] convert(IArisLoginHolder[][] holder) {
      if (holder == null) {
         return new com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder[0][]; 
      }
      com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder[][] bh = new com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder[holder.length][];
      // Rows are converted by the one-dimensional overload, so a null row becomes a zero-length
      // row instead of staying null.
      for(int i = 0; i < holder.length; i++ ) {
         bh[i] = convert(holder[i]) ;
      }
      return bh;
   }

   public static IArisLoginHolder[] convert(com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder[] bh) {
      if (bh == null) {
         return new IArisLoginHolder[0];
      }
      IArisLoginHolder[] holder = new IArisLoginHolder[bh.length];

      for(int i = 0; i < bh.length; i++ ) {
         holder[i] = convert(bh[i]);
      }
      return holder;
   }

   public static IArisLoginHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder[][] bh) {
      if (bh == null) {
         return new IArisLoginHolder[0][];
      }
      IArisLoginHolder[][] holder = new IArisLoginHolder[bh.length][];

      for(int i = 0; i < bh.length; i++ ) {
         holder[i] = convert(bh[i]);
      }
      return holder;
   }

}
