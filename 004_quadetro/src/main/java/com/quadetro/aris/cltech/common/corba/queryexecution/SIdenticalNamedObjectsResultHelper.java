/*
 * Marshals SIdenticalNamedObjectsResult values to and from CORBA streams and Any values. The
 * struct has a single member, so read and write hand the whole array to
 * ExtSearchResultList_tHelper. The TypeCode built in type() wraps that list's TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class SIdenticalNamedObjectsResultHelper
{
	/**
	 * Cached after the first type() call so the struct TypeCode is built only once.
	 */
	private static TypeCode typeCode_ = null;
	
	/** 
	Inserts a SIdenticalNamedObjectsResult into an Any
	@param any an Any
	@param that the SIdenticalNamedObjectsResult
	*/
	public static void insert(Any any, SIdenticalNamedObjectsResult that) {
    	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    	
    	SIdenticalNamedObjectsResultHelper.write(out, that);
    	// Reading the just-written stream back into the Any sets both its value and its TypeCode.
    	any.read_value(
    			out.create_input_stream(),
    			SIdenticalNamedObjectsResultHelper.type());
	}

	/**
	 Extracts a SIdenticalNamedObjectsResult from an Any
	 @param any an Any
	 @return that the SIdenticalNamedObjectsResult
	 */
	public static SIdenticalNamedObjectsResult extract(org.omg.CORBA.Any any) {
		// Only an Any whose TypeCode is equivalent to this struct's is accepted, and any other
		// raises BAD_OPERATION.
		if (!any.type().equivalent(SIdenticalNamedObjectsResultHelper.type()))
			throw new org.omg.CORBA.BAD_OPERATION();

		return SIdenticalNamedObjectsResultHelper.read(any.create_input_stream());
	}
	
	/**
	 * Returns the typeCode of SIdenticalNamedObjectsResult.
	 * @return the typeCode
	 */	
	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			final StructMember[] _members = new StructMember[1];
			
			_members[0] = new StructMember();
			_members[0].name = "m_IdenticalNamedObjects";
			_members[0].type = ExtSearchResultList_tHelper.type();
			
			typeCode_ = orb.create_struct_tc(
					SIdenticalNamedObjectsResultHelper.id(), "SIdenticalNamedObjectsResult", _members); 
		}
		return typeCode_;
	}
	
	public static String id()
	{
		return "IDL:queryexecution/SIdenticalNamedObjectsResult:1.0";
	}
	
	public static SIdenticalNamedObjectsResult read(final org.omg.CORBA.portable.InputStream in) {
		SIdenticalNamedObjectsResult that = new SIdenticalNamedObjectsResult();
		// read and write must stay symmetric with the single member listed in type().
		that.m_IdenticalNamedObjects = ExtSearchResultList_tHelper.read(in);
		return that;
	}
	
	public static void write(final org.omg.CORBA.portable.OutputStream out, final SIdenticalNamedObjectsResult that) {
		ExtSearchResultList_tHelper.write(out, that.m_IdenticalNamedObjects);
	}
}
