/*
 * Server-side skeleton for the IProcessControl CORBA interface. _invoke maps an incoming operation
 * name to an index by binary search. A per-operation method then unmarshals the arguments from the
 * request stream and calls the abstract operation that a subclass supplies through
 * IProcessControlOperations. It marshals either the result or an AGEException into the reply. The
 * reply stream is created only after the operation returns or throws, so the handler picks a
 * normal or exception reply to match the outcome.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IProcessControlPOA extends Servant
        implements InvokeHandler, IProcessControlOperations {
    /**
     * Single repository id, reported by _all_interfaces.
     */
    static final String[] _ob_ids_ = {"IDL:georchestration/IProcessControl:1.0"};

    /**
     * Narrows the object reference obtained for this servant to the typed IProcessControl; the
     * overload below does the same using the given ORB.
     */
    public IProcessControl _this()
    {
        return IProcessControlHelper.narrow(super._this_object());
    }

    public IProcessControl _this(ORB orb)
    {
        return IProcessControlHelper.narrow(super._this_object(orb));
    }

    /**
     * Returns the same one-id array whatever POA or object id is passed.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }

    public OutputStream _invoke(String opName, InputStream _is, ResponseHandler handler)
    {
        // Must stay in ascending String.compareTo order for the binary search, and each position
        // must match its case in the switch below; adding an operation means inserting it in order
        // and renumbering the cases.
        String __method[] = {
                                        "checkForMissingSimulationData", 
                                        "deploy", 
                                        "deploySimulation", 
                                        "redeployOrgCharts"
                                    };
        int low = 0, high = __method.length, index = -1;
        while (low < high)
        {
            // Example for opName "deploy": low 0, high 4, mid 2 gives "deploySimulation", which
            // compares greater, so high becomes 2; mid 1 then matches and index is 1.
            int mid = (low + high) / 2, cmp = __method[mid].compareTo(opName);
            if (cmp == 0)
            {   
                index = mid;
                break;
            }
            else if (cmp > 0)
                high = mid;
            else
                low = mid + 1;
        }

        // Fallback for names with a leading underscore: the underscore is stripped and the same
        // binary search runs again, so "_deploy" also resolves to index 1.
        if (index == -1 && opName.charAt(0) == '_')
        {
                int lo = 0, hi = __method.length;
                opName = opName.substring(1);
                for (int mid; lo < hi;)
                {
                        mid = (lo + hi) / 2;
                        int cmp = __method[mid].compareTo(opName);
                        if (cmp == 0)
                        {
                                index = mid;
                                break;
                        }
                        else if (cmp > 0)
                                hi = mid;
                        else
                                lo = mid + 1;
                }
        }

        switch (index)
        {


            case 0:  // georchestration/IProcessControl/checkForMissingSimulationData
                {
                    return _OB_op_checkForMissingSimulationData(_is, handler);
                }

            case 1:  // georchestration/IProcessControl/deploy
                {
                    return _OB_op_deploy(_is, handler);
                }

            case 2:  // georchestration/IProcessControl/deploySimulation
                {
                    return _OB_op_deploySimulation(_is, handler);
                }

            case 3:  // georchestration/IProcessControl/redeployOrgCharts
                {
                    return _OB_op_redeployOrgCharts(_is, handler);
                }

            default:
                // Any name found by neither search is rejected with the standard CORBA
                // BAD_OPERATION system exception.
                throw new BAD_OPERATION();
        }
    }

    private OutputStream _OB_op_checkForMissingSimulationData(InputStream _is, ResponseHandler handler)
    {
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID gVGUID = null;
        com.quadetro.aris.cltech.common.corba.ariscommon.VSOID soImplVSOID = null;
        // Arguments are read in the fixed order session id, VGUID, VSOID; this order must match
        // how the caller wrote them, since the stream carries no field names.
        long sessionId = SessionIdHelper.read(_is);
        gVGUID =
                VGUIDHelper.read(_is);
        soImplVSOID =
                VSOIDHelper.read(_is);
        OutputStream _os = null;
        try
        {
            VSimulateCheckResultEntry __result[] = null;
            __result = checkForMissingSimulationData(sessionId, gVGUID, soImplVSOID);
            // Only after the operation returns is a normal reply created and the result array
            // written into it.
            _os = handler.createReply();
            VSimulateCheckResultHelper.write(_os, __result);
        }
        catch (AGEException vAGEException)
        {
            // AGEException is marshalled as a user exception reply; any other exception is not
            // caught here and leaves the method.
            _os = handler.createExceptionReply();
            AGEExceptionHelper.write(_os, vAGEException);
        }
        return _os;
    }

    private OutputStream _OB_op_deploy(InputStream _is, ResponseHandler handler)
    {
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID gVGUID = null;
        com.quadetro.aris.cltech.common.corba.ariscommon.VSOID soImplVSOID = null;
        long sessionId = SessionIdHelper.read(_is);
        // Unlike checkForMissingSimulationData, deploy reads a database session id right after the
        // session id and before the VGUID.
        long dbSessionId = DbSessionIdHelper.read(_is);

        gVGUID =
                VGUIDHelper.read(_is);
        soImplVSOID =
                VSOIDHelper.read(_is);
        OutputStream _os = null;
        try
        {
            VDeployResult __result = null;
            __result = deploy(sessionId, dbSessionId, gVGUID, soImplVSOID);
            _os = handler.createReply();
            VDeployResultHelper.write(_os, __result);
        }
        catch (AGEException vAGEException)
        {
            _os = handler.createExceptionReply();
            AGEExceptionHelper.write(_os, vAGEException);
        }
        return _os;
    }

    /**
     * Uses the same unmarshalling order and reply handling as deploy, but calls deploySimulation.
     */
    private OutputStream _OB_op_deploySimulation(InputStream _is, ResponseHandler handler)
    {
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID gVGUID = null;
        com.quadetro.aris.cltech.common.corba.ariscommon.VSOID soImplVSOID = null;
        long sessionId = SessionIdHelper.read(_is);
        long dbSessionId = DbSessionIdHelper.read(_is);

        gVGUID =
                VGUIDHelper.read(_is);
        soImplVSOID =
                VSOIDHelper.read(_is);
        OutputStream _os = null;
        try
        {
            VDeployResult __result = null;
            __result = deploySimulation(sessionId, dbSessionId, gVGUID, soImplVSOID);
            _os = handler.createReply();
            VDeployResultHelper.write(_os, __result);
        }
        catch (AGEException vAGEException)
        {
            _os = handler.createExceptionReply();
            AGEExceptionHelper.write(_os, vAGEException);
        }
        return _os;
    }

    private OutputStream _OB_op_redeployOrgCharts(InputStream _is, ResponseHandler handler)
    {
        String vOrgCharts[] = null;
        // This operation takes no session id: only the database session id and then the string
        // list of org charts are read.
        long dbSessionId = DbSessionIdHelper.read(_is);

        vOrgCharts = stringListHelper.read(_is);
        OutputStream _os = null;
        try
        {
            VDeployResult __result = null;
            __result = redeployOrgCharts(dbSessionId, vOrgCharts);
            _os = handler.createReply();
            VDeployResultHelper.write(_os, __result);
        }
        catch (AGEException vAGEException)
        {
            _os = handler.createExceptionReply();
            AGEExceptionHelper.write(_os, vAGEException);
        }
        return _os;
    }
} // class IProcessControlPOA
