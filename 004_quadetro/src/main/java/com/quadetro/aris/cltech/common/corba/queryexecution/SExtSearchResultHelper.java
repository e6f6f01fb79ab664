package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;
import com.quadetro.aris.cltech.common.corba.attributedefinition.AttrDefList_tHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals SExtSearchResult for CORBA streams and Anys. read, write and type() must list the same
 * five fields in the same order, because the stream carries values only, with no field names.
 */
public final class SExtSearchResultHelper {

	private static TypeCode typeCode_ = null;

	/**
	 * Inserts a SExtSearchResult into an Any
	 * @param any
	 * @param that the SExtSearchResult
	 */
	public static void insert(Any any, SExtSearchResult that) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		SExtSearchResultHelper.write(out, that);
		// Writing into a scratch stream and reading it back sets the Any's value and its TypeCode
		// in one step.
		any.read_value(out.create_input_stream(), SExtSearchResultHelper.type());
	}

	/**
	 * Extracts a SExtSearchResult object from an Any
	 * @param any the Any
	 * @return that the returned SExtSearchResult object
	 */
	public static SExtSearchResult extract(final org.omg.CORBA.Any any) {
		// An Any holding any other type is rejected before reading, so the stream is never read
		// with the wrong layout.
		if (!any.type().equivalent(SExtSearchResultHelper.type())) {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	
		return SExtSearchResultHelper.read(any.create_input_stream());
	}

	/**
	 * Returns the typecode of a SExtSearchResult
	 * @return typeCode_
	 */
	public static TypeCode type() {
		// The TypeCode is built on the first call and the same instance is returned afterwards.
		if (typeCode_ == null) {
			// The argument-less ORB.init() gives the singleton ORB, which is used here only to
			// create TypeCodes.
			ORB orb = ORB.init();	  
			final StructMember[] _members = new StructMember[5];
			
			_members[0] = new StructMember();
			_members[0].name = "m_FoundItemID";
			_members[0].type = VSOIDHelper.type();
			
			_members[1] = new StructMember();
			_members[1].name = "m_TypeNum";
			// IDL long is 32 bits, matching the Java int written by write_long.
			_members[1].type = orb.get_primitive_tc(TCKind.tk_long);
			
			_members[2] = new StructMember();
			_members[2].name = "m_SymbolTypeNum";
			_members[2].type = orb.get_primitive_tc(TCKind.tk_long);
			
			_members[3] = new StructMember();
			_members[3].name = "m_GroupPath";
			_members[3].type = GroupPath_tHelper.type();
			
			_members[4] = new StructMember();
			_members[4].name = "m_MatchingAttrs";
			_members[4].type = AttrDefList_tHelper.type();
			
			typeCode_ = orb.create_struct_tc(
				SExtSearchResultHelper.id(),
				"SExtSearchResult", _members);
			}
		return typeCode_;
	}
	
	/**
	 * Returns the unique ID of SExtSearchResult type.
	 * @return string ID
	 */
	public static String id() {
		return "IDL:queryexecution/SExtSearchResult:1.0";
	}

	/**
	 * Reads from an Inputstream and creates an SExtSearchResult.
	 * @param in the input stream
	 * @return the new SExtSearchResult object
	 */
	public static SExtSearchResult read(final org.omg.CORBA.portable.InputStream in) {
		SExtSearchResult that = new SExtSearchResult();
		// Must mirror write: if m_TypeNum and m_SymbolTypeNum were swapped on one side only, the
		// two numbers would silently trade places.
		that.m_FoundItemID = VSOIDHelper.read(in);
		that.m_TypeNum = in.read_long();
		that.m_SymbolTypeNum = in.read_long();
		that.m_GroupPath = GroupPath_tHelper.read(in);
		that.m_MatchingAttrs = AttrDefList_tHelper.read(in);
		return that;
	}


	/**
	 * Writes an object of type SExtSearchResult into an OutputStream.
	 * @param out the OutputStream
	 * @param that the SExtSearchResult object
	 */
	public static void write(final org.omg.CORBA.portable.OutputStream out, final SExtSearchResult that) {
		VSOIDHelper.write(out, that.m_FoundItemID);
		out.write_long(that.m_TypeNum);
		out.write_long(that.m_SymbolTypeNum);
		GroupPath_tHelper.write(out, that.m_GroupPath);
		AttrDefList_tHelper.write(out, that.m_MatchingAttrs);
	}

}
