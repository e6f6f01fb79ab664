/*
 * Client-side proxy for a remote file-transfer object. Each public method either marshals its
 * arguments into a request, sends it through the ORB and unmarshals the reply, or, when the
 * servant is colocated, calls the servant's operations object directly. All methods share the same
 * retry loop: a RemarshalException or a null ServantObject sends control back to the top, where
 * _is_local() is tested again, so a call can switch between the remote and local path between
 * attempts. The only user exception mapped to a typed Java exception is exFileNameTooLong, for
 * GetFileSize, PullFileChunk and PushFileChunk; every other user exception id becomes CORBA
 * UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage.FileChunk_tHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage.eTransferDirectionHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IFileTransferStub
        extends ObjectImpl
        implements IFileTransfer
{
    /**
     * Repository ids reported by _ids(), most derived interface first; the reference presents
     * itself as both the file-transfer and the destroyable interface.
     */
    private static final String[] _ob_ids_ = {"IDL:filetransfer/IFileTransfer:1.0", "IDL:destroyable/IDestroyable:1.0"};
    /**
     * Operations interface passed to _servant_preinvoke; the servant it returns is cast to this
     * type, so a colocated servant must implement IFileTransferOperations or the cast throws
     * ClassCastException.
     */
    public static final Class _ob_opsClass = IFileTransferOperations.class;

    /**
     * Returns the static id array itself, not a copy.
     */
    public String[] _ids() { return  _ob_ids_; }

    public void SetFileName(String astrFileName)
    {
        // The loop only ends by a return or a thrown exception; each pass re-decides between the
        // remote and the colocated path.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    // The true flag asks for a reply, so _invoke blocks until the server answers
                    // or raises an exception.
                    OutputStream _os = _request("SetFileName", true);
                    // The name goes out as a wide string, so characters outside Latin-1 are kept.
                    _os.write_wstring(astrFileName);
                    _is = _invoke(_os);
                    return;
                } catch (RemarshalException re) {
                    // The ORB asks for the request to be rebuilt, for example after a location
                    // forward, so the whole call is marshalled again on the next pass.
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    // The reply body of an unknown user exception is not read; only its repository
                    // id ends up in the UNKNOWN message.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    // Runs on every exit from the remote attempt, including the retry and
                    // exception paths, so the reply stream from _invoke or from the
                    // ApplicationException is handed back to the ORB.
                    _releaseReply(_is);
                }
            }
            ServantObject _so = _servant_preinvoke("SetFileName", _ob_opsClass);
            // Null means the servant cannot be used locally for this call; continue restarts the
            // loop, which tests _is_local() again and may then take the remote path.
            if (_so == null)
                continue;
            IFileTransferOperations _self = (IFileTransferOperations)_so.servant;
            try {
                _self.SetFileName(astrFileName);
                return;
            } finally {
                // Paired with the successful _servant_preinvoke above and placed in finally, so
                // the ORB's per-call state is released even when the servant throws.
                _servant_postinvoke(_so);
            }
        }
    }

    public String GetFileName()
    {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("GetFileName", true);
                    _is = _invoke(_os);
                    // The reply carries only the name as a wide string; nothing is sent with the
                    // request.
                    return _is.read_wstring();
                } catch (RemarshalException re) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            ServantObject _so = _servant_preinvoke("GetFileName", _ob_opsClass);
            if (_so == null)
                continue;
            IFileTransferOperations _self = (IFileTransferOperations)_so.servant;
            try {
                return _self.GetFileName();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public long GetFileSize()
            throws exFileNameTooLong
    {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("GetFileSize", true);
                    _is = _invoke(_os);
                    // An IDL long long maps to a 64-bit Java long, so file sizes above 2 GiB fit.
                    return _is.read_longlong();
                } catch (RemarshalException re) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    // Only this id is turned back into the typed exception, read from the reply
                    // stream by its helper; any other user exception id still falls through to
                    // UNKNOWN below.
                    if (_id.equals(exFileNameTooLongHelper.id())) {
                        throw exFileNameTooLongHelper.read(_is);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            ServantObject _so = _servant_preinvoke("GetFileSize", _ob_opsClass);
            if (_so == null)
                continue;
            IFileTransferOperations _self = (IFileTransferOperations)_so.servant;
            try {
                return _self.GetFileSize();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public String GetServerDirectory()
    {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("GetServerDirectory", true);
                    _is = _invoke(_os);
                    return _is.read_wstring();
                } catch (RemarshalException re) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            ServantObject _so = _servant_preinvoke("GetServerDirectory", _ob_opsClass);
            if (_so == null)
                continue;
            IFileTransferOperations _self = (IFileTransferOperations)_so.servant;
            try {
                return _self.GetServerDirectory();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void SetFileChunkSize(int nChunkSize)
    {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("SetFileChunkSize", true);
                    // An IDL long is a 32-bit signed int; the value is sent as given, with no
                    // range check in this stub.
                    _os.write_long(nChunkSize);
                    _is = _invoke(_os);
                    return;
                } catch (RemarshalException re) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            ServantObject _so = _servant_preinvoke("SetFileChunkSize", _ob_opsClass);
            if (_so == null)
                continue;
            IFileTransferOperations _self = (IFileTransferOperations)_so.servant;
            try {
                _self.SetFileChunkSize(nChunkSize);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void SetTransferDirection(eTransferDirection nDirection)
    {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("SetTransferDirection", true);
                    // The enum is marshalled by its helper, not as a raw int, so both sides have
                    // to agree on the same eTransferDirection definition.
                    eTransferDirectionHelper.write(_os, nDirection);
                    _is = _invoke(_os);
                    return;
                } catch (RemarshalException re) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            ServantObject _so = _servant_preinvoke("SetTransferDirection", _ob_opsClass);
            if (_so == null)
                continue;
            IFileTransferOperations _self = (IFileTransferOperations)_so.servant;
            try {
                _self.SetTransferDirection(nDirection);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public byte[] PullFileChunk()
            throws exFileNameTooLong
    {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("PullFileChunk", true);
                    _is = _invoke(_os);
                    // The chunk comes back as a byte sequence decoded by FileChunk_tHelper into a
                    // fresh byte array.
                    return FileChunk_tHelper.read(_is);
                } catch (RemarshalException re) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    // Same mapping as in GetFileSize: exFileNameTooLong is rethrown typed,
                    // everything else becomes UNKNOWN.
                    if (_id.equals(exFileNameTooLongHelper.id())) {
                        throw exFileNameTooLongHelper.read(_is);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            ServantObject _so = _servant_preinvoke("PullFileChunk", _ob_opsClass);
            if (_so == null)
                continue;
            IFileTransferOperations _self = (IFileTransferOperations)_so.servant;
            try {
                return _self.PullFileChunk();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void PushFileChunk(byte[] pFileChunk)
            throws exFileNameTooLong
    {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("PushFileChunk", true);
                    // The whole array is written as one sequence, so the request grows with the
                    // chunk length.
                    FileChunk_tHelper.write(_os, pFileChunk);
                    _is = _invoke(_os);
                    return;
                } catch (RemarshalException re) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    if (_id.equals(exFileNameTooLongHelper.id())) {
                        throw exFileNameTooLongHelper.read(_is);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            ServantObject _so = _servant_preinvoke("PushFileChunk", _ob_opsClass);
            if (_so == null)
                continue;
            IFileTransferOperations _self = (IFileTransferOperations)_so.servant;
            try {
                _self.PushFileChunk(pFileChunk);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends an empty request and only waits for the reply; no result or typed user exception is
     * expected.
     */
    public void TransferFinished()
    {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("TransferFinished", true);
                    _is = _invoke(_os);
                    return;
                } catch (RemarshalException re) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            ServantObject _so = _servant_preinvoke("TransferFinished", _ob_opsClass);
            if (_so == null)
                continue;
            IFileTransferOperations _self = (IFileTransferOperations)_so.servant;
            try {
                _self.TransferFinished();
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends the destroy operation from the destroyable interface listed in _ob_ids_, following the
     * same remote or colocated path as the other methods.
     */
    public void destroy() {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("destroy", true);
                    _is = _invoke(_os);
                    return;
                } catch (RemarshalException re) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
            if (_so == null)
                continue;
            IFileTransferOperations _self = (IFileTransferOperations)_so.servant;
            try {
                _self.destroy();
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
}
