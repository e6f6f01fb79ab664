package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public final class IBRDesignerVocabularyExportResultProgressHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, IBRDesignerVocabularyExportResultProgress value)
    {
        any.insert_Object(value, type());
    }

    public static IBRDesignerVocabularyExportResultProgress extract(org.omg.CORBA.Any any)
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
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IBRDesignerVocabularyExportResultProgress");
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:businessrulesdesigner/IBRDesignerVocabularyExportResultProgress:1.0";
    }

    public static IBRDesignerVocabularyExportResultProgress read(org.omg.CORBA.portable.InputStream in)
    {
        return narrow(in.read_Object(_IBRDesignerVocabularyExportResultProgressStub.class));
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, IBRDesignerVocabularyExportResultProgress value)
    {
        out.write_Object(value);
    }

    /**
     * Gives the object itself when it implements the interface, else a stub on its delegate once
     * the object confirms the repository id.
     */
    public static IBRDesignerVocabularyExportResultProgress narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        if (obj instanceof IBRDesignerVocabularyExportResultProgress)
        {
            return (IBRDesignerVocabularyExportResultProgress)obj;
        }
        if (obj._is_a(id()))
        {
            _IBRDesignerVocabularyExportResultProgressStub stub = new _IBRDesignerVocabularyExportResultProgressStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return stub;
        }
        throw new org.omg.CORBA.BAD_PARAM();
    }

    public static IBRDesignerVocabularyExportResultProgress unchecked_narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        if (obj instanceof IBRDesignerVocabularyExportResultProgress)
        {
            return (IBRDesignerVocabularyExportResultProgress)obj;
        }
        _IBRDesignerVocabularyExportResultProgressStub stub = new _IBRDesignerVocabularyExportResultProgressStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return stub;
    }
}
