/*
 * Serves incoming IFileTransfer requests on the server side. _invoke finds the operation name by
 * binary search over a sorted name table, and a switch then sends the call to a private _OB_op_
 * method. That method unmarshals the arguments from the request stream, calls the abstract
 * operation a subclass implements, and writes any result into a reply stream taken from the
 * ResponseHandler. The three operations that declare exFileNameTooLong catch it and send an
 * exception reply instead; other exceptions leave _invoke uncaught.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer;

import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransferPackage.FileChunk_tHelper;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransferPackage.eTransferDirectionHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Subclasses, or IFileTransferPOATie, supply the IFileTransferOperations methods; this base
 * handles only dispatch and identity.
 */
abstract public class IFileTransferPOA
    extends Servant
    implements InvokeHandler, IFileTransferOperations
{
    /**
     * Gets the object reference for this servant through Servant._this_object() and narrows it
     * with IFileTransferHelper.
     */
    public IFileTransfer _this()
    {
        return IFileTransferHelper.narrow(super._this_object());
    }

    /**
     * Same as _this(), but obtains the reference through the given ORB.
     */
    public IFileTransfer _this(ORB orb)
    {
        return IFileTransferHelper.narrow(super._this_object(orb));
    }

    /**
     * The only repository id reported by _all_interfaces; it matches IFileTransferHelper.id(),
     * which lets narrow's _is_a check succeed.
     */
    static final String[] _ob_ids_ = {
        "IDL:simulationserver/filetransfer/IFileTransfer:1.0"
    };

    /**
     * Returns the shared static array for every POA and object id, so callers must not modify it.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }

    public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)

    {
        // Names must stay in ascending String.compareTo order, where upper-case letters sort
        // before lower-case ones, so destroy comes last. Each index is the case number in the
        // switch below, so adding an operation means inserting its name in order and renumbering
        // the cases.
        String methodName[] = {
            "GetFileName", "GetFileSize",
            "GetServerDirectory", "PullFileChunk",
            "PushFileChunk", "SetFileChunkSize",
            "SetFileName",
            "SetTransferDirection", "TransferFinished", "destroy"
        };

        // Stays -1 when no name matches, which ends in BAD_OPERATION.
        int _method_index = -1;
        int begkey = 0;
        int endkey = methodName.length;
        // Binary search over the half-open range [begkey, endkey). For SetFileName: mid 5,
        // SetFileChunkSize, sorts lower, so begkey becomes 6. Mid 8, TransferFinished, sorts
        // higher, so endkey becomes 8. Mid 7, SetTransferDirection, sorts higher, so endkey
        // becomes 7. Mid 6 matches, giving case 6.
        while(begkey < endkey)
        {
            int medKey = (begkey + endkey) / 2;
            int comp = methodName[medKey].compareTo(method);
            if(comp == 0)
            {
                _method_index = medKey;
                break;
            }
            // comp > 0 means the table entry sorts after the requested name, so a match can only
            // lie below medKey.
            if(comp > 0)
                endkey = medKey;
            else
                begkey = medKey + 1;
        }

        // Retry the lookup without a leading underscore
        if(_method_index == -1 && method.charAt(0) == '_')
        {
            begkey = 0;
            endkey = methodName.length;
            // For example, _destroy is looked up as destroy and resolves to index 9.
            String name = method.substring(1);
            while(begkey < endkey)
            {
                int medKey = (begkey + endkey) / 2;
                int comp = methodName[medKey].compareTo(name);
                if(comp == 0)
                {
                    _method_index = medKey;
                    break;
                }
                if(comp > 0)
                    endkey = medKey;
                else
                    begkey = medKey + 1;
            }
        }


        switch(_method_index) {
            case 0:
                return _OB_op_GetFileName(_input, handler);

            case 1:
                return _OB_op_GetFileSize(_input, handler);

            case 2:
                return _OB_op_GetServerDirectory(_input, handler);

            case 3:
                return _OB_op_PullFileChunk(_input, handler);

            case 4:
                return _OB_op_PushFileChunk(_input, handler);

            case 5:
                return _OB_op_SetFileChunkSize(_input, handler);

            case 6:
                return _OB_op_SetFileName(_input, handler);

            case 7:
                return _OB_op_SetTransferDirection(_input, handler);

            case 8:
                return _OB_op_TransferFinished(_input, handler);

            case 9:
                return _OB_op_destroy(_input, handler);
        }
        // Reached for any name that is not in the table, with or without a leading underscore.
        throw new BAD_OPERATION();
    }

    private OutputStream _OB_op_SetFileName(InputStream _input, ResponseHandler _handler)

    {
        OutputStream _out = null;
        // The argument arrives as an IDL wstring; no result follows, so the reply carries only
        // success.
        String sFileName = _input.read_wstring();
        SetFileName(sFileName);
        _out = _handler.createReply();
        return _out;
    }

    private OutputStream _OB_op_GetFileName(InputStream _input, ResponseHandler _handler)

    {
        OutputStream _out = null;
        String _result = GetFileName();
        _out = _handler.createReply();
        _out.write_wstring(_result);
        return _out;
    }

    /**
     * The result is sent as a 64-bit IDL long long. If GetFileSize throws exFileNameTooLong, no
     * normal reply is created; the exception is marshalled into an exception reply through its
     * helper instead.
     */
    private OutputStream _OB_op_GetFileSize(InputStream _input, ResponseHandler _handler)

    {
        OutputStream _out = null;
        try
        {
            long _result = GetFileSize();
            _out = _handler.createReply();
            _out.write_longlong(_result);
        }
            catch(exFileNameTooLong ex)
        {
            _out = _handler.createExceptionReply();
            exFileNameTooLongHelper.write(_out, ex);
        }
        return _out;
    }

    private OutputStream _OB_op_GetServerDirectory(InputStream _input, ResponseHandler _handler)

    {
        OutputStream _out = null;
        String _result = GetServerDirectory();
        _out = _handler.createReply();
        _out.write_wstring(_result);
        return _out;
    }

    private OutputStream _OB_op_SetFileChunkSize(InputStream _input, ResponseHandler _handler)

    {
        OutputStream _out = null;
        // IDL long is 32 bits, matching the Java int parameter.
        int lFileChunkSize = _input.read_long();
        SetFileChunkSize(lFileChunkSize);
        _out = _handler.createReply();
        return _out;
    }

    private OutputStream _OB_op_SetTransferDirection(InputStream _input, ResponseHandler _handler)

    {
        OutputStream _out = null;
        // Its helper unmarshals the enum value before the servant sees it.
        eTransferDirection eDirection = eTransferDirectionHelper.read(_input);
        SetTransferDirection(eDirection);
        _out = _handler.createReply();
        return _out;
    }

    /**
     * The chunk is written through FileChunk_tHelper, the same helper PushFileChunk reads with, so
     * both directions share one wire format.
     */
    private OutputStream _OB_op_PullFileChunk(InputStream _input, ResponseHandler _handler)

    {
        OutputStream _out = null;
        try
        {
            byte _result[] = PullFileChunk();
            _out = _handler.createReply();
            FileChunk_tHelper.write(_out, _result);
        }
            catch(exFileNameTooLong ex)
        {
            _out = _handler.createExceptionReply();
            exFileNameTooLongHelper.write(_out, ex);
        }
        return _out;
    }

    private OutputStream _OB_op_PushFileChunk(InputStream _input, ResponseHandler _handler)

    {
        OutputStream _out = null;
        try
        {
            // Unmarshalling runs inside the try, but only exFileNameTooLong is caught, so stream
            // errors still propagate.
            byte sFileChunk[] = FileChunk_tHelper.read(_input);
            PushFileChunk(sFileChunk);
            _out = _handler.createReply();
        }
            catch(exFileNameTooLong ex)
        {
            _out = _handler.createExceptionReply();
            exFileNameTooLongHelper.write(_out, ex);
        }
        return _out;
    }

    private OutputStream _OB_op_TransferFinished(InputStream _input, ResponseHandler _handler)

    {
        OutputStream _out = null;
        TransferFinished();
        _out = _handler.createReply();
        return _out;
    }

    /**
     * An ordinary empty reply is still sent after the servant's destroy returns.
     */
    private OutputStream _OB_op_destroy(InputStream _input, ResponseHandler _handler)

    {
        OutputStream _out = null;
        destroy();
        _out = _handler.createReply();
        return _out;
    }

    public IFileTransferPOA()
    {
    }
}
