/*
 * Client-side proxy that turns each IWebAdministrator call into either a remote CORBA request or a
 * direct call on a servant in the same ORB. Every method runs the same loop. When _is_local() is
 * false, it marshals the arguments in declaration order, invokes the request and unmarshals the
 * reply. When it is true, it asks _servant_preinvoke for the servant, calls it through
 * IWebAdministratorOperations and releases it in a finally block. The loop repeats when the ORB
 * raises RemarshalException or hands back no servant. A reply's user exception is decoded only
 * when its id is ServerException's; any other id becomes CORBA UNKNOWN. Many local paths
 * round-trip structured values through an ORB stream so that caller and servant hold separate
 * objects, as a remote call would give.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper;
import com.quadetro.aris.cltech.common.corba.web.VFilterInfo;
import com.quadetro.aris.cltech.common.corba.web.VFilterInfoHelper;
import com.quadetro.aris.cltech.common.corba.web.VFilterInfoListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.portable.InputStream;

/**
 * Extending ObjectImpl supplies _request, _invoke, _releaseReply, _is_local and the servant
 * pre/post hooks used below, all forwarded to the ORB delegate. Implementing IWebAdministrator
 * lets callers use this proxy wherever that interface is expected.
 */
public class _IWebAdministratorStub
	extends
		org.omg.CORBA.portable.ObjectImpl
	implements
		com.quadetro.aris.cltech.common.corba.webadministrator.IWebAdministrator
{
	/**
	 * Repository ids for this reference's type: the interface itself first, then the two
	 * interfaces it inherits. The spelling has to match the ids the server side registers for
	 * these interfaces.
	 */
	private static final String[]				_ob_ids_	=
			{
		"IDL:webadministrator/IWebAdministrator:1.0",
		"IDL:web/IArisWebComponent:1.0",
		"IDL:aris/IArisComponent:1.0"			};

	/**
	 * Abstract in ObjectImpl, so it must be overridden here; the ORB reads the type ids of the
	 * reference from this method.
	 */
	public String[] _ids()
	{
		return _ob_ids_;
	}

	/**
	 * Passed to _servant_preinvoke as the expected servant type. Each local branch casts
	 * ServantObject.servant to this interface, so a co-located servant has to implement it.
	 */
	public static final Class	_ob_opsClass	= com.quadetro.aris.cltech.common.corba.webadministrator.IWebAdministratorOperations.class;

	/**
	 * Fetches all filters for one database session. Remotely the whole reply is decoded as one
	 * sequence by VFilterInfoListHelper. Locally the servant's array is copied element by element
	 * before it is returned.
	 */
	public VFilterInfo[] getAllFilters(long dbSessionId)
		throws
			ServerException
	{
		// Each pass checks _is_local() again, so a retried call can take the other branch on its
		// next pass. The loop ends only through a return or a throw.
		while( true )
		{
			// In the remote branch, a RemarshalException is swallowed by the empty catch below.
			// Control leaves the try, _releaseReply runs, and the while loop builds a fresh
			// request.
			if( !_is_local() )
			{
				InputStream _is = null;
				java.lang.Object _ob_general_exception = null;
				try
				{
					// Passing true asks for a reply, which _invoke waits for. The arguments must
					// be written to the returned stream in the exact order the server unmarshals
					// them.
					org.omg.CORBA.portable.OutputStream _os = _request( "getAllFilters",
							true );
					DbSessionIdHelper.write( _os, dbSessionId );
					// _invoke sends the request and returns the reply stream. A user exception
					// from the server surfaces as ApplicationException; a request that must be
					// sent again surfaces as RemarshalException.
					_is = _invoke( _os );
					return VFilterInfoListHelper.read( _is );
				}
				catch( org.omg.CORBA.portable.RemarshalException _exception )
				{
				}
				catch( org.omg.CORBA.portable.ApplicationException _exception )
				{
					// The exception's repository id decides how the rest of the reply is decoded.
					// ServerException is the only user exception this operation declares, so any
					// other id is reported as CORBA UNKNOWN with the id in its message.
					String _id = _exception.getId();
					// The exception body sits in this stream. Assigning it to _is lets the finally
					// block release it as well.
					_is = _exception.getInputStream();
					if( _id.equals( ServerExceptionHelper.id() ) )
					{
						// Unmarshals the exception's fields from the reply and throws it to the
						// caller as the checked ServerException.
						throw ServerExceptionHelper.read( _is );
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
								+ _id );
					}
				}
				finally
				{
					// Runs on every exit from the try: a normal return, a thrown exception, or a
					// fall-through to retry. _is is still null here if the failure happened before
					// _invoke returned.
					_releaseReply( _is );
				}
			}
			else
			{
				// Asks the ORB for the co-located servant. A null result means local dispatch
				// cannot happen now, and continue restarts the loop, which checks _is_local()
				// again.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"getAllFilters",
						_ob_opsClass );
				if( _so == null )
				{
					continue;
				}
				// The cast holds because _servant_preinvoke was given _ob_opsClass as the expected
				// type.
				IWebAdministratorOperations _self = (IWebAdministratorOperations)_so.servant;
				try
				{
					VFilterInfo[] value = _self.getAllFilters( dbSessionId );
					org.omg.CORBA.portable.OutputStream $out = _orb()
							.create_output_stream();
					// The servant's array is written out and read back so the caller never holds
					// the servant's own objects. Example: a 2-element result writes ulong 2 and
					// then two VFilterInfo records; the read side allocates a new VFilterInfo[2]
					// and fills it from the stream.
					int $i1 = value.length;
					$out.write_ulong( $i1 );
					for( int $i2 = 0; $i2 < $i1; $i2++ )
					{
						VFilterInfoHelper.write( $out, value[$i2] );
					}
					org.omg.CORBA.portable.InputStream $in = $out
							.create_input_stream();
					// read_ulong returns the count written just above. An empty result therefore
					// gives a zero-length array here.
					int $i3 = $in.read_ulong();
					VFilterInfo[] $r = new VFilterInfo[$i3];
					for( int $i4 = 0; $i4 < $i3; $i4++ )
					{
						$r[$i4] = VFilterInfoHelper.read( $in );
					}
					return $r;
				}
				finally
				{
					// Always paired with the successful _servant_preinvoke above. It runs even
					// when the servant throws ServerException or the copy step fails, so the
					// servant is handed back in every case.
					_servant_postinvoke( _so );
				}
			}
		}
	}

	/**
	 * Makes the filter identified by filterGuid the default for the session. No result comes back,
	 * so the remote branch returns as soon as _invoke completes without an exception.
	 */
	public void setDefaultFilter(long dbSessionId, VGUID filterGuid)
		throws
			ServerException
	{
		while( true )
		{
			if( !_is_local() )
			{
				InputStream _is = null;
				java.lang.Object _ob_general_exception = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request(
							"setDefaultFilter",
							true );
					DbSessionIdHelper.write( _os, dbSessionId );
					// Written after the session id, matching the order in which the server reads
					// the two arguments.
					VGUIDHelper.write( _os, filterGuid );
					_is = _invoke( _os );
					return;
				}
				catch( org.omg.CORBA.portable.RemarshalException _exception )
				{
				}
				catch( org.omg.CORBA.portable.ApplicationException _exception )
				{
					String _id = _exception.getId();
					_is = _exception.getInputStream();
					if( _id.equals( ServerExceptionHelper.id() ) )
					{
						throw ServerExceptionHelper.read( _is );
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
								+ _id );
					}
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"setDefaultFilter",
						_ob_opsClass );
				if( _so == null )
				{
					continue;
				}
				IWebAdministratorOperations _self = (IWebAdministratorOperations)_so.servant;
				try
				{
					// filterGuid goes through a fresh stream so the servant receives its own
					// VGUID. Anything the servant changes in it does not reach the caller's
					// object.
					org.omg.CORBA.portable.OutputStream $out = _orb()
							.create_output_stream();
					VGUIDHelper.write( $out, filterGuid );
					org.omg.CORBA.portable.InputStream $in = $out
							.create_input_stream();
					VGUID filterGuid_cpy = VGUIDHelper.read( $in );
					// dbSessionId is a Java long and needs no copy, so it is passed as given next
					// to the copied GUID.
					_self.setDefaultFilter( dbSessionId, filterGuid_cpy );
					return;
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}

	/**
	 * Same shape as getAllFilters, but for language entries. LanguageInfoListHelper decodes the
	 * remote sequence, and VLangInfoHelper copies the local result one element at a time.
	 */
	public VLangInfo[] getAllLanguages(long dbSessionId)
		throws
			ServerException
	{
		while( true )
		{
			if( !_is_local() )
			{
				InputStream _is = null;
				java.lang.Object _ob_general_exception = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request(
							"getAllLanguages",
							true );
					DbSessionIdHelper.write( _os, dbSessionId );
					_is = _invoke( _os );
					return LanguageInfoListHelper.read( _is );
				}
				catch( org.omg.CORBA.portable.RemarshalException _exception )
				{
				}
				catch( org.omg.CORBA.portable.ApplicationException _exception )
				{
					String _id = _exception.getId();
					_is = _exception.getInputStream();
					if( _id.equals( ServerExceptionHelper.id() ) )
					{
						throw ServerExceptionHelper.read( _is );
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
								+ _id );
					}
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"getAllLanguages",
						_ob_opsClass );
				if( _so == null )
				{
					continue;
				}
				IWebAdministratorOperations _self = (IWebAdministratorOperations)_so.servant;
				try
				{
					VLangInfo[] value = _self.getAllLanguages( dbSessionId );
					org.omg.CORBA.portable.OutputStream $out = _orb()
							.create_output_stream();
					int $i5 = value.length;
					$out.write_ulong( $i5 );
					for( int $i6 = 0; $i6 < $i5; $i6++ )
					{
						VLangInfoHelper.write( $out, value[$i6] );
					}
					org.omg.CORBA.portable.InputStream $in = $out
							.create_input_stream();
					// The count comes straight from the write above. Example: 4 languages in gives
					// new VLangInfo[4] out, filled in the same order.
					int $i7 = $in.read_ulong();
					VLangInfo[] $r = new VLangInfo[$i7];
					for( int $i8 = 0; $i8 < $i7; $i8++ )
					{
						$r[$i8] = VLangInfoHelper.read( $in );
					}
					return $r;
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}

	/**
	 * Sends four arguments in declaration order: the session id, the locale through
	 * LocaleId_tHelper, the VLogFont struct, and the isDefault flag. The reply carries the
	 * resulting VLangInfo.
	 */
	public VLangInfo createLanguage(long dbSessionId, int locale,
			VLogFont logFont, boolean isDefault)
		throws
			ServerException
	{
		while( true )
		{
			if( !_is_local() )
			{
				InputStream _is = null;
				java.lang.Object _ob_general_exception = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request(
							"createLanguage",
							true );
					DbSessionIdHelper.write( _os, dbSessionId );
					LocaleId_tHelper.write( _os, locale );
					VLogFontHelper.write( _os, logFont );
					// Primitive arguments use the stream's own write method instead of a helper.
					_os.write_boolean( isDefault );
					_is = _invoke( _os );
					return VLangInfoHelper.read( _is );
				}
				catch( org.omg.CORBA.portable.RemarshalException _exception )
				{
				}
				catch( org.omg.CORBA.portable.ApplicationException _exception )
				{
					String _id = _exception.getId();
					_is = _exception.getInputStream();
					if( _id.equals( ServerExceptionHelper.id() ) )
					{
						throw ServerExceptionHelper.read( _is );
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
								+ _id );
					}
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"createLanguage",
						_ob_opsClass );
				if( _so == null )
				{
					continue;
				}
				IWebAdministratorOperations _self = (IWebAdministratorOperations)_so.servant;
				try
				{
					// The servant is called with the arguments as given. The returned VLangInfo is
					// then copied through a stream so the caller gets its own instance.
					VLangInfo _result = _self.createLanguage( dbSessionId,
							locale,
							logFont,
							isDefault );
					org.omg.CORBA.portable.OutputStream $out = _orb()
							.create_output_stream();
					VLangInfoHelper.write( $out, _result );
					org.omg.CORBA.portable.InputStream $in = $out
							.create_input_stream();
					// Overwrites _result with the copy, dropping the reference to the object the
					// servant returned.
					_result = VLangInfoHelper.read( $in );
					return _result;
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}

	/**
	 * Sends an edited VLangInfo for the session; the operation returns nothing.
	 */
	public void editLanguage(long dbSessionId, VLangInfo langInfo)
		throws
			ServerException
	{
		while( true )
		{
			if( !_is_local() )
			{
				InputStream _is = null;
				java.lang.Object _ob_general_exception = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request(
							"editLanguage",
							true );
					DbSessionIdHelper.write( _os, dbSessionId );
					VLangInfoHelper.write( _os, langInfo );
					_is = _invoke( _os );
					return;
				}
				catch( org.omg.CORBA.portable.RemarshalException _exception )
				{
				}
				catch( org.omg.CORBA.portable.ApplicationException _exception )
				{
					String _id = _exception.getId();
					_is = _exception.getInputStream();
					if( _id.equals( ServerExceptionHelper.id() ) )
					{
						throw ServerExceptionHelper.read( _is );
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
								+ _id );
					}
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"editLanguage",
						_ob_opsClass );
				if( _so == null )
				{
					continue;
				}
				IWebAdministratorOperations _self = (IWebAdministratorOperations)_so.servant;
				try
				{
					// langInfo is copied before the call, so changes the servant makes to
					// langInfo_cpy stay on the servant side.
					org.omg.CORBA.portable.OutputStream $out = _orb()
							.create_output_stream();
					VLangInfoHelper.write( $out, langInfo );
					org.omg.CORBA.portable.InputStream $in = $out
							.create_input_stream();
					VLangInfo langInfo_cpy = VLangInfoHelper.read( $in );
					_self.editLanguage( dbSessionId, langInfo_cpy );
					return;
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}

	/**
	 * Returns every font style sheet entry. FontStyleSheetInfoListHelper decodes the remote
	 * sequence; the local branch copies each element through VFontStyleSheetInfoHelper.
	 */
	public VFontStyleSheetInfo[] getAllFonts(long dbSessionId)
		throws
			ServerException
	{
		while( true )
		{
			if( !_is_local() )
			{
				InputStream _is = null;
				java.lang.Object _ob_general_exception = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request(
							"getAllFonts",
							true );
					DbSessionIdHelper.write( _os, dbSessionId );
					_is = _invoke( _os );
					return FontStyleSheetInfoListHelper.read( _is );
				}
				catch( org.omg.CORBA.portable.RemarshalException _exception )
				{
				}
				catch( org.omg.CORBA.portable.ApplicationException _exception )
				{
					String _id = _exception.getId();
					_is = _exception.getInputStream();
					if( _id.equals( ServerExceptionHelper.id() ) )
					{
						throw ServerExceptionHelper.read( _is );
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
								+ _id );
					}
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"getAllFonts",
						_ob_opsClass );
				if( _so == null )
				{
					continue;
				}
				IWebAdministratorOperations _self = (IWebAdministratorOperations)_so.servant;
				try
				{
					VFontStyleSheetInfo[] value = _self.getAllFonts( dbSessionId );
					org.omg.CORBA.portable.OutputStream $out = _orb()
							.create_output_stream();
					int $i9 = value.length;
					$out.write_ulong( $i9 );
					for( int $i10 = 0; $i10 < $i9; $i10++ )
					{
						VFontStyleSheetInfoHelper.write( $out, value[$i10] );
					}
					org.omg.CORBA.portable.InputStream $in = $out
							.create_input_stream();
					// The length written above is read back to size the new array, so the caller's
					// array matches the servant's array in count and order.
					int $i11 = $in.read_ulong();
					VFontStyleSheetInfo[] $r = new VFontStyleSheetInfo[$i11];
					for( int $i12 = 0; $i12 < $i11; $i12++ )
					{
						$r[$i12] = VFontStyleSheetInfoHelper.read( $in );
					}
					return $r;
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}

	/**
	 * Looks up one font style sheet by node id. The local branch copies in both directions with
	 * two separate stream pairs: $out/$in for the argument before the call, and $out2/$in2 for the
	 * result after it.
	 */
	public VFontStyleSheetInfo getFontByOid(long dbSessionId, VNodeId nodeId)
		throws
			ServerException
	{
		while( true )
		{
			if( !_is_local() )
			{
				InputStream _is = null;
				java.lang.Object _ob_general_exception = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request(
							"getFontByOid",
							true );
					DbSessionIdHelper.write( _os, dbSessionId );
					VNodeIdHelper.write( _os, nodeId );
					_is = _invoke( _os );
					return VFontStyleSheetInfoHelper.read( _is );
				}
				catch( org.omg.CORBA.portable.RemarshalException _exception )
				{
				}
				catch( org.omg.CORBA.portable.ApplicationException _exception )
				{
					String _id = _exception.getId();
					_is = _exception.getInputStream();
					if( _id.equals( ServerExceptionHelper.id() ) )
					{
						throw ServerExceptionHelper.read( _is );
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
								+ _id );
					}
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"getFontByOid",
						_ob_opsClass );
				if( _so == null )
				{
					continue;
				}
				IWebAdministratorOperations _self = (IWebAdministratorOperations)_so.servant;
				try
				{
					org.omg.CORBA.portable.OutputStream $out = _orb()
							.create_output_stream();
					VNodeIdHelper.write( $out, nodeId );
					org.omg.CORBA.portable.InputStream $in = $out
							.create_input_stream();
					// The servant sees nodeId_cpy, never the caller's VNodeId instance.
					VNodeId nodeId_cpy = VNodeIdHelper.read( $in );
					VFontStyleSheetInfo _result = _self.getFontByOid( dbSessionId,
							nodeId_cpy );
					// A second stream keeps the result bytes apart from the argument bytes already
					// consumed from $in.
					org.omg.CORBA.portable.OutputStream $out2 = _orb()
							.create_output_stream();
					VFontStyleSheetInfoHelper.write( $out2, _result );
					org.omg.CORBA.portable.InputStream $in2 = $out2
							.create_input_stream();
					_result = VFontStyleSheetInfoHelper
							.read( $in2 );
					return _result;
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}

	/**
	 * Only the session id is sent. The server supplies the new VFontStyleSheetInfo, which the
	 * local branch copies before returning it.
	 */
	public VFontStyleSheetInfo createFont(long dbSessionId)
		throws
			ServerException
	{
		while( true )
		{
			if( !_is_local() )
			{
				InputStream _is = null;
				java.lang.Object _ob_general_exception = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request(
							"createFont",
							true );
					DbSessionIdHelper.write( _os, dbSessionId );
					_is = _invoke( _os );
					return VFontStyleSheetInfoHelper.read( _is );
				}
				catch( org.omg.CORBA.portable.RemarshalException _exception )
				{
				}
				catch( org.omg.CORBA.portable.ApplicationException _exception )
				{
					String _id = _exception.getId();
					_is = _exception.getInputStream();
					if( _id.equals( ServerExceptionHelper.id() ) )
					{
						throw ServerExceptionHelper.read( _is );
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
								+ _id );
					}
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"createFont",
						_ob_opsClass );
				if( _so == null )
				{
					continue;
				}
				IWebAdministratorOperations _self = (IWebAdministratorOperations)_so.servant;
				try
				{
					VFontStyleSheetInfo _result = _self.createFont( dbSessionId );
					org.omg.CORBA.portable.OutputStream $out = _orb()
							.create_output_stream();
					VFontStyleSheetInfoHelper.write( $out, _result );
					org.omg.CORBA.portable.InputStream $in = $out
							.create_input_stream();
					_result = VFontStyleSheetInfoHelper
							.read( $in );
					return _result;
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}

	/**
	 * Sends an edited style sheet under the session id and returns nothing.
	 */
	public void editFont(long dbSessionId, VFontStyleSheetInfo fontStyleSheetInfo)
		throws
			ServerException
	{
		while( true )
		{
			if( !_is_local() )
			{
				InputStream _is = null;
				java.lang.Object _ob_general_exception = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request(
							"editFont",
							true );
					DbSessionIdHelper.write( _os, dbSessionId );
					VFontStyleSheetInfoHelper.write( _os, fontStyleSheetInfo );
					_is = _invoke( _os );
					return;
				}
				catch( org.omg.CORBA.portable.RemarshalException _exception )
				{
				}
				catch( org.omg.CORBA.portable.ApplicationException _exception )
				{
					String _id = _exception.getId();
					_is = _exception.getInputStream();
					if( _id.equals( ServerExceptionHelper.id() ) )
					{
						throw ServerExceptionHelper.read( _is );
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
								+ _id );
					}
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"editFont",
						_ob_opsClass );
				if( _so == null )
				{
					continue;
				}
				IWebAdministratorOperations _self = (IWebAdministratorOperations)_so.servant;
				try
				{
					// The argument is copied before dispatch, the same way editLanguage copies its
					// VLangInfo.
					org.omg.CORBA.portable.OutputStream $out = _orb()
							.create_output_stream();
					VFontStyleSheetInfoHelper.write( $out, fontStyleSheetInfo );
					org.omg.CORBA.portable.InputStream $in = $out
							.create_input_stream();
					VFontStyleSheetInfo fontStyleSheetInfo_cpy = VFontStyleSheetInfoHelper
							.read( $in );
					_self.editFont( dbSessionId, fontStyleSheetInfo_cpy );
					return;
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}

	/**
	 * Lists all VPrefix entries. They are decoded remotely by PrefixListHelper as one sequence and
	 * copied locally element by element.
	 */
	public VPrefix[] getAllPrefixes(long dbSessionId)
		throws
			ServerException
	{
		while( true )
		{
			if( !_is_local() )
			{
				InputStream _is = null;
				java.lang.Object _ob_general_exception = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request(
							"getAllPrefixes",
							true );
					DbSessionIdHelper.write( _os, dbSessionId );
					_is = _invoke( _os );
					return PrefixListHelper.read( _is );
				}
				catch( org.omg.CORBA.portable.RemarshalException _exception )
				{
				}
				catch( org.omg.CORBA.portable.ApplicationException _exception )
				{
					String _id = _exception.getId();
					_is = _exception.getInputStream();
					if( _id.equals( ServerExceptionHelper.id() ) )
					{
						throw ServerExceptionHelper.read( _is );
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
								+ _id );
					}
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"getAllPrefixes",
						_ob_opsClass );
				if( _so == null )
				{
					continue;
				}
				IWebAdministratorOperations _self = (IWebAdministratorOperations)_so.servant;
				try
				{
					VPrefix[] value = _self.getAllPrefixes( dbSessionId );
					org.omg.CORBA.portable.OutputStream $out = _orb()
							.create_output_stream();
					int $i13 = value.length;
					$out.write_ulong( $i13 );
					for( int $i14 = 0; $i14 < $i13; $i14++ )
					{
						VPrefixHelper.write( $out, value[$i14] );
					}
					org.omg.CORBA.portable.InputStream $in = $out
							.create_input_stream();
					int $i15 = $in.read_ulong();
					VPrefix[] $r = new VPrefix[$i15];
					for( int $i16 = 0; $i16 < $i15; $i16++ )
					{
						$r[$i16] = VPrefixHelper.read( $in );
					}
					return $r;
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}

	/**
	 * Sends a VPrefix and returns the VPrefix the server hands back. In the local branch both the
	 * argument and the result pass through their own stream pair, as in getFontByOid.
	 */
	public VPrefix createPrefix(long dbSessionId, VPrefix infoPrefix)
		throws
			ServerException
	{
		while( true )
		{
			if( !_is_local() )
			{
				InputStream _is = null;
				java.lang.Object _ob_general_exception = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request(
							"createPrefix",
							true );
					DbSessionIdHelper.write( _os, dbSessionId );
					VPrefixHelper.write( _os, infoPrefix );
					_is = _invoke( _os );
					// The reply is a single VPrefix, read with the same helper that wrote the
					// argument.
					return VPrefixHelper.read( _is );
				}
				catch( org.omg.CORBA.portable.RemarshalException _exception )
				{
				}
				catch( org.omg.CORBA.portable.ApplicationException _exception )
				{
					String _id = _exception.getId();
					_is = _exception.getInputStream();
					if( _id.equals( ServerExceptionHelper.id() ) )
					{
						throw ServerExceptionHelper.read( _is );
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
								+ _id );
					}
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"createPrefix",
						_ob_opsClass );
				if( _so == null )
				{
					continue;
				}
				IWebAdministratorOperations _self = (IWebAdministratorOperations)_so.servant;
				try
				{
					org.omg.CORBA.portable.OutputStream $out = _orb()
							.create_output_stream();
					VPrefixHelper.write( $out, infoPrefix );
					org.omg.CORBA.portable.InputStream $in = $out
							.create_input_stream();
					VPrefix infoPrefix_cpy = VPrefixHelper.read( $in );
					VPrefix _result = _self.createPrefix( dbSessionId,
							infoPrefix_cpy );
					org.omg.CORBA.portable.OutputStream $out2 = _orb()
							.create_output_stream();
					VPrefixHelper.write( $out2, _result );
					org.omg.CORBA.portable.InputStream $in2 = $out2
							.create_input_stream();
					_result = VPrefixHelper.read( $in2 );
					return _result;
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}

	/**
	 * Sends an edited VPrefix for the session; no reply value is read.
	 */
	public void editPrefix(long dbSessionId, VPrefix infoPrefix)
		throws
			ServerException
	{
		while( true )
		{
			if( !_is_local() )
			{
				InputStream _is = null;
				java.lang.Object _ob_general_exception = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request(
							"editPrefix",
							true );
					DbSessionIdHelper.write( _os, dbSessionId );
					VPrefixHelper.write( _os, infoPrefix );
					_is = _invoke( _os );
					return;
				}
				catch( org.omg.CORBA.portable.RemarshalException _exception )
				{
				}
				catch( org.omg.CORBA.portable.ApplicationException _exception )
				{
					String _id = _exception.getId();
					_is = _exception.getInputStream();
					if( _id.equals( ServerExceptionHelper.id() ) )
					{
						throw ServerExceptionHelper.read( _is );
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
								+ _id );
					}
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"editPrefix",
						_ob_opsClass );
				if( _so == null )
				{
					continue;
				}
				IWebAdministratorOperations _self = (IWebAdministratorOperations)_so.servant;
				try
				{
					org.omg.CORBA.portable.OutputStream $out = _orb()
							.create_output_stream();
					VPrefixHelper.write( $out, infoPrefix );
					org.omg.CORBA.portable.InputStream $in = $out
							.create_input_stream();
					VPrefix infoPrefix_cpy = VPrefixHelper.read( $in );
					_self.editPrefix( dbSessionId, infoPrefix_cpy );
					return;
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}

	/**
	 * Returns a list of node ids for the node given by nodeId. Remotely NodeIdListHelper decodes
	 * the sequence. Locally the argument is copied first, and the returned array is then copied
	 * one element at a time through a second stream.
	 */
	public VNodeId[] getPrefixesForUserBase(long dbSessionId, VNodeId nodeId)
		throws
			ServerException
	{
		while( true )
		{
			if( !_is_local() )
			{
				InputStream _is = null;
				java.lang.Object _ob_general_exception = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request(
							"getPrefixesForUserBase",
							true );
					DbSessionIdHelper.write( _os, dbSessionId );
					VNodeIdHelper.write( _os, nodeId );
					_is = _invoke( _os );
					return NodeIdListHelper.read( _is );
				}
				catch( org.omg.CORBA.portable.RemarshalException _exception )
				{
				}
				catch( org.omg.CORBA.portable.ApplicationException _exception )
				{
					String _id = _exception.getId();
					_is = _exception.getInputStream();
					if( _id.equals( ServerExceptionHelper.id() ) )
					{
						throw ServerExceptionHelper.read( _is );
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
								+ _id );
					}
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"getPrefixesForUserBase",
						_ob_opsClass );
				if( _so == null )
				{
					continue;
				}
				IWebAdministratorOperations _self = (IWebAdministratorOperations)_so.servant;
				try
				{
					org.omg.CORBA.portable.OutputStream $out = _orb()
							.create_output_stream();
					VNodeIdHelper.write( $out, nodeId );
					org.omg.CORBA.portable.InputStream $in = $out
							.create_input_stream();
					VNodeId nodeId_cpy = VNodeIdHelper.read( $in );
					VNodeId[] value = _self.getPrefixesForUserBase( dbSessionId,
							nodeId_cpy );
					org.omg.CORBA.portable.OutputStream $out2 = _orb()
							.create_output_stream();
					// Example: three ids write ulong 3 followed by three VNodeId records into
					// $out2; reading $in2 then yields a new VNodeId[3] with equal contents.
					int $i17 = value.length;
					$out2.write_ulong( $i17 );
					for( int $i18 = 0; $i18 < $i17; $i18++ )
					{
						VNodeIdHelper.write( $out2, value[$i18] );
					}
					org.omg.CORBA.portable.InputStream $in2 = $out2
							.create_input_stream();
					int $i19 = $in2.read_ulong();
					VNodeId[] $r = new VNodeId[$i19];
					for( int $i20 = 0; $i20 < $i19; $i20++ )
					{
						$r[$i20] = VNodeIdHelper.read( $in2 );
					}
					return $r;
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}

	/**
	 * Sends the node id followed by the whole prefixOids array as one sequence, then returns
	 * without reading a value.
	 */
	public void setPrefixesForUserBase(long dbSessionId, VNodeId nodeId,
			VNodeId[] prefixOids)
		throws
			ServerException
	{
		while( true )
		{
			if( !_is_local() )
			{
				InputStream _is = null;
				java.lang.Object _ob_general_exception = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request(
							"setPrefixesForUserBase",
							true );
					DbSessionIdHelper.write( _os, dbSessionId );
					VNodeIdHelper.write( _os, nodeId );
					NodeIdListHelper.write( _os, prefixOids );
					_is = _invoke( _os );
					return;
				}
				catch( org.omg.CORBA.portable.RemarshalException _exception )
				{
				}
				catch( org.omg.CORBA.portable.ApplicationException _exception )
				{
					String _id = _exception.getId();
					_is = _exception.getInputStream();
					if( _id.equals( ServerExceptionHelper.id() ) )
					{
						throw ServerExceptionHelper.read( _is );
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
								+ _id );
					}
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"setPrefixesForUserBase",
						_ob_opsClass );
				if( _so == null )
				{
					continue;
				}
				IWebAdministratorOperations _self = (IWebAdministratorOperations)_so.servant;
				try
				{
					org.omg.CORBA.portable.OutputStream $out = _orb()
							.create_output_stream();
					// Both arguments share one stream, so they must be read back in the order
					// written: the node id first, then the list.
					VNodeIdHelper.write( $out, nodeId );
					NodeIdListHelper.write( $out, prefixOids );
					org.omg.CORBA.portable.InputStream $in = $out
							.create_input_stream();
					VNodeId nodeId_cpy = VNodeIdHelper.read( $in );
					VNodeId[] prefixOids_cpy = NodeIdListHelper
							.read( $in );
					_self.setPrefixesForUserBase( dbSessionId,
							nodeId_cpy,
							prefixOids_cpy );
					return;
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}

	/**
	 * Returns the GUIDs linked to the node. The remote reply is read by VGUIDList_tHelper; the
	 * local result is copied through VGUIDHelper per element, after nodeId has been copied for the
	 * call.
	 */
	public VGUID[] getFiltersForUserBase(long dbSessionId, VNodeId nodeId)
		throws
			ServerException
	{
		while( true )
		{
			if( !_is_local() )
			{
				InputStream _is = null;
				java.lang.Object _ob_general_exception = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request(
							"getFiltersForUserBase",
							true );
					DbSessionIdHelper.write( _os, dbSessionId );
					VNodeIdHelper.write( _os, nodeId );
					_is = _invoke( _os );
					return VGUIDList_tHelper.read( _is );
				}
				catch( org.omg.CORBA.portable.RemarshalException _exception )
				{
				}
				catch( org.omg.CORBA.portable.ApplicationException _exception )
				{
					String _id = _exception.getId();
					_is = _exception.getInputStream();
					if( _id.equals( ServerExceptionHelper.id() ) )
					{
						throw ServerExceptionHelper.read( _is );
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
								+ _id );
					}
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"getFiltersForUserBase",
						_ob_opsClass );
				if( _so == null )
				{
					continue;
				}
				IWebAdministratorOperations _self = (IWebAdministratorOperations)_so.servant;
				try
				{
					org.omg.CORBA.portable.OutputStream $out = _orb()
							.create_output_stream();
					VNodeIdHelper.write( $out, nodeId );
					org.omg.CORBA.portable.InputStream $in = $out
							.create_input_stream();
					VNodeId nodeId_cpy = VNodeIdHelper.read( $in );
					VGUID[] value = _self.getFiltersForUserBase( dbSessionId,
							nodeId_cpy );
					org.omg.CORBA.portable.OutputStream $out2 = _orb()
							.create_output_stream();
					int $i21 = value.length;
					$out2.write_ulong( $i21 );
					for( int $i22 = 0; $i22 < $i21; $i22++ )
					{
						VGUIDHelper.write( $out2, value[$i22] );
					}
					org.omg.CORBA.portable.InputStream $in2 = $out2
							.create_input_stream();
					int $i23 = $in2.read_ulong();
					VGUID[] $r = new VGUID[$i23];
					for( int $i24 = 0; $i24 < $i23; $i24++ )
					{
						$r[$i24] = VGUIDHelper.read( $in2 );
					}
					return $r;
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}

	/**
	 * Same shape as setPrefixesForUserBase, but the list is a VGUID sequence written with
	 * VGUIDList_tHelper.
	 */
	public void setFiltersForUserBase(long dbSessionId, VNodeId nodeId,
			VGUID[] filterGuids)
		throws
			ServerException
	{
		while( true )
		{
			if( !_is_local() )
			{
				InputStream _is = null;
				java.lang.Object _ob_general_exception = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request(
							"setFiltersForUserBase",
							true );
					DbSessionIdHelper.write( _os, dbSessionId );
					VNodeIdHelper.write( _os, nodeId );
					VGUIDList_tHelper.write( _os, filterGuids );
					_is = _invoke( _os );
					return;
				}
				catch( org.omg.CORBA.portable.RemarshalException _exception )
				{
				}
				catch( org.omg.CORBA.portable.ApplicationException _exception )
				{
					String _id = _exception.getId();
					_is = _exception.getInputStream();
					if( _id.equals( ServerExceptionHelper.id() ) )
					{
						throw ServerExceptionHelper.read( _is );
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
								+ _id );
					}
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"setFiltersForUserBase",
						_ob_opsClass );
				if( _so == null )
				{
					continue;
				}
				IWebAdministratorOperations _self = (IWebAdministratorOperations)_so.servant;
				try
				{
					org.omg.CORBA.portable.OutputStream $out = _orb()
							.create_output_stream();
					// As in setPrefixesForUserBase, the node id and the list are written to one
					// stream and read back in that same order.
					VNodeIdHelper.write( $out, nodeId );
					VGUIDList_tHelper.write( $out, filterGuids );
					org.omg.CORBA.portable.InputStream $in = $out
							.create_input_stream();
					VNodeId nodeId_cpy = VNodeIdHelper.read( $in );
					VGUID[] filterGuids_cpy = VGUIDList_tHelper.read( $in );
					_self.setFiltersForUserBase( dbSessionId,
							nodeId_cpy,
							filterGuids_cpy );
					return;
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}

	/**
	 * Sends the session id and a sequence of node ids in one request and returns nothing. The
	 * local branch copies the whole array through NodeIdListHelper before calling the servant.
	 */
	public void removeObject(long dbSessionId, VNodeId[] prefixOids)
		throws
			ServerException
	{
		while( true )
		{
			if( !_is_local() )
			{
				InputStream _is = null;
				java.lang.Object _ob_general_exception = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request(
							"removeObject",
							true );
					DbSessionIdHelper.write( _os, dbSessionId );
					NodeIdListHelper.write( _os, prefixOids );
					_is = _invoke( _os );
					return;
				}
				catch( org.omg.CORBA.portable.RemarshalException _exception )
				{
				}
				catch( org.omg.CORBA.portable.ApplicationException _exception )
				{
					String _id = _exception.getId();
					_is = _exception.getInputStream();
					if( _id.equals( ServerExceptionHelper.id() ) )
					{
						throw ServerExceptionHelper.read( _is );
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
								+ _id );
					}
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"removeObject",
						_ob_opsClass );
				if( _so == null )
				{
					continue;
				}
				IWebAdministratorOperations _self = (IWebAdministratorOperations)_so.servant;
				try
				{
					org.omg.CORBA.portable.OutputStream $out = _orb()
							.create_output_stream();
					NodeIdListHelper.write( $out, prefixOids );
					org.omg.CORBA.portable.InputStream $in = $out
							.create_input_stream();
					VNodeId[] prefixOids_cpy = NodeIdListHelper
							.read( $in );
					_self.removeObject( dbSessionId, prefixOids_cpy );
					return;
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}

	/**
	 * The reply is a single CDR boolean. The local branch returns the servant's value directly,
	 * since a primitive needs no copy.
	 */
	public boolean getAutoId(long dbSessionId)
		throws
			ServerException
	{
		while( true )
		{
			if( !_is_local() )
			{
				InputStream _is = null;
				java.lang.Object _ob_general_exception = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request(
							"getAutoId",
							true );
					DbSessionIdHelper.write( _os, dbSessionId );
					_is = _invoke( _os );
					boolean $result = _is.read_boolean();
					return $result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _exception )
				{
				}
				catch( org.omg.CORBA.portable.ApplicationException _exception )
				{
					String _id = _exception.getId();
					_is = _exception.getInputStream();
					if( _id.equals( ServerExceptionHelper.id() ) )
					{
						throw ServerExceptionHelper.read( _is );
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
								+ _id );
					}
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"getAutoId",
						_ob_opsClass );
				if( _so == null )
				{
					continue;
				}
				IWebAdministratorOperations _self = (IWebAdministratorOperations)_so.servant;
				try
				{
					return _self.getAutoId( dbSessionId );
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}

	/**
	 * Both arguments are primitives, so the local branch calls the servant without any stream
	 * copy.
	 */
	public void setAutoId(long dbSessionId, boolean isAutoId)
		throws
			ServerException
	{
		while( true )
		{
			if( !_is_local() )
			{
				InputStream _is = null;
				java.lang.Object _ob_general_exception = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request(
							"setAutoId",
							true );
					DbSessionIdHelper.write( _os, dbSessionId );
					_os.write_boolean( isAutoId );
					_is = _invoke( _os );
					return;
				}
				catch( org.omg.CORBA.portable.RemarshalException _exception )
				{
				}
				catch( org.omg.CORBA.portable.ApplicationException _exception )
				{
					String _id = _exception.getId();
					_is = _exception.getInputStream();
					if( _id.equals( ServerExceptionHelper.id() ) )
					{
						throw ServerExceptionHelper.read( _is );
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
								+ _id );
					}
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"setAutoId",
						_ob_opsClass );
				if( _so == null )
				{
					continue;
				}
				IWebAdministratorOperations _self = (IWebAdministratorOperations)_so.servant;
				try
				{
					_self.setAutoId( dbSessionId, isAutoId );
					return;
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}

	/**
	 * Takes a component id string instead of a session id. The reply is an object reference read
	 * by IArisComponentHelper; the local branch returns the servant's reference as it is.
	 */
	public IArisComponent getArisComponent(String componentId)
		throws
			ServerException
	{
		while( true )
		{
			if( !_is_local() )
			{
				InputStream _is = null;
				java.lang.Object _ob_general_exception = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request(
							"getArisComponent",
							true );
					_os.write_string( componentId );
					_is = _invoke( _os );
					return IArisComponentHelper.read( _is );
				}
				catch( org.omg.CORBA.portable.RemarshalException _exception )
				{
				}
				catch( org.omg.CORBA.portable.ApplicationException _exception )
				{
					String _id = _exception.getId();
					_is = _exception.getInputStream();
					if( _id.equals( ServerExceptionHelper.id() ) )
					{
						throw ServerExceptionHelper.read( _is );
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
								+ _id );
					}
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"getArisComponent",
						_ob_opsClass );
				if( _so == null )
				{
					continue;
				}
				IWebAdministratorOperations _self = (IWebAdministratorOperations)_so.servant;
				try
				{
					return _self.getArisComponent( componentId );
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}

	/**
	 * Declares no user exception, so any ApplicationException in the remote branch ends in
	 * UNKNOWN.
	 */
	public int getVersionNr()
	{
		while( true )
		{
			if( !_is_local() )
			{
				InputStream _is = null;
				java.lang.Object _ob_general_exception = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request(
							"getVersionNr",
							true );
					_is = _invoke( _os );
					// An IDL long is 32 bits and comes back from read_long as a Java int.
					int $result = _is.read_long();
					return $result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _exception )
				{
				}
				catch( org.omg.CORBA.portable.ApplicationException _exception )
				{
					String _id = _exception.getId();
					_is = _exception.getInputStream();
					// There is no id to compare against here, because no user exception is
					// declared for this operation.
					throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
							+ _id );
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"getVersionNr",
						_ob_opsClass );
				if( _so == null )
				{
					continue;
				}
				IWebAdministratorOperations _self = (IWebAdministratorOperations)_so.servant;
				try
				{
					return _self.getVersionNr();
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}
		}
	}

    /**
     * Takes an array of nodes and returns one GUID sequence. The remote branch follows the same
     * request, retry and exception steps as getFiltersForUserBase, with the node array written by
     * NodeIdListHelper.
     */
    public com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] getFiltersForUserBaseExt(long dbSessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] nodes) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("getFiltersForUserBaseExt", true);
                    com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os, dbSessionId);
                    com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.write(_os, nodes);
                    _is = _invoke(_os);
                    // The whole reply is one sequence, decoded in a single call by
                    // VGUIDList_tHelper.
                    com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] _result = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.read(_is);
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
                    // Reached only when the id is not ServerException's, because the branch above
                    // always throws.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                // Uses the same rule as the other local branches: a null ServantObject sends
                // control back to the top of the loop.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getFiltersForUserBaseExt", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IWebAdministratorOperations $self = (IWebAdministratorOperations)_so.servant;
                try
                {
                    return $self.getFiltersForUserBaseExt(dbSessionId, nodes);
                }
                finally
                {
                    // Releases the servant obtained above, whether the call returns normally or
                    // throws.
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
