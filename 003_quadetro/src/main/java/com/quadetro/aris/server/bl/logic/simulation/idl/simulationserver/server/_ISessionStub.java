/*
 * Client proxy for an ISession reference in which destroy, alive and getComponent each run the
 * same retry loop. A remote target gets a marshalled request and its reply is read, while a
 * colocated servant is called directly between _servant_preinvoke and _servant_postinvoke. The
 * delegate must be set, as a helper's read or narrow does, before any call.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server;

public class _ISessionStub 
	extends org.omg.CORBA.portable.ObjectImpl
	implements ISession
{
  
  private final static String[] _ob_ids_ = {
	"IDL:simulationserver/server/ISession:1.0"};

  public String[] _ids () { return _ob_ids_; }

  /**
   * Expected type passed to _servant_preinvoke on the colocated path.
   */
  public final static java.lang.Class _ob_opsClass = ISessionOperations.class;

    // Constructor
  public _ISessionStub () 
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
		  // The true flag asks for a reply, so _invoke waits for it.
		  org.omg.CORBA.portable.OutputStream os = _request ("destroy", true);
		  _is = _invoke (os);
		  return;
		} // try
		catch (org.omg.CORBA.portable.RemarshalException _rx)
		{
		  // RemarshalException means the ORB wants the request sent again, so the loop restarts
		  // from the local check.
		  continue;
		} // catch
		catch (org.omg.CORBA.portable.ApplicationException _ax)
		{
		  java.lang.String _id = _ax.getId ();
		  _is = _ax.getInputStream ();
		  // No user exception is expected, so any is rethrown as UNKNOWN carrying its repository
		  // id.
		  throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
		} // catch
		finally
		{
		  // Runs on every exit, including the return, to release the reply stream; _is may still
		  // be null here.
		  _releaseReply (_is);
		} // finally
	  } 
	  else
	  {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("destroy", _ob_opsClass);
		if (_so == null)
		{
		  // A null ServantObject means the servant can't be used locally right now, so looping
		  // re-checks _is_local and may take the remote path.
		  continue;
		} // if
		ISessionOperations _self = (ISessionOperations) _so.servant;
		try
		{
		  _self.destroy ();
		  return;
		} // try
		finally
		{
		  // Paired with every successful preinvoke, even when the servant throws.
		  _servant_postinvoke (_so);
		} // finally
	  } // if
	} while (true);
  } // destroy


  public void alive ()
  {
	do
	{
	  if (!_is_local ())
	  {
		org.omg.CORBA.portable.Delegate _delegate = null;
		org.omg.CORBA.portable.InputStream _is = null;
		try
		{
		  org.omg.CORBA.portable.OutputStream os = _request ("alive", true);
		  _is = _invoke (os);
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
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("alive", _ob_opsClass);
		if (_so == null)
		{
		  continue;
		} // if
		ISessionOperations _self = (ISessionOperations) _so.servant;
		try
		{
		  _self.alive ();
		  return;
		} // try
		finally
		{
		  _servant_postinvoke (_so);
		} // finally
	  } // if
	} while (true);
  } // alive


  public ISimulationComponent getComponent (String sessionID)
  {
	do
	{
	  if (!_is_local ())
	  {
		org.omg.CORBA.portable.Delegate _delegate = null;
		org.omg.CORBA.portable.InputStream _is = null;
		try
		{
		  org.omg.CORBA.portable.OutputStream os = _request ("getComponent", true);
		  // sessionID follows the operation header as a CORBA string, and the reply is decoded as
		  // an ISimulationComponent reference.
		  os.write_string (sessionID);
		  _is = _invoke (os);
		  return ISimulationComponentHelper.read (_is);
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
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getComponent", _ob_opsClass);
		if (_so == null)
		{
		  continue;
		} // if
		ISessionOperations _self = (ISessionOperations) _so.servant;
		try
		{
		  return _self.getComponent (sessionID);
		} // try
		finally
		{
		  _servant_postinvoke (_so);
		} // finally
	  } // if
	} while (true);
  } // getComponent


} // class _ISessionStub
