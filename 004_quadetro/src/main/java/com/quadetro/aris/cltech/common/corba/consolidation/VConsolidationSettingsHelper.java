package com.quadetro.aris.cltech.common.corba.consolidation;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;

/**
 * Helper-Klasse für den IDL-Struct-Typ 'VConsolidationSettings'.
 */

public final class VConsolidationSettingsHelper
{

//------------------------------------------------------------------------------------------
//     ---- Variable 'typeCode_' ----
//------------------------------------------------------------------------------------------
   private static org.omg.CORBA.TypeCode typeCode_ = null;


/**
 * Schreibt das Objekt 'aStreamable' vom Typ 'VConsolidationSettings' als Wert in das Any 'any'.
 */
    public static void insert(org.omg.CORBA.Any any, VConsolidationSettings aStreamable)
    {
       		// The value is encoded into the Any's own stream and then read back with this type's
       		// TypeCode. This way the Any holds both the fields and the type.
       		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
       		VConsolidationSettingsHelper.write(out, aStreamable);
       		any.read_value(out.create_input_stream(), VConsolidationSettingsHelper.type());
       	
    } // insert


/**
 * Liest den im Any 'any' enthaltenen Wert vom Typ 'VConsolidationSettings' aus;
 * hat das Any einen anderen Typ, wird BAD_OPERATION geworfen.
 */
   public static VConsolidationSettings extract(org.omg.CORBA.Any any)
   {
       // Only an Any with an equivalent TypeCode is decoded. Otherwise BAD_OPERATION is thrown
       // before any read.
       if (any.type().equivalent(VConsolidationSettingsHelper.type())) {
           return VConsolidationSettingsHelper.read(any.create_input_stream());
       } else {
		   throw new org.omg.CORBA.BAD_OPERATION();
       }
   } // extract



/**
 *  Liefert den TypeCode des Struct-IDL-Typs 'VConsolidationSettings' und legt ihn beim ersten Aufruf
 *  in der Variablen 'typeCode_' an.
 */
    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is built once and cached in typeCode_.
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

            // There are five members, and their order here must match read and write.
            int _memberCount = 5;
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[_memberCount];

            // Nested members reuse the TypeCodes from VSOIDHelper and VSOIDList_tHelper, so this
            // struct code depends on them.
            org.omg.CORBA.TypeCode _tcOf_m_MasterOID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type();
            _members[0] = new org.omg.CORBA.StructMember("m_MasterOID", _tcOf_m_MasterOID, null);
            org.omg.CORBA.TypeCode _tcOf_m_SlaveOIDs = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type();
            _members[1] = new org.omg.CORBA.StructMember("m_SlaveOIDs", _tcOf_m_SlaveOIDs, null);
            org.omg.CORBA.TypeCode _tcOf_m_bMergeAttributes = (orb).get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

            _members[2] = new org.omg.CORBA.StructMember("m_bMergeAttributes", _tcOf_m_bMergeAttributes, null);
            org.omg.CORBA.TypeCode _tcOf_m_bConsolidateMultipleCxns = (orb).get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

            _members[3] = new org.omg.CORBA.StructMember("m_bConsolidateMultipleCxns", _tcOf_m_bConsolidateMultipleCxns, null);
            // tk_long is 32 bits wide and matches the Java int field.
            org.omg.CORBA.TypeCode _tcOf_m_nRedundantObjDefHandling = (orb).get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

            _members[4] = new org.omg.CORBA.StructMember("m_nRedundantObjDefHandling", _tcOf_m_nRedundantObjDefHandling, null);

			typeCode_ = orb.create_struct_tc(id(), "VConsolidationSettings", _members);
       	} // if
       	return typeCode_;
    } // type



/**
 * Liefert die Repository-Kennung des IDL-Typs 'VConsolidationSettings'.
 */
    public static String id()
    {
       	return "IDL:consolidation/VConsolidationSettings:1.0";
    } // id



/**
 *  Liest die Felder eines 'VConsolidationSettings' aus dem Eingabestrom 'in'.
 */
    public static VConsolidationSettings read(org.omg.CORBA.portable.InputStream in)
    {
    	VConsolidationSettings result = new VConsolidationSettings();
        // The read order must mirror write exactly: master OID, slave list, both flags, then the
        // handling code.
        result.m_MasterOID = VSOIDHelper.read(in);
        result.m_SlaveOIDs = VSOIDList_tHelper.read(in);
        result.m_bMergeAttributes = in.read_boolean();
        result.m_bConsolidateMultipleCxns = in.read_boolean();
        result.m_nRedundantObjDefHandling = in.read_long();
        return result;
    } // read



/**
 *  Schreibt die Felder von 's' in den Ausgabestrom 'out'.
 */
    public static void write(org.omg.CORBA.portable.OutputStream out, VConsolidationSettings s)
    {
        // s must not be null, because every field is dereferenced.
        VSOIDHelper.write(out, s.m_MasterOID);
        VSOIDList_tHelper.write(out, s.m_SlaveOIDs);
        out.write_boolean(s.m_bMergeAttributes);
        out.write_boolean(s.m_bConsolidateMultipleCxns);
        out.write_long(s.m_nRedundantObjDefHandling);
    } // write


} // class VConsolidationSettingsHelper
