/*
 * Client-side stub for the IArisComponent interface, whose one operation is getVersionNr. The call
 * loops until it completes. A remote target gets a two-way request through the ORB, and the reply
 * is read as a CORBA long. A colocated target is called directly on its servant between
 * _servant_preinvoke and _servant_postinvoke.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _IArisComponentStub extends ObjectImpl implements IArisComponent
{

  /**
   * Repository id reported through _ids(), which the ORB checks when the reference is narrowed to
   * this interface.
   */
  private static final String[] _ob_ids_ = 
  {
      "IDL:aris/IArisComponent:1.0",
  };

  public String[] _ids () 
  { 
      return _ob_ids_;
  }

  // Type-specific CORBA::Object operations

  public static final Class _ob_opsClass = 
      IArisComponentOperations.class;

  /* IDL operations ..................................................... */

  // begin getVersionNr
  public int getVersionNr()
  {
    com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations $servant;
    org.omg.CORBA.portable.ServantObject $so = null;
    InputStream $in = null;
    int $result = 0;
    Object $executor = null;

    while (true) 
    {
      if (!this._is_local()) 
      {
        // begin non-local request
        OutputStream $out = null;

        try 
        {
          $out = this._request ("getVersionNr", true);
          $in = this._invoke ($out);
          // The reply carries only the result, a CORBA long, which maps to a Java int.
          $result = $in.read_long();
        }

        catch (RemarshalException $e) { continue; }
        catch (ApplicationException $e) 
        {
           // Unexpected User Exception 
           String $id = $e.getId ();
           // The operation declares no user exceptions, so any application exception is reported
           // as CORBA UNKNOWN carrying its repository id.
           $in = $e.getInputStream ();
           throw new UNKNOWN ("Unexpected User Exception: " + $id);
        }

        finally 
        {
          _releaseReply ($in);
        }
      }

      else
      {
        // begin local, normal Operation Request
        $so = _servant_preinvoke ("getVersionNr", _ob_opsClass);
        // A null ServantObject means the servant can't be used locally, so the loop restarts and
        // checks _is_local again.
        if( $so == null )   continue;
        $servant = (com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations)$so.servant;

        try {
          $result  = $servant.getVersionNr();
        }
        finally {
          // Runs whether or not the servant throws, so every successful preinvoke is paired with a
          // postinvoke.
          _servant_postinvoke ($so);
        }
      } // else

      break;
    }

    return $result;
  }


} // class _IArisComponentStub
