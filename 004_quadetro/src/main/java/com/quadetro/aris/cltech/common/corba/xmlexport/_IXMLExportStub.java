/*
 * Client-side proxy for the IXMLExport CORBA interface. Its start methods begin export jobs of
 * several kinds, and each returns an IFileProgress reference through which the caller follows the
 * job. Every method retries in a loop until it returns or throws. A remote call writes the session
 * ID, the operation's own arguments and then the database session ID into the request, and reads
 * the IFileProgress reference from the reply. A local call goes through the IXMLExportOperations
 * servant. In the start methods, a remote ServerException reply is rethrown as a typed exception
 * and any other user exception becomes CORBA UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

public class _IXMLExportStub extends org.omg.CORBA.portable.ObjectImpl implements com.quadetro.aris.cltech.common.corba.xmlexport.IXMLExport {
    /**
     * Repository IDs returned by _ids: this interface first, followed by the inherited component
     * interface.
     */
    private static final java.lang.String[] _ob_ids_ = { "IDL:xmlexport/IXMLExport:1.0", "IDL:aris/IArisComponent:1.0",  };

    @Override
    public java.lang.String[] _ids() {
        return _ob_ids_;
    }

    /**
     * The type the co-located servant must implement before _servant_preinvoke will hand it out.
     */
    public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.xmlexport.IXMLExportOperations.class;

    public com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgress startExport( long paramSessID, com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions paramExportOptions, long paramDBSessID ) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        // retry until the call succeeds remotely or a local servant is available
        while(true) {
            if ( !_is_local() ) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // Arguments are written in declaration order, which is the order the server
                    // reads them in. Reordering these writes would misalign every later field of
                    // the request.
                    org.omg.CORBA.portable.OutputStream _os = _request(  "startExport", true );
                    com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write( _os, paramSessID );
                    com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHelper.write( _os, paramExportOptions );
                    com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write( _os, paramDBSessID );
                    _is = _invoke( _os );
                    return com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressHelper.read( _is );
                } catch ( org.omg.CORBA.portable.RemarshalException _ob__rem ) {
                    // The request is rebuilt and all arguments are written again on the next pass.
                    continue;
                } catch ( org.omg.CORBA.portable.ApplicationException _ob__ax ) {
                    java.lang.String _ob__id = _ob__ax.getId();
                    // The exception's stream goes into _is so that the finally block releases it
                    // too.
                    _is = _ob__ax.getInputStream();
                    // ServerException is the declared user exception. If the ID matches, it is
                    // read from the same stream and thrown as a typed exception.
                    if ( _ob__id.equals( com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id() ) )
                        throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read( _is );
                    throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _ob__id );
                } finally {
                    // Releases the reply on return, retry and throw; _is stays null if _invoke
                    // failed before any reply.
                    _releaseReply( _is );
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "startExport", _ob_opsClass );
                // A null ServantObject means the local call is not possible now. The loop rechecks
                // _is_local and retries.
                if ( _so == null )
                    continue;
                com.quadetro.aris.cltech.common.corba.xmlexport.IXMLExportOperations _self = (com.quadetro.aris.cltech.common.corba.xmlexport.IXMLExportOperations) _so.servant;
                try {
                    // the local servant gets a marshalled copy of the options
                    org.omg.CORBA.portable.OutputStream stream = this._orb().create_output_stream();
                    com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHelper.write( stream, paramExportOptions );
                    // Reading back through the same stream's input side gives a separate object.
                    // The servant therefore sees the same value semantics as over the wire:
                    // changes it makes to the options do not reach the caller's object.
                    com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions clonedInArgs = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHelper.read( stream.create_input_stream() );
                    // The two session IDs are primitives passed by value, so only the options need
                    // copying.
                    return _self.startExport( paramSessID, clonedInArgs, paramDBSessID );
                } finally {
                    // Runs after every successful _servant_preinvoke, also when the servant throws
                    // ServerException.
                    _servant_postinvoke( _so );
                }
            }
        }
    }
    public com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgress startESRExport( long paramSessID, com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR paramExportOptions, long paramDBSessID ) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        while(true) {
            if ( !_is_local() ) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request(  "startESRExport", true );
                    com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write( _os, paramSessID );
                    com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHelper.write( _os, paramExportOptions );
                    com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write( _os, paramDBSessID );
                    _is = _invoke( _os );
                    return com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressHelper.read( _is );
                } catch ( org.omg.CORBA.portable.RemarshalException _ob__rem ) {
                    continue;
                } catch ( org.omg.CORBA.portable.ApplicationException _ob__ax ) {
                    java.lang.String _ob__id = _ob__ax.getId();
                    _is = _ob__ax.getInputStream();
                    if ( _ob__id.equals( com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id() ) )
                        throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read( _is );
                    throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _ob__id );
                } finally {
                    _releaseReply( _is );
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "startESRExport", _ob_opsClass );
                if ( _so == null )
                    continue;
                com.quadetro.aris.cltech.common.corba.xmlexport.IXMLExportOperations _self = (com.quadetro.aris.cltech.common.corba.xmlexport.IXMLExportOperations) _so.servant;
                try {
                    // Same round trip for the ESR options, using their own helper, so the servant
                    // gets a separate copy.
                    org.omg.CORBA.portable.OutputStream stream = this._orb().create_output_stream();
                    com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHelper.write( stream, paramExportOptions );
                    com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR clonedInArgs = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHelper.read( stream.create_input_stream() );
                    return _self.startESRExport( paramSessID, clonedInArgs, paramDBSessID );
                } finally {
                    _servant_postinvoke( _so );
                }
            }
        }
    }
    public int getVersionNr() {
        while(true) {
            if ( !_is_local() ) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    _is = _invoke( _request(  "getVersionNr", true ) );
                    // read_long reads a 32-bit CORBA long, which matches the int return type. This
                    // operation takes no arguments and declares no user exception.
                    return _is.read_long();
                } catch ( org.omg.CORBA.portable.RemarshalException _ob__rem ) {
                    continue;
                } catch ( org.omg.CORBA.portable.ApplicationException _ob__ax ) {
                    java.lang.String _ob__id = _ob__ax.getId();
                    _is = _ob__ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _ob__id );
                } finally {
                    _releaseReply( _is );
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getVersionNr", _ob_opsClass );
                if ( _so == null )
                    continue;
                com.quadetro.aris.cltech.common.corba.xmlexport.IXMLExportOperations _self = (com.quadetro.aris.cltech.common.corba.xmlexport.IXMLExportOperations) _so.servant;
                try {
                    return _self.getVersionNr();
                } finally {
                    _servant_postinvoke( _so );
                }
            }
        }
    }

    public com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgress startAlignSpaceExport(long ulSessionId, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] vsoSourceIds, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] vsoTargetIds, long ulDbSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    // The request carries the session ID, the source list, the target list and the
                    // database session ID, written in that order.
                    org.omg.CORBA.portable.OutputStream _os = _request("startAlignSpaceExport", true);
                    com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os, ulSessionId);
                    // Both VSOID arrays use the same sequence helper; the source list must come
                    // before the target list.
                    com.quadetro.aris.cltech.common.corba.xmlexport.VSOIDList_tHelper.write(_os, vsoSourceIds);
                    com.quadetro.aris.cltech.common.corba.xmlexport.VSOIDList_tHelper.write(_os, vsoTargetIds);
                    com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os, ulDbSessionId);
                    _is = _invoke(_os);
                    com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgress _result = com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressHelper.read(_is);
                    // The returned IFileProgress is the handle the caller uses to follow the
                    // started job.
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm)
                {
                }
                catch (org.omg.CORBA.portable.ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
                    {
                        throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    // The RemarshalException handler above is empty. After this release, control
                    // falls out of the try and the while loop runs again, so the request is
                    // retried just as continue does in the other methods.
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("startAlignSpaceExport", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IXMLExportOperations $self = (IXMLExportOperations)_so.servant;
                try
                {
                    // The arrays reach the local servant exactly as the caller passed them, with
                    // no stream copy, so the servant works on the caller's arrays.
                    return $self.startAlignSpaceExport(ulSessionId, vsoSourceIds, vsoTargetIds, ulDbSessionId);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgress startExpressExport(long ulSessionId, com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsExpress xmlExportOptionsExpress, long ulDbSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("startExpressExport", true);
                    com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os, ulSessionId);
                    // The express options are written with their own helper, between the two
                    // session IDs like the other start operations.
                    com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsExpressHelper.write(_os, xmlExportOptionsExpress);
                    com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os, ulDbSessionId);
                    _is = _invoke(_os);
                    com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgress _result = com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressHelper.read(_is);
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm)
                {
                }
                catch (org.omg.CORBA.portable.ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // As in the other start operations, only ServerException is unmarshalled as a
                    // typed exception here.
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
                    {
                        throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    // An empty RemarshalException handler leads here as well: the reply is
                    // released and the loop then retries.
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("startExpressExport", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IXMLExportOperations $self = (IXMLExportOperations)_so.servant;
                try
                {
                    // The express options are also passed to the local servant without a copy, so
                    // the servant works on the caller's object.
                    return $self.startExpressExport(ulSessionId, xmlExportOptionsExpress, ulDbSessionId);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
