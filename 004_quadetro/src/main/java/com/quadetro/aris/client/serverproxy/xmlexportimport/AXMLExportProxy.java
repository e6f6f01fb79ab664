/*
 * Runs an XML export on the server and turns its progress and statistic into a client result.
 * startExport converts the options, then picks either a plain or an ESR export call. createResult
 * pulls progress through the base class, which also saves the server's file to the options' XML
 * file, and then reads the statistic. Any exception in startExport is logged and yields a null
 * result.
 */
package com.quadetro.aris.client.serverproxy.xmlexportimport;

import com.quadetro.aris.client.common.xmlexportimport.IXMLExportOptions;
import com.quadetro.aris.client.common.xmlexportimport.IXMLExportOptionsESR;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressBI;
import com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportBI;
import com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHelper;
import com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions;
import com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR;
import com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.cscommon.progress.AProgressPuller;

import java.io.File;

public class AXMLExportProxy extends AXMLBaseProxy implements IXMLExportProxy
{
	public AXMLExportProxy( IServerAccessHandler serverAccessHandler )
	{
		super( serverAccessHandler );
	}
		
	private IXMLExportBI getExportComponent()
	{
		return IXMLExportHelper.narrow( getBLComponent() );
	}

	/**
	 * These two action IDs are the progress texts the base class shows while the server works and
	 * while the file is fetched.
	 */
	protected String getActionIDForServerAction()
	{
		return "XMLEXPORT.ProgressDialog.BAR.PGR";
	}
	
	protected String getActionIDForFileAction()
	{
		return "XMLEXPORT.ProgressDialog.GetXMLFile.BAR.PGR";
	}
	
	public AServerProxyType getProxyType()
	{
		return AServerProxyType.XMLEXPORT;
	}
	
	public IXMLExportResult startExport( IXMLExportOptions xMLExportOptions, IProgress progressDialog )
	{
		VXMLExportOptions vXMLExportOptions = AClientToServerAdapter.getExportOptions( xMLExportOptions );

		IXMLExportResult xMLExportResult = null;
		try
		{
			IFileProgressBI fileProgressBI;
			// There are three cases. ESR options keep their own synchronization flag. Otherwise,
			// if the first export item's server runs in ESR mode, an ESR export starts with
			// synchronization forced on. In every other case a plain export runs. The database
			// session always comes from the first export item, so an empty item array throws
			// ArrayIndexOutOfBoundsException, which the catch below turns into a null result.
			if( xMLExportOptions instanceof IXMLExportOptionsESR )
			{
				boolean bSynchronization = ( (IXMLExportOptionsESR)xMLExportOptions ).isSynchronizationMode();
				VXMLExportOptionsESR vXMLExportOptionsESR = new VXMLExportOptionsESR( vXMLExportOptions, bSynchronization );
				fileProgressBI = getExportComponent().startESRExport( getSessionId(), vXMLExportOptionsESR, getDBSessionId( xMLExportOptions.getExportItems()[0] ) );
			}
			else
			/* falls kein Synchronisations-Modus
			 * und eine Exportaktion auf dem Servermode ESR
			 * wird der Synchronisationsmode forciert
			 * */
			if ( xMLExportOptions.getExportItems()[0].getServerContext().getServerMode() == AServerMode.ESR )
			{
				VXMLExportOptionsESR vXMLExportOptionsESR = new VXMLExportOptionsESR( vXMLExportOptions, true );
				fileProgressBI = getExportComponent().startESRExport( getSessionId(), vXMLExportOptionsESR, getDBSessionId( xMLExportOptions.getExportItems()[0] ) );
			}
			else
			{
				fileProgressBI = getExportComponent().startExport( getSessionId(), vXMLExportOptions, getDBSessionId( xMLExportOptions.getExportItems()[0] ) );
			}
			xMLExportResult = createResult( fileProgressBI, progressDialog, xMLExportOptions.getXMLFile() );
		}
		catch( Exception e )
		{
			ADebug.printStackTrace( e );
		}
		return xMLExportResult;
	}

	/**
	 * Returns null when the progress pull reports a cancel. A process failure gives a failed
	 * result with zero duration, an empty statistic and the exception's message.
	 */
	private IXMLExportResult createResult( IFileProgressBI fileProgressBI, IProgress progressDialog, File xmlFile )
	{
		try
		{
			boolean bWasCanceled = handleProgressResult( fileProgressBI, progressDialog, xmlFile );
			if( bWasCanceled )
			{
				return null;
			}
		}
		catch ( AProgressPuller.AProcessException e )
		{
			// Fehlerergebnis ohne Statistik
			return new AXMLExportResult( 0, new IItemKindCounter[0], e.getMessage(), e );
		}
		
		VXMLExportResult vExportResult = fileProgressBI.GetStatisticValues();
		// The server reports success as a number, and only the value 1 counts as success.
		return new AXMLExportResult( vExportResult.m_lDuration, vExportResult.m_Success == 1 ? true : false, AServerToClientAdapter.getExportStatistic( vExportResult.m_ItemStatistic ) ); 
	}

}
