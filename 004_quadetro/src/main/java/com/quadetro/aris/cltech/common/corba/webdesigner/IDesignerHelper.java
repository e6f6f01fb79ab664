/*
 * Marshals and narrows remote IDesigner object references. insert and write put the value out as a
 * plain object reference, while read and extract get one back. narrow and unchecked_narrow turn a
 * generic CORBA object into an IDesigner, wrapping foreign references in a new _IDesignerStub that
 * shares their delegate. The interface TypeCode is built once and cached in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * helper class
 */
public final class IDesignerHelper {

    public static void insert(org.omg.CORBA.Any any, IDesigner that) {
        any.insert_Object(that, type());
    } /* insert */


    public static IDesigner extract(org.omg.CORBA.Any any) {
        // Only an Any whose TypeCode is equivalent to the IDesigner interface type is accepted;
        // any other content raises BAD_OPERATION.
        if (any.type().equivalent(type()))
            return narrow(any.extract_Object());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    } /* extract */


    private static org.omg.CORBA.TypeCode typeCode_;
    public static org.omg.CORBA.TypeCode type() {
        if(typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_interface_tc(id(), "IDesigner");
        }
        return typeCode_;
    } /* type */


    public static String id() {
        return "IDL:webdesigner/IDesigner:1.0";
    }


    public static IDesigner read(org.omg.CORBA.portable.InputStream istream) {
        org.omg.CORBA.Object object = istream.read_Object();
        // A null reference reads as null. An object that already is an IDesigner is returned as it
        // is, and any other object is wrapped without an _is_a check.
        if(object != null) {
          if(object instanceof IDesigner) return (IDesigner)object;
          org.omg.CORBA.portable.ObjectImpl impl =
              (org.omg.CORBA.portable.ObjectImpl) object;
          _IDesignerStub stub = new _IDesignerStub();
          stub._set_delegate(impl._get_delegate());
          return stub;
        } else return null;
    } /* read */

    public static void write(org.omg.CORBA.portable.OutputStream ostream, IDesigner value)  {
        ostream.write_Object(value);
    } /* write */


    /**
     * Reference cast with type check.
     */
    public static IDesigner narrow(org.omg.CORBA.Object src) {
        if (src != null) {
            if (src instanceof IDesigner)
                return (IDesigner)src;
            // Only narrow asks the object whether it supports the IDesigner repository id; a
            // negative answer raises BAD_PARAM.
            if (src._is_a(id())) {
                _IDesignerStub stub = new _IDesignerStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)src)._get_delegate());
                return stub;
            }
            else
                throw new org.omg.CORBA.BAD_PARAM();
        }
        else
            return null;
    }

    /**
     * Unchecked reference cast.
     */
    public static IDesigner unchecked_narrow(org.omg.CORBA.Object src) {
        if (src != null) {
            if (src instanceof IDesigner)
                return (IDesigner)src;

            // No type query is made: any non-null object that is not already an IDesigner gets a
            // stub over its delegate, and the cast throws ClassCastException if the object is not
            // an ObjectImpl.
            _IDesignerStub stub = new _IDesignerStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)src)._get_delegate());
            return stub;
        }
        else
            return null;
    }




} /* helper class */
