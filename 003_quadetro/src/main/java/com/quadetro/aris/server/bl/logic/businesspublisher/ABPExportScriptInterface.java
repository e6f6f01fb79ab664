package com.quadetro.aris.server.bl.logic.businesspublisher;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPDatabaseExportInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportResult;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPInterfaceLanguageInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPLayoutInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.logic.businesspublisher.data.ABPExportData;
import com.quadetro.aris.server.bl.logic.businesspublisher.data.ABPExportInfo;
import com.quadetro.aris.server.bl.logic.businesspublisher.data.ABPExportResult;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPActivateExportException;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPNoWebAppServerAvailableException;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.server.common.AProgress;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.report.execution.extensions.IReportExtension;

import java.util.ArrayList;
import java.util.List;

/**
 * BusinessPublisher export engine interface class for the reportengin (Scriptfunctions)
 * this class should be used to access the BP-specific functionality in reports or to implement own report-based BP calls
 */
public class ABPExportScriptInterface implements IReportExtension{

	/**
	 * All calls are delegated to this engine; this class converts report-level databases into
	 * object managers.
	 */
	private IBPExportEngine m_bpExportInterface = null;

	/**
	 * Constructor
	 */
	public ABPExportScriptInterface(IBPExportEngine bpExportInterface)
	{
		m_bpExportInterface = bpExportInterface;
	}

	/**
	 * Fetches the export data properties of a specific database-export
     * Required in case an export will be updated.
	 * @param db
	 * @param webServerAddress
	 * @param exportName
	 * @return an object holding the export data
	 */
	public IBPExportData getExportData(IDatabase db, String webServerAddress, String exportName) throws ServerException, ABPWebServerConnectionFailedException
	{
		// The object manager is taken from the report database; the engine ignores it for this
		// lookup.
		IUserObjectManager objectManager = new ADatabaseAccessor(db).getObjectManager();
		return m_bpExportInterface.getExportData(objectManager, webServerAddress, exportName);
	}

	/**
	 * Fetches a list of all existing database-exports on a specific web server.
     * Required for web server related administration feature
	 * @param webServerAddress
	 * @return a array out of IBPDatabaseExportInfo objects; each of these object represents infos for a specific database-export
	 */
	public IBPDatabaseExportInfo[] getServerExportInfos(String webServerAddress) throws ServerException, ABPWebServerConnectionFailedException, ABPNoWebAppServerAvailableException
	{
		return m_bpExportInterface.getServerExportInfos(webServerAddress);
	}

	/**
	 * Fetches a list of all existing database-exports on all web server.
     * Required for web server related administration feature
	 * @param db The database where the export should take place
	 * @return a array out of IBPDatabaseExportInfo objects; each of these object represents infos for a specific database-export
	 */
	public IBPDatabaseExportInfo[] getDatabaseExportInfos(IDatabase db) throws ServerException, ABPWebServerConnectionFailedException, ABPNoWebAppServerAvailableException
	{
		IUserObjectManager objectManager = new ADatabaseAccessor(db).getObjectManager();
		return m_bpExportInterface.getDatabaseExportInfos(objectManager);
	}

	/**
	 * creates an export from the given database using the parameters in exportData
	 * @param db
	 * @param exportData
	 * @return exportResult
	 */
	public IBPExportResult createExport(IDatabase db, IBPExportData exportData) throws ServerException, ABPWebServerConnectionFailedException
	{
		// Creation is refused for an existing export; a failed result with a message is returned
		// rather than an exception.
		if(exportExists(exportData.getWebAppServerInfo().getServerAddress(), exportData.getExportName()))
			return generateBPResult("Export exists!!");

		ADatabaseAccessor databaseAccessor = new ADatabaseAccessor(db);
		IUserObjectManager objectManager = databaseAccessor.getObjectManager();
		// Each call gets its own progress object because reports have no progress display to pass
		// in.
		AProgress progress = new AProgress();

		return m_bpExportInterface.createExport(objectManager, databaseAccessor.getArisContext(), exportData, progress);
	}

