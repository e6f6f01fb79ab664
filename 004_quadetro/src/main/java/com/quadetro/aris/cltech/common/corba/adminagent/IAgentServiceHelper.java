/*
 * Connects the IAgentService interface to the CORBA runtime. It supplies the repository ID and
 * type code, moves references in and out of Any values and streams, and narrows generic object
 * references to IAgentService. When a reference is not already an IAgentService, read and both
 * narrow methods build an _IAgentServiceStub that shares the reference's delegate, so calls on the
 * stub reach the same remote object. IAgentServiceHolder relies on read, write and type for its
 * streaming.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class IAgentServiceHelper
{
  /**
   * Repository ID of the interface. It is used to build the type code and, in narrow, to ask the
   * remote object whether it supports this interface.
   */
  private static String  _id = "IDL:adminagent/IAgentService:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.adminagent.IAgentService that)
  {
    a.insert_Object (that, type ());
  }

  public static com.quadetro.aris.cltech.common.corba.adminagent.IAgentService extract (org.omg.CORBA.Any a)
  {
    // The Any must carry an equivalent type code; any other content raises BAD_OPERATION instead
    // of returning null.
    if (a.type ().equivalent (type ()))
      return narrow (a.extract_Object ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The type code is created on the first call through the ORB returned by ORB.init() and cached
    // in __typeCode for later calls.
    if (__typeCode == null)
      {
        __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceHelper.id (), "IAgentService");
        }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quadetro.aris.cltech.common.corba.adminagent.IAgentService read (org.omg.CORBA.portable.InputStream istream)
  {
      org.omg.CORBA.Object objref = istream.read_Object ();
      com.quadetro.aris.cltech.common.corba.adminagent.IAgentService thatObject;
      try
      {
          // A null reference read from the stream passes this cast as null, so read then returns
          // null.
          thatObject = (com.quadetro.aris.cltech.common.corba.adminagent.IAgentService)objref;
      }
      catch (ClassCastException ex)
      {
          // Impl's are not allowed, narrow to stub instead
          org.omg.CORBA.portable.ObjectImpl objimpl = (org.omg.CORBA.portable.ObjectImpl)objref;
          _IAgentServiceStub stub = new _IAgentServiceStub();
          // The new stub takes over the delegate of the reference just read, so it talks to the
          // same remote object without a new lookup.
          stub._set_delegate(objimpl._get_delegate());
          thatObject = (com.quadetro.aris.cltech.common.corba.adminagent.IAgentService)stub;

      }

      if( thatObject != null )
        return thatObject;
      else
        return null;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.adminagent.IAgentService value)
    {
        ostream.write_Object(value);
    }

    public static com.quadetro.aris.cltech.common.corba.adminagent.IAgentService narrow(org.omg.CORBA.Object wild)
    {
        if( wild != null )
        {
            try
            {
                return (com.quadetro.aris.cltech.common.corba.adminagent.IAgentService) wild;
            }
            catch (ClassCastException e)
            {
                // Impl's are not allowed, narrow to stub instead
                if(wild._is_a(id())) {
                  // Reached only after _is_a confirms that the object supports this repository ID;
                  // _is_a may need a remote call to answer. If the object does not support it,
                  // BAD_PARAM is thrown below.
                  _IAgentServiceStub stub = new _IAgentServiceStub();
                  stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)wild)._get_delegate()); 
                  return (com.quadetro.aris.cltech.common.corba.adminagent.IAgentService)stub;
                }
                else
                    throw new org.omg.CORBA.BAD_PARAM();
            }
        }
        else
            return null;
    }

    public static com.quadetro.aris.cltech.common.corba.adminagent.IAgentService unchecked_narrow(org.omg.CORBA.Object wild)
    {
        if( wild != null )
        {
            try
            {
                return (com.quadetro.aris.cltech.common.corba.adminagent.IAgentService) wild;
            }
            catch(ClassCastException e)
            {
                // Unlike narrow, this path makes no _is_a check. The stub is built without asking
                // the object whether it supports this interface.
                _IAgentServiceStub stub = new _IAgentServiceStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)wild)._get_delegate());
                return (com.quadetro.aris.cltech.common.corba.adminagent.IAgentService)stub;
            }
        }
        else
            return null;
    }

}
