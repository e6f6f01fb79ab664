/*
 * Client-side CORBA proxy for IBOLogin. Each call either marshals its arguments into an ORB
 * request and reads the reply, or, when the target is colocated, passes the call straight to the
 * local servant. A RemarshalException or a missing local servant sends control back to the top of
 * the loop, where _is_local is checked again. A ServerException in the reply is unmarshalled and
 * rethrown, and any other user exception id becomes CORBA.UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.bo;

import com.quadetro.aris.cltech.common.corba.aris.ILoginContext;
import com.quadetro.aris.cltech.common.corba.aris.ILoginContextHelper;
import com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo;
import com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoList_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _IBOLoginStub extends org.omg.CORBA.portable.ObjectImpl implements com.quadetro.aris.cltech.common.corba.bo.IBOLogin
{
  /**
   * Repository ids reported by _ids: the derived interface first, then the inherited one.
   */
  private static final String[] _ob_ids_ = {
      "IDL:bo/IBOLogin:1.0",
      "IDL:aris/ILogin:1.0"
  };

  public String[] _ids ()
  {
    return _ob_ids_;
  }

  /**
   * Expected servant type, handed to _servant_preinvoke for colocated calls.
   */
  public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.bo.IBOLoginOperations.class;


  /**
   * Arguments are written session id first, then login info. The server reads them in the same
   * order, so reordering them breaks the wire format.
   */
  public ILoginContext login (long sessId, VBOLoginInfo vinfo) throws ServerException
  {
    // Retry until the request is marshalled remotely or a local servant is obtained
    while (true)
    {
      if (!_is_local())
      {
        InputStream $in = null;
        try
        {
          ILoginContext $result = null;
          // Passing true requests a reply, so _invoke waits until the result or an exception
          // arrives.
          OutputStream $out = _request("login", true);
          SessionIdHelper.write($out, sessId);
          VBOLoginInfoHelper.write($out, vinfo);
          $in = _invoke($out);
          $result = ILoginContextHelper.read($in);
          return $result;
        }
        catch (org.omg.CORBA.portable.RemarshalException _exception)
        {
          // The ORB asked for the request to be sent again, so the loop rebuilds it from scratch.
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException $ex)
        {
          String $id = $ex.getId();
          $in = $ex.getInputStream();
          // Only ServerException is declared for this operation, so any other id is mapped to
          // UNKNOWN.
          if ($id.equals(ServerExceptionHelper.id()))
          {
            throw ServerExceptionHelper.read($in);
          }
          else
          {
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $id);
          }
        }
        finally
        {
          // Runs on return and on every exception path, handing the reply stream back to the ORB.
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("login", com.quadetro.aris.cltech.common.corba.bo._IBOLoginStub._ob_opsClass);
        // No servant was obtained locally, so the loop retries and may now take the remote path.
        if (_so == null)
          continue;
        com.quadetro.aris.cltech.common.corba.bo.IBOLoginOperations _self = (com.quadetro.aris.cltech.common.corba.bo.IBOLoginOperations)_so.servant;
        try
        {
          return _self.login(sessId, vinfo);
        }
        finally
        {
          // Always paired with the preinvoke above, even when the servant throws.
          _servant_postinvoke(_so);
        }
      }
    }
  }


  /**
   * Sends no arguments. The reply is read as one whole sequence of database descriptions.
   */
  public VDatabaseInfo[] getArisDBList () throws ServerException
  {
    // Retry until the request is marshalled remotely or a local servant is obtained
    while (true)
    {
      if (!_is_local())
      {
        InputStream $in = null;
        try
        {
          VDatabaseInfo $result[] = null;
          OutputStream $out = _request("getArisDBList", true);
          $in = _invoke($out);
          $result = VDatabaseInfoList_tHelper.read($in);
          return $result;
        }
        catch (org.omg.CORBA.portable.RemarshalException _exception)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException $ex)
        {
          String $id = $ex.getId();
          $in = $ex.getInputStream();
          if ($id.equals(ServerExceptionHelper.id()))
          {
            throw ServerExceptionHelper.read($in);
          }
          else
          {
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $id);
          }
        }
        finally
        {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getArisDBList", com.quadetro.aris.cltech.common.corba.bo._IBOLoginStub._ob_opsClass);
        if (_so == null)
          continue;
        com.quadetro.aris.cltech.common.corba.bo.IBOLoginOperations _self = (com.quadetro.aris.cltech.common.corba.bo.IBOLoginOperations)_so.servant;
        try
        {
          return _self.getArisDBList();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

}
