package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

public final class IXMLModelImportExportHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, IXMLModelImportExport value)
    {
        any.insert_Object(value, type());
    }

    public static IXMLModelImportExport extract(org.omg.CORBA.Any any)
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
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IXMLModelImportExport");
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:xmlmodelimportexport/IXMLModelImportExport:1.0";
    }

    public static IXMLModelImportExport read(org.omg.CORBA.portable.InputStream in)
    {
        return narrow(in.read_Object(_IXMLModelImportExportStub.class));
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, IXMLModelImportExport value)
    {
        out.write_Object(value);
    }

    /**
     * Gives the object itself when it implements the interface, else a stub on its delegate once
     * the object confirms the repository id.
     */
    public static IXMLModelImportExport narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        if (obj instanceof IXMLModelImportExport)
        {
            return (IXMLModelImportExport)obj;
        }
        if (obj._is_a(id()))
        {
            _IXMLModelImportExportStub stub = new _IXMLModelImportExportStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return stub;
        }
        throw new org.omg.CORBA.BAD_PARAM();
    }

    public static IXMLModelImportExport unchecked_narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        if (obj instanceof IXMLModelImportExport)
        {
            return (IXMLModelImportExport)obj;
        }
        _IXMLModelImportExportStub stub = new _IXMLModelImportExportStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return stub;
    }
}
