/*
 * Stub object for TransformationValues that reports one repository id through _ids and names its
 * operations interface in _ob_opsClass.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class _TransformationValuesStub extends org.omg.CORBA.portable.ObjectImpl
	implements TransformationValues
{
	
	// Type-specific CORBA::Object operations
	private static final String[] _ob_ids_ = {
		"IDL:solar/TransformationValues:1.0",
	};
	
	public String[] _ids() { return _ob_ids_; }
	public static final Class _ob_opsClass = TransformationValuesOperations.class;

}
