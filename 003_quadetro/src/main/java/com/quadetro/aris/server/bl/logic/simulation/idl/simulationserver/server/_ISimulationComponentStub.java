/*
 * Client proxy for an ISimulationComponent reference with one operation, destroy. It is sent
 * either as a remote request without arguments or, for a colocated servant, as a direct call on
 * ISimulationComponentOperations. The loop repeats after a RemarshalException or when no local
 * servant is available, and any application exception becomes UNKNOWN.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server;

public class _ISimulationComponentStub 
	extends org.omg.CORBA.portable.ObjectImpl
	implements ISimulationComponent
{
  
  private final static String[] _ob_ids_ = {
	"IDL:simulationserver/server/ISimulationComponent:1.0"};

  public String[] _ids () { return _ob_ids_; }

  public final static java.lang.Class _ob_opsClass = ISimulationComponentOperations.class;

    // Constructor
  public _ISimulationComponentStub () 
  {
  }
  
  public void destroy ()
  {
	do
	{
	  if (!_is_local ())
	  {
		org.omg.CORBA.portable.Delegate _delegate = null;
		org.omg.CORBA.portable.InputStream _is = null;
		try
		{
		  org.omg.CORBA.portable.OutputStream os = _request ("destroy", true);
		  _is = _invoke (os);
		  // destroy returns nothing, so the reply body is not read.
		  return;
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
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("destroy", _ob_opsClass);
		if (_so == null)
		{
		  // A null preinvoke result restarts the loop, which may then go remote.
		  continue;
		} // if
		ISimulationComponentOperations _self = (ISimulationComponentOperations) _so.servant;
		try
		{
		  _self.destroy ();
		  return;
		} // try
		finally
		{
		  _servant_postinvoke (_so);
		} // finally
	  } // if
	} while (true);
  } // destroy


} // class _ISimulationComponentStub
