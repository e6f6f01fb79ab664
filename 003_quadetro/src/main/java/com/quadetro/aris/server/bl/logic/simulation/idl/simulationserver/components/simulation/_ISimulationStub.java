/*
 * Client-side proxy for the ISimulation interface that forwards each call either across the ORB or
 * directly to a servant in the same process. Each method loops. When _is_local() is false, it
 * marshals its arguments into a request named after the operation, invokes it and unmarshals the
 * reply with a matching helper. When _is_local() is true, it borrows the colocated servant through
 * _servant_preinvoke, calls it directly and hands it back with _servant_postinvoke. A remarshal
 * request or a missing servant sends the loop round again. A declared ServerException is rebuilt
 * and thrown; any other user exception becomes CORBA UNKNOWN.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import org.omg.CORBA.UNKNOWN;

/**
 * Inherits the delegate-based plumbing (_request, _invoke, _releaseReply, _servant_preinvoke,
 * _servant_postinvoke) from ObjectImpl. This class adds only the per-operation marshaling and the
 * choice between the remote and the local path.
 */
public class _ISimulationStub
    extends org.omg.CORBA.portable.ObjectImpl
    implements ISimulation
{

    /**
     * Returns the shared static array itself, not a copy, so every instance of this stub reports
     * the same two ids.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Repository ids reported through _ids(), in the usual order: first the interface this stub
     * represents, then the interface it inherits from.
     */
    private static final String __ids[] = {
        "IDL:simulationserver/components/simulation/ISimulation:1.0", "IDL:simulationserver/server/ISimulationComponent:1.0"
    };

    /**
     * Sends the wide string s as the only argument of operation "initSimulation" and returns the
     * string sequence from the reply, decoded by StringListHelper. The do/while(true) ends only
     * through a return or a throw, so repeated remarshals or a servant that keeps being
     * unavailable keep the loop running. Every other method in this class follows this same
     * two-path shape.
     */
    public String[] initSimulation(String s)
        throws ServerException
    {
        // Each pass checks again where the object lives, so after a remarshal the next attempt can
        // switch between the remote and the colocated path.
        do
        {
            // Remote path, taken when the delegate reports that the target is not in this process.
            if(!_is_local())
            {
                // Declared outside the try so the finally block can release whichever stream was
                // obtained, the normal reply or the exception body. It stays null if _request or
                // _invoke fails before a reply exists.
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    // The true flag asks for a response, which makes this a two-way call that
                    // waits for the reply or for a failure.
                    org.omg.CORBA.portable.OutputStream outputstream = _request("initSimulation", true);
                    // Arguments must be written in IDL parameter order, because the server reads
                    // them back in that same order; the stream carries no argument names.
                    outputstream.write_wstring(s);
                    // Blocks until the reply arrives. A system exception, such as a communication
                    // failure, is not caught below and leaves the method as it is, after the
                    // finally block runs.
                    inputstream = _invoke(outputstream);
                    // The reply body holds only the return value, because the operation has no out
                    // or inout parameters.
                    String result[] = StringListHelper.read(inputstream);
                    return result;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    // The repository id of the user exception decides how it is rethrown.
                    String id = applicationexception.getId();
                    // Reassigned so the finally block releases the exception body rather than
                    // leaving it with the ORB.
                    inputstream = applicationexception.getInputStream();
                    // ServerException is the only user exception this operation declares, so only
                    // its id is decoded into a typed exception.
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        // Rebuilds the ServerException from the reply stream and throws it to the
                        // caller as the checked exception the signature declares.
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    // Any other user exception has no place in the Java signature, so it becomes a
                    // CORBA UNKNOWN system exception whose message is "Unexpected User Exception:
                    // " followed by the id.
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    // Runs on return, on throw and after a remarshal, so each attempt gives its
                    // reply stream back to the ORB, even when that stream is still null.
                    _releaseReply(inputstream);
                }
                // Reached only after a RemarshalException was swallowed. The request is rebuilt
                // from scratch on the next pass, which works because s is still held unchanged.
                continue;
            }
            // Asks the ORB for the colocated servant, naming the operation and the expected
            // operations type.
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("initSimulation", _ob_opsClass);
            // A null ServantObject means the servant is not local or not of the expected type.
            // Looping back checks _is_local() again and may take the remote path instead.
            if(servantobject == null)
                continue;
            // The cast depends on _ob_opsClass having been handed to _servant_preinvoke as the
            // expected type.
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                // Direct Java call: the servant receives the caller's own reference to s, and its
                // return value comes back without any marshaling.
                String[] result = _localservant.initSimulation(s);
                return result;
            }
            finally
            {
                // Must follow every successful preinvoke, even when the servant throws, so the ORB
                // can release whatever it set up for the local call.
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Same two-path call as initSimulation, but with one structured argument:
     * VSimInitParametersHelper writes the VSimInitParameters fields into the request, and the
     * reply is again a string sequence. On the local path the servant gets the very object the
     * caller passed, with no copy made by this stub, so any change the servant makes to it is
     * visible to the caller.
     */
    public String[] initSimulation2(com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimInitParameters vsiminitparameters)
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("initSimulation2", true);
                    // The helper writes the fields in a fixed order that the server's reader must
                    // mirror, because CDR carries no field names.
                    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimInitParametersHelper.write(outputstream, vsiminitparameters);
                    inputstream = _invoke(outputstream);
                    // Decodes the string sequence; a zero-length sequence comes back as an empty
                    // array.
                    String result[] = StringListHelper.read(inputstream);
                    return result;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                // Remarshal retry: on the next pass the structure is marshaled again from the same
                // object.
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("initSimulation2", _ob_opsClass);
            // No usable local servant; the loop starts over and may go remote.
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                // The local servant gets the caller's vsiminitparameters reference itself.
                String[] result = _localservant.initSimulation2(vsiminitparameters);
                return result;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Takes no arguments, so the request body is empty. The reply carries an object reference,
     * which IFileTransferHelper.read turns into an IFileTransfer the caller can invoke. Locally,
     * the servant's own return value is passed through as it is.
     */
    public com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransfer createFileTransfer()
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("createFileTransfer", true);
                    // With nothing written after _request, the call still goes out as a full
                    // two-way request and waits for the reply.
                    inputstream = _invoke(outputstream);
                    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransfer result = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransferHelper.read(inputstream);
                    return result;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                // Remarshal retry; there are no arguments to rebuild, only the empty request
                // itself.
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("createFileTransfer", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                // The reference returned by the local servant reaches the caller unchanged.
                com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransfer result = _localservant.createFileTransfer();
                return result;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Declares no user exceptions, so an error raised by the server as a user exception reaches
     * the caller only as CORBA UNKNOWN. The call sends no arguments and reads no result, yet still
     * waits for the reply, so a normal return means the server finished the call.
     */
    public void initExtendedStats()
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("initExtendedStats", true);
                    inputstream = _invoke(outputstream);
                    // The reply is obtained but not read, because a void operation carries no data
                    // back; the finally block still releases it.
                    return;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    // No user exception is declared for this operation, so every id,
                    // ServerException's included, is mapped to UNKNOWN.
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("initExtendedStats", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                // On the void local path, the finally block below runs before the return that
                // follows it.
                _localservant.initExtendedStats();
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            // Leaves the loop; without this return the do/while(true) would call the servant
            // again.
            return;
        } while(true);
    }

    /**
     * Sends l as an IDL unsigned long long. Java has no unsigned 64-bit type, so the bits go out
     * as they are: for example, -1 is read as 18446744073709551615 by a server that uses an
     * unsigned type, while a Java server reads -1 again. The local path hands the same Java long
     * straight to the servant.
     */
    public void setWarmupPeriod(long l)
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("setWarmupPeriod", true);
                    // write_ulonglong puts the same 64 bits on the wire that write_longlong would;
                    // only the IDL type they are declared as differs.
                    outputstream.write_ulonglong(l);
                    inputstream = _invoke(outputstream);
                    // Returns as soon as the reply arrives; the empty reply needs no reading.
                    return;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                // Remarshal retry: l is written again on the next pass.
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("setWarmupPeriod", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                // The servant receives l with its Java sign intact, with no unsigned reading
                // applied.
                _localservant.setWarmupPeriod(l);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            // Ends the loop after postinvoke has run for the void local call.
            return;
        } while(true);
    }

    /**
     * Writes i and then j as 32-bit IDL longs and reads one 32-bit long back. Both arguments have
     * the same type, so swapping the two writes would not fail: the server would silently receive
     * them the other way round. No user exception is declared, so any server error id becomes
     * UNKNOWN.
     */
    public int getCountOfValuesInRow(int i, int j)
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("getCountOfValuesInRow", true);
                    outputstream.write_long(i);
                    outputstream.write_long(j);
                    inputstream = _invoke(outputstream);
                    // read_long reads a signed 32-bit value, which matches the int return type
                    // exactly.
                    int result = inputstream.read_long();
                    return result;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    // Also covers a ServerException raised by the server, since this signature
                    // cannot throw it.
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("getCountOfValuesInRow", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                // The local servant sees i and j in the same positions that the remote request
                // carries them.
                int result = _localservant.getCountOfValuesInRow(i, j);
                return result;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Sends the int i and returns the server's string sequence, decoded by StringListHelper;
     * ServerException is the declared error.
     */
    public String[] getCumulStatMetaData(int i)
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("getCumulStatMetaData", true);
                    // The request body is just this one 32-bit value.
                    outputstream.write_long(i);
                    inputstream = _invoke(outputstream);
                    String result[] = StringListHelper.read(inputstream);
                    return result;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    // Releases either the decoded reply or the exception body read above.
                    _releaseReply(inputstream);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("getCumulStatMetaData", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                // Locally, the servant's array is returned as it is, with no copy made by this
                // stub.
                String[] result = _localservant.getCumulStatMetaData(i);
                return result;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Sends the same single 32-bit i as getCumulStatMetaData, but the reply is a two-dimensional
     * table of StatValue decoded by TableHelper. Both paths return the table directly to the
     * caller.
     */
    public StatValue[][] getCumulStatData(int i)
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("getCumulStatData", true);
                    outputstream.write_long(i);
                    inputstream = _invoke(outputstream);
                    // The whole table is decoded before this method returns, so the caller
                    // receives a fully built array rather than a view of the stream.
                    StatValue result[][] = TableHelper.read(inputstream);
                    return result;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                // Remarshal retry with the same i.
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("getCumulStatData", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                StatValue result[][] = _localservant.getCumulStatData(i);
                return result;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Marshals three arguments in the order i, s, j (a 32-bit long, a wide string and another
     * 32-bit long) and reads back the same table type as getCumulStatData. Because the string sits
     * between the two ints on the wire, the order of the writes must follow the parameter list
     * exactly.
     */
    public StatValue[][] getWeakPointStats(int i, String s, int j)
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("getWeakPointStats", true);
                    outputstream.write_long(i);
                    // write_wstring sends s as an IDL wide string, so characters outside a narrow
                    // code set keep their values in transit.
                    outputstream.write_wstring(s);
                    outputstream.write_long(j);
                    inputstream = _invoke(outputstream);
                    // Same table decoding as getCumulStatData, through TableHelper.
                    StatValue result[][] = TableHelper.read(inputstream);
                    return result;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("getWeakPointStats", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                // The local call gets the three arguments in the same order they are written for
                // the remote request.
                StatValue result[][] = _localservant.getWeakPointStats(i, s, j);
                return result;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Sends i and the wide string s and returns one VSimStatisticInfo structure, built by
     * VSimStatisticInfoHelper from the reply. Locally, the caller receives exactly the object the
     * servant returned, not a copy made by this stub.
     */
    public com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticInfo getStatNames(int i, String s)
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("getStatNames", true);
                    outputstream.write_long(i);
                    outputstream.write_wstring(s);
                    inputstream = _invoke(outputstream);
                    // The structure is decoded field by field in the order the server wrote it.
                    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticInfo result = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticInfoHelper.read(inputstream);
                    return result;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                // Remarshal retry; i and s are both written again.
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("getStatNames", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticInfo result = _localservant.getStatNames(i, s);
                return result;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Uses the same three-argument layout as getWeakPointStats (i, s, j) but answers with an array
     * of VSimResponse read by VSimResponsesHelper. The result, remote or local, goes to the caller
     * without further processing.
     */
    public com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimResponse[] getResponses(int i, String s, int j)
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("getResponses", true);
                    outputstream.write_long(i);
                    outputstream.write_wstring(s);
                    outputstream.write_long(j);
                    inputstream = _invoke(outputstream);
                    // The element count comes from the reply, so the length of the array is
                    // decided by the server.
                    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimResponse result[] = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimResponsesHelper.read(inputstream);
                    return result;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                // Remarshal retry with all three arguments rewritten.
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("getResponses", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimResponse result[] = _localservant.getResponses(i, s, j);
                return result;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Sends an array of VSimClientResponse, which VSimClientResponsesHelper writes as a sequence:
     * its length followed by each element. Nothing comes back except a possible ServerException.
     * On the local path the servant receives the caller's array itself, so later changes to its
     * elements by either side are shared.
     */
    public void setSelectedResponses(com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimClientResponse avsimclientresponse[])
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("setSelectedResponses", true);
                    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimClientResponsesHelper.write(outputstream, avsimclientresponse);
                    inputstream = _invoke(outputstream);
                    // Returning here means the server accepted the request without raising a user
                    // exception.
                    return;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                // Remarshal retry; the whole sequence is marshaled again from the caller's array.
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("setSelectedResponses", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                // No marshaling on this path, so the servant works on the same element objects the
                // caller holds.
                _localservant.setSelectedResponses(avsimclientresponse);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            return;
        } while(true);
    }

    /**
     * Sends i as an IDL unsigned 32-bit long. For example, an int of -1 arrives as 4294967295 at a
     * server with unsigned types, while a Java server reads -1 again. No user exception is
     * declared, so server errors come back only as UNKNOWN or as system exceptions.
     */
    public void setReplicationNumber(int i)
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("setReplicationNumber", true);
                    // write_ulong writes the same 32 bits as write_long would; only the declared
                    // IDL type differs.
                    outputstream.write_ulong(i);
                    inputstream = _invoke(outputstream);
                    return;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    // A ServerException raised by the server would also end up here, because this
                    // signature cannot throw it.
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("setReplicationNumber", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                _localservant.setReplicationNumber(i);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            // Ends the loop once the servant call and postinvoke are done.
            return;
        } while(true);
    }

    /**
     * Takes no arguments and returns the array of VSimResponseValue that VSimResponseValuesHelper
     * reads from the reply; ServerException is the declared error.
     */
    public com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimResponseValue[] getResponseValues()
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("getResponseValues", true);
                    // An empty request still travels as a two-way call and waits for the result.
                    inputstream = _invoke(outputstream);
                    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimResponseValue result[] = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimResponseValuesHelper.read(inputstream);
                    return result;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("getResponseValues", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                // The servant's array is returned directly to the caller on the local path.
                com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimResponseValue result[] = _localservant.getResponseValues();
                return result;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Writes i, then the VFormatterArgument array as a sequence through VFormatterArgumentsHelper,
     * then the wide string s, and returns a string sequence. The array sits in the middle of the
     * request, so the server can reach s only after reading the array's length and every element.
     */
    public String[] getChartName(int i, VFormatterArgument avformatterargument[], String s)
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("getChartName", true);
                    outputstream.write_long(i);
                    // The helper writes the length first and then each element, so the element
                    // count is fixed by the array passed in.
                    VFormatterArgumentsHelper.write(outputstream, avformatterargument);
                    outputstream.write_wstring(s);
                    inputstream = _invoke(outputstream);
                    String result[] = StringListHelper.read(inputstream);
                    return result;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("getChartName", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                // Locally, the formatter array and s reach the servant as the same objects the
                // caller holds.
                String[] result = _localservant.getChartName(i, avformatterargument, s);
                return result;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Marshals the VSimParameters structure through VSimParametersHelper and waits for the string
     * sequence the server returns. The request is two-way, so the calling thread stays blocked
     * until the server replies; calling another operation such as stopSimulation in the meantime
     * needs a second thread.
     */
    public String[] runSimulation(com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimParameters vsimparameters)
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("runSimulation", true);
                    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimParametersHelper.write(outputstream, vsimparameters);
                    // Blocks for as long as the server takes to answer; no timeout is set in this
                    // method.
                    inputstream = _invoke(outputstream);
                    String result[] = StringListHelper.read(inputstream);
                    return result;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                // Remarshal retry: the parameters are marshaled again and the operation is
                // requested afresh.
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("runSimulation", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                String[] result = _localservant.runSimulation(vsimparameters);
                return result;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Marshals exactly the same VSimParameters layout as runSimulation and reads the same string
     * sequence reply, but under a different operation name. The name passed to _request and
     * _servant_preinvoke is what the server dispatches on, so the two methods differ on the wire
     * only there.
     */
    public String[] runSimulationSteps(com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimParameters vsimparameters)
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    // The name must match the IDL operation exactly; a misspelling would reach the
                    // server as an operation it does not know.
                    org.omg.CORBA.portable.OutputStream outputstream = _request("runSimulationSteps", true);
                    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimParametersHelper.write(outputstream, vsimparameters);
                    inputstream = _invoke(outputstream);
                    String result[] = StringListHelper.read(inputstream);
                    return result;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("runSimulationSteps", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                String[] result = _localservant.runSimulationSteps(vsimparameters);
                return result;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Sends an empty two-way request and returns once the server acknowledges it, or throws
     * ServerException. It is a blocking call like the others; a runSimulation call still waiting
     * on another thread is a separate request.
     */
    public void stopSimulation()
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("stopSimulation", true);
                    // The void reply carries nothing to read, so the method returns as soon as it
                    // arrives.
                    inputstream = _invoke(outputstream);
                    return;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                // Remarshal retry of the empty request.
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("stopSimulation", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                _localservant.stopSimulation();
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            return;
        } while(true);
    }

    /**
     * Writes i and j as two 32-bit longs and returns no result; a ServerException from the server
     * is rebuilt and rethrown. As in getCountOfValuesInRow, the two ints are told apart only by
     * their position in the request.
     */
    public void initCache(int i, int j)
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("initCache", true);
                    outputstream.write_long(i);
                    outputstream.write_long(j);
                    inputstream = _invoke(outputstream);
                    // A normal return means the server processed both values without a user
                    // exception.
                    return;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("initCache", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                // The local servant receives i and j in the same positions as the remote request
                // carries them.
                _localservant.initCache(i, j);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            return;
        } while(true);
    }

    /**
     * Sends an empty request; the reply is one VSimStepGroup structure read by
     * VSimStepGroupHelper. Each call is a fresh round trip and the stub keeps no position of its
     * own, so whatever decides which group comes next is held by the servant.
     */
    public com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStepGroup getNextStepGroup()
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("getNextStepGroup", true);
                    inputstream = _invoke(outputstream);
                    // Decodes one structure per call; nothing is cached between calls.
                    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStepGroup result = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStepGroupHelper.read(inputstream);
                    return result;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("getNextStepGroup", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStepGroup result = _localservant.getNextStepGroup();
                return result;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Sends an empty two-way request with no result, and raises ServerException if the server
     * reports one.
     */
    public void terminateCache()
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("terminateCache", true);
                    inputstream = _invoke(outputstream);
                    // The empty reply is released in the finally block without being read.
                    return;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("terminateCache", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                _localservant.terminateCache();
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            return;
        } while(true);
    }

    /**
     * Sends the wide string s and returns the VSimStatistic array read by VSimStatisticsHelper.
     * The same helper decodes the replies of getCumulStatisticMap, getDetailStatisticMap and both
     * ByModelType variants, so all five share one reply layout.
     */
    public com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic[] getStatisticMap(String s)
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("getStatisticMap", true);
                    outputstream.write_wstring(s);
                    inputstream = _invoke(outputstream);
                    // The array length comes from the reply; a zero-length sequence becomes an
                    // empty array.
                    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic result[] = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticsHelper.read(inputstream);
                    return result;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("getStatisticMap", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic result[] = _localservant.getStatisticMap(s);
                return result;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Uses the same request and reply layout as getStatisticMap; only the operation name sent to
     * the server differs.
     */
    public com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic[] getCumulStatisticMap(String s)
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("getCumulStatisticMap", true);
                    outputstream.write_wstring(s);
                    inputstream = _invoke(outputstream);
                    // Decoded with the same helper as getStatisticMap.
                    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic result[] = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticsHelper.read(inputstream);
                    return result;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("getCumulStatisticMap", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic result[] = _localservant.getCumulStatisticMap(s);
                return result;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Adds a 32-bit i after the wide string s. Here the string comes first on the wire, the
     * reverse of the int-then-string order of getStatNames, so argument writes cannot be copied
     * between those methods unchanged.
     */
    public com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic[] getCumulStatisticMapByModelType(String s, int i)
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("getCumulStatisticMapByModelType", true);
                    outputstream.write_wstring(s);
                    // Written after s, matching the (String, int) parameter order.
                    outputstream.write_long(i);
                    inputstream = _invoke(outputstream);
                    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic result[] = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticsHelper.read(inputstream);
                    return result;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("getCumulStatisticMapByModelType", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic result[] = _localservant.getCumulStatisticMapByModelType(s, i);
                return result;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Sends the same single-string request as getStatisticMap and gets a VSimStatistic array back
     * through the same helper.
     */
    public com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic[] getDetailStatisticMap(String s)
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("getDetailStatisticMap", true);
                    outputstream.write_wstring(s);
                    inputstream = _invoke(outputstream);
                    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic result[] = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticsHelper.read(inputstream);
                    return result;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("getDetailStatisticMap", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic result[] = _localservant.getDetailStatisticMap(s);
                return result;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Same layout as getCumulStatisticMapByModelType: wide string s, then 32-bit i, with an array
     * of VSimStatistic as the reply.
     */
    public com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic[] getDetailStatisticMapByModelType(String s, int i)
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("getDetailStatisticMapByModelType", true);
                    outputstream.write_wstring(s);
                    // Follows s on the wire, as in the cumulative variant.
                    outputstream.write_long(i);
                    inputstream = _invoke(outputstream);
                    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic result[] = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticsHelper.read(inputstream);
                    return result;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("getDetailStatisticMapByModelType", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic result[] = _localservant.getDetailStatisticMapByModelType(s, i);
                return result;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Sends the wide string s and reads back a single wide string; it is the only method here
     * whose reply is a bare string rather than a sequence or a structure.
     */
    public String getVersion(String s)
        throws ServerException
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("getVersion", true);
                    outputstream.write_wstring(s);
                    inputstream = _invoke(outputstream);
                    // Read with read_wstring, the counterpart of the write_wstring used for string
                    // arguments throughout this class.
                    String result = inputstream.read_wstring();
                    return result;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    if(id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read(inputstream);
                    }
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("getVersion", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                String result = _localservant.getVersion(s);
                return result;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Has no arguments, no result and no declared user exception, so any user exception id the
     * server returns surfaces as UNKNOWN. The call does not change this stub object itself; it
     * only forwards "destroy" to the target, remotely or to the local servant.
     */
    public void destroy()
    {
        do
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("destroy", true);
                    inputstream = _invoke(outputstream);
                    // Returns once the server replies; the stub can still be invoked afterwards,
                    // and what such calls do depends on the target.
                    return;
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception) { }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    String id = applicationexception.getId();
                    inputstream = applicationexception.getInputStream();
                    // With no declared exception, every user exception id ends up here.
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(id).toString());
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("destroy", _ob_opsClass);
            if(servantobject == null)
                continue;
            ISimulationOperations _localservant = (ISimulationOperations)servantobject.servant;
            try
            {
                _localservant.destroy();
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            return;
        } while(true);
    }

    /**
     * Expected operations type passed to every _servant_preinvoke call. It lets the ORB check that
     * a colocated servant implements ISimulationOperations before each method casts
     * servantobject.servant to that type.
     */
    public static final java.lang.Class _ob_opsClass = ISimulationOperations.class;

}
