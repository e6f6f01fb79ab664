/*
 * Supplies the CORBA plumbing for the IAttrMaintainError object reference: its repository ID, a
 * lazily built interface TypeCode, Any insertion and extraction, stream marshalling and narrowing
 * of generic references. read, narrow and unchecked_narrow each return an object that already
 * implements the interface as it is. Otherwise they wrap the reference's delegate in a new
 * _IAttrMaintainErrorStub. insert, extract and IAttrMaintainErrorHolder all take their TypeCode
 * from type().
 */
package com.quadetro.aris.cltech.common.corba.attrmaintain;

/** Official Corba interface declaration */
final public class IAttrMaintainErrorHelper
{
    /**
     * Cached TypeCode, null until type() first runs, then reused for every later call.
     */
    private static org.omg.CORBA.TypeCode _type;

    public IAttrMaintainErrorHelper()
    {
    }

    public static void insert(org.omg.CORBA.Any a, IAttrMaintainError that)
    {
        a.insert_Object(that, type());
    }

    public static IAttrMaintainError extract(org.omg.CORBA.Any a)
    {
        // Only an Any whose TypeCode is equivalent to this interface's may be extracted, and any
        // other throws BAD_OPERATION.
        if (a.type().equivalent(type()))
            return narrow(a.extract_Object());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_interface_tc(IAttrMaintainErrorHelper.id(), "IAttrMaintainError");
        return _type;
    }

    public static String id()
    {
        return "IDL:attrmaintain/IAttrMaintainError:1.0";
    }

    public static IAttrMaintainError read(org.omg.CORBA.portable.InputStream istream)
    {
        org.omg.CORBA.Object object = istream.read_Object();
        if (object == null)
            return null;
        if (object instanceof IAttrMaintainError)
            return (IAttrMaintainError) object;
        // No _is_a test on this path: the reference read from the stream is taken to be of this
        // type and must be an ObjectImpl, or the cast throws ClassCastException.
        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) object;
        _IAttrMaintainErrorStub stub = new _IAttrMaintainErrorStub();
        stub._set_delegate(impl._get_delegate());
        return stub;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, IAttrMaintainError value)
    {
        ostream.write_Object(value);
    }

    public static IAttrMaintainError narrow(org.omg.CORBA.Object object)
    {
        if (object == null)
            return null;
        if (object instanceof IAttrMaintainError)
            return (IAttrMaintainError)object;
        // _is_a checks the reference against id(), and a reference of another type is rejected
        // with BAD_PARAM before any stub is made.
        if (!object._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        _IAttrMaintainErrorStub stub = new _IAttrMaintainErrorStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
        return stub;
    }

    public static IAttrMaintainError unchecked_narrow(org.omg.CORBA.Object object)
    {
        if (object == null)
            return null;
        if (object instanceof IAttrMaintainError)
            return (IAttrMaintainError)object;
        // The _is_a test is skipped, so a reference of any type is wrapped without complaint.
        _IAttrMaintainErrorStub stub = new _IAttrMaintainErrorStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
        return stub;
    }
}
