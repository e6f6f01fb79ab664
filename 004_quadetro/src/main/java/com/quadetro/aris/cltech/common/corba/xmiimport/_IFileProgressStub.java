/*
 * Client-side proxy for a file-import progress object: each method forwards one operation, named
 * by _ob_op, to a remote object or to a servant in the same process. Every method runs the same
 * loop. Remote calls build a request, invoke it, decode the reply and release it in finally, and a
 * RemarshalException restarts the loop. Local calls fetch the servant with _servant_preinvoke,
 * call it, and hand it back with _servant_postinvoke. A user exception in a reply is decoded only
 * where the operation declares it, as hasFinished does; any other ID becomes UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

public class _IFileProgressStub extends org.omg.CORBA.portable.ObjectImpl implements IFileProgress
{
  /**
   * Repository IDs this reference reports through _ids(), starting with the IFileProgress ID and
   * followed by the progress interfaces.
   */
  private static final String[] _ob_ids_ = { "IDL:xmiimport/IFileProgress:1.0", "IDL:progress/IProgressResultsFileTransfer:1.0", "IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0", };

  public String[] _ids()
  { return _ob_ids_; }

  /**
   * Passed to _servant_preinvoke so a co-located servant is used only if it implements these
   * operations.
   */
  public final static Class _ob_opsClass = IFileProgressOperations.class;

  // Method getStatisticValues
  public com.quadetro.aris.cltech.common.corba.xmiimport.VXMIImportResult getStatisticValues()
  {
    final String _ob_op = "getStatisticValues";
    // The loop is left only by return or throw; each continue starts the call over and chooses the
    // remote or local path again.
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // Passing true asks for a response, so _invoke waits for the reply or an exception.
          _out = _request(_ob_op, true);
          _in = _invoke(_out);
          // The struct comes back in the order the helper writes it: item statistics, duration,
          // success flag, failure reason.
          com.quadetro.aris.cltech.common.corba.xmiimport.VXMIImportResult _result = com.quadetro.aris.cltech.common.corba.xmiimport.VXMIImportResultHelper.read(_in);
          return _result;
        }
        catch (final org.omg.CORBA.portable.RemarshalException _ex)
        {
          // The ORB signals that the request must be sent again, for example after a location
          // forward, so the next pass builds a fresh request.
          continue;
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _r = _ex.getId();
          // Pointing _in at the exception's stream lets finally release that reply as well.
          _in = _ex.getInputStream();
          // getStatisticValues declares no user exceptions, so such a reply is reported as a
          // system exception carrying the unexpected ID.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _r);
        }
        finally
        {
          // This runs on every exit; _in is still null when the failure came before any reply was
          // read.
          _releaseReply(_in);
        }
      }
      else
      {
        // A null result means the servant cannot be called directly right now, so the loop retries
        // and may take the remote path.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(_ob_op, _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IFileProgressOperations _self = (IFileProgressOperations) _so.servant;
        try
        {
          return _self.getStatisticValues();
        }
        finally
        {
          // This sits in finally so the servant is handed back even when the call throws.
          _servant_postinvoke(_so);
        }
      }
    } 
  }

  // Method GetFileTransfer
  public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer GetFileTransfer()
  {
    final String _ob_op = "GetFileTransfer";
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          _out = _request(_ob_op, true);
          _in = _invoke(_out);
          // The reply carries an object reference, which the IFileTransfer helper decodes.
          com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _result = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(_in);
          return _result;
        }
        catch (final org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _r = _ex.getId();
          _in = _ex.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _r);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(_ob_op, _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IFileProgressOperations _self = (IFileProgressOperations) _so.servant;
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

  // Method hasFinished
  public boolean hasFinished() throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError
  {
    final String _ob_op = "hasFinished";
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          _out = _request(_ob_op, true);
          _in = _invoke(_out);
          // The whole reply body is one IDL boolean.
          boolean _result = _in.read_boolean();
          return _result;
        }
        catch (final org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _r = _ex.getId();
          _in = _ex.getInputStream();
          // eProcessingError is the only user exception hasFinished declares. Its ID selects
          // decoding it from the reply and rethrowing it typed; any other ID becomes UNKNOWN.
          if (_r.equals(com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.id()))
          {
            throw com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.read(_in);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _r);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(_ob_op, _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IFileProgressOperations _self = (IFileProgressOperations) _so.servant;
        try
        {
          // Locally, an eProcessingError thrown by the servant propagates unchanged, since finally
          // only hands the servant back.
          return _self.hasFinished();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    } 
  }

  // Method getProgress
  public byte getProgress(org.omg.CORBA.StringHolder shortDescription)
  {
    final String _ob_op = "getProgress";
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          _out = _request(_ob_op, true);
          _in = _invoke(_out);
          // The return value is read before the out parameter because the reply carries it first.
          // An octet lands in a signed Java byte, so a progress of 200 reads as -56.
          byte _result = _in.read_octet();
          // The out value is stored in the caller's holder, so shortDescription must not be null.
          shortDescription.value = _in.read_wstring();
          return _result;
        }
        catch (final org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _r = _ex.getId();
          _in = _ex.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _r);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(_ob_op, _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IFileProgressOperations _self = (IFileProgressOperations) _so.servant;
        try
        {
          // Locally, the caller's holder goes straight to the servant, which sets
          // shortDescription.value itself.
          return _self.getProgress(shortDescription);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    } 
  }

  // Method abort
  public void abort()
  {
    final String _ob_op = "abort";
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          _out = _request(_ob_op, true);
          _in = _invoke(_out);
          // abort returns no data, so a reply that raises no exception completes the call.
          return;
        }
        catch (final org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _r = _ex.getId();
          _in = _ex.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _r);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(_ob_op, _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IFileProgressOperations _self = (IFileProgressOperations) _so.servant;
        try
        {
          _self.abort();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
        // Returns only after finally has handed the servant back.
        return;
      }
    } 
  }

  // Method getShortMessage
  public String getShortMessage()
  {
    final String _ob_op = "getShortMessage";
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          _out = _request(_ob_op, true);
          _in = _invoke(_out);
          // The reply is a single wide string decoded into a Java String.
          String _result = _in.read_wstring();
          return _result;
        }
        catch (final org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _r = _ex.getId();
          _in = _ex.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _r);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(_ob_op, _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IFileProgressOperations _self = (IFileProgressOperations) _so.servant;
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

  // Method getDuration
  public long getDuration()
  {
    final String _ob_op = "getDuration";
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          _out = _request(_ob_op, true);
          _in = _invoke(_out);
          // The duration is an IDL long long, 64 bits like a Java long, unlike the 32-bit duration
          // field of the import result struct.
          long _result = _in.read_longlong();
          return _result;
        }
        catch (final org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _r = _ex.getId();
          _in = _ex.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _r);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(_ob_op, _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IFileProgressOperations _self = (IFileProgressOperations) _so.servant;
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

  // Method isActionSuccessful
  public boolean isActionSuccessful()
  {
    final String _ob_op = "isActionSuccessful";
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          _out = _request(_ob_op, true);
          _in = _invoke(_out);
          // isActionSuccessful has the same shape as hasFinished but declares no user exception,
          // so every user-exception ID becomes UNKNOWN.
          boolean _result = _in.read_boolean();
          return _result;
        }
        catch (final org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _r = _ex.getId();
          _in = _ex.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _r);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(_ob_op, _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IFileProgressOperations _self = (IFileProgressOperations) _so.servant;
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

  // Method getMessages
  public com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages()
  {
    final String _ob_op = "getMessages";
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          _out = _request(_ob_op, true);
          _in = _invoke(_out);
          // The message sequence is decoded by the list helper into a Java array.
          com.quadetro.aris.cltech.common.corba.progress.Message[] _result = com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.read(_in);
          return _result;
        }
        catch (final org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _r = _ex.getId();
          _in = _ex.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _r);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(_ob_op, _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IFileProgressOperations _self = (IFileProgressOperations) _so.servant;
        try
        {
          // The local path returns the servant's array itself, with no marshaling copy.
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
