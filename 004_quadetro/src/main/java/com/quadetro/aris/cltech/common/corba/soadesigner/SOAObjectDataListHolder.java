/*
 * Streamable holder for a SOAObjectData array, for CORBA out and inout parameters. All three
 * methods go to SOAObjectDataListHelper, which writes a length prefix and then each element as a
 * valuetype.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SOAObjectDataListHolder implements Streamable {
	public SOAObjectData value[];

	public SOAObjectDataListHolder() {
	}

	public SOAObjectDataListHolder(SOAObjectData[] initialValue) {
		value = initialValue;
	}

	public void _read(InputStream i) {
		value = SOAObjectDataListHelper.read(i);
	}

	public void _write(OutputStream o) {
		SOAObjectDataListHelper.write(o, value);
	}

	public TypeCode _type() {
		return SOAObjectDataListHelper.type();
	}
}
