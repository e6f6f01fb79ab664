package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
* Helper for IProcessControl delivered by the IDL compiler
*/
public final class IProcessControlHelper 
{

	/**
	 * Built lazily by type() on first use and reused by every later call.
	 */
	private static TypeCode typeCode_ = null;

	/**
	* Inserts the given instance <code>value</code> into any <code>any</code>.
	* @param any the target CORBA Any
	* @param value the source Value
	*/
	public static void insert( Any any, IProcessControl value )
	{
		any.insert_Object( value, type());
	}

	/**
	* Extracts and returns the instance of <code>IProcessControl</code>
	* contained in the passed <code>any</code>.
	* @param any the source CORBA Any
	* @return the target Value
	* @exception BAD_OPERATION if conversion fails
	*/
	public static IProcessControl extract(Any any)
	{
		// The Any must carry a typecode equivalent to this interface's. Any other content is
		// rejected with BAD_OPERATION, and no narrowing is attempted.
		if(any.type().equivalent(type()))
		{
			return IProcessControlHelper.narrow(any.extract_Object());
		}
		throw new BAD_OPERATION();
	}

	/**
	* Returns the typecode for IProcessControl, creating it on first use
	* @return the typecode
	*/
	public static TypeCode type()
	{
		if( typeCode_ == null ) 
		{ 
			// ORB.init() without arguments returns the singleton ORB, which is enough to act as a
			// typecode factory.
			typeCode_ = ORB.init().create_interface_tc(id(), "IProcessControl");
		}
		return typeCode_; 
	}

	/**
	* Returns the repositoryId for the class
	* @return the repositoryId for the class
	*/
	public static String id()
	{
		return "IDL:georchestration/IProcessControl:1.0";
	}

	/**
	* Reads an instance of <code>IProcessControl</code> from 
	* the passed input stream <code>in</code>.
	* @param in the source input stream
	* @return the Value read from the input stream
	*/
	public static IProcessControl read(InputStream in)
	{
    // A nil object reference reads as null and is returned as null.
    org.omg.CORBA.Object object = in.read_Object();
    if(object!=null){
      // A local object that already implements the interface is returned as is. Otherwise a new
      // stub shares the received delegate, without the remote _is_a check that narrow performs.
      if (object instanceof IProcessControl) return (IProcessControl) object;
      ObjectImpl objectImpl = (ObjectImpl)object;
      _IProcessControlStub stub = new _IProcessControlStub();
      stub._set_delegate(objectImpl._get_delegate());
      object = stub;
      return (IProcessControl)object;
    }
    return null;
	}

	/**
	* writes the passed in <code>value</code> to the give stream <code>out</code>
	* @param out the target stream
	* @param value the source Value
	*/
	public static void write(OutputStream out, IProcessControl value)
	{
		out.write_Object(value);
	}

	/**
	* narrows the given <code>Object</code> to an object of the type <code>IProcessControl</code>
	* @param object to narrow
	* @return IProcessControl
	* @exception BAD_PARAM if narrow fails
	*/
	public static IProcessControl narrow(org.omg.CORBA.Object object)
	{
		if(object == null) 
		{
			return null;
		}
		if (object instanceof IProcessControl)
		{
			return (IProcessControl)object;
		}
		else 
		{
			// _is_a may contact the remote object, so narrowing can cost a round trip. A negative
			// answer ends in BAD_PARAM.
			if (object._is_a(IProcessControlHelper.id()))
			{
				_IProcessControlStub stub = new _IProcessControlStub();
        stub._set_delegate(((ObjectImpl)object)._get_delegate());
				return stub; 				
			}
		}
		throw new BAD_PARAM();
	}

	/**
	* Unchecked narrow works same as narrow here with the exception
	* that no check is performed and a no safety narrowing is done.
	* @param object to narrow
	* @return IProcessControl
	*/
	public static IProcessControl unchecked_narrow(org.omg.CORBA.Object object)
	{
		// No _is_a check is made here, so a reference of the wrong type only fails when an
		// operation is invoked on it.
		if(object == null) 
		{
			return null;
		}
		if(object instanceof IProcessControl)
		{
			return (IProcessControl)object;
		}
		_IProcessControlStub stub = new _IProcessControlStub();
		stub._set_delegate(((ObjectImpl)object)._get_delegate());
		return stub;
	}

}
