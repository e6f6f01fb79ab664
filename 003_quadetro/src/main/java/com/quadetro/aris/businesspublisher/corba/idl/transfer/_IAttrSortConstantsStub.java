/*
 * Client stub for IAttrSortConstants with no operation methods of its own; beyond ObjectImpl its
 * only behavior is reporting one repository ID.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public class _IAttrSortConstantsStub extends org.omg.CORBA.portable.ObjectImpl
	implements com.quadetro.aris.businesspublisher.corba.idl.transfer.IAttrSortConstants
{

	private static final String [] _ob_ids_ =
	{
		"IDL:transfer/IAttrSortConstants:1.0"
	};

	/**
	 * The array returned is shared by every instance of this stub.
	 */
	public String[] _ids()
	{
		return _ob_ids_;
	}

	public static final Class _ob_opsClass =
		 com.quadetro.aris.businesspublisher.corba.idl.transfer.IAttrSortConstantsOperations.class;


	// Constructs an IAttrSortConstants for the IDL interface whose repository ID is
	// IDL:transfer/IAttrSortConstants:1.0

	public _IAttrSortConstantsStub()
	{
		super();
	}

}
