/*
 * Client stub for IAttrTableConstants that declares no operation methods; _ids gives the single
 * repository ID naming its type.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public class _IAttrTableConstantsStub extends org.omg.CORBA.portable.ObjectImpl
	implements com.quadetro.aris.businesspublisher.corba.idl.transfer.IAttrTableConstants
{

	private static final String [] _ob_ids_ =
	{
		"IDL:transfer/IAttrTableConstants:1.0"
	};

	/**
	 * Hands out the shared static array directly, so any change to it would affect all instances.
	 */
	public String[] _ids()
	{
		return _ob_ids_;
	}

	public static final Class _ob_opsClass =
		 com.quadetro.aris.businesspublisher.corba.idl.transfer.IAttrTableConstantsOperations.class;


	// Constructs an IAttrTableConstants for the IDL interface whose repository ID is
	// IDL:transfer/IAttrTableConstants:1.0

	public _IAttrTableConstantsStub()
	{
		super();
	}

}
