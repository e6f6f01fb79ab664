/*
 * Server-side CORBA skeleton for the report client factory. The ORB calls _invoke with an
 * operation name. _invoke finds the name's index in a sorted table, then routes to a private
 * _OB_op_ helper. Each helper reads its arguments from the request stream in wire order, calls the
 * matching abstract IReportClientFactoryOperations method on this servant, and writes the result
 * into a reply stream taken from the ResponseHandler. Subclasses, such as the tie class, supply
 * the operations, so this class holds no state beyond the constant interface-id table.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

public abstract class IReportClientFactoryPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, IReportClientFactoryOperations {

    /**
     * Repository ids this servant reports as supported: the factory interface plus the base
     * service interface it also serves; _all_interfaces returns this array for every object id.
     */
    static final String _ob_ids_[] = {
        "IDL:reportadapter/IReportClientFactory:1.0",
        "IDL:baseservice/IBaseService:1.0"
    };


    /**
     * Activates or looks up the servant's object reference through the POA machinery and narrows
     * it with IReportClientFactoryHelper, so callers get a typed reference rather than a plain
     * org.omg.CORBA.Object.
     */
    public IReportClientFactory _this() {
        return IReportClientFactoryHelper.narrow(super._this_object());
    }

    public IReportClientFactory _this(ORB orb) {
        return IReportClientFactoryHelper.narrow(super._this_object(orb));
    }

    /**
     * Ignores both arguments; every object incarnated by this servant claims the same two
     * interfaces.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    /**
     * Returns the reply stream produced by the chosen helper; operation names not found, even
     * after the underscore retry below, end in BAD_OPERATION.
     */
    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
        // Must stay in ascending String.compareTo order, because the binary search below relies on
        // it, and each position must equal its case label in the switch; adding an operation means
        // inserting it in order and renumbering the cases after it.
        String methods[] = {
            "createIReportClient",
            "getState",
            "isAlive",
            "isExcelAvailable",
            "isWordAvailable",
            "killServer",
            "needsUpdatedScripts",
            "restart",
            "shutdown",
            "updateScripts"
        };
        int idx = -1;

        int first = 0;
        int last = methods.length;
        int mid;
        // Binary search over [first, last). Example for "isAlive": first=0, last=10, mid=5
        // "killServer" compares greater so last=5; mid=2 is "isAlive", so idx=2.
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
            // A name with a leading underscore misses the first search, because '_' sorts below
            // every lowercase letter, so it is retried without that character: "_shutdown"
            // resolves to index 8. An empty name makes charAt(0) throw
            // StringIndexOutOfBoundsException before any lookup.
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

        // Case values mirror the table positions, so idx -1 falls through every case to the
        // exception.
        switch (idx) {
            case 0x00: /* createIReportClient */
                return _OB_op_createIReportClient(input, handler);

            case 0x01: /* getState */
                return _OB_op_getState(input, handler);

            case 0x02: /* isAlive */
                return _OB_op_isAlive(input, handler);

            case 0x03: /* isExcelAvailable */
                return _OB_op_isExcelAvailable(input, handler);

            case 0x04: /* isWordAvailable */
                return _OB_op_isWordAvailable(input, handler);

            case 0x05: /* killServer */
                return _OB_op_killServer(input, handler);

            case 0x06: /* needsUpdatedScripts */
                return _OB_op_needsUpdatedScripts(input, handler);

            case 0x07: /* restart */
                return _OB_op_restart(input, handler);

            case 0x08: /* shutdown */
                return _OB_op_shutdown(input, handler);

            case 0x09: /* updateScripts */
                return _OB_op_updateScripts(input, handler);

        }

        // Reached only when neither the plain nor the underscore-stripped name matched.
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    // helper methods
    private OutputStream _OB_op_getState(InputStream in, ResponseHandler handler) {
        // The reply is created only after the operation returns, so an exception from getState
        // propagates to the ORB before any reply stream exists; the ValuePair array is written as
        // a ValuePairList sequence.
        OutputStream _output = null;
        ValuePair[] _result = null;
        _result = this.getState();
        _output = handler.createReply();
        ValuePairListHelper.write(_output, _result);
        return _output;
    }

    private OutputStream _OB_op_isAlive(InputStream in, ResponseHandler handler) {
        OutputStream _output = null;
        // Takes no arguments and returns no value; the reply carries an empty body and serves only
        // as an acknowledgement.
        this.isAlive();
        _output = handler.createReply();
        return _output;
    }

    private OutputStream _OB_op_isExcelAvailable(InputStream in, ResponseHandler handler) {
        OutputStream _output = null;
        boolean _result = false;
        _result = this.isExcelAvailable();
        _output = handler.createReply();
        _output.write_boolean(_result);
        return _output;
    }

    private OutputStream _OB_op_isWordAvailable(InputStream in, ResponseHandler handler) {
        OutputStream _output = null;
        boolean _result = false;
        _result = this.isWordAvailable();
        _output = handler.createReply();
        _output.write_boolean(_result);
        return _output;
    }

    private OutputStream _OB_op_killServer(InputStream in, ResponseHandler handler) {
        OutputStream _output = null;
        // Same empty-reply pattern as isAlive; the call returns only if killServer returns
        // normally.
        this.killServer();
        _output = handler.createReply();
        return _output;
    }

    private OutputStream _OB_op_needsUpdatedScripts(InputStream in, ResponseHandler handler) {
        OutputStream _output = null;
        // read and narrow arguments
        String _arg_currentReportsVersion = in.read_wstring();
        String _arg_currentModelsVersion = in.read_wstring();
        boolean _result = false;
        // The two wide strings were read in the order the caller marshals them; swapping the reads
        // would swap the report and model versions.
        _result = this.needsUpdatedScripts(_arg_currentReportsVersion, _arg_currentModelsVersion);
        _output = handler.createReply();
        _output.write_boolean(_result);
        return _output;
    }

    private OutputStream _OB_op_restart(InputStream in, ResponseHandler handler) {
        OutputStream _output = null;
        boolean _result = false;
        _result = this.restart();
        _output = handler.createReply();
        _output.write_boolean(_result);
        return _output;
    }

    private OutputStream _OB_op_shutdown(InputStream in, ResponseHandler handler) {
        OutputStream _output = null;
        this.shutdown();
        _output = handler.createReply();
        return _output;
    }

    private OutputStream _OB_op_updateScripts(InputStream in, ResponseHandler handler) {
        OutputStream _output = null;
        // read and narrow arguments
        String _arg_version = in.read_wstring();
        // The data argument arrives as an octet sequence between two wide strings, and the boolean
        // comes last; reads must follow exactly this sequence to stay aligned with the stream.
        byte[] _arg_data = octetlistHelper.read(in);
        String _arg_relativeLocation = in.read_wstring();
        boolean _arg_bDoMigrateKeyStores = in.read_boolean();
        boolean _result = false;
        _result = this.updateScripts(_arg_version, _arg_data, _arg_relativeLocation, _arg_bDoMigrateKeyStores);
        _output = handler.createReply();
        _output.write_boolean(_result);
        return _output;
    }

	/**
	 * Unlike the other helpers, this one reads its two string arguments as narrow strings and
	 * returns the created client as an object reference via IReportClientHelper.
	 */
	private OutputStream _OB_op_createIReportClient(InputStream in, ResponseHandler handler) {
		OutputStream _output = null;
		// read and narrow arguments
		String _arg_clientId = in.read_string();
		String _arg_logDir = in.read_string();
		IReportClient _result = null;
		_result = this.createIReportClient(_arg_clientId, _arg_logDir);
		_output = handler.createReply();
		IReportClientHelper.write(_output, _result);
		return _output;
	}

} // class IReportClientFactoryPOA
