/*
 * Marshals IBPExportProgress object references for CORBA. It builds and caches the interface
 * TypeCode, inserts references into and extracts them from Any values, reads and writes them on
 * streams, and narrows generic references to this interface. When a reference is not already an
 * IBPExportProgress, read and both narrow methods build a _IBPExportProgressStub. That stub takes
 * over the original reference's delegate, so it addresses the same remote object.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

final public class IBPExportProgressHelper
{
  /**
   * Built on the first call to type() and reused on every later call.
   */
  private static TypeCode typeCode_ = null;

  public static void insert (Any a, IBPExportProgress that)
  {
    a.insert_Object (that, type ());
  }

  public static IBPExportProgress extract (Any a)
  {
    // An Any whose TypeCode is not equivalent to this interface's TypeCode is rejected with
    // BAD_OPERATION before anything is extracted.
    if ( !a.type ().equivalent (type ()) )
      throw new BAD_OPERATION ();
    return narrow (a.extract_Object ());
  }

  public static TypeCode type ()
  {
    if (typeCode_ == null)
    {
      // ORB.init() with no arguments returns the singleton ORB, which is enough for creating
      // TypeCodes.
      ORB orb = ORB.init ();
      typeCode_= orb.create_interface_tc (IBPExportProgressHelper.id (),"IBPExportProgress");
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:businesspublisher/IBPExportProgress:1.0";
  }

  public static IBPExportProgress read (InputStream istream)
  {
    IBPExportProgress value = null;
    // Get the object reference
    org.omg.CORBA.Object obj = istream.read_Object ();
    // A null reference on the stream yields null.
    if (obj != null)
    {
      // Downcast
      if (obj instanceof IBPExportProgress)
        value = (IBPExportProgress) obj;
      else
      {
        ObjectImpl localImpl  = (ObjectImpl) obj;
        _IBPExportProgressStub localStub = new _IBPExportProgressStub ();
        localStub._set_delegate(localImpl._get_delegate());
        return (IBPExportProgress) localStub;
      }
    }
    
    return value;
  }

  public static void write (OutputStream ostream, IBPExportProgress value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static IBPExportProgress narrow (org.omg.CORBA.Object obj)
  {
    IBPExportProgress that = null;
    if (obj != null)
    {
      // If the reference is not a local instance, narrow asks the object itself through _is_a
      // whether it supports this repository id. It wraps the reference in a stub only if the
      // answer is yes, and otherwise throws BAD_PARAM.
      if (obj instanceof IBPExportProgress)
        that = (IBPExportProgress) obj;
      else if (obj._is_a (id ()))
      {
        ObjectImpl localImpl  = (ObjectImpl) obj;
        _IBPExportProgressStub localStub = new _IBPExportProgressStub ();
        localStub._set_delegate(localImpl._get_delegate());
        that = (IBPExportProgress) localStub;
      }
      else 
        throw new BAD_PARAM ();
    }
    return that;
  }

  /**
   * Same as narrow but without the _is_a check. Any non-null reference that is not already an
   * IBPExportProgress is wrapped in a stub without verifying its type.
   */
  public static IBPExportProgress unchecked_narrow (org.omg.CORBA.Object obj)
  {
    IBPExportProgress that = null;
    if (obj != null)
    {
      if (obj instanceof IBPExportProgress)
        that = (IBPExportProgress) obj;
      else 
      {
        ObjectImpl              objectImpl = (ObjectImpl) obj;
        _IBPExportProgressStub  stub = new _IBPExportProgressStub ();
        stub._set_delegate(objectImpl._get_delegate());
        that = (IBPExportProgress) stub;
      }
    }
    return that;
  }

}
