/*
 * Converts HandshakeValueListHolder objects between this CORBA package and the core bimodeler
 * package, in both directions, for single holders and for one- and two-dimensional arrays. A
 * single holder is rebuilt with its array value passed through HandshakeValueConvertor. The array
 * overloads call the single-holder overloads for every element. A null array becomes an empty
 * array rather than null.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

// *********************************************************************
//
//   Class: HandshakeValueListHolderConvertor
//
// *********************************************************************
public class HandshakeValueListHolderConvertor {

   public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder convert(HandshakeValueListHolder from) {
      // A null holder maps to null, unlike the array overloads below.
      if (from == null) return null;
      com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder to = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder();
      // The value is an array, so this call uses HandshakeValueConvertor's array overload: a
      // holder with a null value converts to one holding a zero-length array, e.g. value null
      // becomes value {}.
      to.value = HandshakeValueConvertor.convert(from.value);
      return to;
   }

   public static HandshakeValueListHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder from) {
      if (from == null) return null;
      HandshakeValueListHolder to = new HandshakeValueListHolder();
      to.value = HandshakeValueConvertor.convert(from.value);
      return to;
   }

   public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder[] convert(HandshakeValueListHolder[] from) {
      // A null array gives a zero-length array. Null elements stay null through the single-holder
      // overload.
      if (from == null) return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder[0];
      com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder[] to = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder[from.length];
      for (int i = 0; i < from.length; i++) {
         to[i] = convert(from[i]);
      }
      return to;
   }

   public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder[][] convert(HandshakeValueListHolder[][] from) {
      // Rows pass through the one-dimensional overload, so a null row becomes an empty row: {null,
      // {h}} becomes {{}, {h'}}.
      if (from == null) return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder[0][];
      com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder[][] to = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder[from.length][];
      for (int i = 0; i < from.length; i++) {
         to[i] = convert(from[i]);
      }
      return to;
   }

   public static HandshakeValueListHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder[] from) {
      // Core-to-CORBA mirror of the array overload above, with the same null-to-empty rule.
      if (from == null) return new HandshakeValueListHolder[0];
      HandshakeValueListHolder[] to = new HandshakeValueListHolder[from.length];
      for (int i = 0; i < from.length; i++) {
         to[i] = convert(from[i]);
      }
      return to;
   }

   public static HandshakeValueListHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder[][] from) {
      // As in the other direction, null rows come out as zero-length rows, and a null outer array
      // gives an empty outer array.
      if (from == null) return new HandshakeValueListHolder[0][];
      HandshakeValueListHolder[][] to = new HandshakeValueListHolder[from.length][];
      for (int i = 0; i < from.length; i++) {
         to[i] = convert(from[i]);
      }
      return to;
   }

}
