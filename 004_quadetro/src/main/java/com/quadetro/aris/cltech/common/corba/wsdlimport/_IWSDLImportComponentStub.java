/*
 * Client-side proxy for the WSDL import component. Each method either marshals its arguments into
 * a request, sends it and decodes the reply, or, when the target object lives in the same ORB,
 * calls the servant directly. Every method loops until it returns or throws, and tries again after
 * a remarshal request or when no local servant could be obtained. On the local path some methods
 * first copy struct arguments by writing them to an ORB output stream and reading them back, and
 * getServiceInformation also copies its result this way, so caller and servant never share those
 * instances. A ServerException in a reply is rebuilt and rethrown, and any other user exception id
 * becomes CORBA UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Extends ObjectImpl, so the ORB delegate attached to this stub supplies _request, _invoke,
 * _is_local, _releaseReply and the servant pre- and post-invoke calls used below.
 */
public class _IWSDLImportComponentStub extends ObjectImpl implements IWSDLImportComponent {

	/**
	 * Repository ids this reference answers to, most derived first: the WSDL import interface,
	 * then the base component interface.
	 */
	private static final String _ob_ids_[] = {
		"IDL:wsdlimport/IWSDLImportComponent:1.0", 
		"IDL:aris/IArisComponent:1.0"
	};

/**
 * ObjectImpl and its delegate consult these ids, for example when checking whether this reference
 * supports a given interface.
 */
public String[] _ids() {
    return _ob_ids_;
}

/**
 * Expected operations type passed to _servant_preinvoke; each local branch casts the returned
 * servant to this interface, so the servant must implement it.
 */
public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.wsdlimport.IWSDLImportComponentOperations.class;

/**
 * Sends modelId through the session-id helper and options as a 32-bit IDL long, then decodes the
 * reply as an array of file-transfer references. The local branch passes both primitives straight
 * to the servant, because primitives need no copy.
 */
public  com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer[] prepareImport (long  modelId, int  options) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  // retry on remarshal or while the local servant is not available
  while (true) {
    // $in stays null until a reply stream exists, so the finally block releases whatever stream
    // was obtained, including one taken from an ApplicationException.
    org.omg.CORBA.portable.InputStream $in = null;
    try {
        if (!this._is_local()) {
            // The true flag asks for a response, and the operation name must match the name the
            // server dispatches on.
            final org.omg.CORBA.portable.OutputStream $out = this._request("prepareImport",true);
            // The write order here is the wire layout the server reads back, so swapping these two
            // writes would misplace both values.
            com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write($out,modelId);
            $out.write_long( options);
            // _invoke raises RemarshalException to ask for a resend, and ApplicationException when
            // the server raised a user exception; both are handled below.
            $in = this._invoke($out);
            com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer[] $result = null;
            $result = com.quadetro.aris.cltech.common.corba.wsdlimport.IFileTransferListHelper.read($in);
            return $result;
        }
        else {
            // Asks the delegate for the in-process servant, checked against _ob_opsClass; a null
            // result restarts the loop, which then decides again between the remote and the local
            // path.
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("prepareImport",_ob_opsClass);
            if ( _so == null )
               continue;
            final IWSDLImportComponentOperations _self = (IWSDLImportComponentOperations) _so.servant;
            try {
                return _self.prepareImport(modelId,options);
            } finally {
                // Postinvoke must pair with every preinvoke that returned a servant, so it sits in
                // finally and runs even when the servant throws.
                _servant_postinvoke(_so);
            }
        }
    } catch (final org.omg.CORBA.portable.RemarshalException $rm) {
    } catch (final org.omg.CORBA.portable.ApplicationException $ex) {
        // The empty remarshal handler lets the loop resend. Here the reply carried a user
        // exception, which is identified by its repository id.
        final String $id = $ex.getId();

        // The exception body follows in this stream; keeping it in $in lets the finally block
        // release it after it has been read.
        $in = $ex.getInputStream();

        // ServerException is the only user exception declared for this operation, so it is the
        // only id decoded into a typed exception.
        if ($id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read($in);
        } else {
        // Any other id cannot be decoded here, so it is reported as CORBA UNKNOWN with the id in
        // the message.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
        }
    } finally {
        // Only the remote path obtains a reply stream from the ORB, so the release happens only
        // there.
        if (!this._is_local()) this._releaseReply($in);
    }
  }
}





