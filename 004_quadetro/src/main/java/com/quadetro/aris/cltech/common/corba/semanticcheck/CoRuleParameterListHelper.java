package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : CoRuleParameterList
 *
 */
public final class CoRuleParameterListHelper {

	/**
	 * Built by type() on first use.
	 */
	private static TypeCode typeCode_ = null;

	/**
	 * Insert CoRuleParameterList into an any
	 * @param a an any
	 * @param that the value to insert into a
	 */
	public static void insert( Any a, com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameter[] that ) {
		// The value is marshalled into the Any's own stream and then read back under the alias
		// TypeCode, so the Any reports CoRuleParameterList.
		OutputStream out = a.create_output_stream();
		com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterListHelper.write( out, that );
		a.read_value( out.create_input_stream(), com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterListHelper.type() );
	}

	/**
	 * Extract CoRuleParameterList from an any
	 * @param a an any
	 * @return the CoRuleParameterList extracted from the any
	 */
	public static com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameter[] extract( Any a ) {
		// Only an equivalent TypeCode is accepted. Anything else raises BAD_OPERATION before
		// reading.
		if( !a.type().equivalent( com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterListHelper.type() ) ) {
			throw new BAD_OPERATION();
		}

		return com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterListHelper.read( a.create_input_stream() );
	}

	/**
	 * Create TypeCode for CoRuleParameterList
	 * @return Typecode for CoRuleParameterList
	 */
	public static TypeCode type() {
		if( com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterListHelper.typeCode_ == null ) {
			// The argument-less ORB.init() returns the singleton ORB, used here only to build
			// TypeCodes.
			ORB orb = ORB.init();
			// This is an alias over a sequence whose bound of 0 means unbounded. The element type
			// is the CoRuleParameter struct.
			com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterListHelper.typeCode_ = orb.create_alias_tc( com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterListHelper.id(), "CoRuleParameterList", orb.create_sequence_tc( 0, com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterHelper.type() ) );
		}

		return com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterListHelper.typeCode_;
	}

	/**
	 * Get id for CoRuleParameterList
	 * @return id for CoRuleParameterList
	 */
	public static String id() {
		return "IDL:semanticcheck/CoRuleParameterList:1.0";
	}

	/**
	 * Read CoRuleParameterList from a marshalled stream
	 * @param istream the input stream containing the marshalled CoRuleParameterList
	 * @return the read CoRuleParameterList
	 */
	public static com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameter[] read(InputStream istream) {
		com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameter[] that = null;
		int bSize0 = 0;
		// The length prefix comes first, then that many parameters. Two entries are read as count
		// 2, then key and value twice.
		bSize0 = istream.read_ulong();
		that = new com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameter[bSize0];
		for( int i1 = 0; i1 < bSize0; i1++ ) {
			that[i1] = com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterHelper.read( istream );
		}

		return that;
	}

	/**
	 * Write CoRuleParameterList into a marshalled stream
	 * @param ostream the output stream where CoRuleParameterList will be written
	 * @param value CoRuleParameterList to be written to the stream
	 */
	public static void write(OutputStream ostream,com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameter[] value) {
		// value must not be null. An empty array writes only the count 0.
		int bSize0 = value.length;

		ostream.write_ulong( bSize0 );

		for( int i1 = 0; i1 < bSize0; i1++ ) {
			com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterHelper.write( ostream, value[ i1 ] );
		}
	}
}
