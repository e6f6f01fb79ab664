/*
 * IDL struct holding two sequences, SAP software component infos and SAP function module infos, in
 * public fields that HandshakeValueHelper marshals in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

// *********************************************************************
//
//   Class: HandshakeValue
//
// *********************************************************************
public final class HandshakeValue implements org.omg.CORBA.portable.IDLEntity {

   /**
    * Repository id, identical to the string returned by HandshakeValueHelper.id().
    */
   private static final String _ob_id = "IDL:bimodeler/HandshakeValue:1.0";

   public HandshakeSapSoftwareCompInfo[] m_sapSoftwareComps;
   public HandshakeSapFunctionModuleInfo[] m_sapFunctionModules;

   // ---------------------------------------------------------------------

   public HandshakeValue() {
   }

   // ---------------------------------------------------------------------

   public HandshakeValue(HandshakeSapSoftwareCompInfo[] m_sapSoftwareComps, HandshakeSapFunctionModuleInfo[] m_sapFunctionModules) {
      // Stores the given array references as they are, so later changes to the caller's arrays
      // show through in this struct.
      this.m_sapSoftwareComps = m_sapSoftwareComps;
      this.m_sapFunctionModules = m_sapFunctionModules;
   }

}
