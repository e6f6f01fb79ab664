/*
 * Receives incoming CORBA requests for the data-transfer interface and routes each one to an
 * abstract operation that a subclass implements. _invoke binary-searches the request's operation
 * name in a sorted table and switches on the found position to a private handler. Each handler
 * reads any arguments from the request stream, calls the operation, then builds the reply. The
 * reply carries either the result or a declared user exception. _this and _all_interfaces expose
 * the servant's typed reference and the single repository id it reports.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IBPDataTransferPOA
    extends Servant
    implements InvokeHandler, IBPDataTransferOperations
{

    /**
     * Single repository id for every servant of this class; _all_interfaces hands back this array
     * whatever POA or object id it is asked about.
     */
    static final String[] _ob_ids_ = {
        "IDL:transfer/IBPDataTransfer:1.0"
    };

    /**
     * Gets this servant's reference from the Servant base class and narrows it to the typed
     * interface through the helper.
     */
    public IBPDataTransfer _this()
    {
        return IBPDataTransferHelper.narrow(super._this_object());
    }

    public IBPDataTransfer _this(ORB orb)
    {
        return IBPDataTransferHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte objectId[])
    {
        return _ob_ids_;
    }

    /**
     * Dispatches one request by name. The name table must stay in ascending String.compareTo order
     * and line up with the switch cases, because the found position picks the case. Example for
     * "getVersion": i=0, j=9, mid=4 gives "isExportCanceledByTimeout", which compares greater, so
     * j=4; then mid=2 matches and case 2 runs _OB_op_getVersion.
     */
    public OutputStream _invoke(String opName, InputStream inputstream, ResponseHandler responsehandler)
    {
        int index = -1;
        // sorted operation names, searched by binary search
        String operations[] = {
				"disposeDataTransfer", "getMaxChunkSize",
				"getVersion", "isExportCanceledByEventListener",
				"isExportCanceledByTimeout", "rollBackExport", "sendAttrOccInfos",
				"writeChunk", "writeChunkTerminated"
        };
        int i = 0;
        int j = operations.length;
        do
        {
            if(i >= j)
                break;
            // Midpoint of the half-open range [i, j); when the range becomes empty the loop stops
            // with index still -1.
            int mid = (i + j) / 2;
            int cmp = operations[mid].compareTo(opName);
            if(cmp == 0)
            {
                index = mid;
                break;
            }
            if(cmp > 0)
                j = mid;
            else
                i = mid + 1;
        } while(true);
        // If the first search misses, a name such as "_getVersion" is looked up again as
        // "getVersion". Only if that also misses is the request refused with BAD_OPERATION.
        if(index == -1)
        {
            // retry without a leading underscore
            if(opName.charAt(0) == '_')
            {
                i = 0;
                j = operations.length;
                String strippedName = opName.substring(1);
                do
                {
                    if(i >= j)
                        break;
                    int mid = (i + j) / 2;
                    int cmp = operations[mid].compareTo(strippedName);
                    if(cmp == 0)
                    {
                        index = mid;
                        break;
                    }
                    if(cmp > 0)
                        j = mid;
                    else
                        i = mid + 1;
                } while(true);
            }
            if(index == -1)
            {
                throw new BAD_OPERATION();
            }
        }
        // Case numbers are table positions, so adding an operation means inserting its name in
        // sorted order and renumbering every later case.
        switch(index)
        {
        case 0:
            return _OB_op_disposeDataTransfer(inputstream, responsehandler);

        case 1:
            return _OB_op_getMaxChunkSize(inputstream, responsehandler);

        case 2:
            return _OB_op_getVersion(inputstream, responsehandler);

        case 3:
            return _OB_op_isExportCanceledByEventListener(inputstream, responsehandler);

        case 4:
            return _OB_op_isExportCanceledByTimeout(inputstream, responsehandler);

        case 5:
            return _OB_op_rollBackExport(inputstream, responsehandler);

        case 6:
            return _OB_op_sendAttrOccInfos(inputstream, responsehandler);

        case 7:
            return _OB_op_writeChunk(inputstream, responsehandler);

        case 8:
            return _OB_op_writeChunkTerminated(inputstream, responsehandler);
        }
        throw new BAD_OPERATION();
    }

	private OutputStream _OB_op_disposeDataTransfer(InputStream inputstream, ResponseHandler responsehandler) {
		// No arguments are read and no data is written back; the reply is created only after the
		// operation returns, so it signals that the call completed.
		OutputStream output = null;
		disposeDataTransfer();
		output = responsehandler.createReply();
		return output;
	}

	private OutputStream _OB_op_getMaxChunkSize(InputStream inputstream, ResponseHandler responsehandler) {
		OutputStream output = null;
		// The Java int result is written as a CORBA long, a 32-bit value, into the normal reply.
		int returnValue = getMaxChunkSize();
		output = responsehandler.createReply();
		output.write_long(returnValue);
		return output;
	}

	private OutputStream _OB_op_getVersion(InputStream inputstream, ResponseHandler responsehandler) {
		OutputStream output = null;
		int returnValue = getVersion();
		output = responsehandler.createReply();
		output.write_long(returnValue);
		return output;
	}

	private OutputStream _OB_op_isExportCanceledByEventListener(InputStream inputstream, ResponseHandler responsehandler) {
		OutputStream output = null;
		// The boolean result is written with write_boolean into a normal reply; no user exception
		// is declared for this call.
		boolean returnValue = isExportCanceledByEventListener();
		output = responsehandler.createReply();
		output.write_boolean(returnValue);
		return output;
	}

	private OutputStream _OB_op_isExportCanceledByTimeout(InputStream inputstream, ResponseHandler responsehandler) {
		OutputStream output = null;
		boolean returnValue = isExportCanceledByTimeout();
		output = responsehandler.createReply();
		output.write_boolean(returnValue);
		return output;
	}

	private OutputStream _OB_op_rollBackExport(InputStream inputstream, ResponseHandler responsehandler) {
		OutputStream output = null;
		rollBackExport();
		output = responsehandler.createReply();
		return output;
	}

	private OutputStream _OB_op_sendAttrOccInfos(InputStream inputstream, ResponseHandler responsehandler) {
		OutputStream output = null;
		// The argument sequence is unmarshalled completely before the operation runs, in the order
		// the client wrote it.
		AttrOccInfo attrOccInfoList[] = VBPAttrOccInfoList_tHelper.read(inputstream);
		// Only CreateExportException turns into a user-exception reply: createExceptionReply takes
		// the place of the normal reply and the helper writes the exception body. Other exceptions
		// propagate out of this method.
		try {
            sendAttrOccInfos(attrOccInfoList);
            output = responsehandler.createReply();
        } catch (CreateExportException e) {
        	output = responsehandler.createExceptionReply();
            CreateExportExceptionHelper.write(output, e);
        }
		return output;
	}

	private OutputStream _OB_op_writeChunk(InputStream inputstream, ResponseHandler responsehandler) {
		OutputStream output = null;
		// The whole record chunk is read as one sequence before writeChunk sees it; the reply
		// handling matches the sendAttrOccInfos handler.
		Record chunk[] = RecordChunkHelper.read(inputstream);
		try {
            writeChunk(chunk);
            output = responsehandler.createReply();
        } catch (CreateExportException e) {
            output = responsehandler.createExceptionReply();
            CreateExportExceptionHelper.write(output, e);
        }
		return output;
	}

	private OutputStream _OB_op_writeChunkTerminated(InputStream inputstream, ResponseHandler responsehandler) {
		OutputStream output = null;
		// Takes no arguments; success gives an empty normal reply and CreateExportException gives
		// an exception reply.
		try {
            writeChunkTerminated();
            output = responsehandler.createReply();
        } catch (CreateExportException e) {
            output = responsehandler.createExceptionReply();
            CreateExportExceptionHelper.write(output, e);
        }
		return output;
	}
}
