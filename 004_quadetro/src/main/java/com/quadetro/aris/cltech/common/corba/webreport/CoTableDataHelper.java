/*
 * Marshals the recursive CoTableData struct for CORBA. write emits a node's entry, then a child
 * count, then each child through the same write call. read consumes the stream in that order.
 * type() describes the same shape, with the children member as a sequence that refers back to this
 * struct. insert and extract use these to move a tree into and out of an Any.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public final class CoTableDataHelper {
	/**
	 * Writes to a scratch stream and loads it back into the Any together with type().
	 */
	public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webreport.CoTableData val) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}
	
	/**
	 * Raises BAD_OPERATION unless the Any holds a value whose TypeCode is equivalent to this
	 * struct's.
	 */
	public static com.quadetro.aris.cltech.common.corba.webreport.CoTableData extract(org.omg.CORBA.Any any) {
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}
	
	private static org.omg.CORBA.TypeCode typeCode_ = null;
	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "element";
			members[0].type = CoTableEntryHelper.type();
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "children";
			// A recursive TypeCode that points back to this struct's id lets the children sequence
			// contain CoTableData itself before the struct TypeCode exists.
			final org.omg.CORBA.TypeCode _mt = orb.create_recursive_tc(id());
			// A bound of 0 makes the sequence unbounded.
			members[1].type = orb.create_sequence_tc(0, _mt);
			typeCode_ = orb.create_struct_tc(id(), "CoTableData", members);
		}
		return typeCode_;
	}
	
	public static java.lang.String id() {
		return "IDL:webreport/CoTableData:1.0";
	}
	
	/**
	 * Depth-first decode: a root with two leaf children arrives as entry(root), 2, entry(c1), 0,
	 * entry(c2), 0. The children array is sized from the count read just before.
	 */
	public static com.quadetro.aris.cltech.common.corba.webreport.CoTableData read(org.omg.CORBA.portable.InputStream _in) {
		com.quadetro.aris.cltech.common.corba.webreport.CoTableData new_one = new com.quadetro.aris.cltech.common.corba.webreport.CoTableData();
		new_one.element = CoTableEntryHelper.read(_in);
		int _children_length = _in.read_ulong();
		new_one.children = new com.quadetro.aris.cltech.common.corba.webreport.CoTableData[_children_length];
		for(int _i1 = 0; _i1 < _children_length; _i1++)
			new_one.children[_i1] = read(_in);
		return new_one;
	}
	
	/**
	 * Emits the same depth-first layout that read expects; a node with zero children writes just
	 * its entry and a 0.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream _out, com.quadetro.aris.cltech.common.corba.webreport.CoTableData val) {
		CoTableEntryHelper.write(_out, val.element);
		int _children_length = val.children.length;
		_out.write_ulong(_children_length);
		for(int _i1 = 0; _i1 < _children_length; _i1++)
			write(_out, val.children[_i1]);
	}
	
}
