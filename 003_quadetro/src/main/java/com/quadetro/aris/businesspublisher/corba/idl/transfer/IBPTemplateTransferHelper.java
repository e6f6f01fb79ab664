/*
 * Moves IBPTemplateTransfer references through CORBA streams and Any values, and narrows untyped
 * CORBA objects to that interface. All paths that must produce a typed reference share one rule.
 * Null maps to null, a local implementation is returned as it is, and anything else is wrapped in
 * a new _IBPTemplateTransferStub carrying the source object's delegate. type() and id() give the
 * TypeCode and repository id used by the checks in extract and narrow.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class IBPTemplateTransferHelper
{
  /**
   * Created on the first type() call, then returned unchanged on every later call.
   */
  private static org.omg.CORBA.TypeCode typeCode_;
  public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPTemplateTransfer that)
  {
    a.insert_Object(that, type());
  }
  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPTemplateTransfer extract(org.omg.CORBA.Any a)
  {
    // Any other TypeCode in the Any raises BAD_OPERATION before extraction.
    if (!a.type().equivalent(type()))
    throw new org.omg.CORBA.BAD_OPERATION ();
    return narrow(a.extract_Object());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
      typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(IBPTemplateTransferHelper.id(), "IBPTemplateTransfer");
    return typeCode_;
  }
  public static String id()
  {
    return "IDL:transfer/IBPTemplateTransfer:1.0";
  }
  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPTemplateTransfer read(org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPTemplateTransfer value = null;
    org.omg.CORBA.Object obj = istream.read_Object ();
    if (obj == null)
      return null;
    if (obj instanceof com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPTemplateTransfer)
      return (com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPTemplateTransfer)obj;
    // read does not call _is_a: any reference that is not a local instance is wrapped in a stub
    // immediately.
    org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj; 
    value = new com.quadetro.aris.businesspublisher.corba.idl.transfer._IBPTemplateTransferStub ();
    ((org.omg.CORBA.portable.ObjectImpl)value)._set_delegate(impl._get_delegate());
    return value;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPTemplateTransfer value)
  {
    ostream.write_Object((org.omg.CORBA.Object)value);
  }
  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPTemplateTransfer narrow(org.omg.CORBA.Object obj)
  {
    // Past the null and instanceof cases, _is_a asks the object whether it supports id(). If it
    // does not, BAD_PARAM is raised rather than a stub returned.
    if (obj == null)
      return null;
    else if (obj instanceof com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPTemplateTransfer)
      return (com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPTemplateTransfer)obj;
    else if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    else
    {
      org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj; 
      com.quadetro.aris.businesspublisher.corba.idl.transfer._IBPTemplateTransferStub stub = new com.quadetro.aris.businesspublisher.corba.idl.transfer._IBPTemplateTransferStub();
      stub._set_delegate(impl._get_delegate());
      return (com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPTemplateTransfer)stub; 
    }
  }
  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPTemplateTransfer unchecked_narrow(org.omg.CORBA.Object obj)
  {
    // Identical to narrow except that the _is_a query is skipped, so a stub is made whatever
    // interface the reference has.
    if (obj == null)
      return null;
    else if (obj instanceof com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPTemplateTransfer)
      return (com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPTemplateTransfer)obj;
    else
    {
      org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj; 
      com.quadetro.aris.businesspublisher.corba.idl.transfer._IBPTemplateTransferStub stub = new com.quadetro.aris.businesspublisher.corba.idl.transfer._IBPTemplateTransferStub();
      stub._set_delegate(impl._get_delegate());
      return (com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPTemplateTransfer)stub; 
    }
  }

}
