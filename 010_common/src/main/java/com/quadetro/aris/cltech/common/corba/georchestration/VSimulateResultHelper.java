/*
 * Moves VSimulateResult between CORBA streams and Any values, and describes its wire type. read
 * and write handle three booleans followed by the deploy error list, always in the same order.
 * type() builds the struct TypeCode on first use and caches it. insert marshals through a scratch
 * stream into an Any tagged with that TypeCode, and extract first checks that an Any carries an
 * equivalent type.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class VSimulateResultHelper
{

	public VSimulateResultHelper()
	{
	}

	/**
	 * Writes the value to a stream created by the Any, then loads the Any from that stream's input
	 * side under type(). A null value fails on its first field access inside write.
	 */
	public static void insert(Any any, VSimulateResult that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VSimulateResult extract(Any any)
	{
		// Refuses any Any whose TypeCode is not equivalent to this struct's, throwing
		// BAD_OPERATION instead of misreading its bytes.
		if(any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new BAD_OPERATION();
	}

	/**
	 * Struct TypeCode cache; it stays null until the first call to type().
	 */
	private static TypeCode typeCode_;

	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			// The no-argument ORB.init() returns the singleton ORB, used here only as a TypeCode
			// factory.
			ORB orb = ORB.init();
			// Member order and types must match the read/write sequence below, or Any values
			// described by this TypeCode would not line up with their marshalled bytes.
			StructMember members[] = new StructMember[4];
			members[0] = new StructMember();
			members[0].name = "m_success";
			members[0].type = orb.get_primitive_tc(TCKind.tk_boolean);
			members[1] = new StructMember();
			members[1].name = "m_notAllActivitiesMsgsSpecified";
			members[1].type = orb.get_primitive_tc(TCKind.tk_boolean);
			members[2] = new StructMember();
			members[2].name = "m_waitForContinue";
			members[2].type = orb.get_primitive_tc(TCKind.tk_boolean);
			members[3] = new StructMember();
			members[3].name = "m_deployErrorList";
			// The nested list contributes its own TypeCode from VDeployErrorListHelper.
			members[3].type = VDeployErrorListHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "VSimulateResult", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		// Repository id placed in the struct TypeCode, which is what extract's equivalence check
		// compares against.
		return "IDL:georchestration/VSimulateResult:1.0";
	}

	/**
	 * Reads fields in the exact order write emits them: three booleans, then the list.
	 */
	public static VSimulateResult read(org.omg.CORBA.portable.InputStream istream)
	{
		VSimulateResult value = new VSimulateResult();
		value.m_success = istream.read_boolean();
		value.m_notAllActivitiesMsgsSpecified = istream.read_boolean();
		value.m_waitForContinue = istream.read_boolean();
		value.m_deployErrorList = VDeployErrorListHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, VSimulateResult value)
	{
		ostream.write_boolean(value.m_success);
		ostream.write_boolean(value.m_notAllActivitiesMsgsSpecified);
		ostream.write_boolean(value.m_waitForContinue);
		VDeployErrorListHelper.write(ostream, value.m_deployErrorList);
	}
}
