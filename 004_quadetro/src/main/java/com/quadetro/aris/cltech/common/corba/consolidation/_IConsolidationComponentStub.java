/*
 * Client-side proxy for the consolidation component. Each of its four operations either marshals
 * its arguments into a request to a remote object and decodes the reply, or, when the ORB reports
 * a colocated servant, calls that servant directly. On the remote path a request is built with
 * _request, filled by Helper writers in parameter order, sent with _invoke and decoded by the
 * matching Helper reader; a RemarshalException makes the loop rebuild and resend it. On the local
 * path the first three operations copy their arguments through an ORB stream, and
 * loadAttrDefObjectInfos also copies its array result, all bracketed by _servant_preinvoke and
 * _servant_postinvoke.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IConsolidationComponentStub
  extends ObjectImpl
  implements IConsolidationComponent
{
  public String[] _ids()
  {
    return __ids;
  }
  
  /**
   * Repository IDs that _ids reports for this reference: the consolidation interface first,
   * followed by the base component interface.
   */
  private static final String[] __ids = {
    "IDL:consolidation/IConsolidationComponent:1.0", 
    "IDL:aris/IArisComponent:1.0" };
  
  public IConsolidationProgress startConsolidation(long dbSessionId, VConsolidationSettings conSettings)
    throws ServerException
  {
    // _is_local asks the ORB whether the target lives in this process; if it does not, the remote
    // branch below handles the call.
    if (!_is_local()) {
      // The loop repeats only when a RemarshalException is caught, because its handler is empty;
      // the request is then rebuilt and resent. Every other path leaves the loop by returning or
      // throwing.
      for (;;)
      {
        InputStream _in = null;
        try
        {
          // true asks for a reply. The session id is written before the settings because the reply
          // side reads the arguments in that same order.
          OutputStream _out = _request("startConsolidation", true);
          DbSessionIdHelper.write(_out, dbSessionId);
          VConsolidationSettingsHelper.write(_out, conSettings);
          // _invoke sends the request and blocks for the reply; a user exception raised by the
          // server arrives here as ApplicationException.
          _in = _invoke(_out);
          return IConsolidationProgressHelper.read(_in);
        }
        catch (RemarshalException _exception) {}catch (ApplicationException _exception)
        {
          // The exception's repository id selects the decoder. ServerException is the only user
          // exception this operation declares, so any other id becomes a CORBA UNKNOWN system
          // exception.
          String _id = _exception.getId();
          _in = _exception.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_in);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          // Runs on every outcome, including the retry path where _in is still null, so the reply
          // stream is always handed back to the ORB.
          _releaseReply(_in);
        }
      }
    }
    // _ob_opsClass tells the ORB which operations type the servant must implement; a null result
    // means direct dispatch is not available for this call.
    ServantObject _so = _servant_preinvoke("startConsolidation", _ob_opsClass);
    if (_so == null) {
      // Re-entering the method repeats the _is_local test, so the call falls back to the remote
      // branch if the servant is no longer colocated.
      return startConsolidation(dbSessionId, conSettings);
    }
    IConsolidationComponentOperations _self = (IConsolidationComponentOperations)_so.servant;
    try
    {
      // Writing the settings to an ORB stream and reading them back gives the servant a separate
      // copy, the same by-value behaviour as a remote call, so changes the servant makes don't
      // reach the caller's object.
      OutputStream _output = _orb().create_output_stream();
      VConsolidationSettingsHelper.write(_output, conSettings);
      conSettings = VConsolidationSettingsHelper.read(_output.create_input_stream());
      return _self.startConsolidation(dbSessionId, conSettings);
    }
    finally
    {
      // Always paired with the preinvoke above, even when the servant throws.
      _servant_postinvoke(_so);
    }
  }
  
  public IConsolidationProgress startBlockedConsolidation(long dbSessionId, VConsolidationSettings[] conSettingsList)
    throws ServerException
  {
    if (!_is_local()) {
      for (;;)
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("startBlockedConsolidation", true);
          DbSessionIdHelper.write(_out, dbSessionId);
          ConsolidationSettingsList_tHelper.write(_out, conSettingsList);
          _in = _invoke(_out);
          return IConsolidationProgressHelper.read(_in);
        }
        catch (RemarshalException _exception) {}catch (ApplicationException _exception)
        {
          String _id = _exception.getId();
          _in = _exception.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_in);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
    }
    ServantObject _so = _servant_preinvoke("startBlockedConsolidation", _ob_opsClass);
    if (_so == null) {
      return startBlockedConsolidation(dbSessionId, conSettingsList);
    }
    IConsolidationComponentOperations _self = (IConsolidationComponentOperations)_so.servant;
    try
    {
      OutputStream _output = _orb().create_output_stream();
      ConsolidationSettingsList_tHelper.write(_output, conSettingsList);
      conSettingsList = ConsolidationSettingsList_tHelper.read(_output.create_input_stream());
      return _self.startBlockedConsolidation(dbSessionId, conSettingsList);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public VAttrDefObjectInfo[] loadAttrDefObjectInfos(long dbSessionId, VSOID[] objectIDs)
    throws ServerException
  {
    if (!_is_local()) {
      for (;;)
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("loadAttrDefObjectInfos", true);
          DbSessionIdHelper.write(_out, dbSessionId);
          VSOIDList_tHelper.write(_out, objectIDs);
          _in = _invoke(_out);
          return AttrDefObjectInfoList_tHelper.read(_in);
        }
        catch (RemarshalException _exception) {}catch (ApplicationException _exception)
        {
          String _id = _exception.getId();
          _in = _exception.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_in);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
    }
    ServantObject _so = _servant_preinvoke("loadAttrDefObjectInfos", _ob_opsClass);
    if (_so == null) {
      return loadAttrDefObjectInfos(dbSessionId, objectIDs);
    }
    IConsolidationComponentOperations _self = (IConsolidationComponentOperations)_so.servant;
    try
    {
      // objectIDs gets the same write-then-read copy that the settings get in the other
      // operations.
      OutputStream _argOutput = _orb().create_output_stream();
      VSOIDList_tHelper.write(_argOutput, objectIDs);
      objectIDs = VSOIDList_tHelper.read(_argOutput.create_input_stream());
      VAttrDefObjectInfo[] result = _self.loadAttrDefObjectInfos(dbSessionId, objectIDs);
      // The result array is copied the way a sequence is marshalled: an unsigned length first,
      // then each element. For example, a 3-element result writes 3 and then three records;
      // reading 3 back allocates a new array of 3. The servant must return a non-null array, since
      // its length is read.
      OutputStream _output = _orb().create_output_stream();
      int _len10 = result.length;
      _output.write_ulong(_len10);
      for (int _i10 = 0; _i10 < _len10; _i10++) {
        VAttrDefObjectInfoHelper.write(_output, result[_i10]);
      }
      InputStream _input10 = _output.create_input_stream();
      int _readLen10 = _input10.read_ulong();
      VAttrDefObjectInfo[] _retval10 = new VAttrDefObjectInfo[_readLen10];
      for (int _i10 = 0; _i10 < _retval10.length; _i10++) {
        _retval10[_i10] = VAttrDefObjectInfoHelper.read(_input10);
      }
      return _retval10;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public int getVersionNr()
  {
    if (!_is_local()) {
      for (;;)
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getVersionNr", true);
          _in = _invoke(_out);
          // A CORBA long is 32 bits and maps to a Java int. No user exception is declared, so
          // every ApplicationException id is reported as UNKNOWN.
          return _in.read_long();
        }
        catch (RemarshalException _exception) {}catch (ApplicationException _exception)
        {
          String _id = _exception.getId();
          _in = _exception.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
    }
    ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
    if (_so == null) {
      return getVersionNr();
    }
    IConsolidationComponentOperations _self = (IConsolidationComponentOperations)_so.servant;
    try
    {
      // With no arguments and a primitive result, nothing needs copying before or after the direct
      // call.
      return _self.getVersionNr();
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  /**
   * Passed to _servant_preinvoke by every operation as the type the colocated servant must
   * implement.
   */
  public static final Class _ob_opsClass = IConsolidationComponentOperations.class;
}
