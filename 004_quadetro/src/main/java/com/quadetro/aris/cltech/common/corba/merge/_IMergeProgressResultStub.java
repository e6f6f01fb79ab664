/*
 * Client-side CORBA proxy for the merge progress result object, forwarding every interface call
 * either over the ORB or straight to a servant in the same process. Each method loops until it
 * returns or throws. It asks `_is_local()` which path to take: the remote path marshals a two-way
 * request, invokes it and reads the reply, and the local path brackets a direct servant call with
 * `_servant_preinvoke` and `_servant_postinvoke`. A `RemarshalException`, or a null
 * `ServantObject`, sends control back to the top of the loop, where locality is checked again. The
 * only shared state is the inherited ORB delegate plus the two static fields.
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

/**
 * Inherits its ORB plumbing from `ObjectImpl`, so a delegate has to be set on an instance before
 * any of these methods can issue a request or run a local call.
 */
public class _IMergeProgressResultStub extends ObjectImpl implements IMergeProgressResult {
   /**
    * Repository IDs with the most-derived interface first, followed by the inherited progress and
    * result interfaces. `_ids()` returns this same array object rather than a copy, so callers
    * must not write into it.
    */
   private static final String[] _ob_ids_ = new String[]{"IDL:merge/IMergeProgressResult:1.0", "IDL:progress/IProgressResultsFileTransfer:1.0", "IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0"};

   public String[] _ids() {
      return _ob_ids_;
   }

   /**
    * Passed to `_servant_preinvoke` as the expected operations type; every local path then casts
    * the servant to this interface.
    */
   public static final Class _ob_opsClass = IMergeProgressResultOperations.class;

   /**
    * Returns the mapping pairs. The remote reply is unmarshalled as a whole sequence by the list
    * helper, while the local result is copied element by element through an ORB stream.
    */
   public VSOIDPair[] GetMapping() {
      // Leaves only through a return or a throw; a caught `RemarshalException` or an unavailable
      // local servant just starts another pass, so one call can switch between the remote and
      // local paths.
      while(true) {
         if (!this._is_local()) {
            InputStream _input = null;

            try {
               // The `true` flag requests a two-way call, so `_invoke` blocks until the reply
               // stream is available.
               OutputStream _output = this._request("GetMapping", true);
               _input = this._invoke(_output);
               // The reply body holds only the return value, so the list helper reads it directly
               // with nothing before it.
               VSOIDPair[] _result = VSOIDPairList_tHelper.read(_input);
               return _result;
            } catch (RemarshalException _rex) {
               // The empty handler is the retry: falling out of the try lets the loop build and
               // send the request again.
               ;
            } catch (ApplicationException _aex) {
               // This operation declares no user exceptions, so any one that arrives is reported
               // as `UNKNOWN` carrying its repository ID. `_input` is set first so the finally
               // block can release the exception's reply stream.
               String _id = _aex.getId();
               _input = _aex.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               // Runs on every exit path, including when `_request` or `_invoke` threw before
               // `_input` was assigned and it is still null.
               this._releaseReply(_input);
            }
         } else {
            ServantObject _so = this._servant_preinvoke("GetMapping", _ob_opsClass);
            // A null `ServantObject` means the local servant cannot take this call now, so nothing
            // runs and the loop tries again.
            if (_so != null) {
               IMergeProgressResultOperations _localServant = (IMergeProgressResultOperations)_so.servant;

               try {
                  VSOIDPair[] _arrayOfVSOIDPair1 = _localServant.GetMapping();
                  // copy the servant's array through a stream so the caller gets its own instances
                  OutputStream _os = this._orb().create_output_stream();
                  // A null array from the servant fails here with a `NullPointerException`; the
                  // finally block still releases the servant.
                  int _len = _arrayOfVSOIDPair1.length;
                  // The count prefix mirrors sequence encoding, so the read side learns the size
                  // before the elements. For example, a servant array of 3 pairs writes 3, then
                  // three pairs, and reads back 3 new `VSOIDPair` objects.
                  _os.write_ulong(_len);

                  for(int i = 0; i < _len; ++i) {
                     VSOIDPairHelper.write(_os, _arrayOfVSOIDPair1[i]);
                  }

                  InputStream _is = _os.create_input_stream();
                  int _readLen = _is.read_ulong();
                  // The array is sized from the count read back from the stream, which equals
                  // `_len` because both sides use the same stream.
                  VSOIDPair[] _result = new VSOIDPair[_readLen];

                  for(int i = 0; i < _result.length; ++i) {
                     _result[i] = VSOIDPairHelper.read(_is);
                  }

                  VSOIDPair[] _copy = _result;
                  return _copy;
               } finally {
                  // Every successful preinvoke must be paired with a postinvoke, so it sits in
                  // finally and still runs when the servant throws.
                  this._servant_postinvoke(_so);
               }
            }
         }
      }
   }

