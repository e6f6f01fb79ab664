/*
 * Client proxy for a remote or co-located file transfer object. Each interface method either
 * marshals a request through the ORB or, when the object is local, calls the servant directly.
 * Every method runs inside an endless loop that ends only by returning or throwing. A
 * RemarshalException from the ORB, or a local servant that is not available, sends control round
 * the loop to try again. Only GetFileSize, PullFileChunk and PushFileChunk turn a user exception
 * from the server into exFileNameTooLong. Any other user exception id becomes CORBA UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage.FileChunk_tHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage.eTransferDirectionHelper;

public class _IFileTransferStub extends org.omg.CORBA.portable.ObjectImpl
        implements com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer {
    /**
     * Repository ids this proxy reports through _ids: the interface itself, then its base
     * IDestroyable, whose destroy operation the stub also carries.
     */
    private static final String[] _ob_ids_ = {
            "IDL:filetransfer/IFileTransfer:1.0",
            "IDL:destroyable/IDestroyable:1.0"};

    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Expected servant type passed to every _servant_preinvoke call. The local branches then cast
     * the servant to IFileTransferOperations.
     */
    public static final Class _ob_opsClass = IFileTransferOperations.class;

    /**
     * The name goes out as a CORBA wstring, a wide-character string, not a narrow string. The
     * reply carries no data, and any user exception is reported as UNKNOWN because the operation
     * declares none.
     */
    public void SetFileName(String fileName) {
        while (true) {
            // _is_local is asked again on each pass of the loop, so a retried call can switch
            // between the remote and the co-located path.
            if (!this._is_local()) {

                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // The second argument true asks for a reply, so _invoke waits until the server
                    // answers or an exception is raised.
                    org.omg.CORBA.portable.OutputStream _out = _request("SetFileName", true);
                    _out.write_wstring(fileName);

                    // _in is kept only so the finally block can release the reply stream; nothing
                    // is read from it.
                    _in = _invoke(_out);

                    // Returning from inside try still runs the finally block, which hands the
                    // reply back to the ORB. A RemarshalException skips this return and lands in
                    // the empty catch, which repeats the loop and resends the request.
                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();

                    // SetFileName declares no user exceptions, so any that arrive are raised as
                    // UNKNOWN carrying the received repository id.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    // _releaseReply runs on every exit, including paths where _in is still null
                    // because _invoke failed before returning.
                    _releaseReply(_in);
                }

            } else {
                // For a co-located object the ORB hands over the servant itself. A null result
                // means it cannot be used locally right now, and the loop goes round again.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("SetFileName", _ob_opsClass);
                if (_so == null)
                    continue;
                IFileTransferOperations _self = (IFileTransferOperations) _so.servant;
                try {

                    _self.SetFileName(fileName);
                    return;

                } finally {
                    // Every _servant_preinvoke that returned a servant is paired with
                    // _servant_postinvoke, even when the servant throws.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    public String GetFileName() {
        while (true) {
            if (!this._is_local()) {

                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("GetFileName", true);

                    _in = _invoke(_out);
                    // The wstring is read while the reply stream is still open. The finally block
                    // releases the stream only after this return value is computed.
                    String _result = _in.read_wstring();
                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();

                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetFileName", _ob_opsClass);
                if (_so == null)
                    continue;
                IFileTransferOperations _self = (IFileTransferOperations) _so.servant;
                try {

                    String _result = _self.GetFileName();
                    return _result;

                } finally {
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Returns the size as a signed 64-bit value read with read_longlong. Both the remote and the
     * local path may report exFileNameTooLong.
     */
    public long GetFileSize() throws exFileNameTooLong {
        while (true) {
            if (!this._is_local()) {

                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("GetFileSize", true);

                    _in = _invoke(_out);
                    long _result = _in.read_longlong();
                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    // Only the exFileNameTooLong repository id is decoded into a typed exception,
                    // through exFileNameTooLongHelper.read, which expects that id again as the
                    // first string in the stream. Other ids become UNKNOWN.
                    if (_id.equals(exFileNameTooLongHelper.id())) {
                        throw exFileNameTooLongHelper.read(_in);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }

                } finally {
                    _releaseReply(_in);
                }

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetFileSize", _ob_opsClass);
                if (_so == null)
                    continue;
                IFileTransferOperations _self = (IFileTransferOperations) _so.servant;
                try {

                    // On the local path the servant's exFileNameTooLong propagates directly,
                    // without the id test used remotely.
                    long _result = _self.GetFileSize();
                    return _result;

                } finally {
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Asks the object for its directory as a wstring. It takes no arguments and declares no user
     * exceptions.
     */
    public String GetServerDirectory() {
        while (true) {
            if (!this._is_local()) {

                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("GetServerDirectory", true);

                    _in = _invoke(_out);
                    String _result = _in.read_wstring();
                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();

                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetServerDirectory", _ob_opsClass);
                if (_so == null)
                    continue;
                IFileTransferOperations _self = (IFileTransferOperations) _so.servant;
                try {

                    String _result = _self.GetServerDirectory();
                    return _result;

                } finally {
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    public void SetFileChunkSize(int fileChunkSize) {
        while (true) {
            if (!this._is_local()) {

                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("SetFileChunkSize", true);
                    // write_long sends a 32-bit CORBA long, matching the Java int parameter. No
                    // range check is made here, so zero or negative sizes are sent unchanged.
                    _out.write_long(fileChunkSize);

                    _in = _invoke(_out);

                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();

                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("SetFileChunkSize", _ob_opsClass);
                if (_so == null)
                    continue;
                IFileTransferOperations _self = (IFileTransferOperations) _so.servant;
                try {

                    _self.SetFileChunkSize(fileChunkSize);
                    return;

                } finally {
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    public void SetTransferDirection(eTransferDirection transferDirection) {
        while (true) {
            if (!this._is_local()) {

                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("SetTransferDirection", true);
                    // The direction enum is marshalled through eTransferDirectionHelper, so its
                    // wire form is whatever that helper writes.
                    eTransferDirectionHelper.write(_out, transferDirection);

                    _in = _invoke(_out);

                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();

                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("SetTransferDirection", _ob_opsClass);
                if (_so == null)
                    continue;
                IFileTransferOperations _self = (IFileTransferOperations) _so.servant;
                try {

                    _self.SetTransferDirection(transferDirection);
                    return;

                } finally {
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    public byte[] PullFileChunk() throws exFileNameTooLong {
        while (true) {
            if (!this._is_local()) {

                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("PullFileChunk", true);

                    _in = _invoke(_out);
                    // The chunk comes back as a byte sequence decoded by FileChunk_tHelper. The
                    // stub does not compare its length with the size passed to SetFileChunkSize.
                    byte[] _result = FileChunk_tHelper.read(_in);
                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    // Same id test as in GetFileSize: this operation may fail with
                    // exFileNameTooLong, and every other user exception is mapped to UNKNOWN.
                    if (_id.equals(exFileNameTooLongHelper.id())) {
                        throw exFileNameTooLongHelper.read(_in);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }

                } finally {
                    _releaseReply(_in);
                }

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("PullFileChunk", _ob_opsClass);
                if (_so == null)
                    continue;
                IFileTransferOperations _self = (IFileTransferOperations) _so.servant;
                try {

                    // Locally, the array the servant returns is handed back to the caller as is.
                    byte[] _result = _self.PullFileChunk();
                    return _result;

                } finally {
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    public void PushFileChunk(byte[] fileChunk) throws exFileNameTooLong {
        while (true) {
            if (!this._is_local()) {

                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("PushFileChunk", true);
                    // The chunk is written as a byte sequence through FileChunk_tHelper, and the
                    // stub does not check its length.
                    FileChunk_tHelper.write(_out, fileChunk);

                    _in = _invoke(_out);

                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(exFileNameTooLongHelper.id())) {
                        throw exFileNameTooLongHelper.read(_in);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }

                } finally {
                    _releaseReply(_in);
                }

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("PushFileChunk", _ob_opsClass);
                if (_so == null)
                    continue;
                IFileTransferOperations _self = (IFileTransferOperations) _so.servant;
                try {

                    // Locally, the servant is handed the caller's own array reference.
                    _self.PushFileChunk(fileChunk);
                    return;

                } finally {
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Tells the object the transfer is over with a plain request that has no arguments and no
     * result.
     */
    public void TransferFinished() {
        while (true) {
            if (!this._is_local()) {

                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("TransferFinished", true);

                    // _invoke is still needed for an operation with no arguments and no result. It
                    // sends the request and waits for the reply, and a system exception from the
                    // server surfaces from it.
                    _in = _invoke(_out);

                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();

                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("TransferFinished", _ob_opsClass);
                if (_so == null)
                    continue;
                IFileTransferOperations _self = (IFileTransferOperations) _so.servant;
                try {

                    _self.TransferFinished();
                    return;

                } finally {
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * destroy comes from the IDestroyable base and is dispatched locally through the same
     * operations class, since IFileTransferOperations extends IDestroyableOperations.
     */
    public void destroy() {
        while (true) {
            if (!this._is_local()) {

                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("destroy", true);

                    _in = _invoke(_out);

                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();

                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
                if (_so == null)
                    continue;
                IFileTransferOperations _self = (IFileTransferOperations) _so.servant;
                try {

                    _self.destroy();
                    return;

                } finally {
                    _servant_postinvoke(_so);
                }

            }
        }
    }

}
