/*
 * Streamable box around a VBaseInfo array for places that need a holder. _read replaces value with
 * a newly decoded array, and _write and _type defer to BaseInfoList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class BaseInfoList_tHolder implements Streamable {
	public VBaseInfo value[];

	public BaseInfoList_tHolder() {

	}

	public BaseInfoList_tHolder(VBaseInfo initial[]) {
		value = initial;
	}

	public void _read(InputStream i) {
		value = BaseInfoList_tHelper.read(i);
	}

	/**
	 * value must be non-null here, since the helper reads its length.
	 */
	public void _write(OutputStream o) {
		BaseInfoList_tHelper.write(o, value);
	}

	public TypeCode _type() {
		return BaseInfoList_tHelper.type();
	}
}
