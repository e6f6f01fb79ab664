/*
 * Marshals IAttrMaintainProgressResult object references for CORBA. type() builds an interface
 * TypeCode from id() on first use and caches it in a static field; insert and extract use it to
 * tag and check Any values, and read and write move references through portable streams. narrow
 * and unchecked_narrow turn a generic CORBA object into the typed interface. They return local
 * implementations unchanged and wrap any other reference in a _IAttrMaintainProgressResultStub
 * that shares the original delegate.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

/**
 * Helper class : IAttrMaintainProgressResult
 *  
 */


public final class IAttrMaintainProgressResultHelper
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert(org.omg.CORBA.Any any, IAttrMaintainProgressResult result)
	{
		any.insert_Object(result, type());
	}

	public static IAttrMaintainProgressResult extract(org.omg.CORBA.Any any)
	{
		// A mismatched TypeCode means the Any holds some other type, so the method throws
		// BAD_OPERATION instead of narrowing.
		if( any.type().equivalent( type() ) )
		{
			return narrow( any.extract_Object() );
		}
		
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// The first call creates the TypeCode through the default ORB.init() singleton; later
		// calls return the cached instance.
		if (typeCode_ == null)
		{
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
	        typeCode_ = orb.create_interface_tc(id(), "IAttrMaintainProgressResult");
		}
		
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:attrmaintaintypes/IAttrMaintainProgressResult:1.0";
	}

	public static IAttrMaintainProgressResult read(org.omg.CORBA.portable.InputStream in)
	{
		org.omg.CORBA.Object obj = in.read_Object();
	
		if( obj != null )
		{
			if (obj instanceof IAttrMaintainProgressResult)
			{
				return (IAttrMaintainProgressResult) obj;
			}
			else
			{
				// A reference that is not a local implementation is treated as an ObjectImpl. Its
				// delegate moves to a new stub, so calls on the stub go through the same delegate.
				org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;
	    
	            _IAttrMaintainProgressResultStub stub = new _IAttrMaintainProgressResultStub();
	            stub._set_delegate( impl._get_delegate() );
	    
	            return stub;
			}
	    }
	
	    return null;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, IAttrMaintainProgressResult obj)
	{
		out.write_Object(obj);
	}

	public static IAttrMaintainProgressResult narrow(org.omg.CORBA.Object obj)
	{
		if (obj != null)
		{
			if (obj instanceof IAttrMaintainProgressResult)
			{
				return (IAttrMaintainProgressResult) obj;
			}
			else if (obj._is_a(id()))
			{
				_IAttrMaintainProgressResultStub stub = new _IAttrMaintainProgressResultStub();
	        	stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
	        
	        	return stub;
			}
			else
			{
				throw new org.omg.CORBA.BAD_PARAM();
			}
		}
		else
		{
			return null;
		}
	}

	public static IAttrMaintainProgressResult unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj != null)
		{
			if (obj instanceof IAttrMaintainProgressResult)
			{
				return (IAttrMaintainProgressResult) obj;
			}
			else
			{
				// Unlike narrow, no _is_a check is made, so any non-null reference is wrapped in a
				// stub.
				_IAttrMaintainProgressResultStub stub = new _IAttrMaintainProgressResultStub();
	        	stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
	        
	        	return stub;
			}
		}
		else
		{
			return null;
		}
	}

} // end of class IAttrMaintainProgressResultHelper
