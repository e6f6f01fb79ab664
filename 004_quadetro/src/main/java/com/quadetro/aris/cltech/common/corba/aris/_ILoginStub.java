/*
 * Client stub for the ILogin CORBA interface, exposing getArisDBList. The call loops until it
 * returns or throws. For a remote object it sends a marshalled request and reads the reply as a
 * VDatabaseInfo list. For a colocated servant it calls ILoginOperations directly, between
 * preinvoke and postinvoke.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class _ILoginStub extends org.omg.CORBA.portable.ObjectImpl implements com.quadetro.aris.cltech.common.corba.aris.ILogin {

    // Type strings for this class and its superclases
    private static final String _ob_ids_[] = {
        "IDL:aris/ILogin:1.0"
    };

    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * This class is handed to _servant_preinvoke so the local servant can be cast to
     * ILoginOperations.
     */
    public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.aris.ILoginOperations.class;

    public com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[] getArisDBList() throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        org.omg.CORBA.portable.InputStream _ob_is = null;
        while (true) {
          if (!this._is_local()) {
            try {
              org.omg.CORBA.portable.OutputStream _ob_os = null;
              // Passing true means a reply is expected, so _invoke waits for the reply or an
              // exception. A RemarshalException lands in the empty catch, and the loop sends the
              // request again.
              _ob_os = this._request("getArisDBList", true);
              _ob_is = this._invoke(_ob_os);
              return (com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoList_tHelper.read(_ob_is));
            } catch (org.omg.CORBA.portable.RemarshalException _ob_rx) {
                // Fall through to re-invoke the request (above)
            } catch (org.omg.CORBA.portable.ApplicationException _ob_ax) {
              String _ob_id = _ob_ax.getId();
              _ob_is = _ob_ax.getInputStream();
              // ServerException is the only declared user exception, so any other id is reported
              // as UNKNOWN carrying that id.
              if (_ob_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
                throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_ob_is);
              else
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_ob_id);
            } finally {
              // This runs on success, on rethrow and on remarshal; after a remarshal _ob_is is
              // still null.
              this._releaseReply(_ob_is);
            }
          } else {
            org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("getArisDBList", _ob_opsClass);
            // Null means no local servant could serve this call, so the loop starts over and
            // checks _is_local again.
            if (_ob_so == null)
               continue;
            com.quadetro.aris.cltech.common.corba.aris.ILoginOperations _ob_self = (com.quadetro.aris.cltech.common.corba.aris.ILoginOperations)_ob_so.servant;
            try {
              return _ob_self.getArisDBList();
            } finally {
              _servant_postinvoke(_ob_so);
            }
          }
        }
    }

} // class _ILoginStub
