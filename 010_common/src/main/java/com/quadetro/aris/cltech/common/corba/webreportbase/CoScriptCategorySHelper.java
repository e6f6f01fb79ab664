/*
 * Encodes and decodes CoScriptCategoryS values on CORBA streams and in Any containers. write and
 * read walk the fields in one fixed order, recursing into each child before the scripts list, and
 * insert and extract are built on them. type builds the matching struct TypeCode on first use and
 * caches it; the Any check in extract and the holder both use it.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
*	Generated from IDL definition of struct "CoScriptCategoryS"
*/

public final class CoScriptCategorySHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;
	
	public CoScriptCategorySHelper ()
	{
	}

	public static void insert (final org.omg.CORBA.Any any, final CoScriptCategoryS s)
	{
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write (out, s);
		any.read_value(out.create_input_stream(), type());
	}
	
	public static CoScriptCategoryS extract (final org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode is equivalent to this struct's TypeCode is decoded. Any other
		// content raises BAD_OPERATION.
		if (any.type().equivalent(type()))
		{
			final org.omg.CORBA.portable.InputStream in = any.create_input_stream();
			return read (in);
		}
		else
			throw new org.omg.CORBA.BAD_OPERATION();
		
	}
	
	public static org.omg.CORBA.TypeCode type ()
	{
		if (typeCode_ == null)
		{
			final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			final org.omg.CORBA.StructMember[] members  = new org.omg.CORBA.StructMember[5];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "name";
			members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
 
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "deleteAllowed";
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
 
			members[2] = new org.omg.CORBA.StructMember();
			members[2].name = "componentID";
			members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
 
			members[3] = new org.omg.CORBA.StructMember();
			members[3].name = "children";
			// The struct contains a sequence of itself, so the children member uses a recursive
			// TypeCode that refers back by repository id. It is bound to the struct when
			// create_struct_tc below is called with the same id. Bound 0 makes the sequence
			// unbounded.
			final org.omg.CORBA.TypeCode _tcOf_members2 = orb.create_recursive_tc( CoScriptCategorySHelper.id() );
                        members[3].type = orb.create_sequence_tc(0, _tcOf_members2);

			members[4] = new org.omg.CORBA.StructMember();
			members[4].name = "scripts";
			members[4].type = CoScriptInfoListSHelper.type();
 
			typeCode_ = orb.create_struct_tc(id(), "CoScriptCategoryS", members);
		}
		return typeCode_;
	}
	
	public static String id()
	{
		return "IDL:webreportbase/CoScriptCategoryS:1.0";
	}
	
	public static CoScriptCategoryS read (final org.omg.CORBA.portable.InputStream in)
	{
		final CoScriptCategoryS s = new CoScriptCategoryS();
                s.name = in.read_wstring();
                s.deleteAllowed = in.read_boolean();
                s.componentID = in.read_long();
                // The child count comes first, as an unsigned long. Each child is then decoded
                // completely, depth-first, before the parent's scripts are read, which mirrors the
                // order used by write.
                final int children_len = in.read_ulong();
                s.children = new CoScriptCategoryS[children_len];
                for (int i = 0; i < children_len; i++) {
                    s.children[i] = CoScriptCategorySHelper.read(in);
                }
                s.scripts =  CoScriptInfoListSHelper.read(in);
		return s;
	}
	
	public static void write (final org.omg.CORBA.portable.OutputStream out, final CoScriptCategoryS s)
	{
		out.write_wstring( s.name);
		out.write_boolean( s.deleteAllowed);
		out.write_long( s.componentID);
		// children must be non-null here, since its length is read. The convertors supply empty
		// arrays in place of null.
		final int children_len = s.children.length;
                out.write_ulong(children_len);
                for (int i = 0; i < children_len; i++) {
                    CoScriptCategorySHelper.write(out, s.children[i]);
                }
		CoScriptInfoListSHelper.write( out, s.scripts);
	}
	
}
