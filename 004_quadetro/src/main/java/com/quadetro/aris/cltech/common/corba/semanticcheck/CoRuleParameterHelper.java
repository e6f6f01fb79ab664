package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : CoRuleParameter
 *
 */
public final class CoRuleParameterHelper {

	/**
	 * Cached by type() on its first call.
	 */
	private static TypeCode typeCode_ = null;

	/**
	 * Insert CoRuleParameter into an any
	 * @param a an any
	 * @param that the value to insert into a
	 */
	public static void insert( Any a, com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameter that ) {
		// Writing and then reading back with type() leaves the Any tagged with the CoRuleParameter
		// struct TypeCode.
		OutputStream out = a.create_output_stream();
		com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterHelper.write( out, that );
		a.read_value( out.create_input_stream(), com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterHelper.type() );
	}

	/**
	 * Extract CoRuleParameter from an any
	 * @param a an any
	 * @return the CoRuleParameter extracted from the any
	 */
	public static com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameter extract( Any a ) {
		// An Any whose TypeCode is not equivalent is rejected with BAD_OPERATION instead of having
		// its stream misread.
		if( !a.type().equivalent( com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterHelper.type() ) ) {
			throw new BAD_OPERATION();
		}

		return com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterHelper.read( a.create_input_stream() );
	}

	/**
	 * Create TypeCode for CoRuleParameter
	 * @return Typecode for CoRuleParameter
	 */
	public static TypeCode type() {
		if( com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterHelper.typeCode_ == null ) {
			// The argument-less ORB.init() gives the singleton ORB, which is usable only for
			// creating TypeCodes and Anys.
			ORB orb = ORB.init();

			// Member order and types must match read() and write(): key then value, both wstring.
			StructMember [] typeCodeMembers = new StructMember[2];

			typeCodeMembers[0] = new StructMember();
			typeCodeMembers[0].name = "key";
			typeCodeMembers[0].type = orb.get_primitive_tc( TCKind.tk_wstring );

			typeCodeMembers[1] = new StructMember();
			typeCodeMembers[1].name = "value";
			typeCodeMembers[1].type = orb.get_primitive_tc( TCKind.tk_wstring );

			com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterHelper.typeCode_ = orb.create_struct_tc( com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterHelper.id(), "CoRuleParameter", typeCodeMembers );
		}

		return com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterHelper.typeCode_;
	}

	/**
	 * Get id for CoRuleParameter
	 * @return id for CoRuleParameter
	 */
	public static String id() {
		return "IDL:semanticcheck/CoRuleParameter:1.0";
	}

	/**
	 * Read CoRuleParameter from a marshalled stream
	 * @param istream the input stream containing the marshalled CoRuleParameter
	 * @return the read CoRuleParameter
	 */
	public static com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameter read(InputStream istream) {
		com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameter that = new com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameter();
		// The field order is key then value. Changing it breaks agreement with the TypeCode and
		// with peers.
		that.key = istream.read_wstring();
		that.value = istream.read_wstring();

		return that;
	}

	/**
	 * Write CoRuleParameter into a marshalled stream
	 * @param ostream the output stream where CoRuleParameter will be written
	 * @param value CoRuleParameter to be written to the stream
	 */
	public static void write(OutputStream ostream,com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameter value) {
		// Fields are written in the same order read() consumes them. value itself must not be
		// null.
		ostream.write_wstring( value.key );
		ostream.write_wstring( value.value );
	}
}
