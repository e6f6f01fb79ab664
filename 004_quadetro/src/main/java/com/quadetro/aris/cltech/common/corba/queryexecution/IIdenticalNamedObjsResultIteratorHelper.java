/*
 * Moves IIdenticalNamedObjsResultIterator references into and out of CORBA Any values and portable
 * streams, and turns plain CORBA references into this interface. The repository id from id() is
 * used to build the interface TypeCode, which type() creates once and caches. insert and extract
 * use that TypeCode to tag and check Any contents. read and both narrow methods share one pattern:
 * null stays null, and a reference that already implements the interface is returned as is. Any
 * other reference has its delegate attached to a new _IIdenticalNamedObjsResultIteratorStub.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

/**
 *	Helper for Repository ID "IDL:queryexecution/IIdenticalNamedObjsResultIterator:1.0".
 */
public final class IIdenticalNamedObjsResultIteratorHelper
{
	/**
	 * Cached interface TypeCode. It stays null until the first type() call, after which callers
	 * get the instance stored here.
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;
	public static void insert(org.omg.CORBA.Any any, IIdenticalNamedObjsResultIterator that)
	{
		// The Any is tagged with this interface's TypeCode, which is the TypeCode extract compares
		// against.
		any.insert_Object(that, type());
	}

	public static IIdenticalNamedObjsResultIterator extract(org.omg.CORBA.Any any)
	{
		// The check is TypeCode equivalence, so an Any holding any other type raises BAD_OPERATION
		// and is never narrowed.
		if (any.type().equivalent(type())) 
		{
			return narrow(any.extract_Object());
		}
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			// The no-argument ORB.init() gives the singleton ORB, which is enough to act as a
			// TypeCode factory.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_interface_tc( id(), "IIdenticalNamedObjsResultIterator" );
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:queryexecution/IIdenticalNamedObjsResultIterator:1.0";
	}

	public static IIdenticalNamedObjsResultIterator read(org.omg.CORBA.portable.InputStream in)
	{
		com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator result;
		org.omg.CORBA.Object obj = in.read_Object();
		if( obj == null )
		{
			result = null;
		}
		else if( obj instanceof com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator )
		{
			result = (com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator)obj;
		}	
		else
		{
			// No _is_a check is made here. A reference that is neither null nor already the
			// interface is cast to ObjectImpl, and its delegate moves into a new stub, so calls on
			// the result use the same remote binding.
			org.omg.CORBA.portable.ObjectImpl objimpl = (org.omg.CORBA.portable.ObjectImpl)obj;
			_IIdenticalNamedObjsResultIteratorStub stub = new _IIdenticalNamedObjsResultIteratorStub();
			stub._set_delegate(objimpl._get_delegate());
			result = stub;
		}
		return result;		
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, IIdenticalNamedObjsResultIterator that)
	{
		out.write_Object(that);
	}

	public static com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator narrow(org.omg.CORBA.Object obj)
	{
		com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator result;
		if( obj == null )
		{
			result = null;
		}
		else if( obj instanceof com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator )
		{
			result = (com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator)obj;
		}	
		else if( obj._is_a( id() ) )
		{
			// Reached only when the remote object confirmed the repository id from id(). A
			// reference that denies it falls through to BAD_PARAM.
			_IIdenticalNamedObjsResultIteratorStub stub = new _IIdenticalNamedObjsResultIteratorStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			result = stub;
		}
		else
			throw new org.omg.CORBA.BAD_PARAM();
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator unchecked_narrow(org.omg.CORBA.Object obj)
	{
		com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator result;
		if( obj == null )
		{
			result = null;
		}
		else if( obj instanceof com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator )
		{
			result = (com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator)obj;
		}	
		else
		{
			// Unlike narrow, no remote _is_a call is made, so the reference's type is never
			// checked before the stub is built.
			_IIdenticalNamedObjsResultIteratorStub stub = new _IIdenticalNamedObjsResultIteratorStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			result = stub;
		}
		return result;
	}

}
