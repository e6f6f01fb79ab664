/*
 * Client-side proxy for the remote modeler interface. Each method either marshals its arguments
 * into a request and unmarshals the reply, or, when the servant lives in the same process, calls
 * that servant directly. Every method runs the same retry loop. A RemarshalException, or a null
 * ServantObject from _servant_preinvoke, sends control back to the top, where _is_local() is
 * checked again. Declared user exceptions are recognised by their repository id and rebuilt from
 * the reply stream, and any other id becomes a CORBA UNKNOWN. Reply streams and local servant
 * slots are released in finally blocks on every exit path.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IBIModelerStub
  extends ObjectImpl
  implements IBIModeler
{
  /**
   * Repository ids reported through _ids(): the modeler interface first, then the component
   * interface, so this reference reports both ids.
   */
  private static final String[] _ob_ids_ = { "IDL:bimodeler/IBIModeler:1.0", "IDL:aris/IArisComponent:1.0" };
  
  /**
   * Queried by the ObjectImpl machinery to learn which interfaces this reference supports; the
   * static array is returned directly.
   */
  public String[] _ids()
  {
    return _ob_ids_;
  }
  
  /**
   * Expected operations type handed to _servant_preinvoke; the local branch casts the returned
   * servant to this same interface.
   */
  public static final Class _ob_opsClass = IBIModelerOperations.class;
  
  /**
   * Sends no arguments and reads no result, so a normal return is the whole answer;
   * WebBIModelerException is the only user exception it rebuilds.
   */
  public void isAvailable()
    throws WebBIModelerException
  {
    // Loops until one call completes; each pass decides afresh between remote and local dispatch.
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        try
        {
          OutputStream _os = null;
          // The second argument true asks for a reply, so _invoke waits until the server answers
          // or raises an exception.
          _is = _invoke(_request("isAvailable", true));
          
          return;
        }
        catch (RemarshalException _rm) {}catch (ApplicationException _ax)
        {
          // The empty RemarshalException catch above lets the while loop retry the request. An
          // ApplicationException carries the repository id of the user exception, plus a stream
          // positioned at its body.
          String _id = _ax.getId();
          // _is is reassigned so that the finally block also releases the reply stream of the
          // exception.
          _is = _ax.getInputStream();
          if (_id.equals(WebBIModelerExceptionHelper.id())) {
            throw WebBIModelerExceptionHelper.read(_is);
          }
          // An id that is not declared for this operation is reported as a system exception
          // instead of being dropped.
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          // Runs on success, on a user exception and on a retry; _is is still null here if no
          // reply stream was obtained.
          _releaseReply(_is);
        }
      }
      else
      {
        // A null ServantObject means the servant cannot be used locally right now, so the loop
        // starts over and asks _is_local() again.
        ServantObject _so = _servant_preinvoke("isAvailable", _ob_opsClass);
        if (_so == null) {
          continue;
        }
        // This cast holds because _ob_opsClass was passed as the expected type.
        IBIModelerOperations _localServant = (IBIModelerOperations)_so.servant;
        try
        {
          _localServant.isAvailable();
        }
        finally
        {
          // Must be paired with every non-null _servant_preinvoke, including when the servant
          // throws.
          _servant_postinvoke(_so);
        }
        
        return;
      }
    }
  }
  
  /**
   * Writes connection, then databaseInfo; the server reads them in that same order. The reply is
   * decoded as an InfoArea sequence, and both WebBIModelerException and ErrorCodeException are
   * rebuilt from their ids.
   */
  public InfoArea[] getInfoAreas(SAPR3Connection connection, DatabaseInfo databaseInfo)
    throws WebBIModelerException, ErrorCodeException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        try
        {
          OutputStream _os = _request("getInfoAreas", true);
          SAPR3ConnectionHelper.write(_os, connection);
          DatabaseInfoHelper.write(_os, databaseInfo);
          _is = _invoke(_os);
          
          return InfoAreaListHelper.read(_is);
        }
        catch (RemarshalException _rm) {}catch (ApplicationException _ax)
        {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(WebBIModelerExceptionHelper.id())) {
            throw WebBIModelerExceptionHelper.read(_is);
          }
          // Checked after WebBIModelerException. Each id matches at most one branch, so the order
          // only affects which comparison runs first.
          if (_id.equals(ErrorCodeExceptionHelper.id())) {
            throw ErrorCodeExceptionHelper.read(_is);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_is);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getInfoAreas", _ob_opsClass);
        if (_so == null) {
          continue;
        }
        IBIModelerOperations _localServant = (IBIModelerOperations)_so.servant;
        try
        {
          // The local path gives the caller's connection and databaseInfo objects to the servant
          // as they are, with no marshalling step.
          return _localServant.getInfoAreas(connection, databaseInfo);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  /**
   * Same marshalling and exception mapping as getInfoAreas; only the operation name sent to the
   * server differs.
   */
  public InfoArea[] getRootInfoAreas(SAPR3Connection connection, DatabaseInfo databaseInfo)
    throws WebBIModelerException, ErrorCodeException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        try
        {
          OutputStream _os = _request("getRootInfoAreas", true);
          SAPR3ConnectionHelper.write(_os, connection);
          DatabaseInfoHelper.write(_os, databaseInfo);
          _is = _invoke(_os);
          
          return InfoAreaListHelper.read(_is);
        }
        catch (RemarshalException _rm) {}catch (ApplicationException _ax)
        {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(WebBIModelerExceptionHelper.id())) {
            throw WebBIModelerExceptionHelper.read(_is);
          }
          if (_id.equals(ErrorCodeExceptionHelper.id())) {
            throw ErrorCodeExceptionHelper.read(_is);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_is);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getRootInfoAreas", _ob_opsClass);
        if (_so == null) {
          continue;
        }
        IBIModelerOperations _localServant = (IBIModelerOperations)_so.servant;
        try
        {
          return _localServant.getRootInfoAreas(connection, databaseInfo);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  /**
   * Same marshalling and exception mapping as getInfoAreas, under its own operation name.
   */
  public InfoArea[] getChildInfoAreas(SAPR3Connection connection, DatabaseInfo databaseInfo)
    throws WebBIModelerException, ErrorCodeException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        try
        {
          OutputStream _os = _request("getChildInfoAreas", true);
          SAPR3ConnectionHelper.write(_os, connection);
          DatabaseInfoHelper.write(_os, databaseInfo);
          _is = _invoke(_os);
          
          return InfoAreaListHelper.read(_is);
        }
        catch (RemarshalException _rm) {}catch (ApplicationException _ax)
        {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(WebBIModelerExceptionHelper.id())) {
            throw WebBIModelerExceptionHelper.read(_is);
          }
          if (_id.equals(ErrorCodeExceptionHelper.id())) {
            throw ErrorCodeExceptionHelper.read(_is);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_is);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getChildInfoAreas", _ob_opsClass);
        if (_so == null) {
          continue;
        }
        IBIModelerOperations _localServant = (IBIModelerOperations)_so.servant;
        try
        {
          return _localServant.getChildInfoAreas(connection, databaseInfo);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  /**
   * Marshals four arguments in declaration order, with each list written by its own sequence
   * helper. The reply carries no value, only a possible user exception.
   */
  public void sync(SAPR3Connection connection, DatabaseInfo databaseInfo, VSOID[] deleteIds, InfoArea[] syncInfoAreas)
    throws WebBIModelerException, ErrorCodeException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        try
        {
          OutputStream _os = _request("sync", true);
          SAPR3ConnectionHelper.write(_os, connection);
          DatabaseInfoHelper.write(_os, databaseInfo);
          VSOIDList_tHelper.write(_os, deleteIds);
          InfoAreaListHelper.write(_os, syncInfoAreas);
          _is = _invoke(_os);
          
          return;
        }
        catch (RemarshalException _rm) {}catch (ApplicationException _ax)
        {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(WebBIModelerExceptionHelper.id())) {
            throw WebBIModelerExceptionHelper.read(_is);
          }
          if (_id.equals(ErrorCodeExceptionHelper.id())) {
            throw ErrorCodeExceptionHelper.read(_is);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_is);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("sync", _ob_opsClass);
        if (_so == null) {
          continue;
        }
        IBIModelerOperations _localServant = (IBIModelerOperations)_so.servant;
        try
        {
          // copy the id list so the local servant cannot modify the caller's array
          OutputStream _localOutputStream = _orb().create_output_stream();
          // Writing the ids and reading them back through a fresh ORB stream yields new VSOID
          // objects with the same content.
          VSOIDList_tHelper.write(_localOutputStream, deleteIds);
          InputStream _localInputStream = _localOutputStream.create_input_stream();
          VSOID[] _localDeleteIds = VSOIDList_tHelper.read(_localInputStream);
          
          // connection, databaseInfo and syncInfoAreas go to the servant without such a round
          // trip.
          _localServant.sync(connection, databaseInfo, _localDeleteIds, syncInfoAreas);
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  /**
   * Takes no arguments and declares no user exceptions, so any ApplicationException ends as
   * UNKNOWN.
   */
  public int getVersionNr()
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        try
        {
          OutputStream _os = null;
          _is = _invoke(_request("getVersionNr", true));
          // An IDL long is 32 bits and maps directly to a Java int.
          int _result = _is.read_long();
          
          return _result;
        }
        catch (RemarshalException _rm) {}catch (ApplicationException _ax)
        {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_is);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
        if (_so == null) {
          continue;
        }
        IBIModelerOperations _localServant = (IBIModelerOperations)_so.servant;
        try
        {
          return _localServant.getVersionNr();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
}
