/*
 * Client-side proxy for a remote progress-and-result object in the versioning module, where each
 * call goes either over the ORB or straight to a servant in the same process. Every method follows
 * one pattern. If the reference is remote, it builds a request by operation name, invokes it,
 * unmarshals the reply and releases the reply stream. If it is local, it borrows the servant
 * through _servant_preinvoke and hands it back in _servant_postinvoke. When neither path returns,
 * the method calls itself again, so the whole sequence is retried.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper;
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

public class _IVersioningProgressResultStub extends ObjectImpl implements IVersioningProgressResult {
   /**
    * Repository ids for this interface followed by the three interfaces it extends; ObjectImpl's
    * is_a checks compare a requested id against this list.
    */
   private static final String[] _ob_ids_ = new String[]{"IDL:versioning/IVersioningProgressResult:1.0", "IDL:progress/IProgressResultsFileTransfer:1.0", "IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0"};
   /**
    * Passed to _servant_preinvoke so the ORB only hands out a colocated servant that implements
    * the operations interface; the cast on that servant relies on this.
    */
   public static final Class _ob_opsClass = IVersioningProgressResultOperations.class;

   /**
    * Returns the shared static array itself, not a copy.
    */
   public String[] _ids() {
      return _ob_ids_;
   }

   /**
    * Remote path: request, invoke, read the ASN_t reply value, release; local path: direct servant
    * call. Any other outcome falls through to the self-call at the end, which retries from the
    * start.
    */
   public int getNewASN() {
      if (!this._is_local()) {
         InputStream stream = null;

         try {
            // The true flag marks the call as two-way, so _invoke waits for and returns a reply
            // stream.
            OutputStream request = this._request("getNewASN", true);
            stream = this._invoke(request);
            int result = ASN_tHelper.read(stream);
            return result;
         } catch (ApplicationException e) {
            String id = e.getId();
            stream = e.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + id);
         } catch (RemarshalException e) {
         } finally {
            // Runs on success, on exceptions and on remarshal; stream may still be null if _invoke
            // threw first.
            this._releaseReply(stream);
         }
      } else {
         ServantObject object = this._servant_preinvoke("getNewASN", _ob_opsClass);
         // A null ServantObject means the local servant can't be used for this call, so the method
         // skips to the retry.
         if (object != null) {
            IVersioningProgressResultOperations servant = (IVersioningProgressResultOperations)object.servant;

            try {
               return servant.getNewASN();
            } finally {
               // Always paired with the preinvoke above, even if the servant throws.
               this._servant_postinvoke(object);
            }
         }
      }

      // Retry point for both the remarshal case and the refused local case; each attempt re-checks
      // _is_local.
      return this.getNewASN();
   }

   /**
    * Same pattern; the reply body is a single IDL boolean.
    */
   public boolean Successful() {
      if (!this._is_local()) {
         InputStream stream = null;

         try {
            OutputStream request = this._request("Successful", true);
            stream = this._invoke(request);
            boolean result = stream.read_boolean();
            return result;
         } catch (ApplicationException e) {
            String id = e.getId();
            stream = e.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + id);
         } catch (RemarshalException e) {
         } finally {
            this._releaseReply(stream);
         }
      } else {
         ServantObject object = this._servant_preinvoke("Successful", _ob_opsClass);
         if (object != null) {
            IVersioningProgressResultOperations servant = (IVersioningProgressResultOperations)object.servant;

            try {
               return servant.Successful();
            } finally {
               this._servant_postinvoke(object);
            }
         }
      }

      return this.Successful();
   }

   /**
    * IDL long is 32 bits, so read_long maps directly onto a Java int.
    */
   public int getErrorCode() {
      if (!this._is_local()) {
         InputStream stream = null;

         try {
            OutputStream request = this._request("getErrorCode", true);
            stream = this._invoke(request);
            int result = stream.read_long();
            return result;
         } catch (ApplicationException e) {
            String id = e.getId();
            stream = e.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + id);
         } catch (RemarshalException e) {
         } finally {
            this._releaseReply(stream);
         }
      } else {
         ServantObject object = this._servant_preinvoke("getErrorCode", _ob_opsClass);
         if (object != null) {
            IVersioningProgressResultOperations servant = (IVersioningProgressResultOperations)object.servant;

            try {
               return servant.getErrorCode();
            } finally {
               this._servant_postinvoke(object);
            }
         }
      }

      return this.getErrorCode();
   }

   /**
    * The reply is a wide string, read with read_wstring rather than read_string.
    */
   public String getErrorMessage() {
      if (!this._is_local()) {
         InputStream stream = null;

         try {
            OutputStream request = this._request("getErrorMessage", true);
            stream = this._invoke(request);
            String result = stream.read_wstring();
            return result;
         } catch (ApplicationException e) {
            String id = e.getId();
            stream = e.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + id);
         } catch (RemarshalException e) {
         } finally {
            this._releaseReply(stream);
         }
      } else {
         ServantObject object = this._servant_preinvoke("getErrorMessage", _ob_opsClass);
         if (object != null) {
            IVersioningProgressResultOperations servant = (IVersioningProgressResultOperations)object.servant;

            try {
               return servant.getErrorMessage();
            } finally {
               this._servant_postinvoke(object);
            }
         }
      }

      return this.getErrorMessage();
   }

   /**
    * The reply carries an object reference, which the helper reads and narrows to IFileTransfer.
    */
   public IFileTransfer GetFileTransfer() {
      if (!this._is_local()) {
         InputStream stream = null;

         try {
            OutputStream request = this._request("GetFileTransfer", true);
            stream = this._invoke(request);
            IFileTransfer result = IFileTransferHelper.read(stream);
            return result;
         } catch (ApplicationException e) {
            String id = e.getId();
            stream = e.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + id);
         } catch (RemarshalException e) {
         } finally {
            this._releaseReply(stream);
         }
      } else {
         ServantObject object = this._servant_preinvoke("GetFileTransfer", _ob_opsClass);
         if (object != null) {
            IVersioningProgressResultOperations servant = (IVersioningProgressResultOperations)object.servant;

            try {
               return servant.GetFileTransfer();
            } finally {
               this._servant_postinvoke(object);
            }
         }
      }

      return this.GetFileTransfer();
   }

   /**
    * Of all the methods here, only this one declares a user exception, so its handler checks the
    * id before falling back to UNKNOWN.
    */
   public boolean hasFinished() throws eProcessingError {
      if (!this._is_local()) {
         InputStream stream = null;

         try {
            OutputStream request = this._request("hasFinished", true);
            stream = this._invoke(request);
            boolean result = stream.read_boolean();
            return result;
         } catch (ApplicationException e) {
            String id = e.getId();
            stream = e.getInputStream();
            // When the id matches eProcessingError, the exception body is unmarshalled from the
            // reply stream and thrown as the checked type.
            if (id.equals(eProcessingErrorHelper.id())) {
               throw eProcessingErrorHelper.read(stream);
            }

            throw new UNKNOWN("Unexpected User Exception: " + id);
         } catch (RemarshalException e) {
         } finally {
            this._releaseReply(stream);
         }
      } else {
         ServantObject object = this._servant_preinvoke("hasFinished", _ob_opsClass);
         if (object != null) {
            IVersioningProgressResultOperations servant = (IVersioningProgressResultOperations)object.servant;

            try {
               return servant.hasFinished();
            } finally {
               this._servant_postinvoke(object);
            }
         }
      }

      return this.hasFinished();
   }

   /**
    * Returns a percentage-like octet and passes a wide-string text back through the holder, which
    * works as an out parameter.
    */
   public byte getProgress(StringHolder holder) {
      if (!this._is_local()) {
         InputStream stream = null;

         try {
            OutputStream request = this._request("getProgress", true);
            stream = this._invoke(request);
            // Reply values must be read in IDL order: first the octet return value, then the out
            // string. An octet above 127 comes back negative in Java, so 200 reads as -56.
            byte progress = stream.read_octet();
            // The holder is only written on a successful remote reply; on the local path the
            // servant fills it.
            holder.value = stream.read_wstring();
            return progress;
         } catch (ApplicationException e) {
            String id = e.getId();
            stream = e.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + id);
         } catch (RemarshalException e) {
         } finally {
            this._releaseReply(stream);
         }
      } else {
         ServantObject object = this._servant_preinvoke("getProgress", _ob_opsClass);
         if (object != null) {
            IVersioningProgressResultOperations servant = (IVersioningProgressResultOperations)object.servant;

            try {
               return servant.getProgress(holder);
            } finally {
               this._servant_postinvoke(object);
            }
         }
      }

      return this.getProgress(holder);
   }

   /**
    * Void two-way call: the reply has no body, but it is still awaited and released.
    */
   public void abort() {
      if (!this._is_local()) {
         InputStream stream = null;

         try {
            OutputStream request = this._request("abort", true);
            stream = this._invoke(request);
            return;
         } catch (ApplicationException e) {
            String id = e.getId();
            stream = e.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + id);
         } catch (RemarshalException e) {
         } finally {
            this._releaseReply(stream);
         }
      } else {
         ServantObject object = this._servant_preinvoke("abort", _ob_opsClass);
         if (object != null) {
            IVersioningProgressResultOperations servant = (IVersioningProgressResultOperations)object.servant;

            try {
               // The explicit return keeps the method from reaching the retry call after a
               // successful local call.
               servant.abort();
               return;
            } finally {
               this._servant_postinvoke(object);
            }
         }
      }

      this.abort();
   }

   /**
    * Same pattern as getErrorMessage, returning a wide string.
    */
   public String getShortMessage() {
      if (!this._is_local()) {
         InputStream stream = null;

         try {
            OutputStream request = this._request("getShortMessage", true);
            stream = this._invoke(request);
            String result = stream.read_wstring();
            return result;
         } catch (ApplicationException e) {
            String id = e.getId();
            stream = e.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + id);
         } catch (RemarshalException e) {
         } finally {
            this._releaseReply(stream);
         }
      } else {
         ServantObject object = this._servant_preinvoke("getShortMessage", _ob_opsClass);
         if (object != null) {
            IVersioningProgressResultOperations servant = (IVersioningProgressResultOperations)object.servant;

            try {
               return servant.getShortMessage();
            } finally {
               this._servant_postinvoke(object);
            }
         }
      }

      return this.getShortMessage();
   }

   /**
    * IDL long long is 64 bits and maps onto a Java long via read_longlong.
    */
   public long getDuration() {
      if (!this._is_local()) {
         InputStream stream = null;

         try {
            OutputStream request = this._request("getDuration", true);
            stream = this._invoke(request);
            long result = stream.read_longlong();
            return result;
         } catch (ApplicationException e) {
            String id = e.getId();
            stream = e.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + id);
         } catch (RemarshalException e) {
         } finally {
            this._releaseReply(stream);
         }
      } else {
         ServantObject object = this._servant_preinvoke("getDuration", _ob_opsClass);
         if (object != null) {
            IVersioningProgressResultOperations servant = (IVersioningProgressResultOperations)object.servant;

            try {
               return servant.getDuration();
            } finally {
               this._servant_postinvoke(object);
            }
         }
      }

      return this.getDuration();
   }

   /**
    * Boolean reply, read the same way as Successful.
    */
   public boolean isActionSuccessful() {
      if (!this._is_local()) {
         InputStream stream = null;

         try {
            OutputStream request = this._request("isActionSuccessful", true);
            stream = this._invoke(request);
            boolean result = stream.read_boolean();
            return result;
         } catch (ApplicationException e) {
            String id = e.getId();
            stream = e.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + id);
         } catch (RemarshalException e) {
         } finally {
            this._releaseReply(stream);
         }
      } else {
         ServantObject object = this._servant_preinvoke("isActionSuccessful", _ob_opsClass);
         if (object != null) {
            IVersioningProgressResultOperations servant = (IVersioningProgressResultOperations)object.servant;

            try {
               return servant.isActionSuccessful();
            } finally {
               this._servant_postinvoke(object);
            }
         }
      }

      return this.isActionSuccessful();
   }

   /**
    * The reply is an IDL sequence of Message, which MessageList_tHelper reads into a Java array.
    */
   public Message[] getMessages() {
      if (!this._is_local()) {
         InputStream stream = null;

         try {
            OutputStream request = this._request("getMessages", true);
            stream = this._invoke(request);
            Message[] result = MessageList_tHelper.read(stream);
            return result;
         } catch (ApplicationException e) {
            String id = e.getId();
            stream = e.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + id);
         } catch (RemarshalException e) {
         } finally {
            this._releaseReply(stream);
         }
      } else {
         ServantObject object = this._servant_preinvoke("getMessages", _ob_opsClass);
         if (object != null) {
            IVersioningProgressResultOperations servant = (IVersioningProgressResultOperations)object.servant;

            try {
               return servant.getMessages();
            } finally {
               this._servant_postinvoke(object);
            }
         }
      }

      return this.getMessages();
   }
}
