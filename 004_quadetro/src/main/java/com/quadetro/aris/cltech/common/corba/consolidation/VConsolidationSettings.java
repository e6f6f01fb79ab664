/*
 * Plain value struct for consolidation settings sent over CORBA: a master object id, an array of
 * slave ids, two flags and an int handling code, all public and mutable.
 * VConsolidationSettingsHelper reads and writes these fields in the order they are declared here.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

/**
 *	Wertklasse des IDL-Struct-Typs 'VConsolidationSettings'.
 */

public final class VConsolidationSettings
   implements org.omg.CORBA.portable.IDLEntity
{
// Deklaration der Zustandsvariablen der Klasse 'VConsolidationSettings'
   public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID m_MasterOID;
   public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] m_SlaveOIDs;
   public boolean m_bMergeAttributes;
   public boolean m_bConsolidateMultipleCxns;
   public int m_nRedundantObjDefHandling;
   /**
    * Holds the same repository id that VConsolidationSettingsHelper.id() returns.
    */
   private static final String _ob_id = "IDL:consolidation/VConsolidationSettings:1.0";

   public VConsolidationSettings()
   {
   }
 			
// Konstruktor der Klasse zum Setzen der Zustandsvariablen

   public VConsolidationSettings(com.quadetro.aris.cltech.common.corba.ariscommon.VSOID _m_MasterOID, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] _m_SlaveOIDs, boolean _m_bMergeAttributes, boolean _m_bConsolidateMultipleCxns, int _m_nRedundantObjDefHandling)
   {
      m_MasterOID = _m_MasterOID;
      // The caller's array is stored as it is, not copied, so later changes to it by the caller
      // show through here.
      m_SlaveOIDs = _m_SlaveOIDs;
      m_bMergeAttributes = _m_bMergeAttributes;
      m_bConsolidateMultipleCxns = _m_bConsolidateMultipleCxns;
      m_nRedundantObjDefHandling = _m_nRedundantObjDefHandling;
   }
} // class VConsolidationSettings
