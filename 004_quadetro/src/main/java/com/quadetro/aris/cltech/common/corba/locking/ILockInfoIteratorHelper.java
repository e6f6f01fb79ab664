/*
 * Static CORBA helper that moves ILockInfoIterator references into and out of Any values and
 * streams, supplies the interface TypeCode and repository id, and narrows generic object
 * references. read and narrow share one wrapping step: an object that does not already implement
 * ILockInfoIterator gets a new _ILockInfoIteratorStub that reuses its delegate.
 */
package com.quadetro.aris.cltech.common.corba.locking;

final public class ILockInfoIteratorHelper
{
  /**
   * Built lazily by type() and then reused for all later calls.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public ILockInfoIteratorHelper() 
  {
  }

  public static void insert(org.omg.CORBA.Any any, ILockInfoIterator value)
  {
    any.insert_Object(value, type());
  }

  public static ILockInfoIterator extract(org.omg.CORBA.Any from)
  {
    org.omg.CORBA.TypeCode t = from.type();
    org.omg.CORBA.TypeCode equivalent = type();

    // Only an Any whose TypeCode is equivalent to this interface is narrowed; anything else raises
    // BAD_OPERATION.
    if(t.equivalent(equivalent))
      return narrow(from.extract_Object());

    else throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(typeCode_ == null) 
    {
      typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(),"ILockInfoIterator");
    }
    
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:locking/ILockInfoIterator:1.0";
  }

  public static ILockInfoIterator read(org.omg.CORBA.portable.InputStream istream) 
  {
    org.omg.CORBA.Object o = istream.read_Object();

    if(o == null)
      return null;

    if(o instanceof ILockInfoIterator) 
    {
      return (ILockInfoIterator)o;
    }
    else 
    {
      // Unlike narrow, read makes no _is_a check before wrapping the delegate.
      org.omg.CORBA.portable.ObjectImpl s_o = (org.omg.CORBA.portable.ObjectImpl)o;
      _ILockInfoIteratorStub s = new _ILockInfoIteratorStub();
      s._set_delegate(s_o._get_delegate());
      
      return s;
    }
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream,ILockInfoIterator value)
  {
    ostream.write_Object(value);
  }

  public static ILockInfoIterator narrow(org.omg.CORBA.Object o)
  {
    if(o == null)
      return null;

    if(o instanceof ILockInfoIterator) 
    {
      return (ILockInfoIterator)o;
    }
    else if(o._is_a(id())) 
    {
      // Reached only when _is_a confirms the repository id; otherwise BAD_PARAM is thrown.
      _ILockInfoIteratorStub s_o = new _ILockInfoIteratorStub();
      s_o._set_delegate(((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate());
      return s_o;
    }
    else throw new org.omg.CORBA.BAD_PARAM();
  }

  public static ILockInfoIterator unchecked_narrow(org.omg.CORBA.Object o)
  {
    if(o == null)
      return null;

    if(o instanceof ILockInfoIterator) 
    {
      return (ILockInfoIterator)o;
    }
    else 
    {
      _ILockInfoIteratorStub s_o = new _ILockInfoIteratorStub();
      s_o._set_delegate(((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate());
      return s_o;
    }

  }

}
