/*
 * Supplies the CORBA plumbing for the IAttrMaintain object reference: its repository ID, a lazily
 * built interface TypeCode, Any insertion and extraction, stream marshalling and narrowing. read,
 * narrow and unchecked_narrow each return an object that already implements IAttrMaintain as it
 * is. Otherwise they build a new _IAttrMaintainStub that shares the reference's delegate.
 * IAttrMaintainHolder takes its TypeCode from type().
 */
package com.quadetro.aris.cltech.common.corba.attrmaintain;

/** Official Corba interface declaration */
final public class IAttrMaintainHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public IAttrMaintainHelper()
    {
    }

    public static void insert(org.omg.CORBA.Any a, IAttrMaintain that)
    {
        a.insert_Object(that, type());
    }

    public static IAttrMaintain extract(org.omg.CORBA.Any a)
    {
        if (a.type().equivalent(type()))
            return narrow(a.extract_Object());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Built once through the singleton ORB and then served from _type to insert, extract and
        // IAttrMaintainHolder.
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_interface_tc(IAttrMaintainHelper.id(), "IAttrMaintain");
        return _type;
    }

    public static String id()
    {
        return "IDL:attrmaintain/IAttrMaintain:1.0";
    }

    public static IAttrMaintain read(org.omg.CORBA.portable.InputStream istream)
    {
        org.omg.CORBA.Object object = istream.read_Object();
        if (object == null)
            return null;
        if (object instanceof IAttrMaintain)
            return (IAttrMaintain) object;
        // The reference is not checked with _is_a here and must be an ObjectImpl, or the cast
        // throws ClassCastException.
        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) object;
        _IAttrMaintainStub stub = new _IAttrMaintainStub();
        stub._set_delegate(impl._get_delegate());
        return stub;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, IAttrMaintain value)
    {
        ostream.write_Object(value);
    }

    public static IAttrMaintain narrow(org.omg.CORBA.Object object)
    {
        if (object == null)
            return null;
        if (object instanceof IAttrMaintain)
            return (IAttrMaintain)object;
        // A reference whose _is_a answer for id() is false is rejected with BAD_PARAM.
        if (!object._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        _IAttrMaintainStub stub = new _IAttrMaintainStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
        return stub;
    }

    public static IAttrMaintain unchecked_narrow(org.omg.CORBA.Object object)
    {
        if (object == null)
            return null;
        if (object instanceof IAttrMaintain)
            return (IAttrMaintain)object;
        // Without the _is_a test, any reference is wrapped, whatever its actual type.
        _IAttrMaintainStub stub = new _IAttrMaintainStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
        return stub;
    }
}
