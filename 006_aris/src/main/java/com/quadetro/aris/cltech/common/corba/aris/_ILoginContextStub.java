/*
 * Acts as the client-side proxy for a remote ILoginContext object. Every operation runs in a loop
 * that ends only by return or throw. When the object is not local, the stub opens a request,
 * writes any arguments, invokes it and reads the session id with DbSessionIdHelper. When it is
 * colocated, the stub fetches the servant with _servant_preinvoke and calls it directly. A
 * RemarshalException or a null servant restarts the loop, and user exceptions other than
 * ServerException are reported as CORBA UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;


public class _ILoginContextStub extends ObjectImpl implements ILoginContext
{

  /**
   * Returns the repository ids of the supported interface; the ORB uses them for type checks such
   * as _is_a.
   */
  public String[] _ids ()
  {
    return __ids;
  }

  /**
   * Shared array returned by _ids(); callers get this same instance, not a copy.
   */
  private static final String[] __ids = {
	  "IDL:aris/ILoginContext:1.0"
  };

  public long findWebDbSession () throws ServerException
  {
    				while(true)
				{
					if (!_is_local())
					{
							InputStream _is = null;
							// A RemarshalException falls into an empty catch, so after finally
							// releases the reply, the while loop resends the request from scratch.
							try
							{
								// The second argument true requests a two-way call, so _invoke
								// waits for the reply that holds the session id.
								OutputStream _os = _request("findWebDbSession", true);						
								_is = _invoke(_os);
								long _result = DbSessionIdHelper.read (_is);
								return _result;  
							}
							catch(RemarshalException _ex)
							{
							}
							catch(ApplicationException _ex)
							{
								// A user exception arrives as an ApplicationException, and its
								// repository id decides the type. Only ServerException is
								// declared, so it is read from the reply stream and rethrown; any
								// other id becomes UNKNOWN with that id in the message.
								String _id = _ex.getId();
								// Keeping the exception's stream in _is lets the finally block
								// release it.
								_is = _ex.getInputStream();
								if(_id.equals(ServerExceptionHelper.id()))
								{
									throw ServerExceptionHelper.read(_is);
								}
								else throw new UNKNOWN("Unexpected User Exception: "+_id);
							}
							finally
							{
								// Runs after the result is read, after an exception is read, and
								// before a remarshal retry, so no reply stream is left held.
								_releaseReply(_is);
							}
					}
					else
					{
						// On the local path, _ob_opsClass gives the ORB the operations type the
						// servant must provide. A null result sends the loop back to re-test
						// _is_local.
						ServantObject _so = _servant_preinvoke("findWebDbSession", _ob_opsClass);
						if( _so == null )
							continue;
						ILoginContextOperations _self = (ILoginContextOperations) _so.servant;
						try
						{
							return _self.findWebDbSession();
						}
						finally
						{
							// Pairs with _servant_preinvoke on every exit, including a
							// ServerException thrown by the servant.
							_servant_postinvoke(_so);
						}
					}
				}
  } 

  public long findArchivedWebDbSession (VASNInfo a_VASNInfoDto) throws ServerException
  {
    				while(true)
				{
					if (!_is_local())
					{
							InputStream _is = null;
							try
							{
								OutputStream _os = _request ("findArchivedWebDbSession", true);														
								// Arguments must be written between _request and _invoke, in
								// declared order; here that is the single VASNInfo struct.
								VASNInfoHelper.write (_os, a_VASNInfoDto);								
								_is = _invoke (_os);
								long _result = DbSessionIdHelper.read (_is);
								return _result;  
							}
							catch(RemarshalException _ex)
							{
							}
							catch(ApplicationException _ex)
							{
								String _id = _ex.getId();
								_is = _ex.getInputStream();
								if(_id.equals(ServerExceptionHelper.id()))
								{
									throw ServerExceptionHelper.read(_is);
								}
								else throw new UNKNOWN("Unexpected User Exception: "+_id);
							}
							finally
							{
								_releaseReply(_is);
							}
					}
					else
					{
						ServantObject _so = _servant_preinvoke("findArchivedWebDbSession", _ob_opsClass);
						if( _so == null )
							continue;
						ILoginContextOperations _self = (ILoginContextOperations) _so.servant;
						try
						{
							return _self.findArchivedWebDbSession (a_VASNInfoDto);
						}
						finally
						{
							_servant_postinvoke(_so);
						}
					}
				}
  } 

  /**
   * Same flow as findWebDbSession, with no arguments.
   */
  public long createWebDbSession () throws ServerException
  {
    				while(true)
				{
					if (!_is_local())
					{
							InputStream _is = null;
							try
							{
								OutputStream _os = _request ("createWebDbSession", true);
								_is = _invoke (_os);
								long _result = DbSessionIdHelper.read (_is);
								return _result;  
							}
							catch(RemarshalException _ex)
							{
							}
							catch(ApplicationException _ex)
							{
								String _id = _ex.getId();
								_is = _ex.getInputStream();
								if(_id.equals(ServerExceptionHelper.id()))
								{
									throw ServerExceptionHelper.read(_is);
								}
								else throw new UNKNOWN("Unexpected User Exception: "+_id);
							}
							finally
							{
								_releaseReply(_is);
							}
					}
					else
					{
						ServantObject _so = _servant_preinvoke("createWebDbSession", _ob_opsClass);
						if( _so == null )
							continue;
						ILoginContextOperations _self = (ILoginContextOperations) _so.servant;
						try
						{
							return _self.createWebDbSession();
						}
						finally
						{
							_servant_postinvoke(_so);
						}
					}
				}
  } 

  public long createArchivedWebDbSession (VASNInfo a_VASNInfoDto) throws ServerException
  {
    				while(true)
				{
					if (!_is_local())
					{
							InputStream _is = null;
							try
							{
								OutputStream _os = _request ("createArchivedWebDbSession", true);																				
								// Same marshalling of the VASNInfo argument as
								// findArchivedWebDbSession.
								VASNInfoHelper.write (_os, a_VASNInfoDto);								
								_is = _invoke (_os);
								long _result = DbSessionIdHelper.read (_is);
								return _result;  
							}
							catch(RemarshalException _ex)
							{
							}
							catch(ApplicationException _ex)
							{
								String _id = _ex.getId();
								_is = _ex.getInputStream();
								if(_id.equals(ServerExceptionHelper.id()))
								{
									throw ServerExceptionHelper.read(_is);
								}
								else throw new UNKNOWN("Unexpected User Exception: "+_id);
							}
							finally
							{
								_releaseReply(_is);
							}
					}
					else
					{
						ServantObject _so = _servant_preinvoke("createArchivedWebDbSession", _ob_opsClass);
						if( _so == null )
							continue;
						ILoginContextOperations _self = (ILoginContextOperations) _so.servant;
						try
						{
							return _self.createArchivedWebDbSession (a_VASNInfoDto);
						}
						finally
						{
							_servant_postinvoke(_so);
						}
					}
				}
  } 

