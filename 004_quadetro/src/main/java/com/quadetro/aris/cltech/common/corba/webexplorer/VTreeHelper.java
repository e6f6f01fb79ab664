/*
 * Static helpers that place VTree values into and out of an Any, build the VTree TypeCode, and
 * read or write VTree values by repository id on CORBA 2.3 streams.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

final public class VTreeHelper
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert (org.omg.CORBA.Any any, VTree that)
	{
		any.insert_Value(that, type());
	}

	public static VTree extract (org.omg.CORBA.Any any)
	{
		// Extraction succeeds only when the Any's type is equivalent to VTree's and its value is
		// null or a VTree; otherwise BAD_OPERATION is thrown.
		if (any.type().equivalent(type()))
		{
			java.io.Serializable value = any.extract_Value();
			if (value == null || value instanceof VTree)
			return (VTree) value;
		}

		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		// Built on the first call and kept in a static field for later calls.
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[2];
			members[0] = new org.omg.CORBA.ValueMember();
			members[0].name = "m_itemData";
			members[0].type = com.quadetro.aris.cltech.common.corba.webexplorer.VItemDataHelper.type();
			members[0].access         = org.omg.CORBA.PUBLIC_MEMBER.value;
			members[1] = new org.omg.CORBA.ValueMember();
			members[1].name = "m_subTrees";
			// m_subTrees is the alias treelist: an unbounded sequence (bound 0) whose element is a
			// recursive reference to VTree's own id, so the TypeCode can describe nested trees.
			members[1].type = orb.create_alias_tc("IDL:webexplorer/treelist:1.0",
                			                         "treelist",
                                  					 orb.create_sequence_tc(0,orb.create_recursive_tc(id()))
                                  					);
			members[1].access         = org.omg.CORBA.PUBLIC_MEMBER.value;
			typeCode_ = orb.create_value_tc(id(), "VTree", org.omg.CORBA.VM_NONE.value, null, members);
		}

		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:webexplorer/VTree:1.0";
	}

	public static VTree read (org.omg.CORBA.portable.InputStream istream)
	{
		// Value types need the CORBA 2.3 stream API, so a plain stream is rejected with BAD_PARAM.
		if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
        {
			throw new org.omg.CORBA.BAD_PARAM();
        }
		return (VTree) ((org.omg.CORBA_2_3.portable.InputStream) istream).read_value(id());
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, VTree value)
	{
		if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
			throw new org.omg.CORBA.BAD_PARAM();
        }
		((org.omg.CORBA_2_3.portable.OutputStream) ostream).write_value(value, id());
	}

}
