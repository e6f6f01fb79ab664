/*
 * Marshals ComObjOcc by writing its seven fields in declaration order, with aPosition and size
 * handed to PositionHelper and DimensionHelper. It caches a struct TypeCode that lists the fields
 * in the same order. The Any insert and extract paths use a scratch stream, and extract checks
 * that TypeCode first.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ComObjOccHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert (org.omg.CORBA.Any a, ComObjOcc that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write (out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static ComObjOcc extract (org.omg.CORBA.Any a)
	{
		if (!a.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		return read (a.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			 org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[7];
			_members[0] = new org.omg.CORBA.StructMember(
				"Id",orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong),null);
			_members[1] = new org.omg.CORBA.StructMember(
				"modelId",orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong),null);
			// zOrder is the only 32-bit scalar member, so changing its Java type also means
			// changing tk_long here and read_long/write_long below.
			_members[2] = new org.omg.CORBA.StructMember(
				"zOrder",orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
			_members[3] = new org.omg.CORBA.StructMember(
				"definitionId",orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong),null);
			_members[4] = new org.omg.CORBA.StructMember(
				"unionId",orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong),null);
			_members[5] = new org.omg.CORBA.StructMember(
				"aPosition",PositionHelper.type(),null);
			_members[6] = new org.omg.CORBA.StructMember(
				"size",DimensionHelper.type(),null);			
			_type = orb.create_struct_tc(ComObjOccHelper.id(),"ComObjOcc",_members);
		}
		return _type;
	}

	public static String id()
	{
			return "IDL:transfer/ComObjOcc:1.0";
	}

	public static ComObjOcc read (org.omg.CORBA.portable.InputStream istream)
	{
		ComObjOcc new_one = new ComObjOcc ();

		// In CDR, with the struct starting on an 8-byte boundary, Id and modelId fill bytes 0 to
		// 15 and zOrder fills 16 to 19. Four padding bytes then place definitionId at 24 and
		// unionId at 32.
		new_one.Id=istream.read_longlong();
		new_one.modelId=istream.read_longlong();
		new_one.zOrder=istream.read_long();
		new_one.definitionId=istream.read_longlong();
		new_one.unionId=istream.read_longlong();
		new_one.aPosition=PositionHelper.read (istream);
		new_one.size=DimensionHelper.read (istream);

		return new_one;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, ComObjOcc value)
	{
		ostream.write_longlong(value.Id);
		ostream.write_longlong(value.modelId);
		ostream.write_long(value.zOrder);
		ostream.write_longlong(value.definitionId);
		ostream.write_longlong(value.unionId);
		PositionHelper.write (ostream,value.aPosition);
		DimensionHelper.write (ostream,value.size);
	}

}
