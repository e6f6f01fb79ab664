package com.quadetro.aris.cltech.common.corba.transformationservice;

/**
 * Helper class for : ITransformationService
 */ 
public final class ITransformationServiceHelper
{
    /**
     * Insert ITransformationService into an any
     * @param a an any
     * @param t ITransformationService value
     */
    public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService t)
    {
        // The TypeCode from type() tags the value, so that extract can check it later.
        a.insert_Object(t , type());
    }

    /**
     * Extract ITransformationService from an any
     * @param a an any
     * @return the extracted ITransformationService value
     */
    public static com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService extract(org.omg.CORBA.Any a)
    {
        // An Any holding any other type is refused with BAD_OPERATION rather than yielding a wrong
        // reference.
        if (!a.type().equivalent(type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationServiceHelper.narrow(a.extract_Object());
    }

    //
    // Internal TypeCode value
    //
    private static org.omg.CORBA.TypeCode _tc = null;

    /**
     * Return the ITransformationService TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is built on first use and then cached. ORB.init() with no arguments returns
        // the singleton ORB, which is enough for creating TypeCodes.
        if (_tc == null) {
            _tc = org.omg.CORBA.ORB.init().create_interface_tc(id(), "ITransformationService");
        }
        return _tc;
    }

    /**
     * Return the ITransformationService IDL ID
     * @return an ID
     */
    public static String id()
    {
        return _id;
    }

    /**
     * This repository ID is used by type() and by the _is_a check in narrow. It has to match the
     * ID the server reports for the interface, or narrow fails.
     */
    private final static String _id = "IDL:transformationservice/ITransformationService:1.0";

    /**
     * Read ITransformationService from a marshalled stream
     * @param istream the input stream
     * @return the readed ITransformationService value
     */
    public static com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService read(org.omg.CORBA.portable.InputStream istream)
    {
        org.omg.CORBA.Object obj = istream.read_Object();
        // A nil reference on the stream reads as null.
        if (obj == null)
            return null;
        if (obj instanceof com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService)
            return (com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService)obj;

        // Unlike narrow, read makes no _is_a check; the stream is taken to carry this interface.
        // The new stub shares the delegate, so it talks to the same remote object.
        _ITransformationServiceStub stub = new _ITransformationServiceStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return stub;
    }

    /**
     * Write ITransformationService into a marshalled stream
     * @param ostream the output stream
     * @param value ITransformationService value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService value)
    {
        ostream.write_Object(value);
    }

    /**
     * Narrow CORBA::Object to ITransformationService
     * @param obj the CORBA Object
     * @return ITransformationService Object
     */
    public static com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        if (obj instanceof com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService)
            return (com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService)obj;

        // _is_a can contact the remote object, so narrow may cost a round trip. An object of a
        // different type gives BAD_PARAM.
        if (obj._is_a(id()))
        {
            _ITransformationServiceStub stub = new _ITransformationServiceStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return stub;
        }

        throw new org.omg.CORBA.BAD_PARAM();
    }

    /**
     * Unchecked Narrow CORBA::Object to ITransformationService
     * @param obj the CORBA Object
     * @return ITransformationService Object
     */
    public static com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService unchecked_narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        if (obj instanceof com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService)
            return (com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService)obj;

        // No type check is made here, so a wrong object is noticed only when an operation is
        // called. The cast to ObjectImpl still fails for objects that are not ObjectImpl.
        _ITransformationServiceStub stub = new _ITransformationServiceStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return stub;

    }

}
