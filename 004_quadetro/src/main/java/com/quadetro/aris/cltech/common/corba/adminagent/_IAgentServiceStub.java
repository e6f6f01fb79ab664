/*
 * Client-side proxy for the agent service interface, covering restarting and stopping services,
 * liveness checks, looking up a service's base service, file download, system state, termination
 * reports, admin notices and email. Each method follows the same loop. If the target is remote, it
 * marshals the arguments in parameter order, invokes, decodes the reply and maps declared user
 * exceptions by repository id. If the target is local, it obtains the servant through preinvoke
 * with _ob_opsClass and calls it directly. Retries happen only on RemarshalException or a null
 * servant; other failures leave the method as exceptions.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class _IAgentServiceStub extends org.omg.CORBA.portable.ObjectImpl implements com.quadetro.aris.cltech.common.corba.adminagent.IAgentService
{

  /**
   * Ids reported by _ids: this interface's repository id, then the IService id, naming the types
   * the object claims to support.
   */
  private static final String __ids[] = {
      "IDL:adminagent/IAgentService:1.0",
      "IDL:adminagent/IService:1.0"
  };

  public String[] _ids()
  {
    return __ids;
  }


  // constructor
  public _IAgentServiceStub()
  {
    // No delegate is set here; one must be attached through _set_delegate before any operation, or
    // the calls below cannot reach the ORB.
    super();
  }
  /**
   * Writes the service id through ServiceId_tHelper and the recovery mode as an enum, then decodes
   * a progress reference from the reply; exServiceNotExists is the only user exception turned back
   * into its Java type.
   */
  public com.quadetro.aris.cltech.common.corba.progress.IProgress restartService( long serviceId,eRecoveryMode recoveryMode ) throws com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExists {
    // Each pass picks the path anew; only RemarshalException or a null servant from preinvoke
    // starts another pass, so the loop does not retry on system exceptions.
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request( "restartService",true );
          // Arguments go in the same order as the operation's parameters, and the receiving side
          // reads them in that order, so swapping these two writes would misread the request.
          ServiceId_tHelper.write( _os,serviceId );
          eRecoveryModeHelper.write( _os,recoveryMode );
          // _invoke sends the request and returns the reply stream; a user exception in the reply
          // arrives as ApplicationException instead.
          _is = _invoke( _os );
          return com.quadetro.aris.cltech.common.corba.progress.IProgressHelper.read( _is );
        }
        catch( org.omg.CORBA.portable.RemarshalException _exRm )
        {
          // The ORB asked for the request to be sent again; the finally block releases anything
          // held before the loop rebuilds the request from scratch.
          continue ;
        }
        catch( org.omg.CORBA.portable.ApplicationException _exCorba )
        {
          String _exName = _exCorba.getId();
          // Holding the exception stream in _is lets the finally block release it after the typed
          // exception is thrown.
          _is = _exCorba.getInputStream();  
          if( _exName.equals( com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExistsHelper.id() ) )
          throw com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExistsHelper.read( _is );
          // An id that matches no declared exception is reported as CORBA UNKNOWN with the id in
          // the message, so callers see it as a system exception.
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exName );
        }
        finally
        {
          _releaseReply( _is );
        }
      }
      else
      {
        // A null ServantObject means the direct call cannot be made now; continue re-enters the
        // loop and rechecks _is_local.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "restartService",_ob_opsClass );
        if( _so == null ) continue ;
           com.quadetro.aris.cltech.common.corba.progress.IProgress _result;
        // The cast is to the operations interface that _ob_opsClass names; exceptions thrown by
        // the servant, including exServiceNotExists, pass straight to the caller.
        com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations _self = (com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations) _so.servant;
        try
        {
          _result = _self.restartService( serviceId,recoveryMode );
          return _result;
        }
        finally
        {
          // Runs whether the servant returned or threw, pairing each preinvoke with one
          // postinvoke.
          _servant_postinvoke( _so );
        }
      }
    }  
  }  
  /**
   * Same wire form as restartService, differing only in the operation name sent; the result is
   * again a progress reference.
   */
  public com.quadetro.aris.cltech.common.corba.progress.IProgress stopService( long serviceId,eRecoveryMode recoveryMode ) throws com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExists {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          // The same two writes as restartService, in the same order, because this operation takes
          // the same parameters.
          org.omg.CORBA.portable.OutputStream _os = _request( "stopService",true );
          ServiceId_tHelper.write( _os,serviceId );
          eRecoveryModeHelper.write( _os,recoveryMode );
          _is = _invoke( _os );
          return com.quadetro.aris.cltech.common.corba.progress.IProgressHelper.read( _is );
        }
        catch( org.omg.CORBA.portable.RemarshalException _exRm )
        {
          continue ;
        }
        catch( org.omg.CORBA.portable.ApplicationException _exCorba )
        {
          String _exName = _exCorba.getId();
          _is = _exCorba.getInputStream();  
          // Only exServiceNotExists is declared here, so it is the only id matched before the
          // UNKNOWN fallback.
          if( _exName.equals( com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExistsHelper.id() ) )
          throw com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExistsHelper.read( _is );
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exName );
        }
        finally
        {
          // Releases the reply or exception stream; _is is still null here if the request failed
          // before _invoke returned.
          _releaseReply( _is );
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "stopService",_ob_opsClass );
        if( _so == null ) continue ;
           com.quadetro.aris.cltech.common.corba.progress.IProgress _result;
        com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations _self = (com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations) _so.servant;
        try
        {
          // The local call passes the primitive service id and the enum object directly.
          _result = _self.stopService( serviceId,recoveryMode );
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
   * The boolean result is read directly from the reply stream; exServiceNotExists, when the server
   * raises it, is rethrown in its typed form.
   */
  public boolean isAliveService( long serviceId ) throws com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExists {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request( "isAliveService",true );
          // Only the service id is sent; the recovery mode is a parameter of restart and stop
          // alone.
          ServiceId_tHelper.write( _os,serviceId );
          _is = _invoke( _os );
          boolean _result;
          _result = _is.read_boolean();
          return _result;
        }
        catch( org.omg.CORBA.portable.RemarshalException _exRm )
        {
          continue ;
        }
        catch( org.omg.CORBA.portable.ApplicationException _exCorba )
        {
          String _exName = _exCorba.getId();
          _is = _exCorba.getInputStream();  
          if( _exName.equals( com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExistsHelper.id() ) )
          throw com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExistsHelper.read( _is );
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exName );
        }
        finally
        {
          _releaseReply( _is );
        }
      }
      else
      {
        // On the local path the boolean comes straight from the servant, with no stream involved.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "isAliveService",_ob_opsClass );
        if( _so == null ) continue ;
           boolean _result;
        com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations _self = (com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations) _so.servant;
        try
        {
          _result = _self.isAliveService( serviceId );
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
   * Returns an object reference to a base service, decoded with IBaseServiceHelper, so later calls
   * on the result go to that object.
   */
  public com.quadetro.aris.cltech.common.corba.baseservice.IBaseService getBaseService( long serviceId ) throws com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExists {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request( "getBaseService",true );
          // The service id is marshalled with the same typedef helper as in the other service
          // calls, so both ends agree on its encoding.
          ServiceId_tHelper.write( _os,serviceId );
          _is = _invoke( _os );
          return com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceHelper.read( _is );
        }
        catch( org.omg.CORBA.portable.RemarshalException _exRm )
        {
          continue ;
        }
        catch( org.omg.CORBA.portable.ApplicationException _exCorba )
        {
          String _exName = _exCorba.getId();
          _is = _exCorba.getInputStream();  
          // Only exServiceNotExists is mapped; its helper reads the exception body from the same
          // stream that the finally block releases.
          if( _exName.equals( com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExistsHelper.id() ) )
          throw com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExistsHelper.read( _is );
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exName );
        }
        finally
        {
          _releaseReply( _is );
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getBaseService",_ob_opsClass );
        if( _so == null ) continue ;
           com.quadetro.aris.cltech.common.corba.baseservice.IBaseService _result;
        com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations _self = (com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations) _so.servant;
        try
        {
          _result = _self.getBaseService( serviceId );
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
   * Writes the file info structure and reads back a file-transfer reference; no user exceptions
   * are declared, so every application exception id ends as UNKNOWN.
   */
  public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer downloadFile( com.quadetro.aris.cltech.common.corba.adminagent.VFileInfo fileInfo ) {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request( "downloadFile",true );
          VFileInfoHelper.write( _os,fileInfo );
          _is = _invoke( _os );
          return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read( _is );
        }
        catch( org.omg.CORBA.portable.RemarshalException _exRm )
        {
          continue ;
        }
        catch( org.omg.CORBA.portable.ApplicationException _exCorba )
        {
          String _exName = _exCorba.getId();
          _is = _exCorba.getInputStream();  
          // With no declared exceptions, this catch can only produce UNKNOWN; the id is kept in
          // the message so it can be traced.
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exName );
        }
        finally
        {
          _releaseReply( _is );
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "downloadFile",_ob_opsClass );
        if( _so == null ) continue ;
           com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _result;
        com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations _self = (com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations) _so.servant;
        try
        {
          // The servant's file-transfer reference is returned as is.
          _result = _self.downloadFile( fileInfo );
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
   * Takes no arguments; the reply body is a system-state structure decoded by VSystemStateHelper.
   */
  public VSystemState getSystemState() {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request( "getSystemState",true );
          _is = _invoke( _os );
          return VSystemStateHelper.read( _is );
        }
        catch( org.omg.CORBA.portable.RemarshalException _exRm )
        {
          continue ;
        }
        catch( org.omg.CORBA.portable.ApplicationException _exCorba )
        {
          String _exName = _exCorba.getId();
          _is = _exCorba.getInputStream();  
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exName );
        }
        finally
        {
          _releaseReply( _is );
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getSystemState",_ob_opsClass );
        // The local result is the servant's own VSystemState object, returned without copying.
        if( _so == null ) continue ;
           VSystemState _result;
        com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations _self = (com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations) _so.servant;
        try
        {
          _result = _self.getSystemState();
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
   * The server id is written before the service id to match parameter order, and each uses its own
   * typedef helper.
   */
  public com.quadetro.aris.cltech.common.corba.progress.IProgress serviceTerminated( long serverId,long serviceId ) throws com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists,com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExists {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request( "serviceTerminated",true );
          ServerId_tHelper.write( _os,serverId );
          ServiceId_tHelper.write( _os,serviceId );
          _is = _invoke( _os );
          return com.quadetro.aris.cltech.common.corba.progress.IProgressHelper.read( _is );
        }
        catch( org.omg.CORBA.portable.RemarshalException _exRm )
        {
          continue ;
        }
        catch( org.omg.CORBA.portable.ApplicationException _exCorba )
        {
          String _exName = _exCorba.getId();
          _is = _exCorba.getInputStream();  
          // The two declared exceptions are checked in turn; since each id is distinct, at most
          // one branch matches before the UNKNOWN fallback.
          if( _exName.equals( com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsHelper.id() ) )
          throw com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsHelper.read( _is );
          if( _exName.equals( com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExistsHelper.id() ) )
          throw com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExistsHelper.read( _is );
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exName );
        }
        finally
        {
          _releaseReply( _is );
        }
      }
      else
      {
        // The local path passes both ids through unchanged, and the servant's own exceptions reach
        // the caller without any id matching.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "serviceTerminated",_ob_opsClass );
        if( _so == null ) continue ;
           com.quadetro.aris.cltech.common.corba.progress.IProgress _result;
        com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations _self = (com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations) _so.servant;
        try
        {
          _result = _self.serviceTerminated( serverId,serviceId );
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
   * Subject and body are written as wide strings, then the notify type enum; the call waits for an
   * empty reply before returning.
   */
  public void notifyAdmin( String subject,String body,eNotifyType type ) {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request( "notifyAdmin",true );
          _os.write_wstring( subject );
          _os.write_wstring( body );
          // The enum is written last, after both strings, matching the parameter order.
          eNotifyTypeHelper.write( _os,type );
          _is = _invoke( _os );
          return ;
        }
        catch( org.omg.CORBA.portable.RemarshalException _exRm )
        {
          continue ;
        }
        catch( org.omg.CORBA.portable.ApplicationException _exCorba )
        {
          String _exName = _exCorba.getId();
          _is = _exCorba.getInputStream();  
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exName );
        }
        finally
        {
          _releaseReply( _is );
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "notifyAdmin",_ob_opsClass );
        if( _so == null ) continue ;
        com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations _self = (com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations) _so.servant;
        try
        {
          _self.notifyAdmin( subject,body,type );
          return ;
        }
        finally
        {
          _servant_postinvoke( _so );
        }
      }
    }  
  }  
  /**
   * Sends the email structure and returns the boolean the server replies with; the local path
   * returns the servant's value unchanged.
   */
  public boolean sendEmail( VEmailInfo email ) {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request( "sendEmail",true );
          VEmailInfoHelper.write( _os,email );
          _is = _invoke( _os );
          boolean _result;
          // A single boolean is read from the reply; no helper is needed for a primitive.
          _result = _is.read_boolean();
          return _result;
        }
        catch( org.omg.CORBA.portable.RemarshalException _exRm )
        {
          continue ;
        }
        catch( org.omg.CORBA.portable.ApplicationException _exCorba )
        {
          String _exName = _exCorba.getId();
          _is = _exCorba.getInputStream();  
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exName );
        }
        finally
        {
          _releaseReply( _is );
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "sendEmail",_ob_opsClass );
        if( _so == null ) continue ;
           boolean _result;
        com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations _self = (com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations) _so.servant;
        try
        {
          _result = _self.sendEmail( email );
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
   * isAlive and release take no arguments and return nothing; each completes only once the reply
   * arrives, since the request expects a response.
   */
  public void isAlive(  ) {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request( "isAlive",true );
          _is = _invoke( _os );
          return ;
        }
        catch( org.omg.CORBA.portable.RemarshalException _exRm )
        {
          continue ;
        }
        catch( org.omg.CORBA.portable.ApplicationException _exCorba )
        {
          String _exName = _exCorba.getId();
          _is = _exCorba.getInputStream();  
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exName );
        }
        finally
        {
          _releaseReply( _is );
        }
      }
      else
      {
        // The local path calls isAlive through IAgentServiceOperations, the class passed as
        // _ob_opsClass.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "isAlive",_ob_opsClass );
        if( _so == null ) continue ;
        com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations _self = (com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations) _so.servant;
        try
        {
          _self.isAlive(   );
          return ;
        }
        finally
        {
          _servant_postinvoke( _so );
        }
      }
    }  
  }  
  /**
   * release follows the same path; locally, the servant's release is called directly between
   * preinvoke and postinvoke.
   */
  public void release(  ) {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request( "release",true );
          _is = _invoke( _os );
          return ;
        }
        catch( org.omg.CORBA.portable.RemarshalException _exRm )
        {
          continue ;
        }
        catch( org.omg.CORBA.portable.ApplicationException _exCorba )
        {
          String _exName = _exCorba.getId();
          _is = _exCorba.getInputStream();  
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exName );
        }
        finally
        {
          _releaseReply( _is );
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "release",_ob_opsClass );
        // A null servant restarts the loop, as in every other operation.
        if( _so == null ) continue ;
        com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations _self = (com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations) _so.servant;
        try
        {
          _self.release(   );
          return ;
        }
        finally
        {
          // Ends the local call even if release throws.
          _servant_postinvoke( _so );
        }
      }
    }  
  }  
  // class Operations Delegate
  public final static Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations.class;

}
