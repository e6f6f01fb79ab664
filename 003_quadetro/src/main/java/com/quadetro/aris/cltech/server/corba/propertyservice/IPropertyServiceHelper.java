/*
 * Standard CORBA helper for IPropertyService. It supplies the repository id and interface
 * TypeCode, moves references in and out of Any values and streams, and narrows generic object
 * references to the typed interface. References that are not already IPropertyService instances
 * are wrapped in a new _IPropertyServiceStub that shares the original delegate.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IPropertyServiceHelper
  {
    /**
     * Built lazily by type() on first use and reused afterwards.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, IPropertyService value)
      {
        any.insert_Object((org.omg.CORBA.Object)value, type());
      }

    public static IPropertyService extract(Any any)
      {
        // The Any's TypeCode must be equivalent to this interface's; any other content raises
        // BAD_OPERATION instead of being narrowed.
        if (any.type().equivalent(type()))
          return narrow(any.extract_Object());
        else
          throw new BAD_OPERATION();
      }

    public static TypeCode type()
      {
        if (typeCode_ == null)
          {
            // ORB.init() with no arguments returns the singleton ORB, which is enough for creating
            // TypeCodes.
            ORB orb = ORB.init();
            typeCode_ = orb.create_interface_tc(id(), "IPropertyService");
          }
        return typeCode_;
      }

    public static String id()
      { return "IDL:propertyservice/IPropertyService:1.0"; }

    public static IPropertyService read(InputStream _istream)
      {
        org.omg.CORBA.Object _o = _istream.read_Object();
        if (_o != null)
          {
            if (_o instanceof IPropertyService)
              {
                return (IPropertyService)_o;
              }
            ObjectImpl _io = (ObjectImpl)_o;
            _IPropertyServiceStub _s = new _IPropertyServiceStub();
            _s._set_delegate(_io._get_delegate());
            return _s;
          }
        return null;
      }

    public static void write(OutputStream _ostream, IPropertyService value)
      {
        _ostream.write_Object(value);
      }

    public static IPropertyService narrow(org.omg.CORBA.Object _o)
      {
        if (_o != null)
          {
            if (_o instanceof IPropertyService)
              {
                return (IPropertyService)_o;
              }
            else if (_o._is_a(id()))
              {
                // Reached only when _is_a confirms that the object supports this id, a check that
                // may involve a remote call; otherwise BAD_PARAM is thrown.
                _IPropertyServiceStub result = new _IPropertyServiceStub();
                result._set_delegate(((ObjectImpl)_o)._get_delegate());
                return result;
              }
            // else -> Bad Parameter
            throw new BAD_PARAM();
          }
        return null;
      }

    public static IPropertyService unchecked_narrow(org.omg.CORBA.Object _o)
      {
        if (_o != null)
          {
            if (_o instanceof IPropertyService)
              {
                return (IPropertyService)_o;
              }
            // Unlike narrow, this makes no _is_a check, so a reference of the wrong type fails
            // only once an operation is invoked on it.
            _IPropertyServiceStub result = new _IPropertyServiceStub();
            result._set_delegate(((ObjectImpl)_o)._get_delegate());
            return result;
          }
        return null;
      }
  }
