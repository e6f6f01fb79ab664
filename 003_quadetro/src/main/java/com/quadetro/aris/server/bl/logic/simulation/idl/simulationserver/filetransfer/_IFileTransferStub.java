/*
 * Client-side proxy for a remote or co-located IFileTransfer object. Every operation runs the same
 * retry loop. When the reference is not local, the loop marshals the arguments into a request,
 * invokes it, unmarshals the result and maps user exceptions. When it is local, it gets the
 * servant through _servant_preinvoke and calls it directly. A RemarshalException or a null
 * ServantObject restarts the loop, so the call is re-sent or re-routed instead of failing.
 * IFileTransferHelper creates instances and gives them the delegate of an existing reference.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer;

import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransferPackage.FileChunk_tHelper;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransferPackage.eTransferDirectionHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Holds no per-call state of its own; connection details live in the delegate inherited from
 * ObjectImpl.
 */
public class _IFileTransferStub
    extends ObjectImpl
    implements IFileTransfer
{
    /**
     * The loop body runs once per attempt: break ends it after a call completes, and continue
     * label0 starts another attempt.
     */
    public void SetFileName(String sFileName)
    {
label0:
        do
        {
            // Checked again on every attempt, so a call that could not be made locally may go
            // remote on the next pass.
            if(!_is_local())
            {
                InputStream _is = null;
                try
                {
                    // true means a reply is expected, so _invoke waits for the server's answer
                    // even though this operation returns nothing.
                    OutputStream _os = _request("SetFileName", true);
                    _os.write_wstring(sFileName);
                    // A RemarshalException from _request or _invoke jumps back to the loop start
                    // and rebuilds the whole request; an ApplicationException carries a
                    // user-exception reply.
                    _is = _invoke(_os);
                }
                catch(RemarshalException _rx) { continue label0; }
                catch(ApplicationException _ax)
                {
                    // SetFileName declares no user exceptions, so any user-exception id from the
                    // server becomes a CORBA UNKNOWN whose message names that id; _is is set first
                    // so the finally block also releases that reply.
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally
                {
                    // Runs on every exit from the try, including throws and the remarshal
                    // continue, and hands the reply stream back to the ORB.
                    _releaseReply(_is);
                }
            } else
            {
                // Asks the ORB for the co-located servant before making a direct call.
                ServantObject _so = _servant_preinvoke("SetFileName", _ob_opsClass);
                // A null ServantObject means the direct call cannot be made now; continue restarts
                // the loop, which checks _is_local again.
                if(_so == null)
                    continue;
                // The ServantObject's servant is the co-located implementation, and calling it
                // directly skips all marshalling.
                IFileTransferOperations _self = (IFileTransferOperations)_so.servant;
                try
                {
                    _self.SetFileName(sFileName);
                }
                finally
                {
                    // Must pair with every successful _servant_preinvoke, even when the servant
                    // throws.
                    _servant_postinvoke(_so);
                }
            }
            // Reached once either path finishes without a retry.
            break;
        } while(true);
    }

    public String GetFileName()
    {
label0:
        do
        {
            if(!_is_local())
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = _request("GetFileName", true);
                    _is = _invoke(_os);
                    // The result is read before the finally block releases the reply stream, so it
                    // is fully unmarshalled by the time it is returned.
                    String __result = _is.read_wstring();
                    return __result;
                }
                catch(RemarshalException _rx) { continue label0; }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                ServantObject _so = _servant_preinvoke("GetFileName", _ob_opsClass);
                if(_so == null)
                    continue;
                IFileTransferOperations _self = (IFileTransferOperations)_so.servant;
                // The result is kept in a local variable so _servant_postinvoke runs before it is
                // returned.
                String __result;
                try
                {
                    __result = _self.GetFileName();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return __result;
            }
        } while(true);
    }

    /**
     * Unlike the operations above, this one may raise exFileNameTooLong, so the remote path
     * decodes that exception from the reply.
     */
    public long GetFileSize()
        throws exFileNameTooLong
    {
label0:
        do
        {
            if(!_is_local())
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = _request("GetFileSize", true);
                    _is = _invoke(_os);
                    // Read as a 64-bit long long, matching the server's write_longlong.
                    long __result = _is.read_longlong();
                    return __result;
                }
                catch(RemarshalException _rx) { continue label0; }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // The exception id in the reply is compared with exFileNameTooLongHelper.id().
                    // On a match, the typed exception is read from the reply stream and thrown;
                    // any other id still becomes UNKNOWN.
                    if(_id.equals(exFileNameTooLongHelper.id()))
                        throw exFileNameTooLongHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                // On the local path, an exFileNameTooLong from the servant propagates directly,
                // with no id check.
                ServantObject _so = _servant_preinvoke("GetFileSize", _ob_opsClass);
                if(_so == null)
                    continue;
                IFileTransferOperations _self = (IFileTransferOperations)_so.servant;
                long __result;
                try
                {
                    __result = _self.GetFileSize();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return __result;
            }
        } while(true);
    }

    /**
     * Same shape as GetFileName; the directory comes back as a wide string.
     */
    public String GetServerDirectory()
    {
label0:
        do
        {
            if(!_is_local())
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = _request("GetServerDirectory", true);
                    _is = _invoke(_os);
                    String __result = _is.read_wstring();
                    return __result;
                }
                catch(RemarshalException _rx) { continue label0; }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                ServantObject _so = _servant_preinvoke("GetServerDirectory", _ob_opsClass);
                if(_so == null)
                    continue;
                IFileTransferOperations _self = (IFileTransferOperations)_so.servant;
                String __result;
                try
                {
                    __result = _self.GetServerDirectory();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return __result;
            }
        } while(true);
    }

    public void SetFileChunkSize(int lFileChunkSize)
    {
label0:
        do
        {
            if(!_is_local())
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = _request("SetFileChunkSize", true);
                    // The int is sent as a 32-bit IDL long, which the server reads back with
                    // read_long.
                    _os.write_long(lFileChunkSize);
                    _is = _invoke(_os);
                }
                catch(RemarshalException _rx) { continue label0; }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                ServantObject _so = _servant_preinvoke("SetFileChunkSize", _ob_opsClass);
                if(_so == null)
                    continue;
                IFileTransferOperations _self = (IFileTransferOperations)_so.servant;
                try
                {
                    _self.SetFileChunkSize(lFileChunkSize);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            break;
        } while(true);
    }

    public void SetTransferDirection(eTransferDirection eDirection)
    {
label0:
        do
        {
            if(!_is_local())
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = _request("SetTransferDirection", true);
                    // The server side decodes this value with eTransferDirectionHelper.read.
                    eTransferDirectionHelper.write(_os, eDirection);
                    _is = _invoke(_os);
                }
                catch(RemarshalException _rx) { continue label0; }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                ServantObject _so = _servant_preinvoke("SetTransferDirection", _ob_opsClass);
                if(_so == null)
                    continue;
                IFileTransferOperations _self = (IFileTransferOperations)_so.servant;
                try
                {
                    _self.SetTransferDirection(eDirection);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            break;
        } while(true);
    }

    public byte[] PullFileChunk()
        throws exFileNameTooLong
    {
label0:
        do
        {
            if(!_is_local())
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = _request("PullFileChunk", true);
                    _is = _invoke(_os);
                    // Decoded by FileChunk_tHelper, the counterpart of the server's
                    // FileChunk_tHelper.write.
                    byte __result[] = FileChunk_tHelper.read(_is);
                    return __result;
                }
                catch(RemarshalException _rx) { continue label0; }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // Same exception mapping as GetFileSize.
                    if(_id.equals(exFileNameTooLongHelper.id()))
                        throw exFileNameTooLongHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                ServantObject _so = _servant_preinvoke("PullFileChunk", _ob_opsClass);
                if(_so == null)
                    continue;
                IFileTransferOperations _self = (IFileTransferOperations)_so.servant;
                byte __result[];
                try
                {
                    __result = _self.PullFileChunk();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return __result;
            }
        } while(true);
    }

    public void PushFileChunk(byte sFileChunk[])
        throws exFileNameTooLong
    {
label0:
        do
        {
            if(!_is_local())
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = _request("PushFileChunk", true);
                    // The array goes out as given in a single request; nothing here compares its
                    // length with the size passed to SetFileChunkSize.
                    FileChunk_tHelper.write(_os, sFileChunk);
                    _is = _invoke(_os);
                }
                catch(RemarshalException _rx) { continue label0; }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(exFileNameTooLongHelper.id()))
                        throw exFileNameTooLongHelper.read(_is);
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                ServantObject _so = _servant_preinvoke("PushFileChunk", _ob_opsClass);
                if(_so == null)
                    continue;
                IFileTransferOperations _self = (IFileTransferOperations)_so.servant;
                try
                {
                    // The servant receives the caller's array reference itself; no copy is made on
                    // this path.
                    _self.PushFileChunk(sFileChunk);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            break;
        } while(true);
    }

    /**
     * Has no arguments or result, but the request still expects a reply.
     */
    public void TransferFinished()
    {
label0:
        do
        {
            if(!_is_local())
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = _request("TransferFinished", true);
                    _is = _invoke(_os);
                }
                catch(RemarshalException _rx) { continue label0; }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                ServantObject _so = _servant_preinvoke("TransferFinished", _ob_opsClass);
                if(_so == null)
                    continue;
                IFileTransferOperations _self = (IFileTransferOperations)_so.servant;
                try
                {
                    _self.TransferFinished();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            break;
        } while(true);
    }

    /**
     * Sends the same empty, reply-expected request as TransferFinished, differing only in the
     * operation name.
     */
    public void destroy()
    {
label0:
        do
        {
            if(!_is_local())
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = _request("destroy", true);
                    _is = _invoke(_os);
                }
                catch(RemarshalException _rx) { continue label0; }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
                if(_so == null)
                    continue;
                IFileTransferOperations _self = (IFileTransferOperations)_so.servant;
                try
                {
                    _self.destroy();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            break;
        } while(true);
    }


    /**
     * Has no delegate until one is set, as IFileTransferHelper does right after construction;
     * until then no operation can reach an object.
     */
    public _IFileTransferStub()
    {
    }

    /**
     * The only repository id this stub claims; it equals IFileTransferHelper.id().
     */
    private static final String _ob_ids_[] = {
        "IDL:simulationserver/filetransfer/IFileTransfer:1.0"
    };

    /**
     * Returns the shared array, not a copy.
     */
    public String[] _ids()
    {
        return _ob_ids_;
    }

    /**
     * Passed to _servant_preinvoke in every local call so the ORB hands back a servant that
     * implements IFileTransferOperations.
     */
    public static final Class _ob_opsClass = IFileTransferOperations.class;

}
