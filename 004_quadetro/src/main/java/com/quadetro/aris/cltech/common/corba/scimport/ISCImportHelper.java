/*
 * Marshals ISCImport object references for CORBA: it puts them into and takes them out of Any
 * values, reads and writes them on streams, and narrows plain object references to the interface.
 * type() creates the interface TypeCode on first use and caches it in a static field that insert
 * and extract share. Whenever a reference is not already a local ISCImport, read, narrow and
 * unchecked_narrow each build a new _ISCImportStub that shares the reference's delegate.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public final class ISCImportHelper
{ 
    /**
     * Stays null until type() first runs, then holds the TypeCode for every later call.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, ISCImport object)
    {
        any.insert_Object(object, type());
    }

    public static ISCImport extract(org.omg.CORBA.Any any)
    {
        // An Any holding any other TypeCode makes this throw BAD_OPERATION instead of trying the
        // narrow.
        if (any.type().equivalent(type()))
        {
            return narrow(any.extract_Object());
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            // The TypeCode is built from the repository id returned by id() and the interface
            // name, using the no-argument ORB.init() instance.
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "ISCImport");
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:scimport/ISCImport:1.0";
    }

    public static ISCImport read(org.omg.CORBA.portable.InputStream input)
    {
        org.omg.CORBA.Object object = input.read_Object();
        // A null reference on the stream is returned as null, not as a stub.
        if (object != null)
        {
            if (object instanceof ISCImport)
            {
                return (ISCImport)object;
            }
            else
            {
                // Non-local references are wrapped without an _is_a check, so the stream contents
                // alone decide the type.
                org.omg.CORBA.portable.ObjectImpl objectImpl = (org.omg.CORBA.portable.ObjectImpl)object;
                _ISCImportStub stub = new _ISCImportStub();
                stub._set_delegate(objectImpl._get_delegate());
                return stub;
            }
        }
        else
        {
            return null;
        }
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, ISCImport object)
    {
        output.write_Object(object);
    }

    public static ISCImport narrow(org.omg.CORBA.Object object)
    {
        if (object == null)
        {
            return null;
        }
        else if (object instanceof ISCImport)
        {
            return (ISCImport)object;
        }
        else if (!object._is_a(id()))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        else
        {
            _ISCImportStub stub = new _ISCImportStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
            return stub;
        }
    }

    /**
     * Skips the _is_a check that narrow makes, so the stub is built without any remote call, and a
     * wrong type only fails when the stub is used.
     */
    public static ISCImport unchecked_narrow(org.omg.CORBA.Object object)
    {
        if (object == null)
        {
            return null;
        }
        else if (object instanceof ISCImport)
        {
            return (ISCImport)object;
        }
        else
        {
            _ISCImportStub stub = new _ISCImportStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
            return stub;
        }
    }

}
