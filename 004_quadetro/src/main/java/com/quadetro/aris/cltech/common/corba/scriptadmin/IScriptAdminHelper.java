/*
 * Marshals and narrows references to the script-admin interface. read and narrow return the object
 * itself when it already implements IScriptAdmin. Otherwise they build a new _IScriptAdminStub
 * that shares the reference's delegate. type() builds the interface type code once and caches it
 * in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;

final public class IScriptAdminHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert( Any a, IScriptAdmin that )
  {
    a.insert_Object( that, type() );
  }

  public static IScriptAdmin extract( Any a )
  {
    if ( !a.type().equivalent( type() ) )
    {
      throw new BAD_OPERATION();
    }
    // Even after the type check passes, narrow can still throw BAD_PARAM if the object does not
    // confirm the interface.
    return narrow(a.extract_Object());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if ( typeCode_ == null )
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      typeCode_ = orb.create_interface_tc( IScriptAdminHelper.id(), "IScriptAdmin" );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:scriptadmin/IScriptAdmin:1.0";
  }

  public static IScriptAdmin read( org.omg.CORBA.portable.InputStream in )
  {
    org.omg.CORBA.Object object = in.read_Object();
    if ( object == null )
    {
      return null;
    }
    if ( object instanceof IScriptAdmin )
    {
      return (IScriptAdmin) object;
    }
    else
    {
       // A non-null object that is not an IScriptAdmin must be an ObjectImpl, or this cast throws
       // ClassCastException; read makes no _is_a check.
       org.omg.CORBA.portable.ObjectImpl target_impl = (org.omg.CORBA.portable.ObjectImpl) object;
       _IScriptAdminStub stub;
       stub = new _IScriptAdminStub();
       stub._set_delegate(target_impl._get_delegate());
       return stub;
    }
  }

  public static void write( org.omg.CORBA.portable.OutputStream out, IScriptAdmin that )
  {
    out.write_Object( that );
  }

  public static IScriptAdmin narrow( org.omg.CORBA.Object that )
  {
    if ( that == null )
    {
      return null;
    }
    else if ( that instanceof IScriptAdmin )
    {
      return (IScriptAdmin) that;
    }
    else if ( that._is_a(IScriptAdminHelper.id()) )
    {
       _IScriptAdminStub stub;
       stub = new _IScriptAdminStub();
       stub._set_delegate( ( (org.omg.CORBA.portable.ObjectImpl) that )._get_delegate() );
       return stub;
    }
    else
    {
      throw new BAD_PARAM();
    }
  }

  /**
   * Works like narrow but skips the _is_a check, so no remote query is made and no BAD_PARAM is
   * thrown.
   */
  public static IScriptAdmin unchecked_narrow( org.omg.CORBA.Object that )
  {
    if ( that == null )
    {
      return null;
    }
    else if ( that instanceof IScriptAdmin )
    {
      return (IScriptAdmin) that;
    }
    else
    {
       _IScriptAdminStub stub;
       stub = new _IScriptAdminStub();
       stub._set_delegate( ( (org.omg.CORBA.portable.ObjectImpl) that )._get_delegate() );
       return stub;
    }
  }
}
