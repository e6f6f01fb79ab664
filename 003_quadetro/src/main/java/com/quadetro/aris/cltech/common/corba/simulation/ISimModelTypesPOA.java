/*
 * Server-side CORBA skeleton base for ISimModelTypes that advertises one repository ID and narrows
 * its own reference through ISimModelTypesHelper; no operation names are dispatched, so _invoke
 * rejects every request with BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

/**
 *	Generated from IDL interface "ISimModelTypes".
 *	@version 1.0
 */

public abstract class ISimModelTypesPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, ISimModelTypesOperations
{
	/**
	 * Returned as-is by _all_interfaces, so this shared array must stay unmodified.
	 */
	static final String[] _ob_ids_ = {
		"IDL:simulation/ISimModelTypes:1.0",
	};

	public ISimModelTypes _this() {
		return ISimModelTypesHelper.narrow(super._this_object());
	}

	public ISimModelTypes _this(org.omg.CORBA.ORB orb) {
		return ISimModelTypesHelper.narrow(super._this_object(orb));
	}

	@Override
	public String[] _all_interfaces(
		org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	public org.omg.CORBA.portable.OutputStream _invoke(
		String method,
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		throw new org.omg.CORBA.BAD_OPERATION();
	}

}
