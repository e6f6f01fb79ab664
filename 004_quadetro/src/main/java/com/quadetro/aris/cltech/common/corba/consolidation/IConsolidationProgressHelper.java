/*
 * Marshals IConsolidationProgress references for CORBA: insertion into and extraction from Any
 * values, reading and writing on portable streams, and narrowing of generic objects. type() lazily
 * builds the interface TypeCode from the repository id in id() and keeps it in a static field that
 * insert and extract share. When a reference is not already a local IConsolidationProgress, the
 * code creates a _IConsolidationProgressStub and gives it the incoming object's delegate. Calls on
 * the result then go through that same delegate.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : IConsolidationProgress
**/
public final class IConsolidationProgressHelper
{

    private static TypeCode typeCode_;

    public static void insert(Any a, IConsolidationProgress that)
    {
        a.insert_Object(that, type());
    }

    public static IConsolidationProgress extract(Any a)
    {
        // An Any whose TypeCode is not equivalent to this interface's is rejected with
        // BAD_OPERATION before anything is extracted.
        if(!a.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
        return narrow(a.extract_Object());
    }

    public static TypeCode type()
    {
        if(typeCode_ == null) {
            ORB orb = ORB.init();
            typeCode_ = orb.create_interface_tc(id(), "IConsolidationProgress");
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:consolidation/IConsolidationProgress:1.0";
    }

    public static IConsolidationProgress read(org.omg.CORBA.portable.InputStream input)
    {
        IConsolidationProgress result;
        org.omg.CORBA.Object obj = input.read_Object();
        // A null reference read from the stream stays null instead of becoming a stub with no
        // delegate.
        if (obj == null) {
			result = null;
		}
		else if (obj instanceof IConsolidationProgress) {
			result = (IConsolidationProgress) obj;
		}
        else {
            org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;
            _IConsolidationProgressStub stub = new _IConsolidationProgressStub();
            stub._set_delegate(impl._get_delegate());
            result = stub;
        }
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, IConsolidationProgress value)
    {
        output.write_Object(value);
    }

    public static IConsolidationProgress narrow(org.omg.CORBA.Object obj)
    {
        IConsolidationProgress result;
        if (obj != null) {
            if(obj instanceof IConsolidationProgress) result = (IConsolidationProgress)obj;
			else if(obj._is_a(id())) {
            	_IConsolidationProgressStub stub = new _IConsolidationProgressStub();
            	stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
            	result = stub;
			} else throw new org.omg.CORBA.BAD_PARAM();
        } else result = null;
        return result;
    }

    /**
     * Same as narrow without the _is_a query, so any non-null, non-local reference is wrapped
     * without asking the object.
     */
    public static IConsolidationProgress unchecked_narrow(org.omg.CORBA.Object obj)
    {
        IConsolidationProgress result;
        if (obj != null) {
            if(obj instanceof IConsolidationProgress) result = (IConsolidationProgress)obj;
			else {
            	_IConsolidationProgressStub stub = new _IConsolidationProgressStub();
            	stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
            	result = stub;
			}
		} else result = null;
        return result;
    }

}
