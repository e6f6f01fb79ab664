/*
 * Client proxy for the server-access interface, which fetches a WSDL document, fetches a link,
 * resolves a named component and reads a version number. Each operation loops until it completes.
 * Remote calls marshal the arguments in a fixed order, invoke the request and decode the reply,
 * retrying on RemarshalException. A collocated servant is called directly between preinvoke and
 * postinvoke. In that case the GUID arguments are first copied by a marshal round trip, while
 * longs, strings and names are passed as they are. User exceptions whose id matches
 * ServerException are decoded and rethrown; any other id becomes CORBA UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.esr.serveraccess;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;

//------------------------------------------------------------------------------------------------
// Class esr.serveraccess_._IServerAccessStub
//------------------------------------------------------------------------------------------------
public class _IServerAccessStub extends org.omg.CORBA.portable.ObjectImpl
                                implements IServerAccess
{
	//--------------------------------------------------------------------------------------------
	// Constants
	//--------------------------------------------------------------------------------------------
	private static final java.lang.String _ob_ids_[] = 
	{
		"IDL:esr/serveraccess/IServerAccess:1.0",
		"IDL:web/IArisWebComponent:1.0",
		"IDL:aris/IArisComponent:1.0"
	};
	/**
	 * Lets _servant_preinvoke refuse a collocated servant that does not implement these
	 * operations.
	 */
	public static final java.lang.Class _ob_opsClass  = IServerAccessOperations.class;

	//--------------------------------------------------------------------------------------------
	// Operation _ids
	//--------------------------------------------------------------------------------------------
	public java.lang.String[] _ids()
	{
		// Lists this interface and the two interfaces it inherits from, so that type checks for
		// any of the three succeed.
		return _ob_ids_;
	}

	//--------------------------------------------------------------------------------------------
	// Operation getWSDL
	//--------------------------------------------------------------------------------------------
	public byte[] getWSDL(long             lDbSessionID,
	                      VGUID            apiGuid,
	                      java.lang.String strServiceAddress)
	                      throws ServerException
	{
		// Only a return or a thrown exception ends the loop; a remarshal request or a null servant
		// sends control back to the local-or-remote choice.
		while( true )
		{
			if( !_is_local() )
			{
				org.omg.CORBA.portable.InputStream strm_in  = null;
				try
				{
					org.omg.CORBA.portable.OutputStream strm_out = null;
					strm_out = _request("getWSDL", true);
					// The session id, GUID and service address are written in this order, which
					// the server must read back in the same order.
					DbSessionIdHelper.write(strm_out, lDbSessionID);
					VGUIDHelper.write(strm_out, apiGuid);
					strm_out.write_wstring(strServiceAddress);
					strm_in = _invoke(strm_out);
					// The reply body is the WSDL as a BLOB byte array.
					return BLOB_tHelper.read(strm_in);
				}
				catch( org.omg.CORBA.portable.RemarshalException  ex )
				{
					continue;
				}
				catch( org.omg.CORBA.portable.ApplicationException ex )
				{
					java.lang.String id = ex.getId();
					strm_in = ex.getInputStream();
					// ServerException is the only user exception declared; its payload is decoded
					// from the reply stream and rethrown as the typed exception.
					if (id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					{
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(strm_in);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+id);
				}
				finally
				{
					// Releases whichever stream was set last, the reply or the exception body,
					// after either a success or a failure.
					_releaseReply(strm_in);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject sobj = _servant_preinvoke("getWSDL", _ob_opsClass);
				if( sobj == null )
				{
					// No servant was available for a local call, so the loop retries and may take
					// the remote path.
					continue;
				}
				IServerAccessOperations obj = (IServerAccessOperations)sobj.servant;
				try
				{
					byte[]                  result = null;
					VGUID                   lAPIGuid = null;
					// Kopie der Parameter erstellen.
					org.omg.CORBA.portable.OutputStream strm = this._orb().create_output_stream();
					VGUIDHelper.write(strm, apiGuid);
					org.omg.CORBA.portable.InputStream strmIn = strm.create_input_stream();
					lAPIGuid = VGUIDHelper.read(strmIn);
					// Any ServerException from the servant propagates unchanged, because this
					// branch has no catch.
					result = obj.getWSDL(lDbSessionID, lAPIGuid, strServiceAddress);
					return result;
				}
				finally
				{
					_servant_postinvoke(sobj);
				}
			}
		}
	}

	//--------------------------------------------------------------------------------------------
	// Operation getLink
	//--------------------------------------------------------------------------------------------
	public java.lang.String getLink(long             lDbSessionID,
	                                VGUID            objectGuid,
	                                java.lang.String strServiceAddress)
	                                throws ServerException
	{
		while( true )
		{
			if( !_is_local() )
			{
				org.omg.CORBA.portable.InputStream strm_in  = null;
				try
				{
					org.omg.CORBA.portable.OutputStream strm_out = null;
					// Uses the same argument order as getWSDL, but here the GUID names the object
					// to link to.
					strm_out = _request("getLink", true);
					DbSessionIdHelper.write(strm_out, lDbSessionID);
					VGUIDHelper.write(strm_out, objectGuid);
					strm_out.write_wstring(strServiceAddress);
					strm_in = _invoke(strm_out);
					// The link comes back as a wide string.
					return strm_in.read_wstring();
				}
				catch( org.omg.CORBA.portable.RemarshalException  ex )
				{
					continue;
				}
				catch( org.omg.CORBA.portable.ApplicationException ex )
				{
					java.lang.String id = ex.getId();
					strm_in = ex.getInputStream();
					// Matches only the ServerException id; any other user exception id becomes
					// UNKNOWN.
					if (id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					{
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(strm_in);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+id);
				}
				finally
				{
					_releaseReply(strm_in);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject sobj = _servant_preinvoke("getLink", _ob_opsClass);
				if( sobj == null )
				{
					continue;
				}
				IServerAccessOperations obj = (IServerAccessOperations)sobj.servant;
				try
				{
					java.lang.String        result = null;
					VGUID                   lAPIGuid = null;
					// Kopie der Parameter erstellen.
					org.omg.CORBA.portable.OutputStream strm = this._orb().create_output_stream();
					// The object GUID is copied the same way as in getWSDL before the servant sees
					// it.
					VGUIDHelper.write(strm, objectGuid);
					org.omg.CORBA.portable.InputStream strmIn = strm.create_input_stream();
					lAPIGuid = VGUIDHelper.read(strmIn);
					result = obj.getLink(lDbSessionID, lAPIGuid, strServiceAddress);
					return result;
				}
				finally
				{
					_servant_postinvoke(sobj);
				}
			}
		}
	}

	//--------------------------------------------------------------------------------------------
	// Operation getArisComponent
	//--------------------------------------------------------------------------------------------
	public IArisComponent getArisComponent(java.lang.String name)
	                                       throws ServerException
	{
		while( true )
		{
			if( !_is_local() )
			{
				org.omg.CORBA.portable.InputStream strm_in  = null;
				try
				{
					org.omg.CORBA.portable.OutputStream strm_out = null;
					strm_out = _request("getArisComponent", true);
					// The component name is written as a narrow string, unlike the wide strings
					// used for service addresses.
					strm_out.write_string(name);
					strm_in = _invoke(strm_out);
					// The reply holds an object reference, which the component helper decodes into
					// a typed proxy.
					return IArisComponentHelper.read(strm_in);
				}
				catch( org.omg.CORBA.portable.RemarshalException  ex )
				{
					continue;
				}
				catch( org.omg.CORBA.portable.ApplicationException ex )
				{
					java.lang.String id = ex.getId();
					strm_in = ex.getInputStream();
					if (id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					{
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(strm_in);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+id);
				}
				finally
				{
					_releaseReply(strm_in);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject sobj = _servant_preinvoke("getArisComponent", _ob_opsClass);
				if( sobj == null )
				{
					continue;
				}
				IServerAccessOperations obj = (IServerAccessOperations)sobj.servant;
				try
				{
					// The name is a String and needs no copy, so the servant is called directly
					// with it.
					return obj.getArisComponent(name);
				}
				finally
				{
					_servant_postinvoke(sobj);
				}
			}
		}
	}

	//--------------------------------------------------------------------------------------------
	// Operation getVersionNr
	//--------------------------------------------------------------------------------------------
	public int getVersionNr()
	{
		while( true )
		{
			if( !_is_local() )
			{
				org.omg.CORBA.portable.InputStream strm_in  = null;
				try
				{
					org.omg.CORBA.portable.OutputStream strm_out = null;
					// The operation takes no arguments, so the request is invoked as soon as it is
					// created.
					strm_out = _request("getVersionNr", true);
					strm_in = _invoke(strm_out);
					// The IDL long is a 32-bit value and maps directly to the int result.
					return strm_in.read_long();
				}
				catch( org.omg.CORBA.portable.RemarshalException  ex )
				{
					continue;
				}
				catch( org.omg.CORBA.portable.ApplicationException ex )
				{
					java.lang.String id = ex.getId();
					strm_in = ex.getInputStream();
					// The operation declares no user exceptions, so any user exception id is
					// reported as UNKNOWN.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+id);
				}
				finally
				{
					_releaseReply(strm_in);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject sobj = _servant_preinvoke("getVersionNr", _ob_opsClass);
				if( sobj == null )
				{
					continue;
				}
				IServerAccessOperations obj = (IServerAccessOperations)sobj.servant;
				try
				{
					// The int result needs no copy and is returned straight from the servant.
					return obj.getVersionNr();
				}
				finally
				{
					_servant_postinvoke(sobj);
				}
			}
		}
	}
}
