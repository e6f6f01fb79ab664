/*
 * Moves IExtResultIterator object references into and out of CORBA Any values and portable
 * streams, and narrows generic CORBA objects to the interface. type() and id() supply the type
 * code and repository ID that insert, extract and narrow check against. When the object does not
 * already implement the interface, read and the narrow methods wrap its delegate in a new
 * _IExtResultIteratorStub.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public final class IExtResultIteratorHelper
{
	public static void insert(final org.omg.CORBA.Any any, final com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator object)
	{
	    any.insert_Object(object, type());
	}

	public static com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator extract(final org.omg.CORBA.Any any)
	{
		// Extraction is allowed only when the Any's type code is equivalent to this interface's;
		// otherwise BAD_OPERATION is thrown.
		if (any.type().equivalent(type()))
	    	return narrow(any.extract_Object());
		else
		  throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// The type code is built on first use with the singleton ORB and cached in typeCode_ for
		// later calls.
		if (typeCode_ == null)
		{
	        typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IExtResultIterator");
	    }
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:queryexecution/IExtResultIterator:1.0";
	}

	public static com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator read(final org.omg.CORBA.portable.InputStream istream)
	{
	    org.omg.CORBA.Object object = istream.read_Object();
	    if (object == null)
		  return null;
		if (object instanceof com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator)
		  return (com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator)object;
		// Any reference that is neither null nor already an IExtResultIterator is taken to be an
		// ObjectImpl; its delegate is reused so the new stub talks to the same remote object.
		org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)object;

	    com.quadetro.aris.cltech.common.corba.queryexecution._IExtResultIteratorStub stub = new com.quadetro.aris.cltech.common.corba.queryexecution._IExtResultIteratorStub();
		stub._set_delegate(objImpl._get_delegate());
	    return stub;
	}

	public static void write(final org.omg.CORBA.portable.OutputStream ostream, final com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator object)
	{
	    ostream.write_Object(object);
	}

	public static com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator narrow(final org.omg.CORBA.Object object)
	{
		if(object == null)
			return null;
	    if (object instanceof com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator)
			return (com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator)object;
	    // Unlike unchecked_narrow, this asks the object whether it supports the repository ID and
	    // throws BAD_PARAM if it does not.
	    if (object._is_a(id()))
	    {
			com.quadetro.aris.cltech.common.corba.queryexecution._IExtResultIteratorStub stub = new com.quadetro.aris.cltech.common.corba.queryexecution._IExtResultIteratorStub();
	  		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
	      	return stub;
	    }
	    throw new org.omg.CORBA.BAD_PARAM();
	}

	public static com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator unchecked_narrow(final org.omg.CORBA.Object object)
	{
		if(object == null)
			return null;
	    if (object instanceof com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator)
			return (com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator)object;
		// No _is_a check is made here, so a reference of some other type is still wrapped in a
		// stub.
		com.quadetro.aris.cltech.common.corba.queryexecution._IExtResultIteratorStub stub = new com.quadetro.aris.cltech.common.corba.queryexecution._IExtResultIteratorStub();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
	    return stub;
	}

	private static org.omg.CORBA.TypeCode typeCode_ = null;

}//public final class IExtResultIteratorHelper
