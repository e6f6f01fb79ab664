package com.quadetro.aris.client.serverproxy.xmlexportimport;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.logic.IMultiTextProgress;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.aris.cscommon.progress.AProgressPuller;

import java.io.File;
import java.io.IOException;

/**
 * Abstrakte Basis Klasse fuer Import und Export Proxys, worin verschiedenste Helper Methoden enthalten sind.
 */
public abstract class AXMLBaseProxy implements IServerProxy, IXMLTextID
{
	private final IServerAccessHandler m_serverAccessHandler;
	
	public AXMLBaseProxy( IServerAccessHandler serverAccessHandler )
	{
		m_serverAccessHandler = serverAccessHandler;		
	}

	private IServerAccessHandler getServerAccessHandler()
	{
		return m_serverAccessHandler;
	}
	
	/**
	 * Returns null when the server component cannot be obtained. The ServerException is only
	 * logged.
	 */
	protected IArisComponentBI getBLComponent()
	{
		try
		{
			return getServerAccessHandler().getBLComponent( getProxyType() );
		}
		catch( ServerException e )
		{
			ADebug.printStackTrace( e );
		}
		return null;
	}
	
	protected abstract String getActionIDForServerAction();
	protected abstract String getActionIDForFileAction();

	protected IDatabaseContext getDatabaseContext( INodeId dbOption )
	{
		return dbOption.getDatabaseContext();
	}

	/**
	 * Returns 0 if the session lookup fails, after logging the exception.
	 */
	protected long getSessionId()
	{
		try
		{
			return getServerAccessHandler().getSession().getSessionId();
		}
		catch ( ServerException e )
		{
			ADebug.printStackTrace( e );
		}
		return 0;
	}
	
	protected long getDBSessionId( IDatabaseContext databaseContext )
	{
		return getServerAccessHandler().getDatabaseAccess( databaseContext ).getDBSessionId();
	}
	
	protected long getDBSessionId( INodeId dbOption )
	{
		return getDBSessionId( getDatabaseContext( dbOption ) );
	}
	
	/**
	 * Sets the server-phase progress text, then pulls progress until the server finishes. Returns
	 * true if the user cancelled. The server file is fetched in finally, so it is saved even when
	 * pulling throws, and that exception still propagates afterwards.
	 */
	protected boolean handleProgressResult( IProgressResultsFileTransferBI resultProgressBI, IProgress progressDialog, File destFile ) throws AProgressPuller.AProcessException
	{
		boolean bWasCanceled = false;
		showProgressAction( progressDialog, getActionIDForServerAction() ); // initialize progress text
		try
		{
			AProgressPuller progressPuller = new AProgressPuller( resultProgressBI, progressDialog );
			bWasCanceled = progressPuller.pullProgressEx();
		}
		finally
		{
			/* Das Ergebnis-Log des Servers wird auch im Fehlerfall geholt */
			saveServerFile( resultProgressBI.GetFileTransfer(), destFile, progressDialog );
		}
		return bWasCanceled;
	}
	
	/**
	 * Does nothing for a null transfer. The file's pull (AFTP) destroys the transfer object once
	 * the file has been saved.
	 */
	protected void saveServerFile( IFileTransferBI fileTransfer, File destFile, IProgress progressDialog )
	{
		if( null != fileTransfer )
		{
			// give feedback for the user
			showProgressAction( progressDialog, getActionIDForFileAction() );
			saveFile( fileTransfer, progressDialog, destFile );
		}	
	}

	/**
	 * Without a destination, the file goes to the client log directory under the server-side file
	 * name. Any exception from the transfer is only logged.
	 */
	protected void saveFile( IFileTransferBI fileTransfer, IProgress progressDialog, File destFile )
	{
		File theDestFile = destFile;
		if( null == theDestFile )
		{
			String userLogPath = AClientPath.getClientLogDir() + File.separator + fileTransfer.GetFileName();
			theDestFile = new File( userLogPath );
		}
		if ( null != theDestFile )
		{
			try
			{
				handleFileSave( new AFTP( fileTransfer, progressDialog ), theDestFile );
			}
			catch ( Exception e )
			{
				// logged only: a failed file transfer is not reported to the user
				ADebug.printStackTrace( e );
			}
		}

		
	}
	
	/**
	 * Progress text is set only on dialogs that support multiple texts. Other dialogs, and null,
	 * are left unchanged.
	 */
	protected static void showProgressAction( IProgress progressDialog, String progressAction )
	{
		if( !( progressDialog instanceof IMultiTextProgress ) )
		{
			return;
		}
		IMultiTextProgress multiTextProgress = (IMultiTextProgress)progressDialog;
		multiTextProgress.setProgressText( progressAction );
	}

	/**
	 * Hook that decides how transferred content reaches disk. The import proxy overrides it to
	 * append instead.
	 */
	protected void handleFileSave( AFTP fileTransfer, File destFile ) throws IOException
	{
		fileTransfer.getFile( destFile );
	}

}
