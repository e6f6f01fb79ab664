/*
 * Marshals the two-field struct to and from CORBA streams and Any values: write and read handle
 * the process field first and the interface list second, each through its own helper, and type
 * builds the matching struct TypeCode once and caches it.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Generated from IDL struct "CompoundProcessComponent".
 */
public final class CompoundProcessComponentHelper
{
	public static void insert(final org.omg.CORBA.Any any, final CompoundProcessComponent s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static CompoundProcessComponent extract(final org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode is equivalent to this struct's is read; any other content
		// raises BAD_OPERATION.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else throw new org.omg.CORBA.BAD_OPERATION();
	}

	private static org.omg.CORBA.TypeCode typeCode_;

	public static org.omg.CORBA.TypeCode type()
	{
		// Built on the first call and reused afterwards; the member order here must match the
		// order that read and write use on the stream.
		if (typeCode_ == null ) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "process";
			_members[0].type = ProcessComponentHelper.type();
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "interfaceList";
			_members[1].type = SAPCompoundServiceInterfaceListHelper.type();
			typeCode_ = orb.create_struct_tc(
				id(),
				"CompoundProcessComponent",
				_members
				);
		}

		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webconnectivity/CompoundProcessComponent:1.0";
	}

	public static CompoundProcessComponent read(final org.omg.CORBA.portable.InputStream _in)
	{
		CompoundProcessComponent _result = new CompoundProcessComponent();
		// The stream carries no field names, so reading must follow the same
		// process-then-interfaceList order as write.
		_result.process = ProcessComponentHelper.read(_in);
		_result.interfaceList = SAPCompoundServiceInterfaceListHelper.read(_in);
		return _result;
	}

	public static void write(final org.omg.CORBA.portable.OutputStream _out, final CompoundProcessComponent _s)
	{
		ProcessComponentHelper.write(_out, _s.process);
		SAPCompoundServiceInterfaceListHelper.write(_out, _s.interfaceList);
	}

}