	/**
     * administers an existing model-export on a specific web server.
     * @param db The database used to export the ARIS model
     * @param exportData The export data describing the existing export
     * @return an IBPExportResult object holding some information regarding the success of the export operation
     */
	public IBPExportResult adminExport(IDatabase db, IBPExportData exportData) throws ServerException, ABPWebServerConnectionFailedException
	{
		// The engine repeats this existence check, so the web server is asked twice.
		if(!exportExists(exportData.getWebAppServerInfo().getServerAddress(), exportData.getExportName()))
    		return generateBPResult("Export doesn't exists");

		ADatabaseAccessor databaseAccessor = new ADatabaseAccessor(db);
        IUserObjectManager objectManager = databaseAccessor.getObjectManager();
        AProgress progress = new AProgress();

        return m_bpExportInterface.adminExport(objectManager, databaseAccessor.getArisContext(), exportData, progress);
	}
	/**
	 * updates a model-export on a specific web server.
	 * @param db The database used to export the ARIS model
	 * @param webServerAddress The address of the web application server where the export resides
	 * @return an IBPExportResult object holding some information regarding the success of the export operation
	 */
	public IBPExportResult updateExport(IDatabase db, String webServerAddress, String exportName) throws ServerException, ABPWebServerConnectionFailedException
	{
		if(!exportExists(webServerAddress, exportName))
			return generateBPResult("Export doesn't exists");

		ADatabaseAccessor databaseAccessor = new ADatabaseAccessor(db);
		IUserObjectManager objectManager = databaseAccessor.getObjectManager();
		AProgress progress = new AProgress();

		// Without a sync number, -1 is passed on to the engine, which sets it on the export data
		// before updating.
		IBPExportResult dummyResult =  m_bpExportInterface.updateExport(objectManager, databaseAccessor.getArisContext(), webServerAddress, exportName, -1, progress);
		return dummyResult;
	}

	/**
	 * updates a model-export on a specific web server.
	 * @param db The database used to export the ARIS model
	 * @param webServerAddress The address of the web application server where the export resides
	 * @return an IBPExportResult object holding some information regarding the success of the export operation
	 */
	public IBPExportResult updateExport(IDatabase db, String webServerAddress, String exportName, int anySyncNumber) throws ServerException, ABPWebServerConnectionFailedException
	{
		if(!exportExists(webServerAddress, exportName))
			return generateBPResult("Export doesn't exists");

		ADatabaseAccessor databaseAccessor = new ADatabaseAccessor(db);
		IUserObjectManager objectManager = databaseAccessor.getObjectManager();
		AProgress progress = new AProgress();

		IBPExportResult dummyResult =  m_bpExportInterface.updateExport(objectManager, databaseAccessor.getArisContext(), webServerAddress, exportName, anySyncNumber, progress);
		return dummyResult;
	}

	/**
	 * deletes a model-export on a specific web server.
	 * @param webServerAddress The address of the web application server where the export resides
	 * @return an IBPExportResult object holding some information regarding the success of the delete operation
	 */
	public IBPExportResult deleteExport(String webServerAddress, String exportName) throws ServerException, ABPWebServerConnectionFailedException
	{
		// A missing export yields a failed result before any delete is attempted.
		if(!exportExists(webServerAddress, exportName))
			return generateBPResult("Export doesn't exists");

		AProgress progress = new AProgress();
		// The single export is wrapped into a list because the engine deletes only collections;
		// progress then runs from 0 to 100.
		IBPExportInfo exportInfo = new ABPExportInfo();
		exportInfo.setExportName(exportName);
		exportInfo.setWebServerName(webServerAddress);
		List<IBPExportInfo> exports = new ArrayList<IBPExportInfo>();
		exports.add(exportInfo);

		IBPExportResult dummyResult =  m_bpExportInterface.deleteExports(exports, progress);
		return dummyResult;
	}

	/**
	 * activates/deactivates a specific model-export
	 * @param webServerAddress The address of the web application server where the to-activate export resides
	 * @param activate value defining if the export should be activated or deactivated
	 * @return a boolean value defining if the export activation operation was successfull
	 */
	public boolean activateExport(String webServerAddress, String exportName, boolean activate) throws ServerException, ABPWebServerConnectionFailedException, ABPActivateExportException
	{
		// For an unknown export, false is returned without contacting the web server for
		// activation.
		if(!exportExists(webServerAddress, exportName))
			return false;

		return m_bpExportInterface.activateExport(webServerAddress, exportName, activate);
	}

