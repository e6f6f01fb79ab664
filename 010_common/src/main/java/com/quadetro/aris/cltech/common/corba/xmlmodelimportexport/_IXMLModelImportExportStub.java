/*
 * Acts as the client proxy for the model import/export service. prepareImport returns a file
 * transfer object, which is then passed to startImport. startImport and startExport each launch a
 * job and return an IResultProgress reference, and getVersionNr returns an integer. Each method
 * loops, so a RemarshalException or an unusable local servant leads to another attempt. On the
 * remote path, arguments are written in declaration order and replies are decoded by helper
 * classes; a reply carrying the ServerException ID is rethrown as that type. On the local path,
 * the import and export option structs are copied through a marshal-and-read round trip before the
 * servant sees them.
 */
package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

@SuppressWarnings("all")
public class _IXMLModelImportExportStub
    extends org.omg.CORBA.portable.ObjectImpl
    implements IXMLModelImportExport
{
    //  IDs
    private static final String _ob_ids_[] = {

        "IDL:xmlmodelimportexport/IXMLModelImportExport:1.0",
        "IDL:aris/IArisComponent:1.0",
    };

    /**
     *  Operations class
     */
    public static final Class _ob_opsClass = IXMLModelImportExportOperations.class;
    /**
     * Returns the service's own repository ID first, then its base component interface. The array
     * itself is handed out, not a copy.
     */
    public String[] _ids() {return _ob_ids_;}

    //==================================================================
    /**
     * Prepares an import process.
     * 
     * @param sessionId 
     *    the session id
     * @return
     *    the file transfer to be passed to startImport
     */

    public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer
        prepareImport(long sessionId)
        throws com.quadetro.aris.cltech.common.
            corba.ariscommon.ServerException
    {

        // The loop repeats only after a remarshal or an unusable local servant. Every other
        // outcome returns or throws on the first pass.
        while (true) {
            if (!_is_local()) {
                // remote invocation
                @SuppressWarnings("resource")
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // The true argument requests a reply. The only parameter, the session id, is
                    // then encoded by SessionIdHelper.
                    org.omg.CORBA.portable.OutputStream _os = _request( "prepareImport", true);
                    com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write( _os, sessionId);
                    // This blocks until the reply arrives. A user exception surfaces as
                    // ApplicationException, and a RemarshalException sends control back to the top
                    // of the loop.
                    _is = _invoke(_os);

                    // The returned file transfer reference is decoded from the reply. Per the
                    // method's contract, it is meant to be passed on to startImport.
                    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _r =
                        com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read( _is);
                    return (_r);
                }
                catch( org.omg.CORBA.portable.RemarshalException re)
                {
                    //      retry

                }
                catch (org.omg.CORBA.portable.ApplicationException e)
                {
                    //  application error
                    String ex_id = e.getId();
                    // The reply stream is kept in _is so that the finally block releases it on
                    // this throwing path too.
                    _is = e.getInputStream();
                    // ServerException is the only declared user exception. A matching ID decodes
                    // that exception from the reply stream, and any other ID becomes UNKNOWN.
                    if(ex_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
                        throw
                            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read( _is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + ex_id);
                }
                finally
                {
                    // This runs on success, on throw and before a retry. _is is still null if the
                    // failure came before any reply stream was obtained.
                    _releaseReply( _is);
                }
            }
            else
            {   // local invocation
                //      try first to get a servant
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "prepareImport", _ob_opsClass);

                // A null ServantObject means the servant cannot take this call in-process. The
                // loop re-checks _is_local and may fall back to the remote path.
                if( _so == null)
                    continue;
                IXMLModelImportExportOperations _localServant = (IXMLModelImportExportOperations) _so.servant;
                try
                {
                    // sessionId is a primitive, so unlike startImport and startExport this local
                    // call needs no copying step.
                    com.quadetro.aris.cltech.common.corba.
                    filetransfer.IFileTransfer	_r =
                        _localServant.prepareImport(
                            sessionId
                        );
                    return  _r;
                }
                finally
                {
                    // This must run even if the servant throws, to close the call opened by
                    // _servant_preinvoke.
                    _servant_postinvoke( _so);
                }
            }
        }
    }  // prepareImport


    /**
     * Starting the import process.
     *
     * @param sessionId 
     *    the session id
     * @param dbSessionId
     *    the database session id
     * @param to
     *    the import options
     * @param transfer
     *    this is the result from prepareImport process
     * @return 
     *    returns an IResultProgress Reference which can be used to
     *    get the import status and the result
     */
    public com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.IResultProgress
        startImport(long sessionId, long dbSessionId,
            com.quadetro.aris.cltech.common.corba.
                xmlmodelimportexport.VImportOptions to,
            com.quadetro.aris.cltech.common.corba
                .filetransfer.IFileTransfer transfer)
        throws com.quadetro.aris.cltech.common.corba.
            ariscommon.ServerException
    {

        while (true) {
            if (!_is_local()) {
                // remote invocation
                @SuppressWarnings("resource")
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request( "startImport", true);
                    // Arguments are written in the order the server reads them: session id,
                    // database session id, import options, then the transfer reference. Reordering
                    // these writes would break decoding on the receiving side.
                    com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write( _os, sessionId);
                    com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write( _os, dbSessionId);
                    com.quadetro.aris.cltech.common.corba.
                    xmlmodelimportexport.VImportOptionsHelper.write(_os, to);
                    com.quadetro.aris.cltech.common.corba
                    .filetransfer.IFileTransferHelper.write(_os, transfer);
                    // The request is sent only after all four arguments are written. Any write
                    // failure before this point skips sending and goes straight to the finally
                    // block.
                    _is = _invoke(_os);
                    com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.IResultProgress _r =
                        com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.IResultProgressHelper.read( _is);
                    return (_r);
                }
                catch( org.omg.CORBA.portable.RemarshalException re)
                {
                    //      retry

                }
                catch (org.omg.CORBA.portable.ApplicationException e)
                {
                    //  application error
                    String ex_id = e.getId();
                    _is = e.getInputStream();
                    // As in prepareImport, only the ServerException ID is decoded to its declared
                    // type, and any other ID becomes UNKNOWN.
                    if(ex_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
                        throw
                            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read( _is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + ex_id);
                }
                finally
                {
                    _releaseReply( _is);
                }
            }
            else
            {   // local invocation
                //      try first to get a servant
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "startImport", _ob_opsClass);

                // A missing servant sends control back through the loop, which may switch to the
                // remote path.
                if( _so == null)
                    continue;
                IXMLModelImportExportOperations _localServant = (IXMLModelImportExportOperations) _so.servant;
                try
                {
                    // marshal the options to pass a deep copy to the local servant
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    com.quadetro.aris.cltech.common.corba.
                    xmlmodelimportexport.VImportOptionsHelper.write(_os, to);
                    // The copy is read back from an input stream created over the just-written
                    // output. The servant thus gets a separate VImportOptions, and the caller's
                    // object cannot be changed by the servant.
                    com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VImportOptions from =
                        com.quadetro.aris.cltech.common.corba.
                        xmlmodelimportexport.VImportOptionsHelper.read(_os.create_input_stream());

                    // transfer is an object reference and is passed without copying; only the
                    // options struct goes through the round trip.
                    com.quadetro.aris.cltech.common.corba.xmlmodelimportexport .
                    IResultProgress	_r	=
                        _localServant.startImport(
                            sessionId,
                            dbSessionId,
                            from,
                            transfer
                        );
                    return  _r;
                }
                finally
                {
                    _servant_postinvoke( _so);
                }
            }
        }
    }  // startImport


    /**
     * Starting the export process.
     *
     * @param sessionId 
     *    the session id
     * @param dbSessionId
     *    the database session id
     * @param to 
     *    describes the export format for details see VExportOptions
     * @return 
     *    returns an IResultProgress Reference which can be used to
     *    get the export status and the result
     */
    public com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.IResultProgress
        startExport(long sessionId, long dbSessionId,
            com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VExportOptions to)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {

        while (true) {
            if (!_is_local()) {
                // remote invocation
                @SuppressWarnings("resource")
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request( "startExport", true);
                    // The order is the same as for startImport without the transfer argument:
                    // session id, database session id, then export options.
                    com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write( _os, sessionId);
                    com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write( _os, dbSessionId);
                    com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VExportOptionsHelper.write(_os, to);
                    _is = _invoke(_os);
                    // The reply holds the progress reference for the export job, which callers
                    // poll for status and result.
                    com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.IResultProgress _r =
                        com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.IResultProgressHelper.read( _is);
                    return (_r);
                }
                catch( org.omg.CORBA.portable.RemarshalException re)
                {
                    //      retry

                }
                catch (org.omg.CORBA.portable.ApplicationException e)
                {
                    //  application error
                    String ex_id = e.getId();
                    _is = e.getInputStream();
                    if(ex_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
                        throw
                            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read( _is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + ex_id);
                }
                finally
                {
                    _releaseReply( _is);
                }
            }
            else
            {   // local invocation
                //      try first to get a servant
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "startExport", _ob_opsClass);

                if( _so == null)
                    continue;
                IXMLModelImportExportOperations _localServant = (IXMLModelImportExportOperations) _so.servant;
                try
                {
                    // marshal the options to pass a deep copy to the local servant
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    com.quadetro.aris.cltech.common.corba.
                    xmlmodelimportexport.VExportOptionsHelper.write(_os, to);
                    // This is the same round trip as in startImport, so the servant gets its own
                    // VExportOptions, separate from the caller's to.
                    com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VExportOptions from =
                        com.quadetro.aris.cltech.common.corba.
                        xmlmodelimportexport.VExportOptionsHelper.read(_os.create_input_stream());
                    com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.IResultProgress	_r	=
                        _localServant.startExport(
                            sessionId,
                            dbSessionId,
                            from
                        );
                    return  _r;
                }
                finally
                {
                    _servant_postinvoke( _so);
                }
            }
        }
    }  // startExport


    /**
     * get Version
     */
    public int getVersionNr()
    {

        while (true) {
            if (!_is_local()) {
                // remote invocation
                @SuppressWarnings("resource")
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request( "getVersionNr", true);
                    _is = _invoke(_os);
                    // read_long decodes a 32-bit IDL long, which maps to Java int.
                    int _r = _is.read_long();
                    return (_r);
                }
                catch( org.omg.CORBA.portable.RemarshalException re)
                {
                    //      retry

                }
                catch (org.omg.CORBA.portable.ApplicationException e)
                {
                    //  application error
                    String ex_id = e.getId();
                    _is = e.getInputStream();
                    // getVersionNr declares no user exceptions, so any one reported by the server
                    // is wrapped as UNKNOWN with its ID.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + ex_id);
                }
                finally
                {
                    _releaseReply( _is);
                }
            }
            else
            {   // local invocation
                //      try first to get a servant
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getVersionNr", _ob_opsClass);

                // The loop retries here when no local servant is available.
                if( _so == null)
                    continue;
                IXMLModelImportExportOperations _localServant = (IXMLModelImportExportOperations) _so.servant;
                try
                {
                    // The int comes straight from the servant with no marshalling.
                    int _r = _localServant.getVersionNr();
                    return  _r;
                }
                finally
                {
                    _servant_postinvoke( _so);
                }
            }
        }
    }



} // class _IXMLModelImportExportStub
