/*
 * Dispatches remote requests for the modeler interface to the eight operations a subclass
 * implements. _invoke maps the operation name to an index through a sorted name table. Each
 * private handler then reads the arguments from the input stream in declaration order and calls
 * the abstract operation. It then writes either a normal reply with the result or an exception
 * reply for a declared user exception. Which user exceptions become exception replies differs per
 * operation: getVersionNr has none, isAvailable and getLogSys only WebBIModelerException, the
 * others also ErrorCodeException.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

/**
 * Interface definition: IBIModeler.
 */

public abstract class IBIModelerPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations
{
    /**
     * Lists this interface's own repository id first and the IArisComponent id second, so a type
     * check against either id can succeed; the same array instance is returned on every call.
     */
    static final String[] _ob_ids_ = {
        "IDL:bimodeler/IBIModeler:1.0",
        "IDL:aris/IArisComponent:1.0"
    };

    public IBIModeler _this() {
        return IBIModelerHelper.narrow(super._this_object());
    }

    public IBIModeler _this(org.omg.CORBA.ORB orb) {
        return IBIModelerHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                       org.omg.CORBA.portable.InputStream _input,
                                                       org.omg.CORBA.portable.ResponseHandler handler) {
        // Kept in String.compareTo order because the search below depends on it; a name that is a
        // prefix of another sorts first, so "downloadQueryFiles" precedes "downloadQueryFilesEx".
        // Each position must equal its case number in the switch.
        String[] methods = new String[]{
            "downloadQueryFiles",
            "downloadQueryFilesEx",
            "getChildInfoAreas",
            "getLogSys",
            "getRootInfoAreas",
            "getVersionNr",
            "isAvailable",
            "sync"
        };

        // Binary search over the sorted operation names; a leading '_' is retried without it.
        int begin = 0;
        int end = methods.length;
        int index = -1;
        int cmp = 0;

        while (begin < end) {
            int mid = (begin + end) / 2;
            // Example for "sync": mid 4 "getRootInfoAreas" sorts lower so begin becomes 5, mid 6
            // "isAvailable" sorts lower so begin becomes 7, and mid 7 matches, giving index 7. The
            // comparison is case-sensitive, so "Sync" would not match.
            if ((cmp = methods[mid].compareTo(method)) == 0) {
                index = mid;
                break;
            } else if (cmp > 0) {
                end = mid;
            } else {
                begin = mid + 1;
            }
        }
        if (index == -1) {
            // Assumes a non-empty name; "_isAvailable" misses the first search because '_' sorts
            // before lowercase letters, and is found here as index 6 once the underscore is
            // removed.
            if (method.charAt(0) == '_') {
                begin = 0;
                end = methods.length;
                final String temp = method.substring(1);
                while (begin < end) {
                    int mid = (begin + end) / 2;
                    if ((cmp = methods[mid].compareTo(temp)) == 0) {
                        index = mid;
                        break;
                    } else if (cmp > 0) {
                        end = mid;
                    } else {
                        begin = mid + 1;
                    }
                }
            }
        }

        switch(index) {
            case 0: return _OB_op_downloadQueryFiles(_input, handler);
            case 1: return _OB_op_downloadQueryFilesEx(_input, handler);
            case 2: return _OB_op_getChildInfoAreas(_input, handler);
            case 3: return _OB_op_getLogSys(_input, handler);
            case 4: return _OB_op_getRootInfoAreas(_input, handler);
            case 5: return _OB_op_getVersionNr(_input, handler);
            case 6: return _OB_op_isAvailable(_input, handler);
            case 7: return _OB_op_sync(_input, handler);
            // Reached only when both searches leave index at -1.
            default: throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_downloadQueryFiles(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        // The initial null is always overwritten before use, because the result is written only
        // after the call returns.
        IProgressResultsFileTransfer _result = null;
        SAPR3Connection _arg0;
         // Arguments must be read in exactly this order, the order the caller wrote them; each
         // helper consumes its value from the stream, so reordering these reads would misparse
         // every later argument.
         _arg0 = com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3ConnectionHelper.read(_input);
        DatabaseInfo _arg1;
         _arg1 = com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfoHelper.read(_input);
        VSOID[] _arg2;
         _arg2 = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(_input);
        com.quadetro.aris.cltech.common.corba.bimodeler.BIOption _arg3;
         _arg3 = com.quadetro.aris.cltech.common.corba.bimodeler.BIOptionHelper.read(_input);
        // Reading happens before the try, so a failure while reading arguments is not turned into
        // a user exception reply here.
        try {
            _result = downloadQueryFiles(_arg0, _arg1, _arg2, _arg3);
            // The reply stream is created only after the operation returns, so a thrown exception
            // never leaves a half-written normal reply.
            org.omg.CORBA.portable.OutputStream _output = handler.createReply();
            com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.write(_output, _result);
            return _output;
        } catch (com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException _exWebBIModelerException) {
            // Declared user exceptions become exception replies carrying the written exception;
            // any other exception propagates out of _invoke uncaught.
            org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.write(_output, _exWebBIModelerException);
            return _output;
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException _exErrorCodeException) {
            org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.write(_output, _exErrorCodeException);
            return _output;
        }
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_downloadQueryFilesEx(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        IProgressResultsFileTransfer _result = null;
        SAPR3Connection _arg0;
         _arg0 = com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3ConnectionHelper.read(_input);
        DatabaseInfo _arg1;
         // DatabaseInfo follows the connection in every handler that takes both, mirroring the
         // parameter order of the operations.
         _arg1 = com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfoHelper.read(_input);
        VSOID[] _arg2;
         _arg2 = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(_input);
        com.quadetro.aris.cltech.common.corba.bimodeler.BIOptionEx _arg3;
         // Differs from downloadQueryFiles only in the option type read for the fourth argument
         // and the operation called.
         _arg3 = com.quadetro.aris.cltech.common.corba.bimodeler.BIOptionExHelper.read(_input);
        try {
            _result = downloadQueryFilesEx(_arg0, _arg1, _arg2, _arg3);
            org.omg.CORBA.portable.OutputStream _output = handler.createReply();
            com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.write(_output, _result);
            return _output;
        } catch (com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException _exWebBIModelerException) {
            org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.write(_output, _exWebBIModelerException);
            return _output;
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException _exErrorCodeException) {
            org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.write(_output, _exErrorCodeException);
            return _output;
        }
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getChildInfoAreas(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        InfoArea[] _result = null;
        SAPR3Connection _arg0;
         _arg0 = com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3ConnectionHelper.read(_input);
        DatabaseInfo _arg1;
         _arg1 = com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfoHelper.read(_input);
        InfoArea _arg2;
         // The third argument is a single InfoArea, read with InfoAreaHelper rather than the list
         // helper used for the result.
         _arg2 = com.quadetro.aris.cltech.common.corba.bimodeler.InfoAreaHelper.read(_input);
        try {
            _result = getChildInfoAreas(_arg0, _arg1, _arg2);
            org.omg.CORBA.portable.OutputStream _output = handler.createReply();
            com.quadetro.aris.cltech.common.corba.bimodeler.InfoAreaListHelper.write(_output, _result);
            return _output;
        } catch (com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException _exWebBIModelerException) {
            org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.write(_output, _exWebBIModelerException);
            return _output;
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException _exErrorCodeException) {
            org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.write(_output, _exErrorCodeException);
            return _output;
        }
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getLogSys(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        String _result = null;
        SAPR3Connection _arg0;
         _arg0 = com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3ConnectionHelper.read(_input);
        DatabaseInfo _arg1;
         _arg1 = com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfoHelper.read(_input);
        try {
            // getLogSys declares only WebBIModelerException, so that is the only user exception
            // handled.
            _result = getLogSys(_arg0, _arg1);
            org.omg.CORBA.portable.OutputStream _output = handler.createReply();
            // The result goes out as a wide string rather than a narrow one.
            _output.write_wstring(_result);
            return _output;
        } catch (com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException _exWebBIModelerException) {
            org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.write(_output, _exWebBIModelerException);
            return _output;
        }
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getRootInfoAreas(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        InfoArea[] _result = null;
        SAPR3Connection _arg0;
         _arg0 = com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3ConnectionHelper.read(_input);
        DatabaseInfo _arg1;
         _arg1 = com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfoHelper.read(_input);
        try {
            // Reads only the connection and database descriptors, and the result uses the same
            // list helper as getChildInfoAreas.
            _result = getRootInfoAreas(_arg0, _arg1);
            org.omg.CORBA.portable.OutputStream _output = handler.createReply();
            com.quadetro.aris.cltech.common.corba.bimodeler.InfoAreaListHelper.write(_output, _result);
            return _output;
        } catch (com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException _exWebBIModelerException) {
            org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.write(_output, _exWebBIModelerException);
            return _output;
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException _exErrorCodeException) {
            org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.write(_output, _exErrorCodeException);
            return _output;
        }
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        int _result = 0;
        // No arguments and no declared exceptions, so there is no try block; the int goes out as a
        // CORBA long, which is 32 bits.
        _result = getVersionNr();
        org.omg.CORBA.portable.OutputStream _output = handler.createReply();
        _output.write_long(_result);
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_isAvailable(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        try {
            // Success is signalled by an empty normal reply; failure only by a
            // WebBIModelerException reply.
            isAvailable();
            org.omg.CORBA.portable.OutputStream _output = handler.createReply();
            return _output;
        } catch (com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException _exWebBIModelerException) {
            org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.write(_output, _exWebBIModelerException);
            return _output;
        }
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_sync(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        IProgressResultsFileTransfer _result = null;
        SAPR3Connection _arg0;
         _arg0 = com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3ConnectionHelper.read(_input);
        DatabaseInfo _arg1;
         _arg1 = com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfoHelper.read(_input);
        VSOID[] _arg2;
         _arg2 = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(_input);
        InfoArea[] _arg3;
         // The fourth argument is a list of InfoArea values, read with the list helper, and the
         // sync options come fifth.
         _arg3 = com.quadetro.aris.cltech.common.corba.bimodeler.InfoAreaListHelper.read(_input);
        SyncOptions _arg4;
         _arg4 = com.quadetro.aris.cltech.common.corba.bimodeler.SyncOptionsHelper.read(_input);
        try {
            // The five arguments are passed in the order they were read, matching the operation's
            // parameter order.
            _result = sync(_arg0, _arg1, _arg2, _arg3, _arg4);
            org.omg.CORBA.portable.OutputStream _output = handler.createReply();
            com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.write(_output, _result);
            return _output;
        } catch (com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException _exWebBIModelerException) {
            org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.write(_output, _exWebBIModelerException);
            return _output;
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException _exErrorCodeException) {
            org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.write(_output, _exErrorCodeException);
            return _output;
        }
    }
}
