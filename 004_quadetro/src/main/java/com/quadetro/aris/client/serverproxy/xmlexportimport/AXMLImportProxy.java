/*
 * Runs an XML import. The client's XML file is copied to the server, a plain or ESR import starts
 * for the target group, and progress is pulled until the server finishes. startImport first needs
 * a transfer from prepareImport, filled by copyFileToServer; only then does it build the database
 * session and the server options. The server's log is saved through the overridden handleFileSave,
 * and the statistic becomes an AXMLImportResult. Missing options, a failed upload, a server error
 * or a cancel all give null.
 */
package com.quadetro.aris.client.serverproxy.xmlexportimport;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI;
import com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHelper;
import com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions;
import com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR;
import com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.aris.cscommon.progress.AProgressPuller;

import java.io.File;
import java.io.IOException;

public class AXMLImportProxy extends AXMLBaseProxy implements IXMLImportProxy
{
	public static final String FILE_EXTENSION = ".xml";
	/**
	 * Set once when the class loads: a file named XMLExport with the .xml extension in the Java
	 * client directory.
	 */
	public final static String DEFAULT_OUTPUT_FILE = AClientPath.getJavaClientDir() + File.separator + "XMLExport" + FILE_EXTENSION;
	public AXMLImportProxy( IServerAccessHandler serverAccessHandler )
	{
		super( serverAccessHandler );
	}

	private IXMLImportBI getImportComponent()
	{
		return IXMLImportHelper.narrow( getBLComponent() );
	}
	
	protected String getActionIDForServerAction()
	{
		return "XMLIMPORT.ProgressDialog.BAR.PGR";
	}
	
	protected String getActionIDForFileAction()
	{
		return "XMLIMPORT.ProgressDialog.GetLogFile.BAR.PGR";
	}
	
	public AServerProxyType getProxyType()
	{
		return AServerProxyType.XMLIMPORT;
	}

	public IXMLImportResult startImport( IXMLImportOptions xMLImportOptions, IProgress progressDialog )
	{
		// Missing options or a missing target group end the import before any server call.
		if( null == xMLImportOptions || null == xMLImportOptions.getTargetGroup() )
		{
			return null;
		}

		showProgressAction( progressDialog, "XMLIMPORT.ProgressDialog.CopyXMLFile.BAR.PGR" );
		// A null transfer means no file was given, preparing the import failed, or the upload
		// failed and the transfer was already destroyed.
		IFileTransferBI importFileTransfer = copyFileToServer( xMLImportOptions.getXMLFile(), progressDialog );
		if( null == importFileTransfer )
		{
			return null;
		}
		try
		{
			long dbSessionId = getDBSessionId( xMLImportOptions.getTargetGroup() );
			VImportOptions importOptions = AClientToServerAdapter.getImportOptions( xMLImportOptions );
			if( xMLImportOptions instanceof IXMLImportOptionsESR )
			{
				IXMLImportOptionsESR xMLImportOptionsESR = (IXMLImportOptionsESR)xMLImportOptions;
				// The ESR variant also takes the swcv of the target group's OID; like
				// AClientToServerAdapter, this cast needs a local object id.
				short swcv = ((ILocalObjectId)xMLImportOptionsESR.getTargetGroup().getObjectId()).getOID().getSwcv();
				VImportOptionsESR importOptionsESR = new VImportOptionsESR( importOptions, xMLImportOptionsESR.isSynchronizationMode(), swcv );
				return createResult( getImportComponent().startESRImport( getSessionId(), dbSessionId, importOptionsESR, importFileTransfer ), progressDialog );
			}
			else
			{
				return createResult( getImportComponent().startImport( getSessionId(), dbSessionId, importOptions, importFileTransfer ), progressDialog );
			}
		}
		catch ( ServerException e )
		{
			ADebug.printStackTrace( e );
		}
		return null;
	}

	private IXMLImportResult createResult( IResultProgressBI resultProgressBI, IProgress progressDialog )
	{
		// The log always goes to XMLImport.log in the client log directory, whatever file the
		// options name.
		final String logFileName = "XMLImport.log";
		final String filePath = AClientPath.getClientLogDir() + File.separator + logFileName;
		try
		{
			boolean bWasCanceled = handleProgressResult( resultProgressBI, progressDialog, new File( filePath ) );
			if( bWasCanceled )
			{
				return null;
			}
		}
		catch ( AProgressPuller.AProcessException e )
		{
			// A process failure becomes a one-entry error list built from the exception's code and
			// message, with zero duration.
			IXMLErrorMessage[] sErrors = new IXMLErrorMessage[]{ new AXMLErrorMessage( e.getErrorCode(), e.getMessage() ) };
			return new AXMLImportResult( false, 0, sErrors, e ) ;
		} 

		VXMLImportResult vXMLImportResult = resultProgressBI.GetStatisticValues();
		return new AXMLImportResult( vXMLImportResult.m_bSuccess, vXMLImportResult.m_lDuration, AServerToClientAdapter.getErrorMessages( vXMLImportResult.m_lstErrors ) ); 
	}

	/**
	 * Bereitet den Import auf dem Server vor und liefert das Dateitransfer-Objekt
	 */
	private IFileTransferBI prepareImport()
	{
		try
		{
			return getImportComponent().prepareImport( getSessionId() );
		}
		catch ( Exception e )
		{
			ADebug.printStackTrace( e );
		}
		return null;
	}

	private IFileTransferBI copyFileToServer( File file, IProgress progressDialog )
	{
		if ( null == file )
		{
			return null;
		}
		// The file is checked first, so no server-side transfer is prepared when the file is
		// missing.
		return copyFileToServer( prepareImport(), file, progressDialog );
	}

	private IFileTransferBI copyFileToServer( IFileTransferBI fileTransfer, File sourceFile, IProgress progressDialog )
	{
		if ( null == fileTransfer )
		{
			return null;
		}
		try
		{
			AFTP afileTransfer = new AFTP( fileTransfer, progressDialog );
			afileTransfer.putFile( sourceFile );
		}
		catch ( Exception e )
		{
			ADebug.printStackTrace( e );
			// A failed upload destroys the transfer here, so the caller gets null and has nothing
			// to clean up.
			fileTransfer.destroy();
			return null;
		}
		return fileTransfer;
	}

	/**
	 * The base class fetches the file with getFile; this override calls appendFileContent instead,
	 * passing two CR-LF pairs as separator bytes.
	 */
	protected void handleFileSave( AFTP fileTransfer, File destFile ) throws IOException
	{
		String lineSeparator = new String( "\r\n\r\n" );
		fileTransfer.appendFileContent( destFile, lineSeparator.getBytes() );
	}
}
