/*
 * Client stub for the IConfigError CORBA interface: it reports one repository id and declares no
 * operation methods of its own.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

public class _IConfigErrorStub
    extends org.omg.CORBA.portable.ObjectImpl
    implements IConfigError
{

    public String[] _ids() { return __ids; }
    private final static String [] __ids = {
	    "IDL:configservice/IConfigError:1.0"};

	public final static java.lang.Class _ob_opsClass = IConfigErrorOperations.class;

} // class _IConfigErrorStub
