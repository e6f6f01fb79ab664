/*
 * Client-side proxy for the remote IResultProgress object. Every operation follows one pattern. If
 * the target is in another process, it marshals a request by operation name, invokes it and
 * decodes the reply with the matching helper or stream read. If the target is colocated, it
 * borrows the servant through _servant_preinvoke, calls it directly and releases it in finally. A
 * retry loop around both paths handles remarshal requests and an unavailable local servant.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

/**
 * _IResultProgressStub
 */

public class _IResultProgressStub extends org.omg.CORBA.portable.ObjectImpl 
		                      implements IResultProgress
{
  /**
   * Repository IDs for this proxy, the xmlimport interface first, followed by three progress
   * interfaces; _ids hands out this array.
   */
  private static final String _ob_ids_[] = {
    "IDL:xmlimport/IResultProgress:1.0",
    "IDL:progress/IProgressResultsFileTransfer:1.0",
    "IDL:progress/IProgress:1.0",
    "IDL:progress/IActionResult:1.0"
  };

    
  public String[] _ids()
  {
    // Returns the shared static array itself, so changing its elements would change the IDs
    // reported by every instance.
    return _ob_ids_;
  }
  
  /**
   * Passed to _servant_preinvoke so that the colocated servant can be checked against
   * IResultProgressOperations before the cast below.
   */
  public final static java.lang.Class _ob_opsClass = 
                         com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressOperations.class;

  // Method invocation support.
  public com.quadetro.aris.cltech.common.corba.xmlimport.VXMLImportResult GetStatisticValues()
  {
    // Only a return or a throw leaves this loop; RemarshalException and a null ServantObject both
    // start another attempt, and locality is checked again each time.
    while (true)
    {
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          // true requests a reply; the operation name must match the IDL operation exactly.
          org.omg.CORBA.portable.OutputStream _os = _request("GetStatisticValues", true);
          _is = _invoke(_os);
          // The reply body is decoded by VXMLImportResultHelper into a VXMLImportResult.
          return VXMLImportResultHelper.read(_is);
        }
        catch(org.omg.CORBA.portable.RemarshalException _ex)
        {}
        catch(org.omg.CORBA.portable.ApplicationException _ex)
        {
          // This operation declares no user exceptions, so any ApplicationException is reported as
          // UNKNOWN, with its repository ID in the message.
          String _exName = _ex.getId();
          // The exception's stream is kept in _is so that finally releases it.
          _is = _ex.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exName);
        }
        finally 
        {
          // Runs on every exit, including a successful return, releasing the reply stream.
          _releaseReply(_is);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetStatisticValues", _ob_opsClass);
        // A null result means no local servant is available for this call, so the loop tries
        // again.
        if (_so == null)
           continue;
        IResultProgressOperations _self = (IResultProgressOperations) _so.servant;
        try
        {
          return _self.GetStatisticValues();
        }
        finally
        {
          // Pairs with the successful preinvoke above and runs even if the servant throws.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  // Method invocation support.
  public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer GetFileTransfer()
  {
    while (true)
    {
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request("GetFileTransfer", true);
          _is = _invoke(_os);
          // The reply carries an object reference that IFileTransferHelper turns into an
          // IFileTransfer proxy.
          return IFileTransferHelper.read(_is);
        }
        catch(org.omg.CORBA.portable.RemarshalException _ex)
        {}
        catch(org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exName = _ex.getId();
          _is = _ex.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exName);
        }
        finally 
        {
          _releaseReply(_is);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetFileTransfer", _ob_opsClass);
        if (_so == null)
           continue;
        IResultProgressOperations _self = (IResultProgressOperations) _so.servant;
        try
        {
          return _self.GetFileTransfer();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  // Method invocation support.
  public boolean hasFinished() throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError
  {
    while (true)
    {
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request("hasFinished", true);
          _is = _invoke(_os);
          return _is.read_boolean();
        }
        catch(org.omg.CORBA.portable.RemarshalException _ex)
        {}
        catch(org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exName = _ex.getId();
          _is = _ex.getInputStream();
          // eProcessingError is the only user exception hasFinished declares; its ID is matched
          // and the body decoded, then rethrown as the checked exception.
          if (_exName.equals( com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.id() ))
          {
            throw com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.read(_is);
          }
          else
          {
            // Any other user exception ID falls back to UNKNOWN.
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exName);
          }
        }
        finally 
        {
          _releaseReply(_is);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasFinished", _ob_opsClass);
        if (_so == null)
           continue;
        IResultProgressOperations _self = (IResultProgressOperations) _so.servant;
        try
        {
          // On the colocated path the servant can throw eProcessingError straight through, without
          // marshalling.
          return _self.hasFinished();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }


  // Method invocation support.
  public byte getProgress(org.omg.CORBA.StringHolder aComment)
  {
    while (true)
    {
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request("getProgress", true);
          _is = _invoke(_os);
          // The octet result comes before the out string in the reply, so the two reads must stay
          // in this order.
          byte __result = _is.read_octet();
          // aComment must be non-null on this path, because its value is overwritten with the
          // returned comment.
          aComment.value = _is.read_wstring();
          return __result;
        }
        catch(org.omg.CORBA.portable.RemarshalException _ex)
        {}
        catch(org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exName = _ex.getId();
          _is = _ex.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exName);
        }
        finally 
        {
          _releaseReply(_is);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getProgress", _ob_opsClass);
        if (_so == null)
           continue;
        IResultProgressOperations _self = (IResultProgressOperations) _so.servant;
        try
        {
          // The holder is passed straight to the servant, which sets the comment itself.
          return _self.getProgress(aComment);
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
    while (true)
    {
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request("abort", true);
          _is = _invoke(_os);
          // abort has no result, so a reply arriving without an exception is enough to return.
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _ex)
        {}
        catch(org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exName = _ex.getId();
          _is = _ex.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exName);
        }
        finally 
        {
          _releaseReply(_is);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("abort", _ob_opsClass);
        if (_so == null)
           continue;
        IResultProgressOperations _self = (IResultProgressOperations) _so.servant;
        try
        {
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
    while (true)
    {
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request("getShortMessage", true);
          _is = _invoke(_os);
          // Read as a wide string, matching the wstring result type.
          return _is.read_wstring();
        }
        catch(org.omg.CORBA.portable.RemarshalException _ex)
        {}
        catch(org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exName = _ex.getId();
          _is = _ex.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exName);
        }
        finally 
        {
          _releaseReply(_is);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getShortMessage", _ob_opsClass);
        if (_so == null)
           continue;
        IResultProgressOperations _self = (IResultProgressOperations) _so.servant;
        try
        {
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
    while (true)
    {
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request("getDuration", true);
          _is = _invoke(_os);
          // read_longlong yields a 64-bit value, which fits Java long without loss.
          return _is.read_longlong();
        }
        catch(org.omg.CORBA.portable.RemarshalException _ex)
        {}
        catch(org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exName = _ex.getId();
          _is = _ex.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exName);
        }
        finally 
        {
          _releaseReply(_is);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDuration", _ob_opsClass);
        if (_so == null)
           continue;
        IResultProgressOperations _self = (IResultProgressOperations) _so.servant;
        try
        {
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
    while (true)
    {
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request("isActionSuccessful", true);
          _is = _invoke(_os);
          // The remote result is a single boolean in the reply body.
          return _is.read_boolean();
        }
        catch(org.omg.CORBA.portable.RemarshalException _ex)
        {}
        catch(org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exName = _ex.getId();
          _is = _ex.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exName);
        }
        finally 
        {
          _releaseReply(_is);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isActionSuccessful", _ob_opsClass);
        if (_so == null)
           continue;
        IResultProgressOperations _self = (IResultProgressOperations) _so.servant;
        try
        {
          return _self.isActionSuccessful();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }


  public com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages()
  {
    while (true)
    {
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request("getMessages", true);
          _is = _invoke(_os);
          // MessageList_tHelper decodes the sequence into a Message array.
          return MessageList_tHelper.read(_is);
        }
        catch(org.omg.CORBA.portable.RemarshalException _ex)
        {}
        catch(org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exName = _ex.getId();
          _is = _ex.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exName);
        }
        finally 
        {
          _releaseReply(_is);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMessages", _ob_opsClass);
        if (_so == null)
           continue;
        IResultProgressOperations _self = (IResultProgressOperations) _so.servant;
        try
        {
          return _self.getMessages();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

    
}
