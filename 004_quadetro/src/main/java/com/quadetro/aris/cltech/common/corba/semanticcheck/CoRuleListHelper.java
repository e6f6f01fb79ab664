package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : CoRuleList
 *
 */
public final class CoRuleListHelper {

	/**
	 * Built by type() on first use and reused afterwards.
	 */
	private static TypeCode typeCode_ = null;

	/**
	 * Insert CoRuleList into an any
	 * @param a an any
	 * @param that the value to insert into a
	 */
	public static void insert( Any a, com.quadetro.aris.cltech.common.corba.semanticcheck.CoRule[] that ) {
		// The value is marshalled into the Any's own stream and read back with this alias
		// TypeCode, so the Any reports CoRuleList rather than a bare sequence.
		OutputStream out = a.create_output_stream();
		com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleListHelper.write( out, that );
		a.read_value( out.create_input_stream(), com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleListHelper.type() );
	}

	/**
	 * Extract CoRuleList from an any
	 * @param a an any
	 * @return the CoRuleList extracted from the any
	 */
	public static com.quadetro.aris.cltech.common.corba.semanticcheck.CoRule[] extract( Any a ) {
		// Content whose TypeCode is not equivalent is rejected with BAD_OPERATION before anything
		// is read.
		if( !a.type().equivalent( com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleListHelper.type() ) ) {
			throw new BAD_OPERATION();
		}

		return com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleListHelper.read( a.create_input_stream() );
	}

	/**
	 * Create TypeCode for CoRuleList
	 * @return Typecode for CoRuleList
	 */
	public static TypeCode type() {
		if( com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleListHelper.typeCode_ == null ) {
			// The argument-less ORB.init() returns the singleton ORB, which serves here only as a
			// TypeCode factory.
			ORB orb = ORB.init();
			// Bound 0 makes the sequence unbounded.
			com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleListHelper.typeCode_ = orb.create_alias_tc( com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleListHelper.id(), "CoRuleList", orb.create_sequence_tc( 0, com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleHelper.type() ) );
		}

		return com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleListHelper.typeCode_;
	}

	/**
	 * Get id for CoRuleList
	 * @return id for CoRuleList
	 */
	public static String id() {
		return "IDL:semanticcheck/CoRuleList:1.0";
	}

	/**
	 * Read CoRuleList from a marshalled stream
	 * @param istream the input stream containing the marshalled CoRuleList
	 * @return the read CoRuleList
	 */
	public static com.quadetro.aris.cltech.common.corba.semanticcheck.CoRule[] read(InputStream istream) {
		com.quadetro.aris.cltech.common.corba.semanticcheck.CoRule[] that = null;
		int bSize0 = 0;
		// The wire layout is an unsigned count followed by that many CoRule encodings. For three
		// rules, the count 3 comes first.
		bSize0 = istream.read_ulong();
		that = new com.quadetro.aris.cltech.common.corba.semanticcheck.CoRule[bSize0];
		for( int i1 = 0; i1 < bSize0; i1++ ) {
			that[i1] = com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleHelper.read( istream );
		}

		return that;
	}

	/**
	 * Write CoRuleList into a marshalled stream
	 * @param ostream the output stream where CoRuleList will be written
	 * @param value CoRuleList to be written to the stream
	 */
	public static void write(OutputStream ostream,com.quadetro.aris.cltech.common.corba.semanticcheck.CoRule[] value) {
		// value must not be null, because its length is read before anything is written.
		int bSize0 = value.length;

		ostream.write_ulong( bSize0 );

		for( int i1 = 0; i1 < bSize0; i1++ ) {
			com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleHelper.write( ostream, value[ i1 ] );
		}
	}
}