   /**
    * Has no return value, so the reply carries no body. Returning straight after `_invoke` is
    * enough, because the two-way call has already waited for completion.
    */
   public void forgetMapping() {
      while(true) {
         if (!this._is_local()) {
            InputStream _input = null;

            try {
               OutputStream _output = this._request("forgetMapping", true);
               _input = this._invoke(_output);
               return;
            } catch (RemarshalException _rex) {
               ;
            } catch (ApplicationException _aex) {
               String _id = _aex.getId();
               _input = _aex.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_input);
            }
         } else {
            ServantObject _so = this._servant_preinvoke("forgetMapping", _ob_opsClass);
            if (_so != null) {
               IMergeProgressResultOperations _localServant = (IMergeProgressResultOperations)_so.servant;

               try {
                  // The local call runs synchronously in the caller's thread; any runtime
                  // exception from the servant propagates after postinvoke.
                  _localServant.forgetMapping();
                  return;
               } finally {
                  this._servant_postinvoke(_so);
               }
            }
         }
      }
   }

   /**
    * The reply is a single boolean. The local result is a primitive, so no copy is needed.
    */
   public boolean Successful() {
      while(true) {
         if (!this._is_local()) {
            InputStream _input = null;

            try {
               OutputStream _output = this._request("Successful", true);
               _input = this._invoke(_output);
               boolean _result = _input.read_boolean();
               return _result;
            } catch (RemarshalException _rex) {
               ;
            } catch (ApplicationException _aex) {
               String _id = _aex.getId();
               _input = _aex.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_input);
            }
         } else {
            ServantObject _so = this._servant_preinvoke("Successful", _ob_opsClass);
            if (_so != null) {
               IMergeProgressResultOperations _localServant = (IMergeProgressResultOperations)_so.servant;

               try {
                  boolean _result = _localServant.Successful();
                  return _result;
               } finally {
                  this._servant_postinvoke(_so);
               }
            }
         }
      }
   }

   /**
    * Follows the same pattern as `Successful`, reading one boolean from the reply or returning the
    * servant's value as is.
    */
   public boolean hasWarnings() {
      while(true) {
         if (!this._is_local()) {
            InputStream _input = null;

            try {
               OutputStream _output = this._request("hasWarnings", true);
               _input = this._invoke(_output);
               boolean _result = _input.read_boolean();
               return _result;
            } catch (RemarshalException _rex) {
               ;
            } catch (ApplicationException _aex) {
               String _id = _aex.getId();
               _input = _aex.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_input);
            }
         } else {
            ServantObject _so = this._servant_preinvoke("hasWarnings", _ob_opsClass);
            if (_so != null) {
               IMergeProgressResultOperations _localServant = (IMergeProgressResultOperations)_so.servant;

               try {
                  boolean _result = _localServant.hasWarnings();
                  return _result;
               } finally {
                  this._servant_postinvoke(_so);
               }
            }
         }
      }
   }

   /**
    * `read_long` reads a 32-bit integer on the wire, which matches the Java `int` return type.
    */
   public int getErrorCode() {
      while(true) {
         if (!this._is_local()) {
            InputStream _input = null;

            try {
               OutputStream _output = this._request("getErrorCode", true);
               _input = this._invoke(_output);
               int _result = _input.read_long();
               return _result;
            } catch (RemarshalException _rex) {
               ;
            } catch (ApplicationException _aex) {
               String _id = _aex.getId();
               _input = _aex.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_input);
            }
         } else {
            ServantObject _so = this._servant_preinvoke("getErrorCode", _ob_opsClass);
            if (_so != null) {
               IMergeProgressResultOperations _localServant = (IMergeProgressResultOperations)_so.servant;

               try {
                  int _result = _localServant.getErrorCode();
                  return _result;
               } finally {
                  this._servant_postinvoke(_so);
               }
            }
         }
      }
   }

   /**
    * The message is sent as a wide string, so `read_wstring` is required; a narrow `read_string`
    * would misread the reply.
    */
   public String getErrorMessage() {
      while(true) {
         if (!this._is_local()) {
            InputStream _input = null;

            try {
               OutputStream _output = this._request("getErrorMessage", true);
               _input = this._invoke(_output);
               String _result = _input.read_wstring();
               return _result;
            } catch (RemarshalException _rex) {
               ;
            } catch (ApplicationException _aex) {
               String _id = _aex.getId();
               _input = _aex.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_input);
            }
         } else {
            ServantObject _so = this._servant_preinvoke("getErrorMessage", _ob_opsClass);
            if (_so != null) {
               IMergeProgressResultOperations _localServant = (IMergeProgressResultOperations)_so.servant;

               try {
                  String _result = _localServant.getErrorMessage();
                  return _result;
               } finally {
                  this._servant_postinvoke(_so);
               }
            }
         }
      }
   }

   /**
    * The result is an object reference unmarshalled by the file-transfer helper. On the local path
    * the servant's reference is returned with no stream round trip.
    */
   public IFileTransfer GetFileTransfer() {
      while(true) {
         if (!this._is_local()) {
            InputStream _input = null;

            try {
               OutputStream _output = this._request("GetFileTransfer", true);
               _input = this._invoke(_output);
               IFileTransfer _result = IFileTransferHelper.read(_input);
               return _result;
            } catch (RemarshalException _rex) {
               ;
            } catch (ApplicationException _aex) {
               String _id = _aex.getId();
               _input = _aex.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_input);
            }
         } else {
            ServantObject _so = this._servant_preinvoke("GetFileTransfer", _ob_opsClass);
            if (_so != null) {
               IMergeProgressResultOperations _localServant = (IMergeProgressResultOperations)_so.servant;

               try {
                  IFileTransfer _result = _localServant.GetFileTransfer();
                  return _result;
               } finally {
                  this._servant_postinvoke(_so);
               }
            }
         }
      }
   }

   /**
    * The only operation here with a declared user exception. Its remote path compares the reply's
    * repository ID against `eProcessingErrorHelper.id()`.
    */
   public boolean hasFinished() throws eProcessingError {
      while(true) {
         if (!this._is_local()) {
            InputStream _input = null;

            try {
               OutputStream _output = this._request("hasFinished", true);
               _input = this._invoke(_output);
               boolean _result = _input.read_boolean();
               return _result;
            } catch (RemarshalException _rex) {
               ;
            } catch (ApplicationException _aex) {
               String _id = _aex.getId();
               _input = _aex.getInputStream();
               // On a match the helper unmarshals the exception body from the same stream and
               // throws it as the checked `eProcessingError`. Any other ID falls through to
               // `UNKNOWN`.
               if (_id.equals(eProcessingErrorHelper.id())) {
                  throw eProcessingErrorHelper.read(_input);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_input);
            }
         } else {
            ServantObject _so = this._servant_preinvoke("hasFinished", _ob_opsClass);
            if (_so != null) {
               IMergeProgressResultOperations _localServant = (IMergeProgressResultOperations)_so.servant;

               try {
                  // On the local path an `eProcessingError` thrown by the servant passes straight
                  // to the caller after postinvoke, without being marshalled.
                  boolean _result = _localServant.hasFinished();
                  return _result;
               } finally {
                  this._servant_postinvoke(_so);
               }
            }
         }
      }
   }

   /**
    * Returns the progress as an octet and fills the caller's holder with a message string. The
    * holder must not be null, because both paths write into or pass it on.
    */
   public byte getProgress(StringHolder Message) {
      while(true) {
         if (!this._is_local()) {
            InputStream _input = null;

            try {
               OutputStream _output = this._request("getProgress", true);
               _input = this._invoke(_output);
               // The reply holds the return value before the out parameter, so the octet is read
               // first and the wide string after it; swapping the reads would corrupt both values.
               byte _result = _input.read_octet();
               Message.value = _input.read_wstring();
               byte _progress = _result;
               return _progress;
            } catch (RemarshalException _rex) {
               ;
            } catch (ApplicationException _aex) {
               String _id = _aex.getId();
               _input = _aex.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_input);
            }
         } else {
            ServantObject _so = this._servant_preinvoke("getProgress", _ob_opsClass);
            if (_so != null) {
               IMergeProgressResultOperations _localServant = (IMergeProgressResultOperations)_so.servant;

               try {
                  // The caller's own holder goes to the servant, so any value the servant sets
                  // shows up in the caller's holder directly.
                  byte _result = _localServant.getProgress(Message);
                  return _result;
               } finally {
                  this._servant_postinvoke(_so);
               }
            }
         }
      }
   }

   /**
    * Has no return value; like `forgetMapping`, it completes once the two-way reply arrives, since
    * there is no body to read.
    */
   public void abort() {
      while(true) {
         if (!this._is_local()) {
            InputStream _input = null;

            try {
               OutputStream _output = this._request("abort", true);
               _input = this._invoke(_output);
               return;
            } catch (RemarshalException _rex) {
               ;
            } catch (ApplicationException _aex) {
               String _id = _aex.getId();
               _input = _aex.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_input);
            }
         } else {
            ServantObject _so = this._servant_preinvoke("abort", _ob_opsClass);
            if (_so != null) {
               IMergeProgressResultOperations _localServant = (IMergeProgressResultOperations)_so.servant;

               try {
                  _localServant.abort();
                  return;
               } finally {
                  this._servant_postinvoke(_so);
               }
            }
         }
      }
   }

   /**
    * The reply is a single wide string, read with `read_wstring`, and the local value is returned
    * unchanged.
    */
   public String getShortMessage() {
      while(true) {
         if (!this._is_local()) {
            InputStream _input = null;

            try {
               OutputStream _output = this._request("getShortMessage", true);
               _input = this._invoke(_output);
               String _result = _input.read_wstring();
               return _result;
            } catch (RemarshalException _rex) {
               ;
            } catch (ApplicationException _aex) {
               String _id = _aex.getId();
               _input = _aex.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_input);
            }
         } else {
            ServantObject _so = this._servant_preinvoke("getShortMessage", _ob_opsClass);
            if (_so != null) {
               IMergeProgressResultOperations _localServant = (IMergeProgressResultOperations)_so.servant;

               try {
                  String _result = _localServant.getShortMessage();
                  return _result;
               } finally {
                  this._servant_postinvoke(_so);
               }
            }
         }
      }
   }

   /**
    * `read_longlong` reads a 64-bit integer, matching the Java `long` return type.
    */
   public long getDuration() {
      while(true) {
         if (!this._is_local()) {
            InputStream _input = null;

            try {
               OutputStream _output = this._request("getDuration", true);
               _input = this._invoke(_output);
               long _result = _input.read_longlong();
               return _result;
            } catch (RemarshalException _rex) {
               ;
            } catch (ApplicationException _aex) {
               String _id = _aex.getId();
               _input = _aex.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_input);
            }
         } else {
            ServantObject _so = this._servant_preinvoke("getDuration", _ob_opsClass);
            if (_so != null) {
               IMergeProgressResultOperations _localServant = (IMergeProgressResultOperations)_so.servant;

               try {
                  long _result = _localServant.getDuration();
                  return _result;
               } finally {
                  this._servant_postinvoke(_so);
               }
            }
         }
      }
   }

   /**
    * Another single-boolean reply, handled exactly like `Successful`.
    */
   public boolean isActionSuccessful() {
      while(true) {
         if (!this._is_local()) {
            InputStream _input = null;

            try {
               OutputStream _output = this._request("isActionSuccessful", true);
               _input = this._invoke(_output);
               boolean _result = _input.read_boolean();
               return _result;
            } catch (RemarshalException _rex) {
               ;
            } catch (ApplicationException _aex) {
               String _id = _aex.getId();
               _input = _aex.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_input);
            }
         } else {
            ServantObject _so = this._servant_preinvoke("isActionSuccessful", _ob_opsClass);
            if (_so != null) {
               IMergeProgressResultOperations _localServant = (IMergeProgressResultOperations)_so.servant;

               try {
                  boolean _result = _localServant.isActionSuccessful();
                  return _result;
               } finally {
                  this._servant_postinvoke(_so);
               }
            }
         }
      }
   }

   /**
    * The remote reply is read as a whole message list by its helper.
    */
   public Message[] getMessages() {
      while(true) {
         if (!this._is_local()) {
            InputStream _input = null;

            try {
               OutputStream _output = this._request("getMessages", true);
               _input = this._invoke(_output);
               Message[] _result = MessageList_tHelper.read(_input);
               return _result;
            } catch (RemarshalException _rex) {
               ;
            } catch (ApplicationException _aex) {
               String _id = _aex.getId();
               _input = _aex.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_input);
            }
         } else {
            ServantObject _so = this._servant_preinvoke("getMessages", _ob_opsClass);
            if (_so != null) {
               IMergeProgressResultOperations _localServant = (IMergeProgressResultOperations)_so.servant;

               try {
                  // Unlike `GetMapping`, the local path hands back the very array object the
                  // servant returned, without copying it through a stream.
                  Message[] _result = _localServant.getMessages();
                  return _result;
               } finally {
                  this._servant_postinvoke(_so);
               }
            }
         }
      }
   }
}
