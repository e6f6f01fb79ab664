package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of struct "CxnAssignment"
 */

public final class CxnAssignment
	implements org.omg.CORBA.portable.IDLEntity
{
    private final static String _ob_id = "IDL:transfer/CxnAssignment:1.0";
	/**
	 * Both ids travel as IDL long long, so the full 64-bit Java long range is preserved.
	 */
	public long modelId;
	public long cxnDefId;

	public CxnAssignment ()
	{
	} // ctor

	public CxnAssignment (final long _modelId, final long _cxnDefId)
	{
		modelId = _modelId;
		cxnDefId = _cxnDefId;
	} // ctor

} // class CxnAssignment
