/*
 * Marshals VMTExecutionOptionsExt onto CORBA streams and into Any values. write emits the base
 * options, the detail-message boolean, the XSD bytes and the optional-parameter list, and read
 * consumes them in exactly that order. Reordering one side without the other corrupts every later
 * field. type() builds the struct TypeCode on first use and keeps it in a static field. insert and
 * extract use both this TypeCode and the stream methods, so an Any always carries the type that
 * extract checks against.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public final class VMTExecutionOptionsExtHelper
{
	/**
	 * Starts as null, is filled on the first call to type(), and is then reused by every later
	 * call.
	 */
	private static org.omg.CORBA.TypeCode _type;
	public VMTExecutionOptionsExtHelper ()
	{
	}

	public static void insert (org.omg.CORBA.Any any, VMTExecutionOptionsExt s)
	{
		// The value is first written to a stream created by the Any, then read back into the Any
		// together with the struct TypeCode.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, s);
		any.read_value (out.create_input_stream (), type ());
	}

	public static VMTExecutionOptionsExt extract (org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode is equivalent to this struct's is read. Any other Any raises
		// BAD_OPERATION instead of returning a partly read value.
		if (any.type().equivalent(type()))
			return read (any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			// ORB.init() with no arguments returns the singleton ORB, which is used here only to
			// create TypeCodes.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// The four members must appear in the same order and with the same names as the fields
			// that read and write handle.
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "m_BaseExecutionOptions";
			_members[0].type = com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionOptionsHelper.type();
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "m_bShowDetailMessages";
			_members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			_members[2] = new org.omg.CORBA.StructMember();
			_members[2].name = "m_aXsdByteArray";
			_members[2].type = com.quadetro.aris.cltech.common.corba.mtexecution.ByteArray_tHelper.type();
			_members[3] = new org.omg.CORBA.StructMember();
			_members[3].name = "m_OptionalExecParams";
			_members[3].type = com.quadetro.aris.cltech.common.corba.mtexecution.VMTUserPropertyListHelper.type();
			_type = orb.create_struct_tc (VMTExecutionOptionsExtHelper.id (), "VMTExecutionOptionsExt", _members);
		}
		return _type;
	}

	public static String id ()
	{
		return "IDL:mtexecution/VMTExecutionOptionsExt:1.0";
	}

	/**
	 * Reads the fields in the order write emitted them, delegating the nested struct, byte array
	 * and property list to their own helpers.
	 */
	public static VMTExecutionOptionsExt read (org.omg.CORBA.portable.InputStream _input)
	{
		VMTExecutionOptionsExt result = new VMTExecutionOptionsExt();
		result.m_BaseExecutionOptions = com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionOptionsHelper.read (_input);
		result.m_bShowDetailMessages = _input.read_boolean();
		result.m_aXsdByteArray = com.quadetro.aris.cltech.common.corba.mtexecution.ByteArray_tHelper.read (_input);
		result.m_OptionalExecParams = com.quadetro.aris.cltech.common.corba.mtexecution.VMTUserPropertyListHelper.read (_input);
		return result;
	}

	/**
	 * The write order here defines the wire layout that read and the TypeCode members must follow.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream _output, VMTExecutionOptionsExt s)
	{
		com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionOptionsHelper.write (_output, s.m_BaseExecutionOptions);
		_output.write_boolean(s.m_bShowDetailMessages);
		com.quadetro.aris.cltech.common.corba.mtexecution.ByteArray_tHelper.write (_output, s.m_aXsdByteArray);
		com.quadetro.aris.cltech.common.corba.mtexecution.VMTUserPropertyListHelper.write (_output, s.m_OptionalExecParams);
	}

}
