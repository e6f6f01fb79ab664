/*
 * Client-side proxy for the process-control operations: deploy, deploySimulation,
 * redeployOrgCharts and the check for missing simulation data. Each method loops like the
 * orchestration stub. On a remote call it marshals the session ids and arguments in declared
 * order, invokes, and decodes either the result or an AGEException; a RemarshalException or a null
 * servant lookup restarts the loop. On the collocated path, struct values are written to an ORB
 * stream and read back before or after the servant call. Session ids are primitive longs and go to
 * the servant unchanged.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IProcessControlStub extends ObjectImpl implements IProcessControl
{

    /**
     * A single repository id; unlike the orchestration stub, this interface reports no inherited
     * ids.
     */
    private static final String _ob_ids_[] = {
        "IDL:georchestration/IProcessControl:1.0"
    };

    public String[] _ids()
    {
        return _ob_ids_;
    }

    /**
     * The arguments are written in a fixed order: user session id, database session id, path GUID,
     * then add-in SOID.
     */
    public VDeployResult deploy(long userSessionId, long ariselevel_sessionId, VGUID pathGuid, VSOID addInSoid)
        throws AGEException
    {
        while (true)
        {
            if (!_is_local())
            {
                InputStream _in = null;
                try
                {
                    OutputStream _out = _request("deploy", true);
                    // The order of these writes must match the IDL parameter order, because the
                    // receiver decodes them by position; both ids are longs, so swapping the lines
                    // would still compile.
                    SessionIdHelper.write(_out, userSessionId);
                    DbSessionIdHelper.write(_out, ariselevel_sessionId);
                    VGUIDHelper.write(_out, pathGuid);
                    VSOIDHelper.write(_out, addInSoid);
                    _in = _invoke(_out);
                    // Decodes the deploy result struct from the reply.
                    return VDeployResultHelper.read(_in);
                }
                catch (ApplicationException _ex)
                {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(AGEExceptionHelper.id()))
                        throw AGEExceptionHelper.read(_in);
                    else
                        throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                catch (RemarshalException _rx) { }
                finally
                {
                    _releaseReply(_in);
                }
                continue;
            }
            ServantObject _so = _servant_preinvoke("deploy", _ob_opsClass);
            // A null servant restarts the loop, just as in the remote retry case.
            if (_so == null)
                continue;
            IProcessControlOperations _self = (IProcessControlOperations)_so.servant;
            try
            {
                // pass copies of arguments and result to keep by-value semantics for the collocated servant
                OutputStream _out = _orb().create_output_stream();
                // Both values go into one stream and must be read back in the same order, GUID
                // first.
                VGUIDHelper.write(_out, pathGuid);
                VSOIDHelper.write(_out, addInSoid);
                InputStream _in1 = _out.create_input_stream();
                // Java evaluates the arguments left to right, which keeps the GUID read ahead of
                // the SOID read and aligned with the write order above.
                VDeployResult vdeployresult = _self.deploy(userSessionId, ariselevel_sessionId, VGUIDHelper.read(_in1), VSOIDHelper.read(_in1));
                OutputStream _out1 = _orb().create_output_stream();
                // The servant's result is written out and read back, so the caller receives a
                // separate object from the one the servant returned.
                VDeployResultHelper.write(_out1, vdeployresult);
                return VDeployResultHelper.read(_out1.create_input_stream());
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Marshals exactly like deploy; on this side the only difference is the operation name.
     */
    public VDeployResult deploySimulation(long userSessionId, long ariselevel_sessionId, VGUID pathGuid, VSOID addInSoid)
        throws AGEException
    {
        while (true)
        {
            if (!_is_local())
            {
                InputStream _in = null;
                try
                {
                    OutputStream _out = _request("deploySimulation", true);
                    SessionIdHelper.write(_out, userSessionId);
                    DbSessionIdHelper.write(_out, ariselevel_sessionId);
                    VGUIDHelper.write(_out, pathGuid);
                    VSOIDHelper.write(_out, addInSoid);
                    _in = _invoke(_out);
                    return VDeployResultHelper.read(_in);
                }
                catch (ApplicationException _ex)
                {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(AGEExceptionHelper.id()))
                        throw AGEExceptionHelper.read(_in);
                    else
                        throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                catch (RemarshalException _rx) { }
                finally
                {
                    _releaseReply(_in);
                }
                continue;
            }
            ServantObject _so = _servant_preinvoke("deploySimulation", _ob_opsClass);
            if (_so == null)
                continue;
            IProcessControlOperations _self = (IProcessControlOperations)_so.servant;
            try
            {
                OutputStream _out = _orb().create_output_stream();
                VGUIDHelper.write(_out, pathGuid);
                VSOIDHelper.write(_out, addInSoid);
                InputStream _in1 = _out.create_input_stream();
                VDeployResult vdeployresult = _self.deploySimulation(userSessionId, ariselevel_sessionId, VGUIDHelper.read(_in1), VSOIDHelper.read(_in1));
                OutputStream _out1 = _orb().create_output_stream();
                VDeployResultHelper.write(_out1, vdeployresult);
                return VDeployResultHelper.read(_out1.create_input_stream());
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Takes only the database session id and a list of source GUID strings, marshalled as the
     * stringList sequence.
     */
    public VDeployResult redeployOrgCharts(long ariselevel_sessionId, String sourceGuids[])
        throws AGEException
    {
        while (true)
        {
            if (!_is_local())
            {
                InputStream _in = null;
                try
                {
                    OutputStream _out = _request("redeployOrgCharts", true);
                    DbSessionIdHelper.write(_out, ariselevel_sessionId);
                    // Writes the element count as an unsigned long, then each entry as a wide
                    // string.
                    stringListHelper.write(_out, sourceGuids);
                    _in = _invoke(_out);
                    return VDeployResultHelper.read(_in);
                }
                catch (ApplicationException _ex)
                {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(AGEExceptionHelper.id()))
                        throw AGEExceptionHelper.read(_in);
                    else
                        throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                catch (RemarshalException _rx) { }
                finally
                {
                    _releaseReply(_in);
                }
                continue;
            }
            ServantObject _so = _servant_preinvoke("redeployOrgCharts", _ob_opsClass);
            if (_so == null)
                continue;
            IProcessControlOperations _self = (IProcessControlOperations)_so.servant;
            try
            {
                // On the local path the string array reaches the servant as given; only the
                // returned result goes through a stream.
                VDeployResult vdeployresult = _self.redeployOrgCharts(ariselevel_sessionId, sourceGuids);
                OutputStream _out = _orb().create_output_stream();
                VDeployResultHelper.write(_out, vdeployresult);
                return VDeployResultHelper.read(_out.create_input_stream());
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The remote reply is decoded by the sequence helper VSimulateCheckResultHelper, while the
     * local path builds the same sequence encoding by hand.
     */
    public VSimulateCheckResultEntry[] checkForMissingSimulationData(long userSessionId, VGUID applicationGuid, VSOID applicationInstanceId)
        throws AGEException
    {
        while (true)
        {
            if (!_is_local())
            {
                InputStream _in = null;
                try
                {
                    OutputStream _out = _request("checkForMissingSimulationData", true);
                    SessionIdHelper.write(_out, userSessionId);
                    VGUIDHelper.write(_out, applicationGuid);
                    VSOIDHelper.write(_out, applicationInstanceId);
                    _in = _invoke(_out);
                    return VSimulateCheckResultHelper.read(_in);
                }
                catch (ApplicationException _ex)
                {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(AGEExceptionHelper.id()))
                        throw AGEExceptionHelper.read(_in);
                    else
                        throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                catch (RemarshalException _rx) { }
                finally
                {
                    _releaseReply(_in);
                }
                continue;
            }
            ServantObject _so = _servant_preinvoke("checkForMissingSimulationData", _ob_opsClass);
            if (_so == null)
                continue;
            IProcessControlOperations _self = (IProcessControlOperations)_so.servant;
            try
            {
                OutputStream _out = _orb().create_output_stream();
                VGUIDHelper.write(_out, applicationGuid);
                VSOIDHelper.write(_out, applicationInstanceId);
                InputStream _in1 = _out.create_input_stream();
                VSimulateCheckResultEntry entries[] = _self.checkForMissingSimulationData(userSessionId, VGUIDHelper.read(_in1), VSOIDHelper.read(_in1));
                OutputStream _out1 = _orb().create_output_stream();
                // The array is copied by hand: for three entries the stream holds the count 3
                // followed by three encoded entries.
                int len1 = entries.length;
                _out1.write_ulong(len1);
                for (int i = 0; i < len1; i++)
                    VSimulateCheckResultEntryHelper.write(_out1, entries[i]);

                InputStream _in2 = _out1.create_input_stream();
                // The read side takes its size from the count it wrote, allocates an array of that
                // length and fills it in stream order.
                int len2 = _in2.read_ulong();
                VSimulateCheckResultEntry result[] = new VSimulateCheckResultEntry[len2];
                for (int i = 0; i < len2; i++)
                    result[i] = VSimulateCheckResultEntryHelper.read(_in2);

                // The returned array is a fresh copy, so later changes the servant makes to its
                // own entries do not reach the caller.
                return result;
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Expected servant type for _servant_preinvoke; the servant is cast to this operations
     * interface before each local call.
     */
    public static final Class _ob_opsClass;

    static 
    {
        _ob_opsClass = IProcessControlOperations.class;
    }


}
