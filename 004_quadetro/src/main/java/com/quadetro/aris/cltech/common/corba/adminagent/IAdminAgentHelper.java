/*
 * Marshals IAdminAgent object references for CORBA. write and insert put the reference on a stream
 * or into an Any, while read, extract, narrow and unchecked_narrow turn a generic CORBA object
 * back into an IAdminAgent. When the object is not already an IAdminAgent, those paths build a
 * _IAdminAgentStub that shares the incoming object's delegate, so its calls go to the same remote
 * object.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Canonical helper for the IAdminAgent interface type.
 */
public final class IAdminAgentHelper { 

    /**
     * Created once by type() as an interface TypeCode and then cached.
     */
    private static TypeCode typeCode_;
    
    public final static void insert(org.omg.CORBA.Any any, IAdminAgent object) { 
        any.insert_Object(object, type());
    }

    public final static IAdminAgent extract(org.omg.CORBA.Any any) { 
        // An Any holding any other TypeCode is rejected with BAD_OPERATION before the object is
        // narrowed.
        if (!any.type().equivalent(IAdminAgentHelper.type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return IAdminAgentHelper.narrow(
        any.extract_Object());
    }

    public final static org.omg.CORBA.TypeCode type() { 
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            typeCode_ = orb.create_interface_tc(id(), "IAdminAgent");
        }
        return typeCode_;
    }

    public final static String id() { 
        return "IDL:adminagent/IAdminAgent:1.0";
    }

    public final static IAdminAgent read(org.omg.CORBA.portable.InputStream in) {
        org.omg.CORBA.Object object = in.read_Object();
        if (object != null) {
            if (object instanceof IAdminAgent) {
                return (IAdminAgent)object;
            }
            else {
                // This path has no _is_a check, so any reference that is not an IAdminAgent is
                // wrapped as one; a reference that is not an ObjectImpl throws ClassCastException.
                ObjectImpl objectImpl = (ObjectImpl)object;
                _IAdminAgentStub stub = new _IAdminAgentStub();
                stub._set_delegate(objectImpl._get_delegate());
                return stub;
            }
        }
        return null;
    }

    public final static void write(org.omg.CORBA.portable.OutputStream out, IAdminAgent object) { 
        out.write_Object(object);
    }

    public final static IAdminAgent narrow(org.omg.CORBA.Object object) {
        if (object != null) {
            if (object instanceof IAdminAgent) {
                return (IAdminAgent) object;
            }
            // The reference is checked against id(); one that does not support the IAdminAgent
            // repository id gets BAD_PARAM below.
            if (object._is_a(id())) {
                _IAdminAgentStub stub = new _IAdminAgentStub();
                stub._set_delegate(((ObjectImpl) object)._get_delegate());
                return stub;
            }
            throw new BAD_PARAM();
        }
        return null;
    }

    public final static IAdminAgent unchecked_narrow(
            org.omg.CORBA.Object object) {
        if (object != null) {
            if (object instanceof IAdminAgent) {
                return (IAdminAgent) object;
            }
            // Unlike narrow, this does not check the type, so the caller is responsible for
            // ensuring that the reference implements IAdminAgent.
            _IAdminAgentStub stub = new _IAdminAgentStub();
            stub._set_delegate(((ObjectImpl) object)._get_delegate());
            return stub;
        }
        return null;
    }

}
