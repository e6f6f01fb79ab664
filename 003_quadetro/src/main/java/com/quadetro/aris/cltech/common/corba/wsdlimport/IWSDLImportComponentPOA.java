/*
 * Server-side CORBA skeleton for the WSDL import component. The ORB hands each request to _invoke
 * with an operation name and an argument stream. _invoke finds the name in a sorted table by
 * binary search and passes control to one private helper per operation. Each helper reads the
 * arguments in wire order, calls the matching abstract operation that a subclass or tie supplies,
 * and writes either a normal reply or a ServerException reply. _all_interfaces and _this expose
 * the repository ids and a typed object reference for the servant.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IWSDLImportComponentPOA extends Servant implements InvokeHandler, IWSDLImportComponentOperations {

    /**
     * Repository ids reported by _all_interfaces, with the most derived interface first and the
     * inherited component interface after it, so a reference can be narrowed to either.
     */
    static final String[] _ob_ids_ = { "IDL:wsdlimport/IWSDLImportComponent:1.0",
            "IDL:aris/IArisComponent:1.0" };

    /**
     * Asks the servant base class for an object reference to this servant and narrows it to the
     * typed interface.
     */
    public IWSDLImportComponent _this() {
        return IWSDLImportComponentHelper.narrow(super._this_object());
    }

    /**
     * Same as the no-argument form, except that the caller names the ORB the servant is to be
     * associated with.
     */
    public IWSDLImportComponent _this(org.omg.CORBA.ORB orb) {
        return IWSDLImportComponentHelper.narrow(super._this_object(orb));
    }

    /**
     * Ignores both arguments, so every object served through this skeleton reports the same fixed
     * ids.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    public OutputStream _invoke(String method, InputStream _in, ResponseHandler handler) {
        // Must stay sorted in String.compareTo order, because the binary search below relies on
        // it. Each index must also equal its case label in the switch, so adding an operation
        // means inserting it in order and renumbering the later cases.
        final String[] _ob_names = { "getServiceInformation", "getVersionNr", "prepareImport", "startWsdlExport",
                "startWsdlImport", "startXMLSchemaExport", "startXMLSchemaImport" };

        int _ob_left = 0;
        int _ob_right = _ob_names.length;
        int _ob_index = -1;
        // Binary search over the half-open range [left, right). For "startWsdlImport": m=3 gives
        // "startWsdlExport", which compares lower ('E' before 'I'), so left=4. Then m=5 gives
        // "startXMLSchemaExport", which compares higher ('X' after 'W'), so right=5. Finally m=4
        // matches and the index is 4.
        while (_ob_left < _ob_right) {
            int _ob_m = (_ob_left + _ob_right) / 2;
            int _ob_res = _ob_names[_ob_m].compareTo(method);
            if (_ob_res == 0) {
                _ob_index = _ob_m;
                break;
            } else if (_ob_res > 0)
                _ob_right = _ob_m;
            else
                _ob_left = _ob_m + 1;
        }
        // With no exact match and a leading underscore, the search is repeated on the name without
        // it, so "_getVersionNr" is dispatched like "getVersionNr". No table entry starts with
        // '_', so the first search can never match such a name.
        if (_ob_index == -1) {
            if (method.charAt(0) == '_') {
                int _ob_left2 = 0;
                int _ob_right2 = _ob_names.length;
                String _ob_nm = method.substring(1);
                while (_ob_left2 < _ob_right2) {
                    int _ob_m = (_ob_left2 + _ob_right2) / 2;
                    int _ob_res = _ob_names[_ob_m].compareTo(_ob_nm);
                    if (_ob_res == 0) {
                        _ob_index = _ob_m;
                        break;
                    } else if (_ob_res > 0)
                        _ob_right2 = _ob_m;
                    else
                        _ob_left2 = _ob_m + 1;
                }
            }
        }
        OutputStream out;
        switch (_ob_index) {
        case 0: // wsdlimport/IWSDLImportComponent/getServiceInformation
            out = _OB_op_getServiceInformation(_in, handler);
            break;
        case 1: // wsdlimport/IWSDLImportComponent/getVersionNr
            out = _OB_op_getVersionNr(_in, handler);
            break;
        case 2: // wsdlimport/IWSDLImportComponent/prepareImport
            out = _OB_op_prepareImport(_in, handler);
            break;
        case 3: // wsdlimport/IWSDLImportComponent/startWsdlExport
            out = _OB_op_startWsdlExport(_in, handler);
            break;
        case 4: // wsdlimport/IWSDLImportComponent/startWsdlImport
            out = _OB_op_startWsdlImport(_in, handler);
            break;
        case 5: // wsdlimport/IWSDLImportComponent/startXMLSchemaExport
            out = _OB_op_startXMLSchemaExport(_in, handler);
            break;
        case 6: // wsdlimport/IWSDLImportComponent/startXMLSchemaImport
            out = _OB_op_startXMLSchemaImport(_in, handler);
            break;
        // A name found by neither search arrives here with index -1 and is answered with the CORBA
        // system exception BAD_OPERATION, not a reply stream.
        default:
            throw new BAD_OPERATION();
        }

        return out;
    }

    // helper methods
    private OutputStream _OB_op_getServiceInformation(InputStream in, ResponseHandler handler) {
        // Arguments are read before the try block and in exactly the order the client wrote them,
        // so a marshalling failure here is not turned into a ServerException reply. This operation
        // reads its session id with SessionIdHelper, while the start operations read theirs with
        // DbSessionIdHelper.
        OutputStream out = null;
        VServiceInforamtion _ob_result;
        long _ob_spSessionId = SessionIdHelper.read(in);
        byte _ob_uriSource[] = byteArrayHelper.read(in);
        String _ob_strFilePath = in.read_string();
        boolean _ob_bCheckAccess = in.read_boolean();
        VSOID _ob_vsoid = VSOIDHelper.read(in);
        try {
            _ob_result = getServiceInformation(_ob_spSessionId, _ob_uriSource, _ob_strFilePath, _ob_bCheckAccess,
                    _ob_vsoid);
            // The reply stream is created only after the operation returns, so when a
            // ServerException is thrown the exception reply starts with no part of a normal reply
            // written.
            out = handler.createReply();
            VServiceInforamtionHelper.write(out, _ob_result);
        } catch (ServerException _ob_ex) {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, _ob_ex);
        }
        return out;
    }

    /**
     * getVersionNr takes no arguments and declares no user exception, so there is no try block;
     * the int result is sent as a 32-bit IDL long.
     */
    private OutputStream _OB_op_getVersionNr(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        int _ob_result;
        _ob_result = getVersionNr();
        out = handler.createReply();
        out.write_long(_ob_result);
        return out;
    }

    /**
     * Reads the session id and a count, then replies with the file-transfer array returned by
     * prepareImport, or with the ServerException it throws.
     */
    private OutputStream _OB_op_prepareImport(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        IFileTransfer _ob_result[];
        long _ob_spSessionId = SessionIdHelper.read(in);
        int _ob_lCount = in.read_long();
        try {
            _ob_result = prepareImport(_ob_spSessionId, _ob_lCount);
            out = handler.createReply();
            IFileTransferListHelper.write(out, _ob_result);
        } catch (ServerException _ob_ex) {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, _ob_ex);
        }
        return out;
    }

    private OutputStream _OB_op_startWsdlExport(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        IProgressResultsFileTransfer _ob_result;
        // The four flags after the id list and database session id are positional, so a client
        // that writes them in another order silently swaps their meaning.
        VSOID _ob_listWSDLDefinitionID[] = VSOIDList_tHelper.read(in);
        long _ob_spSessionId = DbSessionIdHelper.read(in);
        boolean _ob_bSingleFV = in.read_boolean();
        boolean _ob_bIncludingMethodAllocation = in.read_boolean();
        boolean _ob_bIncludingExportAllDefs = in.read_boolean();
        boolean _ob_bLinkSchemasToPath = in.read_boolean();
        try {
            _ob_result = startWsdlExport(_ob_listWSDLDefinitionID, _ob_spSessionId, _ob_bSingleFV,
                    _ob_bIncludingMethodAllocation, _ob_bIncludingExportAllDefs, _ob_bLinkSchemasToPath);
            out = handler.createReply();
            IProgressResultsFileTransferHelper.write(out, _ob_result);
        } catch (ServerException _ob_ex) {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, _ob_ex);
        }
        return out;
    }

    private OutputStream _OB_op_startWsdlImport(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        IWSDLImportResultProgress _ob_result;
        // The file-transfer references and the virtual path strings arrive as two separate
        // sequences, and their lengths are not compared here.
        IFileTransfer _ob_arrayWSDLFiles[] = IFileTransferListHelper.read(in);
        String _ob_arrayVirtualWSDLFilePaths[] = StringListHelper.read(in);
        long _ob_spSessionId = DbSessionIdHelper.read(in);
        VImportOptions _ob_importOptions = VImportOptionsHelper.read(in);
        boolean _ob_bOverwriteObjects = in.read_boolean();
        VImportedXsdSchemas _ob_vUploadedXsdSchemas = VImportedXsdSchemasHelper.read(in);
        try {
            _ob_result = startWsdlImport(_ob_arrayWSDLFiles, _ob_arrayVirtualWSDLFilePaths, _ob_spSessionId,
                    _ob_importOptions, _ob_bOverwriteObjects, _ob_vUploadedXsdSchemas);
            out = handler.createReply();
            IWSDLImportResultProgressHelper.write(out, _ob_result);
        } catch (ServerException _ob_ex) {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, _ob_ex);
        }
        return out;
    }

    private OutputStream _OB_op_startXMLSchemaExport(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        IProgressResultsFileTransfer _ob_result;
        // Same shape as the WSDL export helper, with two flags instead of four.
        VSOID _ob_listSchemaID[] = VSOIDList_tHelper.read(in);
        long _ob_spSessionId = DbSessionIdHelper.read(in);
        boolean _ob_bSingleFV = in.read_boolean();
        boolean _ob_bLinkSchemasToPath = in.read_boolean();
        try {
            _ob_result = startXMLSchemaExport(_ob_listSchemaID, _ob_spSessionId, _ob_bSingleFV, _ob_bLinkSchemasToPath);
            out = handler.createReply();
            IProgressResultsFileTransferHelper.write(out, _ob_result);
        } catch (ServerException _ob_ex) {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, _ob_ex);
        }
        return out;
    }

    private OutputStream _OB_op_startXMLSchemaImport(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        IXMLSchemaResultProgress _ob_result;
        // The path strings are read before the schema data list, matching the parameter order of
        // startXMLSchemaImport.
        String _ob_arrayVirtualSchemaFilePaths[] = StringListHelper.read(in);
        VXMLSchemaData _ob_arrayAdditionalInfos[] = VXMLSchemaDataListHelper.read(in);
        long _ob_spSessionId = DbSessionIdHelper.read(in);
        VImportOptions _ob_importOptions = VImportOptionsHelper.read(in);
        boolean _ob_bOverwriteObjects = in.read_boolean();
        try {
            _ob_result = startXMLSchemaImport(_ob_arrayVirtualSchemaFilePaths, _ob_arrayAdditionalInfos, _ob_spSessionId,
                    _ob_importOptions, _ob_bOverwriteObjects);
            out = handler.createReply();
            IXMLSchemaResultProgressHelper.write(out, _ob_result);
        } catch (ServerException _ob_ex) {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, _ob_ex);
        }
        return out;
    }

} // class IWSDLImportComponentPOA
