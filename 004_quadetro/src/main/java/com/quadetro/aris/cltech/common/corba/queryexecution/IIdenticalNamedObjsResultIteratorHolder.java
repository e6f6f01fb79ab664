/*
 * Carries one IIdenticalNamedObjsResultIterator reference in the public value field for CORBA
 * streaming. _read, _write and _type all delegate to IIdenticalNamedObjsResultIteratorHelper, so
 * marshalling follows that helper's null and stub rules.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public final class IIdenticalNamedObjsResultIteratorHolder implements org.omg.CORBA.portable.Streamable
{
	public IIdenticalNamedObjsResultIterator value;
	public IIdenticalNamedObjsResultIteratorHolder()
	{
	}
	public IIdenticalNamedObjsResultIteratorHolder( IIdenticalNamedObjsResultIterator _arg )
	{
		value = _arg;
	}
	public void _read( org.omg.CORBA.portable.InputStream i)
	{
		value = IIdenticalNamedObjsResultIteratorHelper.read(i);
	}
	public void _write( org.omg.CORBA.portable.OutputStream o)
	{
		IIdenticalNamedObjsResultIteratorHelper.write(o,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return IIdenticalNamedObjsResultIteratorHelper.type();
	}
}
