/*
 * Client stub for IAttrOccTableConstants that adds no operation methods; as an ObjectImpl it only
 * reports its single repository ID through _ids.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public class _IAttrOccTableConstantsStub extends org.omg.CORBA.portable.ObjectImpl
	implements com.quadetro.aris.businesspublisher.corba.idl.transfer.IAttrOccTableConstants
{

	private static final String [] _ob_ids_ =
	{
		"IDL:transfer/IAttrOccTableConstants:1.0"
	};

	/**
	 * Returns the static array itself, not a copy, so callers must not change it.
	 */
	public String[] _ids()
	{
		return _ob_ids_;
	}

	public static final Class _ob_opsClass =
		 com.quadetro.aris.businesspublisher.corba.idl.transfer.IAttrOccTableConstantsOperations.class;


	// Constructs an IAttrOccTableConstants for the IDL interface whose repository ID is
	// IDL:transfer/IAttrOccTableConstants:1.0

	public _IAttrOccTableConstantsStub()
	{
		super();
	}

}
