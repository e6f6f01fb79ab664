/*
 * Supplies the CORBA plumbing for the IMTExecution interface. That covers its repository id and
 * interface type code, reading and writing object references on streams, inserting and extracting
 * them in an Any, and narrowing a generic CORBA object. When an object is not already an
 * IMTExecution, read and both narrow methods build a fresh _IMTExecutionStub that shares the
 * object's delegate, so calls on the stub reach the same remote object.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public final class IMTExecutionHelper
{
  /**
   * Created on the first type() call and kept for later calls.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static void insert (final org.omg.CORBA.Any any, final com.quadetro.aris.cltech.common.corba.mtexecution.IMTExecution val)
  {
    any.insert_Object (val, IMTExecutionHelper.type ());
  }

  public static com.quadetro.aris.cltech.common.corba.mtexecution.IMTExecution extract (final org.omg.CORBA.Any any)
  {
    if (any.type().equivalent(IMTExecutionHelper.type())) {
      // extract_Object yields a generic reference, so narrow checks it against the repository id
      // before it is returned.
      return IMTExecutionHelper.narrow(any.extract_Object());
    } else {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (IMTExecutionHelper.typeCode_ == null) {
      IMTExecutionHelper.typeCode_ =
        org.omg.CORBA.ORB.init().create_interface_tc (
          IMTExecutionHelper.id(),
          "IMTExecution");
    }
    return IMTExecutionHelper.typeCode_;
  }

  public static String id ()
  {
    return "IDL:mtexecution/IMTExecution:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.mtexecution.IMTExecution read (final org.omg.CORBA.portable.InputStream in)
  {
    org.omg.CORBA.Object obj = in.read_Object();
    if (obj != null) {
      // Unlike narrow, read makes no _is_a check and trusts the reference to be of this interface;
      // an object that is not an ObjectImpl throws ClassCastException on the cast below.
      if (obj instanceof IMTExecution) {
        return (IMTExecution) obj;
      } else {
        final org.omg.CORBA.portable.ObjectImpl tmp = (org.omg.CORBA.portable.ObjectImpl) obj;
        final _IMTExecutionStub stub = new _IMTExecutionStub();
        stub._set_delegate (tmp._get_delegate());
        return stub;
      }
    }
    return null;
  }

  public static void write (final org.omg.CORBA.portable.OutputStream out, final com.quadetro.aris.cltech.common.corba.mtexecution.IMTExecution val)
  {
    out.write_Object (val);
  }

  public static com.quadetro.aris.cltech.common.corba.mtexecution.IMTExecution narrow (final org.omg.CORBA.Object obj)
  {
    if (obj != null) {
      if (obj instanceof IMTExecution) {
        return (IMTExecution) obj;
      } else {
        // _is_a asks whether the object supports this repository id, which can require a call to
        // the remote object; a mismatch throws BAD_PARAM.
        if (obj._is_a (IMTExecutionHelper.id())) {
          final _IMTExecutionStub stub = new _IMTExecutionStub();
          stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
          return stub;
        } else {
          throw new org.omg.CORBA.BAD_PARAM();
        }
      }
    }
    return null;
  }

  /**
   * Like narrow but without the _is_a check, so no remote query is made and a mismatched type is
   * not detected here.
   */
  public static com.quadetro.aris.cltech.common.corba.mtexecution.IMTExecution unchecked_narrow (final org.omg.CORBA.Object obj)
  {
    if (obj != null) {
      if (obj instanceof IMTExecution) {
        return (IMTExecution) obj;
      } else {
        final _IMTExecutionStub stub = new _IMTExecutionStub();
        stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return stub;
      }
    }
    return null;
  }
}
