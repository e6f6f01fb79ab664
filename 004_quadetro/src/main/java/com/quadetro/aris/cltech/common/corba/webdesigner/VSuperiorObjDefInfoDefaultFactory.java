/*
 * Valuetype factory that unmarshals VSuperiorObjDefInfo by letting the stream fill a fresh
 * VSuperiorObjDefInfoImpl.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.portable.ValueFactory;

public class VSuperiorObjDefInfoDefaultFactory implements ValueFactory {
	public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is) {
		return is.read_value(new VSuperiorObjDefInfoImpl());
	}
}
