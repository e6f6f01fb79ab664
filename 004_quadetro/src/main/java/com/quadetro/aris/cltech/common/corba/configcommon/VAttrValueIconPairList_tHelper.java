/*
 * Marshals arrays of VAttrValueIconPair as the IDL alias VAttrValueIconPairList_t. write sends a
 * ulong count followed by each element through VAttrValueIconPairHelper, and read consumes the
 * same layout, so the two must stay in step. insert and extract move such arrays into and out of a
 * CORBA Any, tagging them with the TypeCode from type().
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

final public class VAttrValueIconPairList_tHelper {

	private static TypeCode typeCode;

	public static void insert(final Any a, final VAttrValueIconPair[] that) {
		final org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), VAttrValueIconPairList_tHelper.type());
	}

	public static VAttrValueIconPair[] extract(final Any a) {
		if (a.type().equivalent(VAttrValueIconPairList_tHelper.type())) {
			return VAttrValueIconPairList_tHelper.read(a.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		// Built on the first call and kept in the static field; a sequence bound of 0 means the
		// sequence has no length limit.
		if (typeCode == null) {
			final ORB orb = org.omg.CORBA.ORB.init();
			typeCode = orb.create_alias_tc(VAttrValueIconPairList_tHelper.id(), "VAttrValueIconPairList_t",
					orb.create_sequence_tc(0, VAttrValueIconPairHelper.type()));
		}
		return typeCode;
	}

	public static String id() {
		return "IDL:configcommon/VAttrValueIconPairList_t:1.0";
	}

	public static VAttrValueIconPair[] read(final org.omg.CORBA.portable.InputStream _in) {
		VAttrValueIconPair[] _result;
		final int length = _in.read_ulong();
		_result = new VAttrValueIconPair[length];
		for (int i = 0; i < length; i++) {
			_result[i] = VAttrValueIconPairHelper.read(_in);
		}
		return _result;
	}

	public static void write(final org.omg.CORBA.portable.OutputStream _out, final VAttrValueIconPair[] _s) {
		// The array must be non-null, since its length is written first.
		_out.write_ulong(_s.length);
		for (int i = 0; i < _s.length; i++) {
			VAttrValueIconPairHelper.write(_out, _s[i]);
		}
	}
}
