/*
 * Client stub for the file-transfer interface: each call either marshals a request to a remote
 * object or, when the object is colocated, calls the servant directly. Every operation runs the
 * same loop. A RemarshalException or a null servant from _servant_preinvoke sends control round
 * again. A ConvCmpException in the reply is unmarshalled and rethrown, and any other user
 * exception becomes UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferPackage.FileChunk_tHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * CORBA Client Stub for com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransfer
 * 
 */
public class _IACDFileTransferStub extends ObjectImpl implements IACDFileTransfer {

  /**
   * Repository ID list returned by _ids, which the ORB uses to identify the interface this
   * reference supports.
   */
  private static final String[] _ob_ids_ = new String[] { "IDL:convertercomponent/IACDFileTransfer:1.0" };

  @Override
  public String[] _ids() {
    return _ob_ids_;
  }

  /**
   * Expected servant type passed to _servant_preinvoke for the local path.
   */
  public static final Class _ob_opsClass = IACDFileTransferOperations.class;

  public void PushFileChunk(final byte[] chunk)
    throws ConvCmpException {
    // The loop repeats only when a remarshal is requested or no local servant is handed out; every
    // other path returns or throws.
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // true asks for a reply, so _invoke waits for it, and a user exception from the server
          // arrives as ApplicationException.
          _os = this._request("PushFileChunk", true);
          // The chunk is the only argument and is marshalled through FileChunk_tHelper.
          FileChunk_tHelper.write(_os, chunk);
          _is = this._invoke(_os);
          return;
        }
        catch (final RemarshalException _rx) {
        }
        catch (final ApplicationException _ax) {
          // The repository ID decides how to unmarshal the server's user exception. A
          // RemarshalException instead falls into the empty catch above, and the loop sends the
          // request again.
          final String _rep_id = _ax.getId();
          _is = _ax.getInputStream();
          if (_rep_id.equals(ConvCmpExceptionHelper.id()))
            throw ConvCmpExceptionHelper.read(_is);
          throw new UNKNOWN("Unexpected User Exception: " + _rep_id);
        }
        finally {
          // Runs on every exit from the try, including a retry, where _is is still null.
          this._releaseReply(_is);
        }
      }
      else {
        // Asks the ORB for the colocated servant; null means local dispatch is not available this
        // time, so the loop goes round and may take the remote path.
        final ServantObject _so = _servant_preinvoke("PushFileChunk", _IACDFileTransferStub._ob_opsClass);
        if (_so == null) continue;
        final IACDFileTransferOperations _self = (IACDFileTransferOperations)_so.servant;
        try {
          // The local call goes straight to the servant, so a ConvCmpException propagates without
          // any marshalling.
          _self.PushFileChunk(chunk);
        }
        finally {
          // postinvoke runs even when the servant throws, so it pairs with every preinvoke that
          // returned a servant.
          _servant_postinvoke(_so);
        }
        return;
      }
    }
  }

  public void transferComplete()
    throws ConvCmpException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // No arguments are written; the request carries only the operation name and the reply
          // flag.
          _os = this._request("transferComplete", true);
          _is = this._invoke(_os);
          return;
        }
        catch (final RemarshalException _rx) {
        }
        catch (final ApplicationException _ax) {
          final String _rep_id = _ax.getId();
          _is = _ax.getInputStream();
          if (_rep_id.equals(ConvCmpExceptionHelper.id()))
            throw ConvCmpExceptionHelper.read(_is);
          throw new UNKNOWN("Unexpected User Exception: " + _rep_id);
        }
        finally {
          this._releaseReply(_is);
        }
      }
      else {
        final ServantObject _so = _servant_preinvoke("transferComplete", _IACDFileTransferStub._ob_opsClass);
        if (_so == null) continue;
        final IACDFileTransferOperations _self = (IACDFileTransferOperations)_so.servant;
        try {
          _self.transferComplete();
        }
        finally {
          _servant_postinvoke(_so);
        }
        return;
      }
    }
  }

  public void restore()
    throws ConvCmpException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // Same shape as transferComplete: no arguments, and only exceptions can come back.
          _os = this._request("restore", true);
          _is = this._invoke(_os);
          return;
        }
        catch (final RemarshalException _rx) {
        }
        catch (final ApplicationException _ax) {
          final String _rep_id = _ax.getId();
          _is = _ax.getInputStream();
          if (_rep_id.equals(ConvCmpExceptionHelper.id()))
            throw ConvCmpExceptionHelper.read(_is);
          throw new UNKNOWN("Unexpected User Exception: " + _rep_id);
        }
        finally {
          this._releaseReply(_is);
        }
      }
      else {
        final ServantObject _so = _servant_preinvoke("restore", _IACDFileTransferStub._ob_opsClass);
        if (_so == null) continue;
        final IACDFileTransferOperations _self = (IACDFileTransferOperations)_so.servant;
        try {
          _self.restore();
        }
        finally {
          _servant_postinvoke(_so);
        }
        return;
      }
    }
  }

  public boolean tryToOpen()
    throws ConvCmpException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          _os = this._request("tryToOpen", true);
          _is = this._invoke(_os);
          // The boolean is the whole reply body and is read only after _invoke returns normally.
          return _is.read_boolean();
        }
        catch (final RemarshalException _rx) {
        }
        catch (final ApplicationException _ax) {
          final String _rep_id = _ax.getId();
          _is = _ax.getInputStream();
          if (_rep_id.equals(ConvCmpExceptionHelper.id()))
            throw ConvCmpExceptionHelper.read(_is);
          throw new UNKNOWN("Unexpected User Exception: " + _rep_id);
        }
        finally {
          this._releaseReply(_is);
        }
      }
      else {
        final ServantObject _so = _servant_preinvoke("tryToOpen", _IACDFileTransferStub._ob_opsClass);
        if (_so == null) continue;
        final IACDFileTransferOperations _self = (IACDFileTransferOperations)_so.servant;
        try {
          // The servant's boolean is returned directly, and the finally block still runs
          // postinvoke before control leaves.
          return _self.tryToOpen();
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public void update(final java.lang.String what, final int count)
    throws ConvCmpException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          _os = this._request("update", true);
          // Arguments must follow the IDL order, string then 32-bit long; writing them in a
          // different order would make the receiver decode the wrong values.
          _os.write_string(what);
          _os.write_long(count);
          _is = this._invoke(_os);
          return;
        }
        catch (final RemarshalException _rx) {
        }
        catch (final ApplicationException _ax) {
          final String _rep_id = _ax.getId();
          _is = _ax.getInputStream();
          if (_rep_id.equals(ConvCmpExceptionHelper.id()))
            throw ConvCmpExceptionHelper.read(_is);
          throw new UNKNOWN("Unexpected User Exception: " + _rep_id);
        }
        finally {
          this._releaseReply(_is);
        }
      }
      else {
        final ServantObject _so = _servant_preinvoke("update", _IACDFileTransferStub._ob_opsClass);
        if (_so == null) continue;
        final IACDFileTransferOperations _self = (IACDFileTransferOperations)_so.servant;
        try {
          // The local path passes the same two arguments without marshalling them.
          _self.update(what, count);
        }
        finally {
          _servant_postinvoke(_so);
        }
        return;
      }
    }
  }
}
