/*
 * Base class for portal server actions. It holds the CORBA portal options and leaves the profile,
 * the progress object and the option conversion to subclasses. transmitFile prepares a pull
 * transfer of a result file from its parent directory. It wraps the transfer for the client
 * profile, registers it with the session for deactivation and hands it to the progress object so
 * the client can fetch it. When a cleanup directory is given, a dynamic proxy deletes that
 * directory after TransferFinished has been invoked on the transfer.
 */
package com.quadetro.aris.server.bl.logic.scimport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferFactory;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.scimport.PortalOptions;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalOptions;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalState;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.AExceptionLogger;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class APortalAction extends AAction 
{
   private PortalOptions m_options;
	
	protected APortalAction(String name, PortalOptions options)
	{
		super(name);
		m_options = options;
	}
	
	protected void transmitFile(APortalState theState, ASession session, File theFile, File cleanupDirectory)
	{
		try
		{
			IFileTransferBI transBI = new AFileTransfer();
			((AFileTransfer)transBI).SetServerDirectory(theFile.getParentFile().getAbsolutePath());			
			transBI.SetTransferDirection(eTransferDirection.PULL);
			
			// delete the directory once the transfer has finished
			if(cleanupDirectory!= null)
			{
			    // The proxy implements the interfaces that the target's own class declares, and
			    // forwards every call to the target.
			    transBI = (IFileTransferBI)AAutoFileDeleter.newInstance(cleanupDirectory, transBI);
			}
			IFileTransferBI fileTransfer =  IFileTransferFactory.createAdapter(getProfile(), transBI);
			
			try 
			{
			  // A failure to register the deactivator is only logged; the transfer is still handed
			  // to the progress object.
			  session.addObjectDeactivator(new AObjectDeactivator((IAdapter)fileTransfer));
			} catch (Exception e) {
	        AExceptionLogger.getInstance().logException(e);
          Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,"Cannot be!",e);				
			}
			
			fileTransfer.SetFileName(theFile.getName());
			getProgress().setFileTransfer(fileTransfer);
		}
		catch(Exception e1)
		{
		  AExceptionLogger.getInstance().logException(e1);
		  Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,"Cannot be!",e1);
		}
		
	}

	protected abstract String getProfile();
	protected abstract APortalProgress getProgress();
	
	protected abstract APortalOptions convertOptions();
	
	protected PortalOptions getCorbaPortalOptions()
	{
		return(m_options);
	}

	protected IOID toOID(VSOID theVsoid)
	{
		return(AConvertor.toAOID(theVsoid,AServerRuntime.theInstance().getOIDFactory()));
	}

	public boolean shouldStopAction()
	{
		// Reads the stop flag inherited from AAction.
		return(m_bShouldStopAction);
	}
	
	/**
	 * Deletes subdirectories first, then the files, then the directory itself; the results of
	 * delete are ignored, so leftovers are not reported.
	 */
	protected void deleteDir(File dir) throws IOException {
    if (dir.isDirectory()) {
      File[] children = dir.listFiles();
      
      for (File fCur : children)
        if (fCur.isDirectory())
          deleteDir(fCur);

      for (File fCur : children)
        if (fCur.isFile())
           fCur.delete();       
    }

    dir.delete();
	}
	
	/**
	 * A static nested class cannot call the instance method deleteDir, so it repeats the same
	 * recursive deletion in deleteRecursively.
	 */
	static class AAutoFileDeleter implements InvocationHandler
  {
    private Object m_targetObject;
    private File m_file;
    
    public static Object newInstance(File fileToDelete, Object targetObject) throws IllegalStateException 
    {
      return Proxy.newProxyInstance(targetObject.getClass().getClassLoader(),
           targetObject.getClass().getInterfaces(), 
           new AAutoFileDeleter(fileToDelete, targetObject));      
    }
    
    private AAutoFileDeleter(File fileToDelete, Object targetObject) throws IllegalStateException
    {
      m_file = fileToDelete;
      m_targetObject = targetObject;
    }
    
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable 
    {
      Object result;
      
      try 
      {
        // Deletion follows a normal return from TransferFinished only; if the target throws, the
        // InvocationTargetException is unwrapped so callers see the original exception and the
        // directory stays.
        result = method.invoke(m_targetObject, args);
        if(method.getName().equals("TransferFinished"))
        {
          deleteRecursively(m_file);
        }
        
      } catch (InvocationTargetException e) 
      {
        throw e.getTargetException();
      }
      return result;
    }
    
    private void deleteRecursively(File dir) 
    {
      if (dir.isDirectory()) {
        File[] children = dir.listFiles();
        
        for (File fCur : children)
          if (fCur.isDirectory())
            deleteRecursively(fCur);

        for (File fCur : children)
          if (fCur.isFile())
             fCur.delete();       
      }

      dir.delete();
    }
  }
}
