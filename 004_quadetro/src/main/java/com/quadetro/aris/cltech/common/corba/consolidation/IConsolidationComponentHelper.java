/*
 * Converts IConsolidationComponent references to and from CORBA Any values and portable streams,
 * and narrows generic CORBA objects to this interface. insert and extract both rely on type(),
 * which builds the interface TypeCode once from the repository id in id() and caches it in a
 * static field. A reference that is already a local IConsolidationComponent is returned by cast.
 * Any other reference is wrapped in a new _IConsolidationComponentStub that shares the original
 * delegate.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : IConsolidationComponent
**/
public final class IConsolidationComponentHelper
{

    /**
     * Cached interface TypeCode; it stays null until the first type() call fills it.
     */
    private static TypeCode typeCode_;

    public static void insert(Any a, IConsolidationComponent that)
    {
        a.insert_Object(that, type());
    }

    public static IConsolidationComponent extract(Any a)
    {
        // The Any's TypeCode is checked before extraction, so an Any holding any other type fails
        // with BAD_OPERATION instead of a bad cast.
        if(!a.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
        return narrow(a.extract_Object());
    }

    public static TypeCode type()
    {
        if(typeCode_ == null) {
            ORB orb = ORB.init();
            typeCode_ = orb.create_interface_tc(id(), "IConsolidationComponent");
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:consolidation/IConsolidationComponent:1.0";
    }

    public static IConsolidationComponent read(org.omg.CORBA.portable.InputStream input)
    {
        IConsolidationComponent result;
        org.omg.CORBA.Object obj = input.read_Object();
        if (obj == null) {
			result = null;
		}
		else if (obj instanceof IConsolidationComponent) {
			result = (IConsolidationComponent) obj;
		}
        else {
            // Unlike narrow, no _is_a check is made here: any non-null, non-local reference is
            // cast to ObjectImpl and wrapped.
            org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;
            _IConsolidationComponentStub stub = new _IConsolidationComponentStub();
            stub._set_delegate(impl._get_delegate());
            result = stub;
        }
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, IConsolidationComponent value)
    {
        output.write_Object(value);
    }

    public static IConsolidationComponent narrow(org.omg.CORBA.Object obj)
    {
        IConsolidationComponent result;
        if (obj != null) {
            if(obj instanceof IConsolidationComponent) result = (IConsolidationComponent)obj;
			else if(obj._is_a(id())) {
            	_IConsolidationComponentStub stub = new _IConsolidationComponentStub();
            	stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
            	result = stub;
			} else throw new org.omg.CORBA.BAD_PARAM();
        } else result = null;
        return result;
    }

    /**
     * Same as narrow without the _is_a query, so the object is never asked about its type.
     */
    public static IConsolidationComponent unchecked_narrow(org.omg.CORBA.Object obj)
    {
        IConsolidationComponent result;
        if (obj != null) {
            if(obj instanceof IConsolidationComponent) result = (IConsolidationComponent)obj;
			else {
            	_IConsolidationComponentStub stub = new _IConsolidationComponentStub();
            	stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
            	result = stub;
			}
		} else result = null;
        return result;
    }

}
