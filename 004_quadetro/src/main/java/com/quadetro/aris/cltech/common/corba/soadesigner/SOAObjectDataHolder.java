/*
 * Streamable holder for one SOAObjectData, for CORBA out and inout parameters. _read, _write and
 * _type all go to SOAObjectDataHelper, so the streams must be CORBA 2.3 streams.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SOAObjectDataHolder implements Streamable {
	public SOAObjectData value;

	public SOAObjectDataHolder() {
	}

	public SOAObjectDataHolder(SOAObjectData initialValue) {
		value = initialValue;
	}

	public void _read(InputStream i) {
		value = SOAObjectDataHelper.read(i);
	}

	public void _write(OutputStream o) {
		SOAObjectDataHelper.write(o, value);
	}

	public TypeCode _type() {
		return SOAObjectDataHelper.type();
	}
}
