/*
 * Client-side proxy for the orchestration interface: each public method either sends a request to
 * a remote object or, when the target is in the same process, calls the servant directly. Every
 * method runs the same loop. If the reference is not local, it writes the operation name and any
 * arguments, invokes, and reads the typed reply. If it is local, it obtains the servant through a
 * preinvoke/postinvoke pair typed by the shared operations class. A remarshal signal or a null
 * servant restarts the loop, and any user exception id the method does not declare becomes a CORBA
 * UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IOrchestrationStub extends ObjectImpl implements IOrchestration
{

    /**
     * Repository ids this reference reports through _ids, most derived interface first, followed
     * by the two inherited interfaces; the ORB compares these strings when checking the
     * reference's type.
     */
    private static final String _ob_ids_[] = {
        "IDL:georchestration/IOrchestration:1.0", "IDL:web/IArisWebComponent:1.0", "IDL:aris/IArisComponent:1.0"
    };

    /**
     * Returns the shared static array itself, so a caller that writes into it changes the ids for
     * every instance of this stub.
     */
    public String[] _ids()
    {
        return _ob_ids_;
    }

    public IProcessControl getProcessControl()
        throws AGEException
    {
        // Loops until a reply or an exception ends the call; each pass tests locality again, so a
        // retry after remarshalling or after a failed servant lookup may take the other path.
        while (true)
        {
            if (!_is_local())
            {
                // Declared outside the try so the finally block can release whichever reply stream
                // was obtained, the normal reply or the exception's stream; it stays null if the
                // request fails before any reply arrives.
                InputStream _in = null;
                try
                {
                    // The second argument true asks for a reply; this operation has no
                    // in-parameters, so the request carries only the operation name.
                    OutputStream _out = _request("getProcessControl", true);
                    _in = _invoke(_out);
                    // Decodes the returned object reference from the reply stream.
                    return IProcessControlHelper.read(_in);
                }
                catch (ApplicationException _ex)
                {
                    // The exception's repository id selects which exception type to rebuild; the
                    // exception body is still unread in the returned stream.
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    // Only the exception this operation declares is decoded and rethrown; an
                    // unrecognised id becomes UNKNOWN, with the id in its message.
                    if (_id.equals(AGEExceptionHelper.id()))
                        throw AGEExceptionHelper.read(_in);
                    else
                        throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                catch (RemarshalException _rx) { }
                finally
                {
                    // Runs on every exit, including return and rethrow, so the reply stream is
                    // handed back to the ORB.
                    _releaseReply(_in);
                }
                // Reached only after a RemarshalException was swallowed, so the request is built
                // and sent again from scratch.
                continue;
            }
            // Asks the ORB for a collocated servant of the operations class; each successful call
            // is paired with _servant_postinvoke in the finally block below.
            ServantObject _so = _servant_preinvoke("getProcessControl", _ob_opsClass);
            // A null result means no usable local servant, so the loop starts over and tests
            // locality again.
            if (_so == null)
                continue;
            IOrchestrationOperations _self = (IOrchestrationOperations)_so.servant;
            try
            {
                // The servant's returned reference goes straight back to the caller, with no
                // stream round trip.
                return _self.getProcessControl();
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same remote and local pattern as getProcessControl, with its own operation name and reply
     * helper; only AGEException is recognised as a user exception.
     */
    public IDiagramView getDiagramView()
        throws AGEException
    {
        while (true)
        {
            if (!_is_local())
            {
                InputStream _in = null;
                try
                {
                    OutputStream _out = _request("getDiagramView", true);
                    _in = _invoke(_out);
                    return IDiagramViewHelper.read(_in);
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
            ServantObject _so = _servant_preinvoke("getDiagramView", _ob_opsClass);
            if (_so == null)
                continue;
            IOrchestrationOperations _self = (IOrchestrationOperations)_so.servant;
            try
            {
                return _self.getDiagramView();
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same pattern again; the reply is decoded by IMasterDataHelper and only AGEException is
     * rebuilt.
     */
    public IMasterData getMasterData()
        throws AGEException
    {
        while (true)
        {
            if (!_is_local())
            {
                InputStream _in = null;
                try
                {
                    OutputStream _out = _request("getMasterData", true);
                    _in = _invoke(_out);
                    return IMasterDataHelper.read(_in);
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
            ServantObject _so = _servant_preinvoke("getMasterData", _ob_opsClass);
            if (_so == null)
                continue;
            IOrchestrationOperations _self = (IOrchestrationOperations)_so.servant;
            try
            {
                return _self.getMasterData();
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same pattern; the reply is decoded by IConstantsPoolHelper.
     */
    public IConstantsPool getConstantsPool()
        throws AGEException
    {
        while (true)
        {
            if (!_is_local())
            {
                InputStream _in = null;
                try
                {
                    OutputStream _out = _request("getConstantsPool", true);
                    _in = _invoke(_out);
                    return IConstantsPoolHelper.read(_in);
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
            ServantObject _so = _servant_preinvoke("getConstantsPool", _ob_opsClass);
            if (_so == null)
                continue;
            IOrchestrationOperations _self = (IOrchestrationOperations)_so.servant;
            try
            {
                return _self.getConstantsPool();
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same pattern; the reply is decoded by IAGEHelper.
     */
    public IAGE getAGE()
        throws AGEException
    {
        while (true)
        {
            if (!_is_local())
            {
                InputStream _in = null;
                try
                {
                    OutputStream _out = _request("getAGE", true);
                    _in = _invoke(_out);
                    return IAGEHelper.read(_in);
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
            ServantObject _so = _servant_preinvoke("getAGE", _ob_opsClass);
            if (_so == null)
                continue;
            IOrchestrationOperations _self = (IOrchestrationOperations)_so.servant;
            try
            {
                return _self.getAGE();
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Unlike the other getters, this one takes a string argument and declares ServerException, so
     * the user-exception branch checks ServerException's id instead of AGEException's.
     */
    public IArisComponent getArisComponent(String component)
        throws ServerException
    {
        while (true)
        {
            if (!_is_local())
            {
                InputStream _in = null;
                try
                {
                    OutputStream _out = _request("getArisComponent", true);
                    // Arguments go after the request header and before the invoke; the component
                    // name is written as a narrow IDL string.
                    _out.write_string(component);
                    _in = _invoke(_out);
                    return IArisComponentHelper.read(_in);
                }
                catch (ApplicationException _ex)
                {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id()))
                        throw ServerExceptionHelper.read(_in);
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
            ServantObject _so = _servant_preinvoke("getArisComponent", _ob_opsClass);
            if (_so == null)
                continue;
            IOrchestrationOperations _self = (IOrchestrationOperations)_so.servant;
            try
            {
                // On the local path the string is passed to the servant as is; Java strings cannot
                // be changed, so the servant cannot alter the caller's value.
                return _self.getArisComponent(component);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Declares no user exceptions, so any ApplicationException that reaches this method is turned
     * into UNKNOWN.
     */
    public int getVersionNr()
    {
        while (true)
        {
            if (!_is_local())
            {
                InputStream _in = null;
                try
                {
                    OutputStream _out = _request("getVersionNr", true);
                    _in = _invoke(_out);
                    // The IDL long is a 32-bit value and maps onto a Java int.
                    int _result = _in.read_long();
                    return _result;
                }
                catch (ApplicationException _ex)
                {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                catch (RemarshalException _rx) { }
                finally
                {
                    _releaseReply(_in);
                }
                continue;
            }
            ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
            if (_so == null)
                continue;
            IOrchestrationOperations _self = (IOrchestrationOperations)_so.servant;
            try
            {
                return _self.getVersionNr();
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Expected servant type passed to _servant_preinvoke; each local call casts the returned
     * servant to this operations interface.
     */
    public static final Class _ob_opsClass;

    static 
    {
        // Assigned once, when the class is initialised.
        _ob_opsClass = IOrchestrationOperations.class;
    }


}
