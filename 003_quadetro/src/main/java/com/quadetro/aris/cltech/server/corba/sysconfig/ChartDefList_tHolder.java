package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable holder for a VChartDef array. _read overwrites value with the decoded array, while
 * _write and _type delegate to ChartDefList_tHelper.
 */
public final class ChartDefList_tHolder implements Streamable {
	public VChartDef value[];

	public ChartDefList_tHolder() {
	}

	public ChartDefList_tHolder(VChartDef initial[]) {
		value = initial;
	}

	public void _read(InputStream i) {
		value = ChartDefList_tHelper.read(i);
	}

	/**
	 * value has to be non-null when written, since the helper reads its length.
	 */
	public void _write(OutputStream o) {
		ChartDefList_tHelper.write(o, value);
	}

	public TypeCode _type() {
		return ChartDefList_tHelper.type();
	}
}
