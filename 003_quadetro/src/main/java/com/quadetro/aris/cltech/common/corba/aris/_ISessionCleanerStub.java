/*
 * Client-side stub for the session cleaner. cleanDeadSessions either marshals a remote request or,
 * when the servant is in the same process, calls it directly, retrying from the top when needed.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _ISessionCleanerStub
        extends ObjectImpl
        implements ISessionCleaner
{
        private static final String[] _ob_ids_ = {
                "IDL:aris/ISessionCleaner:1.0" };

        @Override
        public String[] _ids()
        {
                return _ISessionCleanerStub._ob_ids_;
        }

        public static final Class _ob_opsClass =
                ISessionCleanerOperations.class;


        /*
         * Cleans dead sessions.
         */
        public void cleanDeadSessions()
        {
       // A RemarshalException or a null ServantObject continues the loop, which re-checks
       // _is_local, so a call can switch between the local and remote paths.
       for (;;)
      {
        if (!_is_local())
        {
          InputStream _is = null;
          try {
            org.omg.CORBA.portable.OutputStream _os = _request("cleanDeadSessions", true);
            _is = _invoke(_os);
            return; // void
          } catch (RemarshalException _ex) {
          } catch (ApplicationException _ax) {
            String _id = _ax.getId();
            _is = _ax.getInputStream();
            // The operation declares no user exceptions, so any ApplicationException is reported
            // as UNKNOWN with its repository id.
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          } finally {
            _releaseReply(_is);
          }
        }
        else
        {
          ServantObject _so =
          _servant_preinvoke("cleanDeadSessions", _ob_opsClass);
          if (_so == null) continue;
          ISessionCleanerOperations _self =
            (ISessionCleanerOperations)_so.servant;
          try {
            _self.cleanDeadSessions();
            return; // void
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
        }
}
