/*
 * Plain data carrier with public fields that CxnDefHelper marshals in declaration order: Id, guid,
 * typeNum, fromObjDefId and toObjDefId.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of struct "CxnDef"
 */

public final class CxnDef
	implements org.omg.CORBA.portable.IDLEntity
{
    private final static String _ob_id = "IDL:transfer/CxnDef:1.0";
	public long Id;
	public String guid;
	/**
	 * A 32-bit int marshalled as IDL long, while the three ids are 64-bit long long.
	 */
	public int typeNum;
	public long fromObjDefId;
	public long toObjDefId;

	public CxnDef ()
	{
	} // ctor

	public CxnDef (final long _Id, final String _guid, final int _typeNum, final long _fromObjDefId, final long _toObjDefId)
	{
		Id = _Id;
		guid = _guid;
		typeNum = _typeNum;
		fromObjDefId = _fromObjDefId;
		toObjDefId = _toObjDefId;
	} // ctor

} // class CxnDef
