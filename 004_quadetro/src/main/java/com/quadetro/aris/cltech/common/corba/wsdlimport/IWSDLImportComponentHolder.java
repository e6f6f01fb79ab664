/*
 * Streamable holder that lets an IWSDLImportComponent reference travel as a CORBA out or inout
 * argument. _read and _write marshal the public value field through IWSDLImportComponentHelper,
 * and _type reports the Helper's cached TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IWSDLImportComponentHolder implements Streamable {
	
	public IWSDLImportComponent value;

	public IWSDLImportComponentHolder() {}

	public IWSDLImportComponentHolder( IWSDLImportComponent initialValue ) {
		value = initialValue;
	}

	public void _read( InputStream _input ) {
		value = IWSDLImportComponentHelper.read(_input);
	}

	public void _write( OutputStream _output ) {
		IWSDLImportComponentHelper.write(_output, value);
	}

	public TypeCode _type() {
		return IWSDLImportComponentHelper.type();
	}

}
