/*
 * Abstract CORBA servant skeleton for ISimulationServer, whose subclasses or tie supply
 * createSession. _invoke takes each incoming request by operation name, finds it by binary search
 * in a sorted names table and dispatches to createSessionOp, which calls createSession and writes
 * the returned ISession into the reply. Unknown names raise BAD_OPERATION. _this obtains the
 * servant's object reference from the ORB and narrows it to the typed interface.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server;

abstract public class ISimulationServerPOA
        extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, ISimulationServerOperations
{
    /**
     * Repository ids this servant reports, most-derived first; _all_interfaces returns this array
     * whatever POA or object id it is given.
     */
    static final String[] ids =
            {
                    "IDL:simulationserver/server/ISimulationServer:1.0", "IDL:simulationserver/balancer/IServerNode:1.0"  };

    public ISimulationServer _this ()
    {
        return ISimulationServerHelper.narrow (_this_object ());
    }

    public ISimulationServer _this (org.omg.CORBA.ORB orb)
    {
        return ISimulationServerHelper.narrow (_this_object (orb));
    }

    public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte [] objectId)
    {
        return ids;
    }

    public org.omg.CORBA.portable.OutputStream _invoke (String opName, final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
    {
        int _opsIndex = -1;
        // The binary search needs names sorted; with one entry, "createSession" compares equal at
        // c = (0 + 1) / 2 = 0, giving index 0.
        String [] names = { "createSession" } ;
        {
            int a = 0, b = names.length;
            while (a < b)
            {
                int c = (a + b) / 2;
                int d = names [c].compareTo (opName);
                if (d == 0)
                {
                    _opsIndex = c;
                    break;
                }
                if (d > 0)
                    b = c;
                else
                    a = c + 1;
            }
        }
        // retry without a leading underscore
        if (_opsIndex == -1 && opName.charAt (0) == '_')
        {
            // An operation sent as "_createSession" is also accepted by stripping the underscore
            // and searching again.
            String stripped = opName.substring (1);
            int a = 0, b = names.length;
            while (a < b)
            {
                int c = (a + b) / 2;
                int d = names [c].compareTo (stripped);
                if (d == 0)
                {
                    _opsIndex = c;
                    break;
                }
                if (d > 0)
                    b = c;
                else
                    a = c + 1;
            }
        }
        switch (_opsIndex)
        {
            case 0:  // createSession
            {
                return createSessionOp (in, rh);
            }

            default:
            {
                throw new org.omg.CORBA.BAD_OPERATION ();
            }

        }
    }

    private org.omg.CORBA.portable.OutputStream createSessionOp (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
    {

        org.omg.CORBA.portable.OutputStream _os = null;
        ISession _result;
        // createSession runs before the reply is created, so an exception from it never yields a
        // normal reply stream.
        _result = createSession ();
        _os = rh.createReply ();
        ISessionHelper.write (_os, _result);
        return _os;
    }

} // class ISimulationServerPOA
