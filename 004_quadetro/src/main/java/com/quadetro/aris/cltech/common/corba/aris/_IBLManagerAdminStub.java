/*
 * Proxy for the session-administration interface: each operation either marshals a request,
 * invokes it through the ORB and decodes the reply, or, when the target object is collocated,
 * calls the servant directly. All three methods share one loop: while the reference is remote they
 * send the request and retry on RemarshalException, and once local they take the servant from
 * _servant_preinvoke and release it with _servant_postinvoke in finally. A ServerException reply
 * is rebuilt and rethrown, and any other user exception becomes CORBA UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.sessionadministration.SessionIdListHelper;
import com.quadetro.aris.cltech.common.corba.sessionadministration.VSession;
import com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionListHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IBLManagerAdminStub extends ObjectImpl implements IBLManagerAdmin {
    /**
     * Single repository ID reported by _ids(); the same array instance is handed out on every
     * call.
     */
    private static final String[] _ob_ids_ = {"IDL:aris/IBLManagerAdmin:1.0"};

    @Override
    public String[] _ids() { return _ob_ids_; }

    /**
     * Expected type for _servant_preinvoke; the collocated servant is later cast to
     * IBLManagerAdminOperations, so it must implement that interface.
     */
    public static final Class _ob_opsClass = IBLManagerAdminOperations.class;

    public long[] listSessions()
            throws ServerException {
        ServantObject _so;
        // Loops until a remote call returns or throws, or a local servant is obtained; locality is
        // checked again on every pass.
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    // The true flag asks for a reply, so _invoke waits for the server's answer and
                    // surfaces its exceptions.
                    OutputStream out = _request("listSessions", true);
                    in = _invoke(out);
                    return SessionIdListHelper.read(in);
                } catch (RemarshalException ex) {
                    // retry
                } catch (ApplicationException _ax) {
                    // A user exception arrives as an ApplicationException carrying its repository
                    // ID and a stream holding its body; only the ServerException ID is decoded,
                    // and any other ID is wrapped in UNKNOWN, an unchecked system exception.
                    String _id = _ax.getId();
                    in = _ax.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    // Runs on success, on a user exception and on remarshal; in the remarshal case
                    // in is still null because _invoke threw before assigning it.
                    _releaseReply(in);
                }
                // Reached only after RemarshalException, since every other path returns or throws;
                // the next pass builds a fresh request.
                continue;
            }
            _so = _servant_preinvoke("listSessions", _ob_opsClass);
            // A null result sends the loop round again, where _is_local() decides between the
            // remote path and another local attempt.
            if (_so != null) {
                break;
            }
        }
        IBLManagerAdminOperations _self =
                (IBLManagerAdminOperations) _so.servant;
        try {
            return _self.listSessions();
        } finally {
            // Paired with the successful _servant_preinvoke, and runs even when the servant throws
            // ServerException.
            _servant_postinvoke(_so);
        }
    }

    public void killSession(long sessionId)
            throws ServerException {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    OutputStream out = _request("killSession", true);
                    // The ID is the whole request body; on a retry it is written again into the
                    // new request.
                    SessionIdHelper.write(out, sessionId);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException ex) {
                    // retry
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    in = _ax.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
                continue;
            }
            _so = _servant_preinvoke("killSession", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        IBLManagerAdminOperations _self =
                (IBLManagerAdminOperations) _so.servant;
        try {
            _self.killSession(sessionId);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public VSession[] getSessions()
            throws ServerException {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    OutputStream out = _request("getSessions", true);
                    in = _invoke(out);
                    return VSessionListHelper.read(in);
                } catch (RemarshalException ex) {
                    // retry
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    in = _ax.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
                continue;
            }
            _so = _servant_preinvoke("getSessions", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        IBLManagerAdminOperations _self =
                (IBLManagerAdminOperations) _so.servant;
        try {
            return _self.getSessions();
        } finally {
            _servant_postinvoke(_so);
        }
    }

}
