/*
 * Streamable holder for one SoaTypeData, for CORBA out and inout parameters. Reading replaces
 * value with a new struct built by SoaTypeDataHelper, which also handles writing and the TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SoaTypeDataHolder implements
		Streamable {
	public SoaTypeData value;

	public SoaTypeDataHolder() {
	}

	public SoaTypeDataHolder(SoaTypeData initialValue) {
		value = initialValue;
	}

	public void _read(InputStream i) {
		value = SoaTypeDataHelper.read(i);
	}

	public void _write(OutputStream o) {
		SoaTypeDataHelper.write(o, value);
	}

	public TypeCode _type() {
		return SoaTypeDataHelper.type();
	}
}
