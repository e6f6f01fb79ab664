/*
 * Client-side stub for the IArisLogin interface, which also reports the ILogin repository id.
 * Every operation runs the same retry loop. For a remote target it writes the session id and the
 * arguments to a request stream, invokes the request and reads the typed reply. It maps user
 * exceptions by repository id to ServerException, exUserNotFound or CORBA UNKNOWN. For a colocated
 * target it calls the servant between _servant_preinvoke and _servant_postinvoke. Several local
 * paths copy data through an ORB stream, so the servant or the caller gets a marshalled copy as a
 * remote call would give, instead of sharing objects with the other side.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound;
import com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _IArisLoginStub extends ObjectImpl implements IArisLogin
{

  /**
   * Repository ids returned by _ids(); listing ILogin as well lets the ORB treat this reference as
   * that interface too.
   */
  private static final String[] _ob_ids_ = 
  {
      "IDL:aris/IArisLogin:1.0",
      "IDL:aris/ILogin:1.0",
  };

  public String[] _ids () 
  { 
      return _ob_ids_;
  }

  // Type-specific CORBA::Object operations

  public static final Class _ob_opsClass = 
      IArisLoginOperations.class;

  /* IDL operations ..................................................... */

  // begin testUserPassword
  public boolean testUserPassword(long sId, String uName, String passwd, String dbName)
    throws ServerException,
           exUserNotFound
  {
    com.quadetro.aris.cltech.common.corba.aris.IArisLoginOperations $servant;
    org.omg.CORBA.portable.ServantObject $so = null;
    InputStream $in = null;
    boolean $result = false;
    Object $executor = null;

    // A RemarshalException on the remote path, or a null ServantObject on the local path, restarts
    // the loop; every other outcome either breaks with a result or throws.
    while (true) 
    {
      if (!this._is_local()) 
      {
        // begin non-local request
        OutputStream $out = null;

        try 
        {
          // Passing true asks for a reply, which makes this a two-way call whose result is read
          // from $in.
          $out = this._request ("testUserPassword", true);
          // Arguments are written in parameter order: the session id through SessionIdHelper, then
          // the user name and password as wide strings.
          SessionIdHelper.write ($out, sId);
          $out.write_wstring (uName);
          $out.write_wstring (passwd);
          // The database name is sent with write_string, a narrow string, whereas getDbLanguages
          // and getFilters send their dbName with write_wstring; the receiving side must read each
          // with the matching kind.
          $out.write_string (dbName);
          $in = this._invoke ($out);
          $result = $in.read_boolean();
        }

        catch (RemarshalException $e) { continue; }
        catch (ApplicationException $e) 
        {
           // User exception raised by the server
           String $id = $e.getId ();
           $in = $e.getInputStream ();
           // The reply's repository id picks the exception: ServerException and exUserNotFound are
           // rebuilt from the reply stream by their helpers, and any other id becomes UNKNOWN with
           // the id in its message.
           if ($id.equals (ServerExceptionHelper.id ()))
              throw ServerExceptionHelper.read ($in);
           else if ($id.equals (exUserNotFoundHelper.id ()))
              throw exUserNotFoundHelper.read ($in);
           else 
              throw new UNKNOWN ("Unexpected User Exception: " + $id);
        }

        finally 
        {
          // Runs on the success, retry and exception paths alike; $in may still be null here if
          // _invoke was never reached.
          _releaseReply ($in);
        }
      }

      else
      {
        // begin local, normal Operation Request
        $so = _servant_preinvoke ("testUserPassword", _ob_opsClass);
        // No usable local servant, so the loop goes round and checks _is_local again.
        if( $so == null )   continue;
        $servant = (com.quadetro.aris.cltech.common.corba.aris.IArisLoginOperations)$so.servant;

        try {
          $result  = $servant.testUserPassword(sId, uName, passwd, dbName);
        }
        finally {
          // Paired with the preinvoke above even when the servant throws ServerException or
          // exUserNotFound.
          _servant_postinvoke ($so);
        }
      } // else
      break;
    }

    return $result;
  }


  // begin getDbLanguages
  public VLanguageInfo[] getDbLanguages(long sId, String dbName)
    throws ServerException
  {
    com.quadetro.aris.cltech.common.corba.aris.IArisLoginOperations $servant;
    org.omg.CORBA.portable.ServantObject $so = null;
    InputStream $in = null;
    VLanguageInfo[] $result = null;
    Object $executor = null;

    while (true) 
    {
      if (!this._is_local()) 
      {
        // begin non-local request
        OutputStream $out = null;

        try 
        {
          $out = this._request ("getDbLanguages", true);
          SessionIdHelper.write ($out, sId);
          // Here dbName goes out as a wide string after the session id.
          $out.write_wstring (dbName);
          $in = this._invoke ($out);
          // The sequence of language records is read whole by the list helper.
          $result = VLanguageInfoListHelper.read ($in);
        }

        catch (RemarshalException $e) { continue; }
        catch (ApplicationException $e) 
        {
           // User exception raised by the server
           String $id = $e.getId ();
           $in = $e.getInputStream ();
           if ($id.equals (ServerExceptionHelper.id ()))
              throw ServerExceptionHelper.read ($in);
           else 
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
        $so = _servant_preinvoke ("getDbLanguages", _ob_opsClass);
        if( $so == null )   continue;
        $servant = (com.quadetro.aris.cltech.common.corba.aris.IArisLoginOperations)$so.servant;

        try {
          $result  = $servant.getDbLanguages(sId, dbName);
          //simulate the exchange of data over IIOP:
          OutputStream out = _orb().create_output_stream();
          // The servant's result is written as a ulong count followed by each element, and then
          // read back into a new array. The caller thus gets copies that share no objects with the
          // servant's array. With three languages, the count 3 and three records are written, and
          // a new array of length 3 is filled from the stream.
          int numOfVLanguageInfos = $result.length;
          out.write_ulong( numOfVLanguageInfos );
          for( int ii=0; ii<numOfVLanguageInfos; ii++ )
          {
            VLanguageInfoHelper.write( out, $result[ii] );
          }
          // read data back:
          InputStream rin = out.create_input_stream();
          // The count read back is the one just written, so the copy has the servant's length.
          int numOfVLanguageInfos2 = rin.read_ulong();
          com.quadetro.aris.cltech.common.corba.aris.VLanguageInfo[] LIRes2 = new com.quadetro.aris.cltech.common.corba.aris.VLanguageInfo[ numOfVLanguageInfos2 ];
          for( int ii=0; ii<numOfVLanguageInfos2; ii++ )
          {
            LIRes2[ii] = VLanguageInfoHelper.read( rin );
          }
          // The copy replaces the servant's array, so only the copy leaves this method.
          $result = LIRes2;
        }
        finally {
          _servant_postinvoke ($so);
        }
      } // else
      break;
    }

    return $result;
  }


  // begin getFilters
  public VFilterInfo[] getFilters(long sId, String dbName, String language)
    throws ServerException
  {
    com.quadetro.aris.cltech.common.corba.aris.IArisLoginOperations $servant;
    org.omg.CORBA.portable.ServantObject $so = null;
    InputStream $in = null;
    VFilterInfo[] $result = null;
    Object $executor = null;

    while (true) 
    {
      if (!this._is_local()) 
      {
        // begin non-local request
        OutputStream $out = null;

        try 
        {
          $out = this._request ("getFilters", true);
          SessionIdHelper.write ($out, sId);
          $out.write_wstring (dbName);
          // Both dbName and language go out as wide strings after the session id.
          $out.write_wstring (language);
          $in = this._invoke ($out);
          $result = VFilterInfoListHelper.read ($in);
        }

        catch (RemarshalException $e) { continue; }
        catch (ApplicationException $e) 
        {
           // User exception raised by the server
           String $id = $e.getId ();
           $in = $e.getInputStream ();
           if ($id.equals (ServerExceptionHelper.id ()))
              throw ServerExceptionHelper.read ($in);
           else 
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
        $so = _servant_preinvoke ("getFilters", _ob_opsClass);
        if( $so == null )   continue;
        $servant = (com.quadetro.aris.cltech.common.corba.aris.IArisLoginOperations)$so.servant;

        try {
          $result  = $servant.getFilters(sId, dbName, language);
          //simulate the exchange of data over IIOP:
          OutputStream out = _orb().create_output_stream();
          // Same copy as in getDbLanguages, here with VFilterInfoHelper for each element; the
          // count written first sizes the array that is read back.
          int numOfVFilterInfos = $result.length;
          out.write_ulong( numOfVFilterInfos );
          for( int ii=0; ii<numOfVFilterInfos; ii++ )
          {
            VFilterInfoHelper.write( out, $result[ii] );
          }
          // read data back:
          InputStream rin = out.create_input_stream();
          int numOfVFilterInfos2 = rin.read_ulong();
          com.quadetro.aris.cltech.common.corba.aris.VFilterInfo[] LIRes2 = new com.quadetro.aris.cltech.common.corba.aris.VFilterInfo[ numOfVFilterInfos2 ];
          for( int ii=0; ii<numOfVFilterInfos2; ii++ )
          {
            LIRes2[ii] = VFilterInfoHelper.read( rin );
          }
          // The caller receives the rebuilt array, never the servant's own instance.
          $result = LIRes2;
        }
        finally {
          _servant_postinvoke ($so);
        }
      } // else
      break;
    }

    return $result;
  }


  // begin authenticateSSO
  public VAuthResult authenticateSSO(long sId, VAuthData param)
    throws ServerException
  {
    com.quadetro.aris.cltech.common.corba.aris.IArisLoginOperations $servant;
    org.omg.CORBA.portable.ServantObject $so = null;
    InputStream $in = null;
    VAuthResult $result = null;
    Object $executor = null;

    while (true) 
    {
      if (!this._is_local()) 
      {
        // begin non-local request
        OutputStream $out = null;

        try 
        {
          $out = this._request ("authenticateSSO", true);
          SessionIdHelper.write ($out, sId);
          // The auth data struct is marshalled by VAuthDataHelper, after the session id.
          VAuthDataHelper.write ($out, param);
          $in = this._invoke ($out);
          $result = VAuthResultHelper.read ($in);
        }

        catch (RemarshalException $e) { continue; }
        catch (ApplicationException $e) 
        {
           // User exception raised by the server
           String $id = $e.getId ();
           $in = $e.getInputStream ();
           if ($id.equals (ServerExceptionHelper.id ()))
              throw ServerExceptionHelper.read ($in);
           else 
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
        $so = _servant_preinvoke ("authenticateSSO", _ob_opsClass);
        if( $so == null )   continue;
        $servant = (com.quadetro.aris.cltech.common.corba.aris.IArisLoginOperations)$so.servant;

        try {
          // On this local path param and the result are passed as they are, with no stream copy,
          // so servant and caller share these objects.
          $result  = $servant.authenticateSSO(sId, param);
        }
        finally {
          _servant_postinvoke ($so);
        }
      } // else
      break;
    }

    return $result;
  }


  // begin login
  public ILoginContext login(long sId, VArisLoginInfo param)
    throws ServerException
  {
    com.quadetro.aris.cltech.common.corba.aris.IArisLoginOperations $servant;
    org.omg.CORBA.portable.ServantObject $so = null;
    InputStream $in = null;
    ILoginContext $result = null;
    Object $executor = null;

    while (true) 
    {
      if (!this._is_local()) 
      {
        // begin non-local request
        OutputStream $out = null;

        try 
        {
          $out = this._request ("login", true);
          SessionIdHelper.write ($out, sId);
          VArisLoginInfoHelper.write ($out, param);
          $in = this._invoke ($out);
          // The reply carries an object reference, which ILoginContextHelper reads into a stub for
          // the returned login context.
          $result = ILoginContextHelper.read ($in);
        }

        catch (RemarshalException $e) { continue; }
        catch (ApplicationException $e) 
        {
           // User exception raised by the server
           String $id = $e.getId ();
           $in = $e.getInputStream ();
           if ($id.equals (ServerExceptionHelper.id ()))
              throw ServerExceptionHelper.read ($in);
           else 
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
        $so = _servant_preinvoke ("login", _ob_opsClass);
        if( $so == null )   continue;
        $servant = (com.quadetro.aris.cltech.common.corba.aris.IArisLoginOperations)$so.servant;

        try {
          // pass the servant a marshalled copy of the login info, as over IIOP
          OutputStream out = _orb().create_output_stream();
          VArisLoginInfoHelper.write( out, param );
          // The login info is written and read back before the call, so changes the servant makes
          // to its argument don't reach the caller's param; the returned ILoginContext is not
          // copied.
          $result  = $servant.login(sId, VArisLoginInfoHelper.read( out.create_input_stream() ));
        }
        finally {
          _servant_postinvoke ($so);
        }
      } // else
      break;
    }

    return $result;
  }


  // begin loginSSO
  public ILoginContext loginSSO(long sId, VArisLoginInfo param)
    throws ServerException
  {
    com.quadetro.aris.cltech.common.corba.aris.IArisLoginOperations $servant;
    org.omg.CORBA.portable.ServantObject $so = null;
    InputStream $in = null;
    ILoginContext $result = null;
    Object $executor = null;

    while (true) 
    {
      if (!this._is_local()) 
      {
        // begin non-local request
        OutputStream $out = null;

        try 
        {
          $out = this._request ("loginSSO", true);
          SessionIdHelper.write ($out, sId);
          // Marshals the same arguments as login; only the operation name in the request differs,
          // so the server tells the two calls apart by that name.
          VArisLoginInfoHelper.write ($out, param);
          $in = this._invoke ($out);
          $result = ILoginContextHelper.read ($in);
        }

        catch (RemarshalException $e) { continue; }
        catch (ApplicationException $e) 
        {
           // User exception raised by the server
           String $id = $e.getId ();
           $in = $e.getInputStream ();
           if ($id.equals (ServerExceptionHelper.id ()))
              throw ServerExceptionHelper.read ($in);
           else 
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
        $so = _servant_preinvoke ("loginSSO", _ob_opsClass);
        if( $so == null )   continue;
        $servant = (com.quadetro.aris.cltech.common.corba.aris.IArisLoginOperations)$so.servant;

        try {
          // pass the servant a marshalled copy of the login info, as over IIOP
          OutputStream out = _orb().create_output_stream();
          VArisLoginInfoHelper.write( out, param );
          // Same argument copy as in login, applied before the servant's loginSSO runs.
          $result  = $servant.loginSSO(sId, VArisLoginInfoHelper.read( out.create_input_stream() ));
        }
        finally {
          _servant_postinvoke ($so);
        }
      } // else
      break;
    }

    return $result;
  }


  // begin getArisDBList
  public VDatabaseInfo[] getArisDBList()
    throws ServerException
  {
    com.quadetro.aris.cltech.common.corba.aris.IArisLoginOperations $servant;
    org.omg.CORBA.portable.ServantObject $so = null;
    InputStream $in = null;
    VDatabaseInfo[] $result = null;
    Object $executor = null;

    while (true) 
    {
      if (!this._is_local()) 
      {
        // begin non-local request
        OutputStream $out = null;

        try 
        {
          // This operation takes no arguments, not even a session id, so the request carries only
          // the operation name.
          $out = this._request ("getArisDBList", true);
          $in = this._invoke ($out);
          // The reply is read as a whole database list through VDatabaseInfoList_tHelper.
          $result = VDatabaseInfoList_tHelper.read ($in);
        }

        catch (RemarshalException $e) { continue; }
        catch (ApplicationException $e) 
        {
           // User exception raised by the server
           String $id = $e.getId ();
           $in = $e.getInputStream ();
           if ($id.equals (ServerExceptionHelper.id ()))
              throw ServerExceptionHelper.read ($in);
           else 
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
        $so = _servant_preinvoke ("getArisDBList", _ob_opsClass);
        if( $so == null )   continue;
        $servant = (com.quadetro.aris.cltech.common.corba.aris.IArisLoginOperations)$so.servant;

        try {
          // Unlike getDbLanguages and getFilters, this local path returns the servant's array as
          // it is, with no stream copy.
          $result  = $servant.getArisDBList();
        }
        finally {
          _servant_postinvoke ($so);
        }
      } // else
      break;
    }

    return $result;
  }


} // class _IArisLoginStub
