/*
 * Converts HandshakeValueHolder objects between this CORBA package and the core bimodeler package,
 * in both directions, for single holders and for one- and two-dimensional arrays. A single holder
 * is rebuilt with its value passed through HandshakeValueConvertor. The array overloads call the
 * single-holder overloads for every element. A null array becomes an empty array rather than null.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

// *********************************************************************
//
//   Class: HandshakeValueHolderConvertor
//
// *********************************************************************
public class HandshakeValueHolderConvertor {

   public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder convert(HandshakeValueHolder from) {
      // A null holder maps to null, unlike the array overloads, which return empty arrays.
      if (from == null) return null;
      com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder to = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder();
      // HandshakeValueConvertor returns null for a null struct, so a holder with no value converts
      // to a holder with no value.
      to.value = HandshakeValueConvertor.convert(from.value);
      return to;
   }

   public static HandshakeValueHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder from) {
      if (from == null) return null;
      HandshakeValueHolder to = new HandshakeValueHolder();
      to.value = HandshakeValueConvertor.convert(from.value);
      return to;
   }

   public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder[] convert(HandshakeValueHolder[] from) {
      // A null array gives a zero-length array. Null elements stay null through the single-holder
      // overload.
      if (from == null) return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder[0];
      com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder[] to = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder[from.length];
      for (int i = 0; i < from.length; i++) {
         to[i] = convert(from[i]);
      }
      return to;
   }

   public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder[][] convert(HandshakeValueHolder[][] from) {
      // Rows pass through the one-dimensional overload, so {null, {h}} becomes {{}, {h'}}.
      if (from == null) return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder[0][];
      com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder[][] to = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder[from.length][];
      for (int i = 0; i < from.length; i++) {
         to[i] = convert(from[i]);
      }
      return to;
   }

   public static HandshakeValueHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder[] from) {
      // Core-to-CORBA mirror of the array overload above, with the same null-to-empty rule.
      if (from == null) return new HandshakeValueHolder[0];
      HandshakeValueHolder[] to = new HandshakeValueHolder[from.length];
      for (int i = 0; i < from.length; i++) {
         to[i] = convert(from[i]);
      }
      return to;
   }

   public static HandshakeValueHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder[][] from) {
      // A null row again comes out as an empty row, not as null.
      if (from == null) return new HandshakeValueHolder[0][];
      HandshakeValueHolder[][] to = new HandshakeValueHolder[from.length][];
      for (int i = 0; i < from.length; i++) {
         to[i] = convert(from[i]);
      }
      return to;
   }

}
