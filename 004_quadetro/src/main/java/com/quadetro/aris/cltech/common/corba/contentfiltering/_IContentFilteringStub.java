/*
 * Client-side proxy for IContentFiltering. Each operation either marshals its arguments into a
 * request to a remote object or, when the target lives in the same process, calls the servant
 * directly. Both methods loop until one path completes: a RemarshalException on the remote path
 * restarts the loop, and so does a null from _servant_preinvoke. For startFilteredTransfer a
 * ServerException reply is rethrown as itself, and any other user exception becomes UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IContentFilteringStub
  extends ObjectImpl
  implements IContentFiltering
{
  /**
   * Repository ids this proxy reports, most derived interface first; _ids returns this shared
   * array.
   */
  private static final String[] _ob_ids_ = {
  
    "IDL:contentfiltering/IContentFiltering:1.0",  "IDL:aris/IArisComponent:1.0" };
  
  public String[] _ids()
  {
    return _ob_ids_;
  }
  
  public IFileProgress startFilteredTransfer(long hSession, VContentFilteringOptions opt, String[] strContainers, String[] strSkipPaths, long hDbSession) throws ServerException
  {
    ServantObject _so;
    for (;;)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          // The true flag asks for a reply; arguments are written in the order the server reads
          // them: session, options, the two string lists, database session.
          OutputStream _output = _request("startFilteredTransfer", true);
          SessionIdHelper.write(_output, hSession);
          VContentFilteringOptionsHelper.write(_output, opt);
          StringList_tHelper.write(_output, strContainers);
          StringList_tHelper.write(_output, strSkipPaths);
          DbSessionIdHelper.write(_output, hDbSession);
          _input = _invoke(_output);
          return IFileProgressHelper.read(_input);
        }
        catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          // ServerException is the only user exception this operation declares; any other id is
          // reported as UNKNOWN with the id in its message.
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        catch (RemarshalException _rm) {}finally
        {
          // Runs on every exit, including return, exceptions and the remarshal retry; _input is
          // still null if no reply was received.
          _releaseReply(_input);
        }
        // Reached only after a RemarshalException, so the request is rebuilt and sent again.
        continue;
      }
      // Returns null when the servant cannot be used locally, in which case the loop tests
      // _is_local again.
      _so = _servant_preinvoke("startFilteredTransfer", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IContentFilteringOperations _localServant = (IContentFilteringOperations)_so.servant;
    try
    {
      // opt is marshalled and read back so the local servant gets a separate object; the string
      // arrays and the two longs are passed through unchanged.
      OutputStream _out = _orb().create_output_stream();
      VContentFilteringOptionsHelper.write(_out, opt);
      VContentFilteringOptions opt2 = VContentFilteringOptionsHelper.read(_out.create_input_stream());
      return _localServant.startFilteredTransfer(hSession, opt2, strContainers, strSkipPaths, hDbSession);
    }
    finally
    {
      // Pairs with _servant_preinvoke and runs even when the servant throws.
      _servant_postinvoke(_so);
    }
  }
  
  public int getVersionNr()
  {
    ServantObject _so;
    for (;;)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("getVersionNr", true);
          _input = _invoke(_output);
          // IDL long arrives as a 32-bit Java int.
          int _result = _input.read_long();
          return _result;
        }
        catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          // getVersionNr declares no user exceptions, so any one that arrives becomes UNKNOWN.
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        catch (RemarshalException _rm) {}finally
        {
          _releaseReply(_input);
        }
        continue;
      }
      _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IContentFilteringOperations _localServant = (IContentFilteringOperations)_so.servant;
    try
    {
      return _localServant.getVersionNr();
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  /**
   * Operations interface handed to _servant_preinvoke; the local servant is cast to it before the
   * call.
   */
  public static final Class _ob_opsClass = IContentFilteringOperations.class;
}
