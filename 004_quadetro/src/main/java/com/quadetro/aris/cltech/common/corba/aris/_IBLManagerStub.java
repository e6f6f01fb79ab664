/*
 * Proxy for the business-logic manager interface, covering queries, client ID and session
 * creation, access to the admin interface and server lifecycle calls. Every operation follows one
 * pattern: while the reference is remote it marshals any argument, invokes the request, decodes
 * the reply with a helper or a primitive read, and retries after RemarshalException; when
 * collocated it calls the servant obtained from _servant_preinvoke and releases it in finally.
 * Only CreateSession and getBLManagerAdmin decode ServerException replies; in every other method
 * any user exception is turned into CORBA UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDHelper;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IBLManagerStub extends ObjectImpl implements IBLManager {
    /**
     * Two repository IDs returned together by _ids(): the manager interface first, the
     * base-service interface second.
     */
    private static final String[] _ob_ids_ = {"IDL:aris/IBLManager:1.0", "IDL:baseservice/IBaseService:1.0"};

    @Override
    public String[] _ids() { return _ob_ids_; }

    /**
     * Type handed to _servant_preinvoke; local servants are cast to IBLManagerOperations below.
     */
    public static final Class _ob_opsClass = IBLManagerOperations.class;

    public String getID() {
        ServantObject _so;
        // Same retry loop as every method here: a remote pass returns, throws or continues after a
        // remarshal, and a local pass stops only once a servant is obtained.
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    OutputStream out = _request("getID", true);
                    in = _invoke(out);
                    // The result is a plain IDL string, read straight from the reply without a
                    // helper.
                    return in.read_string();
                } catch (RemarshalException ex) {
                    // retry
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    in = _ax.getInputStream();
                    // getID declares no user exceptions, so whatever ID arrives is reported
                    // through UNKNOWN with that ID in the message.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    // Releases the reply stream whether the result was read, an exception was
                    // raised or the call is about to be retried.
                    _releaseReply(in);
                }
                // Only the RemarshalException path gets here; the next pass sends a new request.
                continue;
            }
            _so = _servant_preinvoke("getID", _ob_opsClass);
            // A null ServantObject restarts the loop, where locality is checked again before
            // another attempt.
            if (_so != null) {
                break;
            }
        }
        IBLManagerOperations _self =
                (IBLManagerOperations) _so.servant;
        try {
            return _self.getID();
        } finally {
            // Ends the local call begun by _servant_preinvoke, even if the servant throws.
            _servant_postinvoke(_so);
        }
    }

    public VLocationInfo getLocationInfo() {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    OutputStream out = _request("getLocationInfo", true);
                    in = _invoke(out);
                    // The whole reply body is decoded into one VLocationInfo.
                    return VLocationInfoHelper.read(in);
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
            _so = _servant_preinvoke("getLocationInfo", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        IBLManagerOperations _self =
                (IBLManagerOperations) _so.servant;
        try {
            // Unlike the remote path, the local result is not copied; the caller receives the
            // servant's own object.
            return _self.getLocationInfo();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public VCommonGUID CreateNewClientID() {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    OutputStream out = _request("CreateNewClientID", true);
                    in = _invoke(out);
                    // The new client ID comes back as a VCommonGUID decoded by its helper; the
                    // request carries no arguments.
                    return VCommonGUIDHelper.read(in);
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
            _so = _servant_preinvoke("CreateNewClientID", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        IBLManagerOperations _self =
                (IBLManagerOperations) _so.servant;
        try {
            return _self.CreateNewClientID();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public int[] GetServerLocales() {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    OutputStream out = _request("GetServerLocales", true);
                    in = _invoke(out);
                    // Locales arrive as a LocaleList_t sequence, decoded into an int array.
                    return LocaleList_tHelper.read(in);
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
            _so = _servant_preinvoke("GetServerLocales", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        IBLManagerOperations _self =
                (IBLManagerOperations) _so.servant;
        try {
            return _self.GetServerLocales();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public ISession CreateSession(VClientInfo clientInfo)
            throws ServerException {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    OutputStream out = _request("CreateSession", true);
                    // clientInfo is marshalled into the request before _invoke; a retry after
                    // RemarshalException writes it again into a fresh request.
                    VClientInfoHelper.write(out, clientInfo);
                    in = _invoke(out);
                    // The reply holds an object reference, which ISessionHelper turns into an
                    // ISession the caller can invoke further.
                    return ISessionHelper.read(in);
                } catch (RemarshalException ex) {
                    // retry
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    in = _ax.getInputStream();
                    // CreateSession declares ServerException, so that one ID is decoded from the
                    // reply stream and rethrown; any other ID still becomes UNKNOWN.
                    if (_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
                continue;
            }
            _so = _servant_preinvoke("CreateSession", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        IBLManagerOperations _self =
                (IBLManagerOperations) _so.servant;
        try {
            // The local path passes the same clientInfo object straight to the servant without
            // marshalling it.
            return _self.CreateSession(clientInfo);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public IBLManagerAdmin getBLManagerAdmin()
            throws ServerException {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    OutputStream out = _request("getBLManagerAdmin", true);
                    in = _invoke(out);
                    // The reply is a reference to the IBLManagerAdmin interface, through which
                    // sessions are listed, fetched and killed.
                    return IBLManagerAdminHelper.read(in);
                } catch (RemarshalException ex) {
                    // retry
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    in = _ax.getInputStream();
                    if (_id.equals(ServerExceptionHelper.id())) {
                        // As in CreateSession, a ServerException reply is rebuilt from the stream
                        // before it is thrown.
                        throw ServerExceptionHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
                continue;
            }
            _so = _servant_preinvoke("getBLManagerAdmin", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        IBLManagerOperations _self =
                (IBLManagerOperations) _so.servant;
        try {
            return _self.getBLManagerAdmin();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public void isAlive() {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    // isAlive returns nothing, yet the request expects a reply, so the call still
                    // waits for the server and a normal return shows it answered.
                    OutputStream out = _request("isAlive", true);
                    in = _invoke(out);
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
            _so = _servant_preinvoke("isAlive", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        IBLManagerOperations _self =
                (IBLManagerOperations) _so.servant;
        try {
            // Locally the check is just a direct call on the servant.
            _self.isAlive();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public boolean restart() {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    OutputStream out = _request("restart", true);
                    in = _invoke(out);
                    // restart reports its outcome as a single boolean read from the reply.
                    return in.read_boolean();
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
            _so = _servant_preinvoke("restart", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        IBLManagerOperations _self =
                (IBLManagerOperations) _so.servant;
        try {
            return _self.restart();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public void shutdown() {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    OutputStream out = _request("shutdown", true);
                    in = _invoke(out);
                    // No result is read; the reply is released in finally before the method
                    // returns.
                    return;
                } catch (RemarshalException ex) {
                    // retry
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    in = _ax.getInputStream();
                    // Like every operation here without a throws clause, shutdown maps any user
                    // exception to UNKNOWN.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
                continue;
            }
            _so = _servant_preinvoke("shutdown", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        IBLManagerOperations _self =
                (IBLManagerOperations) _so.servant;
        try {
            _self.shutdown();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public void killServer() {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    OutputStream out = _request("killServer", true);
                    in = _invoke(out);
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
            _so = _servant_preinvoke("killServer", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        IBLManagerOperations _self =
                (IBLManagerOperations) _so.servant;
        try {
            // On a collocated servant this is a plain method call; _servant_postinvoke still runs
            // if it throws.
            _self.killServer();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public ValuePair[] getState() {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream in = null;
                try {
                    OutputStream out = _request("getState", true);
                    in = _invoke(out);
                    // State comes back as a ValuePair sequence decoded into an array.
                    return ValuePairListHelper.read(in);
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
            _so = _servant_preinvoke("getState", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        IBLManagerOperations _self =
                (IBLManagerOperations) _so.servant;
        try {
            // The local path returns the servant's array as is, with no marshalling round trip.
            return _self.getState();
        } finally {
            _servant_postinvoke(_so);
        }
    }

}