/**
 * Sends five arguments in declaration order: the model id through the session-id helper, the
 * transfer id through the byte array helper, the file name, the flag, and the preferred type
 * occurrence as a VSOID struct. The reply is decoded as a VServiceInforamtion struct.
 */
public  VServiceInforamtion getServiceInformation (long  modelId, byte[] filetransferId, java.lang.String fileName, boolean bAddToDb, VSOID prefTypeOccId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  // retry on remarshal or while the local servant is not available
  while (true) {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
        if (!this._is_local()) {
            final org.omg.CORBA.portable.OutputStream $out = this._request("getServiceInformation",true);
            SessionIdHelper.write($out,modelId);
            com.quadetro.aris.cltech.common.corba.wsdlimport.byteArrayHelper.write($out,filetransferId);
            $out.write_string( fileName);
            $out.write_boolean( bAddToDb);
            VSOIDHelper.write($out, prefTypeOccId);
            $in = this._invoke($out);
            VServiceInforamtion $result = null;
            $result = VServiceInforamtionHelper.read($in);
            return $result;
        }
        else {
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getServiceInformation",_ob_opsClass);
            if ( _so == null )
               continue;
            final IWSDLImportComponentOperations _self = (IWSDLImportComponentOperations) _so.servant;
            try {

				// copy the argument so the servant works on an independent instance
				org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
				// Writing the struct and reading it back builds a deep copy from its marshalled
				// form. Only prefTypeOccId is copied; the byte array and the string go to the
				// servant as they are.
				VSOIDHelper.write(out, prefTypeOccId);
				VSOID prefTypeOccIdCopy = VSOIDHelper.read(out.create_input_stream());

				// The servant receives the copy, so any change it makes to prefTypeOccIdCopy never
				// reaches the caller's object.
				final VServiceInforamtion result =
						_self.getServiceInformation(modelId, filetransferId, fileName, bAddToDb, prefTypeOccIdCopy);

				// copy the result to ensure
				// that it is an independent instance of the return value
				out = _orb().create_output_stream();
				// A fresh stream is used for the result, so the read starts at the result struct
				// rather than at the argument bytes written earlier.
				VServiceInforamtionHelper.write(out, result);
				// The caller gets this re-read copy, not the servant's object, just as the remote
				// path always yields a newly decoded instance.
				return VServiceInforamtionHelper.read(out.create_input_stream());
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (final org.omg.CORBA.portable.RemarshalException $rm) {
    } catch (final org.omg.CORBA.portable.ApplicationException $ex) {
        final String $id = $ex.getId();

        $in = $ex.getInputStream();

        if ($id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read($in);
        } else {
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
        }
    } finally {
        if (!this._is_local()) this._releaseReply($in);
    }
  }
}


/**
 * Marshals the transfer references, the logical names, the model id, the import options, the
 * viewer flag and the schema set, in that order. It returns a progress object reference through
 * which the caller follows the import.
 */
public  IWSDLImportResultProgress startWsdlImport (com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer[] filetransferIds, java.lang.String[] logicalName, long  modelId, VImportOptions importOptions, boolean bViewer, VImportedXsdSchemas importedXsdSchemas) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  // retry on remarshal or while the local servant is not available
  while (true) {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
        if (!this._is_local()) {
            final org.omg.CORBA.portable.OutputStream $out = this._request("startWsdlImport",true);
            com.quadetro.aris.cltech.common.corba.wsdlimport.IFileTransferListHelper.write($out,filetransferIds);
            com.quadetro.aris.cltech.common.corba.wsdlimport.StringListHelper.write($out,logicalName);
            // Unlike prepareImport, the model id here is written through the database-session
            // helper.
            com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write($out,modelId);
            VImportOptionsHelper.write($out,importOptions);
            $out.write_boolean( bViewer);
            VImportedXsdSchemasHelper.write($out,importedXsdSchemas);
            $in = this._invoke($out);
            IWSDLImportResultProgress $result = null;
            $result = IWSDLImportResultProgressHelper.read($in);
            return $result;
        }
        else {
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("startWsdlImport",_ob_opsClass);
            if ( _so == null )
               continue;
            final IWSDLImportComponentOperations _self = (IWSDLImportComponentOperations) _so.servant;
            try {

				// copy the arguments so the servant works on independent instances
				org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
    	        // Both structs go into one stream and are read back in the same order; reading
    	        // them in any other order would decode the wrong bytes into each copy.
    	        VImportOptionsHelper.write(out, importOptions);
	            VImportedXsdSchemasHelper.write(out, importedXsdSchemas);
	            org.omg.CORBA.portable.InputStream in = out.create_input_stream();
				VImportOptions importOptionsCopy = VImportOptionsHelper.read(in);
				VImportedXsdSchemas importedXsdSchemasCopy = VImportedXsdSchemasHelper.read(in);

				// Only the two structs are copied; both arrays and the returned progress reference
				// pass between caller and servant as they are.
				final IWSDLImportResultProgress result =
						_self.startWsdlImport(filetransferIds, logicalName, modelId, importOptionsCopy, bViewer, importedXsdSchemasCopy);

				return result;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (final org.omg.CORBA.portable.RemarshalException $rm) {
    } catch (final org.omg.CORBA.portable.ApplicationException $ex) {
        final String $id = $ex.getId();

        $in = $ex.getInputStream();

        if ($id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read($in);
        } else {
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
        }
    } finally {
        if (!this._is_local()) this._releaseReply($in);
    }
  }
}






/**
 * Sends the directory names, the schema data list, the target session id, the options and the
 * viewer flag in that order, and decodes an IXMLSchemaResultProgress reference from the reply.
 */
public  IXMLSchemaResultProgress startXMLSchemaImport (java.lang.String[] directoryNames, VXMLSchemaData[] xmlSchemaData, long  userTgtDBSessionId, VImportOptions options, boolean bViewerMode) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  // retry on remarshal or while the local servant is not available
  while (true) {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
        if (!this._is_local()) {
            final org.omg.CORBA.portable.OutputStream $out = this._request("startXMLSchemaImport",true);
            com.quadetro.aris.cltech.common.corba.wsdlimport.StringListHelper.write($out,directoryNames);
            VXMLSchemaDataListHelper.write($out,xmlSchemaData);
            com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write($out,userTgtDBSessionId);
            VImportOptionsHelper.write($out,options);
            $out.write_boolean( bViewerMode);
            $in = this._invoke($out);
            IXMLSchemaResultProgress $result = null;
            $result = IXMLSchemaResultProgressHelper.read($in);
            return $result;
        }
        else {
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("startXMLSchemaImport",_ob_opsClass);
            if ( _so == null )
               continue;
            final IWSDLImportComponentOperations _self = (IWSDLImportComponentOperations) _so.servant;
            try {

				// copy the options so the servant works on an independent instance
				org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
				// Only the options struct is copied; the directory names and the schema data array
				// reach the servant as they are.
				VImportOptionsHelper.write(out, options);
				org.omg.CORBA.portable.InputStream in = out.create_input_stream();
				VImportOptions optionsCopy = VImportOptionsHelper.read(in);
				final IXMLSchemaResultProgress result =
						_self.startXMLSchemaImport(directoryNames, xmlSchemaData, userTgtDBSessionId, optionsCopy, bViewerMode);

				return result;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (final org.omg.CORBA.portable.RemarshalException $rm) {
    } catch (final org.omg.CORBA.portable.ApplicationException $ex) {
        final String $id = $ex.getId();

        $in = $ex.getInputStream();

        if ($id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read($in);
        } else {
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
        }
    } finally {
        if (!this._is_local()) this._releaseReply($in);
    }
  }
}


/**
 * Sends the type relation ids as a VSOID list, the model id through the database-session helper
 * and two flags, and decodes an IProgressResultsFileTransfer reference from the reply.
 */
public  IProgressResultsFileTransfer startXMLSchemaExport (VSOID[] typeRelIds, long  modelId, boolean ab_obj_based, boolean all_schema) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  // retry on remarshal or while the local servant is not available
  while (true) {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
        if (!this._is_local()) {
            final org.omg.CORBA.portable.OutputStream $out = this._request("startXMLSchemaExport",true);
            com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write($out,typeRelIds);
            com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write($out,modelId);
            $out.write_boolean( ab_obj_based);
            $out.write_boolean( all_schema);
            $in = this._invoke($out);
            IProgressResultsFileTransfer $result = null;
            $result = com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.read($in);
            return $result;
        }
        else {
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("startXMLSchemaExport",_ob_opsClass);
            if ( _so == null )
               continue;
            final IWSDLImportComponentOperations _self = (IWSDLImportComponentOperations) _so.servant;
            try {
                // copy the ids so the servant works on independent instances
                org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
                // The list is written out and read back, and the parameter is rebound to the copy,
                // so the servant gets a new array while the caller's array stays untouched.
                VSOIDList_tHelper.write(out, typeRelIds);
                typeRelIds = VSOIDList_tHelper.read(out.create_input_stream());

				final IProgressResultsFileTransfer result = _self.startXMLSchemaExport(typeRelIds, modelId, ab_obj_based, all_schema);

				return result;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (final org.omg.CORBA.portable.RemarshalException $rm) {
    } catch (final org.omg.CORBA.portable.ApplicationException $ex) {
        final String $id = $ex.getId();

        $in = $ex.getInputStream();

        if ($id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read($in);
        } else {
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
        }
    } finally {
        if (!this._is_local()) this._releaseReply($in);
    }
  }
}


/**
 * Follows the same flow as startXMLSchemaExport, with four flags written in declaration order:
 * component, operation, create_schema, ab_obj_based. The server can only tell the booleans apart
 * by this order.
 */
public  IProgressResultsFileTransfer startWsdlExport (VSOID[] typeRelIds, long  modelId, boolean component, boolean operation, boolean create_schema, boolean ab_obj_based) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
{
  // retry on remarshal or while the local servant is not available
  while (true) {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
        if (!this._is_local()) {
            final org.omg.CORBA.portable.OutputStream $out = this._request("startWsdlExport",true);
            com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write($out,typeRelIds);
            com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write($out,modelId);
            $out.write_boolean( component);
            $out.write_boolean( operation);
            $out.write_boolean( create_schema);
            $out.write_boolean( ab_obj_based);
            $in = this._invoke($out);
            IProgressResultsFileTransfer $result = null;
            $result = com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.read($in);
            return $result;
        }
        else {
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("startWsdlExport",_ob_opsClass);
            if ( _so == null )
               continue;
            final IWSDLImportComponentOperations _self = (IWSDLImportComponentOperations) _so.servant;
            try {
                // copy the ids so the servant works on independent instances
                org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
                VSOIDList_tHelper.write(out, typeRelIds);
                typeRelIds = VSOIDList_tHelper.read(out.create_input_stream());

				// Only typeRelIds is copied; the reference the servant returns goes to the caller
				// unchanged.
				final IProgressResultsFileTransfer result = _self.startWsdlExport(typeRelIds, modelId, component, operation, create_schema,
						ab_obj_based);

				return result;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (final org.omg.CORBA.portable.RemarshalException $rm) {
    } catch (final org.omg.CORBA.portable.ApplicationException $ex) {
        final String $id = $ex.getId();

        $in = $ex.getInputStream();

        if ($id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read($in);
        } else {
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
        }
    } finally {
        if (!this._is_local()) this._releaseReply($in);
    }
  }
}

/**
 * Takes no arguments, so the request carries only the operation name, and the reply holds a single
 * IDL long.
 */
public  int getVersionNr ()
{
  // retry on remarshal or while the local servant is not available
  while (true) {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
        if (!this._is_local()) {
            final org.omg.CORBA.portable.OutputStream $out = this._request("getVersionNr",true);
            $in = this._invoke($out);
            // An IDL long is 32 bits, the same width as a Java int, so the value is read without
            // narrowing.
            final int $result = $in.read_long();
            return $result;
        }
        else {
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getVersionNr",_ob_opsClass);
            if ( _so == null )
               continue;
            final IWSDLImportComponentOperations _self = (IWSDLImportComponentOperations) _so.servant;
            try {
                return _self.getVersionNr();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (final org.omg.CORBA.portable.RemarshalException $rm) {
    } catch (final org.omg.CORBA.portable.ApplicationException $ex) {
        final String $id = $ex.getId();

        $in = $ex.getInputStream();

            // No user exception is declared for this operation, so every ApplicationException
            // becomes UNKNOWN without its body being decoded.
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
    } finally {
        if (!this._is_local()) this._releaseReply($in);
    }
  }
}



}