	/**
     * Fetches a list of available layouts to export ARIS-Model to a BP Web Application Server
     * @param webServerAddress The address of the web application server we want to check availability
     * @return An array holding all available layout infos for this server.
     */
	public IBPLayoutInfo[] getAvailableLayouts(String webServerAddress) throws ServerException, ABPWebServerConnectionFailedException
	{
		return m_bpExportInterface.getAvailableLayouts(webServerAddress);
	}

	/**
     * fetches a list of the available interface languages for this specific web application server instance
     * @param webServerAddress The address of the web application server we want to check availability
     * @return An array holding all available interface language infos for this server.
     */
	public IBPInterfaceLanguageInfo[] getAvailableInterfaceLanguages(String webServerAddress) throws ServerException, ABPWebServerConnectionFailedException
	{
		return m_bpExportInterface.getAvailableInterfaceLanguages(webServerAddress);
	}

	/**
     * Checks if a given export already exists on the specified web application server
     * Required for update and delete feature
     * @param webServerAddress The address of the web application server where the export resides
     * @return a boolean value defining if the specified export already exists on the specified server
     */
	public boolean exportExists(String webServerAddress, String exportName) throws ServerException, ABPWebServerConnectionFailedException
	{
		return m_bpExportInterface.exportExists(webServerAddress, exportName);
	}

	/**
     * Sets a specified profile anonymouse for a given database
     * @param webServerAddress The address of the web application server that maintains the requested database
     * @param dbName The name of the requested database
     * @param contextName The name of the requested report
     * @param profileName The name of the requested profile
     * @param isAnonyme Value defining whether the profile should be accessible anonymously
     * @return web server call was successfull
     */
	public boolean setProfileToAnonymous(String webServerAddress, String dbName, String contextName, String profileName, boolean isAnonyme)
	throws ABPWebServerConnectionFailedException, ServerException
	{
		return m_bpExportInterface.setProfileToAnonymous(webServerAddress, dbName, contextName, profileName, isAnonyme);
	}

	/**
     * Sets a specified profile anonymouse for a given database
     * @param webServerAddress The address of the web application server that maintains the requested database
     * @param profileId The id of the access profile stored in the web applicatin server database
     * @param isAnonyme Value defining whether the profile should be accessible anonymously
     * @return web server call was successfull
     */
	public boolean setProfileWithIdToAnonymous(String webServerAddress, long profileId, boolean isAnonyme)
	throws ABPWebServerConnectionFailedException, ServerException
	{
		return m_bpExportInterface.setProfileWithIdToAnonymous(webServerAddress, profileId, isAnonyme);
	}

	/**
     * Sets all profiles for a given database accessible anonymouse 
     * @param webServerAddress The address of the web application server that maintains the requested database
     * @param databaseName The name of the requested database
     * @param isAnonyme Value defining whether the profiles should be accessible anonymously
     * @return web server call was successfull
     */
	public boolean setAllProfilesToAnonymous(String webServerAddress, String databaseName, boolean isAnonyme)
	throws ABPWebServerConnectionFailedException, ServerException
	{
		return m_bpExportInterface.setAllProfilesToAnonymous(webServerAddress, databaseName, isAnonyme);
	}

	/**
     * Will fetch the id of the requested access profile
     * @param webServerAddress The address of the web application server that maintains the requested database
     * @param dbName The name of the requested database
     * @param contextName The name of the reqeusted content
     * @param profileName The name of the requested profile
     * @return profile id for requested database/profile
     */
	public long getProfileId(String webServerAddress, String dbName, String contextName, String profileName) throws ABPWebServerConnectionFailedException, ServerException
	{
		return m_bpExportInterface.getProfileId(webServerAddress, dbName, contextName, profileName);
	}

	/**
	 * Creates new export data bound to the object manager of the given report database, for use
	 * with createExport.
	 */
	public IBPExportData createABPExportDataInstance(IDatabase db)
	{
		IUserObjectManager objectManager = new ADatabaseAccessor(db).getObjectManager();
		return ABPExportData.createABPExportDataInstance(objectManager);
	}

	//************************
    //*private methods
	//************************

	private IBPExportResult generateBPResult(String message)
	{
		// Builds a failed result with zero duration and the message as its only entry at progress
		// 0.
		List<APair> infoMessages = new ArrayList<APair>();
	    APair infoMessage = new APair(new Integer(0), message);
	    infoMessages.add(infoMessage);
	    IBPExportResult result = new ABPExportResult(false, 0L, infoMessages);
		return result;
	}
}
