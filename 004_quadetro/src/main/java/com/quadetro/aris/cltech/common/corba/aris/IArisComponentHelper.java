/*
 * Marshals IArisComponent object references for CORBA and narrows plain CORBA objects to this
 * type. read, narrow and unchecked_narrow return an object that already implements the interface
 * as it is and pass null through; otherwise they wrap its delegate in a new _IArisComponentStub,
 * and narrow does so only after _is_a confirms the id.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public final class IArisComponentHelper
{
  private static org.omg.CORBA.TypeCode _type;

  public static void insert (org.omg.CORBA.Any any, IArisComponent that)
  {
    any.insert_Object (that, IArisComponentHelper.type ());
  }

  public static IArisComponent extract (org.omg.CORBA.Any any)
  {
    // Throws BAD_OPERATION when the Any holds some other type.
    if (! any.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    return narrow (any.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Created once on first use from the repository id, then kept.
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init ().create_interface_tc (id (), "IArisComponent");
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:aris/IArisComponent:1.0";
  }

  public static IArisComponent read (org.omg.CORBA.portable.InputStream _is)
  {
    org.omg.CORBA.Object obj = _is.read_Object ();
    if (obj instanceof IArisComponent)
      return (IArisComponent)obj;
    else if (obj == null)
      return null;
    else
    {
      _IArisComponentStub stub = new _IArisComponentStub ();
      // Reuses the received object's delegate, so the new stub reaches the same remote object; obj
      // must be an ObjectImpl for this cast.
      stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
      return stub;
    }
  }

  public static void write (org.omg.CORBA.portable.OutputStream _os,
                     IArisComponent that)
  {
    _os.write_Object ((org.omg.CORBA.Object) that);
  }

  public static IArisComponent narrow (org.omg.CORBA.Object obj)
  {
    if (obj instanceof IArisComponent)
      return (IArisComponent)obj;
    else if (obj != null && obj._is_a (id ()))
    {
      _IArisComponentStub stub = new _IArisComponentStub ();
      stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
      return stub;
    }
    else if (obj == null)
      return null;
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  public static IArisComponent unchecked_narrow (org.omg.CORBA.Object obj)
  {
    // Skips the _is_a check, so no type query is made and any non-null object gets wrapped.
    if (obj instanceof IArisComponent)
      return (IArisComponent)obj;
    else if (obj == null)
      return null;
    else
    {
      _IArisComponentStub stub = new _IArisComponentStub ();
      stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
      return stub;
    }
  }
}
