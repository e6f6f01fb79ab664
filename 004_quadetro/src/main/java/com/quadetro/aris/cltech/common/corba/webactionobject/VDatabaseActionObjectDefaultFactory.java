package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * VDatabaseActionObjectDefaultFactory reads {@link VDatabaseActionObject} values into new implementation objects.
 *
 */
public class VDatabaseActionObjectDefaultFactory implements org.omg.CORBA.portable.ValueFactory {
	/**
	 * Unmarshals into a new VDatabaseActionObjectImpl, the class that the convertor copies
	 * directly.
	 */
	public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream in) {
		return in.read_value(new VDatabaseActionObjectImpl());
	}
}
