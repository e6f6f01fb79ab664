/*
 * Client-side CORBA stub for the vocabulary-export result progress interface. Each operation
 * checks _is_local and takes one of two paths. On the remote path it marshals an argument-less
 * request, invokes it, and reads the typed reply. On the colocated path it calls the servant
 * directly, bracketed by _servant_preinvoke and _servant_postinvoke. On both paths a
 * RemarshalException or a missing servant makes the method call itself again, and any user
 * exception the operation does not declare is turned into UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _IBRDesignerVocabularyExportResultProgressStub 
    extends org.omg.CORBA.portable.ObjectImpl 
    implements IBRDesignerVocabularyExportResultProgress
{

  /**
   * Repository IDs this object answers for: the vocabulary export progress interface first, then
   * the file-transfer, progress and action-result interfaces it inherits. The ORB uses them for
   * type checks and narrowing.
   */
  private static final String [] _ob_ids_ = 
  {
    "IDL:businessrulesdesigner/IBRDesignerVocabularyExportResultProgress:1.0",
    "IDL:progress/IProgressResultsFileTransfer:1.0",
    "IDL:progress/IProgress:1.0",
    "IDL:progress/IActionResult:1.0"
  };

  public String[] _ids()
  {
    // Returns the shared static array itself, not a copy.
    return _ob_ids_;
  }

  /**
   * Passed to _servant_preinvoke as the expected servant type, and used as the cast target for the
   * colocated servant in every operation.
   */
  public static final java.lang.Class _ob_opsClass = IBRDesignerVocabularyExportResultProgressOperations.class;


  public boolean isSuccessful()
  {
    // A non-local reference goes through GIOP marshalling. A colocated one is dispatched
    // in-process in the else branch.
    if (!_is_local())
    {
      final String _ob_op = "isSuccessful";
      InputStream _ob_is = null;
      OutputStream _ob_os = null;
      try
      {
        // The second argument asks for a reply. Nothing is written to the request because the
        // operation takes no parameters.
        _ob_os = _request(_ob_op, true);
        _ob_is = _invoke(_ob_os);
        // The whole reply body is one boolean.
        return _ob_is.read_boolean();
      }
      catch( RemarshalException _ob_rx)
      {
        // The ORB throws RemarshalException when the request has to be sent again, for example
        // after a location forward. Recursing repeats the whole call, including the _is_local
        // check. Nothing bounds the number of repeats.
        return isSuccessful();
      }
      catch( org.omg.CORBA.portable.ApplicationException _ob_ax)
      {
        String _ob_id = _ob_ax.getId();
        // The exception's stream is stored in _ob_is so the finally block releases it before
        // UNKNOWN propagates. This operation declares no user exceptions, so every ID ends up
        // here.
        _ob_is = _ob_ax.getInputStream();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _ob_id);
      }
      finally
      {
        // Runs after a normal return and after every exception, so each reply stream obtained is
        // handed back to the ORB.
        _releaseReply(_ob_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("isSuccessful", _ob_opsClass);
      // A null ServantObject means direct dispatch is not possible right now. Calling the method
      // again re-evaluates _is_local and may fall back to the remote path.
      if (_ob_so == null)
        return isSuccessful();
      IBRDesignerVocabularyExportResultProgressOperations _ob_self = (IBRDesignerVocabularyExportResultProgressOperations) _ob_so.servant;
      try
      {
        return _ob_self.isSuccessful();
      }
      finally
      {
        // Always paired with the preinvoke above, even when the servant throws, so the ORB's
        // colocated-call state is not left open.
        _servant_postinvoke(_ob_so);
      }
    }
  }


  public com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportResult getResult()
  {
    if (!_is_local())
    {
      final String _ob_op = "getResult";
      InputStream _ob_is = null;
      OutputStream _ob_os = null;
      try
      {
        _ob_os = _request(_ob_op, true);
        _ob_is = _invoke(_ob_os);
        // The helper unmarshals the result structure from the reply in IDL field order.
        return com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportResultHelper.read(_ob_is);
      }
      catch( RemarshalException _ob_rx)
      {
        return getResult();
      }
      catch( org.omg.CORBA.portable.ApplicationException _ob_ax)
      {
        String _ob_id = _ob_ax.getId();
        _ob_is = _ob_ax.getInputStream();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _ob_id);
      }
      finally
      {
        _releaseReply(_ob_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("getResult", _ob_opsClass);
      if (_ob_so == null)
        return getResult();
      IBRDesignerVocabularyExportResultProgressOperations _ob_self = (IBRDesignerVocabularyExportResultProgressOperations) _ob_so.servant;
      try
      {
        // The servant's result object is returned directly, without marshalling.
        return _ob_self.getResult();
      }
      finally
      {
        _servant_postinvoke(_ob_so);
      }
    }
  }


  public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer GetFileTransfer()
  {
    if (!_is_local())
    {
      final String _ob_op = "GetFileTransfer";
      InputStream _ob_is = null;
      OutputStream _ob_os = null;
      try
      {
        _ob_os = _request(_ob_op, true);
        _ob_is = _invoke(_ob_os);
        // The helper reads an object reference from the reply, so the caller receives a proxy for
        // the file-transfer object.
        return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(_ob_is);
      }
      catch( RemarshalException _ob_rx)
      {
        return GetFileTransfer();
      }
      catch( org.omg.CORBA.portable.ApplicationException _ob_ax)
      {
        String _ob_id = _ob_ax.getId();
        _ob_is = _ob_ax.getInputStream();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _ob_id);
      }
      finally
      {
        _releaseReply(_ob_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("GetFileTransfer", _ob_opsClass);
      if (_ob_so == null)
        return GetFileTransfer();
      IBRDesignerVocabularyExportResultProgressOperations _ob_self = (IBRDesignerVocabularyExportResultProgressOperations) _ob_so.servant;
      try
      {
        return _ob_self.GetFileTransfer();
      }
      finally
      {
        _servant_postinvoke(_ob_so);
      }
    }
  }


  /**
   * hasFinished is the only operation here with a declared user exception: eProcessingError from
   * the progress package.
   */
  public boolean hasFinished() 
    throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError
  {
    if (!_is_local())
    {
      final String _ob_op = "hasFinished";
      InputStream _ob_is = null;
      OutputStream _ob_os = null;
      try
      {
        _ob_os = _request(_ob_op, true);
        _ob_is = _invoke(_ob_os);
        return _ob_is.read_boolean();
      }
      catch( RemarshalException _ob_rx)
      {
        return hasFinished();
      }
      catch( org.omg.CORBA.portable.ApplicationException _ob_ax)
      {
        String _ob_id = _ob_ax.getId();
        _ob_is = _ob_ax.getInputStream();
        // If the reply carries eProcessingError's repository ID, its helper unmarshals the
        // exception from the stream and rethrows it as the checked Java exception. Any other ID
        // becomes UNKNOWN, with the ID included in the message.
        if (_ob_id.equals(com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.id()) == true)
            throw com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.read(_ob_is);
        else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _ob_id);
      }
      finally
      {
        _releaseReply(_ob_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("hasFinished", _ob_opsClass);
      if (_ob_so == null)
        return hasFinished();
      IBRDesignerVocabularyExportResultProgressOperations _ob_self = (IBRDesignerVocabularyExportResultProgressOperations) _ob_so.servant;
      try
      {
        // On the colocated path, eProcessingError comes straight from the servant, and postinvoke
        // still runs.
        return _ob_self.hasFinished();
      }
      finally
      {
        _servant_postinvoke(_ob_so);
      }
    }
  }


  /**
   * The progress value comes back as the return, and a text message comes back through
   * handyMessage. The holder must be non-null, because both paths write into it.
   */
  public byte getProgress(org.omg.CORBA.StringHolder handyMessage)
  {
    if (!_is_local())
    {
      final String _ob_op = "getProgress";
      InputStream _ob_is = null;
      OutputStream _ob_os = null;
      try
      {
        _ob_os = _request(_ob_op, true);
        _ob_is = _invoke(_ob_os);
        byte res;
        // The octet return value is read before the out parameter, matching CORBA reply order.
        // Swapping these reads would misparse the stream.
        res = _ob_is.read_octet();
        // The message is a wide string, so non-ASCII text survives. It is stored in the holder
        // before the octet is returned.
        handyMessage.value = _ob_is.read_wstring();
        return res;
      }
      catch( RemarshalException _ob_rx)
      {
        // The same holder is passed into the retry, so only the successful attempt's message
        // remains in it.
        return getProgress(handyMessage);
      }
      catch( org.omg.CORBA.portable.ApplicationException _ob_ax)
      {
        String _ob_id = _ob_ax.getId();
        _ob_is = _ob_ax.getInputStream();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _ob_id);
      }
      finally
      {
        _releaseReply(_ob_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("getProgress", _ob_opsClass);
      if (_ob_so == null)
        return getProgress(handyMessage);
      IBRDesignerVocabularyExportResultProgressOperations _ob_self = (IBRDesignerVocabularyExportResultProgressOperations) _ob_so.servant;
      try
      {
        // In the colocated case the servant fills handyMessage itself.
        return _ob_self.getProgress(handyMessage);
      }
      finally
      {
        _servant_postinvoke(_ob_so);
      }
    }
  }


  public void abort()
  {
    if (!_is_local())
    {
      final String _ob_op = "abort";
      InputStream _ob_is = null;
      OutputStream _ob_os = null;
      try
      {
        // A reply is still requested even though abort returns nothing, so the caller blocks until
        // the server has processed it.
        _ob_os = _request(_ob_op, true);
        _ob_is = _invoke(_ob_os);
        return;
      }
      catch( RemarshalException _ob_rx)
      {
        // After the retry completes, control leaves the catch and the method ends normally, since
        // there is no value to return.
        abort();
      }
      catch( org.omg.CORBA.portable.ApplicationException _ob_ax)
      {
        String _ob_id = _ob_ax.getId();
        _ob_is = _ob_ax.getInputStream();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _ob_id);
      }
      finally
      {
        _releaseReply(_ob_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("abort", _ob_opsClass);
      if (_ob_so == null)
      {
        abort();
        // Without this return, execution would continue to the cast and dereference the null
        // ServantObject.
        return;
      }
      IBRDesignerVocabularyExportResultProgressOperations _ob_self = (IBRDesignerVocabularyExportResultProgressOperations) _ob_so.servant;
      try
      {
        _ob_self.abort();
      }
      finally
      {
        _servant_postinvoke(_ob_so);
      }
    }
  }


  public java.lang.String getShortMessage() 
  {
    if (!_is_local())
    {
      final String _ob_op = "getShortMessage";
      InputStream _ob_is = null;
      OutputStream _ob_os = null;
      try
      {
        _ob_os = _request(_ob_op, true);
        _ob_is = _invoke(_ob_os);
        // The reply holds only a wide string.
        return _ob_is.read_wstring();
      }
      catch( RemarshalException _ob_rx)
      {
        return getShortMessage();
      }
      catch( org.omg.CORBA.portable.ApplicationException _ob_ax)
      {
        String _ob_id = _ob_ax.getId();
        _ob_is = _ob_ax.getInputStream();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _ob_id);
      }
      finally
      {
        _releaseReply(_ob_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("getShortMessage", _ob_opsClass);
      if (_ob_so == null)
        return getShortMessage();
      IBRDesignerVocabularyExportResultProgressOperations _ob_self = (IBRDesignerVocabularyExportResultProgressOperations) _ob_so.servant;
      try
      {
        return _ob_self.getShortMessage();
      }
      finally
      {
        _servant_postinvoke(_ob_so);
      }
    }
  }


  public long getDuration()
  {
    if (!_is_local())
    {
      final String _ob_op = "getDuration";
      InputStream _ob_is = null;
      OutputStream _ob_os = null;
      try
      {
        _ob_os = _request(_ob_op, true);
        _ob_is = _invoke(_ob_os);
        // The duration is read as a 64-bit IDL long long, which maps to Java long.
        return _ob_is.read_longlong();
      }
      catch( RemarshalException _ob_rx)
      {
        return getDuration();
      }
      catch( org.omg.CORBA.portable.ApplicationException _ob_ax)
      {
        String _ob_id = _ob_ax.getId();
        _ob_is = _ob_ax.getInputStream();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _ob_id);
      }
      finally
      {
        _releaseReply(_ob_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("getDuration", _ob_opsClass);
      if (_ob_so == null)
        return getDuration();
      IBRDesignerVocabularyExportResultProgressOperations _ob_self = (IBRDesignerVocabularyExportResultProgressOperations) _ob_so.servant;
      try
      {
        return _ob_self.getDuration();
      }
      finally
      {
        _servant_postinvoke(_ob_so);
      }
    }
  }


  public boolean isActionSuccessful()
  {
    if (!_is_local())
    {
      final String _ob_op = "isActionSuccessful";
      InputStream _ob_is = null;
      OutputStream _ob_os = null;
      try
      {
        _ob_os = _request(_ob_op, true);
        _ob_is = _invoke(_ob_os);
        // This is a separate operation from isSuccessful: each sends its own request name and
        // reads its own reply.
        return _ob_is.read_boolean();
      }
      catch( RemarshalException _ob_rx)
      {
        return isActionSuccessful();
      }
      catch( org.omg.CORBA.portable.ApplicationException _ob_ax)
      {
        String _ob_id = _ob_ax.getId();
        _ob_is = _ob_ax.getInputStream();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _ob_id);
      }
      finally
      {
        _releaseReply(_ob_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("isActionSuccessful", _ob_opsClass);
      if (_ob_so == null)
        return isActionSuccessful();
      IBRDesignerVocabularyExportResultProgressOperations _ob_self = (IBRDesignerVocabularyExportResultProgressOperations) _ob_so.servant;
      try
      {
        return _ob_self.isActionSuccessful();
      }
      finally
      {
        _servant_postinvoke(_ob_so);
      }
    }
  }


  public com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages()
  {
    if (!_is_local())
    {
      final String _ob_op = "getMessages";
      InputStream _ob_is = null;
      OutputStream _ob_os = null;
      try
      {
        _ob_os = _request(_ob_op, true);
        _ob_is = _invoke(_ob_os);
        // The helper reads a length-prefixed sequence into a Message array. An empty sequence
        // yields a zero-length array.
        return com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.read(_ob_is);
      }
      catch( RemarshalException _ob_rx)
      {
        return getMessages();
      }
      catch( org.omg.CORBA.portable.ApplicationException _ob_ax)
      {
        String _ob_id = _ob_ax.getId();
        _ob_is = _ob_ax.getInputStream();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _ob_id);
      }
      finally
      {
        _releaseReply(_ob_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("getMessages", _ob_opsClass);
      if (_ob_so == null)
        return getMessages();
      IBRDesignerVocabularyExportResultProgressOperations _ob_self = (IBRDesignerVocabularyExportResultProgressOperations) _ob_so.servant;
      try
      {
        // The array the servant returns is handed back as is.
        return _ob_self.getMessages();
      }
      finally
      {
        _servant_postinvoke(_ob_so);
      }
    }
  }


}
