/*
 * Stub object for ISolarError that reports one repository id and names its operations interface.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class _ISolarErrorStub extends org.omg.CORBA.portable.ObjectImpl
	implements ISolarError
{
	
	// Type-specific CORBA::Object operations
	private static final String[] _ob_ids_ = {
		"IDL:solar/ISolarError:1.0",
	};
	
	public String[] _ids() { return _ob_ids_; }
	public static final Class _ob_opsClass = ISolarErrorOperations.class;

}
