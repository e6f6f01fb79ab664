/*
 * Abstract servant base for IAttrSortConstants, an interface with constants but no operations.
 * _this obtains an object reference through the inherited Servant machinery and narrows it with
 * IAttrSortConstantsHelper. _all_interfaces reports the single repository ID in _ob_ids_, whatever
 * POA and object ID it is given.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public abstract class IAttrSortConstantsPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler,
		IAttrSortConstantsOperations
{
	//Klassenvariablen --------------------------------------------------------
	static final String[] _ob_ids_ = { "IDL:transfer/IAttrSortConstants:1.0" };

	//Methoden ----------------------------------------------------------------
	public IAttrSortConstants _this()
	{
		return IAttrSortConstantsHelper.narrow(super._this_object());
	} // _this

	public IAttrSortConstants _this(ORB orb)
	{
		return IAttrSortConstantsHelper.narrow(super._this_object(orb));
	} // _this

	public String[] _all_interfaces(POA poa, byte[] obj_id)
	{
		return _ob_ids_;
	} // _all_interfaces

	public org.omg.CORBA.portable.OutputStream _invoke(
		String method,
		org.omg.CORBA.portable.InputStream _is,
		org.omg.CORBA.portable.ResponseHandler handler)
	{
		// With no operations declared, every incoming request name is rejected with BAD_OPERATION.
		throw new BAD_OPERATION();
	} // _invoke
}
