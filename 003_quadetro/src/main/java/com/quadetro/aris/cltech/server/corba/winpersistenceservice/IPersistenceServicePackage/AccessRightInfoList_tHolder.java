/*
 * Holds a VAccessRightInfo array as a Streamable so it can be passed as an out or inout parameter.
 * _read replaces value with a freshly decoded array and _write encodes the current value, both
 * through AccessRightInfoList_tHelper, which also supplies _type().
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice.IPersistenceServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AccessRightInfoList_tHolder
	implements Streamable
{
	public VAccessRightInfo[] value;

	public AccessRightInfoList_tHolder()
	{
	}

	public AccessRightInfoList_tHolder(VAccessRightInfo[] initialValue)
	{
		value = initialValue;
	}

	public void _read(InputStream in)
	{
		value = AccessRightInfoList_tHelper.read(in);
	}

	public void _write(OutputStream out)
	{
		// value has to be a non-null array when this runs, since the helper reads its length
		// first.
		AccessRightInfoList_tHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return AccessRightInfoList_tHelper.type();
	}
}
