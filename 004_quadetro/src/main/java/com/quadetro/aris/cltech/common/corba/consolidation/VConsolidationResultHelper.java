package com.quadetro.aris.cltech.common.corba.consolidation;

/**
 * Helper-Klasse für den IDL-Struct-Typ 'VConsolidationResult'.
 */

public final class VConsolidationResultHelper
{

//------------------------------------------------------------------------------------------
//     ---- Variable 'typeCode_' ----
//------------------------------------------------------------------------------------------
   private static org.omg.CORBA.TypeCode typeCode_ = null;


/**
 * Schreibt das Objekt 'aStreamable' vom Typ 'VConsolidationResult' als Wert in das Any 'any'.
 */
    public static void insert(org.omg.CORBA.Any any, VConsolidationResult aStreamable)
    {
       		// The value is encoded into a stream taken from the Any and then read back with this
       		// type's TypeCode. This leaves the Any holding both the fields and the matching type.
       		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
       		VConsolidationResultHelper.write(out, aStreamable);
       		any.read_value(out.create_input_stream(), VConsolidationResultHelper.type());
       	
    } // insert


/**
 * Liest den im Any 'any' enthaltenen Wert vom Typ 'VConsolidationResult' aus;
 * hat das Any einen anderen Typ, wird BAD_OPERATION geworfen.
 */
   public static VConsolidationResult extract(org.omg.CORBA.Any any)
   {
       // Only an Any whose TypeCode is equivalent to type() is decoded. Any other Any throws
       // BAD_OPERATION before anything is read.
       if (any.type().equivalent(VConsolidationResultHelper.type())) {
           return VConsolidationResultHelper.read(any.create_input_stream());
       } else {
		   throw new org.omg.CORBA.BAD_OPERATION();
       }
   } // extract



/**
 *  Liefert den TypeCode des Struct-IDL-Typs 'VConsolidationResult' und legt ihn beim ersten Aufruf
 *  in der Variablen 'typeCode_' an.
 */
    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is built on the first call and cached in typeCode_. Later calls return that
        // same object.
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

            // The member order must match read and write: success flag, duration, failure reason.
            int _memberCount = 3;
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[_memberCount];

            org.omg.CORBA.TypeCode _tcOf_m_bSuccess = (orb).get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

            _members[0] = new org.omg.CORBA.StructMember("m_bSuccess", _tcOf_m_bSuccess, null);
            // tk_longlong is 64 bits wide and matches the Java long field m_lDuration.
            org.omg.CORBA.TypeCode _tcOf_m_lDuration = (orb).get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);

            _members[1] = new org.omg.CORBA.StructMember("m_lDuration", _tcOf_m_lDuration, null);
            org.omg.CORBA.TypeCode _tcOf_m_sFailureReason = (orb).get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

            _members[2] = new org.omg.CORBA.StructMember("m_sFailureReason", _tcOf_m_sFailureReason, null);

			typeCode_ = orb.create_struct_tc(id(), "VConsolidationResult", _members);
       	} // if
       	return typeCode_;
    } // type



/**
 * Liefert die Repository-Kennung des IDL-Typs 'VConsolidationResult'.
 */
    public static String id()
    {
       	return "IDL:consolidation/VConsolidationResult:1.0";
    } // id



/**
 *  Liest die Felder eines 'VConsolidationResult' aus dem Eingabestrom 'in'.
 */
    public static VConsolidationResult read(org.omg.CORBA.portable.InputStream in)
    {
    	VConsolidationResult result = new VConsolidationResult();
        // Fields are read in exactly the order write emits them. Reordering either side breaks the
        // wire format.
        result.m_bSuccess = in.read_boolean();
        result.m_lDuration = in.read_longlong();
        result.m_sFailureReason = in.read_wstring();
        return result;
    } // read



/**
 *  Schreibt die Felder von 's' in den Ausgabestrom 'out'.
 */
    public static void write(org.omg.CORBA.portable.OutputStream out, VConsolidationResult s)
    {
        // s must not be null, because every field is dereferenced.
        out.write_boolean(s.m_bSuccess);
        out.write_longlong(s.m_lDuration);
        out.write_wstring(s.m_sFailureReason);
    } // write


} // class VConsolidationResultHelper
