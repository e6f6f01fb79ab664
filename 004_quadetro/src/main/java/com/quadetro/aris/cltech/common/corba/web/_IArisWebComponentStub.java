/*
 * Client stub for IArisWebComponent, which also reports the IArisComponent repository id. Each
 * operation loops until it returns or throws. For a remote object it marshals a request and
 * invokes it, and a RemarshalException restarts the loop. For a colocated servant it calls the
 * servant directly between _servant_preinvoke and _servant_postinvoke, and loops again if
 * preinvoke returns no servant. Reply streams are released in finally blocks whether the call
 * succeeds or fails.
 */
package com.quadetro.aris.cltech.common.corba.web;

public class _IArisWebComponentStub extends org.omg.CORBA.portable.ObjectImpl implements
         IArisWebComponent {

   /**
    * These are the repository ids returned by _ids(), with the most derived interface first.
    */
   private static final String[] _ob_ids_ =
            { "IDL:web/IArisWebComponent:1.0", "IDL:aris/IArisComponent:1.0" };

   public String[] _ids() {
      return _ob_ids_;
   }

   /**
    * This operations interface is passed to _servant_preinvoke so that a local servant can be
    * matched against it.
    */
   public final static Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations.class;

   public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent(
            java.lang.String id) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
      while (true) {
         if (!_is_local()) {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
               // The true flag asks for a reply, so _invoke returns the stream holding the result.
               org.omg.CORBA.portable.OutputStream _os = _request("getArisComponent", true);
               _os.write_string(id);
               _is = _invoke(_os);
               return com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.read(_is);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
               // The ORB has asked for the request to be sent again, so the loop rebuilds it from
               // scratch.
               continue;
            }
            catch (org.omg.CORBA.portable.ApplicationException _exc) {
               String _exid = _exc.getId();
               _is = _exc.getInputStream();
               // ServerException is the only user exception handled here. A matching id is decoded
               // from the reply, and any other id is reported as UNKNOWN.
               if (_exid.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
                  throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
               }
               throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);
            }
            finally {
               _releaseReply(_is);
            }
         }
         else {
            org.omg.CORBA.portable.ServantObject _so =
                     _servant_preinvoke("getArisComponent", _ob_opsClass);
            // When no local servant is available, the loop runs again and re-checks whether the
            // object is local.
            if (_so == null) {
               continue;
            }
            IArisWebComponentOperations _self = (IArisWebComponentOperations) _so.servant;
            try {
               return _self.getArisComponent(id);
            }
            finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }  //  getArisComponent

   public int getVersionNr() {
      while (true) {
         if (!_is_local()) {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
               org.omg.CORBA.portable.OutputStream _os = _request("getVersionNr", true);
               _is = _invoke(_os);
               // The result is the single IDL long in the reply body.
               return _is.read_long();
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
               continue;
            }
            catch (org.omg.CORBA.portable.ApplicationException _exc) {
               String _exid = _exc.getId();
               _is = _exc.getInputStream();
               // This operation handles no user exceptions, so any one that arrives is reported as
               // UNKNOWN with its id.
               throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);
            }
            finally {
               _releaseReply(_is);
            }
         }
         else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersionNr",
                     _ob_opsClass);
            if (_so == null) {
               continue;
            }
            IArisWebComponentOperations _self = (IArisWebComponentOperations) _so.servant;
            try {
               return _self.getVersionNr();
            }
            finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }  //  getVersionNr

}
