package com.quadetro.aris.cltech.common.corba.dmsintegration;

public final class IDMSSearchResultIteratorHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, IDMSSearchResultIterator value)
    {
        any.insert_Object(value, type());
    }

    public static IDMSSearchResultIterator extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equivalent(type()))
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return narrow(any.extract_Object());
    }

    public static synchronized org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IDMSSearchResultIterator");
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:dmsintegration/IDMSSearchResultIterator:1.0";
    }

    public static IDMSSearchResultIterator read(org.omg.CORBA.portable.InputStream in)
    {
        return narrow(in.read_Object(_IDMSSearchResultIteratorStub.class));
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, IDMSSearchResultIterator value)
    {
        out.write_Object(value);
    }

    /**
     * Gives the object itself when it implements the interface, else a stub on its delegate once
     * the object confirms the repository id.
     */
    public static IDMSSearchResultIterator narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        if (obj instanceof IDMSSearchResultIterator)
        {
            return (IDMSSearchResultIterator)obj;
        }
        if (obj._is_a(id()))
        {
            _IDMSSearchResultIteratorStub stub = new _IDMSSearchResultIteratorStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return stub;
        }
        throw new org.omg.CORBA.BAD_PARAM();
    }

    public static IDMSSearchResultIterator unchecked_narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        if (obj instanceof IDMSSearchResultIterator)
        {
            return (IDMSSearchResultIterator)obj;
        }
        _IDMSSearchResultIteratorStub stub = new _IDMSSearchResultIteratorStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return stub;
    }
}
