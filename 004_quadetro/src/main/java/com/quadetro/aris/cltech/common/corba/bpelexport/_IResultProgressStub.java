/*
 * Client-side proxy for a running BPEL export job, the IResultProgress reference that the export
 * calls return. Through it the caller polls progress and completion, reads messages, duration and
 * the success flag, fetches the export results or a file-transfer object, and aborts the job.
 * Every method uses one loop: it either sends a CORBA request and decodes the reply, or calls a
 * servant in the same process between _servant_preinvoke and _servant_postinvoke. A
 * RemarshalException or a null ServantObject restarts the loop. Any user exception other than the
 * eProcessingError that hasFinished declares is raised as UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;

public class _IResultProgressStub extends org.omg.CORBA.portable.ObjectImpl implements IResultProgress {
  /**
   * Repository IDs, with this interface first, followed by the three it inherits, so a reference
   * passes type checks for any of them.
   */
  private static final String[] _ob_ids_ = { "IDL:bpelexport/IResultProgress:1.0", "IDL:progress/IProgressResultsFileTransfer:1.0", "IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0" };

  public String[] _ids() {
    return _ob_ids_;
  }

  /**
   * The operations type a co-located servant must implement; every _servant_preinvoke call here
   * passes it.
   */
  public static final Class _ob_opsClass = IResultProgressOperations.class;

  public BPELExportReturn[] getResults() {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          // No arguments are sent; the reply holds only the result sequence, decoded by
          // BPELExportReturnList_tHelper.
          org.omg.CORBA.portable.OutputStream out = _request("getResults", true);
          in = _invoke(out);
          BPELExportReturn _result[] = BPELExportReturnList_tHelper.read(in);
          return _result;
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          // With no user exceptions declared, any ApplicationException becomes UNKNOWN naming the
          // received ID; assigning in lets the finally block release that reply stream.
          String exId = ex.getId();
          in = ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + exId);
        } finally {
          _releaseReply(in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getResults", _ob_opsClass);
        if (so == null)
          continue;
        IResultProgressOperations servant = (IResultProgressOperations)so.servant;
        try {
          // The servant's array is written out element by element and read back into a new array,
          // so the caller receives its own BPELExportReturn objects, separate from the servant's.
          BPELExportReturn _tmpResult[] = servant.getResults();
          org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
          int _xresultIx = 0;
          int _xresultLen = _tmpResult.length;
          // The count precedes the elements, as a sequence is encoded, and the read-back sizes its
          // array from it; for example, three results are written as the count 3 followed by three
          // encoded elements.
          out.write_ulong(_xresultLen);
          for (_xresultIx = 0; _xresultIx < _xresultLen; _xresultIx++) {
            BPELExportReturnHelper.write(out, _tmpResult[_xresultIx]);
          }
          org.omg.CORBA.portable.InputStream in = out.create_input_stream();
          int _xresultIx1 = 0;
          // read_ulong yields a Java int; a count taken from an array length reads back unchanged.
          int _xresultLen1 = in.read_ulong();
          BPELExportReturn _result[] = new BPELExportReturn[_xresultLen1];
          for (_xresultIx1 = 0; _xresultIx1 < _xresultLen1; _xresultIx1++) {
            _result[_xresultIx1] = BPELExportReturnHelper.read(in);
          }
          return _result;
        } finally {
          _servant_postinvoke(so);
        }
      }
    }
  }

  public IFileTransfer GetFileTransfer() {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          org.omg.CORBA.portable.OutputStream out = _request("GetFileTransfer", true);
          in = _invoke(out);
          IFileTransfer _result = IFileTransferHelper.read(in);
          return _result;
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          String exId = ex.getId();
          in = ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + exId);
        } finally {
          _releaseReply(in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("GetFileTransfer", _ob_opsClass);
        if (so == null)
          continue;
        IResultProgressOperations servant = (IResultProgressOperations)so.servant;
        try {
          // The file-transfer reference is returned as the servant gives it, with no stream
          // round-trip, unlike getResults.
          IFileTransfer _result = servant.GetFileTransfer();
          return _result;
        } finally {
          _servant_postinvoke(so);
        }
      }
    }
  }

  public boolean hasFinished() throws eProcessingError {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          org.omg.CORBA.portable.OutputStream out = _request("hasFinished", true);
          in = _invoke(out);
          boolean _result = in.read_boolean();
          return _result;
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          String exId = ex.getId();
          in = ex.getInputStream();
          // hasFinished is the only method here that declares a user exception: an
          // eProcessingError ID is decoded and rethrown as that type.
          if (exId.equals(eProcessingErrorHelper.id()))
            throw eProcessingErrorHelper.read(in);
          throw new UNKNOWN("Unexpected User Exception: " + exId);
        } finally {
          _releaseReply(in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("hasFinished", _ob_opsClass);
        if (so == null)
          continue;
        IResultProgressOperations servant = (IResultProgressOperations)so.servant;
        try {
          boolean _result = servant.hasFinished();
          return _result;
        } finally {
          _servant_postinvoke(so);
        }
      }
    }
  }

  public byte getProgress(StringHolder paramMessageHolder) {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          org.omg.CORBA.portable.OutputStream out = _request("getProgress", true);
          in = _invoke(out);
          // The reply carries the return value before the out parameter, so the octet must be read
          // before the wide string that fills paramMessageHolder.
          byte _result = in.read_octet();
          paramMessageHolder.value = in.read_wstring();
          return _result;
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          String exId = ex.getId();
          in = ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + exId);
        } finally {
          _releaseReply(in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getProgress", _ob_opsClass);
        if (so == null)
          continue;
        IResultProgressOperations servant = (IResultProgressOperations)so.servant;
        try {
          // Locally the holder goes straight to the servant, which sets its value itself.
          byte _result = servant.getProgress(paramMessageHolder);
          return _result;
        } finally {
          _servant_postinvoke(so);
        }
      }
    }
  }

  public void abort() {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          org.omg.CORBA.portable.OutputStream out = _request("abort", true);
          in = _invoke(out);
          // A void operation has no reply body; reaching here means the request completed, and
          // finally still releases the stream.
          return;
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          String exId = ex.getId();
          in = ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + exId);
        } finally {
          _releaseReply(in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("abort", _ob_opsClass);
        if (so == null)
          continue;
        IResultProgressOperations servant = (IResultProgressOperations)so.servant;
        try {
          servant.abort();
        } finally {
          _servant_postinvoke(so);
        }
        // The return comes after the try, so postinvoke runs first; without it the while loop
        // would call abort again.
        return;
      }
    }
  }

  public String getShortMessage() {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          org.omg.CORBA.portable.OutputStream out = _request("getShortMessage", true);
          in = _invoke(out);
          // The short message is read as a CORBA wide string.
          String _result = in.read_wstring();
          return _result;
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          String exId = ex.getId();
          in = ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + exId);
        } finally {
          _releaseReply(in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getShortMessage", _ob_opsClass);
        if (so == null)
          continue;
        IResultProgressOperations servant = (IResultProgressOperations)so.servant;
        try {
          String _result = servant.getShortMessage();
          return _result;
        } finally {
          _servant_postinvoke(so);
        }
      }
    }
  }

  public long getDuration() {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          org.omg.CORBA.portable.OutputStream out = _request("getDuration", true);
          in = _invoke(out);
          // The duration is an IDL long long, read into a 64-bit Java long.
          long _result = in.read_longlong();
          return _result;
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          String exId = ex.getId();
          in = ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + exId);
        } finally {
          _releaseReply(in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDuration", _ob_opsClass);
        if (so == null)
          continue;
        IResultProgressOperations servant = (IResultProgressOperations)so.servant;
        try {
          long _result = servant.getDuration();
          return _result;
        } finally {
          _servant_postinvoke(so);
        }
      }
    }
  }

  public boolean isActionSuccessful() {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          org.omg.CORBA.portable.OutputStream out = _request("isActionSuccessful", true);
          in = _invoke(out);
          boolean _result = in.read_boolean();
          return _result;
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          String exId = ex.getId();
          in = ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + exId);
        } finally {
          _releaseReply(in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isActionSuccessful", _ob_opsClass);
        if (so == null)
          continue;
        IResultProgressOperations servant = (IResultProgressOperations)so.servant;
        try {
          boolean _result = servant.isActionSuccessful();
          return _result;
        } finally {
          _servant_postinvoke(so);
        }
      }
    }
  }

  public Message[] getMessages() {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          org.omg.CORBA.portable.OutputStream out = _request("getMessages", true);
          in = _invoke(out);
          // The message list is decoded by MessageList_tHelper; on the local path the servant's
          // array is returned as is, unlike getResults.
          Message _result[] = MessageList_tHelper.read(in);
          return _result;
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          String exId = ex.getId();
          in = ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + exId);
        } finally {
          _releaseReply(in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getMessages", _ob_opsClass);
        if (so == null)
          continue;
        IResultProgressOperations servant = (IResultProgressOperations)so.servant;
        try {
          Message _result[] = servant.getMessages();
          return _result;
        } finally {
          _servant_postinvoke(so);
        }
      }
    }
  }
}
