/*
 * Streamable holder for one IUmlAdvModellingComponent reference. Reading, writing and its TypeCode
 * all go through IUmlAdvModellingComponentHelper.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for the corba interface IUmlAdvModellingComponent
 */
public final class IUmlAdvModellingComponentHolder implements Streamable {

	/**
	 * Public and possibly null; _read overwrites it with whatever the stream holds.
	 */
	public IUmlAdvModellingComponent value;

	public IUmlAdvModellingComponentHolder() {
	}

	public IUmlAdvModellingComponentHolder(IUmlAdvModellingComponent initialValue) {
		value = initialValue;
	}

	public void _read(InputStream in) {
		value = IUmlAdvModellingComponentHelper.read(in);
	}

	public void _write(OutputStream out) {
		IUmlAdvModellingComponentHelper.write(out, value);
	}

	public TypeCode _type() {
		return IUmlAdvModellingComponentHelper.type();
	}

}
