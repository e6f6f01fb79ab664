/*
 * Streamable holder carrying an IFileProgress reference as an out or inout argument; reading,
 * writing and the type code are all delegated to IFileProgressHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IFileProgressHolder	implements Streamable {

	/**
	 * May be null; IFileProgressHelper.read stores null when the stream carries a null reference.
	 */
	public IFileProgress value;

	public IFileProgressHolder() {
	}

	public IFileProgressHolder( IFileProgress value ) {
		this.value = value;
	}

	public void _read( InputStream in ) {
		value = IFileProgressHelper.read( in );
	}

	public void _write( OutputStream out ) {
		IFileProgressHelper.write( out, value );
	}

	public TypeCode _type() { 
		return IFileProgressHelper.type();
	}

}
