package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * VDefActionObjectDefaultFactory reads {@link VDefActionObject} values into new implementation objects.
 *
 */
public class VDefActionObjectDefaultFactory implements org.omg.CORBA.portable.ValueFactory {
	public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream in) {
		// Unmarshals into a new VDefActionObjectImpl, the class the convertor copies directly.
		return in.read_value(new VDefActionObjectImpl());
	}
}
