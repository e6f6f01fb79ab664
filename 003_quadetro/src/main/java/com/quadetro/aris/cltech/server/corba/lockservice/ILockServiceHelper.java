/*
 * Supplies the CORBA helper operations for ILockService: putting a reference into an Any and
 * taking it out again, reading and writing references on streams, and narrowing generic object
 * references to ILockService. A plain reference is turned into an _ILockServiceStub that shares
 * its delegate, so the stub talks to the same remote object. The interface's TypeCode is built
 * once from id() and cached in _typeCode, which serves insert, extract and the holder's _type.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Helper für das IDL-Interface <code>ILockService</code>.
 *
 * @see com.quadetro.aris.cltech.server.corba.lockservice.ILockService
 */
public final class ILockServiceHelper {

    public static void insert(org.omg.CORBA.Any any, ILockService val) {
        any.insert_Object(val, type());
    }

    public static ILockService extract(org.omg.CORBA.Any any) {
        // Only an Any whose TypeCode is equivalent to this interface's TypeCode is accepted; any
        // other content raises BAD_OPERATION.
        if (any.type().equivalent(type())) {
            return narrow(any.extract_Object());
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type() {
        if (_typeCode == null) {
            // Built lazily on first use from the singleton ORB and reused afterwards. id()
            // supplies the repository id that extract and narrow also check against.
            _typeCode = ORB.init().create_interface_tc(id(), "ILockService");
        }
        return _typeCode;
    }

    public static String id() {
        return "IDL:lockservice/ILockService:1.0";
    }

    public static ILockService read(org.omg.CORBA.portable.InputStream _i_in) {
        org.omg.CORBA.Object _i_obj = _i_in.read_Object();
        // A null reference read from the stream returns null. An object that already implements
        // ILockService is returned as it is, and any other reference gets a new stub sharing its
        // delegate, without the _is_a check that narrow performs.
        if (_i_obj != null) {
            if (_i_obj instanceof ILockService) {
                return (ILockService) _i_obj;
            } else {
                ObjectImpl _i_objImpl = (ObjectImpl) _i_obj;
                _ILockServiceStub _i_stub = new _ILockServiceStub();
                _i_stub._set_delegate(_i_objImpl._get_delegate());
                return _i_stub;
            }
        }
        return null;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _i_out, ILockService _i_val) {
        _i_out.write_Object(_i_val);
    }

    /**
     * Gueltigkeistpruefung der Referenz und Umwandlung in einen Stub ILockService.
     *
     * @return {@link ILockService}
     */
    public static ILockService narrow(org.omg.CORBA.Object ref) {
        if (ref != null) {
            if (ref instanceof ILockService) {
                return (ILockService) ref;
            } else {
                // Unlike unchecked_narrow, the reference must confirm through _is_a that it
                // supports this repository id; otherwise BAD_PARAM is thrown.
                if (ref._is_a(id())) {
                    _ILockServiceStub stub = new _ILockServiceStub();
                    stub._set_delegate(((ObjectImpl) ref)._get_delegate());
                    return stub;
                } else {
                    throw new org.omg.CORBA.BAD_PARAM();
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Konvertierung der Referenz in einen Stub ILockService, ohne Gueltigkeitspruefung.
     *
     * @return {@link ILockService}
     */
    public static ILockService unchecked_narrow(org.omg.CORBA.Object ref) {
        if (ref != null) {
            if (ref instanceof ILockService) {
                return (ILockService) ref;
            } else {
                // No type check is made here: any non-null reference is wrapped, so a mismatch is
                // not detected at this point.
                _ILockServiceStub stub = new _ILockServiceStub();
                stub._set_delegate(((ObjectImpl) ref)._get_delegate());
                return stub;
            }
        } else {
            return null;
        }
    }

    private static org.omg.CORBA.TypeCode _typeCode = null;
}
