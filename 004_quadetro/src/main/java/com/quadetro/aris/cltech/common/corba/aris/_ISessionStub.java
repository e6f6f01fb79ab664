/*
 * Client stub for the ISession CORBA interface, which also reports IDestroyable as a supported
 * type. Every operation uses the same loop. For a remote object it marshals the operation name and
 * arguments, invokes, reads the result with the matching helper, and retries on
 * RemarshalException. For a colocated object it gets the servant from _servant_preinvoke, calls it
 * through ISessionOperations, and pairs that with _servant_postinvoke in a finally block.
 * ServerException is the only user exception it recognises, and destroy recognises none.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class _ISessionStub extends org.omg.CORBA.portable.ObjectImpl implements com.quadetro.aris.cltech.common.corba.aris.ISession {

    // Type strings for this class and its superclases
    private static final String _ob_ids_[] = {
        "IDL:aris/ISession:1.0",
        "IDL:destroyable/IDestroyable:1.0"
    };

    /**
     * Returns the static array itself, not a copy, listing the ISession id and then the
     * IDestroyable id.
     */
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * This class is handed to _servant_preinvoke so the colocated servant can be cast to
     * ISessionOperations.
     */
    public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.aris.ISessionOperations.class;

    public com.quadetro.aris.cltech.common.corba.aris.ILogin getLoginComponent(com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginType alt) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        org.omg.CORBA.portable.InputStream _ob_is = null;
        while (true) {
          if (!this._is_local()) {
            try {
              org.omg.CORBA.portable.OutputStream _ob_os = null;
              _ob_os = this._request("getLoginComponent", true);
              // The request header is created first and the argument written after it. Arguments
              // must go in the order the server reads them; here there is only alt, written by
              // ALoginTypeHelper.
              com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginTypeHelper.write(_ob_os, alt);
              _ob_is = this._invoke(_ob_os);
              // The reply body is decoded into an ILogin by ILoginHelper.read.
              return (com.quadetro.aris.cltech.common.corba.aris.ILoginHelper.read(_ob_is));
            } catch (org.omg.CORBA.portable.RemarshalException _ob_rx) {
                // Fall through to re-invoke the request (above)
            } catch (org.omg.CORBA.portable.ApplicationException _ob_ax) {
              String _ob_id = _ob_ax.getId();
              // The reply stream is taken from the exception so ServerExceptionHelper can decode
              // the exception body and the finally block can release it.
              _ob_is = _ob_ax.getInputStream();
              if (_ob_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
                throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_ob_is);
              else
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_ob_id);
            } finally {
              // This runs on success, rethrow and remarshal alike. A RemarshalException leaves
              // _ob_is null, since only a successful invoke or an ApplicationException assigns it.
              this._releaseReply(_ob_is);
            }
          } else {
            org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("getLoginComponent", _ob_opsClass);
            // No local servant is available, so the loop goes round again; it re-checks _is_local
            // and may send the call remotely instead.
            if (_ob_so == null)
               continue;
            com.quadetro.aris.cltech.common.corba.aris.ISessionOperations _ob_self = (com.quadetro.aris.cltech.common.corba.aris.ISessionOperations)_ob_so.servant;
            try {
              // The colocated call passes the caller's alt reference straight to the servant
              // without marshalling.
              return _ob_self.getLoginComponent(alt);
            } finally {
              _servant_postinvoke(_ob_so);
            }
          }
        }
    }

    public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent(String sKey) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        org.omg.CORBA.portable.InputStream _ob_is = null;
        while (true) {
          if (!this._is_local()) {
            try {
              org.omg.CORBA.portable.OutputStream _ob_os = null;
              _ob_os = this._request("getArisComponent", true);
              // sKey is the only argument, written as a CORBA string after the request header.
              _ob_os.write_string(sKey);
              _ob_is = this._invoke(_ob_os);
              // The reply is decoded as an IArisComponent by IArisComponentHelper.read.
              return (com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.read(_ob_is));
            } catch (org.omg.CORBA.portable.RemarshalException _ob_rx) {
                // Fall through to re-invoke the request (above)
            } catch (org.omg.CORBA.portable.ApplicationException _ob_ax) {
              String _ob_id = _ob_ax.getId();
              _ob_is = _ob_ax.getInputStream();
              if (_ob_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
                throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_ob_is);
              else
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_ob_id);
            } finally {
              this._releaseReply(_ob_is);
            }
          } else {
            org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("getArisComponent", _ob_opsClass);
            // Same retry as the other local paths when preinvoke yields no servant.
            if (_ob_so == null)
               continue;
            com.quadetro.aris.cltech.common.corba.aris.ISessionOperations _ob_self = (com.quadetro.aris.cltech.common.corba.aris.ISessionOperations)_ob_so.servant;
            try {
              return _ob_self.getArisComponent(sKey);
            } finally {
              _servant_postinvoke(_ob_so);
            }
          }
        }
    }

    public long getSessionId() throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        org.omg.CORBA.portable.InputStream _ob_is = null;
        while (true) {
          if (!this._is_local()) {
            try {
              org.omg.CORBA.portable.OutputStream _ob_os = null;
              _ob_os = this._request("getSessionId", true);
              _ob_is = this._invoke(_ob_os);
              // The result is the SessionId type, read by its helper and returned as the long this
              // method declares.
              return (com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_ob_is));
            } catch (org.omg.CORBA.portable.RemarshalException _ob_rx) {
                // Fall through to re-invoke the request (above)
            } catch (org.omg.CORBA.portable.ApplicationException _ob_ax) {
              String _ob_id = _ob_ax.getId();
              _ob_is = _ob_ax.getInputStream();
              if (_ob_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
                throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_ob_is);
              else
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_ob_id);
            } finally {
              this._releaseReply(_ob_is);
            }
          } else {
            org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("getSessionId", _ob_opsClass);
            if (_ob_so == null)
               continue;
            com.quadetro.aris.cltech.common.corba.aris.ISessionOperations _ob_self = (com.quadetro.aris.cltech.common.corba.aris.ISessionOperations)_ob_so.servant;
            try {
              return _ob_self.getSessionId();
            } finally {
              _servant_postinvoke(_ob_so);
            }
          }
        }
    }

    public void KeepAlive() throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        org.omg.CORBA.portable.InputStream _ob_is = null;
        while (true) {
          if (!this._is_local()) {
            try {
              org.omg.CORBA.portable.OutputStream _ob_os = null;
              _ob_os = this._request("KeepAlive", true);
              _ob_is = this._invoke(_ob_os);
              // KeepAlive has no result, so the reply body is never read; the finally block still
              // releases the stream.
              return;
            } catch (org.omg.CORBA.portable.RemarshalException _ob_rx) {
                // Fall through to re-invoke the request (above)
            } catch (org.omg.CORBA.portable.ApplicationException _ob_ax) {
              String _ob_id = _ob_ax.getId();
              _ob_is = _ob_ax.getInputStream();
              if (_ob_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
                throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_ob_is);
              else
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_ob_id);
            } finally {
              this._releaseReply(_ob_is);
            }
          } else {
            org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("KeepAlive", _ob_opsClass);
            if (_ob_so == null)
               continue;
            com.quadetro.aris.cltech.common.corba.aris.ISessionOperations _ob_self = (com.quadetro.aris.cltech.common.corba.aris.ISessionOperations)_ob_so.servant;
            try {
              // With no result to return, the method exits once the servant call completes, and
              // postinvoke runs from finally.
              _ob_self.KeepAlive();
              return;
            } finally {
              _servant_postinvoke(_ob_so);
            }
          }
        }
    }

    /**
     * destroy declares no user exceptions, so any ApplicationException reply becomes UNKNOWN
     * instead of ServerException.
     */
    public void destroy() {
        org.omg.CORBA.portable.InputStream _ob_is = null;
        while (true) {
          if (!this._is_local()) {
            try {
              org.omg.CORBA.portable.OutputStream _ob_os = null;
              _ob_os = this._request("destroy", true);
              _ob_is = this._invoke(_ob_os);
              return;
            } catch (org.omg.CORBA.portable.RemarshalException _ob_rx) {
                // Fall through to re-invoke the request (above)
            } catch (org.omg.CORBA.portable.ApplicationException _ob_ax) {
              String _ob_id = _ob_ax.getId();
              _ob_is = _ob_ax.getInputStream();
              // The reply stream is still captured so the finally block releases it before UNKNOWN
              // propagates.
              throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_ob_id);
            } finally {
              this._releaseReply(_ob_is);
            }
          } else {
            org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("destroy", _ob_opsClass);
            if (_ob_so == null)
               continue;
            com.quadetro.aris.cltech.common.corba.aris.ISessionOperations _ob_self = (com.quadetro.aris.cltech.common.corba.aris.ISessionOperations)_ob_so.servant;
            try {
              // The local servant's destroy runs directly, and postinvoke follows in finally even
              // if it throws.
              _ob_self.destroy();
              return;
            } finally {
              _servant_postinvoke(_ob_so);
            }
          }
        }
    }

} // class _ISessionStub
