/*
 * Client-side proxy for a vocabulary export progress object whose ids also cover the
 * IProgressResultsFileTransfer, IProgress and IActionResult interfaces. hasFinished and
 * getProgress report processing state. isSuccessful and getResult give the export outcome, and
 * GetFileTransfer returns a further object reference. getMessages, getShortMessage, getDuration
 * and isActionSuccessful describe the action result. Every method follows the same loop: a remote
 * call goes through _request and _invoke and releases the reply in finally, while a collocated
 * call goes through _servant_preinvoke and _servant_postinvoke. Only hasFinished maps a declared
 * user exception; the others turn any user exception into UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

public class _IBRDesignerVocabularyExportResultProgressStub extends org.omg.CORBA.portable.ObjectImpl implements IBRDesignerVocabularyExportResultProgress {
  /**
   * Most derived id first; _ids() returns this array, so the object answers type checks for all
   * four interfaces.
   */
  private static final String[] _ob_ids_ = {
    "IDL:businessrulesdesigner/IBRDesignerVocabularyExportResultProgress:1.0",
    "IDL:progress/IProgressResultsFileTransfer:1.0",
    "IDL:progress/IProgress:1.0",
    "IDL:progress/IActionResult:1.0",
  };

  @Override
  public String[] _ids() {
    return _ob_ids_;
  }

  /**
   * Operations interface a collocated servant has to implement for the local path, and the type
   * each local call casts the servant to.
   */
  public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressOperations.class;

  /**
   * Reports the export's own success flag as a boolean with no arguments; it is a separate
   * operation name from isActionSuccessful.
   */
  @Override
  public boolean isSuccessful() {
    // Starts as null so that finally releases a reply stream only once one has been received or
    // taken from an exception.
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      while (true) {
        if (!_is_local()) {
          try {
            // The true flag asks for a reply; without it the call would be oneway and _invoke
            // would return no stream to read.
            final org.omg.CORBA.portable.OutputStream _output = _request("isSuccessful", true);
            _input = _invoke(_output);
            return (_input.read_boolean());
          } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            // When the ORB asks for remarshalling, the whole request is rebuilt from scratch.
            continue;
          } catch (org.omg.CORBA.portable.ApplicationException _exception) {
            final String _exception_id = _exception.getId();
            // The exception's reply stream is kept in _input so that the finally block releases it
            // as well.
            _input = _exception.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
          } finally {
            // _input is null when _invoke threw before returning, and _releaseReply does nothing
            // for null, so this runs on every exit.
            _releaseReply(_input);
          }
        }
        final org.omg.CORBA.portable.ServantObject _servant = _servant_preinvoke("isSuccessful", _ob_opsClass);
        // When no suitable local servant is found, the loop repeats and _is_local() chooses the
        // path again.
        if (_servant == null) {
          continue;
        }
        try {
          final com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressOperations _that = (com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressOperations) _servant.servant;
          return (_that.isSuccessful());
        } finally {
          // Paired with the preinvoke above, so the ORB can end the local call even when the
          // servant throws.
          _servant_postinvoke(_servant);
        }
      }
    } catch (org.omg.CORBA.SystemException _exception) {
      throw _exception;
    }
  }

  /**
   * Reads the export result structure with its generated helper, so the caller gets an object
   * built from the reply.
   */
  @Override
  public VBRDesignerVocabularyExportResult getResult() {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      while (true) {
        if (!_is_local()) {
          try {
            final org.omg.CORBA.portable.OutputStream _output = _request("getResult", true);
            _input = _invoke(_output);
            return (VBRDesignerVocabularyExportResultHelper.read(_input));
          } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            continue;
          } catch (org.omg.CORBA.portable.ApplicationException _exception) {
            final String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
          } finally {
            _releaseReply(_input);
          }
        }
        final org.omg.CORBA.portable.ServantObject _servant = _servant_preinvoke("getResult", _ob_opsClass);
        if (_servant == null) {
          continue;
        }
        try {
          final com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressOperations _that = (com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressOperations) _servant.servant;
          // On the local path, the object the servant returns is passed through without any
          // marshalling.
          return (_that.getResult());
        } finally {
          _servant_postinvoke(_servant);
        }
      }
    } catch (org.omg.CORBA.SystemException _exception) {
      throw _exception;
    }
  }

  /**
   * The operation string sent in _request has to match the server's operation name exactly,
   * including the capital G; the reply carries an object reference read by IFileTransferHelper.
   */
  @Override
  public IFileTransfer GetFileTransfer() {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      while (true) {
        if (!_is_local()) {
          try {
            final org.omg.CORBA.portable.OutputStream _output = _request("GetFileTransfer", true);
            _input = _invoke(_output);
            return (IFileTransferHelper.read(_input));
          } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            continue;
          } catch (org.omg.CORBA.portable.ApplicationException _exception) {
            final String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
          } finally {
            _releaseReply(_input);
          }
        }
        final org.omg.CORBA.portable.ServantObject _servant = _servant_preinvoke("GetFileTransfer", _ob_opsClass);
        if (_servant == null) {
          continue;
        }
        try {
          final com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressOperations _that = (com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressOperations) _servant.servant;
          return (_that.GetFileTransfer());
        } finally {
          _servant_postinvoke(_servant);
        }
      }
    } catch (org.omg.CORBA.SystemException _exception) {
      throw _exception;
    }
  }

  /**
   * Unlike the other operations here, a failed processing run can arrive as the declared
   * eProcessingError user exception, which is rebuilt from the reply and thrown to the caller.
   */
  @Override
  public boolean hasFinished() throws eProcessingError {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      while (true) {
        if (!_is_local()) {
          try {
            final org.omg.CORBA.portable.OutputStream _output = _request("hasFinished", true);
            _input = _invoke(_output);
            return (_input.read_boolean());
          } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            continue;
          } catch (org.omg.CORBA.portable.ApplicationException _exception) {
            final String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            // Matching is by repository id; any other user exception id becomes UNKNOWN with the
            // id in its message.
            if (_exception_id.equals(eProcessingErrorHelper.id())) {
              throw eProcessingErrorHelper.read(_input);
            }
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
          } finally {
            _releaseReply(_input);
          }
        }
        final org.omg.CORBA.portable.ServantObject _servant = _servant_preinvoke("hasFinished", _ob_opsClass);
        if (_servant == null) {
          continue;
        }
        try {
          final com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressOperations _that = (com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressOperations) _servant.servant;
          // A local servant can throw eProcessingError itself; it leaves through this finally
          // unchanged.
          return (_that.hasFinished());
        } finally {
          _servant_postinvoke(_servant);
        }
      }
    } catch (org.omg.CORBA.SystemException _exception) {
      throw _exception;
    }
  }

  /**
   * Returns a progress byte and fills a_message as an out parameter; the caller has to pass a
   * non-null holder, because its value field is assigned.
   */
  @Override
  public byte getProgress(org.omg.CORBA.StringHolder a_message) {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      while (true) {
        if (!_is_local()) {
          try {
            final org.omg.CORBA.portable.OutputStream _output = _request("getProgress", true);
            _input = _invoke(_output);
            // The reply carries the return value first and the out parameters after it, so the
            // octet is read before the wide string; swapping these reads would misparse the reply.
            final byte _returnValue = _input.read_octet();
            a_message.value = _input.read_wstring();
            return _returnValue;
          } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            continue;
          } catch (org.omg.CORBA.portable.ApplicationException _exception) {
            final String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
          } finally {
            _releaseReply(_input);
          }
        }
        final org.omg.CORBA.portable.ServantObject _servant = _servant_preinvoke("getProgress", _ob_opsClass);
        if (_servant == null) {
          continue;
        }
        try {
          final com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressOperations _that = (com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressOperations) _servant.servant;
          // On the local path, the caller's holder goes straight to the servant, which sets its
          // value itself.
          return (_that.getProgress(a_message));
        } finally {
          _servant_postinvoke(_servant);
        }
      }
    } catch (org.omg.CORBA.SystemException _exception) {
      throw _exception;
    }
  }

  /**
   * Sends a request with no arguments and reads nothing back; returning right after _invoke still
   * lets finally release the reply stream.
   */
  @Override
  public void abort() {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      while (true) {
        if (!_is_local()) {
          try {
            final org.omg.CORBA.portable.OutputStream _output = _request("abort", true);
            _input = _invoke(_output);
            return;
          } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            continue;
          } catch (org.omg.CORBA.portable.ApplicationException _exception) {
            final String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
          } finally {
            _releaseReply(_input);
          }
        }
        final org.omg.CORBA.portable.ServantObject _servant = _servant_preinvoke("abort", _ob_opsClass);
        if (_servant == null) {
          continue;
        }
        try {
          final com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressOperations _that = (com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressOperations) _servant.servant;
          // A local abort is a plain method call on the servant, and postinvoke still runs in
          // finally.
          _that.abort();
          return;
        } finally {
          _servant_postinvoke(_servant);
        }
      }
    } catch (org.omg.CORBA.SystemException _exception) {
      throw _exception;
    }
  }

  @Override
  public String getShortMessage() {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      while (true) {
        if (!_is_local()) {
          try {
            final org.omg.CORBA.portable.OutputStream _output = _request("getShortMessage", true);
            _input = _invoke(_output);
            // The result is the single wide string in the reply.
            return (_input.read_wstring());
          } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            continue;
          } catch (org.omg.CORBA.portable.ApplicationException _exception) {
            final String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
          } finally {
            _releaseReply(_input);
          }
        }
        final org.omg.CORBA.portable.ServantObject _servant = _servant_preinvoke("getShortMessage", _ob_opsClass);
        if (_servant == null) {
          continue;
        }
        try {
          final com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressOperations _that = (com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressOperations) _servant.servant;
          return (_that.getShortMessage());
        } finally {
          _servant_postinvoke(_servant);
        }
      }
    } catch (org.omg.CORBA.SystemException _exception) {
      throw _exception;
    }
  }

  /**
   * The reply holds an IDL long long, read into a 64-bit Java long.
   */
  @Override
  public long getDuration() {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      while (true) {
        if (!_is_local()) {
          try {
            final org.omg.CORBA.portable.OutputStream _output = _request("getDuration", true);
            _input = _invoke(_output);
            return (_input.read_longlong());
          } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            continue;
          } catch (org.omg.CORBA.portable.ApplicationException _exception) {
            final String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
          } finally {
            _releaseReply(_input);
          }
        }
        final org.omg.CORBA.portable.ServantObject _servant = _servant_preinvoke("getDuration", _ob_opsClass);
        if (_servant == null) {
          continue;
        }
        try {
          final com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressOperations _that = (com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressOperations) _servant.servant;
          return (_that.getDuration());
        } finally {
          _servant_postinvoke(_servant);
        }
      }
    } catch (org.omg.CORBA.SystemException _exception) {
      throw _exception;
    }
  }

  /**
   * Success flag of the IActionResult part of this object; it is read as a boolean like
   * isSuccessful but requested under its own operation name.
   */
  @Override
  public boolean isActionSuccessful() {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      while (true) {
        if (!_is_local()) {
          try {
            final org.omg.CORBA.portable.OutputStream _output = _request("isActionSuccessful", true);
            _input = _invoke(_output);
            return (_input.read_boolean());
          } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            continue;
          } catch (org.omg.CORBA.portable.ApplicationException _exception) {
            final String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
          } finally {
            _releaseReply(_input);
          }
        }
        final org.omg.CORBA.portable.ServantObject _servant = _servant_preinvoke("isActionSuccessful", _ob_opsClass);
        if (_servant == null) {
          continue;
        }
        try {
          final com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressOperations _that = (com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressOperations) _servant.servant;
          return (_that.isActionSuccessful());
        } finally {
          _servant_postinvoke(_servant);
        }
      }
    } catch (org.omg.CORBA.SystemException _exception) {
      throw _exception;
    }
  }

  /**
   * The reply is a sequence of Message structures that MessageList_tHelper decodes into an array.
   */
  @Override
  public Message[] getMessages() {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      while (true) {
        if (!_is_local()) {
          try {
            final org.omg.CORBA.portable.OutputStream _output = _request("getMessages", true);
            _input = _invoke(_output);
            return (MessageList_tHelper.read(_input));
          } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            continue;
          } catch (org.omg.CORBA.portable.ApplicationException _exception) {
            final String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
          } finally {
            _releaseReply(_input);
          }
        }
        final org.omg.CORBA.portable.ServantObject _servant = _servant_preinvoke("getMessages", _ob_opsClass);
        if (_servant == null) {
          continue;
        }
        try {
          final com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressOperations _that = (com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressOperations) _servant.servant;
          // The local path returns the servant's array itself, without the decode step that a
          // remote call goes through.
          return (_that.getMessages());
        } finally {
          _servant_postinvoke(_servant);
        }
      }
    } catch (org.omg.CORBA.SystemException _exception) {
      // System exceptions from either path propagate unchanged; this catch only rethrows them.
      throw _exception;
    }
  }
}
