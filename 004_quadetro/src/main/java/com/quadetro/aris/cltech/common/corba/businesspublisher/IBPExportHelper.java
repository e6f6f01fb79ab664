/*
 * Marshals IBPExport object references for CORBA. write and insert pass the reference on as it is.
 * read and narrow turn a generic CORBA object into an IBPExport, returning it directly when it
 * already implements the interface and otherwise building an _IBPExportStub that shares the
 * object's delegate. narrow first asks the object through _is_a whether it supports this
 * repository id, while read and unchecked_narrow skip that check. type lazily creates the
 * interface TypeCode that insert and extract use to tag and check an Any.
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

public final class IBPExportHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any_, IBPExport s_) {
        any_.insert_Object(s_, type());
    }

    public static IBPExport extract(Any any_) {
        // An Any holding any other type fails with BAD_OPERATION before the object inside it is
        // touched.
        if (any_.type().equivalent(type())) {
            return narrow(any_.extract_Object());
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB _orb = ORB.init();
            typeCode_ = _orb.create_interface_tc(id(), "IBPExport");
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:businesspublisher/IBPExport:1.0";
    }

    public static IBPExport read(InputStream in_) {
        ObjectImpl _o;
        org.omg.CORBA.Object _obj = in_.read_Object();
        if (_obj == null) {
            return null;
        }
        if (_obj instanceof IBPExport) {
            return (IBPExport) _obj;
        }
        // The new stub reuses the incoming object's delegate, so calls made on the stub reach the
        // same target object.
        _o = (ObjectImpl) _obj;
        _IBPExportStub _st = new _IBPExportStub();
        _st._set_delegate(_o._get_delegate());
        return (IBPExport) _st;
    }

    public static void write(OutputStream out_, IBPExport s_) {
        out_.write_Object(s_);
    }

    public static IBPExport narrow(org.omg.CORBA.Object _obj) {
        if (_obj == null) {
            return null;
        }
        if (_obj instanceof IBPExport) {
            return (IBPExport) _obj;

        }
        if (_obj._is_a(id())) {
            ObjectImpl _o;
            _IBPExportStub _st = new _IBPExportStub();
            _o = (ObjectImpl) _obj;
            _st._set_delegate(_o._get_delegate());
            return _st;
        }
        throw new BAD_PARAM();
    }

    public static IBPExport unchecked_narrow(org.omg.CORBA.Object _obj) {
        if (_obj == null) {
            return null;
        }
        if (_obj instanceof IBPExport) {
            return (IBPExport) _obj;

        }
        ObjectImpl _o;
        _IBPExportStub _st = new _IBPExportStub();
        _o = (ObjectImpl) _obj;
        _st._set_delegate(_o._get_delegate());
        return _st;
    }
}
