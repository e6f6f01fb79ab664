/*
 * Server-side skeleton for the export-data-transfer interface: it turns each incoming request into
 * a call on an abstract operation supplied by a subclass or the tie class. _invoke finds the
 * operation name in a sorted table by binary search and switches on its position to a private
 * handler. Each handler reads the arguments from the request stream in parameter order and calls
 * the operation. It then writes the return value into a normal reply, or a declared exception into
 * an exception reply. Strings travel as wide strings and Java long values as long long.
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

public abstract class IBPExportDataTransferPOA
    extends Servant
    implements InvokeHandler, IBPExportDataTransferOperations
{

    /**
     * Repository id reported by _all_interfaces for any POA and object id; it is the same string
     * as IBPExportDataTransferHelper.id().
     */
    static final String[] _ob_ids_ = {
        "IDL:transfer/IBPExportDataTransfer:1.0"
    };

    /**
     * Gets this servant's reference from the Servant base class and narrows it with the helper,
     * which may perform an _is_a check.
     */
    public IBPExportDataTransfer _this()
    {
        return IBPExportDataTransferHelper.narrow(super._this_object());
    }

    public IBPExportDataTransfer _this(ORB orb)
    {
        return IBPExportDataTransferHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte objectId[])
    {
        return _ob_ids_;
    }

    /**
     * Worked lookup for "transferExportData" over the ten names: i=0, j=10, mid=5 gives
     * "getServerExportInfos", which sorts lower, so i=6. Then mid=8 gives
     * "setProfileWithIdToAnonymous", lower again, so i=9. Then mid=9 matches and case 9 runs
     * _OB_op_transferExportData. Table order and case numbers must stay in step.
     */
    public OutputStream _invoke(String opName, InputStream inputstream, ResponseHandler responsehandler)
    {
        int index = -1;
        // sorted operation names, searched by binary search
        String operations[] = {
            "activateExportData", "deleteExportData", "getDatabaseExportInfos", 
            "getExportData", "getProfileId",
            "getServerExportInfos", "setAllProfilesToAnonymous",
            "setProfileToAnonymous", "setProfileWithIdToAnonymous", "transferExportData"
        };
        int i = 0;
        int j = operations.length;
        do
        {
            if(i >= j)
                break;
            // Midpoint of the half-open range [i, j); once the range is empty the search ends with
            // index still -1.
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
        // An unmatched name gets one more try with its leading underscore removed, so
        // "_deleteExportData" resolves to index 1; a name that still matches nothing is refused
        // with BAD_OPERATION.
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
        // Each case number equals the operation name's position in the sorted table above.
        switch(index)
        {
        case 0:
            return _OB_op_activateExportData(inputstream, responsehandler);

        case 1:
            return _OB_op_deleteExportData(inputstream, responsehandler);

        case 2:
            return _OB_op_getDatabaseExportInfos(inputstream, responsehandler);

        case 3:
            return _OB_op_getExportData(inputstream, responsehandler);

        case 4:
            return _OB_op_getProfileId(inputstream, responsehandler);

        case 5:
            return _OB_op_getServerExportInfos(inputstream, responsehandler);

        case 6:
            return _OB_op_setAllProfilesToAnonymous(inputstream, responsehandler);

        case 7:
            return _OB_op_setProfileToAnonymous(inputstream, responsehandler);

        case 8:
            return _OB_op_setProfileWithIdToAnonymous(inputstream, responsehandler);

        case 9:
            return _OB_op_transferExportData(inputstream, responsehandler);
        }
        throw new BAD_OPERATION();
    }

    private OutputStream _OB_op_activateExportData(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream output = null;
        // Arguments are read in the order the client marshals them: the export id as a wide string
        // first, then the activation flag.
        String exportId = inputstream.read_wstring();
        boolean activate = inputstream.read_boolean();
        try {
            activateExportData(exportId, activate);
            // The reply is created only after the call returns, so a thrown
            // ActivateExportException can still switch to createExceptionReply, with the helper
            // writing the exception body.
            output = responsehandler.createReply();
        } catch (ActivateExportException e) {
            output = responsehandler.createExceptionReply();
            ActivateExportExceptionHelper.write(output, e);
        }
        return output;
    }

    private OutputStream _OB_op_deleteExportData(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream output = null;
        String exportId = inputstream.read_wstring();
        try {
            deleteExportData(exportId);
            output = responsehandler.createReply();
        } catch (DeleteExportException e) {
            output = responsehandler.createExceptionReply();
            DeleteExportExceptionHelper.write(output, e);
        }
        return output;
    }

    private OutputStream _OB_op_getDatabaseExportInfos(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream output = null;
        String serverName = inputstream.read_wstring();
        String databaseName = inputstream.read_wstring();
        // No user exception is declared for this operation, so there is no exception-reply branch;
        // the result array is written as a sequence by the list helper.
        VBPDatabaseExportInfo returnValue[] = getDatabaseExportInfos(serverName, databaseName);
        output = responsehandler.createReply();
        VBPDatabaseExportInfoList_tHelper.write(output, returnValue);
        return output;
    }

	private OutputStream _OB_op_getExportData(InputStream inputstream, ResponseHandler responsehandler) {
		OutputStream output = null;
		String exportId = inputstream.read_wstring();
		try {
            // The result is written after createReply inside the try, so a GetExportDataException
            // from the lookup is raised before any normal reply exists.
            VBPExportDataTransfer returnValue = getExportData(exportId);
            output = responsehandler.createReply();
            VBPExportDataTransferHelper.write(output, returnValue);
        } catch (GetExportDataException e) {
            output = responsehandler.createExceptionReply();
            GetExportDataExceptionHelper.write(output, e);
        }
		return output;
	}

    private OutputStream _OB_op_getProfileId(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream output = null;
        // Three wide strings name the database, user and profile; the long id returned is written
        // back as a CORBA long long.
        String databaseName = inputstream.read_wstring();
        String username = inputstream.read_wstring();
        String profileName = inputstream.read_wstring();
        try {
            long returnValue = getProfileId(databaseName, username, profileName);
            output = responsehandler.createReply();
            output.write_longlong(returnValue);
        } catch (SetProfileAccessException e) {
            output = responsehandler.createExceptionReply();
            SetProfileAccessExceptionHelper.write(output, e);
        }
        return output;
    }

	private OutputStream _OB_op_getServerExportInfos(InputStream inputstream, ResponseHandler responsehandler) 
	{
		OutputStream output = null;
		String serverName = inputstream.read_wstring();
		// Like the per-database listing, this call has no declared exception and always answers
		// through createReply when it returns.
		VBPDatabaseExportInfo returnValue[] = getServerExportInfos(serverName);
		output = responsehandler.createReply();
		VBPDatabaseExportInfoList_tHelper.write(output, returnValue);
		return output;
	}

	private OutputStream _OB_op_setAllProfilesToAnonymous(InputStream inputstream, ResponseHandler responsehandler)
	{
		OutputStream output = null;
		String databaseName = inputstream.read_wstring();
		boolean setAnonymous = inputstream.read_boolean();
		try {
            // The operation's boolean outcome goes back with write_boolean;
            // SetProfileAccessException becomes an exception reply, as in the other profile
            // handlers.
            boolean returnValue = setAllProfilesToAnonymous(databaseName, setAnonymous);
            output = responsehandler.createReply();
            output.write_boolean(returnValue);
        } catch (SetProfileAccessException e) {
            output = responsehandler.createExceptionReply();
            SetProfileAccessExceptionHelper.write(output, e);
        }
		return output;
	}

    private OutputStream _OB_op_setProfileToAnonymous(InputStream inputstream, ResponseHandler responsehandler)
    {
		OutputStream output = null;
		String databaseName = inputstream.read_wstring();
		String username = inputstream.read_wstring();
		String profileName = inputstream.read_wstring();
		// The flag is read last because it follows the three strings in the operation's parameter
		// list.
		boolean setAnonymous = inputstream.read_boolean();
		try {
            boolean returnValue = setProfileToAnonymous(databaseName, username, profileName, setAnonymous);
            output = responsehandler.createReply();
            output.write_boolean(returnValue);
        } catch (SetProfileAccessException e) {
            output = responsehandler.createExceptionReply();
            SetProfileAccessExceptionHelper.write(output, e);
        }
		return output;
	}

    private OutputStream _OB_op_setProfileWithIdToAnonymous(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream output = null;
        // The id arrives as a long long, the same encoding the getProfileId handler writes, so an
        // id obtained there can be sent back here unchanged.
        long profileId = inputstream.read_longlong();
        boolean setAnonymous = inputstream.read_boolean();
        try {
            boolean returnValue = setProfileWithIdToAnonymous(profileId, setAnonymous);
            output = responsehandler.createReply();
            output.write_boolean(returnValue);
        } catch (SetProfileAccessException e) {
            output = responsehandler.createExceptionReply();
            SetProfileAccessExceptionHelper.write(output, e);
        }
        return output;
    }

    private OutputStream _OB_op_transferExportData(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream output = null;
        // The whole export value is unmarshalled by its helper before transferExportData runs; a
        // CreateExportException then produces an exception reply instead of the normal one.
        VBPExportDataTransfer exportDataTransfer = VBPExportDataTransferHelper.read(inputstream);
        try {
            transferExportData(exportDataTransfer);
            output = responsehandler.createReply();
        } catch (CreateExportException e) {
            output = responsehandler.createExceptionReply();
            CreateExportExceptionHelper.write(output, e);
        }
        return output;
    }
}
