package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/**
 * Helper-Klasse für IDL-Interface 'IWebUserAdministrator'.
 * */
public final class IWebUserAdministratorHelper
{
  /**
   * Created on the first call to type() and then reused.
   */
  private static org.omg.CORBA.TypeCode typeCode_;

  /** Allows the stream operators to use this helper class. */
  public static void insert(org.omg.CORBA.Any any, IWebUserAdministrator that)
  {
    // The reference is stored as an object reference under the interface type code, not marshalled
    // like the sequence helpers.
    any.insert_Object(that, type());
  }

  /** Allows the stream operators to use this helper class. */
  public static IWebUserAdministrator extract(org.omg.CORBA.Any any)
  {
    if (any.type().equivalent(type()))
      return narrow(any.extract_Object());
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  /** Allows the stream operators to use this helper class. */
  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      typeCode_ = orb.create_interface_tc(id(), "IWebUserAdministrator");
    }
    return typeCode_;
  }
  
  /** Allows the stream operators to use this helper class. */
  public static String id()
  {
    return "IDL:webuseradministrator/IWebUserAdministrator:1.0";
  }

  /** Allows the stream operators to use this helper class. */
  public static IWebUserAdministrator read(org.omg.CORBA.portable.InputStream in)
  {
    // A nil reference comes back as null.
    org.omg.CORBA.Object objContainer = in.read_Object();
    if (objContainer != null)
    {
      // An object that already implements the interface is returned as is.
      if (objContainer instanceof IWebUserAdministrator)
      {
        return (IWebUserAdministrator)objContainer;
      }
      else
      {
        // Other references get a new stub sharing their delegate, with no _is_a check as in
        // narrow(). An object that is not an ObjectImpl throws ClassCastException here.
        org.omg.CORBA.portable.ObjectImpl corbaObj = (org.omg.CORBA.portable.ObjectImpl)objContainer;
        com.quadetro.aris.cltech.common.corba.webuseradministrator._IWebUserAdministratorStub newStub = new com.quadetro.aris.cltech.common.corba.webuseradministrator._IWebUserAdministratorStub();
        newStub._set_delegate(corbaObj._get_delegate());
        return newStub;
      }
    }
    return null;
  }

  /** Allows the stream operators to use this helper class. */
  public static void write(org.omg.CORBA.portable.OutputStream out, IWebUserAdministrator that)
  {
    // The argument must be a CORBA Object, otherwise the cast throws ClassCastException.
    out.write_Object((org.omg.CORBA.Object)that);
  }

  /** Allows the stream operators to use this helper class. */
  public static IWebUserAdministrator narrow(org.omg.CORBA.Object obj)
  {
    if (obj != null)
    {
      if (obj instanceof IWebUserAdministrator)
      {
        return (IWebUserAdministrator)obj;
      }
      else if (obj._is_a(id()))
      {
        com.quadetro.aris.cltech.common.corba.webuseradministrator._IWebUserAdministratorStub newStub = new com.quadetro.aris.cltech.common.corba.webuseradministrator._IWebUserAdministratorStub();
        newStub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return newStub;
      }
      else
      {
        // The object does not support this repository id.
        throw new org.omg.CORBA.BAD_PARAM();
      }
    }
    return null;
  }

  /** Allows the stream operators to use this helper class. */
  public static IWebUserAdministrator unchecked_narrow(org.omg.CORBA.Object obj)
  {
    if (obj != null)
    {
      if (obj instanceof IWebUserAdministrator)
      {
        return (IWebUserAdministrator)obj;
      }
      else
      {
        // No type check is made, so a wrong type only shows when an operation is invoked.
        com.quadetro.aris.cltech.common.corba.webuseradministrator._IWebUserAdministratorStub newStub = new com.quadetro.aris.cltech.common.corba.webuseradministrator._IWebUserAdministratorStub();
        newStub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return newStub;
      }
    }
    return null;
  }
}
