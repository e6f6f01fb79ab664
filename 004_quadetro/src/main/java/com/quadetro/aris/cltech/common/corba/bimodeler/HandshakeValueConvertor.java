/*
 * Maps HandshakeValue structs between this CORBA package and the core bimodeler package, field by
 * field, in both directions. It has overloads for single values and for one- and two-dimensional
 * arrays. Each field goes to the convertor for its element type. The array overloads call the
 * single-value overloads for every element.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

// *********************************************************************
//
//   Class: HandshakeValueConvertor
//
// *********************************************************************
public class HandshakeValueConvertor {

   public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue convert(HandshakeValue from) {
      // A null struct yields null, whereas the array overloads turn a null array into an empty
      // one.
      if (from == null) return null;
      com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue to = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue();
      // Both fields go through the array overloads of their element convertors, so those
      // convertors decide how a null field is mapped.
      to.m_sapSoftwareComps = HandshakeSapSoftwareCompInfoConvertor.convert(from.m_sapSoftwareComps);
      to.m_sapFunctionModules = HandshakeSapFunctionModuleInfoConvertor.convert(from.m_sapFunctionModules);
      return to;
   }

   public static HandshakeValue convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue from) {
      if (from == null) return null;
      HandshakeValue to = new HandshakeValue();
      to.m_sapSoftwareComps = HandshakeSapSoftwareCompInfoConvertor.convert(from.m_sapSoftwareComps);
      to.m_sapFunctionModules = HandshakeSapFunctionModuleInfoConvertor.convert(from.m_sapFunctionModules);
      return to;
   }

   public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue[] convert(HandshakeValue[] from) {
      // A null input array gives an empty array. Null elements stay null, since the single-value
      // overload returns null for them.
      if (from == null) return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue[0];
      com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue[] to = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue[from.length];
      for (int i = 0; i < from.length; i++) {
         to[i] = convert(from[i]);
      }
      return to;
   }

   public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue[][] convert(HandshakeValue[][] from) {
      if (from == null) return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue[0][];
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
      // {null, {v}} becomes {{}, {v'}}.
      com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue[][] to = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue[from.length][];
      for (int i = 0; i < from.length; i++) {
         to[i] = convert(from[i]);
      }
      return to;
   }

   public static HandshakeValue[] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue[] from) {
      // Core-to-CORBA mirror of the array overload above, with the same null-to-empty rule.
      if (from == null) return new HandshakeValue[0];
      HandshakeValue[] to = new HandshakeValue[from.length];
      for (int i = 0; i < from.length; i++) {
         to[i] = convert(from[i]);
      }
      return to;
   }

   public static HandshakeValue[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue[][] from) {
      if (from == null) return new HandshakeValue[0][];
      // As above, null rows come out as zero-length rows, while a null outer array gives an empty
      // outer array.
      HandshakeValue[][] to = new HandshakeValue[from.length][];
      for (int i = 0; i < from.length; i++) {
         to[i] = convert(from[i]);
      }
      return to;
   }

}
