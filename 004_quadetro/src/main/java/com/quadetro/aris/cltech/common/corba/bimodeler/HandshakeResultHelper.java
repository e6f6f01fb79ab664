/*
 * Marshals the HandshakeResult struct for CORBA as thirteen IDL longs. write and read move the
 * fields in one fixed order. type builds the matching struct TypeCode with the same member names
 * and order, and caches it. insert and extract use these to store a value in an Any, or to get it
 * back after checking the Any's type. HandshakeResultHolder delegates its stream and type calls
 * here, so this order is the wire layout on every path.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Helper class for : HandshakeResult
 */

public final class HandshakeResultHelper
{
    /**
     * Null until the first type() call builds it; later calls return this same object.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /** Insert HandshakeResult into an any */
    public static void insert (org.omg.CORBA.Any a, HandshakeResult s)
	{
		// The value is first written to a scratch stream obtained from the Any, then read back
		// into the Any together with the TypeCode, which is how the Any comes to hold both the
		// bytes and their type.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, s);
		a.read_value(out.create_input_stream(), type());
    }

    /** Extract HandshakeResult from an any */
    public static HandshakeResult extract (org.omg.CORBA.Any a)
	{
		// An Any whose type is not equivalent to this TypeCode is rejected with BAD_OPERATION
		// before any bytes are read, so read never parses another layout.
		if(!a.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
		return read(a.create_input_stream());
    }

    /** Return the HandshakeResult TypeCode */
    public static org.omg.CORBA.TypeCode type ()
	{
		if(typeCode_ == null)
		{
	    	org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
	    	// Thirteen entries, one per field. This count and the order below must match read and
	    	// write, or the TypeCode would describe a different layout from the bytes actually
	    	// sent.
	    	org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[13];
	    	org.omg.CORBA.TypeCode _tcOf_members = null;
	    	// Every member is an IDL long, the 32-bit type that write_long and read_long use for a
	    	// Java int.
	    	_tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
	    	_members[0] = new org.omg.CORBA.StructMember();
	    	_members[0].name = "m_lResult";
	    	_members[0].type = _tcOf_members;
	    	_tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
	    	_members[1] = new org.omg.CORBA.StructMember();
	    	_members[1].name = "m_lMatchingEnvironment";
	    	_members[1].type = _tcOf_members;
	    	_tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
	    	_members[2] = new org.omg.CORBA.StructMember();
	    	_members[2].name = "m_lSolManAvailableState";
	    	_members[2].type = _tcOf_members;
	    	_tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
	    	_members[3] = new org.omg.CORBA.StructMember();
	    	_members[3].name = "m_lSolManVersionCompareState";
	    	_members[3].type = _tcOf_members;
	    	_tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
	    	_members[4] = new org.omg.CORBA.StructMember();
	    	_members[4].name = "m_lSolManCompLevelCompareState";
	    	_members[4].type = _tcOf_members;
	    	_tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
	    	_members[5] = new org.omg.CORBA.StructMember();
	    	_members[5].name = "m_lSolManHighPackageCompareState";
	    	_members[5].type = _tcOf_members;
	    	_tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
	    	_members[6] = new org.omg.CORBA.StructMember();
	    	_members[6].name = "m_lIcoAvailableState";
	    	_members[6].type = _tcOf_members;
	    	_tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
	    	_members[7] = new org.omg.CORBA.StructMember();
	    	_members[7].name = "m_lIcoVersionCompareState";
	    	_members[7].type = _tcOf_members;
	    	_tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
	    	_members[8] = new org.omg.CORBA.StructMember();
	    	_members[8].name = "m_lIcoCompLevelCompareState";
	    	_members[8].type = _tcOf_members;
	    	_tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
	    	_members[9] = new org.omg.CORBA.StructMember();
	    	_members[9].name = "m_lIcoHighPackageCompareState";
	    	_members[9].type = _tcOf_members;
	    	_tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
	    	_members[10] = new org.omg.CORBA.StructMember();
	    	_members[10].name = "m_lAllSapFunctionsExistState";
	    	_members[10].type = _tcOf_members;
	    	_tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
	    	_members[11] = new org.omg.CORBA.StructMember();
	    	_members[11].name = "m_lAllSapFunctionWithSameSapTransportRequest";
	    	_members[11].type = _tcOf_members;
	    	_tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
	    	_members[12] = new org.omg.CORBA.StructMember();
	    	_members[12].name = "m_lSapRequestCompareState";
	    	_members[12].type = _tcOf_members;
	    	// The struct TypeCode combines the repository id, the struct name and the member list.
	    	typeCode_ = orb.create_struct_tc(id(),"HandshakeResult",_members);
		}
		return typeCode_;
    }
    
    /** Return the HandshakeResult IDL ID */
    public static String id ()
    {
    	return "IDL:bimodeler/HandshakeResult:1.0";
    }
    
    /** Read HandshakeResult from a marshalled stream */
    public static HandshakeResult read (org.omg.CORBA.portable.InputStream in)
	{
		// Fields are read in exactly the order write sends them. All thirteen have the same type,
		// so reading out of order would put each value into the wrong field without any error.
		HandshakeResult result = new HandshakeResult();
		result.m_lResult = in.read_long();
		result.m_lMatchingEnvironment = in.read_long();
		result.m_lSolManAvailableState = in.read_long();
		result.m_lSolManVersionCompareState = in.read_long();
		result.m_lSolManCompLevelCompareState = in.read_long();
		result.m_lSolManHighPackageCompareState = in.read_long();
		result.m_lIcoAvailableState = in.read_long();
		result.m_lIcoVersionCompareState = in.read_long();
		result.m_lIcoCompLevelCompareState = in.read_long();
		result.m_lIcoHighPackageCompareState = in.read_long();
		result.m_lAllSapFunctionsExistState = in.read_long();
		result.m_lAllSapFunctionWithSameSapTransportRequest = in.read_long();
		result.m_lSapRequestCompareState = in.read_long();
		return result;
    }

    /** Write HandshakeResult into a marshalled stream */
    public static void write (org.omg.CORBA.portable.OutputStream out, HandshakeResult s)
	{
		// s must not be null: the first field access would throw NullPointerException before
		// anything is written.
		out.write_long(s.m_lResult);
		out.write_long(s.m_lMatchingEnvironment);
		out.write_long(s.m_lSolManAvailableState);
		out.write_long(s.m_lSolManVersionCompareState);
		out.write_long(s.m_lSolManCompLevelCompareState);
		out.write_long(s.m_lSolManHighPackageCompareState);
		out.write_long(s.m_lIcoAvailableState);
		out.write_long(s.m_lIcoVersionCompareState);
		out.write_long(s.m_lIcoCompLevelCompareState);
		out.write_long(s.m_lIcoHighPackageCompareState);
		out.write_long(s.m_lAllSapFunctionsExistState);
		out.write_long(s.m_lAllSapFunctionWithSameSapTransportRequest);
		out.write_long(s.m_lSapRequestCompareState);
    }

}
