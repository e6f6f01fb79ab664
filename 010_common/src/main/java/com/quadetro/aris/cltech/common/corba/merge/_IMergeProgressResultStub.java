/*
 * Client proxy for an IMergeProgressResult object, through which a caller polls a running merge
 * job for progress, completion, errors, messages, mapping and file transfer, or aborts it. Every
 * operation uses the same loop. For a remote object it builds a request, sends it, decodes the
 * reply and retries on RemarshalException. For a collocated servant it calls the operations
 * interface directly, between _servant_preinvoke and _servant_postinvoke. User exceptions raised
 * by the server become UNKNOWN, except eProcessingError from hasFinished. Only GetMapping copies a
 * local result through a stream before returning it.
 */
package com.quadetro.aris.cltech.common.corba.merge;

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

public class _IMergeProgressResultStub
  extends ObjectImpl implements IMergeProgressResult
{
  /**
   * Repository ids that this stub reports through _ids(): the merge interface first, then the
   * progress interfaces it also implements. ObjectImpl's type checks, such as _is_a, compare
   * against this list.
   */
  private static final String[] _ob_ids_ = {
    "IDL:merge/IMergeProgressResult:1.0", 
    "IDL:progress/IProgressResultsFileTransfer:1.0", 
    "IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0" };
  
  public VSOIDPair[] GetMapping()
  {
    // The loop exists only to repeat the call. A RemarshalException on the remote path, or a null
    // servant on the local path, falls through to another pass.
    for (;;)
    {
      // _is_local is asked again on every pass, so a retry can switch between the remote and
      // collocated paths.
      if (!_is_local())
      {
        InputStream _is = null;
        
        try
        {
          // Passing true to _request marks the call as expecting a reply. _invoke sends it and
          // returns the reply stream, from which the pair sequence is decoded.
          _is = _invoke(_request("GetMapping", true));
          VSOIDPair[] _result = VSOIDPairList_tHelper.read(_is);
          return _result;
        }
        catch (RemarshalException _exRm) {}catch (ApplicationException _exApp)
        {
          String _id = _exApp.getId();
          // Storing the exception's stream in _is lets the finally block release it as well.
          _is = _exApp.getInputStream();
          
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          // Runs on every exit path, including before the throw and before a retry, so no reply
          // stream is left unreleased.
          _releaseReply(_is);
        }
        continue;
      }
      
      // On the collocated path, _ob_opsClass lets the ORB check that the servant implements the
      // operations interface. A null result sends the loop around again, which checks _is_local
      // once more.
      ServantObject _so = _servant_preinvoke("GetMapping", _ob_opsClass);
      if (_so != null)
      {
        try
        {
          IMergeProgressResultOperations _self = (IMergeProgressResultOperations)_so.servant;
          VSOIDPair[] _result = _self.GetMapping();
          // Marshal and unmarshal the local result so the caller gets its own copy
          OutputStream _os = _orb().create_output_stream();
          // The copy keeps the wire layout of a VSOIDPair sequence: a ulong count, then each pair,
          // read back in the same order. For example, a result of two pairs writes 2 and both
          // pairs, and reading it back yields a new two-element array.
          int _len = _result.length;
          _os.write_ulong(_len);
          for (int i = 0; i < _len; i++) {
            VSOIDPairHelper.write(_os, _result[i]);
          }
          InputStream _copyIs = _os.create_input_stream();
          int _copyLen = _copyIs.read_ulong();
          VSOIDPair[] _copy = new VSOIDPair[_copyLen];
          for (int i = 0; i < _copyLen; i++) {
            _copy[i] = VSOIDPairHelper.read(_copyIs);
          }
          return _copy;
        }
        finally
        {
          // Each successful _servant_preinvoke must be paired with a postinvoke, so the call sits
          // in finally and runs even when the servant throws.
          _servant_postinvoke(_so);
        }
      }
    }
  }
  

  public void forgetMapping()
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        
        try
        {
          _is = _invoke(_request("forgetMapping", true));
          // forgetMapping has no result, so the call returns as soon as the reply arrives.
          return;
        }
        catch (RemarshalException _exRm) {}catch (ApplicationException _exApp)
        {
          String _id = _exApp.getId();
          _is = _exApp.getInputStream();
          
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_is);
        }
        continue;
      }
      
      ServantObject _so = _servant_preinvoke("forgetMapping", _ob_opsClass);
      if (_so != null)
      {
        try
        {
          IMergeProgressResultOperations _self = (IMergeProgressResultOperations)_so.servant;
          _self.forgetMapping();
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  public boolean Successful()
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        
        try
        {
          _is = _invoke(_request("Successful", true));
          boolean _result = _is.read_boolean();
          return _result;
        }
        catch (RemarshalException _exRm) {}catch (ApplicationException _exApp)
        {
          String _id = _exApp.getId();
          _is = _exApp.getInputStream();
          
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_is);
        }
        continue;
      }
      
      ServantObject _so = _servant_preinvoke("Successful", _ob_opsClass);
      if (_so != null)
      {
        try
        {
          IMergeProgressResultOperations _self = (IMergeProgressResultOperations)_so.servant;
          // Collocated results other than GetMapping's are returned as the servant produced them;
          // this stub makes no copy of them.
          return _self.Successful();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  public boolean hasWarnings()
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        
        try
        {
          _is = _invoke(_request("hasWarnings", true));
          boolean _result = _is.read_boolean();
          return _result;
        }
        catch (RemarshalException _exRm) {}catch (ApplicationException _exApp)
        {
          String _id = _exApp.getId();
          _is = _exApp.getInputStream();
          
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_is);
        }
        continue;
      }
      
      ServantObject _so = _servant_preinvoke("hasWarnings", _ob_opsClass);
      if (_so != null)
      {
        try
        {
          IMergeProgressResultOperations _self = (IMergeProgressResultOperations)_so.servant;
          return _self.hasWarnings();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  public int getErrorCode()
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        
        try
        {
          _is = _invoke(_request("getErrorCode", true));
          // read_long decodes an IDL long, a 32-bit value that matches the int result.
          int _result = _is.read_long();
          return _result;
        }
        catch (RemarshalException _exRm) {}catch (ApplicationException _exApp)
        {
          String _id = _exApp.getId();
          _is = _exApp.getInputStream();
          
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_is);
        }
        continue;
      }
      
      ServantObject _so = _servant_preinvoke("getErrorCode", _ob_opsClass);
      if (_so != null)
      {
        try
        {
          IMergeProgressResultOperations _self = (IMergeProgressResultOperations)_so.servant;
          return _self.getErrorCode();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  public String getErrorMessage()
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        
        try
        {
          _is = _invoke(_request("getErrorMessage", true));
          // The message is decoded as a wide string.
          String _result = _is.read_wstring();
          return _result;
        }
        catch (RemarshalException _exRm) {}catch (ApplicationException _exApp)
        {
          String _id = _exApp.getId();
          _is = _exApp.getInputStream();
          
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_is);
        }
        continue;
      }
      
      ServantObject _so = _servant_preinvoke("getErrorMessage", _ob_opsClass);
      if (_so != null)
      {
        try
        {
          IMergeProgressResultOperations _self = (IMergeProgressResultOperations)_so.servant;
          return _self.getErrorMessage();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  public IFileTransfer GetFileTransfer()
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        
        try
        {
          _is = _invoke(_request("GetFileTransfer", true));
          // The reply carries an object reference, which IFileTransferHelper decodes into an
          // IFileTransfer.
          IFileTransfer _result = IFileTransferHelper.read(_is);
          return _result;
        }
        catch (RemarshalException _exRm) {}catch (ApplicationException _exApp)
        {
          String _id = _exApp.getId();
          _is = _exApp.getInputStream();
          
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_is);
        }
        continue;
      }
      
      ServantObject _so = _servant_preinvoke("GetFileTransfer", _ob_opsClass);
      if (_so != null)
      {
        try
        {
          IMergeProgressResultOperations _self = (IMergeProgressResultOperations)_so.servant;
          return _self.GetFileTransfer();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  public boolean hasFinished()
    throws eProcessingError
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        
        try
        {
          // The request expects a reply even though no arguments are written to it.
          _is = _invoke(_request("hasFinished", true));
          boolean _result = _is.read_boolean();
          return _result;
        }
        catch (RemarshalException _exRm) {}catch (ApplicationException _exApp)
        {
          String _id = _exApp.getId();
          // Because the exception body is read from _is before the throw, the finally block
          // releases the stream only after decoding.
          _is = _exApp.getInputStream();
          
          // hasFinished is the only operation here that recognizes a declared user exception. A
          // matching id is decoded from the reply and rethrown as eProcessingError; any other id
          // becomes UNKNOWN.
          if (_id.equals(eProcessingErrorHelper.id())) {
            throw eProcessingErrorHelper.read(_is);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_is);
        }
        continue;
      }
      
      ServantObject _so = _servant_preinvoke("hasFinished", _ob_opsClass);
      if (_so != null)
      {
        try
        {
          IMergeProgressResultOperations _self = (IMergeProgressResultOperations)_so.servant;
          return _self.hasFinished();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  public byte getProgress(StringHolder currentMessage)
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        
        try
        {
          _is = _invoke(_request("getProgress", true));
          // The octet progress value must be read before the wide-string message, matching their
          // order in the reply. The message goes into the caller's holder, so currentMessage must
          // not be null.
          byte _result = _is.read_octet();
          currentMessage.value = _is.read_wstring();
          return _result;
        }
        catch (RemarshalException _exRm) {}catch (ApplicationException _exApp)
        {
          String _id = _exApp.getId();
          _is = _exApp.getInputStream();
          
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_is);
        }
        continue;
      }
      
      ServantObject _so = _servant_preinvoke("getProgress", _ob_opsClass);
      if (_so != null)
      {
        try
        {
          IMergeProgressResultOperations _self = (IMergeProgressResultOperations)_so.servant;
          // Locally, the caller's holder is handed straight to the servant, which sets
          // currentMessage itself.
          return _self.getProgress(currentMessage);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  public void abort()
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        
        try
        {
          // abort sends a request with no arguments and returns once the reply arrives.
          _is = _invoke(_request("abort", true));
          return;
        }
        catch (RemarshalException _exRm) {}catch (ApplicationException _exApp)
        {
          String _id = _exApp.getId();
          _is = _exApp.getInputStream();
          
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_is);
        }
        continue;
      }
      
      ServantObject _so = _servant_preinvoke("abort", _ob_opsClass);
      if (_so != null)
      {
        try
        {
          IMergeProgressResultOperations _self = (IMergeProgressResultOperations)_so.servant;
          _self.abort();
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  public String getShortMessage()
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        
        try
        {
          _is = _invoke(_request("getShortMessage", true));
          String _result = _is.read_wstring();
          return _result;
        }
        catch (RemarshalException _exRm) {}catch (ApplicationException _exApp)
        {
          String _id = _exApp.getId();
          _is = _exApp.getInputStream();
          
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_is);
        }
        continue;
      }
      
      ServantObject _so = _servant_preinvoke("getShortMessage", _ob_opsClass);
      if (_so != null)
      {
        try
        {
          IMergeProgressResultOperations _self = (IMergeProgressResultOperations)_so.servant;
          return _self.getShortMessage();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  public long getDuration()
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        
        try
        {
          _is = _invoke(_request("getDuration", true));
          // read_longlong decodes a 64-bit IDL long long into the long result.
          long _result = _is.read_longlong();
          return _result;
        }
        catch (RemarshalException _exRm) {}catch (ApplicationException _exApp)
        {
          String _id = _exApp.getId();
          _is = _exApp.getInputStream();
          
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_is);
        }
        continue;
      }
      
      ServantObject _so = _servant_preinvoke("getDuration", _ob_opsClass);
      if (_so != null)
      {
        try
        {
          IMergeProgressResultOperations _self = (IMergeProgressResultOperations)_so.servant;
          return _self.getDuration();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  public boolean isActionSuccessful()
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        
        try
        {
          _is = _invoke(_request("isActionSuccessful", true));
          boolean _result = _is.read_boolean();
          return _result;
        }
        catch (RemarshalException _exRm) {}catch (ApplicationException _exApp)
        {
          String _id = _exApp.getId();
          _is = _exApp.getInputStream();
          
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_is);
        }
        continue;
      }
      
      ServantObject _so = _servant_preinvoke("isActionSuccessful", _ob_opsClass);
      if (_so != null)
      {
        try
        {
          IMergeProgressResultOperations _self = (IMergeProgressResultOperations)_so.servant;
          return _self.isActionSuccessful();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  public Message[] getMessages()
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        
        try
        {
          _is = _invoke(_request("getMessages", true));
          // MessageList_tHelper decodes the whole message sequence in one call.
          Message[] _result = MessageList_tHelper.read(_is);
          return _result;
        }
        catch (RemarshalException _exRm) {}catch (ApplicationException _exApp)
        {
          String _id = _exApp.getId();
          _is = _exApp.getInputStream();
          
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_is);
        }
        continue;
      }
      
      ServantObject _so = _servant_preinvoke("getMessages", _ob_opsClass);
      if (_so != null)
      {
        try
        {
          IMergeProgressResultOperations _self = (IMergeProgressResultOperations)_so.servant;
          return _self.getMessages();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  /**
   * Every operation's _servant_preinvoke call uses this same class object.
   */
  public static final Class _ob_opsClass = IMergeProgressResultOperations.class;
  
  @Override
  public String[] _ids() {
    return _ob_ids_;
  }
}
