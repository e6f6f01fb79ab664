/*
 * Converts between ISimulationServer references and CORBA's generic forms: Any values, marshalling
 * streams and plain object references. read, narrow and unchecked_narrow follow one path: null
 * stays null, an object already of the interface is cast, and otherwise its delegate is moved onto
 * a new _ISimulationServerStub so calls go through that stub. narrow alone first asks the object
 * whether it supports the repository id and throws BAD_PARAM if not.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server;

final public class ISimulationServerHelper
{
    private static String  _id = "IDL:simulationserver/server/ISimulationServer:1.0";

    public static void insert (org.omg.CORBA.Any a, ISimulationServer that)
    {
        a.insert_Object (that, type ());
    }

    public static ISimulationServer extract (org.omg.CORBA.Any a)
    {
        // Only an Any whose type code is equivalent to this interface's is accepted; other content
        // throws BAD_OPERATION.
        if (a.type ().equivalent (type ()))
            return narrow (a.extract_Object ());
        throw new org.omg.CORBA.BAD_OPERATION ();
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    public static org.omg.CORBA.TypeCode type ()
    {
        // The interface type code is built from the repository id on the first call and reused
        // afterwards.
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init().create_interface_tc (ISimulationServerHelper.id (), "ISimulationServer");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static ISimulationServer read (org.omg.CORBA.portable.InputStream istream)
    {
        org.omg.CORBA.Object obj = istream.read_Object ();
        if (obj == null)
            return null;
        else if (obj instanceof ISimulationServer)
            return (ISimulationServer)obj;
        else
        {
            // Reusing the delegate keeps the same target and ORB binding while exposing the typed
            // stub methods.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            _ISimulationServerStub stub = new _ISimulationServerStub ();
            stub._set_delegate(delegate);
            return stub;
        }
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, ISimulationServer value)
    {
        ostream.write_Object (value);
    }

    public static ISimulationServer narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof ISimulationServer)
            return (ISimulationServer)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            // Reached only after _is_a confirmed the id; unchecked_narrow below reaches the same
            // step without that possibly remote check.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            _ISimulationServerStub stub = new _ISimulationServerStub ();
            stub._set_delegate(delegate);
            return stub;
        }
    }

    public static ISimulationServer unchecked_narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof ISimulationServer)
            return (ISimulationServer)obj;
        else
        {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            _ISimulationServerStub stub = new _ISimulationServerStub ();
            stub._set_delegate(delegate);
            return stub;
        }
    }

}