/**
 * Same flow as createWebDbSession, for a Win database session.
 */
public long createWinDbSession () throws ServerException
  {
	while(true)
	{
	  if (!_is_local())
		{
				InputStream _is = null;
				try
				{
					OutputStream _os = _request("createWinDbSession", true);						
					_is = _invoke(_os);
					long _result = DbSessionIdHelper.read (_is);
					return _result;  
				}
				catch(RemarshalException _ex)
				{
				}
				catch(ApplicationException _ex)
				{
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if(_id.equals(ServerExceptionHelper.id()))
					{
						throw ServerExceptionHelper.read(_is);
					}
					else throw new UNKNOWN("Unexpected User Exception: "+_id);
				}
				finally
				{
					_releaseReply(_is);
				}
		}
		else
		{
			ServantObject _so = _servant_preinvoke("createWinDbSession", _ob_opsClass);
			if( _so == null )
				continue;
			ILoginContextOperations _self = (ILoginContextOperations) _so.servant;
			try
			{
				return _self.createWinDbSession();
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
	}
  }

  public void terminateDbSession (long dbSessionId)
  {
    				while(true)
				{
					if (!_is_local())
					{
							InputStream _is = null;
							try
							{
								OutputStream _os =_request ("terminateDbSession", true);
								// Writes the session id with the same helper that reads ids
								// elsewhere. The reply has no body, so _invoke returning means
								// success.
								DbSessionIdHelper.write (_os, dbSessionId);								
								_is = _invoke(_os);
								return;                                
							}
							catch(RemarshalException _ex)
							{
							}
							catch(ApplicationException _ex)
							{
								// The operation declares no user exceptions, so any
								// ApplicationException is reported as UNKNOWN.
								String _id = _ex.getId();
								_is = _ex.getInputStream();
								throw new UNKNOWN ("Unexpected User Exception: "+_id);
							}
							finally
							{
								_releaseReply (_is);
							}
					}
					else
					{
						ServantObject _so = _servant_preinvoke ("terminateDbSession", _ob_opsClass);
						if( _so == null)
							continue;
						ILoginContextOperations _self = (ILoginContextOperations) _so.servant;
						try
						{
							_self.terminateDbSession (dbSessionId);
							return;
						}
						finally
						{
							_servant_postinvoke (_so);
						}
					}
				}
  } 

  /**
   * Like terminateDbSession but without arguments; every user exception becomes UNKNOWN.
   */
  public void logout ()
  {
    				while(true)
				{
					if (!_is_local())
					{
							InputStream _is = null;
							try
							{
								OutputStream _os = _request ("logout", true);						
								_is = _invoke (_os);
								return;
							}
							catch(RemarshalException _ex)
							{
							}
							catch(ApplicationException _ex)
							{
								String _id = _ex.getId();
								_is = _ex.getInputStream();
								throw new UNKNOWN ("Unexpected User Exception: "+_id);
							}
							finally
							{
								_releaseReply(_is);
							}
					}
					else
					{
						ServantObject _so = _servant_preinvoke("logout", _ob_opsClass);
						if(_so == null)
							continue;
						ILoginContextOperations _self = (ILoginContextOperations) _so.servant;
						try
						{
							_self.logout();
							return;
						}
						finally
						{
							_servant_postinvoke(_so);
						}
					}
				}
  } 


  /**
   * Expected servant type passed to every _servant_preinvoke call; the casts to
   * ILoginContextOperations in the local branches depend on it.
   */
  public static final Class _ob_opsClass = ILoginContextOperations.class;
}
