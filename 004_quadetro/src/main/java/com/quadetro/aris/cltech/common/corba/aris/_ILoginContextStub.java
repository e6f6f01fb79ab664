/*
 * Proxy for a login context, whose operations return user details, find or create database
 * sessions of several kinds, end a database session and log out. Each method either sends a
 * request through the ORB and decodes the reply, retrying when a RemarshalException asks for it,
 * or, when the target is collocated, calls the servant obtained by _servant_preinvoke and releases
 * it in finally. Database session IDs travel as long values through DbSessionIdHelper in both
 * directions. The find and create operations decode ServerException replies; getUserInfo,
 * terminateDbSession and logout map every user exception to CORBA UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _ILoginContextStub extends ObjectImpl implements ILoginContext {
    /**
     * The single repository ID reported by _ids().
     */
    private static final String[] _ob_ids_ = {"IDL:aris/ILoginContext:1.0"};

    @Override
    public String[] _ids() { return _ob_ids_; }

    /**
     * Passed to _servant_preinvoke as the expected type and used for the cast of the local
     * servant.
     */
    public static final Class _ob_opsClass = ILoginContextOperations.class;

    public VUserInfo getUserInfo() {
        ServantObject _so;
        // Retry loop shared by all methods: a remote pass returns, throws or continues after a
        // remarshal, and a local pass ends the loop only once a servant is obtained.
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    // A reply is expected, so _invoke blocks until the server answers.
                    OutputStream out = _request("getUserInfo", true);
                    in = _invoke(out);
                    return VUserInfoHelper.read(in);
                } catch (RemarshalException ex) {
                    // retry
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    in = _ax.getInputStream();
                    // getUserInfo declares no user exceptions, so any arriving ID is wrapped in
                    // UNKNOWN with the ID in its message.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    // Releases the reply stream on every path out of the try, including the retry
                    // path where in is still null.
                    _releaseReply(in);
                }
                continue;
            }
            _so = _servant_preinvoke("getUserInfo", _ob_opsClass);
            // A null ServantObject sends the loop round again; _is_local() then picks the remote
            // path or another local attempt.
            if (_so != null) {
                break;
            }
        }
        ILoginContextOperations _self =
                (ILoginContextOperations) _so.servant;
        try {
            VUserInfo _result = _self.getUserInfo();
            // marshal the local result through a stream so the caller gets its own copy
            OutputStream $out = _orb().create_output_stream();
            VUserInfoHelper.write($out, _result);
            return VUserInfoHelper.read($out.create_input_stream());
        } finally {
            // Runs after the copy is made, so the servant is released only once its result has
            // been marshalled.
            _servant_postinvoke(_so);
        }
    }

    public long findWebDbSession()
            throws ServerException {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    OutputStream out = _request("findWebDbSession", true);
                    in = _invoke(out);
                    // The database session ID comes back as a long read by DbSessionIdHelper.
                    return DbSessionIdHelper.read(in);
                } catch (RemarshalException ex) {
                    // retry
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    in = _ax.getInputStream();
                    // Only ServerException is decoded from the user-exception stream; other IDs
                    // become UNKNOWN.
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
                continue;
            }
            _so = _servant_preinvoke("findWebDbSession", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        ILoginContextOperations _self =
                (ILoginContextOperations) _so.servant;
        try {
            // Locally the servant's long is returned directly; a primitive needs no copy.
            return _self.findWebDbSession();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public long findArchivedWebDbSession(VASNInfo info)
            throws ServerException {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    OutputStream out = _request("findArchivedWebDbSession", true);
                    // info is marshalled as the only argument; after a remarshal it is written
                    // again into the new request.
                    VASNInfoHelper.write(out, info);
                    in = _invoke(out);
                    return DbSessionIdHelper.read(in);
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
            _so = _servant_preinvoke("findArchivedWebDbSession", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        ILoginContextOperations _self =
                (ILoginContextOperations) _so.servant;
        try {
            // The local path hands the same info object to the servant.
            return _self.findArchivedWebDbSession(info);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public long createWebDbSession()
            throws ServerException {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    OutputStream out = _request("createWebDbSession", true);
                    in = _invoke(out);
                    // Same ID decoding as the find operations; the request has no arguments.
                    return DbSessionIdHelper.read(in);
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
            _so = _servant_preinvoke("createWebDbSession", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        ILoginContextOperations _self =
                (ILoginContextOperations) _so.servant;
        try {
            return _self.createWebDbSession();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public long createArchivedWebDbSession(VASNInfo info)
            throws ServerException {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    OutputStream out = _request("createArchivedWebDbSession", true);
                    // The archived variant sends info, like findArchivedWebDbSession, and reads
                    // back a database session ID.
                    VASNInfoHelper.write(out, info);
                    in = _invoke(out);
                    return DbSessionIdHelper.read(in);
                } catch (RemarshalException ex) {
                    // retry
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    in = _ax.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(in);
                    }
                    // Any user exception other than ServerException is reported through UNKNOWN.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
                continue;
            }
            _so = _servant_preinvoke("createArchivedWebDbSession", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        ILoginContextOperations _self =
                (ILoginContextOperations) _so.servant;
        try {
            return _self.createArchivedWebDbSession(info);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public long createWinDbSession()
            throws ServerException {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    OutputStream out = _request("createWinDbSession", true);
                    in = _invoke(out);
                    // The result is decoded exactly as for the web variants.
                    return DbSessionIdHelper.read(in);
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
            _so = _servant_preinvoke("createWinDbSession", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        ILoginContextOperations _self =
                (ILoginContextOperations) _so.servant;
        try {
            return _self.createWinDbSession();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public void terminateDbSession(long dbSessionId) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    OutputStream out = _request("terminateDbSession", true);
                    // The session ID is written with DbSessionIdHelper, the same helper that
                    // decodes IDs returned by the create and find calls.
                    DbSessionIdHelper.write(out, dbSessionId);
                    in = _invoke(out);
                    // No result is read; reaching this return means the server replied normally.
                    return;
                } catch (RemarshalException ex) {
                    // retry
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    in = _ax.getInputStream();
                    // terminateDbSession declares no user exceptions, so any reported one becomes
                    // UNKNOWN.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
                continue;
            }
            _so = _servant_preinvoke("terminateDbSession", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        ILoginContextOperations _self =
                (ILoginContextOperations) _so.servant;
        try {
            _self.terminateDbSession(dbSessionId);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public void logout() {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    OutputStream out = _request("logout", true);
                    in = _invoke(out);
                    // logout carries no arguments and no result; the reply still has to arrive
                    // before the call returns.
                    return;
                } catch (RemarshalException ex) {
                    // retry
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    in = _ax.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
                continue;
            }
            _so = _servant_preinvoke("logout", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        ILoginContextOperations _self =
                (ILoginContextOperations) _so.servant;
        try {
            _self.logout();
        } finally {
            // Releases the local servant even if logout throws.
            _servant_postinvoke(_so);
        }
    }

}
