/*
 * Marshals an unbounded sequence of VBaseInfo values as an aliased CORBA type with the id returned
 * by id(). write emits a ulong count, then each element through VBaseInfoHelper. read reverses
 * that, but only after checkedLength has vetted the count. insert and extract carry the same
 * encoding through an Any, tagged with the TypeCode that type() builds once and keeps in _tc.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import java.io.IOException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class BaseInfoList_tHelper {
	private static TypeCode _tc;

	public static void insert(Any any, VBaseInfo[] val) {
		OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static VBaseInfo[] extract(Any any) {
		// Only an Any whose TypeCode is equivalent to type() is decoded; any other Any raises
		// BAD_OPERATION.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new BAD_OPERATION();
	}

	/**
	 * A bound of 0 in create_sequence_tc makes the sequence unbounded; the first call stores the
	 * alias in _tc and later calls return that same object.
	 */
	public static TypeCode type() {
		if (_tc == null) {
			ORB orb = ORB.init();
			_tc = orb.create_alias_tc(id(), "BaseInfoList_t",
					orb.create_sequence_tc(0, VBaseInfoHelper.type()));
		}
		return _tc;
	}

	public static String id() {
		return "IDL:sysconfig/BaseInfoList_t:1.0";
	}

	public static VBaseInfo[] read(InputStream _in) {
		VBaseInfo _result[] = null;
		int _l_result13 = checkedLength(_in, _in.read_ulong());
		_result = new VBaseInfo[_l_result13];
		for (int _i14 = 0; _i14 < _l_result13; _i14++)
			_result[_i14] = VBaseInfoHelper.read(_in);

		return _result;
	}

	/**
	 * Runs before the array is allocated. A ulong count of 2^31 or more arrives as a negative int
	 * and is rejected. A count above what available() reports, such as 1000 with 40 left, also
	 * raises MARSHAL. When available() returns 0 or throws, no upper bound is applied.
	 */
	private static int checkedLength(InputStream _in, int len) {
		if (len < 0)
			throw new MARSHAL("invalid sequence length " + len);
		int avail;
		try {
			avail = _in.available();
		} catch (IOException e) {
			avail = 0;
		}
		if (avail > 0 && len > avail)
			throw new MARSHAL("sequence length " + len + " exceeds remaining data");
		return len;
	}

	/**
	 * _s must be non-null because its length is read first; elements are written in index order.
	 */
	public static void write(OutputStream _out, VBaseInfo _s[]) {
		int _len11 = _s.length;
		_out.write_ulong(_len11);
		for (int _i12 = 0; _i12 < _len11; _i12++)
			VBaseInfoHelper.write(_out, _s[_i12]);

	}
}
