/*
 * Stub object for NodeInformationValues that reports one repository id through _ids and names its
 * operations interface in _ob_opsClass.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class _NodeInformationValuesStub extends org.omg.CORBA.portable.ObjectImpl
	implements NodeInformationValues
{
	
	// Type-specific CORBA::Object operations
	private static final String[] _ob_ids_ = {
		"IDL:solar/NodeInformationValues:1.0",
	};
	
	public String[] _ids() { return _ob_ids_; }
	public static final Class _ob_opsClass = NodeInformationValuesOperations.class;

}
