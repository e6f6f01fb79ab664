/*
 * Mutable container for an eARISAlignModelType passed as an out or inout argument; it reads,
 * writes and reports its type through eARISAlignModelTypeHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eARISAlignModelTypeHolder
		implements Streamable {

	public eARISAlignModelType value;

	public eARISAlignModelTypeHolder() {
		
	}

	public eARISAlignModelTypeHolder(
			eARISAlignModelType _value) {
		value = _value;
	}

	public void _read(InputStream in) {
		value = eARISAlignModelTypeHelper
				.read(in);
	}

	public void _write(OutputStream out) {
		eARISAlignModelTypeHelper.write(out,
				value);
	}

	public TypeCode _type() {
		return eARISAlignModelTypeHelper
				.type();
	}
}
