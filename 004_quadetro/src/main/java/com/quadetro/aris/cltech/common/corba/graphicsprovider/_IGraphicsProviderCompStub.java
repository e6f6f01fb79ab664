/*
 * Client-side proxy for the graphics provider component that serves both remote and co-located
 * servants. Each method loops until it returns or throws. When the object is remote, it marshals
 * the arguments into a request in a fixed order, invokes it, unmarshals the reply and retries on
 * RemarshalException. When the servant is local, it obtains the servant through
 * _servant_preinvoke, calls it directly and releases it with _servant_postinvoke in a finally
 * block. On the local path, identifier arguments are written to a stream and read back before the
 * call, matching what the servant would receive remotely.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHolder;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IGraphicsProviderCompStub
	extends ObjectImpl
	implements IGraphicsProviderComp
{

	/**
	 * These are the repository IDs this proxy reports through _ids(): the component interface
	 * comes first, then the base component interface it inherits.
	 */
	private static final String[] _ob_ids_ = new String[] {
		"IDL:graphicsprovider/IGraphicsProviderComp:1.0",
		"IDL:aris/IArisComponent:1.0"
	};

	@Override
    public String[] _ids() { return _ob_ids_; }

	public static final Class _ob_opsClass = IGraphicsProviderCompOperations.class;


	public void replaceSymbol( long p_SessionId, VSOID[] p_VSOIDList,
		int p_LocaleId,
		LockedModelInfoListHolder p_LockedModelInfoList,
		VSOIDList_tHolder p_NewSymbolVSOIDList
		)
		throws ServerException
	{
		// The loop repeats only on RemarshalException or when _servant_preinvoke returns null;
		// every other path returns or throws.
		while( true )
		{
			if( !_is_local() )
			{
		    	String serverException_id = "";
				InputStream _input = null;
				try
				{
					OutputStream _output = _request( "replaceSymbol", true );
					// Arguments are written in the order session id, identifier list, locale id,
					// and the reply is read back as the locked-model list and then the new symbol
					// list; changing either order breaks the wire format.
					DbSessionIdHelper.write( _output, p_SessionId );
					VSOIDListHelper.write( _output, p_VSOIDList );
					_output.write_long( p_LocaleId );
					_input = _invoke(_output);
					p_LockedModelInfoList.value = LockedModelInfoListHelper.read( _input );
					p_NewSymbolVSOIDList.value = VSOIDListHelper.read( _input );
					return;
				}
				catch( RemarshalException _exception )
				{
					continue;
				}
				catch( ApplicationException _exception )
				{
					serverException_id = _exception.getId();
		        	_input = _exception.getInputStream();
					// ServerException is the only user exception this operation recognizes: its
					// body is read from the exception stream and rethrown, and any other id
					// becomes UNKNOWN.
					if( serverException_id.equals(ServerExceptionHelper.id()) )
					{
						throw ServerExceptionHelper.read( _input );
					}
					throw new UNKNOWN( "Unexpected User Exception: " +
						serverException_id );
				}
				finally
				{
					// This runs on success, retry and exception alike, releasing whichever reply
					// stream was obtained.
					_releaseReply(_input);
				}
			}
			else // local case
			{
				ServantObject _so = _servant_preinvoke( "replaceSymbol", _ob_opsClass );
				if( _so == null )
				{
					// A null ServantObject means the servant cannot be used locally right now; the
					// loop tests _is_local again and may take the remote path.
					continue;
				}

				IGraphicsProviderCompOperations _self = ( IGraphicsProviderCompOperations ) _so.servant;
				try
				{
					OutputStream tmp_out = _orb().create_output_stream();
					VSOIDListHelper.write( tmp_out, p_VSOIDList );
					InputStream tmp_in = tmp_out.create_input_stream();
					VSOID[] _grp_p_VSOIDList = VSOIDListHelper.read( tmp_in );

					_self.replaceSymbol(p_SessionId, _grp_p_VSOIDList, p_LocaleId, p_LockedModelInfoList, p_NewSymbolVSOIDList );

					// The out values the servant set are written and read back, so the caller's
					// holders receive marshalled results as in the remote case.
					tmp_out = _orb().create_output_stream();
					LockedModelInfoListHelper.write( tmp_out, p_LockedModelInfoList.value );
					VSOIDListHelper.write( tmp_out, p_NewSymbolVSOIDList.value );
					tmp_in = tmp_out.create_input_stream();
					p_LockedModelInfoList.value = LockedModelInfoListHelper.read( tmp_in );
					p_NewSymbolVSOIDList.value = VSOIDListHelper.read( tmp_in );
					return;
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}


	public int getVersionNr(
		){
		while( true )
		{
			if( !_is_local() )
			{
		    	String _id = "";
				InputStream _is = null;
				try
				{
					OutputStream _os = _request( "getVersionNr", true );
					_is = _invoke(_os);
					// The version number travels as a CORBA long, which maps to a Java int.
					return _is.read_long();
				}
				catch( RemarshalException _exception )
				{
					continue;
				}
				catch( ApplicationException _exception )
				{
					_id = _exception.getId();
		        	_is = _exception.getInputStream();
					// No user exceptions are declared here, so any ApplicationException is
					// reported as UNKNOWN carrying the received id.
					throw new UNKNOWN( "Unexpected User Exception: " + _id );
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else // local case
			{
				ServantObject _so = _servant_preinvoke( "getVersionNr", _ob_opsClass );
				if( _so == null )
				{
					continue;
				}

				IGraphicsProviderCompOperations _self = ( IGraphicsProviderCompOperations ) _so.servant;
				try
				{
					// An int result needs no marshalling round trip on the local path.
					return _self.getVersionNr();
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}


	public byte[] getModelGraphic( long p_SessionId, VSOID p_OID, int p_LocaleId,
		VGraphicOptions p_GraphicOptions
		)
	{
		while( true )
		{
			if( !_is_local() )
			{
		    	String _id = "";
				InputStream _is = null;
				try
				{
					OutputStream _os = _request( "getModelGraphic", true );
					DbSessionIdHelper.write( _os, p_SessionId );
					VSOIDHelper.write( _os, p_OID );
					LocaleId_tHelper.write( _os, p_LocaleId );
					VGraphicOptionsHelper.write( _os, p_GraphicOptions );
					_is = _invoke(_os);
					return BLOB_tHelper.read( _is );
				}
				catch( RemarshalException _exception )
				{
					continue;
				}
				catch( ApplicationException _exception )
				{
					_id = _exception.getId();
		        	_is = _exception.getInputStream();
					throw new UNKNOWN( "Unexpected User Exception: " + _id );
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else // local case
			{
				ServantObject _so = _servant_preinvoke( "getModelGraphic", _ob_opsClass );
				if( _so == null )
				{
					continue;
				}

				IGraphicsProviderCompOperations _self = ( IGraphicsProviderCompOperations ) _so.servant;
				try
				{
					// Only the identifier goes through a write-then-read round trip here; the
					// session id and locale id are primitives.
					VSOID _grp_p_OID;
					OutputStream tmp_out = _orb().create_output_stream();
					VSOIDHelper.write( tmp_out, p_OID );
					InputStream tmp_in = tmp_out.create_input_stream();
					_grp_p_OID = VSOIDHelper.read( tmp_in );

					return _self.getModelGraphic(p_SessionId, _grp_p_OID, p_LocaleId, p_GraphicOptions );
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}


	public byte[][] getModelGraphicCutted( long p_SessionId, VSOID p_OID,
		int p_LocaleId, VGraphicOptions p_GraphicOptions
		)
	{
		while( true )
		{
			if( !_is_local() )
			{
		    	String _id = "";
				InputStream _is = null;
				try
				{
					OutputStream _os = _request( "getModelGraphicCutted", true );
					DbSessionIdHelper.write( _os, p_SessionId );
					VSOIDHelper.write( _os, p_OID );
					LocaleId_tHelper.write( _os, p_LocaleId );
					VGraphicOptionsHelper.write( _os, p_GraphicOptions );
					_is = _invoke(_os);
					// The graphic comes back as a list of byte-array pieces rather than one BLOB,
					// from the same four arguments that getModelGraphic writes.
					return BlobListHelper.read( _is );
				}
				catch( RemarshalException _exception )
				{
					continue;
				}
				catch( ApplicationException _exception )
				{
					_id = _exception.getId();
		        	_is = _exception.getInputStream();
					throw new UNKNOWN( "Unexpected User Exception: " + _id );
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else // local case
			{
				ServantObject _so = _servant_preinvoke( "getModelGraphicCutted", _ob_opsClass );
				if( _so == null )
				{
					continue;
				}
		
				IGraphicsProviderCompOperations _self = (IGraphicsProviderCompOperations)_so.servant;
				try
				{
					VSOID _grp_p_OID;
					OutputStream tmp_out = _orb().create_output_stream();
					VSOIDHelper.write(tmp_out, p_OID);
					InputStream tmp_in = tmp_out.create_input_stream();
					_grp_p_OID = VSOIDHelper.read(tmp_in);
			
					return _self.getModelGraphicCutted(p_SessionId, _grp_p_OID, p_LocaleId, p_GraphicOptions);
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}
}
