/*
 * Runs a portal content export as a server action. It builds an EXPORT portal state, runs the
 * transformer and keeps its result file. In the finally block it releases the transaction, removes
 * the log handler, zips the result together with the log file and offers the zip to the client
 * through transmitFile. Errors go to the progress object, and ending is signalled in every case.
 * Without a session the method returns early; finally still runs, but with no state only the
 * ending calls happen.
 */
package com.quadetro.aris.server.bl.logic.scimport;

import com.quadetro.aris.cltech.common.core.scimport.PortalOptions;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalLogFile;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalOptions;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalState;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.EnumActionType;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.ATransformerExecutor;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtimport.exceptions.AImportException;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class APortalExportAction extends APortalAction
{
	private final IArisDbSession m_LoginInfo;
	private String m_Profile = null;
	private Locale m_Locale;
  private final IUserObjectManager m_userobjectmanager;

	APortalExportAction(PortalOptions options, IArisDbSession loginInfo, APortalProgress progress, String profile, IUserObjectManager userobjectmanager, Locale locale)
	{
		super("Portal Content-Export", options);
		m_LoginInfo = loginInfo;
		// m_Progress is the inherited progress field; getProgress casts it back to
		// APortalProgress.
		m_Progress = progress;
		m_Profile = profile;
		m_userobjectmanager = userobjectmanager;
		m_Locale = locale;
	}

	@Override
	public String getProfile() {
		return m_Profile;
	}
	
	@Override
	public APortalProgress getProgress() {
		return ((APortalProgress)m_Progress);
	}
	
	@Override
	public void run()
	{
    starting();
    File theZipFile = null;
    APortalState theState = null;
    APortalOptions aportaloptions = convertOptions();
    File resultfile = null;
		try 
		{
			if (m_LoginInfo.getSession() == null)
				return;
		    
			theState = new APortalState(m_userobjectmanager, aportaloptions, (APortalProgress)m_Progress, EnumActionType.EXPORT);
			final ATransformerExecutor transform = new ATransformerExecutor(theState);
			transform.doTransform();
			resultfile = transform.getResultFile();
		}
		catch (OutOfMemoryError e)
		{
	        // An OutOfMemoryError is only logged; the progress object is not told of an error.
	        Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"java.lang.OutOfMemoryError",e);
		}
		catch (final Exception e)
		{
			// An AException is reported as it is; any other exception is logged and wrapped in an
			// AImportException with code -1.
			if (e instanceof AException)
				getProgress().error((AException)e);
			else
			{
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception ", e);
				getProgress().error(new AImportException(-1L, e));
			}
		}
		finally
		{
		  if(theState != null)
		  {
		    theState.releaseTransaction();
		    theState.getLogfile().removeHandler(false);
		    // Runs even when the transformer failed and resultfile is null, so the zip then holds
		    // only the log file.
		    theZipFile = getZipFile(aportaloptions,resultfile, theState.getLogfile());				
		    if(theZipFile != null)
		    {
		      // The export directory is passed for cleanup only when the log has no warnings or
		      // errors, so a run with problems leaves its files on the server.
		      transmitFile(theState,m_LoginInfo.getSession(),new File(aportaloptions.getDirectory(),theZipFile.getName()),theState.getLogfile().hasWarningsOrErrors()?null:new File(aportaloptions.getDirectory()));
		    }
		  }				
      ending();
			getProgress().ending();
		}
	}

	private File getZipFile(APortalOptions aportaloptions,File transformerresultfile,APortalLogFile logfile)
	{
		// The zip is named "portal_export" plus the log time plus ".zip" and is written into the
		// options directory, which is where transmitFile looks for it.
		File result = new File(aportaloptions.getDirectory(),"portal_export"+logfile.getLogTimeAsString()+".zip");
		try 
		{	 
			// The log file is taken from the file transfer directory, not from the export
			// directory.
			File logfiletotransfer = new File(AServerPath.getFileTransferDir(),logfile.getFilename());
			File [] inputfiles = new File[]{logfiletotransfer};
			if(transformerresultfile!=null)
				inputfiles = new File[]{transformerresultfile,logfiletotransfer};
			myGenZip(result,inputfiles);
		} 
		catch (IOException e) 
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception ", e);
			// On an IO failure null is returned, and the caller then transmits nothing.
			return null;
		}
	
		 
		return result;

	}

	@Override
	protected APortalOptions convertOptions()
	{
		// Converts the CORBA group VSOID to an OID and creates a fresh server directory for each
		// conversion.
		return(new APortalOptions(toOID(getCorbaPortalOptions().m_GroupOID),
															getCorbaPortalOptions().m_sTemplateGuid,
															ASCImportComponent.createServerDirectory(),
															null,
															m_Locale,m_LoginInfo));
	}
	
  private void myGenZip(File thezipfile, File... inputfiles) throws IOException 
  {
    
    // Copies each input in 4096-byte chunks into a zip entry named after the file's base name.
    byte[] abBuffer = new byte[4096];
    
    // try-with-resources closes both streams even when copying throws; the IOException then
    // reaches getZipFile, which logs it.
    try (ZipOutputStream outStream = new ZipOutputStream(new FileOutputStream(thezipfile)))
    {
		
    for (File fCurInputFile : inputfiles) 
    {
      try (FileInputStream inStream = new FileInputStream(fCurInputFile))
      {
      int iBytesRead;

      outStream.putNextEntry(new ZipEntry(fCurInputFile.getName()));
      while ((iBytesRead = inStream.read(abBuffer)) > 0) 
      {
        outStream.write(abBuffer, 0, iBytesRead);
        outStream.flush();
      }

      outStream.closeEntry();
      inStream.close();
      }
    }
    
    outStream.close();
    }
  }

}
