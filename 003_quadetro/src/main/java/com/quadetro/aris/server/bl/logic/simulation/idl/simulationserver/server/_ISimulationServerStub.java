/*
 * Client proxy that ISimulationServerHelper builds for ISimulationServer references. Its
 * createSession sends a request without arguments and decodes the reply as an ISession, or calls a
 * colocated servant's createSession directly. It loops after RemarshalException or an unavailable
 * local servant, and turns application exceptions into UNKNOWN.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server;

public class _ISimulationServerStub 
	extends org.omg.CORBA.portable.ObjectImpl
	implements ISimulationServer
{
  
  /**
   * Repository ids of this interface and its IServerNode base, as returned by _ids.
   */
  private final static String[] _ob_ids_ = {
	"IDL:simulationserver/server/ISimulationServer:1.0",
	"IDL:simulationserver/balancer/IServerNode:1.0"};

  public String[] _ids () { return _ob_ids_; }

  public final static java.lang.Class _ob_opsClass = ISimulationServerOperations.class;

    // Constructor
  public _ISimulationServerStub () 
  {
  }
  
  public ISession createSession ()
  {
	do
	{
	  if (!_is_local ())
	  {
		org.omg.CORBA.portable.Delegate _delegate = null;
		org.omg.CORBA.portable.InputStream _is = null;
		try
		{
		  org.omg.CORBA.portable.OutputStream os = _request ("createSession", true);
		  _is = _invoke (os);
		  return ISessionHelper.read (_is);
		} // try
		catch (org.omg.CORBA.portable.RemarshalException _rx)
		{
		  continue;
		} // catch
		catch (org.omg.CORBA.portable.ApplicationException _ax)
		{
		  java.lang.String _id = _ax.getId ();
		  _is = _ax.getInputStream ();
		  throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
		} // catch
		finally
		{
		  _releaseReply (_is);
		} // finally
	  } 
	  else
	  {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("createSession", _ob_opsClass);
		if (_so == null)
		{
		  continue;
		} // if
		ISimulationServerOperations _self = (ISimulationServerOperations) _so.servant;
		try
		{
		  // The local path returns the servant's ISession directly, with no marshalling.
		  return _self.createSession ();
		} // try
		finally
		{
		  _servant_postinvoke (_so);
		} // finally
	  } // if
	} while (true);
  } // createSession


} // class _ISimulationServerStub
