/*
 * Client-side proxy for a consolidation progress object. It offers finish and success checks, a
 * progress octet with the current action text, abort, a short message, a duration, the result, the
 * message list and a file-transfer reference. Each operation sends a request without in-arguments
 * and decodes the reply, reissuing it on RemarshalException. When the ORB reports a colocated
 * servant, the operation instead calls that servant directly between _servant_preinvoke and
 * _servant_postinvoke. Since no operation takes in-arguments, the local path makes no argument
 * copies. Only getResult and hasFinished declare a user exception; the other operations map every
 * ApplicationException to UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IConsolidationProgressStub
  extends ObjectImpl
  implements IConsolidationProgress
{
  public String[] _ids()
  {
    return __ids;
  }
  
  /**
   * Repository IDs reported by _ids: the progress interface first, then the three other interfaces
   * it is typed as.
   */
  private static final String[] __ids = {
    "IDL:consolidation/IConsolidationProgress:1.0", 
    "IDL:progress/IProgressResultsFileTransfer:1.0",
    "IDL:progress/IProgress:1.0",
    "IDL:progress/IActionResult:1.0" };
  
  public VConsolidationResult getResult()
    throws ServerException
  {
    // As in every operation here, a caught RemarshalException falls through to the next pass of
    // the loop, and the request is issued again from scratch.
    if (!_is_local()) {
      for (;;)
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getResult", true);
          _in = _invoke(_out);
          return VConsolidationResultHelper.read(_in);
        }
        catch (RemarshalException _exception) {}catch (ApplicationException _exception)
        {
          String _id = _exception.getId();
          _in = _exception.getInputStream();
          // ServerException is the only user exception getResult declares; its payload is decoded
          // with ServerExceptionHelper, and any other id becomes UNKNOWN.
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_in);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          // Releases the reply stream after success, after an exception, and on the retry path
          // where _in is still null.
          _releaseReply(_in);
        }
      }
    }
    ServantObject _so = _servant_preinvoke("getResult", _ob_opsClass);
    if (_so == null) {
      // A null ServantObject means direct dispatch was refused; re-entering repeats the _is_local
      // test, which may send the call down the remote branch.
      return getResult();
    }
    IConsolidationProgressOperations _self = (IConsolidationProgressOperations)_so.servant;
    try
    {
      return _self.getResult();
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public IFileTransfer GetFileTransfer()
  {
    if (!_is_local()) {
      for (;;)
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("GetFileTransfer", true);
          _in = _invoke(_out);
          // The reply carries an object reference, which IFileTransferHelper turns into a typed
          // proxy; the local path returns the servant's reference as it is.
          return IFileTransferHelper.read(_in);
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
    ServantObject _so = _servant_preinvoke("GetFileTransfer", _ob_opsClass);
    if (_so == null) {
      return GetFileTransfer();
    }
    IConsolidationProgressOperations _self = (IConsolidationProgressOperations)_so.servant;
    try
    {
      return _self.GetFileTransfer();
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public boolean hasFinished()
    throws eProcessingError
  {
    if (!_is_local()) {
      for (;;)
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("hasFinished", true);
          _in = _invoke(_out);
          return _in.read_boolean();
        }
        catch (RemarshalException _exception) {}catch (ApplicationException _exception)
        {
          String _id = _exception.getId();
          _in = _exception.getInputStream();
          // eProcessingError is the single user exception hasFinished declares, so only its id is
          // decoded and rethrown as that type.
          if (_id.equals(eProcessingErrorHelper.id())) {
            throw eProcessingErrorHelper.read(_in);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
    }
    ServantObject _so = _servant_preinvoke("hasFinished", _ob_opsClass);
    if (_so == null) {
      return hasFinished();
    }
    IConsolidationProgressOperations _self = (IConsolidationProgressOperations)_so.servant;
    try
    {
      // Locally, an eProcessingError thrown by the servant propagates to the caller unchanged,
      // with no marshalling.
      return _self.hasFinished();
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  /**
   * action is an out-parameter: the caller supplies a StringHolder, and its value is replaced with
   * the text the server sends back.
   */
  public byte getProgress(StringHolder action)
  {
    if (!_is_local()) {
      for (;;)
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getProgress", true);
          _in = _invoke(_out);
          // The reply holds the return value first and the out-parameters after it, so the octet
          // must be read before the wide string; swapping the two reads would misparse the stream.
          byte _result = _in.read_octet();
          action.value = _in.read_wstring();
          return _result;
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
    ServantObject _so = _servant_preinvoke("getProgress", _ob_opsClass);
    if (_so == null) {
      return getProgress(action);
    }
    IConsolidationProgressOperations _self = (IConsolidationProgressOperations)_so.servant;
    try
    {
      // Locally the caller's holder is handed to the servant itself, which fills action.value
      // directly.
      return _self.getProgress(action);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public void abort()
  {
    if (!_is_local()) {
      for (;;)
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("abort", true);
          // The request was created expecting a reply, so abort waits until the server has
          // processed it and confirmed, rather than being fire-and-forget.
          _in = _invoke(_out);
          return;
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
    ServantObject _so = _servant_preinvoke("abort", _ob_opsClass);
    if (_so == null) {
      // abort has no result to return, so the retry is followed by an explicit return that skips
      // the direct call below.
      abort();
      return;
    }
    IConsolidationProgressOperations _self = (IConsolidationProgressOperations)_so.servant;
    try
    {
      _self.abort();
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public String getShortMessage()
  {
    if (!_is_local()) {
      for (;;)
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getShortMessage", true);
          _in = _invoke(_out);
          // Decoded as a wide string, matching how the action text in getProgress is read.
          return _in.read_wstring();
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
    ServantObject _so = _servant_preinvoke("getShortMessage", _ob_opsClass);
    if (_so == null) {
      return getShortMessage();
    }
    IConsolidationProgressOperations _self = (IConsolidationProgressOperations)_so.servant;
    try
    {
      return _self.getShortMessage();
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public long getDuration()
  {
    if (!_is_local()) {
      for (;;)
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getDuration", true);
          _in = _invoke(_out);
          // A CORBA long long is 64 bits and maps to a Java long.
          return _in.read_longlong();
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
    ServantObject _so = _servant_preinvoke("getDuration", _ob_opsClass);
    if (_so == null) {
      return getDuration();
    }
    IConsolidationProgressOperations _self = (IConsolidationProgressOperations)_so.servant;
    try
    {
      return _self.getDuration();
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public boolean isActionSuccessful()
  {
    if (!_is_local()) {
      for (;;)
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("isActionSuccessful", true);
          _in = _invoke(_out);
          // The boolean is read straight from the reply; there is no user exception to decode.
          return _in.read_boolean();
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
    ServantObject _so = _servant_preinvoke("isActionSuccessful", _ob_opsClass);
    if (_so == null) {
      return isActionSuccessful();
    }
    IConsolidationProgressOperations _self = (IConsolidationProgressOperations)_so.servant;
    try
    {
      return _self.isActionSuccessful();
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public Message[] getMessages()
  {
    if (!_is_local()) {
      for (;;)
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getMessages", true);
          _in = _invoke(_out);
          // MessageList_tHelper decodes the sequence of Message records into a Java array, while
          // the local path returns the servant's array without a copy.
          return MessageList_tHelper.read(_in);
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
    ServantObject _so = _servant_preinvoke("getMessages", _ob_opsClass);
    if (_so == null) {
      return getMessages();
    }
    IConsolidationProgressOperations _self = (IConsolidationProgressOperations)_so.servant;
    try
    {
      return _self.getMessages();
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  /**
   * The operations type the colocated servant must implement; every _servant_preinvoke call in
   * this proxy passes it.
   */
  public static final Class _ob_opsClass = IConsolidationProgressOperations.class;
}
