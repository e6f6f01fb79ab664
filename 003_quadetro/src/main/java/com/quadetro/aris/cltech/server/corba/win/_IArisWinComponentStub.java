/*
 * Acts as the client-side proxy for the component. getVersionNr sends a request through the ORB,
 * or calls the servant directly when the target is in the same process. The loop tries again when
 * the ORB asks for remarshalling or when no local servant is available.
 */
package com.quadetro.aris.cltech.server.corba.win;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IArisWinComponentStub extends ObjectImpl implements IArisWinComponent
{

  /**
   * _ids returns these repository ids for type checks such as _is_a.
   */
  private static final String[] _ob_ids_ = {
    "IDL:win/IArisWinComponent:1.0",
    "IDL:aris/IArisComponent:1.0"
  };

  /**
   * Passed to _servant_preinvoke so the local servant can be checked against the operations
   * interface.
   */
  public static final Class _ob_opsClass = IArisWinComponentOperations.class;

  public String[] _ids ()
  {
    return _ob_ids_;
  }

  /**
   * Returns the current component version number.<br>
   * @return component version number in operational use
   */
  public int getVersionNr ()
  {
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _input = null;
        try
        {
          // The true argument means a reply is expected, from which the int result is read.
          _input = _invoke (_request ("getVersionNr", true));
          return _input.read_long ();
        }
        catch (RemarshalException _exception)
        {
          // retry the request
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId ();
          _input = _exception.getInputStream ();
          // The operation declares no user exceptions, so any user exception is reported as
          // UNKNOWN with its repository id.
          throw new UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          // The reply stream is released on every path: success, retry and exception.
          _releaseReply (_input);
        }
      }
      else
      {
        ServantObject so = _servant_preinvoke ("getVersionNr", _ob_opsClass);
        // A null servant object means the local call cannot go ahead, so the loop starts over and
        // re-checks _is_local.
        if (so == null)
          continue;
        IArisWinComponentOperations servant = (IArisWinComponentOperations)so.servant;
        try
        {
          return servant.getVersionNr ();
        }
        finally
        {
          // Pairs with _servant_preinvoke and runs even when the servant throws.
          _servant_postinvoke (so);
        }
      }
    }
  } // getVersionNr

} // class _IArisWinComponentStub
