/*
 * Marshals VSimExperimentConfiguration to and from CORBA streams and Any values, and describes it
 * with a lazily built struct TypeCode. The write method emits three IDL longs followed by the
 * factor sequence, and read consumes them in the same order. insert and extract route through
 * write and read, and they check or attach the TypeCode from type(). The member list in type(),
 * the reads and the writes must all keep the same field order.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimExperimentConfigurationHelper
{
	/**
	 * Caches the TypeCode after the first call to type(), so later calls return the same instance.
	 */
	private static TypeCode typeCode_;

	public static void insert (Any a, VSimExperimentConfiguration that)
	{
		OutputStream out = a.create_output_stream();
		write ( out, that );
		// Re-reads the marshalled bytes into the Any together with the struct TypeCode, so the Any
		// stores an encoded copy and not a reference to that.
		a.read_value ( out.create_input_stream(), type() );
	}

	public static VSimExperimentConfiguration extract (Any a)
	{
		// Extraction only succeeds when the Any's TypeCode is equivalent to this struct's, and any
		// other content raises BAD_OPERATION.
		if ( a.type().equivalent( type() ) )
		{
			return read ( a.create_input_stream() );
		}
		throw new BAD_OPERATION(); 
	}

	public static TypeCode type ()
	{
		if (typeCode_ == null)
		{
			// The no-argument ORB.init() returns the singleton ORB, and here it serves only as a
			// factory for TypeCodes.
			ORB orb = ORB.init();
			StructMember[] members = new StructMember[4];

			members[ 0 ] = new StructMember();

			members[ 0 ].name = "m_replications";
			// IDL long is a 32-bit signed integer, matching Java int for this field and the next
			// two.
			members[ 0 ].type = orb.get_primitive_tc( TCKind.tk_long );

			members[ 1 ] = new StructMember();

			members[ 1 ].name = "m_confId";
			members[ 1 ].type = orb.get_primitive_tc( TCKind.tk_long );

			members[ 2 ] = new StructMember();

			members[ 2 ].name = "m_currentReplication";
			members[ 2 ].type = orb.get_primitive_tc( TCKind.tk_long );

			members[ 3 ] = new StructMember();

			members[ 3 ].name = "m_factors";
			// The factor sequence TypeCode comes from VSimFactorsHelper, so this struct's TypeCode
			// nests that one.
			members[ 3 ].type = VSimFactorsHelper.type();

			// The struct is registered under the repository id returned by id(), and equivalent()
			// in extract compares against this TypeCode.
			typeCode_ = orb.create_struct_tc ( id(), "VSimExperimentConfiguration", members );
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:simulation/VSimExperimentConfiguration:1.0";
	}

	public static VSimExperimentConfiguration read (InputStream in)
	{
		VSimExperimentConfiguration that = new VSimExperimentConfiguration();
		// The fields are read in exactly the order write emits them; reordering either side would
		// misassign the three ints or misparse the sequence.
		that.m_replications = in.read_long();
		that.m_confId = in.read_long();
		that.m_currentReplication = in.read_long();
		that.m_factors = VSimFactorsHelper.read( in );
		return that;
	}

	public static void write (OutputStream out, VSimExperimentConfiguration that)
	{
		out.write_long( that.m_replications );
		out.write_long( that.m_confId );
		out.write_long( that.m_currentReplication );
		// The factor array is written last, after the three ints, and its encoding is left to
		// VSimFactorsHelper.
		VSimFactorsHelper.write( out, that.m_factors );
	}

} // class VSimExperimentConfigurationHelper
