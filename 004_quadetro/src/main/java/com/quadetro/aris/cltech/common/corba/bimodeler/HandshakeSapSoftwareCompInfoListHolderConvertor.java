/*
 * Converts HandshakeSapSoftwareCompInfoListHolder objects between this CORBA package and the core
 * bimodeler package, in both directions, for single holders and for one- and two-dimensional
 * arrays. Each single-holder overload builds a fresh holder and passes its value to
 * HandshakeSapSoftwareCompInfoConvertor. Each array overload loops over its input and calls the
 * overload one dimension lower for every element. A null holder yields null, while a null array
 * yields an empty array.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

// *********************************************************************
//
//   Class: HandshakeSapSoftwareCompInfoListHolderConvertor
//
// *********************************************************************
public class HandshakeSapSoftwareCompInfoListHolderConvertor {

   public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder convert(HandshakeSapSoftwareCompInfoListHolder from) {
      // A null holder maps to null rather than to an empty holder, unlike the array overloads
      // below.
      if (from == null) return null;
      com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder to = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder();
      // The whole value goes to HandshakeSapSoftwareCompInfoConvertor, so that convertor decides
      // how a null value is mapped.
      to.value = HandshakeSapSoftwareCompInfoConvertor.convert(from.value);
      return to;
   }

   public static HandshakeSapSoftwareCompInfoListHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder from) {
      if (from == null) return null;
      HandshakeSapSoftwareCompInfoListHolder to = new HandshakeSapSoftwareCompInfoListHolder();
      to.value = HandshakeSapSoftwareCompInfoConvertor.convert(from.value);
      return to;
   }

   public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder[] convert(HandshakeSapSoftwareCompInfoListHolder[] from) {
      // A null array gives a zero-length array rather than null, so callers can loop over the
      // result without a null check.
      if (from == null) return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder[0];
      com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder[] to = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder[from.length];
      for (int i = 0; i < from.length; i++) {
         // Null elements stay null, because the single-holder overload returns null for them.
         to[i] = convert(from[i]);
      }
      return to;
   }

   public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder[][] convert(HandshakeSapSoftwareCompInfoListHolder[][] from) {
      // Each row goes through the one-dimensional overload, so null rows are not kept as null:
      // {null, {h}} becomes {{}, {h'}}.
      if (from == null) return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder[0][];
      com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder[][] to = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder[from.length][];
      for (int i = 0; i < from.length; i++) {
         to[i] = convert(from[i]);
      }
      return to;
   }

   public static HandshakeSapSoftwareCompInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder[] from) {
      // Core-to-CORBA mirror of the overload above, with the same rule that turns a null array
      // into an empty one.
      if (from == null) return new HandshakeSapSoftwareCompInfoListHolder[0];
      HandshakeSapSoftwareCompInfoListHolder[] to = new HandshakeSapSoftwareCompInfoListHolder[from.length];
      for (int i = 0; i < from.length; i++) {
         to[i] = convert(from[i]);
      }
      return to;
   }

   public static HandshakeSapSoftwareCompInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder[][] from) {
      // As in the opposite direction, a null row comes out as an empty row, not as null.
      if (from == null) return new HandshakeSapSoftwareCompInfoListHolder[0][];
      HandshakeSapSoftwareCompInfoListHolder[][] to = new HandshakeSapSoftwareCompInfoListHolder[from.length][];
      for (int i = 0; i < from.length; i++) {
         to[i] = convert(from[i]);
      }
      return to;
   }

}
