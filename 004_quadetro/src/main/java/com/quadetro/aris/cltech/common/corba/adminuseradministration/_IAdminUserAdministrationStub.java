/*
 * Client proxy that sends the two admin user operations either over the wire or straight to a
 * servant in the same process. Each method loops. For a remote object it writes the session id
 * with SessionIdHelper and then the strings in order, invokes, and reads any result. For a local
 * object it asks the ORB for the servant, calls it directly and releases it in finally. A
 * RemarshalException or a null servant restarts the loop; a server-side ServerException is
 * unmarshalled and rethrown, and any other user exception becomes UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.adminuseradministration;

public class _IAdminUserAdministrationStub extends org.omg.CORBA.portable.ObjectImpl implements com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministration
{

  /**
   * The one repository id this stub reports through _ids; it is the same string as
   * IAdminUserAdministrationHelper.id().
   */
  private static final java.lang.String[] __ids = {
    "IDL:adminuseradministration/IAdminUserAdministration:1.0"};

  public String[] _ids ()
  {
    return __ids;
  }

  public void ChangeAdminUserPassword (long sid, String user, String newPassword) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    // retry until the call is sent remotely or handled by a local servant
    while (true) {
    if (!_is_local ()) {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // true asks for a reply, so _invoke waits for the server's answer.
        org.omg.CORBA.portable.OutputStream $out = _request ("ChangeAdminUserPassword", true);
        // The write order of session id, user, then new password is the wire layout of the call;
        // reordering it sends a different request.
        com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write ($out, sid);
        $out.write_string (user);
        $out.write_string (newPassword);
        $in = _invoke ($out);
        return;
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        // Takes the reply stream from the exception so that the ServerException body can be read
        // from it; finally still releases it.
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
      } finally {
        // $in is still null when _request or _invoke throws before a reply arrives, so null can
        // reach this call.
        _releaseReply ($in);
      }
    } // if local
    else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("ChangeAdminUserPassword", _ob_opsClass);
      // A null servant means the local call cannot go ahead, so the loop tries again and rechecks
      // _is_local.
      if (_so == null)
        continue;
      com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministrationOperations _self = (com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministrationOperations) _so.servant;
      try
      {
        _self.ChangeAdminUserPassword (sid, user, newPassword);
      }
      finally
      {
        // Runs even when the servant throws, so each successful preinvoke is paired with a
        // postinvoke.
        _servant_postinvoke (_so);
      }
      return;
    } // if local
    }
  }

  public boolean TestAdminUserPassword (long sid, String user, String password) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    // retry until the call is sent remotely or handled by a local servant
    while (true) {
    if (!_is_local ()) {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("TestAdminUserPassword", true);
        com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write ($out, sid);
        $out.write_string (user);
        $out.write_string (password);
        $in = _invoke ($out);
        // The result is read inside the try, before finally releases the reply stream.
        boolean $result = $in.read_boolean ();
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
      } finally {
        _releaseReply ($in);
      }
    } // if local
    else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("TestAdminUserPassword", _ob_opsClass);
      if (_so == null)
        continue;
      com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministrationOperations _self = (com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministrationOperations) _so.servant;
      try
      {
        return _self.TestAdminUserPassword (sid, user, password);
      }
      finally
      {
        _servant_postinvoke (_so);
      }
    } // if local
    }
  }

  // Class Variables
  public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministrationOperations.class;
}
