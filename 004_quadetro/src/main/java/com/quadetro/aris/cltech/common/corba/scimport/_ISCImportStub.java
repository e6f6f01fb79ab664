/*
 * Client proxy for the ISCImport interface, which also reports the inherited IArisComponent
 * repository id. Each operation runs a loop. For a remote reference it marshals the arguments in
 * IDL order, invokes the request and unmarshals the reply. For a co-located reference it obtains
 * the servant through _servant_preinvoke and calls it directly. A RemarshalException or a null
 * servant restarts the loop, and declared user exceptions are matched by repository id and
 * rethrown, while any other id becomes an UNKNOWN system exception.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ObjectImpl;

public class _ISCImportStub extends ObjectImpl
    implements com.quadetro.aris.cltech.common.corba.scimport.ISCImport
{
    
    /**
     * These repository ids are returned by _ids() to tell the ORB which interfaces this reference
     * supports. The second entry is the inherited IArisComponent interface.
     */
    private static final String[] __ids = { "IDL:scimport/ISCImport:1.0", "IDL:aris/IArisComponent:1.0" };
    
    public String[] _ids()
    {
        return __ids;
    }
        
    /**
     * This class is passed to _servant_preinvoke on every local call, so the servant it hands back
     * can be cast to ISCImportOperations below.
     */
    public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.scimport.ISCImportOperations.class;
    

    /**
     * Sends no arguments and reads no result, so it returns only once the server has completed the
     * call. A ServerException reply is rethrown with its own type.
     */
    public void isAvailable() throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        final String opName = "isAvailable";
        // The loop ends only by return or throw. The empty RemarshalException handler and the
        // continue on a null servant both start another attempt.
        while(true)
        {
            // _is_local is asked again on each attempt, so a retry can switch between the remote
            // path and the direct path.
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    // The true flag asks for a reply, and _invoke returns the reply stream only
                    // after the server answers.
                    org.omg.CORBA.portable.OutputStream _os = _request( opName, true);
                    _is = _invoke( _os);
                    return;
                }
    
                catch( org.omg.CORBA.portable.RemarshalException _rm) {}
    
                catch( org.omg.CORBA.portable.ApplicationException _ax)
                {
                    // The repository id picks which helper unmarshals the exception body from the
                    // stream stored in _is.
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
    
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
                    throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
    
                    // An id outside this operation's raises list cannot be thrown as a checked
                    // Java exception. It is therefore reported as the UNKNOWN system exception,
                    // with the id kept in the message.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
    
                finally
                {
                    // Runs on success, on exceptions and before a retry. _is is still null if
                    // _request or _invoke threw; otherwise it holds the reply or exception stream
                    // that goes back to the ORB.
                    _releaseReply( _is);
                }
            }

            else
            {
				// Null means no local servant is available for this attempt, and the loop goes
				// back to the top.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( opName, _ob_opsClass);
				if (_so == null) continue;
                com.quadetro.aris.cltech.common.corba.scimport.ISCImportOperations _localServant = (com.quadetro.aris.cltech.common.corba.scimport.ISCImportOperations) _so.servant;
    
                try
                {
                    _localServant.isAvailable();
                    return;
                }
                finally
                {
                    // Releasing in finally pairs every successful preinvoke with a postinvoke,
                    // even when the servant throws.
                    _servant_postinvoke( _so);
                }
            }
        }
    }
            
    /**
     * Sends the client session id and returns the IFileTransfer reference the server hands out. On
     * the direct path the long is passed straight through, since a primitive needs no copying.
     */
    public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer prepareImport( long clSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        final String opName = "prepareImport";
        while(true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request( opName, true);
                    // Arguments go on the stream in IDL parameter order, and the server reads them
                    // back in that same sequence.
                    com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write( _os, clSessionId);
                    _is = _invoke( _os);
                    // The returned object reference is unmarshalled before the finally block
                    // releases the reply stream, so it must be read here and not after the try.
                    return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(_is);
                }
    
                catch( org.omg.CORBA.portable.RemarshalException _rm) {}
    
                catch( org.omg.CORBA.portable.ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
    
                    // ServerException is the only user exception this operation declares; every
                    // other id falls through to UNKNOWN.
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
                    throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
    
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
    
                finally
                {
                    _releaseReply( _is);
                }
            }

            else
            {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( opName, _ob_opsClass);
				if (_so == null) continue;
                com.quadetro.aris.cltech.common.corba.scimport.ISCImportOperations _localServant = (com.quadetro.aris.cltech.common.corba.scimport.ISCImportOperations) _so.servant;
    
                try
                {
                    // The servant's return value is handed back as is; postinvoke still runs in
                    // finally after the return value is computed.
                    return _localServant.prepareImport( clSessionId);
                }
                finally
                {
                    _servant_postinvoke( _so);
                }
            }
        }
    }
            
    /**
     * Sends the file transfer reference, both session ids and the options, and returns a
     * progress-results reference. options must be non-null on both paths, because
     * SCOptionsHelper.write reads its m_GroupOID field.
     */
    public com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer startImport( com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer currentFileTransfer, long clSessionId,long dbSessionId, com.quadetro.aris.cltech.common.corba.scimport.SCOptions options) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        final String opName = "startImport";
        while(true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request( opName, true);
                    // The order is transfer, client session, database session, options. Swapping
                    // any two would make the server decode the wrong values, because the longs
                    // carry no tags.
                    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write( _os, currentFileTransfer);
                    com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write( _os, clSessionId);
                    com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write( _os, dbSessionId);
                    com.quadetro.aris.cltech.common.corba.scimport.SCOptionsHelper.write( _os, options);
                    _is = _invoke( _os);
                    return com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.read(_is);
                }
    
                catch( org.omg.CORBA.portable.RemarshalException _rm) {}
    
                catch( org.omg.CORBA.portable.ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
    
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
                    throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
    
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
    
                finally
                {
                    _releaseReply( _is);
                }
            }

            else
            {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( opName, _ob_opsClass);
				if (_so == null) continue;
                com.quadetro.aris.cltech.common.corba.scimport.ISCImportOperations _localServant = (com.quadetro.aris.cltech.common.corba.scimport.ISCImportOperations) _so.servant;
    
                try
                {
                    // Even a local call passes SCOptions through a stream. SCOptionsHelper.read
                    // builds a new SCOptions, so the servant receives that object rather than the
                    // caller's, as it would after a remote call.
                    org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();
                    com.quadetro.aris.cltech.common.corba.scimport.SCOptionsHelper.write(os,options);
                    com.quadetro.aris.cltech.common.corba.scimport.SCOptions _options = 
                    com.quadetro.aris.cltech.common.corba.scimport.SCOptionsHelper.read(os.create_input_stream());
                    // currentFileTransfer is an object reference and is passed to the servant
                    // without the stream round trip.
                    return _localServant.startImport( currentFileTransfer, clSessionId,dbSessionId, _options);
                }
                finally
                {
                    _servant_postinvoke( _so);
                }
            }
        }
    }
            
    /**
     * Unlike the other operations, this one declares PortalImportException, GroupNotEmptyException
     * and MethodException instead of ServerException. Each is matched by id in the handler below.
     */
    public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer preparePortalImport( long clSessionId,long dbSessionId, com.quadetro.aris.cltech.common.corba.scimport.PortalOptions options) throws com.quadetro.aris.cltech.common.corba.scimport.PortalImportException,com.quadetro.aris.cltech.common.corba.scimport.GroupNotEmptyException,com.quadetro.aris.cltech.common.corba.scimport.MethodException
    {
        final String opName = "preparePortalImport";
        while(true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request( opName, true);
                    com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write( _os, clSessionId);
                    com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write( _os, dbSessionId);
                    // PortalOptions is written last, after both session ids, in the same order the
                    // servant signature lists them.
                    com.quadetro.aris.cltech.common.corba.scimport.PortalOptionsHelper.write( _os, options);
                    _is = _invoke( _os);
                    return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(_is);
                }
    
                catch( org.omg.CORBA.portable.RemarshalException _rm) {}
    
                catch( org.omg.CORBA.portable.ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
    
                    // The ids are checked in turn. The first match decides which typed exception
                    // is read from the stream and thrown; if none match, the call fails with
                    // UNKNOWN.
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.scimport.PortalImportExceptionHelper.id()))
                    throw com.quadetro.aris.cltech.common.corba.scimport.PortalImportExceptionHelper.read(_is);
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.scimport.GroupNotEmptyExceptionHelper.id()))
                    throw com.quadetro.aris.cltech.common.corba.scimport.GroupNotEmptyExceptionHelper.read(_is);

                    if (_id.equals(com.quadetro.aris.cltech.common.corba.scimport.MethodExceptionHelper.id()))
                    throw com.quadetro.aris.cltech.common.corba.scimport.MethodExceptionHelper.read(_is);
    
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
    
                finally
                {
                    _releaseReply( _is);
                }
            }

            else
            {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( opName, _ob_opsClass);
				if (_so == null) continue;
                com.quadetro.aris.cltech.common.corba.scimport.ISCImportOperations _localServant = (com.quadetro.aris.cltech.common.corba.scimport.ISCImportOperations) _so.servant;
    
                try
                {
                    // As in startImport, the options take a stream round trip, and the servant
                    // gets the value PortalOptionsHelper.read returns instead of the caller's
                    // object.
                    org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();
                    com.quadetro.aris.cltech.common.corba.scimport.PortalOptionsHelper.write(os,options);
                    com.quadetro.aris.cltech.common.corba.scimport.PortalOptions _options = 
                    com.quadetro.aris.cltech.common.corba.scimport.PortalOptionsHelper.read(os.create_input_stream());
                    return _localServant.preparePortalImport( clSessionId, dbSessionId, _options);
                }
                finally
                {
                    _servant_postinvoke( _so);
                }
            }
        }
    }
            
    /**
     * Same argument layout as startImport, but with PortalOptions instead of SCOptions; it returns
     * a progress-results reference.
     */
    public com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer startPortalImport( com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer currentFileTransfer, long clSessionId, long dbSessionId, com.quadetro.aris.cltech.common.corba.scimport.PortalOptions options) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        final String opName = "startPortalImport";
        while(true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request( opName, true);
                    // The transfer reference is marshalled first, then the two session ids and the
                    // options.
                    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write( _os, currentFileTransfer);
                    com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write( _os, clSessionId);
                    com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write( _os, dbSessionId);
                    com.quadetro.aris.cltech.common.corba.scimport.PortalOptionsHelper.write( _os, options);
                    _is = _invoke( _os);
                    return com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.read(_is);
                }
    
                catch( org.omg.CORBA.portable.RemarshalException _rm) {}
    
                catch( org.omg.CORBA.portable.ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
    
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
                    throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
    
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
    
                finally
                {
                    _releaseReply( _is);
                }
            }

            else
            {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( opName, _ob_opsClass);
				if (_so == null) continue;
                com.quadetro.aris.cltech.common.corba.scimport.ISCImportOperations _localServant = (com.quadetro.aris.cltech.common.corba.scimport.ISCImportOperations) _so.servant;
    
                try
                {
                    // The round trip gives the local servant the freshly read PortalOptions, and
                    // the file transfer reference goes through unchanged.
                    org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();
                    com.quadetro.aris.cltech.common.corba.scimport.PortalOptionsHelper.write(os,options);
                    com.quadetro.aris.cltech.common.corba.scimport.PortalOptions _options = 
                    com.quadetro.aris.cltech.common.corba.scimport.PortalOptionsHelper.read(os.create_input_stream());
                    return _localServant.startPortalImport( currentFileTransfer, clSessionId, dbSessionId, _options);
                }
                finally
                {
                    _servant_postinvoke( _so);
                }
            }
        }
    }
            
    /**
     * Returns nothing. Its only outcomes are normal completion, PortalExportException,
     * MethodException or a system exception; ServerException is not among them.
     */
    public void preparePortalExport( long clSessionId, long dbSessionId, com.quadetro.aris.cltech.common.corba.scimport.PortalOptions portalOptions) throws com.quadetro.aris.cltech.common.corba.scimport.PortalExportException, com.quadetro.aris.cltech.common.corba.scimport.MethodException
    {
        final String opName = "preparePortalExport";
        while(true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request( opName, true);
                    com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write( _os, clSessionId);
                    com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write( _os, dbSessionId);
                    com.quadetro.aris.cltech.common.corba.scimport.PortalOptionsHelper.write( _os, portalOptions);
                    _is = _invoke( _os);
                    return;
                }
    
                catch( org.omg.CORBA.portable.RemarshalException _rm) {}
    
                catch( org.omg.CORBA.portable.ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
    
                    // PortalExportException is tested before MethodException; the order matters
                    // only for which helper reads the body once the id matches.
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.scimport.PortalExportExceptionHelper.id()))
                    	throw com.quadetro.aris.cltech.common.corba.scimport.PortalExportExceptionHelper.read(_is);

                    if (_id.equals(com.quadetro.aris.cltech.common.corba.scimport.MethodExceptionHelper.id()))
                    throw com.quadetro.aris.cltech.common.corba.scimport.MethodExceptionHelper.read(_is);
    
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
    
                finally
                {
                    _releaseReply( _is);
                }
            }

            else
            {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( opName, _ob_opsClass);
				if (_so == null) continue;
                com.quadetro.aris.cltech.common.corba.scimport.ISCImportOperations _localServant = (com.quadetro.aris.cltech.common.corba.scimport.ISCImportOperations) _so.servant;
    
                try
                {
                	// The options are copied through a stream exactly as in the import operations,
                	// before the void servant call.
                	org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();
                    com.quadetro.aris.cltech.common.corba.scimport.PortalOptionsHelper.write(os,portalOptions);
                    com.quadetro.aris.cltech.common.corba.scimport.PortalOptions _portalOptions = 
                    com.quadetro.aris.cltech.common.corba.scimport.PortalOptionsHelper.read(os.create_input_stream());
                    _localServant.preparePortalExport( clSessionId, dbSessionId, _portalOptions);
                    return;
                }
                finally
                {
                    _servant_postinvoke( _so);
                }    			
            }
        }
    }

    /**
     * Unlike the import operations, it takes no file transfer argument: only the two session ids
     * and the options are marshalled, and a progress-results reference comes back.
     */
    public com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer startPortalExport(
    		long clSessionId, 
    		long dbSessionId,
    		com.quadetro.aris.cltech.common.corba.scimport.PortalOptions portalOptions) 
    			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        final String opName = "startPortalExport";
        while(true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request( opName, true);
                    com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write( _os, clSessionId);
                    com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write( _os, dbSessionId);
                    com.quadetro.aris.cltech.common.corba.scimport.PortalOptionsHelper.write( _os, portalOptions);
                    _is = _invoke( _os);
                    // The progress-results reference is read from the reply; on a remarshal the
                    // loop resends all three arguments from scratch.
                    return com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.read(_is);
                }
    
                catch( org.omg.CORBA.portable.RemarshalException _rm) {}
    
                catch( org.omg.CORBA.portable.ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
    
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
                    throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
    
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
    
                finally
                {
                    _releaseReply( _is);
                }
            }

            else
            {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( opName, _ob_opsClass);
				if (_so == null) continue;
                com.quadetro.aris.cltech.common.corba.scimport.ISCImportOperations _localServant = (com.quadetro.aris.cltech.common.corba.scimport.ISCImportOperations) _so.servant;
    
                try
                {
                	// The servant receives the options read back from the stream, not the caller's
                	// portalOptions.
                	org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();
                    com.quadetro.aris.cltech.common.corba.scimport.PortalOptionsHelper.write(os,portalOptions);
                    com.quadetro.aris.cltech.common.corba.scimport.PortalOptions _portalOptions = 
                    com.quadetro.aris.cltech.common.corba.scimport.PortalOptionsHelper.read(os.create_input_stream());
                    return _localServant.startPortalExport( clSessionId, dbSessionId, _portalOptions);
                }
                finally
                {
                    _servant_postinvoke( _so);
                }    			
            }
        }
    }
    
    /**
     * Declares no user exceptions, so any ApplicationException reply ends as UNKNOWN. The local
     * path calls the servant with no stream copy, since there are no arguments.
     */
    public int getVersionNr()
    {
        final String opName = "getVersionNr";
        while(true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request( opName, true);
                    _is = _invoke( _os);
                    // read_long reads an IDL long, which maps to a 32-bit Java int.
                    return _is.read_long();
                }
    
                catch( org.omg.CORBA.portable.RemarshalException _rm) {}
    
                catch( org.omg.CORBA.portable.ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
    
                    // With no declared user exceptions, every application exception id reaches
                    // this line.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
    
                finally
                {
                    _releaseReply( _is);
                }
            }

            else
            {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( opName, _ob_opsClass);
				if (_so == null) continue;
                com.quadetro.aris.cltech.common.corba.scimport.ISCImportOperations _localServant = (com.quadetro.aris.cltech.common.corba.scimport.ISCImportOperations) _so.servant;
    
                try
                {
                    // The servant's int is returned directly, with no marshalling.
                    return _localServant.getVersionNr(
                       );
                }
                finally
                {
                    _servant_postinvoke( _so);
                }
            }
        }
    }
        
	}
