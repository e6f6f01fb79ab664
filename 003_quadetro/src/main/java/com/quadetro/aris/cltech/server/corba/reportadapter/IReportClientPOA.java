/*
 * Server-side CORBA skeleton for a single report client. _invoke maps an operation name to an
 * index with a binary search over a sorted name table, retrying without a leading underscore. It
 * then calls a private helper per operation. Each helper reads the arguments in wire order, calls
 * the abstract IReportClientOperations method on this servant, creates the reply from the
 * ResponseHandler, and writes any result. The only state is the constant repository-id table.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

import com.quadetro.aris.cltech.common.corba.webreportbase.AModelParams;
import com.quadetro.aris.cltech.common.corba.webreportbase.AModelParamsHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

public abstract class IReportClientPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, IReportClientOperations {

    /**
     * Single repository id reported by _all_interfaces for every object this servant incarnates.
     */
    static final String _ob_ids_[] = {
        "IDL:reportadapter/IReportClient:1.0"
    };


    public IReportClient _this() {
        return IReportClientHelper.narrow(super._this_object());
    }

    public IReportClient _this(ORB orb) {
        return IReportClientHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
        // Must remain in ascending String.compareTo order, with each index matching its case label
        // below; callDialogFunc at 0 through getState at 7.
        String methods[] = {
            "callDialogFunc",
            "cancelReport",
            "continueScript",
            "createReport",
            "destroy",
            "executeReport",
            "getCurrentResult",
            "getState"
        };
        int idx = -1;

        int first = 0;
        int last = methods.length;
        int mid;
        // Example for "getState": first=0, last=8, mid=4 "destroy" is smaller so first=5; mid=6
        // "getCurrentResult" is smaller ('C' < 'S') so first=7; mid=7 matches, idx=7.
        while (first < last) {
            mid = (first + last) / 2;
            int comp = methods[mid].compareTo(method);
            if (comp == 0) {
                idx = mid;
                break;
            } else if (comp > 0) {
                last = mid;
            } else {
                first = mid + 1;
            }
        }
        if (idx == -1) {
            // As in the factory skeleton, "_destroy" misses, then matches "destroy" at index 4; an
            // empty name throws from charAt(0).
            if (method.charAt(0) == '_') {
                // Analyze modified CORBA method names
                first = 0;
                last = methods.length;
                String truncatedMethod = method.substring(1);
                while (first < last) {
                    mid = (first + last) / 2;
                    int comp = methods[mid].compareTo(truncatedMethod);
                    if (comp == 0) {
                        idx = mid;
                        break;
                    } else if (comp > 0) {
                        last = mid;
                    } else {
                        first = mid + 1;
                    }
                }
            }
        }

        switch (idx) {
            case 0x00: /* callDialogFunc */
                return _OB_op_callDialogFunc(input, handler);

            case 0x01: /* cancelReport */
                return _OB_op_cancelReport(input, handler);

            case 0x02: /* continueScript */
                return _OB_op_continueScript(input, handler);

            case 0x03: /* createReport */
                return _OB_op_createReport(input, handler);

            case 0x04: /* destroy */
                return _OB_op_destroy(input, handler);

            case 0x05: /* executeReport */
                return _OB_op_executeReport(input, handler);

            case 0x06: /* getCurrentResult */
                return _OB_op_getCurrentResult(input, handler);

            case 0x07: /* getState */
                return _OB_op_getState(input, handler);

        }

        // Unmatched operation names, including after underscore stripping, are rejected here.
        throw new org.omg.CORBA.BAD_OPERATION();
        
    }

    // helper methods
    private OutputStream _OB_op_callDialogFunc(InputStream in, ResponseHandler handler) {
        // Reads a wide string, a 64-bit long long into a Java long, then two 32-bit CORBA longs
        // into Java ints; the order and widths must match the caller's marshalling.
        OutputStream _output = null;
        // read and narrow arguments
        String _arg_dialogId = in.read_wstring();
        long _arg_dlgHwnd = in.read_longlong();
        int _arg_relX = in.read_long();
        int _arg_relY = in.read_long();
        AVBReportResult _result = null;
        _result = this.callDialogFunc(_arg_dialogId, _arg_dlgHwnd, _arg_relX, _arg_relY);
        _output = handler.createReply();
        AVBReportResultHelper.write(_output, _result);
        return _output;
    }

    private OutputStream _OB_op_cancelReport(InputStream in, ResponseHandler handler) {
        OutputStream _output = null;
        // No arguments; the boolean outcome is the whole reply body.
        boolean _result = false;
        _result = this.cancelReport();
        _output = handler.createReply();
        _output.write_boolean(_result);
        return _output;
    }

    private OutputStream _OB_op_continueScript(InputStream in, ResponseHandler handler) {
        OutputStream _output = null;
        // read and narrow arguments
        String _arg_inarg0 = in.read_wstring();
        String _result = null;
        _result = this.continueScript(_arg_inarg0);
        _output = handler.createReply();
        // The result goes out as a wide string, matching the wide-string argument read above.
        _output.write_wstring(_result);
        return _output;
    }

    private OutputStream _OB_op_createReport(InputStream in, ResponseHandler handler) {
        OutputStream _output = null;
        // read and narrow arguments
        String _arg_printerName = in.read_string();
        String _arg_printPort = in.read_string();
        String _arg_macroFile = in.read_string();
        String _arg_whereClause = in.read_string();
        String _arg_printDriver = in.read_string();
        String[] _arg_arg6 = stringlistHelper.read(in);
        String _arg_title = in.read_wstring();
        int _arg_withAttributes = in.read_long();
        String _arg_footer = in.read_string();
        int _arg_modelIdList = in.read_long();
        int _arg_withHierarchy = in.read_long();
        String _result = null;
        _result = this.createReport(_arg_printerName, _arg_printPort, _arg_macroFile, _arg_whereClause, _arg_printDriver, _arg_arg6, _arg_title, _arg_withAttributes, _arg_footer, _arg_modelIdList, _arg_withHierarchy);
        _output = handler.createReply();
        _output.write_wstring(_result);
        return _output;
    }

    private OutputStream _OB_op_destroy(InputStream in, ResponseHandler handler) {
        OutputStream _output = null;
        // Returns an empty reply; an exception from destroy escapes before the reply is created.
        this.destroy();
        _output = handler.createReply();
        return _output;
    }

    private OutputStream _OB_op_executeReport(InputStream in, ResponseHandler handler) {
        OutputStream _output = null;
        // read and narrow arguments
        String _arg_macroFile = in.read_wstring();
        // Model parameters are unmarshalled as a struct through AModelParamsHelper right after the
        // wide-string macro file name.
        AModelParams _arg_modelParams = AModelParamsHelper.read(in);
        AVBReportResult _result = null;
        _result = this.executeReport(_arg_macroFile, _arg_modelParams);
        _output = handler.createReply();
        AVBReportResultHelper.write(_output, _result);
        return _output;
    }

    private OutputStream _OB_op_getCurrentResult(InputStream in, ResponseHandler handler) {
        OutputStream _output = null;
        AVBReportResult _result = null;
        _result = this.getCurrentResult();
        _output = handler.createReply();
        AVBReportResultHelper.write(_output, _result);
        return _output;
    }

    private OutputStream _OB_op_getState(InputStream in, ResponseHandler handler) {
        OutputStream _output = null;
        int _result = 0;
        _result = this.getState();
        _output = handler.createReply();
        // The integer state is marshalled as a 32-bit CORBA long.
        _output.write_long(_result);
        return _output;
    }

} // class IReportClientPOA
