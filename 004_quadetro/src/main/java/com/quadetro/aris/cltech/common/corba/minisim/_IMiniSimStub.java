/*
 * CORBA client stub for IMiniSim. Each call either sends a request through the ORB when the target
 * is remote, or calls the colocated servant directly. Both paths sit inside retry loops: a
 * RemarshalException resends the request, and a null result from _servant_preinvoke goes back to
 * the locality check. A ServerException sent by the server is rethrown as its typed exception, and
 * any other user exception becomes UNKNOWN. On the local path _servant_postinvoke always pairs
 * with _servant_preinvoke through a finally block.
 */
package com.quadetro.aris.cltech.common.corba.minisim;

/**
 * Client stub for the IMiniSim interface.
 */

public class _IMiniSimStub extends org.omg.CORBA.portable.ObjectImpl
        implements com.quadetro.aris.cltech.common.corba.minisim.IMiniSim {

    /**
     * Repository ids this stub answers to, most derived first; the ORB uses _ids() for type checks
     * such as _is_a.
     */
    private static final String[] _ob_ids_ = {
            "IDL:minisim/IMiniSim:1.0",
            "IDL:web/IArisWebComponent:1.0",
            "IDL:aris/IArisComponent:1.0"};

    /**
     * Returns the shared static array itself, so callers must not modify it.
     */
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Passed to _servant_preinvoke so the ORB hands back a colocated servant only if it implements
     * the operations interface that the cast below relies on.
     */
    public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.minisim.IMiniSimOperations.class;

    /**
     * Returns the int read from the reply on the remote path, or the servant's return value on the
     * local path; a declared ServerException from the server surfaces unchanged.
     */
    public int simulate(long sessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] modelIdList)
            throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        org.omg.CORBA.portable.ServantObject _so;
        // The outer loop re-checks locality whenever the local servant cannot be obtained, so a
        // stub that becomes remote falls back into the request loop.
        while (true) {
            while (!_is_local()) {
                Object _deleg = null;
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // The second argument asks for a reply; without it _invoke would not return
                    // the result stream.
                    org.omg.CORBA.portable.OutputStream _os = _request("simulate", true);
                    // Arguments must be written in the order the server reads them: session id
                    // first, then the node id list.
                    com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os, sessionId);
                    com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.write(_os, modelIdList);
                    _is = _invoke(_os);
                    // An IDL long is 32 bits, so read_long yields a Java int.
                    int _result = _is.read_long();
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // Retry the request.
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    // A user exception's id is compared with the ServerException repository id to
                    // choose which helper can decode the body of the reply.
                    String _id = _exception.getId();
                    _is = _exception.getInputStream();
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
                        throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    // Runs on success, on retry and on exception, returning the reply stream to
                    // the ORB; _is is still null if _invoke threw before a reply arrived.
                    _releaseReply(_is);
                } // end of catching exceptions
            } // end of while
            _so = _servant_preinvoke("simulate", _ob_opsClass);
            if (_so != null) {
                break;
            }
            // Stub is local, but the servant is not available; try again.
        }
        // The cast is valid because _ob_opsClass was given to _servant_preinvoke.
        com.quadetro.aris.cltech.common.corba.minisim.IMiniSimOperations _self = (com.quadetro.aris.cltech.common.corba.minisim.IMiniSimOperations)_so.servant;
        try {
            org.omg.CORBA.portable.InputStream _is = null;
            org.omg.CORBA.portable.OutputStream _os = null;
            // On the local path the node id list is written to an ORB stream and read back, so the
            // servant receives the value as read back rather than the caller's array.
            _os = _orb().create_output_stream();
            com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.write(_os, modelIdList);
            _is = _os.create_input_stream();
            modelIdList = com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.read(_is);
            int _result = _self.simulate(sessionId, modelIdList);
            return _result;
        } finally {
            // Must pair with the successful _servant_preinvoke above, even when the servant
            // throws.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same two-path pattern as simulate; the reply is decoded as an object reference through
     * IArisComponentHelper.
     */
    public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent(String a_arisServer)
            throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        org.omg.CORBA.portable.ServantObject _so;
        while (true) {
            while (!_is_local()) {
                Object _deleg = null;
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getArisComponent", true);
                    _os.write_string(a_arisServer);
                    _is = _invoke(_os);
                    com.quadetro.aris.cltech.common.corba.aris.IArisComponent _result = com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.read(_is);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // Retry the request.
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    _is = _exception.getInputStream();
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
                        throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                } // end of catching exceptions
            } // end of while
            _so = _servant_preinvoke("getArisComponent", _ob_opsClass);
            if (_so != null) {
                break;
            }
            // Stub is local, but the servant is not available; try again.
        }
        com.quadetro.aris.cltech.common.corba.minisim.IMiniSimOperations _self = (com.quadetro.aris.cltech.common.corba.minisim.IMiniSimOperations)_so.servant;
        try {
            // The string argument is passed straight to the servant without a stream round-trip.
            com.quadetro.aris.cltech.common.corba.aris.IArisComponent _result = _self.getArisComponent(a_arisServer);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * No user exceptions are declared, so any ApplicationException from the server is turned into
     * UNKNOWN.
     */
    public int getVersionNr() {
        org.omg.CORBA.portable.ServantObject _so;
        while (true) {
            while (!_is_local()) {
                Object _deleg = null;
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getVersionNr", true);
                    _is = _invoke(_os);
                    int _result = _is.read_long();
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // Retry the request.
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    _is = _exception.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                } // end of catching exceptions
            } // end of while
            _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
            if (_so != null) {
                break;
            }
            // Stub is local, but the servant is not available; try again.
        }
        com.quadetro.aris.cltech.common.corba.minisim.IMiniSimOperations _self = (com.quadetro.aris.cltech.common.corba.minisim.IMiniSimOperations)_so.servant;
        try {
            int _result = _self.getVersionNr();
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }
}
